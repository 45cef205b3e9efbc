/*
 * Hosts each WeChat SDK action in a dialog fragment whose only view is a 2x2-pixel RelativeLayout.
 * onViewCreated first checks that WechatHelper.listener is set, then creates the IWXAPI and
 * registers WxConfig.APP_ID. Subclasses call super first and treat a null api as the signal to
 * stop. Failures close the fragment through a delayed dismiss, and a resume while visible
 * dismisses it too.
 */
package com.belvovia.lib_pay_login.wechatutils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 功能描述: wechat-base
 */
public class BaseWechatFragment extends DialogFragment {

    /**
     * Left null when no listener was set, so subclasses must check it before use.
     */
    protected IWXAPI api;
    public static final String ERROR_NO_APP = WxConfig.ERROR_NO_APP;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RelativeLayout content = new RelativeLayout(getActivity());
        content.setLayoutParams(new ViewGroup.LayoutParams(2, 2));
        return content;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (WechatHelper.listener==null){
            Toast.makeText(getActivity(), "请设置回调监听方法", Toast.LENGTH_SHORT).show();
            onFailedDismiss();
            return;
        }
        api = WXAPIFactory.createWXAPI(getActivity(), WxConfig.APP_ID, true);
        api.registerApp(WxConfig.APP_ID);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisible()) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Needs an existing view, so call it only from onViewCreated or later; the dismiss runs 500 ms
     * after posting.
     */
    protected void onFailedDismiss() {
        getView().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissAllowingStateLoss();
            }
        }, 500);
    }
}
