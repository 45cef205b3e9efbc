/*
 * Stores the caller's listener in a static field and launches the login or share activity, which
 * reads it back. The field is shared, so starting a new flow replaces the listener of an earlier
 * one.
 */
package com.belvovia.lib_pay_login.tencentutils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TencentHelper {

    public static TencentListener listener;

    public static void toTencentlogin(Activity activity, TencentListener tencentListener) {
        // A null listener makes the call do nothing, so these methods never store null.
        if (tencentListener == null) return;

        listener = tencentListener;
        Intent intent = new Intent(activity, TencentLoginActivity.class);
        activity.startActivity(intent);
    }

    public static void toTencentShare(Activity activity, Bundle shareBundle, TencentListener tencentListener) {
        if (tencentListener == null) return;

        listener = tencentListener;
        Intent intent = new Intent(activity, TencentShareActivity.class);
        intent.putExtra(TencentShareActivity.KEY_SHARE_PARAMS, shareBundle);
        activity.startActivity(intent);

    }

}
