// Stand-in for the ad/agreement SDK's application base: sets up the key-value store, then the
// app's plugins, and starts the ad SDK only once the privacy policy has been agreed.
package com.huxt;

import android.app.Application;

import com.huxt.config.mmkv.MmkvMgr;

public abstract class AbsAdRootApp extends Application {

    protected boolean isInitAdSDK;

    @Override
    public void onCreate() {
        super.onCreate();
        MmkvMgr.init(this);
        initDatabaseAndOtherPlugin();
        initFilterActivity();
        if (MmkvMgr.get().getBooleanValue("show_policy_agree")) {
            initAdSDk();
        }
    }

    public abstract void initAdSDk();

    protected abstract void initDatabaseAndOtherPlugin();

    protected abstract int getAppLaucherResId();

    public abstract void initFilterActivity();

    public abstract boolean checkIsVip();
}
