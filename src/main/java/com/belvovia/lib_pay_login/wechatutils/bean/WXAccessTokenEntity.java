/*
 * Read-only holder for a token reply's access_token and openid; both are null until something
 * fills the private fields.
 */
package com.belvovia.lib_pay_login.wechatutils.bean;

/**
 * 微信 access_token (sns/oauth2/access_token)
 */
public class WXAccessTokenEntity {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
