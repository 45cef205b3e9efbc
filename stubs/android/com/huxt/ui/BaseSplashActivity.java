// Stand-in for the ad/agreement SDK's splash screen base: builds the view, then either asks for
// the privacy policy agreement or goes straight to the home page.
package com.huxt.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huxt.AbsAdRootApp;
import com.huxt.config.mmkv.MmkvMgr;

public abstract class BaseSplashActivity extends Activity {

    protected FrameLayout flAdContainer;
    protected FrameLayout flPlaceHolderContainer;
    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        initView();
        initListener();
        initMobPolicy();
        if (!MmkvMgr.get().getBooleanValue("show_policy_agree")) {
            showPolicyDialog();
        } else {
            goHomePage();
        }
    }

    /** The user agreed to the policy: store it, start the ad SDK and go to the home page. */
    public void onPolicyAgreed() {
        MmkvMgr.get().setBooleanValue("show_policy_agree", true);
        ((AbsAdRootApp) getApplication()).initAdSDk();
        goHomePage();
    }

    protected void readyGoThenKill(Class<?> target) {
        startActivity(new Intent(this, target));
        finish();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract int getLauncherResId();

    protected abstract void showPolicyDialog();

    protected abstract void goHomePage();

    protected abstract void initMobPolicy();

    public abstract void onPrivacyPolicyClick();

    public abstract void onUserAgreementClick();
}
