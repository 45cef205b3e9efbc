/*
 * Runs an Alipay payment off the calling thread and turns its result map into listener callbacks.
 * startAliPay starts a worker thread that blocks in PayTask.payV2, then posts the raw map to
 * mHandler. The handler parses the map into an AliPayResult and maps its status code to paySuccess
 * or payFailure. The activity and listener are fixed at construction and shared by every payment
 * started through the same instance.
 */
package com.belvovia.lib_pay_login.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.belvovia.lib_pay_login.alipay.result.AliPayResult;
import com.belvovia.lib_pay_login.alipay.result.ResultBean;

import java.util.Map;

public class AlipayHelper {
    private Activity activity;

    private OnAliPayListener payListener;

    /**
     * Built with the no-argument constructor, this handler delivers messages on the looper of the
     * thread that constructs the helper, which is how the result leaves the worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AliPayResult result = new AliPayResult((Map<String, String>) msg.obj);
            int resultStatus = result.getResultStatus();
            if (payListener != null) {
                // Only 9000 counts as success; any code not listed falls to default, which appends
                // the response code only when the result JSON was parsed.
                switch (resultStatus) {
                    case 9000:
                        payListener.paySuccess();
                        break;
                    case 6001:
                        payListener.payFailure(new Exception("支付取消"));
                        break;
                    case 6002:
                        payListener.payFailure(new Exception("网络连接出错"));
                        break;
                    case 5000:
                        payListener.payFailure(new Exception("重复请求"));
                        break;
                    default:
                        ResultBean aliPayResult = result.getResult();
                        String resultMsg = "支付失败";
                        if (aliPayResult != null && aliPayResult.getAlipay_trade_app_pay_response() != null) {
                            resultMsg += ",错误码：" + aliPayResult.getAlipay_trade_app_pay_response().code + "，请联系平台解决！";
                        }
                        payListener.payFailure(new Exception(resultMsg));
                        break;
                }
            }
        }
    };

    public AlipayHelper(Activity activity, OnAliPayListener listener) {
        this.activity = activity;
        this.payListener = listener;
    }

    public void startAliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the payment flow ends, which is why it runs on its own thread
                // and hands its map back through mHandler.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
