/*
 * Shares to QQ with the Bundle that TencentHelper passed under KEY_SHARE_PARAMS and reports
 * success, error or cancel through TencentHelper.listener, finishing after each one. shareWebPage
 * builds a web-page share Bundle from its arguments and uses this activity as the callback in the
 * same way.
 */
package com.belvovia.lib_pay_login.tencentutils;

import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class TencentShareActivity extends BaseTencentActivity implements IUiListener {

    final static public String KEY_SHARE_PARAMS = "key_share_params";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (tencent != null) {
            // The Bundle goes to shareToQQ unchanged; when the extra is absent, getBundleExtra
            // returns null and that null is passed on.
            Bundle paramsBundle = getIntent().getBundleExtra(KEY_SHARE_PARAMS);
            tencent.shareToQQ(this, paramsBundle, this);
        }
    }

    @Override
    public void onComplete(Object o) {
        super.onComplete(o);
        TencentHelper.listener.onSuccess("qq分享成功！");
        finish();
    }

    @Override
    public void onError(UiError uiError) {
        super.onError(uiError);
        TencentHelper.listener.onFailed(new Exception("qq分享失败，错误码：" + uiError.errorCode + "," + uiError.errorMessage));
        finish();
    }

    @Override
    public void onCancel() {
        super.onCancel();
        TencentHelper.listener.onFailed(new Exception("qq分享取消！"));
        finish();
    }

    /**
     * qq分享  标题链接
     *
     * @param app_name   分享来源应用名称
     * @param title      分享标题
     * @param target_url 分享消息被点击后的跳转URL
     * @param summary    分享的消息摘要
     * @param image_url  分享图片
     * @param cflag      分享消息的展现形式
     */
    public void shareWebPage(String app_name, String title,  String target_url, String summary, String image_url, int cflag) {
        // Needs tencent to be set, which onCreate does only when a listener was registered.
        Bundle params = new Bundle();

        // Each argument is copied into its key without checks; the outcome arrives through this
        // activity's onComplete, onError or onCancel.
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", summary);
        params.putString("targetUrl", target_url);
        params.putString("imageUrl", image_url);
        params.putString("appName", app_name);
        params.putInt("cflag", cflag);

        tencent.shareToQQ(this, params, this);
    }
}
