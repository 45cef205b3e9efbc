package com.belvovia.inputting

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.belvovia.inputting.Activity.LoginActivity
import com.belvovia.inputting.Fragment.MyFragment
import com.belvovia.lib_pay_login.tencentutils.TencentLoginActivity
import com.blankj.utilcode.util.Utils
import com.belvovia.lib_api.Tools.UserInfoHelper
import com.smlake.lib_api.Tools.AppConfig
import com.smlake.lib_api.Tools.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Runs the app as it starts on a device, against the backend replacement on this machine.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer(AppConfig.AES_KEY).start()
        AppConfig.BASE_URL = server.baseUrl()
        // This process's state outlives a test under Robolectric; a new start begins without it.
        AppConfig.APP_KEY = ""
        Constants.TOKEN = ""
        UserInfoHelper.getInstance().saveUserInfo(null, false)
        // utilcodex keeps the first Application it is given; a device process has just one.
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun stopBackend() {
        server.stop()
        listOf("qq.openid", "qq.nickname", "qq.figureurl").forEach { System.clearProperty(it) }
    }

    /** Runs the main looper until the condition holds, for the backend's answers to arrive. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Starts the app from its launcher activity, agrees to the policy on a first start. */
    fun startApp(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.btn_ok)?.performClick()
        return follow(splash, MainActivity::class.java)
    }

    /** Builds the activity that `from` started last, which must be a `type`. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Signs in from the mine tab with the QQ account `openid`, as a user does; returns the closed LoginActivity. */
    fun loginWithQQ(main: MainActivity, openid: String, nickname: String = "QQ用户"): LoginActivity {
        System.setProperty("qq.openid", openid)
        System.setProperty("qq.nickname", nickname)
        System.setProperty("qq.figureurl", "")
        click(main.binding.rl3)
        click((main.supportFragmentManager.fragments[2] as MyFragment).binding!!.rlLogin)
        val login = follow(main, LoginActivity::class.java)
        login.binding.cb.isChecked = true
        click(login.binding.rlQq)
        follow(login, TencentLoginActivity::class.java)
        waitUntil { login.isFinishing }
        return login
    }

    fun click(view: View) {
        assertTrue(view.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun text(view: View) = (view as TextView).text.toString()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()
}
