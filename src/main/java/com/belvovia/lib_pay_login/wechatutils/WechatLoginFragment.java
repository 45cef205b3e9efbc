/*
 * Shows an invisible dialog fragment that, once the base class has registered the API, sends an
 * auth request with user-info scope if the WeChat app is installed.
 */
package com.belvovia.lib_pay_login.wechatutils;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WechatLoginFragment extends BaseWechatFragment {

    public static final String TAG = "WechatLoginFragment";

    public static WechatLoginFragment startLogin(FragmentManager fm) {
        Bundle bundle = new Bundle();
        WechatLoginFragment fragment = new WechatLoginFragment();
        fragment.setArguments(bundle);
        fragment.show(fm, TAG);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_微信登录"; //隐含参数
        // Null means the base class found no listener and has already scheduled the dismiss.
        if (api == null) {
            return;
        }
        if (!api.isWXAppInstalled()) {
            WechatHelper.listener.onFailed(new Exception(ERROR_NO_APP));
            onFailedDismiss();
            return;
        }
        // The response is not handled here; WXResultHandler processes COMMAND_SENDAUTH results.
        api.sendReq(req);
    }

}
