/*
 * Plain holder for the trade response fields; each value stays the string read from JSON.
 */
package com.belvovia.lib_pay_login.alipay.result;

public class TradeBean {
    public String code;
    public String msg;
    public String app_id;
    public String out_trade_no;
    public String trade_no;
    public String total_amount;
    public String seller_id;
    public String charset;
    public String timestamp;

}
