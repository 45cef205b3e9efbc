/*
 * Fills a QQ profile field by field through its setters and exposes only nickname and figureurl
 * for reading. UserInfoHelper copies those two into the current user.
 */
package com.belvovia.lib_pay_login.tencentutils;

/**
 * The QQ user profile that the SDK's get_user_info answers.
 */
public class QQUserInfo {
    private String city;
    private String province;
    private String gender;
    private String nickname;
    /**
     * is_lost and ret start at 0, and every String field starts as null until its setter runs.
     */
    private int is_lost;
    private String figureurl;
    private String figureurl_1;
    private String figureurl_2;
    private String figureurl_qq_1;
    private String figureurl_qq_2;
    private String level;
    private String msg;
    private String vip;
    private int ret;
    private String is_yellow_year_vip;
    private String yellow_vip_level;
    private String is_yellow_vip;

    /**
     * Returns the stored value unchanged, null when setNickname was never called. UserInfoHelper
     * passes it straight to UserInfo.setNickname.
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * UserInfoHelper stores this value as the avatar without checking it, so a null or empty value
     * clears the picture.
     */
    public String getFigureurl() {
        return figureurl;
    }

    /**
     * Like every setter here, it stores the argument with no check, so null and empty values are
     * kept as given.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setIs_lost(int is_lost) {
        this.is_lost = is_lost;
    }

    public void setFigureurl(String figureurl) {
        this.figureurl = figureurl;
    }

    public void setFigureurl_1(String figureurl_1) {
        this.figureurl_1 = figureurl_1;
    }

    public void setFigureurl_2(String figureurl_2) {
        this.figureurl_2 = figureurl_2;
    }

    public void setFigureurl_qq_1(String figureurl_qq_1) {
        this.figureurl_qq_1 = figureurl_qq_1;
    }

    public void setFigureurl_qq_2(String figureurl_qq_2) {
        this.figureurl_qq_2 = figureurl_qq_2;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setIs_yellow_year_vip(String is_yellow_year_vip) {
        this.is_yellow_year_vip = is_yellow_year_vip;
    }

    public void setYellow_vip_level(String yellow_vip_level) {
        this.yellow_vip_level = yellow_vip_level;
    }

    public void setIs_yellow_vip(String is_yellow_vip) {
        this.is_yellow_vip = is_yellow_vip;
    }
}
