/*
 * Runs QQ login, then fetches the user profile and reports the result through
 * TencentHelper.listener. onCreate starts login, logging out a still-valid session first.
 * onComplete stores the token and openid, then requests user info, whose callbacks post to
 * MyHandler as what codes 0, 1 and 2. The handler builds a QQUserInfo or a failure, reports it and
 * finishes the activity. Login errors and cancels are reported and finish the activity directly.
 */
package com.belvovia.lib_pay_login.tencentutils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class TencentLoginActivity extends BaseTencentActivity {

    private MyHandler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (tencent != null) {
            // Logging out a valid session first makes the login dialog run even when the user is
            // already signed in.
            if (!tencent.isSessionValid()) {
                tencent.login(this, "all", this);
            } else {
                tencent.logout(this);
                tencent.login(this, "all", this);
            }
        }
        mHandler = new MyHandler(this);
    }

    @Override
    public void onError(UiError uiError) {
        super.onError(uiError);
        TencentHelper.listener.onFailed(new Exception("qq登录失败，错误码：" + uiError.errorCode + "," + uiError.errorMessage));
        finish();
    }

    @Override
    public void onCancel() {
        super.onCancel();
        TencentHelper.listener.onFailed(new Exception("qq登录取消！"));
        finish();
    }

    @Override
    public void onComplete(Object o) {
        super.onComplete(o);
        try {
            // The login result's string form is parsed as JSON; a missing access_token, expires_in
            // or openid throws, and the failure is reported through onFailed before finishing.
            JSONObject jsonObject = new JSONObject(o.toString());
            String accessToken = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openID = jsonObject.getString("openid");
            // Token and openid are stored only when all three are non-empty; otherwise UserInfo is
            // still built from whatever token the instance already holds.
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openID)) {
                tencent.setAccessToken(accessToken, expires);
                tencent.setOpenId(openID);
            }
            UserInfo info = new UserInfo(TencentLoginActivity.this, tencent.getQQToken());
            // These callbacks only post messages keyed by what (0 profile, 1 error, 2 cancel);
            // MyHandler, built on the thread that ran onCreate, does the parsing, reporting and
            // finishing there.
            info.getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    Message message = new Message();
                    message.obj = o;
                    message.what = 0;
                    mHandler.sendMessage(message);
                }

                @Override
                public void onError(UiError uiError) {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = uiError;
                    mHandler.sendMessage(message);
                }

                @Override
                public void onCancel() {
                    Message message = new Message();
                    message.what = 2;
                    mHandler.sendMessage(message);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            TencentHelper.listener.onFailed(e);
            finish();
        }

    }

    /**
     * Holds the activity through a WeakReference so queued messages do not keep it alive; once the
     * reference is cleared, a message is dropped without reporting anything.
     */
    private static class MyHandler extends Handler {

        private WeakReference<TencentLoginActivity> reference;
        public MyHandler(TencentLoginActivity activity) {
            this.reference = new WeakReference<TencentLoginActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            TencentLoginActivity activity = reference.get();
            if (activity == null)return;

            if (msg.what == 0) {
                try {
                    // Every profile field is required: a missing key, or an is_lost or ret that is
                    // not an integer, throws JSONException and is reported as a failure instead of
                    // a success.
                    JSONObject jsonObject = new JSONObject(msg.obj.toString());
                    QQUserInfo qqUserInfo = new QQUserInfo();
                    qqUserInfo.setCity(jsonObject.getString("city"));
                    qqUserInfo.setProvince(jsonObject.getString("province"));
                    qqUserInfo.setGender(jsonObject.getString("gender"));
                    qqUserInfo.setNickname(jsonObject.getString("nickname"));
                    qqUserInfo.setIs_lost(jsonObject.getInt("is_lost"));
                    qqUserInfo.setFigureurl(jsonObject.getString("figureurl"));
                    qqUserInfo.setFigureurl_1(jsonObject.getString("figureurl_1"));
                    qqUserInfo.setFigureurl_2(jsonObject.getString("figureurl_2"));
                    qqUserInfo.setFigureurl_qq_2(jsonObject.getString("figureurl_qq_2"));
                    qqUserInfo.setFigureurl_qq_1(jsonObject.getString("figureurl_qq_1"));
                    qqUserInfo.setLevel(jsonObject.getString("level"));
                    qqUserInfo.setMsg(jsonObject.getString("msg"));
                    qqUserInfo.setVip(jsonObject.getString("vip"));
                    qqUserInfo.setRet(jsonObject.getInt("ret"));
                    qqUserInfo.setIs_yellow_year_vip(jsonObject.getString("is_yellow_year_vip"));
                    qqUserInfo.setYellow_vip_level(jsonObject.getString("yellow_vip_level"));
                    qqUserInfo.setIs_yellow_vip(jsonObject.getString("is_yellow_vip"));

                    // The openid comes from the Tencent instance, which onComplete set only when
                    // the login fields were non-empty.
                    TencentHelper.listener.onLoginSuccess(qqUserInfo, activity.tencent.getOpenId());

                } catch (JSONException e) {
                    e.printStackTrace();
                    TencentHelper.listener.onFailed(e);
                }
            } else if(msg.what == 1){
                // A what of 1 carries the UiError that the user-info onError put in obj.
                UiError uiError = (UiError) msg.obj;
                TencentHelper.listener.onFailed(new Exception("qq登录失败，错误码：" + uiError.errorCode + "," + uiError.errorMessage));
            } else if(msg.what == 2){
                TencentHelper.listener.onFailed(new Exception("qq登录取消"));
            }
            // Reached for every message once the activity is still present, so any of the three
            // outcomes, or an unknown what code, closes the screen.
            activity.finish();
        }
    }

}
