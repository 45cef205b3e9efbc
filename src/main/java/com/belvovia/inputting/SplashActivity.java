/*
 * Splash screen built on the ad framework's base splash activity. On view setup it binds the ad
 * and placeholder containers and fires an app-start request. It then copies play flags, login
 * state, profile text and keyboard skin choice from the "First" SharedPreferences into the
 * Constants companion. The app-start response is AES-decrypted and parsed with Gson, and its api
 * key and token are stored in AppConfig and Constants. Policy dialog, home navigation and
 * agreement links are supplied as overrides of the base class hooks.
 */
package com.belvovia.inputting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.huxt.config.mmkv.MmkvMgr;
import com.huxt.helper.SecondAgreementHelper;
import com.huxt.ui.BaseSplashActivity;
import com.huxt.utils.statusbar.StatusBarUtils;
import com.belvovia.inputting.Bean.StarAppBean;
import com.belvovia.lib_api.Tools.AESUtils;
import com.belvovia.lib_api.api.NetWorkInterface;
import com.belvovia.lib_api.api.NetWorkService;
import com.smlake.lib_api.Tools.AppConfig;
import com.smlake.lib_api.Tools.Constants;

import java.util.HashMap;

public class SplashActivity extends BaseSplashActivity {

    ImageView asAppIv;

    Gson gson;
    StarAppBean starAppBean;

    SharedPreferences sp;
    SharedPreferences.Editor editor;

    /**
     * Gson and a default StarAppBean exist before any response arrives, so the network callback
     * has a parser ready.
     */
    public SplashActivity() {
        starAppBean = new StarAppBean();
        gson = new Gson();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        StatusBarUtils.setFullView(this);
        // Assigns inherited container fields from this activity's layout.
        flAdContainer = findViewById(R.id.fl_ad_container);
        flPlaceHolderContainer = findViewById(R.id.fl_place_holder_container);
        asAppIv = findViewById(R.id.as_iv_app);
        asAppIv.setImageResource(R.mipmap.ic_launcher);

        //开屏时启动
        getAppStar();
        // Each read below falls back to false, an empty string or 0 when its key is missing, as on
        // a first launch.
        sp = getSharedPreferences("First", MODE_PRIVATE);
        editor = sp.edit();
        Constants.Companion.setPlay1(sp.getBoolean("Play1", false));
        Constants.Companion.setPlay2(sp.getBoolean("Play2", false));
        Constants.Companion.setPlay3(sp.getBoolean("Play3", false));
        Constants.Companion.setPlay4(sp.getBoolean("Play4", false));

        Constants.Companion.setLOGIN_STATE(sp.getBoolean("LOGIN_STATE", false));
        Constants.Companion.setLOGIN_TAG(sp.getBoolean("LOGIN_TAG", false));

        Constants.Companion.setNICKNAME(sp.getString("nickname", ""));
        Constants.Companion.setVIP_TIME(sp.getString("vip", ""));
        Constants.Companion.setAVATAR(sp.getString("avatar", ""));

        // The skin is kept as an int and its name as a string, matching the two skin fields of
        // InputSkinBean.
        Constants.Companion.setKB_SKIN(sp.getInt("skin", 0));
        Constants.Companion.setKB_SKIN_NAME(sp.getString("skin_name", ""));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLauncherResId() {
        return R.mipmap.ic_launcher;
    }

    @Override
    protected void showPolicyDialog() {
        // Returns early when there is no context or the activity is finishing or destroyed,
        // because a dialog cannot be shown on a dead activity window.
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed()) return;
        // Records that the policy dialog was shown. This key differs from show_policy_agree, which
        // ABApplication reads to decide ad SDK init.
        MmkvMgr.get().setBooleanValue("show_policy", true);
        SecondAgreementHelper.showFirstAgreement(this, R.layout.advert_helper_dialog_agreement_01);
    }

    @Override
    protected void goHomePage() {
        // Navigates to MainActivity through the base class helper.
        readyGoThenKill(MainActivity.class);
    }

    @Override
    protected void initMobPolicy() {

    }

    @Override
    public void onPrivacyPolicyClick() {
        // Both agreement links open WebViewActivity and pass the page address under the weburl
        // extra.
        Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
        intent.putExtra("weburl", AppConfig.Companion.getPRIVACY_POLICY_URL());
        startActivity(intent);
    }

    @Override
    public void onUserAgreementClick() {
        Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
        intent.putExtra("weburl", AppConfig.Companion.getUSER_AGREEMENT_URL());
        startActivity(intent);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    public void getAppStar() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("deviceType", 2);
        params.put("deviceId", "");
        params.put("version", Constants.Companion.getAPP_VER());
        params.put("channel", Constants.Companion.getAPP_CHANNEL());
        params.put("packageName", AppConfig.Companion.getAPP_PACKAGE_NAME());

        // Results arrive through the NetWorkInterface callback: GetData handles a response, and
        // errorMsg receives a failure message.
        NetWorkService.Companion.getAppStarPost("business-config/common/appStart", params, new NetWorkInterface() {
            @Override
            public void GetData(String data) {
                // The response body is ciphertext, and it is decrypted with the configured AES key
                // before Gson parses it.
                String json = AESUtils.decrypt(data, AppConfig.Companion.getAES_KEY());
                starAppBean = gson.fromJson(json, StarAppBean.class);
                // Gson returns null for null or empty JSON, and in that case the api key and token
                // are left unchanged.
                if (starAppBean != null) {
                    AppConfig.Companion.setAPP_KEY(starAppBean.getApiKey());
                    Constants.Companion.setTOKEN(starAppBean.getToken());
                }
            }

            @Override
            public void errorMsg(String msg) {

            }
        });
    }

}
