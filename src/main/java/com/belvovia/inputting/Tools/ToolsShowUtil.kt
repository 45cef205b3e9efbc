/*
 * Shared helpers: a short toast with the message, and an error-level log line under the tag
 * inputting.
 */
package com.belvovia.inputting.Tools

import android.content.Context
import android.util.Log
import android.widget.Toast

object ToolsShowUtil {
    fun ToastShow(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun Loge(msg: String) {
        Log.e("inputting", msg)
    }
}
