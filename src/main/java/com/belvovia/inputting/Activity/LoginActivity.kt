/*
 * Lets the user sign in with QQ or WeChat once the agreement checkbox is ticked, then trades the
 * provider profile for a backend account. Each provider callback stores its profile through
 * UserInfoHelper, builds a LoginReq and passes it to goLoginService. goLoginService posts that
 * request, together with app constants, to the personal login endpoint. A reply that decodes is
 * copied into userInfo, saved, mirrored into Constants and shared preferences, and announced on
 * EventBus before the screen closes. When a QQ callback arrives off the main thread, runOnUiThread
 * and mHandler move the request onto the main looper.
 */
package com.belvovia.inputting.Activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.belvovia.inputting.Base.BaseActivity
import com.belvovia.inputting.Bean.LoginMsgBean
import com.belvovia.inputting.Bean.LoginReq
import com.belvovia.inputting.EventBean.LoginEvent
import com.belvovia.inputting.Tools.ToolsShowUtil
import com.belvovia.inputting.WebViewActivity
import com.belvovia.inputting.databinding.ActivityLoginBinding
import com.belvovia.lib_api.Bean.UserInfo
import com.belvovia.lib_api.Tools.AESUtils
import com.belvovia.lib_api.api.NetWorkInterface
import com.belvovia.lib_api.api.NetWorkService
import com.belvovia.lib_pay_login.tencentutils.QQUserInfo
import com.belvovia.lib_pay_login.tencentutils.TencentHelper
import com.belvovia.lib_pay_login.tencentutils.TencentListener
import com.belvovia.lib_pay_login.wechatutils.WXchatListener
import com.belvovia.lib_pay_login.wechatutils.WechatHelper
import com.belvovia.lib_pay_login.wechatutils.bean.WXUserInfo
import com.smlake.lib_api.Tools.AppConfig
import com.smlake.lib_api.Tools.Constants
import com.blankj.utilcode.util.ThreadUtils
import org.greenrobot.eventbus.EventBus

class LoginActivity : BaseActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate) {
    override fun getStatusBar(): Boolean {
        return true
    }

    override fun initViewID() {

    }

    override fun ViewClick() {
        binding.top.ivBack.setOnClickListener {
            finish()
        }

        binding.rlQq.setOnClickListener {
            // Both login buttons run this same check, and returning from the click lambda stops
            // the flow before any provider SDK is invoked.
            if (binding.cb.isChecked == false) {
                ToolsShowUtil.ToastShow(this, "请勾选同意用户协议和隐私协议")
                return@setOnClickListener
            }
            // The success callback may run on a thread other than main, so the branch below checks
            // which thread it is on before it starts the request.
            TencentHelper.toTencentlogin(
                this,
                object : TencentListener() {
                    override fun onLoginSuccess(qqUserInfo: QQUserInfo?, openId: String?) {
                        // 将QQ登录返回的用户信息保存到UserInfoHelper中
                        com.belvovia.lib_api.Tools.UserInfoHelper.getInstance()
                            .updateUserInfoFromQQLogin(qqUserInfo)

                        // 根据QQ用户信息创建LoginReq
                        val loginReq = LoginReq.createFromQQUserInfo(qqUserInfo, openId)

                        // 在主线程中发起登录请求
                        if (ThreadUtils.isMainThread()) {
                            goLoginService(loginReq)
                        } else {
                            // This calls the activity's own two-argument overload, not
                            // Activity.runOnUiThread, so even with a delay of 0 the request is
                            // queued on the main looper and runs on a later pass.
                            runOnUiThread(Runnable { goLoginService(loginReq) }, 0)
                        }
                    }

                    override fun onFailed(error: Exception) {

                    }
                }
            )
        }

        binding.rlWx.setOnClickListener {
            if (binding.cb.isChecked == false) {
                ToolsShowUtil.ToastShow(this, "请勾选同意用户协议和隐私协议")
                return@setOnClickListener
            }
            // The WeChat flow receives the fragment manager instead of the activity, and its
            // failure is only logged, so the screen stays as it is.
            WechatHelper.toWechatlogin(supportFragmentManager, object : WXchatListener() {
                override fun onFailed(error: Exception) {
                    ToolsShowUtil.Loge("微信授权失败，error:" + error.localizedMessage)
                }

                override fun onLoginSuccess(wxUserInfo: WXUserInfo?) {
                    // 将微信登录返回的用户信息保存到UserInfoHelper中
                    com.belvovia.lib_api.Tools.UserInfoHelper.getInstance()
                        .updateUserInfoFromWeChatLogin(wxUserInfo)
                    val loginReq = LoginReq.createFromWXUserInfo(wxUserInfo)
                    goLoginService(loginReq!!)
                }
            })

        }

        // The agreement and privacy links differ only in the URL they pass to WebViewActivity
        // under the "weburl" extra.
        binding.tvYh.setOnClickListener {
            val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
            intent.putExtra("weburl", AppConfig.USER_AGREEMENT_URL)
            startActivity(intent)
        }

        binding.tvYs.setOnClickListener {
            val intent = Intent(this@LoginActivity, WebViewActivity::class.java)
            intent.putExtra("weburl", AppConfig.PRIVACY_POLICY_URL)
            startActivity(intent)
        }
    }

    /**
     * The guard drops a provider callback that arrives after the activity began finishing, so no
     * request or toast is issued for a closing screen.
     */
    internal fun goLoginService(loginReq: LoginReq) {
//       添加参数
        if (!isFinishing && !isDestroyed) {
            // A null mobile is sent as the literal text "null". The other request fields are
            // passed through as the LoginReq holds them.
            val params = hashMapOf<String, Any>(
                "userId" to loginReq.userId,
                "userType" to loginReq.userType,
                "openid" to loginReq.openid,
                "mobile" to if (null != loginReq.mobile) loginReq.mobile else "null",
                "avatar" to loginReq.avatar,
                "nickname" to loginReq.nickname,
                "packageName" to AppConfig.APP_PACKAGE_NAME,
                "channel" to Constants.APP_CHANNEL,
                "withoutToken" to 1,
                "token" to Constants.TOKEN,
                "version" to Constants.APP_VER,
            )
            // NetWorkInterface reports through two callbacks: GetData receives the raw reply body,
            // and errorMsg receives a message that is shown as a toast.
            NetWorkService.getPost2("business-config/personal/login", params, object : NetWorkInterface {

                override fun GetData(result: String) {
                    // The response body is AES-encrypted. It is decrypted with AppConfig.AES_KEY
                    // before Gson parses it. Gson yields null for an empty reply or one that does
                    // not decrypt; such a reply is dropped before it reaches the non-null field.
                    loginMsgBean = gson.fromJson(
                        AESUtils.decrypt(result, AppConfig.AES_KEY),
                        LoginMsgBean::class.java
                    ) ?: return
                    // 登录成功，处理登录信息
                    userInfo.deviceType = loginMsgBean.deviceType
                    // Only these fields are copied from the reply. Any other field of userInfo
                    // keeps the value it already had on this object.
                    userInfo.openid = loginMsgBean.openid
                    userInfo.mobile = loginMsgBean.mobile
                    userInfo.avatar = loginMsgBean.avatar
                    userInfo.deviceId = loginMsgBean.deviceId
                    userInfo.token = loginMsgBean.token
                    userInfo.nickname = loginMsgBean.nickname
                    userInfo.id = loginMsgBean.id
                    userInfo.userType = loginMsgBean.userType
                    userInfo.vip = loginMsgBean.vip
                    com.belvovia.lib_api.Tools.UserInfoHelper.getInstance()
                        .saveUserInfo(userInfo, true)
                    ToolsShowUtil.ToastShow(this@LoginActivity, "登录成功")
                    ToolsShowUtil.Loge("2:" + userInfo)

                    Constants.LOGIN_STATE = true
                    Constants.LOGIN_TAG = true
                    Constants.NICKNAME = userInfo.nickname
                    // vipExpireDate is not among the copied fields, so VIP_TIME and the "vip"
                    // preference take whatever userInfo held before this reply.
                    Constants.VIP_TIME = userInfo.vipExpireDate
                    Constants.AVATAR = userInfo.avatar
                    // Constants hold the login state for the running process, while these
                    // preference keys keep the same values across launches. commit writes
                    // synchronously, so it completes before the event below is posted.
                    editor.putBoolean("LOGIN_STATE", true)
                    editor.putBoolean("LOGIN_TAG", true)
                    editor.putString("token", userInfo.token)
                    editor.putString("nickname", userInfo.nickname)
                    editor.putString("vip", userInfo.vipExpireDate)
                    editor.putString("avatar", userInfo.avatar)
                    editor.commit()
                    // Subscribers are told only after both the in-memory and the persisted state
                    // have been updated.
                    EventBus.getDefault().post(LoginEvent(1))

                    // 处理完登录成功后，关闭登录页
                    finish()
                }

                override fun errorMsg(msg: String) {
                    ToolsShowUtil.ToastShow(this@LoginActivity, msg)
                }

            })
        }

    }

    /**
     * The handler is created on the first runOnUiThread call, and the isInitialized check there
     * prevents reading the lateinit property before it is set.
     */
    lateinit var mHandler: Handler

    protected fun runOnUiThread(runnable: Runnable, delayMillis: Long) {
        if (!::mHandler.isInitialized) {
            mHandler = Handler(Looper.getMainLooper())
        }
        mHandler.postDelayed(runnable, delayMillis)
    }


    /**
     * Both objects live as long as the activity and are reused on each successful reply. A later
     * login overwrites the copied fields and leaves the others unchanged.
     */
    var loginMsgBean: LoginMsgBean = LoginMsgBean()
    var userInfo: UserInfo = UserInfo()

}
