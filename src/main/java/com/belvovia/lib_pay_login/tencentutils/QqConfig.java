package com.belvovia.lib_pay_login.tencentutils;

/**
 * 功能描述: QQ 登录/分享 的相关配置
 */
public class QqConfig {
    //QQ互联 APPID
    public static String APP_ID = "";
}
