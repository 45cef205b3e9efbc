/*
 * Carries the server's payment parameters in mutable public fields; Serializable lets the object
 * travel as an Intent or Bundle extra.
 */
package com.belvovia.lib_pay_login.wechatutils.bean;

import java.io.Serializable;

/**
 * 微信支付参数, 由服务端下单返回
 */
public class WxPayInfo implements Serializable {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
