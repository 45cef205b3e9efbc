package com.smlake.lib_api.Tools

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * In-memory state of this process; SplashActivity fills it from the "First" preferences at start.
 */
class Constants {
    companion object {
        var APP_VER = "1.0.0"
        var APP_CHANNEL = "official"
        var TOKEN = ""

        var LOGIN_STATE = false
        var LOGIN_TAG = false
        var NICKNAME = ""
        /** The VIP expiry date, "yyyy-MM-dd", or "" when there is none. */
        var VIP_TIME = ""
        var AVATAR = ""

        var KB_SKIN = 0
        var KB_SKIN_NAME = ""

        var play1 = false
        var play2 = false
        var play3 = false
        var play4 = false

        /** VIP holds while VIP_TIME is today or later; same-width dates compare as text. */
        val VIP: Boolean
            get() = VIP_TIME != "" && VIP_TIME >= SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    }
}
