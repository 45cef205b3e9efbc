/*
 * Wraps the raw payV2 map: the status string becomes an int, the result string is parsed into a
 * ResultBean, and memo is kept as it is.
 */
package com.belvovia.lib_pay_login.alipay.result;

import java.util.Map;

public class AliPayResult {

    private ResultBean result;
    private int resultStatus;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        // A missing or non-numeric resultStatus makes parseInt throw NumberFormatException out of
        // the constructor.
        setResultStatus(Integer.parseInt(rawResult.get("resultStatus")));
        setResult(new ResultBean(rawResult.get("result")));
        setMemo(rawResult.get("memo"));
    }

    public String getMemo() {
        return memo;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getResultStatus() {
        return resultStatus;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setResultStatus(int resultStatus) {
        this.resultStatus = resultStatus;
    }
}
