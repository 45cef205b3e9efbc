/*
 * Shows the installed app version and a fixed filing-number label, and opens the agreement,
 * privacy and two listing pages. Each link starts WebViewActivity with a URL from AppConfig under
 * the "weburl" extra.
 */
package com.belvovia.inputting.Activity

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.belvovia.inputting.Base.BaseActivity
import com.belvovia.inputting.WebViewActivity
import com.belvovia.inputting.databinding.ActivityAboutUsBinding
import com.smlake.lib_api.Tools.AppConfig

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>({ ActivityAboutUsBinding.inflate(it) }) {

    override fun initViewID() {
        var packInfo: PackageInfo? = null
        try {
            // Flag 0 asks only for basic package info, so the version shown always matches the
            // installed build.
            packInfo = packageManager.getPackageInfo(packageName, 0)
            binding.tvVer.text = "V " + packInfo!!.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        binding.tv6.text="备案号：蜀ICP备2023020942号-19A"
    }

    override fun ViewClick() {
        binding.tv1.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            // The four links differ only in which AppConfig URL they put under the same "weburl"
            // key.
            intent.putExtra("weburl", AppConfig.USER_AGREEMENT_URL)
            startActivity(intent)
        }

        binding.tv2.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("weburl", AppConfig.PRIVACY_POLICY_URL)
            startActivity(intent)
        }

        binding.tv3.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("weburl", AppConfig.PERSONAL_LISTING_URL)
            startActivity(intent)
        }

        binding.tv4.setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("weburl", AppConfig.TRIPARTITE_LISTING_URL)
            startActivity(intent)
        }

        binding.tv5.setOnClickListener {
        }
        // The back arrow in the included top bar closes this screen.
        binding.top.ivBack.setOnClickListener { finish() }
    }

    override fun getStatusBar(): Boolean {
        return true
    }
}
