/*
 * Exercises sign-in through QQ and WeChat, the agreement links, the saved user, and the library's
 * WeChat reply and HTTP paths, all against the local backend server. Most tests walk from
 * MainActivity to the Mine tab and into LoginActivity with openLogin. They then read what a login
 * leaves in the "user" and "First" preferences, in UserInfoHelper and in the Constants flags.
 * Backend replies come from worker threads and are posted to the main looper, so tests wait for
 * the thread or the server and then idle the looper before asserting. Some tests replace static
 * state such as WechatHelper.listener and AppConfig.BASE_URL.
 */
package com.belvovia.inputting

import android.content.Context
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.belvovia.inputting.Activity.AddEditActivity
import com.belvovia.inputting.Activity.InputSkinActivity
import com.belvovia.inputting.Activity.LoginActivity
import com.belvovia.inputting.Fragment.CopywriterFragment
import com.belvovia.inputting.Fragment.MainFragment
import com.belvovia.inputting.Fragment.MyFragment
import com.belvovia.inputting.wxapi.WXEntryActivity
import com.belvovia.inputting.wxapi.WXPayEntryActivity
import com.belvovia.lib_api.Tools.UserInfoHelper
import com.belvovia.lib_pay_login.tencentutils.TencentLoginActivity
import com.belvovia.lib_pay_login.wechatutils.WXchatListener
import com.belvovia.lib_pay_login.wechatutils.WechatHelper
import com.belvovia.lib_pay_login.wechatutils.WechatLoginFragment
import com.belvovia.lib_pay_login.wechatutils.WxConfig
import com.belvovia.lib_pay_login.wechatutils.bean.WXUserInfo
import com.belvovia.lib_pay_login.wechatutils.utils.HttpUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.smlake.lib_api.Tools.AppConfig
import com.smlake.lib_api.Tools.Constants
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

class LoginTest : AppTest() {
    /**
     * The path the backend records for each login request; counting it shows whether a login
     * reached the server.
     */
    private val loginPath = "business-config/personal/login"

    /** A new process: the user store reads this start's application, not an earlier test's. */
    private fun my(main: MainActivity) = main.supportFragmentManager.fragments[2] as MyFragment

    /**
     * The agreement checkbox is left as the screen opens it, unticked, which the agreement test
     * relies on; the other tests tick it themselves.
     */
    private fun openLogin(main: MainActivity): LoginActivity {
        click(main.binding.rl3)
        click(my(main).binding!!.rlLogin)
        return follow(main, LoginActivity::class.java)
    }

    private fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Runs every task queued on the main looper, where the posted replies land.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun agreementMustBeTickedAndItsLinksOpenThePages() {
        val login = openLogin(startApp())
        click(login.binding.rlQq)
        click(login.binding.rlWx)
        // Both buttons refuse in the same way: two toasts with one prompt, no QQ activity started
        // and no WeChat fragment added.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("请勾选同意用户协议和隐私协议", toast())
        assertNull(shadowOf(login).nextStartedActivity)
        assertNull(login.supportFragmentManager.findFragmentByTag(WechatLoginFragment.TAG))

        // The user agreement link is only checked for the address it puts in weburl. The privacy
        // link is followed into WebViewActivity to check the address it loads.
        click(login.binding.tvYh)
        assertEquals(AppConfig.USER_AGREEMENT_URL, shadowOf(login).nextStartedActivity.getStringExtra("weburl"))
        click(login.binding.tvYs)
        val web = follow(login, WebViewActivity::class.java)
        assertEquals(AppConfig.PRIVACY_POLICY_URL, shadowOf(web.binding.mWebview).lastLoadedUrl)
    }

    @Test
    fun qqLoginSavesTheUserAndShowsItOnTheMineTab() {
        val main = startApp()
        loginWithQQ(main, "qq-1", "小明")
        assertEquals("登录成功", toast())
        val user = UserInfoHelper.getInstance().userInfo
        // User type 3 marks a QQ login, and the empty expiry date means no VIP.
        assertEquals(listOf(3, "qq-1", "小明", ""), listOf(user.userType, user.openid, user.nickname, user.vipExpireDate))
        assertTrue(user.id > 0 && user.token.isNotEmpty())
        assertTrue(prefs("user").getString("user_info", "")!!.contains("\"openid\":\"qq-1\""))
        val first = prefs("First")
        assertTrue(first.getBoolean("LOGIN_STATE", false) && first.getBoolean("LOGIN_TAG", false))
        // "First" holds the same token as the saved user, with an empty vip string for a user who
        // has no VIP.
        assertEquals(listOf(user.token, "小明", ""), listOf("token", "nickname", "vip").map { first.getString(it, null) })
        assertEquals(listOf(true, true, false, "小明"), listOf(Constants.LOGIN_STATE, Constants.LOGIN_TAG, Constants.VIP, Constants.NICKNAME))
        assertEquals("小明", text(my(main).binding!!.tvName))

        // signed out and in again, the same account is the same user
        click(my(main).binding!!.rlQuit)
        // tv1 is the confirm button of the sign-out dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv1).performClick()
        loginWithQQ(main, "qq-1", "小明")
        // The second login returns the first id and the login path is counted twice, so both
        // logins went to the server.
        assertEquals(user.id, UserInfoHelper.getInstance().userInfo.id)
        assertEquals(2, server.paths().count { it == loginPath })
    }

    @Test
    fun failedQqLoginOrFailingReplySavesNothing() {
        // A snapshot of live threads, so request threads the app starts later can be told apart
        // and joined.
        val threads = Thread.getAllStackTraces().keys
        val login = openLogin(startApp())
        login.binding.cb.isChecked = true
        click(login.binding.rlQq) // no QQ account: the SDK answers onError
        val qq = follow(login, TencentLoginActivity::class.java)
        // Without a QQ account, the QQ activity closes by itself and no request reaches the
        // backend.
        waitUntil { qq.isFinishing }
        assertFalse(loginPath in server.paths())

        System.setProperty("qq.openid", "qq-2")
        // the backend answers the login with an error, then a backend with another key with a reply that does not decrypt
        val otherKey = BackendServer("0123456789abcdef").start()
        // The first pair is the main server under a "down/" prefix, so its recorded path only ends
        // with loginPath. The second is a server whose replies use another key.
        for ((backend, url) in listOf(server to server.baseUrl() + "down/", otherKey to otherKey.baseUrl())) {
            AppConfig.BASE_URL = url
            click(login.binding.rlQq)
            follow(login, TencentLoginActivity::class.java)
            waitUntil { backend.paths().any { it.endsWith(loginPath) } }
            // the app's request thread ends once its answer is posted
            (Thread.getAllStackTraces().keys - threads).filter { it.name.startsWith("Thread-") }.forEach { it.join(10000) }
            idle()
        }
        otherKey.stop()
        // After both failures the login screen stays open, and the saved user, the user id and
        // both login flags stay empty.
        assertFalse(login.isFinishing)
        assertNull(prefs("user").getString("user_info", null))
        assertEquals(0L, UserInfoHelper.getInstance().userInfo.id)
        assertFalse(prefs("First").getBoolean("LOGIN_STATE", false) || Constants.LOGIN_STATE)
    }

    @Test
    fun vipGrantedOnTheBackendOpensSkinsAndAddAfterLoginAndRestart() {
        server.grantVip(3, "qq-vip", 30)
        val main = startApp()
        loginWithQQ(main, "qq-vip")
        // 30 days is 2,592,000,000 ms, above Int's 2,147,483,647, so the L keeps the
        // multiplication in Long. The date is formatted as yyyy-MM-dd in the default zone to match
        // what the app shows.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() + 30 * 86_400_000L))
        assertEquals(date, UserInfoHelper.getInstance().userInfo.vipExpireDate)
        assertEquals(date, text(my(main).binding!!.tvVipTime))
        // Skin 2 is chosen now and skin 3 after the restart, so the second check sees a newly
        // written value.
        assertVipJobsOpen(main, 2)

        // a new start of the process reads the saved login
        Constants.VIP_TIME = ""
        // Clearing the static VIP time and login flag leaves the saved preferences as the only
        // source for the next start.
        Constants.LOGIN_TAG = false
        assertVipJobsOpen(startApp(), 3)
    }

    /**
     * Picks row `skin` on the home tab's skin screen and checks it is stored, then checks that the
     * copy tab's add button starts AddEditActivity.
     */
    private fun assertVipJobsOpen(main: MainActivity, skin: Int) {
        click(main.binding.rl1)
        click((main.supportFragmentManager.fragments[0] as MainFragment).binding!!.rlPf)
        val skins = follow(main, InputSkinActivity::class.java)
        // Idling lets the list lay out its rows, so the row is found by position.
        idle()
        click(skins.binding.mRecyclerView.findViewHolderForAdapterPosition(skin)!!.itemView.findViewById(R.id.rl))
        assertEquals(skin, prefs("First").getInt("skin", 0))
        click(main.binding.rl2)
        click((main.supportFragmentManager.fragments[1] as CopywriterFragment).binding!!.rlAdd)
        // The safe calls turn a missing start into a failed comparison with null instead of a
        // crash.
        assertEquals(AddEditActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun wechatLoginWithoutWeChatReportsItAndWeChatsUserSignsIn() {
        val main = startApp()
        val login = openLogin(main)
        login.binding.cb.isChecked = true
        click(login.binding.rlWx)
        // With no WeChat app, the failure is only logged under the tag "inputting".
        assertTrue(ShadowLog.getLogsForTag("inputting").any { it.msg == "微信授权失败，error:" + WxConfig.ERROR_NO_APP })
        // Half a second of looper time lets the WeChat fragment remove itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(login.supportFragmentManager.findFragmentByTag(WechatLoginFragment.TAG))
        assertFalse(login.isFinishing)

        // WeChat's user info, as WXResultHandler hands it on after an ok login reply
        val wxUser = """{"openid":"wx-1","nickname":"微信用户","headimgurl":"h.png"}"""
        // Calls the listener that a successful WeChat login reaches, so the app's backend login
        // starts from here.
        WechatHelper.listener.onLoginSuccess(Gson().fromJson(wxUser, WXUserInfo::class.java))
        // That backend login runs off the main thread, so the test waits for the login screen to
        // finish.
        waitUntil { login.isFinishing }
        val user = UserInfoHelper.getInstance().userInfo
        // User type 2 marks a WeChat login, and the head picture address becomes the avatar.
        assertEquals(listOf(2, "wx-1", "微信用户", "h.png"), listOf(user.userType, user.openid, user.nickname, user.avatar))
        assertEquals("微信用户", text(my(main).binding!!.tvName))
    }

    @Test
    fun weChatRepliesGiveTheCodedMessages() {
        val got = mutableListOf<String>()
        // Replaces the shared listener so every reply's text is recorded in order, with successes
        // prefixed "ok ".
        WechatHelper.listener = object : WXchatListener() {
            override fun onSuccess(msg: String) { got += "ok $msg" }
            override fun onFailed(e: Exception) { got += e.message!! }
        }
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        assertTrue(entry.isFinishing) // started without a reply from WeChat
        val pay = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // Because the parameter is typed WXEntryActivity, it also takes the pay entry activity.
        // Idling runs whatever the reply posted.
        fun reply(to: WXEntryActivity, resp: BaseResp, code: Int) {
            resp.errCode = code
            to.onResp(resp)
            idle()
        }
        reply(entry, SendAuth.Resp(), ErrCode.ERR_USER_CANCEL)
        reply(entry, SendAuth.Resp(), ErrCode.ERR_AUTH_DENIED)
        reply(entry, SendMessageToWX.Resp(), ErrCode.ERR_OK)
        reply(entry, SendMessageToWX.Resp(), ErrCode.ERR_SENT_FAILED)
        reply(entry, SendMessageToWX.Resp(), ErrCode.ERR_UNSUPPORT)
        reply(pay, PayResp(), ErrCode.ERR_OK)
        reply(pay, PayResp(), ErrCode.ERR_COMM)
        reply(pay, PayResp(), ErrCode.ERR_BAN)
        // a login whose token request fails (WeChat's server is this machine in the tests' hosts file)
        reply(entry, SendAuth.Resp().apply { code = "c" }, ErrCode.ERR_OK)
        // The last reply is answered only after a failed network request, so the list is waited on
        // instead of read at once.
        waitUntil { got.size == 9 }
        // The numbers in the texts are the SDK codes sent: −4 auth denied, −3 send failed, −5
        // unsupported, −1 common error and −6 ban.
        assertEquals(listOf("登录取消！", "登录被拒绝！错误码：-4", "ok 分享成功！", "分享失败！错误码：-3",
            "该设备不支持此操作！错误码：-5", "ok 支付成功！", "该设备不支持此操作！错误码：-1", "支付异常！错误码：-6", "登录失败！"), got)
    }

    @Test
    fun httpGetRunsOffTheMainThreadAndAnswersOnIt() {
        var body: String? = null
        var onMain = false
        // The request goes to the local backend, which records the path without its leading slash.
        HttpUtils.doGetAsyn(server.baseUrl() + "sns/userinfo?access_token=t&openid=o") {
            body = it
            onMain = Looper.myLooper() == Looper.getMainLooper()
        }
        waitUntil { body != null }
        assertTrue(onMain)
        // The local backend answers an unknown path with a JSON code of 404.
        assertEquals(404, JsonParser.parseString(body).asJsonObject["code"].asInt)
        assertEquals(listOf("sns/userinfo"), server.paths())
    }
}
