/*
 * Full-screen web page viewer that takes its address from the "weburl" intent extra. It sets the
 * WebView up for JavaScript, DOM storage, zoom and a wide viewport, then loads the page once
 * BaseActivity calls initViewID. The back icon finishes the activity, and getStatusBar returns
 * true so the base class draws dark status-bar icons.
 */
package com.belvovia.inputting

import android.annotation.SuppressLint
import android.webkit.WebViewClient

import com.belvovia.inputting.Base.BaseActivity
import com.belvovia.inputting.databinding.ActivityWebBinding

class WebViewActivity : BaseActivity<ActivityWebBinding>({ActivityWebBinding.inflate(it)}) {
    var url = ""
    override fun initViewID() {
        // If the extra is missing, toString() on null gives the text "null", and that text is
        // passed to loadUrl.
        url = intent.getStringExtra("weburl").toString()
        setWebView()
    }

    override fun ViewClick() {
        binding.ivBack.setOnClickListener { finish() }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebView(){
        //加载
        binding.mWebview.webViewClient = WebViewClient()
        binding.mWebview.settings.javaScriptEnabled = true
        //设置可以支持缩放
        binding.mWebview.settings.builtInZoomControls = true
        binding.mWebview.settings.domStorageEnabled = true
        binding.mWebview.requestFocus()
        binding.mWebview.settings.useWideViewPort = true
        binding.mWebview.settings.loadWithOverviewMode = true
        binding.mWebview.settings.domStorageEnabled = true
        binding.mWebview.loadUrl(url)
    }

    override fun getStatusBar(): Boolean {
        return  true
    }

}
