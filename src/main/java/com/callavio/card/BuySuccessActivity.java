/*
 * Lets a buyer pick how to pay for an order and then carries out that payment. onCreate reads the
 * card passed in and fetches fresh order details. Only when that fetch reports success does the
 * handler fill the summary text, wire the views and pick a default payment option, in that order.
 * The pay button then branches on payType: Alipay goes through AliPayUtil and returns through
 * judgePaySuccess, offline and rb_bt4_guanfang payments pass through a confirm dialog to an HTTP
 * request, and PayPal opens its own screen. A successful Alipay or point payment ends in
 * goToDetail, which broadcasts close and refresh actions, opens the order detail and finishes this
 * screen.
 */
package com.callavio.card;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavio.card.alipay.AliPayUtil;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpGetOrderDetail;
import com.callavio.card.util.HttpRequestOffLine;
import com.callavio.card.util.HttpRequestPoint;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;

/**
 * 购买成功后选择支付方式的界面，显示卖家、卡牌标题和总金额
 */

public class BuySuccessActivity extends BaseActivity implements AliPayUtil.onPayCompleteListener{
    private RadioGroup radioGroup;
    private RadioButton rb_bt1_ali, rb_bt2_offline, rb_bt3_paypal,rb_bt4_guanfang;
    Button btnConnectionSeller;
    private CheckBox ckBox;
    private final static int HTTP_SUCCESS = 102;
    private final static int HTTP_FAILURE = 103;
    /**
     * Besides 0 and 1, the value 2 means offline, 3 means PayPal and 4 means the rb_bt4_guanfang
     * option; the pay button and showTipDialog both branch on it.
     */
    private int payType = 0; //0代表未指定支付方式，1代表支付宝
    /**
     * setDefaultPayType checks this before OrderType, so a value of 2 wins over an OrderType of 1.
     */
    private int isGuarantee = 0;//2表示只能线下支付
    private RelativeLayout layout_protocol;
    /**
     * Pay button fill colours, set in init: blue rgb(25,155,215) while enabled, the same #199BD7
     * used for the protocol link, and grey rgb(189,187,187) while disabled.
     */
    private int color_selected, color_unselected;
    /**
     * Alipay subject and body, built in the handler as the order-code label, a colon and
     * cardInfo.code; it stays null until the detail fetch succeeds.
     */
    private String CodeStr;
    private AliPayUtil payUtil;
    private HttpRequestOffLine httpRequestOffLine;
    private HttpRequestPoint httpRequestPoint;
    private boolean isGetOrderDetail = false;//为true时隐藏线下支付按钮
    /**
     * Created with the activity so that onCreate registers, and onDestroy unregisters, the same
     * instance.
     */
    private MyBroadcastReceiver receiver_close = new MyBroadcastReceiver();
    private String cardTitle = "";//传递过来的标题，以免多走一次访问
    /**
     * Starts as the parcel from the intent and is replaced by the fetched detail; every payment
     * request reads OrderID, ID or TotalPrice from it.
     */
    private CardInfoBean cardInfo;
    private HttpGetOrderDetail httpGetOrderDetail;
    /**
     * Built on the thread that creates the activity, so the detail callback's message is handled
     * there and the view work below runs on the UI thread.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg){
                super.handleMessage(msg);
                // 1318 only has to match the what set in getOrderDetail. The three calls run in
                // this order because setDefaultPayType uses the radio buttons and layout_protocol
                // that init looks up.
                if(msg.what == 1318) {
                    CodeStr = getResources().getString(R.string.strings_buy_success_code) + ":" + cardInfo.code;
                    initView();
                    init();
                    setDefaultPayType();
                }
        }
    };
    /**
     * Re-runs setDiffStatus whenever the agreement box changes, so the pay button is enabled only
     * while the box is checked.
     */
    CompoundButton.OnCheckedChangeListener listener=new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
           setDiffStatus(ckBox);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_success);
        // A missing extra leaves cardInfo null; getOrderDetail then throws on cardInfo.ID, the
        // exception is caught and logged, and the payment views are never set up.
        cardInfo = (CardInfoBean) getIntent().getParcelableExtra("cardInfo");
        cardTitle = getIntent().getStringExtra("cardTitle");
        changeHeader();
        // Only the header is prepared before this; the rest of the screen waits for the fetch to
        // succeed.
        getOrderDetail();
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("close_buy_succ_action");
        // Lets other screens close this one by broadcasting close_buy_succ_action, which
        // MyBroadcastReceiver answers with finish.
        registerReceiver(receiver_close, myIntentFilter);
    }
    private void getOrderDetail(){
        try{
            httpGetOrderDetail = new HttpGetOrderDetail(BuySuccessActivity.this);
            httpGetOrderDetail.getDetail("" + cardInfo.ID);
            httpGetOrderDetail.setCallBack(new HttpGetOrderDetail.loadDataCallBack() {
                @Override
                public void loadDataSuccess(boolean flag,CardInfoBean cardInfo) {
                 // On failure nothing further runs, so the summary stays empty and the payment
                 // controls stay unwired.
                 if(!flag) return;
                    // Replaces the intent's parcel with the server's copy before the handler reads
                    // it.
                    BuySuccessActivity.this.cardInfo = cardInfo;
                    Message msg = handler.obtainMessage();
                    msg.what = 1318;
                    handler.sendMessage(msg);

                }
            });
        }catch(Exception e){
            LogUtil.e(getClass(), "getOrderDetail", e);
        }
    }
    private void setDefaultPayType(){
           try{
               LogUtil.i("isGuarantee：" + isGuarantee);
               // There are three cases: a guarantee value of 2 offers only offline payment,
               // OrderType 1 offers only the rb_bt4_guanfang option, and anything else offers
               // Alipay and PayPal with Alipay preselected.
               if(isGuarantee == 2) {
                   rb_bt1_ali.setVisibility(View.GONE);
                   rb_bt2_offline.setVisibility(View.VISIBLE);
                   rb_bt3_paypal.setVisibility(View.GONE);
                   rb_bt4_guanfang.setVisibility(View.GONE);
                   // payType is assigned before setChecked, so the value is already in place if
                   // the radio group listener fires.
                   payType = 2;
                   rb_bt2_offline.setActivated(true);
                   rb_bt2_offline.setChecked(true);
               }else if(cardInfo.OrderType == 1){
                   rb_bt1_ali.setVisibility(View.GONE);
                   rb_bt2_offline.setVisibility(View.GONE);
                   rb_bt3_paypal.setVisibility(View.GONE);
                   rb_bt4_guanfang.setVisibility(View.VISIBLE);
                   // The radio group listener handles only the first three buttons, so this
                   // assignment is what sends the pay button into its payType 4 branch.
                   payType = 4;
                   rb_bt4_guanfang.setActivated(true);
                   rb_bt4_guanfang.setChecked(true);
               }else{
                   rb_bt1_ali.setVisibility(View.VISIBLE);
                   rb_bt2_offline.setVisibility(View.GONE);
                   rb_bt3_paypal.setVisibility(View.VISIBLE);
                   rb_bt4_guanfang.setVisibility(View.GONE);
                   payType = 1;
                   rb_bt1_ali.setActivated(true);
                   rb_bt1_ali.setChecked(true);
               }
           }catch(Exception e){
               Util.showLog(BuySuccessActivity.class,"setDefaultPayType",e);
           }
    }
    private void payOffline(){
        try{
            // Called only from showTipDialog's confirm button, and only when payType is not 4.
            httpRequestOffLine = new HttpRequestOffLine(BuySuccessActivity.this);
            httpRequestOffLine.httpRequest(cardInfo.OrderID,0);
            httpRequestOffLine.setCallBack(new HttpRequestOffLine.loadDataCallBack() {
                @Override
                public void loadDataSuccess(boolean flag) {
                    // Goes to the "bought by me" list only when the request succeeded, and leaves
                    // this screen open behind it.
                    if(!flag) return;
                    Intent intent = new Intent(BuySuccessActivity.this, OwnBuyCardActivity.class);
                    intent.putExtra("listType", 1);//默认进入“我的”页面，“我买到的"子页面
                    intent.putExtra("headTitle", "" + getResources().getString(R.string.own_center_acquest));//个人中心，我买到的
                    startActivity(intent);
                    Util.ActivitySkip(BuySuccessActivity.this);
                }
            });
        }catch(Exception e){
            LogUtil.e(getClass(),"payOffline",e);
        }
    }
    private void payPoint(){
        try{
            // Called only from showTipDialog's confirm button when payType is 4; unlike
            // payOffline, success leaves this screen through goToDetail.
            httpRequestPoint = new HttpRequestPoint(BuySuccessActivity.this);
            httpRequestPoint.httpRequest(cardInfo.OrderID,0);
            httpRequestPoint.setCallBack(new HttpRequestPoint.loadDataCallBack() {
                @Override
                public void loadDataSuccess(boolean flag) {
                    // Shows success and moves on only when the request succeeded.
                    if(!flag) return;
                    ToastManager.showToast(BuySuccessActivity.this,getResources().getString(R.string.strings_buy_success_ok));
                    goToDetail();
                }
            });
        }catch(Exception e){
            LogUtil.e(getClass(),"payPoint",e);
        }
    }
    /**
     * Sends the same refresh_own_list broadcast that goToDetail sends as its fourth step.
     */
    private void sendBroadRefreshList(){
        try{
            Intent intent = new Intent();
            intent.setAction("refresh_own_list");
            sendBroadcast(intent);
        }catch(Exception e){
            LogUtil.e(getClass(),"sendBroadRefreshList",e);
        }
    }
    private void goToDetail(){
        try{
            // The broadcasts are sent first so that the card detail and order detail screens close
            // and the market and own lists reload around the new order detail.
            Intent intent = new Intent();
            intent.setAction("close_card_detail_action");
            sendBroadcast(intent);//只是关闭卡牌详情页面

            Intent intent2 = new Intent();//关闭订单详情页面
            intent2.setAction("close_order_detail_action");
            sendBroadcast(intent2);

            Intent intent_five = new Intent();//刷新市场列表
            intent_five.setAction("refresh_market_list_action");
            sendBroadcast(intent_five);

            Intent intent3 = new Intent();
            intent3.setAction("refresh_own_list");
            sendBroadcast(intent3);

            int userId = Util.getUserIdFromSharedPreferce(getApplicationContext());
            UserInfo userInfo = Util.getUserInfo(this);
            Intent intent1 = new Intent(BuySuccessActivity.this, OrderDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("cardInfo", cardInfo);
            intent1.putExtras(bundle);
            // listType is 2 when the logged-in user is the order's ReceiveUserID and 1 otherwise;
            // for example, user 7 opening an order whose ReceiveUserID is 7 gets 2.
            intent1.putExtra("listType", (userId == cardInfo.ReceiveUserID ? 2 : 1));
            String address = Util.getNewestDetailUrlWithLag(BuySuccessActivity.this, HttpUrl.ORDER_DETAIL_HTTP);
            // The detail page URL gets the order ID and the logged-in member id appended as query
            // parameters.
            intent1.putExtra("clickUrl", address + "&id=" + cardInfo.ID + "&memberId=" + userInfo.id);
            intent1.putExtra("title", getResources().getString(R.string.strings_order_detail_title));
            startActivity(intent1);
            Util.ActivitySkip(BuySuccessActivity.this);
            finish();//关闭此购买成功页面
        }catch(Exception e){
            LogUtil.e(getClass(),"goToDetail",e);
        }
    }
    @Override
    public void judgePaySuccess(boolean success,String TradeNo){
        // Success also records in preferences that Alipay has been used, and init reads that
        // record to pre-check the agreement box next time.
        if(success) {
            Util.setSharePreHasPayedByAlipay(getApplicationContext());
            CustomDialog.Builder builder = new CustomDialog.Builder(BuySuccessActivity.this);
            builder.setTitle(getResources().getString(R.string.strings_buy_success_ok));
            builder.setMessage("");
            builder.setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    goToDetail();
                }
            });
            builder.create().show();
        }else{
            CustomDialog.Builder builder = new CustomDialog.Builder(BuySuccessActivity.this);
            builder.setTitle(getResources().getString(R.string.strings_buy_success_pay_error));
            builder.setMessage("");
            builder.setPositiveButton(getResources().getString(R.string.strings_buy_success_pay_again), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Retry repeats exactly the call the pay button makes, with the same CodeStr,
                    // total and order ID.
                    payUtil.pay(CodeStr, CodeStr, "" + cardInfo.TotalPrice, "" + cardInfo.OrderID);
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        // receiver_close is assigned at construction and registered in onCreate, so it is removed
        // here.
        if(receiver_close != null){
            unregisterReceiver(receiver_close);
        }
    }
    /**
     * A checked box gives a blue, enabled button; an unchecked box gives a grey, disabled one.
     */
    private void setDiffStatus(CheckBox ckBox){
        try{
            if(ckBox.isChecked()){
                changeBtColor(btnConnectionSeller,color_selected,true);
            }else{
                changeBtColor(btnConnectionSeller,color_unselected,false);
            }
        }catch(Exception e){
            Util.showLog(BuySuccessActivity.class, "setDiffStatus", e);
        }
    }
    private void changeBtColor(Button bt,int color,boolean isCan){
        try{
            // Works only when the button background is a GradientDrawable; any other background
            // throws, the exception is logged, and neither the colour nor the enabled state
            // changes.
            GradientDrawable myGrad = (GradientDrawable) bt.getBackground();
            myGrad.setColor(color);
            bt.setEnabled(isCan);
        }catch(Exception e){
            Util.showLog(BuySuccessActivity.class,"changeBtColor",e);
        }
    }
    private void init(){
        try{
         radioGroup = (RadioGroup)findViewById(R.id.pay_rg);
         // AliPayUtil gets this activity as its listener, so payment results arrive in
         // judgePaySuccess.
         payUtil = new AliPayUtil(BuySuccessActivity.this,this);
         color_unselected = Color.rgb(189, 187, 187);
         color_selected = Color.rgb(25, 155, 215);
         btnConnectionSeller = (Button)findViewById(R.id.btn_connection_seller);
         ckBox = (CheckBox)findViewById(R.id.check_box);
         ckBox.setOnCheckedChangeListener(listener);
         // Pre-checks the box when preferences record an earlier Alipay payment. setDiffStatus is
         // then called directly because setChecked fires the listener only when the state actually
         // changes.
         ckBox.setChecked(Util.getIsPayedByAlipay(getApplicationContext()));
         setDiffStatus(ckBox);
         rb_bt1_ali = (RadioButton)findViewById(R.id.pay_bt1);
         rb_bt2_offline = (RadioButton)findViewById(R.id.pay_bt2);
         rb_bt3_paypal = (RadioButton)findViewById(R.id.pay_bt3);
         rb_bt4_guanfang = (RadioButton)findViewById(R.id.pay_bt4);
         if(isGetOrderDetail)rb_bt2_offline.setVisibility(View.GONE);//当购买物品是在订单详情页进入
        // Dispatches on payType as last set by setDefaultPayType or by the radio group listener.
        btnConnectionSeller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Log.i("jsc", "onClick: "+payType);
                    if(payType == 1) {//支付宝支付
                      payUtil.pay(CodeStr,CodeStr,"" + cardInfo.TotalPrice,"" + cardInfo.OrderID);
                    }else if(payType == 2){//线下交易
                       showTipDialog();
                    }else if(payType == 3){//PayPal支付
                        Intent intent = new Intent(BuySuccessActivity.this,PayPalPayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("cardInfo", cardInfo);
                        intent.putExtras(bundle);
                        // The PayPal page URL is the HTTP_PAY_PAL address expanded by
                        // HttpUrl.appendUrl with the OrderID appended; this screen stays open
                        // underneath.
                        intent.putExtra("webUrl", HttpUrl.appendUrl(BuySuccessActivity.this, HttpUrl.HTTP_PAY_PAL) + "&OrderID=" + cardInfo.OrderID);
                        startActivity(intent);
                        Util.ActivitySkip(BuySuccessActivity.this);
                    }else if(payType == 4){
                        showTipDialog();
                    }else{
                      // Reached only while payType is still 0, before any option has been chosen.
                      ToastManager.showToast(BuySuccessActivity.this,getResources().getString(R.string.strings_buy_success_wrong_type));
                    }
            }
        });
        // For Alipay and PayPal the listener shows the agreement row and ties the button to the
        // checkbox. For offline it hides the row but keeps its space, and enables the button
        // outright.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == rb_bt1_ali.getId()) {
                    rb_bt1_ali.setActivated(true);
                    rb_bt2_offline.setActivated(false);
                    rb_bt3_paypal.setActivated(false);
                    payType = 1;
                    // layout_protocol is looked up further down in init, so this listener relies
                    // on selection changes coming only after init finishes, as setDefaultPayType's
                    // do.
                    layout_protocol.setVisibility(View.VISIBLE);
                    btnConnectionSeller.setText(getResources().getString(R.string.strings_pay_now));
                    setDiffStatus(ckBox);
                } else if (i == rb_bt2_offline.getId()) {
                    rb_bt1_ali.setActivated(false);
                    rb_bt2_offline.setActivated(true);
                    rb_bt3_paypal.setActivated(false);
                    payType = 2;
                    layout_protocol.setVisibility(View.INVISIBLE);
                    btnConnectionSeller.setText(getResources().getString(R.string.strings_buy_success_go_offline));
                    changeBtColor(btnConnectionSeller,color_selected,true);
                }else if(i == rb_bt3_paypal.getId()){
                    rb_bt1_ali.setActivated(false);
                    rb_bt2_offline.setActivated(false);
                    rb_bt3_paypal.setActivated(true);
                    payType = 3;
                    layout_protocol.setVisibility(View.VISIBLE);
                    btnConnectionSeller.setText(getResources().getString(R.string.strings_pay_now));
                    setDiffStatus(ckBox);
                }
            }
        });
            // Builds the agreement sentence with the rule name in blue inside book-title brackets;
            // the paint flag then underlines the whole text.
            String strProtocol = getResources().getString(R.string.strings_protocol_part1) +
                    "<font color='#199BD7'>《" + getResources().getString(R.string.strings_card_guarantee_rule) + "》</font>";
            TextView approve_protocol = (TextView) findViewById(R.id.approve_protocol);
            approve_protocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            approve_protocol.getPaint().setAntiAlias(true);//抗锯齿
            approve_protocol.setText(Html.fromHtml(strProtocol));
            layout_protocol = (RelativeLayout)findViewById(R.id.katao_protocol);
            // Tapping the agreement text opens the rule page in a web view, using the
            // language-specific protocol URL.
            approve_protocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BuySuccessActivity.this, ADWebViewActivity.class);
                    intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(BuySuccessActivity.this, HttpUrl.CARD_PROTOCOL));
                    intent.putExtra("title", getResources().getString(R.string.strings_card_guarantee_rule));//title
                    startActivity(intent);
                    Util.ActivitySkip(BuySuccessActivity.this);
                }
            });
     }catch(Exception e){
         Util.showLog(BuySuccessActivity.class,"init",e);
     }
    }
    private void initView(){
        try{
            String name = "";
            TextView text_seller_name = (TextView)findViewById(R.id.text_seller_name);
            TextView text_card_title = (TextView)findViewById(R.id.text_card_title);
            TextView text_sum_money = (TextView)findViewById(R.id.text_sum_money); 
            // The three views are looked up first, but nothing is written to them when cardInfo is
            // null.
            if(cardInfo == null)return;
            String languageType = Util.getSelectLagInfo(BuySuccessActivity.this);
            // Chinese text gets no gap around the seller name, while other languages get a space
            // on each side, so the name sits apart from part1 and part2.
            if(languageType.equals("zh")){
                name = "";
            }else{
                name = " ";
            }
            String strSeller = getString(R.string.strings_buy_success_part1) +
                "<font color='#31A1D9'>" + name + cardInfo.SellRealName + name + "</font>" +
                getString(R.string.strings_buy_success_part2);
            // Prefers the title passed in the intent and falls back to the fetched Title only when
            // Util.isTextNull reports the passed title empty.
            String strCard = "<font color='#31A1D9'>" + (Util.isTextNull(cardTitle)?cardInfo.Title:cardTitle) + "</font>";
            // For OrderType 1 the total is followed by the strings_guanfang_dian text, for example
            // 50 and that text; other orders show it after a yuan sign, for example ￥50.
            String strMoney = (cardInfo.OrderType == 1) ? getString(R.string.own_buy_card_total) + "：" + "<font color='#e00000'>" + cardInfo.TotalPrice + getResources().getString(R.string.strings_guanfang_dian) + "</font>":
            getString(R.string.own_buy_card_total) +
                "：" + "<font color='#e00000'>" + "￥" + cardInfo.TotalPrice + "</font>";
            text_seller_name.setText(Html.fromHtml(strSeller));
            text_card_title.setText(Html.fromHtml(strCard));
            text_sum_money.setText(Html.fromHtml(strMoney));
        }catch(Exception e){
            LogUtil.e(getClass(), "initView", e);
        }
    }
    private void changeHeader(){
        try{
            // Reuses the shared header: it hides the search box and shows the back button, the
            // title and a right-hand button.
            View view = findViewById(R.id.header_item);
            View search = view.findViewById(R.id.et_search_market_header);
            search.setVisibility(View.GONE);
            view.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton btn_left = (ImageButton) view.findViewById(R.id.image_back);
            btn_left.setVisibility(View.VISIBLE);
            TextView text_title = (TextView) view.findViewById(R.id.text_title);//标题
            text_title.setText(getResources().getString(R.string.strings_two_pay_ways));
            btn_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back finishes this screen and then plays the exit transition.
                    finish();
                    Util.ActivityExit(BuySuccessActivity.this);
                }
            });
            Button btn_right = (Button) view.findViewById(R.id.btn_right);
            btn_right.setVisibility(View.VISIBLE);
            btn_right.setText(getResources().getString(R.string.strings_buy_success_done));
            // The done button opens the bought-items list, as a successful offline payment does,
            // but leaves this screen open.
            btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BuySuccessActivity.this, OwnBuyCardActivity.class);
                    intent.putExtra("listType", 1);//默认进入“我的”页面，“我买到的"子页面
                    intent.putExtra("headTitle", "" + getResources().getString(R.string.own_center_acquest));//个人中心，我买到的
                    startActivity(intent);
                    Util.ActivitySkip(BuySuccessActivity.this);
                }
            });
        }catch(Exception e){
            Util.showLog(BuySuccessActivity.class,"changeHeader",e);
        }
    }
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in onCreate admits only this action; the check repeats it
            // before finishing.
            if (intent.getAction().equals("close_buy_succ_action")) {
               finish();
            }

        }
    }
    public void showTipDialog(){
        try{
            CustomDialog.Builder builder=new CustomDialog.Builder(BuySuccessActivity.this);
            // Chooses the dialog's title and message by payType before the confirm button is
            // attached.
            if(payType == 0){
                builder.setTitle(getResources().getString(R.string.strings_buy_success_offline_tip));
                builder.setMessage(getResources().getString(R.string.strings_buy_success_tip_text));
            }else if(payType == 1){
                builder.setTitle(getResources().getString(R.string.strings_buy_success_pay_offline));
                builder.setMessage("");
            }else if(payType == 4){
                builder.setTitle(getResources().getString(R.string.strings_buy_success_offline_tip));
                builder.setMessage(getResources().getString(R.string.strings_guanfang_confrim_pay));
            }
            // Confirm sends payPoint for payType 4 and payOffline for any other value, so both
            // confirm flows share this one dialog.
            builder.setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if(payType == 4){//官方版是点击确认支付
                        payPoint();
                    }else{
                        payOffline();
                    }
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }catch(Exception e){
            Util.showLog(BuySuccessActivity.class,"showTipDialog(Context context)",e);
        }
    }
    @Override
    public String getActivitySimpleName() {
        // Returns the plain class name, BuySuccessActivity.
        return BuySuccessActivity.class.getSimpleName();
    }
}
