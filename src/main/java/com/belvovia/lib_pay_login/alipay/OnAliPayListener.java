/*
 * Receives a payment outcome; each failure carries a readable message.
 */
package com.belvovia.lib_pay_login.alipay;

public interface OnAliPayListener {
    void paySuccess();
    void payFailure(Exception e);
}
