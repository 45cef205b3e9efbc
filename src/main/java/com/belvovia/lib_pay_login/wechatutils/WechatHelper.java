/*
 * Entry point that stores the caller's listener in a static field and then shows the fragment for
 * login, share or pay; the fragments and WXResultHandler read that field.
 */
package com.belvovia.lib_pay_login.wechatutils;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.belvovia.lib_pay_login.wechatutils.bean.WxPayInfo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 功能描述:  使用WechatHelper进行微信功能的相关调用
 */
public class WechatHelper {
    /**
     * One shared slot: starting a new action replaces the listener of any earlier action still in
     * progress.
     */
    public static WXchatListener listener;

    /*微信登陆*/
    public static void toWechatlogin(FragmentManager fm, WXchatListener wxchatListener) {
        // A null listener makes the call return without showing anything, so no callback fires
        // either.
        if (wxchatListener == null) {
            return;
        }
        listener = wxchatListener;
        WechatLoginFragment.startLogin(fm);
    }

    /*通过微信分享*/
    public static void toWechatShare(FragmentManager fm, WXchatListener wxchatListener) {
        if (wxchatListener == null) {
            return;
        }
        listener = wxchatListener;
        WechatShareFragment.startShare(fm);
    }

    /*微信支付*/
    public static void toWechatPay(FragmentManager fm, WxPayInfo payInfo, WXchatListener wxchatListener) {
        if (wxchatListener == null) {
            return;
        }
        listener = wxchatListener;
        WechatPayFragment.startPay(fm, payInfo);

    }
    /*跳转小程序*/
    public static void toSmallProgram(Context context, String userName, String path){
        // Uses neither the listener nor registerApp; the request opens the release version of the
        // mini program.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WxConfig.APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 打开正式版
        api.sendReq(req);
    }
}
