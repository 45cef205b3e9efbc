/*
 * Parses the JSON result string of a payment into signature fields and a TradeBean that holds the
 * trade response. Any JSONException is printed and swallowed, so callers get a bean whose fields
 * from the failing point on stay null.
 */
package com.belvovia.lib_pay_login.alipay.result;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultBean {
    private TradeBean alipay_trade_app_pay_response;

    private String sign;

    private String sign_type;

    public ResultBean(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optString yields an empty string rather than null when sign or sign_type is absent.
            setSign(jsonObject.optString("sign"));
            setSign_type(jsonObject.optString("sign_type"));

            // getJSONObject and getString throw when the response object, code or msg is missing;
            // the catch then leaves alipay_trade_app_pay_response null, which AlipayHelper checks
            // before reading code.
            JSONObject responseObject = jsonObject.getJSONObject("alipay_trade_app_pay_response");
            TradeBean tradeBean = new TradeBean();
            tradeBean.code = responseObject.getString("code");
            tradeBean.msg = responseObject.getString("msg");
            tradeBean.app_id = responseObject.optString("app_id");
            tradeBean.out_trade_no = responseObject.optString("out_trade_no");
            tradeBean.trade_no = responseObject.optString("trade_no");
            tradeBean.total_amount = responseObject.optString("total_amount");
            tradeBean.seller_id = responseObject.optString("seller_id");
            tradeBean.charset = responseObject.optString("charset");
            tradeBean.timestamp = responseObject.optString("timestamp");
            // Stored only after every required field was read, so a partly filled TradeBean is
            // never kept.
            setAlipay_trade_app_pay_response(tradeBean);

        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    public TradeBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public String getSign() {
        return sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setAlipay_trade_app_pay_response(TradeBean alipay_trade_app_pay_response) {
        this.alipay_trade_app_pay_response = alipay_trade_app_pay_response;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }
}
