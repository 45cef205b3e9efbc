/*
 * Base screen for the QQ login and share flows. It checks that a listener was registered through
 * TencentHelper and creates the Tencent instance. It also forwards activity results to the SDK so
 * the IUiListener callbacks fire on this activity. Subclasses override those callbacks and call
 * super first, which only logs.
 */
package com.belvovia.lib_pay_login.tencentutils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class BaseTencentActivity extends Activity implements IUiListener {

    protected Tencent tencent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a listener the screen finishes at once and tencent stays null, which is why
        // subclasses test tencent before using it.
        if (TencentHelper.listener == null) {
            Toast.makeText(getApplicationContext(), "请设置回调监听方法", Toast.LENGTH_SHORT).show();
            this.finish();
            return;
        }
        tencent = Tencent.createInstance(QqConfig.APP_ID, getApplicationContext());
    }

    @Override
    public void onComplete(Object o) {
        Log.d("==============", "onComplete");
    }

    @Override
    public void onError(UiError uiError) {
        Log.d("==============", "onError");
    }

    @Override
    public void onCancel() {
        Log.d("==============", "onCancel");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("==============", "BaseTencentActivity-onActivityResult");
        // Passing this routes the SDK result to onComplete, onError or onCancel of the running
        // subclass.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }
}
