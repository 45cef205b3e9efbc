/*
 * Covers the Mine tab signed in and signed out, signing out, cancelling the account, the about,
 * web page and feedback screens, and the backend call helper they share. A login comes either from
 * savedLogin, which writes the "First" preferences before startApp so the tab reads them at start,
 * or from loginWithQQ against the local backend. The rows helper folds four views' visibility into
 * a distinct list, so a one-element result means all four agree. Request threads answer through
 * the main looper, and waitForReplies drains it before a test checks that nothing more happened.
 */
package com.belvovia.inputting

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.belvovia.inputting.Activity.AboutUsActivity
import com.belvovia.inputting.Activity.FeedbacksActivity
import com.belvovia.inputting.Activity.LoginActivity
import com.belvovia.inputting.Activity.OpenVipActivity
import com.belvovia.inputting.EventBean.LoginEvent
import com.belvovia.inputting.Fragment.MyFragment
import com.belvovia.lib_api.Bean.UserInfo
import com.belvovia.lib_api.Tools.AESUtils
import com.belvovia.lib_api.Tools.UserInfoHelper
import com.belvovia.lib_api.api.NetWorkInterface
import com.belvovia.lib_api.api.NetWorkService
import com.huxt.ui.h5.H5WebActivity
import com.smlake.lib_api.Tools.AppConfig
import com.smlake.lib_api.Tools.Constants
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.security.Permission

class MineTest : AppTest() {
    /**
     * A getter, so each read fetches the preferences again from the current application.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("First", Context.MODE_PRIVATE)

    /**
     * Clicks the third tab first; MyFragment is the third fragment of the activity.
     */
    private fun mine(main: MainActivity): MyFragment {
        click(main.binding.rl3)
        return main.supportFragmentManager.fragments[2] as MyFragment
    }

    /** Visibility of the sign-out and cancel rows and their dividers. */
    private fun rows(f: MyFragment) = f.binding!!.run { listOf(rlQuit, rlLogout, view, view1).map { it.visibility }.distinct() }

    /** The picture Glide was asked to load into the view. */
    private fun glideModel(iv: ImageView) =
        Regex("model=([^,]*)").find(iv.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString())?.groupValues?.get(1)

    /**
     * Writes what a finished login leaves, using commit so the values are stored before the app
     * starts.
     */
    private fun savedLogin() = prefs.edit().putBoolean("LOGIN_STATE", true).putBoolean("LOGIN_TAG", true)
        .putString("nickname", "小白").putString("vip", "2999-01-01").putString("avatar", "a.png").commit()

    /** Waits until every backend call the app started has answered on the main thread. */
    private fun waitForReplies() {
        // Threads made by Kotlin's thread function have classes in kotlin.concurrent. When none
        // are left, every request thread has ended and posted its answer.
        waitUntil { Thread.getAllStackTraces().keys.none { it.javaClass.name.startsWith("kotlin.concurrent.") } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loggedOutMineTabHidesAccountRowsAndSendsToLogin() {
        val main = startApp()
        val f = mine(main)
        assertEquals(listOf(View.GONE), rows(f))
        click(f.binding!!.tvOpenVip)
        // Signed out, the VIP button only asks for a login and starts nothing.
        assertEquals("请先登录", toast())
        assertNull(shadowOf(main).nextStartedActivity)
        click(f.binding!!.rlLogin)
        follow(main, LoginActivity::class.java)
    }

    @Test
    fun savedLoginIsShownAndOpensVip() {
        savedLogin()
        val main = startApp()
        val f = mine(main)
        assertEquals(listOf("小白", "2999-01-01"), listOf(text(f.binding!!.tvName), text(f.binding!!.tvVipTime)))
        assertEquals("a.png", glideModel(f.binding!!.ivHead))
        assertEquals(listOf(View.VISIBLE), rows(f))
        // Signed in, the login row starts nothing, while the VIP button opens OpenVipActivity.
        click(f.binding!!.rlLogin)
        assertNull(shadowOf(main).nextStartedActivity)
        click(f.binding!!.tvOpenVip)
        assertEquals(OpenVipActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun signingOutClearsTheLoginAndTheOtherButtonOnlyCloses() {
        val main = startApp()
        loginWithQQ(main, "qq-1", "小明")
        val f = mine(main)
        assertEquals("小明", text(f.binding!!.tvName))
        click(f.binding!!.rlQuit)
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals("退出账号", text(dialog.findViewById(R.id.tv)))
        // tv2 only closes the dialog and leaves the login in place.
        click(dialog.findViewById(R.id.tv2))
        assertFalse(dialog.isShowing)
        assertEquals(listOf(View.VISIBLE), rows(f))
        assertTrue(prefs.getBoolean("LOGIN_STATE", false))

        click(f.binding!!.rlQuit)
        dialog = ShadowDialog.getLatestDialog()
        click(dialog.findViewById(R.id.tv1))
        assertFalse(dialog.isShowing)
        // The defaults are the opposite of what is expected, so a removed key fails. A cleared
        // login keeps every key, set to false or an empty string.
        assertEquals(listOf(false, false, "", "", "", ""), listOf(prefs.getBoolean("LOGIN_STATE", true),
            prefs.getBoolean("LOGIN_TAG", true)) + listOf("token", "nickname", "vip", "avatar").map { prefs.getString(it, null) })
        assertFalse(Constants.LOGIN_STATE || Constants.LOGIN_TAG)
        assertEquals(listOf(View.GONE), rows(f))
        // The header returns to its signed-out texts, and the VIP button asks for a login again.
        assertEquals(listOf("登录账号", "点击登录账号～"), listOf(text(f.binding!!.tvName), text(f.binding!!.tvVipTime)))
        click(f.binding!!.tvOpenVip)
        assertEquals("请先登录", toast())
        // the tab's view made again, as when the screen is recreated, shows no one signed in
        assertEquals(listOf(View.GONE), rows(mine(Robolectric.buildActivity(MainActivity::class.java).setup().get())))
    }

    @Test
    fun cancellingTheAccountWarnsThenClearsTheLoginBeforeExiting() {
        savedLogin()
        val f = mine(startApp())
        click(f.binding!!.rlLogout)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("注销账号后，你的所有信息将被清除，请确认是否要注销", text(dialog.findViewById(R.id.tv)))
        // The confirm button ends the process; a security manager turns that into an exception here.
        System.setSecurityManager(object : SecurityManager() {
            // checkPermission does nothing, so setting and removing the manager and all other
            // checks pass; only checkExit throws.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            assertThrows(SecurityException::class.java) { dialog.findViewById<View>(R.id.tv1).performClick() }
        } finally {
            // Reset in finally, so a failing assertion cannot leave the manager in place for later
            // tests.
            System.setSecurityManager(null)
        }
        // The values are already cleared when the exit is reached, since the exception stops the
        // click handler at that point.
        assertEquals(listOf(false, false, "", "", "", ""), listOf(prefs.getBoolean("LOGIN_STATE", true),
            prefs.getBoolean("LOGIN_TAG", true)) + listOf("token", "nickname", "vip", "avatar").map { prefs.getString(it, null) })
    }

    @Test
    fun loginEventOfTypeOneAloneFillsTheHeaderAndSetsBothFlags() {
        val f = mine(startApp())
        // vip holds milliseconds and shows as the expiry date checked below.
        UserInfoHelper.getInstance().saveUserInfo(UserInfo().apply { nickname = "小红"; avatar = "b.png"; vip = 32503723200000 }, false)
        // A type 2 event leaves the header, rows and flags as signed out.
        EventBus.getDefault().post(LoginEvent(2))
        assertEquals("登录账号", text(f.binding!!.tvName))
        assertEquals(listOf(View.GONE), rows(f))
        assertFalse(Constants.LOGIN_STATE || Constants.LOGIN_TAG)
        // Type 1 reads the saved user into the header, shows the rows and sets LOGIN_STATE and
        // LOGIN_TAG.
        EventBus.getDefault().post(LoginEvent(1))
        assertEquals(listOf("小红", "3000-01-01"), listOf(text(f.binding!!.tvName), text(f.binding!!.tvVipTime)))
        assertEquals("b.png", glideModel(f.binding!!.ivHead))
        assertEquals(listOf(View.VISIBLE), rows(f))
        assertTrue(Constants.LOGIN_STATE && Constants.LOGIN_TAG)
    }

    @Test
    fun customerServiceOpensTheContactPageWithTheEncryptedUserId() {
        val main = startApp()
        loginWithQQ(main, "qq-2")
        click(mine(main).binding!!.rlKf)
        // The customer service row starts H5WebActivity with the contact address, built from the
        // user id encrypted with the contact key.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(H5WebActivity::class.java.name, intent.component?.className)
        // the backend gave this first user the id 1
        assertEquals(String.format(AppConfig.CONTACT_SERVICE_URL, AESUtils.encrypt("1", AppConfig.CONTACT_SERVICE_AES_KEY)),
            intent.getStringExtra(H5WebActivity.EXTRA_URL))
    }

    @Test
    fun aboutShowsVersionAndFilingAndOpensTheFourPages() {
        val main = startApp()
        click(mine(main).binding!!.rlAboutUs)
        val about = follow(main, AboutUsActivity::class.java)
        assertEquals("V 1.0.0", text(about.binding.tvVer))
        assertEquals("备案号：蜀ICP备2023020942号-19A", text(about.binding.tv6))
        // tv1 to tv4 are clicked in order, and each starts WebViewActivity with its address in
        // weburl.
        val pages = about.binding.run { listOf(tv1, tv2, tv3, tv4) }.map {
            click(it)
            shadowOf(about).nextStartedActivity.also { i -> assertEquals(WebViewActivity::class.java.name, i.component?.className) }
                .getStringExtra("weburl")
        }
        assertEquals(listOf(AppConfig.USER_AGREEMENT_URL, AppConfig.PRIVACY_POLICY_URL,
            AppConfig.PERSONAL_LISTING_URL, AppConfig.TRIPARTITE_LISTING_URL), pages)
        // The back button of the included top bar finishes the screen.
        click(about.binding.top.ivBack)
        assertTrue(about.isFinishing)
    }

    @Test
    fun webPageLoadsTheGivenAddressWithJavaScriptAndBackCloses() {
        val main = startApp()
        click(mine(main).binding!!.rlAboutUs)
        val about = follow(main, AboutUsActivity::class.java)
        click(about.binding.tv3)
        val web = follow(about, WebViewActivity::class.java)
        assertEquals(AppConfig.PERSONAL_LISTING_URL, shadowOf(web.binding.mWebview).lastLoadedUrl)
        // The web view has JavaScript enabled.
        assertTrue(web.binding.mWebview.settings.javaScriptEnabled)
        click(web.binding.ivBack)
        assertTrue(web.isFinishing)
    }

    @Test
    fun feedbackPostsMessageAndContact() {
        val main = startApp()
        click(mine(main).binding!!.rlYj)
        val feedback = follow(main, FeedbacksActivity::class.java)
        feedback.binding.et1.setText("按键声音太小")
        feedback.binding.et2.setText("qq 12345")
        click(feedback.binding.tv)
        // The success toast comes only after the backend replies, so the test waits for it.
        waitUntil { toast() == "反馈成功" }
        // The server keeps each accepted message with its contact.
        assertEquals(listOf(mapOf("message" to "按键声音太小", "contact" to "qq 12345")), server.messages())
    }

    @Test
    fun feedbackWithoutMessageOrWithFailingReplyShowsNoSuccess() {
        val main = startApp()
        click(mine(main).binding!!.rlYj)
        val feedback = follow(main, FeedbacksActivity::class.java)
        // An empty field is refused on the device: only the start-up call, appStart, has reached
        // the backend.
        click(feedback.binding.tv)
        assertEquals("请填写意见或建议", toast())
        waitForReplies()
        assertEquals(listOf("business-config/common/appStart"), server.paths())
        // only spaces: the app posts it, the backend refuses it
        feedback.binding.et1.setText("   ")
        click(feedback.binding.tv)
        waitForReplies()
        assertEquals("business-config/common/addLeavingMessage", server.paths().last())
        assertTrue(server.messages().isEmpty())
        // One toast in all, the empty-field prompt; the refused post shows none.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun backendAnswersArriveOnTheMainThread() {
        val answers = mutableListOf<String>()
        // Each answer is recorded with a flag saying whether it ran on the main looper.
        val record = object : NetWorkInterface {
            fun add(s: String) = answers.add(s + (Looper.myLooper() == Looper.getMainLooper()))
            // Replies are encrypted with AppConfig.AES_KEY. The decrypted body of an added message
            // carries its new id.
            override fun GetData(result: String) { add(AESUtils.decrypt(result, AppConfig.AES_KEY) + " ") }
            override fun errorMsg(error: String) { add("error $error ") }
        }
        NetWorkService.getPost("business-config/common/addLeavingMessage", mapOf("message" to "好"), record)
        waitUntil { answers.size == 1 }
        NetWorkService.getPost("business-config/none", mapOf(), record)
        waitUntil { answers.size == 2 }
        // With the server stopped, the third call fails to connect, and its error still arrives on
        // the main thread.
        server.stop()
        NetWorkService.getPost("business-config/common/addLeavingMessage", mapOf("message" to "好"), record)
        waitUntil { answers.size == 3 }
        // The local backend answers an unknown path with an error that names the path.
        assertEquals(listOf("{\"id\":1} true", "error unknown path: business-config/none true"), answers.take(2))
        assertTrue(answers[2], answers[2].startsWith("error java.net.ConnectException") && answers[2].endsWith(" true"))
    }
}
