/*
 * Builds the VIP prompt from dialog_vip as a cancelable centred dialog, shows it and wires its two
 * views.
 */
package com.belvovia.inputting.View

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.belvovia.inputting.Activity.OpenVipActivity
import com.belvovia.inputting.R
import com.belvovia.inputting.Tools.CommonDialog

/**
 * Tells that the feature needs VIP and offers the VIP page.
 */
class VipDialog {
    fun getVipTag(activity: Activity) {
        val dialog = CommonDialog.CenterDialog(activity, R.layout.dialog_vip, true)
        dialog.show()
        // Dismisses before starting OpenVipActivity, so the prompt is not left open behind the VIP
        // page.
        dialog.findViewById<TextView>(R.id.tv_open_vip).setOnClickListener {
            dialog.dismiss()
            activity.startActivity(Intent(activity, OpenVipActivity::class.java))
        }
        // The iv view only closes the prompt.
        dialog.findViewById<ImageView>(R.id.iv).setOnClickListener { dialog.dismiss() }
    }
}
