/*
 * Starts a WeChat payment. startPay stores the WxPayInfo in the arguments Bundle, and
 * onViewCreated reads it back, checks the API and the installed app, copies the order fields into
 * a PayReq and sends it. Only a rejected send is reported here; the payment outcome reaches
 * WXResultHandler as a COMMAND_PAY_BY_WX response.
 */
package com.belvovia.lib_pay_login.wechatutils;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belvovia.lib_pay_login.wechatutils.bean.WxPayInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WechatPayFragment extends BaseWechatFragment {

    public static final String TAG = "WechatPayFragment";
    public static final String KEY_PAYINFO = "key_payInfo";
    private WxPayInfo payInfo;

    public static WechatPayFragment startPay(FragmentManager fm, WxPayInfo payInfo){
        Bundle bundle = new Bundle();
        // Kept in the arguments rather than a field, so it is restored if the fragment is
        // recreated.
        bundle.putSerializable(KEY_PAYINFO,payInfo);
        WechatPayFragment fragment = new WechatPayFragment();
        fragment.setArguments(bundle);
        fragment.show(fm, TAG);
        return fragment;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        payInfo = (WxPayInfo)getArguments().getSerializable(KEY_PAYINFO);
        if (api==null){
            return;
        }
        if (!api.isWXAppInstalled()){
            WechatHelper.listener.onFailed(new Exception(ERROR_NO_APP));
            onFailedDismiss();
            return;
        }

        PayReq payReq = new PayReq();
        // payInfo must be non-null here, since its seven fields are read directly.
        payReq.appId = payInfo.appId;
        payReq.partnerId = payInfo.partnerId;
        payReq.prepayId = payInfo.prepayId;
        payReq.packageValue = payInfo.packageValue;
        payReq.nonceStr = payInfo.nonceStr;
        payReq.timeStamp = payInfo.timeStamp;
        payReq.sign = payInfo.sign;
        if (!api.sendReq(payReq)){
            WechatHelper.listener.onFailed(new Exception("支付请求失败！"));
            onFailedDismiss();
        }
    }
}
