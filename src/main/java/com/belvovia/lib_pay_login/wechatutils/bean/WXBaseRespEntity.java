package com.belvovia.lib_pay_login.wechatutils.bean;

/**
 * 微信授权登录的回调 (SendAuth.Resp), 取其 code 换 access_token
 */
public class WXBaseRespEntity {
    private String code;

    public String getCode() {
        return code;
    }
}
