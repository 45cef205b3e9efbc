package com.belvovia.inputting

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.smlake.lib_api.Tools.Constants
import org.junit.Test

/**
 * The app's start (see README): launches it from its manifest under Robolectric against the
 * backend replacement, agrees to the policy and prints the texts the main screen shows.
 */
class AppStart : AppTest() {
    @Test
    fun start() {
        val main = startApp()
        waitUntil { Constants.TOKEN != "" }
        println("== " + main.javaClass.simpleName + " (backend " + server.baseUrl() + ")")
        printTexts(main.window.decorView)
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.isShown && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
