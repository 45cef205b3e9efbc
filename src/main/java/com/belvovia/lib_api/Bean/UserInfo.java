/*
 * Plain holder for the signed-in user. UserInfoHelper keeps one instance in memory and stores it
 * as JSON through Gson, so field names set the stored keys. Apart from getVipExpireDate and
 * toString, every member just reads or writes one field.
 */
package com.belvovia.lib_api.Bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The signed-in user as the backend's login reply gives it; vip is the VIP expiry in epoch
 * milliseconds, 0 when there is none.
 */
public class UserInfo {
    private long id;
    private int userType;
    private int deviceType;
    private String deviceId;
    private String openid;
    private String mobile;
    private String avatar;
    private String nickname;
    private String token;
    /**
     * A value of 0 or below means no VIP; a fresh UserInfo therefore starts without one.
     */
    private long vip;

    /**
     * The VIP expiry as "yyyy-MM-dd", or "" when there is none.
     */
    public String getVipExpireDate() {
        // The date is formatted in the device's default time zone, so one millisecond value can
        // give neighbouring days in different zones. Locale.US keeps the digits ASCII, which gives
        // the same-width "yyyy-MM-dd" text that Constants.VIP compares as strings. For example,
        // vip 0 gives "".
        return vip > 0 ? new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(vip)) : "";
    }

    /**
     * Prints only id, userType, openid, nickname and vip; deviceId, mobile, avatar and token stay
     * out of the text.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "id=" + id +
                ", userType=" + userType +
                ", openid='" + openid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", vip=" + vip +
                '}';
    }

    public long getId() {
        return id;
    }

    public int getUserType() {
        return userType;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOpenid() {
        return openid;
    }

    public long getVip() {
        return vip;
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

    public String getToken() {
        return token;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVip(long vip) {
        this.vip = vip;
    }
}
