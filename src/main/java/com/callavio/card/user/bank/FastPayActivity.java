/*
 * Confirms a quick payment with an SMS code and waits for its outcome over a WebSocket. onCreate
 * reads the phone number, amount, payment id, type and order id from the intent, starts the resend
 * countdown, and calls initWebSocket. initWebSocket joins a group named TransportOrder or Order
 * plus the order id, and installs the message callback. The confirm button sends the payment id
 * with the six-character code, but success there only greys the button. The final result arrives
 * as a ReceiveMessage frame that routes to a detail screen or to OrderPayIngActivity, and
 * onDestroy sends a close invocation for the same group.
 */
package com.callavio.card.user.bank;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.coorchice.library.SuperTextView;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.order.bean.OrderListEvent;
import com.callavio.card.order.detail.NewOrderDetailActivity;
import com.callavio.card.transferbin.TransshipmentOrderDetailActivity;
import com.callavio.card.util.Util;
import com.callavio.card.util.WebSocketService;
import com.callavio.card.view.TimeButton;
import com.callavio.card.wallet.WalletInfoBean;
import com.wynsbin.vciv.VerificationCodeInputView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 快捷支付界面
 */
public class FastPayActivity extends BaseActivity {
    /**
     * Taken from intent extras in onCreate. id is the payment id that both the confirm and resend
     * requests send as PaymentId.
     */
    private String Telphone, payAmt, id;
    private SuperTextView deNew;
    private VerificationCodeInputView vciv_code;
    /**
     * Code captured when the input view reports completion. It stays empty until then, and the
     * confirm button rejects an empty code.
     */
    private String codeAA = "";
    /**
     * Value 3 selects the TransportOrder group and the transshipment detail screen. Any other
     * value, including the default 1, uses the Order group and NewOrderDetailActivity.
     */
    private int type = 1;
    private String OrderID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_pay);
        Telphone = getIntent().getStringExtra("Telphone");
        payAmt = getIntent().getStringExtra("payAmt");
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 1);
        OrderID = getIntent().getStringExtra("OrderID");
        // The socket is set up before the views are wired, so the order group is joined as soon as
        // the screen opens.
        initWebSocket();
        TitleBar titleBar = findViewById(com.customer.R.id.titleBar);
        TextView tvAmt = findViewById(R.id.tvAmt);
        TextView tvTelphone = findViewById(R.id.tvTelphone);
        TimeButton tvAgain = findViewById(R.id.tvAgain);
        // The resend button starts disabled and counting down: its label begins at time divided by
        // 1000, and tt is scheduled on t with no delay and a 1000 ms period.
        tvAgain.initTimer();
        tvAgain.setText(tvAgain.time / 1000 + "");
        tvAgain.setEnabled(false);
        tvAgain.t.schedule(tvAgain.tt, 0, 1000);
        deNew = findViewById(R.id.deNew);
        vciv_code = findViewById(R.id.vciv_code);
        if (payAmt != null) {
            tvAmt.setText(payAmt);
        }
        if (Telphone != null) {
            tvTelphone.setText(Telphone);
        } else {
            tvTelphone.setText("");
        }
        vciv_code.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {

            }

            @Override
            public void onComplete(String str) {
                // Only a completed entry updates codeAA, so a partly typed code leaves the
                // previous value in place.
                codeAA = str;
                closeMethod();
            }
        });
        deNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guards run in order: an empty code and a code shorter than six characters
                // each show their own toast and stop before any request is sent.
                if (codeAA.isEmpty()) {
                    ToastUtils.show("请输入验证码");
                    return;
                } else if (codeAA.length() < 6) {
                    ToastUtils.show("请输入6位验证码");
                    return;
                }
                Map params = new HashMap();//初始化构造map对象
                params.put("PaymentId", id);
                params.put("SmsCode", codeAA);
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().FastPayConfirm(Util.signMapToJsonObj(params), params), new BaseLoadListener <WalletInfoBean>() {
                    @Override
                    public void success(WalletInfoBean response) {
                        // Success here means the code was accepted, not that the payment finished.
                        // The button is greyed and made unclickable while the socket delivers the
                        // result.
                        deNew.setText("等待支付结果");
                        deNew.setTextColor(getResources().getColor(R.color.c_A0A0A0));
                        deNew.setSolid(getResources().getColor(R.color.color_f0f0f0));
                        deNew.setClickable(false);
                    }

                    @Override
                    public void fail(String error) {
                        //非200数据
                        ToastUtils.show(error);
                    }

                    @Override
                    public void subDis(Disposable d) {
                    }
                });

            }
        });
        tvAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map params = new HashMap();//初始化构造map对象
                params.put("PaymentId", id);
                // Resending calls SmsCode with the same PaymentId. The countdown restarts only on
                // success, so a failed send leaves the button as the timer left it.
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().SmsCode(Util.signMapToJsonObj(params), params), new BaseLoadListener <WalletInfoBean>() {
                    @Override
                    public void success(WalletInfoBean response) {
                        ToastUtils.show("发送成功");
                        tvAgain.initTimer();
                        tvAgain.setText(tvAgain.time / 1000 + "");
                        tvAgain.setEnabled(false);
                        tvAgain.t.schedule(tvAgain.tt, 0, 1000);
                    }

                    @Override
                    public void fail(String error) {
                        //非200数据
                        ToastUtils.show(error);
                    }

                    @Override
                    public void subDis(Disposable d) {
                    }
                });

            }
        });
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Set only when initWebSocket finds the service already connected. While it is false, every
     * incoming message runs initWebSocket again, which rejoins the group and reinstalls this
     * callback.
     */
    private boolean connected = false;

    private void initWebSocket() {
        // With no service instance, the screen gets no socket setup and no callback.
        if (WebSocketService.getInstance() == null) {
            return;
        }
        if (WebSocketService.getInstance().isConnected()) {
            connected = true;
        } else {
            WebSocketService.getInstance().getSigalRToken();
        }
        if (type == 3) {
            // The template's placeholder 211 is swapped for the group name. For example, type 3
            // with OrderID 58 sends arguments ["TransportOrder58"], and a null OrderID becomes
            // "TransportOrdernull" through string concatenation.
            String sendData = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"connect\",\"type\":1}".replace("211", "TransportOrder" + OrderID);
            LogUtils.e("FastPayBean sendData" + sendData);
            if (!TextUtils.isEmpty(sendData)) {
                if (WebSocketService.getInstance() != null) {
                    WebSocketService.getInstance().send(sendData);
                    WebSocketService.getInstance().send("{\"type\":6}\u001E");
                }
            }
        } else {
            String sendData = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"connect\",\"type\":1}".replace("211", "Order" + OrderID);
            LogUtils.e("FastPayBean sendData" + sendData);

            if (!TextUtils.isEmpty(sendData)) {
                if (WebSocketService.getInstance() != null) {

                    WebSocketService.getInstance().send(sendData);
                    WebSocketService.getInstance().send("{\"type\":6}\u001E");
                }
            }
        }

        WebSocketService.getInstance().setWebSocketCallback(new WebSocketService.WebSocketCallback() {
            @Override
            public void onMessage(String message) {
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                if (!connected) {
                    initWebSocket();
                }
                // An allowReconnect message triggers a fresh token request through the service.
                if (message.contains("allowReconnect")) {
                    WebSocketService.getInstance().getSigalRToken();
                }
                if (message.contains("ReceiveMessage")) {
                    LogUtils.e("FastPayBean" + message);
                    try {
                        // A ReceiveMessage frame that is not valid JSON, or that lacks an
                        // arguments array, surfaces as a RuntimeException thrown from this
                        // callback.
                        JSONObject object = new JSONObject(message);
                        JSONArray aaa = object.getJSONArray("arguments");
                        LogUtils.e("FastPayBean type=" + type);

                        if (type == 3) {
                            LogUtils.e("FastPayBean aaa.get(0).toString()=" + aaa.get(0).toString());
                            // Success depends on whether the first argument's text contains the
                            // character 1: "1" or "10" count as paid, while "0" goes to
                            // OrderPayIngActivity. Either branch finishes this activity.
                            if (aaa.get(0).toString().contains("1")) {
                                ToastUtils.show("支付成功");
                                // Transport orders open the transshipment detail screen with the
                                // order id under the extra key id, not orderId.
                                Intent intent = new Intent(FastPayActivity.this, TransshipmentOrderDetailActivity.class);
                                intent.putExtra("id", OrderID);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(FastPayActivity.this, OrderPayIngActivity.class);
                                intent.putExtra("orderId", OrderID);
                                intent.putExtra("type", type);
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            if (aaa.get(0).toString().contains("1")) {
                                // Only the non-transport success path posts OrderListEvent.
                                EventBus.getDefault().post(new OrderListEvent());
                                ToastUtils.show("支付成功");
                                Intent intent = new Intent(FastPayActivity.this, NewOrderDetailActivity.class);
                                intent.putExtra("orderId", OrderID);
                                startActivity(intent);
                                finish();
                            } else {
                                // Any other result hands the order id and type to
                                // OrderPayIngActivity.
                                Intent intent = new Intent(FastPayActivity.this, OrderPayIngActivity.class);
                                intent.putExtra("orderId", OrderID);
                                intent.putExtra("type", type);
                                startActivity(intent);
                                finish();
                            }
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void onOpen() {
                // After the socket opens, a one-shot Timer waits 2000 ms, resends the connect
                // invocation for this order's group, and then cancels itself so its thread ends.
                final Timer timer = new Timer();
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (type == 3) {
                            String sendData = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"connect\",\"type\":1}".replace("211", "TransportOrder" + OrderID);
                            WebSocketService.getInstance().send(sendData);
                            WebSocketService.getInstance().send("{\"type\":6}\u001E");
                        } else {
                            String sendData = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"connect\",\"type\":1}".replace("211", "Order" + OrderID);
                            WebSocketService.getInstance().send(sendData);
                            WebSocketService.getInstance().send("{\"type\":6}\u001E");
                        }
                        timer.cancel();
                    }
                };
                //2秒后执行Task任务
                timer.schedule(timerTask, 2000);
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onClosed() {
                // Both a closed socket and a reconnect request a new token through the service;
                // onFailure does nothing.
                WebSocketService.getInstance().getSigalRToken();
            }

            @Override
            public void onReconnect() {
                WebSocketService.getInstance().getSigalRToken();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Leaves the order group by sending the same invocation with target close instead of
        // connect. The group name is built exactly as in initWebSocket, so it names the group that
        // was joined.
        super.onDestroy();
        if (type == 3) {
            String sendData = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"close\",\"type\":1}".replace("211", "TransportOrder" + OrderID);
            WebSocketService.getInstance().send(sendData);
            WebSocketService.getInstance().send("{\"type\":6}\u001E");
        } else {
            String sendData = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"close\",\"type\":1}".replace("211", "Order" + OrderID);
            WebSocketService.getInstance().send(sendData);
            WebSocketService.getInstance().send("{\"type\":6}\u001E");
        }
    }

    @Override
    public String getActivitySimpleName() {
        return "FastPayActivity";
    }
}
