package com.belvovia.inputting.Utils;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

public class ImeUtils {

    /**
     * Opens the system's input-method settings, where this keyboard is switched on.
     */
    public static void addInputMethod(Context context) {
        context.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
    }

    /**
     * Whether the default input method (an id "package/service") is one of this app's.
     */
    public static boolean isDefaultIME(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return id != null && id.startsWith(context.getPackageName() + "/");
    }
}
