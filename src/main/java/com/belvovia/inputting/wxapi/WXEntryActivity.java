/*
 * Receives WeChat's replies: onCreate hands the start intent to the WeChat API, which calls back
 * into onReq or onResp. When the intent is not one WeChat can handle, the activity finishes at
 * once. Each response is posted to WXResultHandler as message 0.
 */
package com.belvovia.inputting.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.belvovia.lib_pay_login.wechatutils.WXResultHandler;
import com.belvovia.lib_pay_login.wechatutils.WxConfig;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat starts this activity with its reply to a login or share; WXResultHandler takes it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private WXResultHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent below can call onResp at once, and onResp uses handler, so handler must
        // exist first.
        handler = new WXResultHandler(this);
        if (!WXAPIFactory.createWXAPI(this, WxConfig.APP_ID, true).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The message carries what 0 and the response as obj, and the handler processes it later
        // through its own looper.
        handler.sendMessage(handler.obtainMessage(0, baseResp));
    }
}
