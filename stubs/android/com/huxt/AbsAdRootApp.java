// Stand-in for the ad/agreement SDK's application base: sets up the key-value store, then the
// app's plugins, then initAdSDk, where the app checks the privacy policy agreement itself.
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
        initAdSDk();
    }

    public abstract void initAdSDk();

    protected abstract void initDatabaseAndOtherPlugin();

    protected abstract int getAppLaucherResId();

    public abstract void initFilterActivity();

    public abstract boolean checkIsVip();
}
