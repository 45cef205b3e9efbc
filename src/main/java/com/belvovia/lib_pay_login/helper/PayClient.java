/*
 * Lists payment channels with a numeric type and a display name. fromType scans values in order
 * and falls back to UNKNOWN for any unmatched type, so it never returns null.
 */
package com.belvovia.lib_pay_login.helper;

public enum  PayClient{

    WeChat(1,"微信支付"),
    AliPay(2,"支付宝"),
    UNKNOWN(-1,"未知");

    private PayClient(int type,String name){
        this.type = type;
        this.name = name;
    }
    private int type;
    private String name;

    // 枚举方法根据 type 获取枚举
    public static PayClient fromType(int type){
        for (PayClient value : values() ){
            if (value.type == type){
                return value;
            }
        }
        return UNKNOWN;
    }


    public String getName() {
        return name;
    }
    public int getType() {
        return type;
    }

}
