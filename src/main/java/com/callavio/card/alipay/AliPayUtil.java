package com.callavio.card.alipay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.callavio.card.util.HttpUrl;

/**
 * 支付宝支付：拼订单信息，在子线程调起 PayTask，再在主线程把结果（resultStatus 9000 为成功）交给 onPayCompleteListener
 */
public class AliPayUtil {

    public interface onPayCompleteListener {
        void judgePaySuccess(boolean isSuccess, String outTradeNo);
    }

    private final Activity activity;
    private final onPayCompleteListener listener;
    /** 1：支付宝认证（认证回调地址），其它：购买、充值 */
    private final int type;

    public AliPayUtil(Activity activity, onPayCompleteListener listener) {
        this(activity, listener, 0);
    }

    public AliPayUtil(Activity activity, onPayCompleteListener listener, int type) {
        this.activity = activity;
        this.listener = listener;
        this.type = type;
    }

    public void pay(String subject, String body, String price, String outTradeNo) {
        final String orderInfo = "out_trade_no=\"" + outTradeNo
                + "\"&subject=\"" + subject + "\"&body=\"" + body + "\"&total_fee=\"" + price
                + "\"&notify_url=\"" + (type == 1 ? HttpUrl.NOTIFY_URL_AUTH : HttpUrl.NOTIFY_URL)
                + "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
        new Thread(() -> {
            PayResult payResult = new PayResult(new PayTask(activity).pay(orderInfo, true));
            boolean success = TextUtils.equals(payResult.getResultStatus(), "9000");
            activity.runOnUiThread(() -> listener.judgePaySuccess(success, outTradeNo));
        }).start();
    }
}
