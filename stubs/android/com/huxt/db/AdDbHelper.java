// Stand-in for the ad/agreement SDK's ad database setup: no database is created here, the call
// is only logged.
package com.huxt.db;

import android.content.Context;
import android.util.Log;

public final class AdDbHelper {

    private AdDbHelper() {
    }

    public static void initAdvDatabase(Context context, String name, int version, Object callback) {
        Log.d("AdDbHelper", "initAdvDatabase name=" + name + " version=" + version + " (no database)");
    }
}
