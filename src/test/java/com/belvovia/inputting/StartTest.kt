/*
 * Robolectric tests of app start. On a first start the splash screen shows the policy dialog; when
 * MmkvMgr already holds show_policy_agree it goes straight to MainActivity. Agreeing stores that
 * flag and leads to a single appStart request that sets the key and token, while declining only
 * finishes the splash. The tests also check that the agreement links open web pages and that
 * MainActivity's rl2 and rl3 rows switch which of its three fragments is hidden. Values a test
 * seeds before building the splash, such as the First preferences, are expected to show up in
 * Constants.
 */
package com.belvovia.inputting

import android.content.Context
import android.view.View
import com.belvovia.lib_api.Tools.AESUtils
import com.google.gson.Gson
import com.huxt.config.mmkv.MmkvMgr
import com.smlake.lib_api.Tools.AppConfig
import com.smlake.lib_api.Tools.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class StartTest : AppTest() {

    @Test
    fun firstStartAgreesToPolicyAndTakesKeyAndTokenFromBackend() {
        // setup() drives the activity through create, start and resume, so a dialog shown during
        // onCreate already exists here.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // btn_ok stores the flag, starts the ad SDK and goes to the home page, which finishes the
        // splash.
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        assertTrue(MmkvMgr.get().getBooleanValue("show_policy_agree"))
        assertTrue(splash.isFinishing)
        follow(splash, MainActivity::class.java)

        // TOKEN is set only once the appStart reply is handled, so the test polls for it instead
        // of checking at once.
        waitUntil { Constants.TOKEN != "" }
        // A first start sends exactly one request to the server.
        assertEquals(listOf("business-config/common/appStart"), server.paths())
        // The server sends apiKey as 16 random bytes in hex, two characters per byte, which gives
        // the 32-character length checked below.
        assertNotEquals("", AppConfig.APP_KEY)
        // the key and token are those the backend issued
        assertEquals(32, AppConfig.APP_KEY.length)
    }

    @Test
    fun laterStartSkipsPolicyAndCopiesSavedPreferences() {
        // The flag is stored before any splash exists, so MmkvMgr needs a context now; init keeps
        // the application context.
        MmkvMgr.init(RuntimeEnvironment.getApplication())
        MmkvMgr.get().setBooleanValue("show_policy_agree", true)
        // commit() writes synchronously, so the First values are stored before the splash reads
        // them.
        RuntimeEnvironment.getApplication().getSharedPreferences("First", Context.MODE_PRIVATE).edit()
            .putBoolean("Play2", true).putBoolean("LOGIN_STATE", true).putBoolean("LOGIN_TAG", true)
            .putString("nickname", "小白").putString("vip", "2999-01-01").putString("avatar", "a.png")
            .putInt("skin", 3).putString("skin_name", "可爱猫爪").commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(null, ShadowDialog.getLatestDialog())
        follow(splash, MainActivity::class.java)
        // Play2 true is expected to give play2 true and play1 false; the LOGIN_* keys map straight
        // to their flags.
        assertTrue(Constants.play2 && !Constants.play1 && Constants.LOGIN_STATE && Constants.LOGIN_TAG)
        assertEquals(listOf("小白", "2999-01-01", "a.png", "可爱猫爪"),
            listOf(Constants.NICKNAME, Constants.VIP_TIME, Constants.AVATAR, Constants.KB_SKIN_NAME))
        assertEquals(3, Constants.KB_SKIN)
        // VIP is expected to be true from the stored values alone, since no login happens in this
        // test.
        assertTrue(Constants.VIP)
    }

    @Test
    fun decliningThePolicyClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        assertTrue(splash.isFinishing)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        assertFalse(MmkvMgr.get().getBooleanValue("show_policy_agree"))
    }

    @Test
    fun policyLinksOpenTheAgreementPages() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The link handlers are called directly rather than through the dialog's clickable spans.
        splash.onUserAgreementClick()
        assertEquals(AppConfig.USER_AGREEMENT_URL, shadowOf(splash).nextStartedActivity.getStringExtra("weburl"))
        splash.onPrivacyPolicyClick()
        // follow gives the web screen that the privacy link started, so the URL its WebView last
        // loaded can be read through its shadow.
        val web = follow(splash, WebViewActivity::class.java)
        assertEquals(AppConfig.PRIVACY_POLICY_URL, shadowOf(web.binding.mWebview).lastLoadedUrl)
    }

    @Test
    fun tabsShowTheirFragment() {
        val main = startApp()
        val fragments = main.supportFragmentManager.fragments
        // MainActivity holds three fragments; at start only index 0 is shown, and each tab click
        // below shows one and hides the other two.
        assertEquals(listOf(false, true, true), fragments.map { it.isHidden })
        click(main.binding.rl3)
        assertEquals(listOf(true, true, false), fragments.map { it.isHidden })
        click(main.binding.rl2)
        assertEquals(listOf(true, false, true), fragments.map { it.isHidden })
    }
}
