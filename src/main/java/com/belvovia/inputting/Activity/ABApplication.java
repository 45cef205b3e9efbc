/*
 * Application subclass for the ad framework's root app. On creation it stores itself in a static
 * field for global access. Its ad SDK setup reads a stored policy-agreement flag before
 * configuring the ad library. Database setup opens an ad database named ad_db at version 1.
 */
package com.belvovia.inputting.Activity;

import android.os.Build;
import android.util.Log;

import com.huxt.AbsAdRootApp;
import com.huxt.config.AdConfigInit;
import com.huxt.config.mmkv.MmkvMgr;
import com.huxt.db.AdDbHelper;

/**
 * 统一的 App 入口 Element
 */
public class ABApplication extends AbsAdRootApp {
    private static  ABApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned only after super.onCreate() returns, so getInstance() gives null before this
        // point.
        instance=this;
        initThreadPool();
    }

    @Override
    public void initAdSDk() {
        boolean isPolicyAgreed = MmkvMgr.get().getBooleanValue("show_policy_agree");
        Log.d("LION", "ABApplication initAdSDk isPolicyAgreed = " + isPolicyAgreed);
        // Only a true stored flag sets isInitAdSDK. When it is false the field keeps its prior
        // value, and AdConfigInit.init runs in both cases.
        if (isPolicyAgreed) {
            Log.d("LION", "ABApplication initAdSDk init");
            isInitAdSDK =true;
        }

        AdConfigInit.init(ABApplication.this,
                "",
                "androidx.multidex",
                "",
                -1 ,
                Build.BRAND
        );
    }

    @Override
    protected void initDatabaseAndOtherPlugin() {
        // TODO 数据库初始化 或 一些插件的全局初始化
        AdDbHelper.initAdvDatabase(this, "ad_db" , 1, null);
    }

    @Override
    protected int getAppLaucherResId() {
        // TODO 设置本工程 launcherIcon
        return 0;
    }

    @Override
    public void initFilterActivity() {
        // TODO 需要过滤的界面
    }

    @Override
    public boolean checkIsVip() {
        return false;
    }

    protected void initThreadPool() {
        // TODO 线程池初始化
    }

    public static  ABApplication getInstance(){
        return instance ;
    }
}
