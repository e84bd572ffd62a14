/*
 * Lets the user pay a settlement fee through a payment plugin and reacts to the result. init shows
 * the stored amount and wires two buttons. Each button sets payType and asks the server for an
 * order. The HTTP callback posts either the returned pay request string or an error text to
 * handler, which routes the string to one of three pay methods by payType or shows the error. The
 * outcome arrives as EventBus events tagged "update" or "updateerr", so the screen registers in
 * onCreate and unregisters in onDestroy. onResume refreshes account info and can restart the
 * screen once.
 */
package com.callavio.card;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.util.AccountInfoRequest;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class UpdateSettlementActivity extends BaseActivity{

    private TextView accountManageTitle;
    private UserInfo userInfo;
    private Button btnAliPay;
    private Button btnWxPay;
    /**
     * Stays -1 until a button is tapped. It is read when the request URL is built and again when
     * handler and update() pick a branch, so the later reads use the latest tap.
     */
    private int payType=-1;

    /**
     * The HTTP callback only builds messages. This handler, created on the main thread, does the
     * dialog and plugin calls there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            try {
                switch (msg.what) {
                    // Code 6289 carries the pay request string. A null or empty one is dropped
                    // without any message.
                    case 6289:
                        if(msg.obj == null || "".equals(msg.obj))
                            return;
                        String orderStr = (String) msg.obj;
                        // For example, btnAliPay sets payType 2, which reaches payAliPay with
                        // channel "02". btnWxPay sets 0, which falls to the else branch and payWX
                        // with "01". A payType of 1 reaches the mini-program method.
                        if(payType == 1){
                            payAliPayMiniPro(orderStr);
                        }else if(payType == 2){
                            payAliPay(orderStr);
                        }else{
                            payWX(orderStr);
                        }
                        break;
                    // Code 6290 carries error text, either the server's errMsg or onError's
                    // message, and it is shown in a toast dialog.
                    case 6290:
                        String errMsg = (String) msg.obj;
                        Util.toastDialog(UpdateSettlementActivity.this, errMsg);
                        break;
                }
            } catch (Exception e) {
                Util.showLog(AuthenActivity.class, "handleMessage()", e);
            }
        }
    };


    @Override
    public String getActivitySimpleName() {
        return UpdateSettlementActivity.class.getSimpleName();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_settlement);
        // The "update" and "updateerr" subscribers are private methods that the bus finds through
        // their annotations. Registering here lets them receive events for the whole life of the
        // screen.
        EventBus.getDefault().register(this);
        changeHeader();
        init();
    }

    private void changeHeader(){
        try{
            View view = findViewById(R.id.header_item);
            // The shared header layout holds a search bar and a back-and-title group. This screen
            // hides the search bar and shows the back button with the settlement title.
            view.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            view.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton back = (ImageButton)view.findViewById(R.id.image_back);
            back.setVisibility(View.VISIBLE);
            TextView content = (TextView)view.findViewById(R.id.text_title);
            content.setText(getResources().getString(R.string.strings_settlement_apply));
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UpdateSettlementActivity.this.finish();
                    Util.ActivityExit(UpdateSettlementActivity.this);
                }
            });
        }catch (Exception e){
            Util.showLog(UpdatePayAccountActivity.class, "changeHeader", e);
        }
    }

    private void init() {
        btnAliPay = (Button) findViewById(R.id.btn_ali_pay);
        btnWxPay = (Button) findViewById(R.id.btn_wx_pay);
        accountManageTitle = (TextView) findViewById(R.id.account_manage_title);

        // user is read once from storage and captured by both lambdas. A later refresh in
        // updateInfo, which only sets the userInfo field, does not change the id these buttons
        // send. A PayMoney of zero leaves the layout's own title text unchanged.
        UserInfo user = Util.getUserInfo(this);
        if(user != null && user.PayMoney!= 0){
            accountManageTitle.setText("￥"+user.PayMoney);
        }

        btnAliPay.setOnClickListener(v -> {
            Log.d("btnAliPay","btnAliPay");
            payType = 2;
            // The user's id is sent as the order number. user is captured from init(); if it was
            // null the click does nothing.
            if (user == null)
                return;
            getHttpsGetOrderStateNew(user.id);
        });
        btnWxPay.setOnClickListener(v -> {
            Log.d("btnWxPay","btnWxPay");
            payType = 0;
            if (user == null)
                return;
            getHttpsGetOrderStateNew(user.id);
        });
    }

    /**
     * 获取订单相关信息
     */
    private void getHttpsGetOrderStateNew(int orderNo) {
        try {
            // For example, payType 2 with user id 1001 produces the HttpUrl base followed by
            // "&paytype=2&orderno=1001".
            String temp = HttpUrl.appendUrl(this, HttpUrl.HTTP_AUTHENTICATE_APPREGPAY) + "&paytype=" + payType + "&orderno=" + orderNo;
            XUtil.get(this).xhttpGet(temp, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    // A null or empty body only closes the dialog, so the user sees no message.
                    if (result != null && !"".equals(result)) {
                        Message message = handler.obtainMessage();

                        try {
                            JSONObject data = new JSONObject(result);
                            // Only an errCode of exactly "SUCCESS" yields 6289 with appPayRequest,
                            // and any other value yields 6290 with errMsg. A missing key throws
                            // JSONException, which logs the error and sends no message.
                            if("SUCCESS".equals(data.getString("errCode"))){
                                LogUtil.v(getClass(), "getHttpsGetOrderState---result:" + result);
                                message.what = 6289;
                                message.obj = data.getString("appPayRequest");
                            }else{
                                message.what = 6290;
                                message.obj = data.getString("errMsg");
                            }
                            handler.sendMessage(message);
                            Util.closeDialog();
                        } catch (JSONException je) {
                            Util.closeDialog();
                            Util.showLog(BuySuccessActivity.class, "httpRequest", je);
                        } finally {
                            // The finally block closes the dialog again on every path out of the
                            // parse.
                            Util.closeDialog();
                        }
                    } else {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String msg) {
                    Util.closeDialog();
                    // Transport errors take the same 6290 path as server-side errors, so both show
                    // as a toast dialog.
                    Message message = handler.obtainMessage();
                    message.what = 6290;
                    message.obj = msg;
                    handler.sendMessage(message);
                }
            });
        } catch (Exception e) {
            Util.showLog(OrderDetailActivity.class, "httpRequest", e);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The account is refreshed each time the screen comes to the front, including on return
        // from the pay plugin.
        updateInfo();
    }

    private void updateInfo() {
        try {
            Util.closeDialog();//关闭等待框
            AccountInfoRequest request = new AccountInfoRequest(this);
            // The stored user id is turned into a String for the request.
            request.httpRequest(Util.getUserIdFromSharedPreferce(this)+"");
            request.setCallBack(new AccountInfoRequest.loadDataCallBack() {
                @Override
                public void loadDataSuccess(UserInfo user) {
                    userInfo = user;
                    // If the server returns no user, the stored UserInfo is used instead.
                    if (user == null)
                        userInfo = Util.getUserInfo(UpdateSettlementActivity.this);
                    // RegStatus "4" restarts this screen once and finishes the current instance. A null
                    // RegStatus throws here, and the outer try does not catch exceptions from the
                    // callback.
                    if(userInfo.RegStatus.equals("4") && !getIntent().getBooleanExtra("restarted", false)){
                        Intent intent = new Intent(UpdateSettlementActivity.this, UpdateSettlementActivity.class);
                        // The new instance sees "restarted" as true, so its own onResume does not
                        // start yet another copy.
                        intent.putExtra("restarted", true);
                        startActivity(intent);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        } catch (Exception e) {
            Util.showLog(SellCardActivity.class, "updateInfo()", e);
        }
    }

    private void payAliPay(String orderStr){
        UnifyPayRequest payRequest = new UnifyPayRequest();
        // The server's order string is passed unchanged as payData, and only the channel value
        // differs between the three pay methods.
        payRequest.payChannel = "02";
        payRequest.payData = orderStr;
        //调用银商支付
        UnifyPayPlugin.getInstance(this).sendPayRequest(payRequest);
    }
    /***
     * 支付宝 小程序支付
     * **/
    private void payAliPayMiniPro(String orderStr){
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "04";
        payRequest.payData = orderStr;
        //调用银商支付
        UnifyPayPlugin.getInstance(this).sendPayRequest(payRequest);
    }
    private void payWX(String orderStr) throws JSONException {
        UnifyPayRequest payRequest = new UnifyPayRequest();
        payRequest.payChannel = "01";
        payRequest.payData = orderStr;
        // The pay data is logged before it is sent.
        Log.d("ddebug", "payWX ===> "+payRequest.payData);
        UnifyPayPlugin.getInstance(this).sendPayRequest(payRequest);

    }

    /**
     * 结算成功
     */
    @Subscriber(tag = "update")
    private void update(boolean update) {
        // A payType of 1 only sets the result and closes. Any other payType first starts a fresh
        // copy of the screen, without the "restarted" extra, and then closes.
        if(payType ==1){
            setResult(RESULT_OK, new Intent());
        }else {
            Intent intent = new Intent(UpdateSettlementActivity.this, UpdateSettlementActivity.class);
            startActivity(intent);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * 结算失败
     */
    @Subscriber(tag = "updateerr")
    private void updateerror(boolean update) {
        // On failure a fresh copy is started and the current instance is finished.
        startActivity(new Intent(this, UpdateSettlementActivity.class));
        finish();
        Util.ActivitySkip(UpdateSettlementActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in onCreate, so the bus keeps no reference to
        // a destroyed instance.
        EventBus.getDefault().unregister(this);
    }
}
