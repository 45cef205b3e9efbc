package com.belvovia.lib_api.Tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvovia.lib_api.Bean.UserInfo;
import com.belvovia.lib_pay_login.tencentutils.QQUserInfo;
import com.belvovia.lib_pay_login.wechatutils.bean.WXUserInfo;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

/**
 * Holds the user of this process; saveUserInfo with persist also stores it for later starts.
 */
public class UserInfoHelper {
    private static final UserInfoHelper INSTANCE = new UserInfoHelper();
    private static final String KEY = "user_info";

    private final Gson gson = new Gson();
    private UserInfo userInfo;

    public static UserInfoHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Never null: without a user it is an empty UserInfo.
     */
    public UserInfo getUserInfo() {
        if (userInfo == null) {
            String json = preferences().getString(KEY, null);
            userInfo = json == null ? new UserInfo() : gson.fromJson(json, UserInfo.class);
        }
        return userInfo;
    }

    public void saveUserInfo(UserInfo info, boolean persist) {
        userInfo = info;
        if (persist) {
            preferences().edit().putString(KEY, gson.toJson(info)).commit();
        }
    }

    /**
     * Takes the QQ profile's name and picture; the backend has not confirmed them yet, so they are
     * not stored.
     */
    public void updateUserInfoFromQQLogin(QQUserInfo qqUserInfo) {
        UserInfo info = getUserInfo();
        info.setNickname(qqUserInfo.getNickname());
        info.setAvatar(qqUserInfo.getFigureurl());
        saveUserInfo(info, false);
    }

    public void updateUserInfoFromWeChatLogin(WXUserInfo wxUserInfo) {
        UserInfo info = getUserInfo();
        info.setNickname(wxUserInfo.getNickname());
        info.setAvatar(wxUserInfo.getHeadimgurl());
        saveUserInfo(info, false);
    }

    private SharedPreferences preferences() {
        return Utils.getApp().getSharedPreferences("user", Context.MODE_PRIVATE);
    }
}
