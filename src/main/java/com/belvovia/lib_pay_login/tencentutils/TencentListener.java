/*
 * Only onFailed must be overridden; both success hooks do nothing by default.
 */
package com.belvovia.lib_pay_login.tencentutils;

public abstract class TencentListener {

    public void onSuccess(String msg) {

    }

    public void onLoginSuccess(QQUserInfo userInfo,String openId){

    }

    public abstract void onFailed(Exception e);

}
