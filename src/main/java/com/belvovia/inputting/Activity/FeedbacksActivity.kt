/*
 * Collects a feedback message and optional contact text and posts them to the leaving-message
 * endpoint through NetWorkService. The submit view calls upData, which reads both fields, checks
 * the message and shows a toast when the post succeeds.
 */
package com.belvovia.inputting.Activity

import com.belvovia.inputting.Base.BaseActivity
import com.belvovia.inputting.Tools.ToolsShowUtil
import com.belvovia.inputting.databinding.ActivityFeedbacksBinding
import com.belvovia.lib_api.api.NetWorkInterface
import com.belvovia.lib_api.api.NetWorkService

class FeedbacksActivity : BaseActivity<ActivityFeedbacksBinding>({ ActivityFeedbacksBinding.inflate(it) }) {
    // These fields hold the last submitted values and are overwritten on each submit.
    var msg = ""
    var call = ""
    override fun initViewID() {
        binding.top.tvTitle.text="意见反馈"

    }

    override fun ViewClick() {
        binding.top.ivBack.setOnClickListener { finish() }
        binding.tv.setOnClickListener { upData() }
    }

    fun upData() {
        msg = binding.et1.text.toString()
        call = binding.et2.text.toString()
        // Only an empty message blocks the request. Whitespace-only text still passes, and the
        // contact field may be empty.
        if (msg != "") {
            val map: MutableMap<String, String> = HashMap()
            map["message"] = msg
            map["contact"] = call
            NetWorkService.getPost("business-config/common/addLeavingMessage", map, object : NetWorkInterface {
                override fun GetData(result: String) {
                    ToolsShowUtil.ToastShow(this@FeedbacksActivity, "反馈成功")
                }

                override fun errorMsg(error: String) {}
            })
        } else {
            ToolsShowUtil.ToastShow(this, "请填写意见或建议")
        }
    }

    override fun getStatusBar(): Boolean {
        return true
    }
}
