/*
 * Callback base for WechatHelper calls: only onFailed must be implemented, and the success and
 * share hooks default to doing nothing.
 */
package com.belvovia.lib_pay_login.wechatutils;

import com.belvovia.lib_pay_login.wechatutils.bean.WXUserInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public abstract class WXchatListener {
    /*默认实现*/
    public void onLoginSuccess(WXUserInfo wxUserInfo){

    }
    public void onSuccess(String msg){

    }
    public void toShare(IWXAPI api){

    }
    /*必须实现，失败回调*/
    public abstract void onFailed(Exception e);

}
