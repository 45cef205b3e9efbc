/*
 * Turns a WeChat SDK BaseResp, delivered as a Message, into a callback on WechatHelper.listener
 * and finishes the activity it was built with. handleMessage picks a label from the response type
 * and a text from the error code. Failures go to onFailed, and shares and payments go to
 * onSuccess. A successful login instead starts two chained asynchronous GET requests,
 * getWxUserToken then getWxUserInfo, whose outcome reaches onLoginSuccess or onFailed after the
 * activity has already finished.
 */
package com.belvovia.lib_pay_login.wechatutils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.belvovia.lib_pay_login.wechatutils.bean.WXAccessTokenEntity;
import com.belvovia.lib_pay_login.wechatutils.bean.WXBaseRespEntity;
import com.belvovia.lib_pay_login.wechatutils.bean.WXUserInfo;
import com.belvovia.lib_pay_login.wechatutils.utils.HttpUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.lang.ref.WeakReference;

/**
 * 功能描述:从WXEntryActivity中抽取的回调结果处理器
 */
public class WXResultHandler extends Handler {

    /**
     * Weak so that a queued message does not keep a finished activity in memory; handleMessage
     * drops the message once the reference is cleared.
     */
    private WeakReference<Activity> reference;

    public WXResultHandler(Activity activity) {
        this.reference = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        if (!(msg.obj instanceof BaseResp)) {
            return;
        }
        Activity activity = reference.get();
        if (activity == null) {
            return;
        }
        BaseResp resp = (BaseResp) msg.obj;

        String result = "";
        String prefix = "";

        // Types other than login, share and pay leave prefix empty, so messages begin with the
        // outcome text alone.
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                //登录回调
                prefix = "登录";
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                //分享回调
                prefix = "分享";
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                //支付回调
                prefix = "支付";
                break;
        }


        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //发送成功
                result = prefix + "成功！";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //发送取消
                result = prefix + "取消！";

                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //发送被拒绝
                result = prefix + "被拒绝！";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                //不支持错误
                result = "该设备不支持此操作！";
                break;
            case BaseResp.ErrCode.ERR_COMM:
                //一般错误
                result = "该设备不支持此操作！";
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                result = prefix + "失败！";
                break;
            default:
                //其他不可名状的情况
                result = prefix + "异常！";
                break;
        }
        // Every outcome but a cancel gets the error code appended, including ERR_OK; for an auth
        // denial on login the text becomes the login label, then the denied text, then the code.
        if (resp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
            result += "错误码：" + resp.errCode;
        }


        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            WechatHelper.listener.onFailed(new Exception(result));
            activity.finish();
            return;
        }

        // Rebuilt here because the success text had the code appended above; this drops that
        // suffix.
        result = prefix + "成功！";
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // Round-trips the response through Gson into WXBaseRespEntity to read its code field.
            String json = new Gson().toJson(resp);
            WXBaseRespEntity wxBaseRespEntity = new Gson().fromJson(json, WXBaseRespEntity.class);
            getWxUserToken(WxConfig.APP_ID, WxConfig.APP_SECRET, wxBaseRespEntity.getCode());
            // Finishes without waiting for the token requests; their result goes to the listener
            // later.
            activity.finish();
            return;
        }
        WechatHelper.listener.onSuccess(result);
        activity.finish();

    }


    public void getWxUserToken(String appId, String APP_SECRET, String code) {

        // WX_OAUTH2 ends with the appid parameter, so the values are appended in the order appid,
        // secret, code.
        String url = WxConfig.WX_OAUTH2 + appId + "&" +
                "secret=" + APP_SECRET + "&code=" + code;
        HttpUtils.doGetAsyn(url, new HttpUtils.CallBack() {
            @Override
            public void onRequestComplete(String result) {
                WXAccessTokenEntity accessTokenEntity =
                        new Gson().fromJson(result, WXAccessTokenEntity.class);
                // A null parse result or a body without access_token both end as a login failure.
                if (accessTokenEntity == null || accessTokenEntity.getAccess_token() == null) {
                    WechatHelper.listener.onFailed(new Exception("登录失败！"));
                    return;
                }

                getWxUserInfo(accessTokenEntity.getAccess_token(),
                        accessTokenEntity.getOpenid());
            }
        });
    }

    public void getWxUserInfo(String access_token, String openid) {
        // Appends the token to WX_USERINFO, which ends with the access_token parameter, then adds
        // the openid.
        String url = WxConfig.WX_USERINFO + access_token +
                "&openid=" + openid;

        HttpUtils.doGetAsyn(url, new HttpUtils.CallBack() {
            @Override
            public void onRequestComplete(String result) {
                WXUserInfo wxUserInfo = new Gson().fromJson(result, WXUserInfo.class);
                // Login succeeds only when the parsed user info carries an openid.
                if (wxUserInfo == null || wxUserInfo.getOpenid() == null) {
                    WechatHelper.listener.onFailed(new Exception("登录失败！"));
                    return;
                }
                WechatHelper.listener.onLoginSuccess(wxUserInfo);
            }
        });
    }
}
