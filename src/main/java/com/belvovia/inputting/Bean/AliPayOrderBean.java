/*
 * Holds an Alipay membership order as two strings, a payment parameter and an order serial number.
 * Plain getters and setters read and write them with no checks.
 */
package com.belvovia.inputting.Bean;

/**
 * 开通支付宝会员的订单信息
 *
 */
public class AliPayOrderBean {

    private String alipayParam;
    private String orderSn;

    public String getAlipayParam() {
        return alipayParam;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setAlipayParam(String alipayParam) {
        this.alipayParam = alipayParam;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }
}
