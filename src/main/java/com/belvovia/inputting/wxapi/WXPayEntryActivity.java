package com.belvovia.inputting.wxapi;

/**
 * WeChat starts this activity with its reply to a payment.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
