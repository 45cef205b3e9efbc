// Stand-in for the ad/agreement SDK's ad configuration entry point: no ads are served here,
// the call is only logged.
package com.huxt.config;

import android.app.Application;
import android.util.Log;

public final class AdConfigInit {

    private AdConfigInit() {
    }

    public static void init(Application app, String appId, String packageName, String channel,
                            int adMode, String brand) {
        Log.d("AdConfigInit", "init appId=" + appId + " package=" + packageName
                + " channel=" + channel + " mode=" + adMode + " brand=" + brand + " (no ads)");
    }
}
