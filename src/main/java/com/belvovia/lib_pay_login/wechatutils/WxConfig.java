/*
 * Holds the app credentials, user-facing texts and request URL prefixes shared by the fragments,
 * the helper and the result handler.
 */
package com.belvovia.lib_pay_login.wechatutils;

/**
 * 功能描述: 微信登陆/支付/分享 的相关配置
 */
public class WxConfig {
    //微信APPID和AppSecret
    public static String APP_ID = "";
    /**
     * Non-final so the app can assign APP_ID and APP_SECRET before any WechatHelper call; the base
     * fragment and the token request read them at the moment of use.
     */
    public static String APP_SECRET = "";
    public static final String ERROR_NO_APP = "操作失败，请安装微信客户端！";

    /*分享的标题、描述、链接*/
    public static final String WX_SHARE_TITLE = "好习惯打卡，你的好友都在使用！";
    public static final String WX_SHARE_DESC = "好习惯打卡，你的好友都在使用";
    public static final String WX_SHARE_URL = "http://www.baidu.com";
    public static final String WX_TYPE = "wx";

    /*一些请求微信的url地址*/
    /*获取access_token的url,需要拼接上APPID、APP_SECRET和code */
    public static final String WX_OAUTH2 = "https://api.weixin.qq.com/sns/oauth2/access_token?grant_type=authorization_code&appid=";
    /*获取微信用户信息的url,需要拼接上access_token和openid*/
    public static final String WX_USERINFO = "https://api.weixin.qq.com/sns/userinfo?access_token=";
    /*微信分享的一些常量，不用修改*/
    public static final int THUMB_SIZE = 150;
    public static final int SHARE_MSG = 0;
    public static final int SHARE_PYQ = 1;

}
