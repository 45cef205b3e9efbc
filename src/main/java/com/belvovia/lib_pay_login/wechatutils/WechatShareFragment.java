/*
 * Registers the API through the base class and, if the WeChat app is installed, passes it to the
 * listener's toShare, which builds and sends the share request; the default toShare does nothing.
 */
package com.belvovia.lib_pay_login.wechatutils;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

public class WechatShareFragment extends BaseWechatFragment {

    public static final String TAG = "WechatShareFragment";
    public static WechatShareFragment startShare(FragmentManager fm){
        Bundle bundle = new Bundle();
        WechatShareFragment fragment = new WechatShareFragment();
        fragment.setArguments(bundle);
        fragment.show(fm, TAG);
        return fragment;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null api means no listener was set; the base class already handles the dismiss.
        if (api == null) {
            return;
        }
        if (! api.isWXAppInstalled()){
            WechatHelper.listener.onFailed(new Exception(ERROR_NO_APP));
            onFailedDismiss();
            return;
        }
        WechatHelper.listener.toShare(api);
    }
}
