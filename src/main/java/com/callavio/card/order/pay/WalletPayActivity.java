/*
 * Pays an order from the wallet balance and watches a WebSocket channel for the same order's
 * payment result. onCreate reads the order id and total price from the intent and joins the
 * order's channel through initWebSocket. It then wires the password field, the eye toggle, the pay
 * button and the title bar. The pay button sends the id, the member id from shared preferences and
 * the password to OrderByBalancePay; success posts OrderListEvent and opens
 * NewOrderDetailActivity, and failure shows the server text under a red border. A ReceiveMessage
 * push can also end the screen, routing by its first argument, and onDestroy sends the matching
 * close invocation.
 */
package com.callavio.card.order.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.callavio.card.user.bank.OrderPayIngActivity;
import com.callavio.card.util.LastInputEditText;
import com.callavio.card.util.ToolUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.WebSocketService;
import com.callavio.card.wallet.WalletInfoBean;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class WalletPayActivity extends BaseActivity {

    private SuperTextView deNew;
    private ImageView mIvEye;
    /**
     * False while the password is masked; each eye click switches the transformation and icon,
     * then flips it.
     */
    private boolean isShowEye = false;
    private LastInputEditText et_password;
    private  String payAmt;
    private String OrderID;
    private String codeAA = "";
    private TextView tvErrorInfo;
    private LinearLayout lyPassword;
    /**
     * Selects the channel prefix and target screens: 3 means "TransportOrder" and
     * TransshipmentOrderDetailActivity, and any other value means "Order"; it starts at 1.
     */
    private int type = 1;
    /**
     * Set true only when initWebSocket finds the service already connected; while false, every
     * incoming message calls initWebSocket again to rejoin.
     */
    private boolean connected = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_pay);
        // Either extra can be null, and the amount label is set only when payAmt is present.
        payAmt =getIntent().getStringExtra("orderTotalPrice");
        OrderID =getIntent().getStringExtra("orderId");
        LogUtils.e("orderId" + OrderID);
        LogUtils.e("orderId orderTotalPrice" +payAmt);
        // Runs once here, and again from onMessage while connected is false.
        initWebSocket();
        mIvEye = findViewById(R.id.ivPasswordEyeA);
        TitleBar mTitleBar = findViewById(com.customer.R.id.titleBar);
        // With the left title-bar view hidden, the screen is left through the right action or the
        // back key.
        mTitleBar.getLeftView().setVisibility(View.GONE);
        TextView tv_topprice = findViewById(R.id.tv_topprice);
        tvErrorInfo = findViewById(R.id.tvErrorInfo);
        lyPassword = findViewById(R.id.lyPasswordA);
        tvErrorInfo.setVisibility(View.GONE);
        et_password = findViewById(R.id.et_password);
        deNew = findViewById(R.id.de_new);
        if (payAmt!=null){
            tv_topprice.setText(payAmt);
        }
        mIvEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowEye) {
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIvEye.setImageResource(R.mipmap.ic_change_close);
                } else {
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIvEye.setImageResource(R.mipmap.ic_change_look);
                }
                isShowEye = !isShowEye;
            }
        });
        deNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.closeSoftKey(WalletPayActivity.this);
                // Checks run in order: an empty password first, then the ToolUtil.verifyPassWord
                // rule; each failure shows a toast and sends nothing.
                if (et_password.getText().toString().equals("")) {
                    ToastUtils.show(getResources().getString(R.string.public_pass_empty));
                    return;
                }
                if (!ToolUtil.verifyPassWord(et_password.getText().toString())) {
                    ToastUtils.show(getString(R.string.update_pass_word_length));
                    return;
                }
                // Request keys are Id, OutMemberId and PassWord; the same map goes both raw and
                // through Util.signMapToJsonObj into OrderByBalancePay.
                Map<String,Object> map = new HashMap<>();
                map.put("Id",OrderID);
                map.put("OutMemberId",Util.getUserIdFromSharedPreferce(WalletPayActivity.this));
                map.put("PassWord",et_password.getText().toString());
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE
                                .getIData().OrderByBalancePay(Util.signMapToJsonObj(map), map)
                        , new BaseLoadListener<WalletInfoBean>() {
                    @Override
                    public void success(WalletInfoBean value) {
                        EventBus.getDefault().post(new OrderListEvent());
                        ToastUtils.show("支付成功");
                        Intent intent = new Intent(WalletPayActivity.this, NewOrderDetailActivity.class);
                        intent.putExtra("orderId",OrderID);
                        startActivity(intent);
                        WalletPayActivity.this.finish();
                    }

                    @Override
                    public void fail(String value) {
                        // Marks the password box with the red-bordered background and shows the
                        // server message, leaving the password in the field for another try.
                        lyPassword.setBackgroundResource(R.drawable.bg_e02020_4_shape_bg_white);
                        tvErrorInfo.setVisibility(View.VISIBLE);
                        tvErrorInfo.setText(value);
                    }

                    @Override
                    public void subDis(Disposable d) {

                    }
                });
            }
        });
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                // The right title action leaves for the order detail without paying.
                Intent intent = new Intent(WalletPayActivity.this, NewOrderDetailActivity.class);
                intent.putExtra("orderId",OrderID);
                startActivity(intent);
                finish();
            }
        });
    }



    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, then the detail screen starts and finish is called, so
        // back lands on the order detail.
        super.onBackPressed();
        Intent intent = new Intent(WalletPayActivity.this, NewOrderDetailActivity.class);
        intent.putExtra("orderId",OrderID);
        startActivity(intent);
        finish();
    }

    private   void initWebSocket(){

        // Without a service instance nothing is sent and no callback is installed.
        if (WebSocketService.getInstance()==null){
            return;
        }
        // When not connected, only a new token is requested and connected stays false, yet the
        // join below is still sent.
        if(!WebSocketService.getInstance().isConnected()){
            WebSocketService.getInstance().getSigalRToken();
        }else {
            connected=true;
        }

        String sendData;
        // The join is a JSON invocation whose "211" placeholder becomes the channel name, e.g.
        // OrderID "58" gives arguments ["Order58"] with target connect; a {"type":6} frame ending
        // in character 30 follows it.
        if (type==3) {
            sendData = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"connect\",\"type\":1}";
            sendData = sendData.replace("211", "TransportOrder" + OrderID);
            LogUtils.e("FastPayBean sendData" + sendData);
            if (!TextUtils.isEmpty(sendData) && WebSocketService.getInstance()!=null) {
                WebSocketService.getInstance().send(sendData);
                WebSocketService.getInstance().send("{\"type\":6}" + (char) 30
                );
            }

        }else {

            sendData = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"connect\",\"type\":1}";
            sendData = sendData.replace("211", "Order" + OrderID);
            LogUtils.e("FastPayBean sendData" + sendData);
            if (!TextUtils.isEmpty(sendData) && WebSocketService.getInstance()!=null) {
                WebSocketService.getInstance().send(sendData);
                WebSocketService.getInstance().send("{\"type\":6}" + (char) 30
                );
            }
        }
        // The callback is set on every initWebSocket call, including the ones onMessage makes
        // while connected is false.
        WebSocketService.getInstance().
                setWebSocketCallback(new WebSocketService.WebSocketCallback() {
                    @Override
                    public void onMessage(String text) {
                        if (TextUtils.isEmpty(text)) {
                            return;
                        }
                        // Until connected is true, each message triggers a full rejoin: the state
                        // check, the join frames and this callback again.
                        if (!connected) {
                            initWebSocket();
                        }
                        // A message containing allowReconnect requests a fresh token.
                        if (text.contains("allowReconnect")) {
                            WebSocketService.getInstance().getSigalRToken();
                        }

                        if (text.contains("ReceiveMessage")) {
                            LogUtils.e("FastPayBean" + text);
                            JSONArray arguments;
                            try {
                                // Only the first element of arguments decides the outcome; a
                                // payload that is not valid JSON or lacks arguments becomes an
                                // unchecked RuntimeException.
                                arguments = new JSONObject(text).getJSONArray("arguments");
                                LogUtils.e("FastPayBean type=" +type );
                                if (type==3){
                                    LogUtils.e("FastPayBean aaa.get(0).toString()=" +arguments.get(0).toString() );
                                    // Any first argument whose text contains the digit 1, e.g. "1"
                                    // or "10", counts as paid; "0" or "2" sends the user to
                                    // OrderPayIngActivity with the order id and type.
                                    if (arguments.get(0).toString().contains("1")){
                                        ToastUtils.show("支付成功");
                                        Intent intent = new Intent(WalletPayActivity.this, TransshipmentOrderDetailActivity.class);
                                        intent.putExtra("id",OrderID);
                                        startActivity(intent);
                                        WalletPayActivity.this.finish();
                                    }else{
                                        Intent intent = new Intent(WalletPayActivity.this, OrderPayIngActivity.class);
                                        intent.putExtra("orderId",OrderID);
                                        intent.putExtra("type",type);
                                        startActivity(intent);
                                        WalletPayActivity.this.finish();
                                    }
                                }else {
                                    // Plain orders follow the same rule, and the paid case also
                                    // posts OrderListEvent before opening NewOrderDetailActivity.
                                    if (arguments.get(0).toString().contains("1")){
                                        EventBus.getDefault().post(new OrderListEvent());
                                        ToastUtils.show("支付成功");
                                        Intent intent = new Intent(WalletPayActivity.this, NewOrderDetailActivity.class);
                                        intent.putExtra("orderId",OrderID);
                                        startActivity(intent);
                                        WalletPayActivity.this.finish();
                                    }else{
                                        Intent intent = new Intent(WalletPayActivity.this, OrderPayIngActivity.class);
                                        intent.putExtra("orderId",OrderID);
                                        intent.putExtra("type",type);
                                        startActivity(intent);
                                        WalletPayActivity.this.finish();
                                    }
                                }
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }

                    @Override
                    public void onOpen() {
                        // After the socket opens, a Timer thread re-sends the join 2000 ms later,
                        // choosing the prefix the same way initWebSocket does.
                        Timer mTimer = null;
                        mTimer = new Timer();
                        mTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                String sendData;
                                if (type==3) {
                                    sendData = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"connect\",\"type\":1}";
                                    sendData = sendData.replace("211", "TransportOrder" + OrderID);
                                    WebSocketService.getInstance().send(sendData);
                                    WebSocketService.getInstance().send("{\"type\":6}" + (char) 30
                                    );
                                }else {

                                    sendData = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"connect\",\"type\":1}";
                                    sendData = sendData.replace("211", "Order" + OrderID);
                                    WebSocketService.getInstance().send(sendData);
                                    WebSocketService.getInstance().send("{\"type\":6}" + (char) 30
                                    );
                                }

                            }
                        }, 2000);

                    }

                    @Override
                    public void onClosed() {
                        // A close or a reconnect only asks for a new token, and rejoining is left
                        // to onOpen and onMessage.
                        WebSocketService.getInstance().getSigalRToken();
                    }

                    @Override
                    public void onFailure() {

                    }

                    @Override
                    public void onReconnect() {
                        WebSocketService.getInstance().getSigalRToken();
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the channel with a close invocation built like the join, e.g. ["Order58"] with
        // target close, followed by the same type 6 frame.
        if (type==3){
            String endData = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"close\",\"type\":1}".
                    replace("211", "TransportOrder" + OrderID);
            WebSocketService.getInstance().send(endData);
            WebSocketService.getInstance().send("{\"type\":6}" + (char) 30
            );
        }else {

            String endData = "{\"arguments\":[\"211\"],\"invocationId\":\"0\",\"streamIds\":[],\"target\":\"close\",\"type\":1}".
                    replace("211", "Order" + OrderID);
            WebSocketService.getInstance().send(endData);
            WebSocketService.getInstance().send("{\"type\":6}" + (char) 30
            );
        }
    }

    @Override
    public String getActivitySimpleName() {
        return "WalletPayActivity";
    }
}
