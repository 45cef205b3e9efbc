/*
 * Builds a login request. Each factory method starts from the locally saved user record, or a new
 * UserInfo when none is saved. It overwrites that record's avatar and nickname with the
 * third-party profile. It then copies id, avatar, nickname and mobile into a new LoginReq, along
 * with an openid and a login type code. The is*Login methods map that code back: 1 is phone, 2 is
 * WeChat and 3 is QQ.
 */
package com.belvovia.inputting.Bean;

import com.belvovia.lib_api.Bean.UserInfo;
import com.belvovia.lib_api.Tools.UserInfoHelper;
import com.belvovia.lib_pay_login.tencentutils.QQUserInfo;
import com.belvovia.lib_pay_login.wechatutils.bean.WXUserInfo;

/**
 * 登录请求
 *
 */
public class LoginReq {
    private long userId;//用户ID
    private int userType;//1:手机号登录，2:微信登录，3:QQ登录
    private String openid;// 微信 QQ
    private String mobile;//手机号
    private String avatar;//头像
    private String nickname;//昵称

    public static LoginReq createFromQQUserInfo(QQUserInfo userInfo, String openId) {
        UserInfo savedUserInfo = UserInfoHelper.getInstance().getUserInfo();
        // Without a saved user, the id and mobile in the request are whatever a fresh UserInfo
        // holds.
        if (savedUserInfo == null) {
            savedUserInfo = new UserInfo();
        }
        // Avatar and nickname are written onto savedUserInfo and then read back from it, so the
        // request carries the QQ profile values rather than older saved ones.
        savedUserInfo.setAvatar(userInfo.getFigureurl());
        savedUserInfo.setNickname(userInfo.getNickname());
        LoginReq loginReq = new LoginReq();
        loginReq.setUserId(savedUserInfo.getId());
        loginReq.setAvatar(savedUserInfo.getAvatar());
        loginReq.setNickname(savedUserInfo.getNickname());
        loginReq.setMobile(savedUserInfo.getMobile());
        // The openid comes from the caller's argument, unlike the WeChat path, which takes it from
        // the profile object.
        loginReq.setOpenid(openId);
        // Code 3 is what isQQLogin tests for.
        loginReq.setUserType(3);
        return loginReq;
    }

    public static LoginReq createFromWXUserInfo(WXUserInfo userInfo) {
        UserInfo savedUserInfo = UserInfoHelper.getInstance().getUserInfo();
        if (savedUserInfo == null) {
            savedUserInfo = new UserInfo();
        }
        savedUserInfo.setAvatar(userInfo.getHeadimgurl());
        savedUserInfo.setNickname(userInfo.getNickname());
        LoginReq loginReq = new LoginReq();
        loginReq.setUserId(savedUserInfo.getId());
        loginReq.setAvatar(savedUserInfo.getAvatar());
        loginReq.setNickname(savedUserInfo.getNickname());
        loginReq.setMobile(savedUserInfo.getMobile());
        loginReq.setOpenid(userInfo.getOpenid());
        // Code 2 is what isWeChatLogin tests for.
        loginReq.setUserType(2);
        return loginReq;
    }


    @Override
    public String toString() {
        // Prints all six fields, including mobile and openid.
        return "LoginReq{" +
                "userId=" + userId +
                ", userType=" + userType +
                ", openid='" + openid + '\'' +
                ", mobile='" + mobile + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public long getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * The factory methods here only produce types 2 and 3, so a type of 1 has to come from
     * setUserType.
     */
    public boolean isMobileLogin() {
        return userType == 1;
    }

    public boolean isQQLogin() {
        return userType == 3;
    }

    public boolean isWeChatLogin() {
        return userType == 2;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
