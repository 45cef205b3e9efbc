// Stand-in for the ad/agreement SDK's key-value store: booleans kept in the "mmkv"
// SharedPreferences file of the current application.
package com.huxt.config.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public final class MmkvMgr {

    private static final MmkvMgr INSTANCE = new MmkvMgr();
    private static Context appContext;

    private MmkvMgr() {
    }

    /** Re-sets the context on every call, so a new Application replaces the previous one. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static MmkvMgr get() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return appContext.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    /** Returns false when the key is absent. */
    public boolean getBooleanValue(String key) {
        return prefs().getBoolean(key, false);
    }

    public void setBooleanValue(String key, boolean value) {
        prefs().edit().putBoolean(key, value).commit();
    }
}
