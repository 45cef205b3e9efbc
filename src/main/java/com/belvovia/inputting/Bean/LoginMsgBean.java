package com.belvovia.inputting.Bean;

/**
 * The backend's login reply; vip is the VIP expiry in epoch milliseconds, 0 when there is none.
 */
public class LoginMsgBean {
    private long id;
    private int userType;
    private int deviceType;
    private String deviceId;
    private String openid;
    private String mobile;
    private String avatar;
    private String nickname;
    private String token;
    private long vip;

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

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getToken() {
        return token;
    }

    public long getVip() {
        return vip;
    }
}
