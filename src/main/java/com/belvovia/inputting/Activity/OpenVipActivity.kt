/*
 * Shows the VIP plans from the backend, lets the user pick one plan and one of two pay clients,
 * and turns that choice into an order that is then paid. initViewID selects WeChat and starts
 * getVipList, whose reply fills list and the adapter; a row click sets plan and the price text.
 * pay checks plan, posts createOrder with the user, plan and client, and hands the decrypted reply
 * to AlipayHelper or WechatHelper. A success callback calls paid, and request errors are toasted.
 */
package com.belvovia.inputting.Activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.belvovia.inputting.Adapter.VipListAdapter
import com.belvovia.inputting.Base.BaseActivity
import com.belvovia.inputting.Bean.AliPayOrderBean
import com.belvovia.inputting.Bean.OpenVipListBean
import com.belvovia.inputting.R
import com.belvovia.inputting.Tools.ToolsShowUtil
import com.belvovia.inputting.databinding.ActivityOpenVipBinding
import com.belvovia.lib_api.Tools.AESUtils
import com.belvovia.lib_api.Tools.UserInfoHelper
import com.belvovia.lib_api.api.NetWorkInterface
import com.belvovia.lib_api.api.NetWorkService
import com.belvovia.lib_pay_login.alipay.AlipayHelper
import com.belvovia.lib_pay_login.alipay.OnAliPayListener
import com.belvovia.lib_pay_login.helper.PayClient
import com.belvovia.lib_pay_login.wechatutils.WXchatListener
import com.belvovia.lib_pay_login.wechatutils.WechatHelper
import com.belvovia.lib_pay_login.wechatutils.bean.WxPayInfo
import com.smlake.lib_api.Tools.AppConfig

/**
 * Lists the VIP plans from the backend; the backend makes the order for the chosen plan and pay
 * client, which then pays it. VIP itself comes only from the backend's next login reply.
 */
class OpenVipActivity : BaseActivity<ActivityOpenVipBinding>({ ActivityOpenVipBinding.inflate(it) }) {
    // Plans from the last getVipList reply; it is empty until that reply arrives, and row clicks
    // index into it.
    var list: List<OpenVipListBean.DataBean> = ArrayList()
    // Null until a plan row is tapped; pay refuses to order while it is null.
    var plan: OpenVipListBean.DataBean? = null
    // Starts as WeChat to match the highlight set in initViewID; only choosePay changes it.
    var payClient = PayClient.WeChat

    override fun initViewID() {
        binding.top.tvTitle.text = "开通VIP"
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        // Calling choosePay, not just keeping the field default, also paints both pay rows, so the
        // WeChat row starts highlighted.
        choosePay(PayClient.WeChat)
        getVipList()
    }

    override fun ViewClick() {
        binding.top.ivBack.setOnClickListener { finish() }
        binding.llWx.setOnClickListener { choosePay(PayClient.WeChat) }
        binding.llZfb.setOnClickListener { choosePay(PayClient.AliPay) }
        binding.tv.setOnClickListener { pay() }
    }

    // Stores the client, gives its row vip_pay_bg and gives the other row vip_list_bg; for
    // example, AliPay puts llWx on vip_list_bg and llZfb on vip_pay_bg.
    fun choosePay(client: PayClient) {
        payClient = client
        binding.llWx.setBackgroundResource(if (client == PayClient.WeChat) R.drawable.vip_pay_bg else R.drawable.vip_list_bg)
        binding.llZfb.setBackgroundResource(if (client == PayClient.AliPay) R.drawable.vip_pay_bg else R.drawable.vip_list_bg)
    }

    fun getVipList() {
        val params = hashMapOf<String, Any>(
            "packageName" to AppConfig.APP_PACKAGE_NAME,
            "userId" to UserInfoHelper.getInstance().userInfo.id,
        )
        // The reply is encrypted and is decrypted with AppConfig.AES_KEY before Gson parses it
        // into OpenVipListBean.
        NetWorkService.getPost2("business-config/vip/getVipList", params, object : NetWorkInterface {
            override fun GetData(result: String) {
                // When the parsed bean or its data is null, the handler returns early, so list and
                // the shown adapter stay as they were.
                list = gson.fromJson(AESUtils.decrypt(result, AppConfig.AES_KEY), OpenVipListBean::class.java)?.data ?: return
                val adapter = VipListAdapter(this@OpenVipActivity, list)
                adapter.setOnClickListener(object : VipListAdapter.onClickListener {
                    override fun OnClick(position: Int) {
                        // Reads the field at click time; plan keeps this entry until another row
                        // is tapped, and the price text follows it, e.g. vipDisPrice 19.9 shows as
                        // ¥19.9.
                        plan = list[position]
                        binding.tvJe.text = "¥" + list[position].vipDisPrice
                    }
                })
                binding.mRecyclerView.adapter = adapter
            }

            override fun errorMsg(msg: String) {
                ToolsShowUtil.ToastShow(this@OpenVipActivity, msg)
            }
        })
    }

    fun pay() {
        // Copied to a local so Kotlin can smart-cast the mutable property after the null check.
        val vip = plan
        if (vip == null) {
            ToolsShowUtil.ToastShow(this, "请选择会员套餐")
            return
        }
        // Snapshotting payClient keeps the payType that is sent and the parser chosen for the
        // reply the same, even if the user switches client while the order request is pending.
        val client = payClient
        val params = hashMapOf<String, Any>(
            "userId" to UserInfoHelper.getInstance().userInfo.id,
            "vipId" to vip.id,
            "payType" to client.type,
        )
        NetWorkService.getPost2("business-config/vip/createOrder", params, object : NetWorkInterface {
            override fun GetData(result: String) {
                // The decrypted order is parsed as AliPayOrderBean for Alipay, whose alipayParam
                // goes to AlipayHelper, and as WxPayInfo otherwise; any client other than AliPay
                // takes the WeChat branch.
                val order = AESUtils.decrypt(result, AppConfig.AES_KEY)
                if (client == PayClient.AliPay) {
                    AlipayHelper(this@OpenVipActivity, object : OnAliPayListener {
                        override fun paySuccess() = paid()
                        // e.message may be null, in which case toString() passes on the text
                        // "null".
                        override fun payFailure(e: Exception) = errorMsg(e.message.toString())
                    }).startAliPay(gson.fromJson(order, AliPayOrderBean::class.java).alipayParam)
                } else {
                    WechatHelper.toWechatPay(supportFragmentManager, gson.fromJson(order, WxPayInfo::class.java), object : WXchatListener() {
                        override fun onSuccess(msg: String) = paid()
                        override fun onFailed(e: Exception) = errorMsg(e.message.toString())
                    })
                }
            }

            override fun errorMsg(msg: String) {
                ToolsShowUtil.ToastShow(this@OpenVipActivity, msg)
            }
        })
    }

    // Reached only from a payment success callback; it toasts and closes this page.
    fun paid() {
        ToolsShowUtil.ToastShow(this, "支付成功")
        finish()
    }

    override fun getStatusBar(): Boolean {
        return true
    }
}
