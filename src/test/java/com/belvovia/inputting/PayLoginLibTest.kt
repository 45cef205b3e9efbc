/*
 * Calls the pay-and-login library directly: QQ sharing; WeChat share, pay and mini program starts
 * on a device without WeChat; the pay client enum; Alipay result parsing; and the Alipay helper's
 * status handling. Each listener appends its message to got, which is new for each test instance.
 * Each test compares the whole list in order after the activities finish or the main looper has
 * run.
 */
package com.belvovia.inputting

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.belvovia.lib_pay_login.alipay.AlipayHelper
import com.belvovia.lib_pay_login.alipay.OnAliPayListener
import com.belvovia.lib_pay_login.alipay.result.AliPayResult
import com.belvovia.lib_pay_login.helper.PayClient
import com.belvovia.lib_pay_login.tencentutils.TencentHelper
import com.belvovia.lib_pay_login.tencentutils.TencentListener
import com.belvovia.lib_pay_login.tencentutils.TencentShareActivity
import com.belvovia.lib_pay_login.wechatutils.WXchatListener
import com.belvovia.lib_pay_login.wechatutils.WechatHelper
import com.belvovia.lib_pay_login.wechatutils.WechatPayFragment
import com.belvovia.lib_pay_login.wechatutils.WechatShareFragment
import com.belvovia.lib_pay_login.wechatutils.WxConfig
import com.belvovia.lib_pay_login.wechatutils.bean.WxPayInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class PayLoginLibTest : AppTest() {
    /**
     * Results are compared as the exact sequence in which they arrived.
     */
    private val got = mutableListOf<String>()

    /** Alipay's result text for a trade answered with `code`. */
    private fun trade(code: String) = """{"alipay_trade_app_pay_response":{"code":"$code","msg":"m","app_id":"2021",""" +
        """"out_trade_no":"VIP1","trade_no":"T9","total_amount":"9.90","seller_id":"2088","charset":"utf-8",""" +
        """"timestamp":"2024-01-01 10:00:00"},"sign":"s1","sign_type":"RSA2"}"""

    @Test
    fun qqShareReportsItsResult() {
        val main = startApp()
        val listener = object : TencentListener() {
            override fun onSuccess(msg: String) { got += msg }
            override fun onFailed(e: Exception) { got += e.message!! }
        }
        // With no listener, the share starts no activity.
        TencentHelper.toTencentShare(main, Bundle(), null)
        assertNull(shadowOf(main).nextStartedActivity)
        // A share with a request type and a title succeeds. The later share with a null bundle
        // fails with code −1.
        TencentHelper.toTencentShare(main, Bundle().apply { putInt("req_type", 1); putString("title", "t") }, listener)
        val share = follow(main, TencentShareActivity::class.java)
        waitUntil { share.isFinishing }
        TencentHelper.toTencentShare(main, null, listener)
        val failed = follow(main, TencentShareActivity::class.java)
        waitUntil { failed.isFinishing }
        assertEquals(listOf("qq分享成功！", "qq分享失败，错误码：-1,no share params"), got)
    }

    @Test
    fun weChatShareAndPayReportThatWeChatIsMissing() {
        val main = startApp()
        val fm = main.supportFragmentManager
        val listener = object : WXchatListener() {
            override fun onFailed(e: Exception) { got += e.message!! }
        }
        // The share without a listener reports nothing, so only the share and the pay that have a
        // listener add ERROR_NO_APP.
        WechatHelper.toWechatShare(fm, null)
        WechatHelper.toWechatShare(fm, listener)
        WechatHelper.toWechatPay(fm, WxPayInfo(), listener)
        shadowOf(Looper.getMainLooper()).idle() // the fragments start and meet no WeChat app
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf(WxConfig.ERROR_NO_APP, WxConfig.ERROR_NO_APP), got)
        // After half a second, both fragments have removed themselves.
        assertEquals(listOf(null, null), listOf(WechatShareFragment.TAG, WechatPayFragment.TAG).map { fm.findFragmentByTag(it) })

        WechatHelper.toSmallProgram(main, "gh_0123456789ab", "pages/index")
        // With no WeChat app, the mini program call starts nothing, checked here on the
        // application.
        assertNull(shadowOf(main.application).nextStartedActivity)
    }

    @Test
    fun payClientAndAliPayResultReadTheirInput() {
        // Type 1 is WeChat and 2 is Alipay; any other type, here 0, is UNKNOWN.
        assertEquals(listOf(PayClient.WeChat, PayClient.AliPay, PayClient.UNKNOWN), listOf(1, 2, 0).map { PayClient.fromType(it) })
        val result = AliPayResult(mapOf("resultStatus" to "9000", "result" to trade("10000"), "memo" to "ok"))
        val bean = result.result
        val t = bean.alipay_trade_app_pay_response
        assertEquals(listOf("9000", "ok", "s1", "RSA2"), listOf(result.resultStatus.toString(), result.memo, bean.sign, bean.sign_type))
        assertEquals(listOf("10000", "VIP1", "T9", "9.90", "2024-01-01 10:00:00"),
            listOf(t.code, t.out_trade_no, t.trade_no, t.total_amount, t.timestamp))
        // a result without a trade in it
        assertNull(AliPayResult(mapOf("resultStatus" to "6001", "result" to "", "memo" to "")).result.alipay_trade_app_pay_response)
    }

    @Test
    fun alipayHelperMapsTheResultStatus() {
        val helper = AlipayHelper(startApp(), object : OnAliPayListener {
            override fun paySuccess() { got += "paid" }
            override fun payFailure(e: Exception) { got += e.message!! }
        })
        helper.startAliPay("out_trade_no=VIP1&total_amount=9.9&subject=vip")
        waitUntil { got.isNotEmpty() } // the SDK answers 5000 here
        // The private handler is read by reflection, so results can be sent to it without the SDK.
        val handler = AlipayHelper::class.java.getDeclaredField("mHandler").apply { isAccessible = true }.get(helper) as Handler
        for ((status, result) in listOf("9000" to trade("10000"), "6001" to "", "6002" to "", "4000" to trade("40004"), "8000" to "")) {
            // Each result goes as message 0 carrying the status map.
            handler.sendMessage(handler.obtainMessage(0, mapOf("resultStatus" to status, "result" to result, "memo" to "")))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // In order: the SDK's 5000, then 9000 paid, 6001 cancelled, 6002 network error, 4000 a
        // failure naming the trade code 40004, and 8000 a plain failure.
        assertEquals(listOf("重复请求", "paid", "支付取消", "网络连接出错", "支付失败,错误码：40004，请联系平台解决！", "支付失败"), got)
    }
}
