// Stand-in for the ad/agreement SDK's web page screen: shows the given url in a WebView.
package com.huxt.ui.h5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class H5WebActivity extends Activity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_SHOW_TITLE_BAR = "show_title_bar";

    public static void onStart(Context ctx, String url, boolean showTitleBar) {
        Intent intent = new Intent(ctx, H5WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_SHOW_TITLE_BAR, showTitleBar);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
