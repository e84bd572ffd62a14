/*
 * Shows an order's shipping details as an H5 page in a WebView and routes the page's links and
 * JavaScript calls to native screens. onCreate reads the page URL, title, order id and third-party
 * order number from the Intent, seeds cardInfoBean from an optional serialized card, sets up the
 * header and WebView, and requests the order detail, whose successful reply replaces cardInfoBean.
 * The page calls chat, bill and immediatePayment through the "contactSeller" bridge.
 * immediatePayment posts a payment request whose reply reaches the main-thread handler, which
 * starts Alipay on message 513 or shows a toast on 514. judgePaySuccess, the handler's success
 * codes and several activity results all reload the page, refetch the order and broadcast a list
 * refresh, while a "close_order_detail_action" broadcast finishes the screen.
 */
package com.callavio.card.order.send;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callavio.card.ADWebViewActivity;
import com.callavio.card.AddCardActivity;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.alipay.AliPayUtil;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.newbie.teach.NewbieTeachActivity;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.order.bean.NewOrderCardListBean;
import com.callavio.card.order.bean.OrderListEvent;
import com.callavio.card.user.seller.NewSellDetailInfoActivity;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.HttpGetOrderDetail;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ShippingUtil;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.zoomimg.WebViewOnTouch;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 发货详情
 */
public class DeliveryDetailsActivity  extends BaseActivity implements AliPayUtil.onPayCompleteListener {

    private WebView webView;//H5网页
    private ProgressBar pb;//进度条
    /**
     * URL of the H5 page from the "clickUrl" extra; it is also the reference host that decides
     * which tapped links stay inside the WebView.
     */
    private String httpUrl = "";
    private String webTitle = "";
    /**
     * Third-party order number, passed unchanged to the logistics and electronic waybill screens.
     */
    private String thirdOrderNo = "";

    private NewOrderCardListBean newOrderCardListBean;
    /**
     * Order data read by the bridge methods and by payment; first built from the "cardInfo" extra,
     * then replaced each time getOrderDetail succeeds.
     */
    private CardInfoBean cardInfoBean;

    /**
     * Payment values cached by immediatePayment; of these, only priceStr is read again, when
     * message 513 starts the Alipay payment.
     */
    private String payIdStr;
    private String priceStr;
    private String userIdStr;//用户ID
    private String payTypeStr;//支付方式
    private String OrderID = "";//订单id
    
    private ShippingUtil shippingUtil;
    private WebViewOnTouch onTouch;
    /**
     * Payment order id taken from message 513 and appended to the out-trade number.
     */
    private String orderIdStr;

    private HttpGetOrderDetail httpGetOrderDetail;
    /**
     * Public static key strings; inside chat and bill, parameters with the same names shadow these
     * fields.
     */
    public static String Express = "Express";
    public static String ExpressName = "ExpressName";
    public static String ExpressCode = "ExpressCode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_details);

        // A missing extra leaves these fields null, not the "" they were initialised with.
        httpUrl = getIntent().getStringExtra("clickUrl");
        webTitle = getIntent().getStringExtra("title");
        OrderID = getIntent().getStringExtra("OrderID");//订单id
        thirdOrderNo = getIntent().getStringExtra("thirdOrderNo");

        newOrderCardListBean = (NewOrderCardListBean) getIntent().getSerializableExtra("cardInfo");

        // Only id, postage and title image are copied, so fields such as OrderID, Title and
        // ExpressNumber keep their defaults until getOrderDetail delivers a full bean.
        if (newOrderCardListBean != null) {
            CardInfoBean cardInfoBean = new CardInfoBean();
            cardInfoBean.ID = newOrderCardListBean.getID();
            cardInfoBean.PostageMoney = newOrderCardListBean.getPostageMoney();
            cardInfoBean.PostageMoneyStr = newOrderCardListBean.getPostageMoneyStr();
            cardInfoBean.TitImg = newOrderCardListBean.getTitImg();

            this.cardInfoBean = cardInfoBean;
        }

        // changeHeader reads webTitle and initWebView reads httpUrl, so both run after the extras
        // are read.
        changeHeader();
        initWebView();

        getOrderDetail();

        //注册Broadcast接收者，监听关闭页面的广播
        IntentFilter filter = new IntentFilter();
        // Any broadcast with this action closes the page; the receiver is unregistered in
        // onDestroy.
        filter.addAction("close_order_detail_action");

        registerReceiver(this.receiver_close,filter);

    }

    /**
     * Created together with the activity and not reassigned in this class.
     */
    private MyBroadcastReceiver receiver_close = new MyBroadcastReceiver();
    //收到关闭广播时结束页面
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only intents matching the registered filter reach this receiver, so the action
            // compare repeats the filter.
            if (action.equals("close_order_detail_action")){
                finish();
            }
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();

        if (receiver_close!=null){

            unregisterReceiver(receiver_close);
        }
    }

    private void getOrderDetail() {
        try {

            // A new HttpGetOrderDetail is created on every call, so each refresh starts its own
            // request whose callback overwrites cardInfoBean.
            httpGetOrderDetail = new HttpGetOrderDetail(this);
            httpGetOrderDetail.getDetail(OrderID);

            httpGetOrderDetail.setCallBack(new HttpGetOrderDetail.loadDataCallBack() {
                @Override
                public void loadDataSuccess(boolean orderNumus, CardInfoBean cardInfoBean1) {
                    // When the lookup reports false, the current cardInfoBean is kept unchanged.
                    if (!orderNumus) {
                        return;
                    }
                    cardInfoBean = cardInfoBean1;

                    Message message = handler.obtainMessage();
                    message.what = 1318;
                    handler.sendMessage(message);
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "getOrderDetail", e);
        }
    }

    /**
     * Broadcasts "refresh_own_list" so screens listening for it can reload their order lists;
     * called after every successful change made from this page.
     */
    private void sendBroadRefreshList() {
        try {
            Intent intent = new Intent();
            intent.setAction("refresh_own_list");
            sendBroadcast(intent);
        } catch (Exception e) {
            LogUtil.e(getClass(), "sendBroadRefreshList", e);
        }
    }

    /**
     * 内置WebView初始化
     */
    private void initWebView() {

        Log.d("urlTag", httpUrl);

        webView = (WebView) findViewById(R.id.web_view);
        pb = (ProgressBar) findViewById(R.id.pb);
        pb.setMax(100);
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);//打开JS界面加载，默认false

        webSettings.setAllowFileAccess(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        // Exposes this activity's @JavascriptInterface methods (chat, bill, immediatePayment) to
        // page scripts as window.contactSeller; it is registered before loadUrl so the first page
        // already sees it.
        webView.addJavascriptInterface(this, "contactSeller");//供H5调用

        //设置点击listener，支出放大
        onTouch = new WebViewOnTouch(webView);
        // WebViewOnTouch registers its own bridge for image taps; onPageFinished attaches the
        // click listeners to each loaded page.
        onTouch.addjavaInterfaceLister(this, false);

        webView.loadUrl(httpUrl);//加载序的url

        webView.setWebViewClient(new WebViewClient() {

            // Every branch returns true, so the WebView never navigates by itself: same-host links
            // are loaded explicitly, and everything else opens a native screen, the dialer path or
            // the browser. Branch order matters, since a URL matching several patterns takes the
            // first.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                LogUtil.v(getClass(),"shouldOverrideUrlLoading---:"+url);

                if(url.contains("tel://")){// 拨打电话命令

                    if(url.indexOf("tel://") != -1){
                        String phone = url.substring(url.indexOf("//")+2);
                        Util.registerABeefCardSkip(DeliveryDetailsActivity.this, phone);
                    }

                    return true;
                }
                else if(url.contains("page/detail")){// 跳转商品详情页面

                    Intent intent = new Intent(DeliveryDetailsActivity.this, NormalGoodsDetailActivity.class);
                    // "…/page/detail?id=42" gives "42"; without an id the goods screen starts with
                    // no productId extra.
                    String valueStr = Uri.parse(url).getQueryParameter("id");
                    if(valueStr != null){
                        intent.putExtra("productId", valueStr);
                    }
                    startActivityForResult(intent, 4);
                    Util.ActivitySkip(DeliveryDetailsActivity.this);
                    return true;
                }
                else if(url.contains("type=card")){// 跳转卖卡页面

                    if (!Util.judgeIsLogin(DeliveryDetailsActivity.this)) {
                        Util.activitySkipLoginActivity(DeliveryDetailsActivity.this);
                        return true;
                    }
                    UserInfo userInfo = Util.getUserInfo(DeliveryDetailsActivity.this);
                    if(userInfo != null){

                        // Users whose AreaCode is not "86" and whose stored registration status is
                        // not "4" get a notice page in ADWebViewActivity instead of the sell-card
                        // flow.
                        if(!userInfo.AreaCode.equals("86")
                                && !Util.getRegStatusFromSharedPreferce(DeliveryDetailsActivity.this).equals("4")){

                            Intent intent = new Intent(DeliveryDetailsActivity.this, ADWebViewActivity.class);
                            intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(DeliveryDetailsActivity.this, HttpUrl.HTTP_ABOARD_HINT));
                            intent.putExtra("title", getResources().getString(R.string.prompt));
                            startActivity(intent);
                            Util.ActivitySkip(DeliveryDetailsActivity.this);
                            return true;
                        }
                    }

                    // No local user info sends the user to login, a verifyStatus other than 2
                    // opens the tutorial screen, and only verified users reach AddCardActivity
                    // with isFromHtml set to true.
                    if (userInfo == null) {// 本地没有用户信息，重新登录
                        Util.activitySkipLoginActivity(DeliveryDetailsActivity.this);
                    }
                    else if (userInfo.verifyStatus != 2) {
                        Intent intent = new Intent(DeliveryDetailsActivity.this, NewbieTeachActivity.class);
                        startActivity(intent);
                        Util.ActivitySkip(DeliveryDetailsActivity.this);
                    }
                    else{
                        Intent intent = new Intent(DeliveryDetailsActivity.this, AddCardActivity.class);
                        Bundle bundle = new Bundle();
                        intent.putExtra("isFromHtml",true);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        Util.ActivitySkip(DeliveryDetailsActivity.this);
                    }
                    return true;
                }
                else if(url.contains("page/sellerdetail")){// 跳转卖家页面

                    if (!Util.judgeIsLogin(DeliveryDetailsActivity.this)) {
                        Util.activitySkipLoginActivity(DeliveryDetailsActivity.this);
                        return true;
                    }
                    Intent intent = new Intent(DeliveryDetailsActivity.this, NewSellDetailInfoActivity.class);
                    // Parses by hand from the first "id" after position 0:
                    // "…/page/sellerdetail?id=7&x=1" becomes "id=7&x=1", then the text between "="
                    // and "&" gives "7". If "id" first occurs earlier in the URL, that occurrence
                    // is used; with no match, nothing opens but the link is still consumed.
                    int idIndex = url.indexOf("id");
                    if(idIndex > 0){
                        String idStr = url.substring(idIndex);
                        String valueStr = idStr.substring(idStr.indexOf("=")+1).split("&")[0];
                        intent.putExtra("memberId", valueStr);
                        startActivity(intent);
                        Util.ActivitySkip(DeliveryDetailsActivity.this);
                    }
                    return true;
                }
                else if(!Util.isSameHost(url, httpUrl)){// 其他站点的链接交给浏览器打开
                    Util.openInBrowser(DeliveryDetailsActivity.this, url);
                    return true;
                }
                else{
                    webView.loadUrl(url);
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);
                //判断图片是否点击放大
                if(onTouch != null){
                    // Each page load brings a new document, so the image click listeners are
                    // attached again after every load.
                    onTouch.addImageClickListner(false);
                }

                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageStarted(view, url, favicon);
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100; the bar is hidden at 100, and no code here shows it
                // again for later loads.
                pb.setProgress(newProgress);//设置进度值
                if (newProgress == 100)
                {
                    pb.setVisibility(View.GONE);//加载完网页进度条消失
                }
                super.onProgressChanged(view, newProgress);

            }

        });
    }

    //跳转修改快递单号页面
    @JavascriptInterface
    public void chat(String Express, String ExpressName, String ExpressCode) {
        // Called from page script on the WebView's JavaBridge thread rather than the UI thread; it
        // only builds an Intent and starts an activity.
        try {
            if (!Util.judgeIsLogin(this)) {
                Util.activitySkipLoginActivity(this);
                return;
            }
            // Without loaded order data nothing happens; the express values come from the page's
            // arguments, not from cardInfoBean, and the "修改快递单号" extra puts NewLogisticsActivity
            // into its edit mode.
            if (cardInfoBean!=null){
                Intent intent = new Intent(this, NewLogisticsActivity.class);
                intent.putExtra("oderId", "" + cardInfoBean.OrderID);
                intent.putExtra("from", "修改快递单号");
                intent.putExtra("Express", Express);
                intent.putExtra("ExpressName", ExpressName);
                intent.putExtra("ExpressCode", ExpressCode);
                intent.putExtra("thirdOrderNo", thirdOrderNo);
                AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
                startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    //查看电子面单
    @JavascriptInterface
    public void bill(String Express, String ExpressName, String ExpressCode) {
        // Like chat, a user who is not logged in is sent to login instead.
        if (!Util.judgeIsLogin(this)) {
            Util.activitySkipLoginActivity(this);
            return;
        }
        Intent intent = new Intent(this, LookExPdfActivity.class);
        intent.putExtra("thirdOrderNo", thirdOrderNo);
        // The waybill number comes from the latest order detail and is null while none has loaded.
        intent.putExtra("waybillNo", cardInfoBean != null ? cardInfoBean.ExpressNumber : null);
        startActivity(intent);
    }

    @JavascriptInterface
    public void immediatePayment(String userIdStr, String payIdStr, String payTypeStr, String priceStr) {
        // Caches the page's values before the request, because message 513 later reads priceStr
        // when starting Alipay; the reply reaches the UI thread through the handler.
        this.priceStr = priceStr;
        this.payIdStr = payIdStr;
        this.payTypeStr = payTypeStr;
        this.userIdStr = userIdStr;
        Log.i("jsc", "immediatePayment: " + userIdStr + "-" + "payId:" + payIdStr + "-" + "payType:" + payTypeStr + "-" + "price:" + priceStr);
        httpRequest(userIdStr, payIdStr);
    }

    // 请求网络
    private void httpRequest(String memberId, String consumptionId) {

        try {
            Util.booleanRefresh = true;
            String url = HttpUrl.HTTP_GET_INFO;
            ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

            params.add(new BasicNameValuePair("MemberID", memberId));
            params.add(new BasicNameValuePair("ConsumptionID", consumptionId));
            // Adds the common request parameters from HttpUrl.postAppendUr after the member and
            // consumption ids.
            params.addAll(HttpUrl.postAppendUr(getApplicationContext()));
            LogUtil.v(getClass(),"httpRequest---url:"+url);

            XUtil.get(this).xhttpPostCard(url, params, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(final String result) {
                    LogUtil.v(getClass(),"httpRequest---result:"+result);

                    // A null or empty reply only closes the dialog; no message is sent, so the
                    // user sees no toast.
                    if (null == result || "".equals(result)) {
                        Util.closeDialog();
                        return;
                    }

                    Message msg = handler.obtainMessage();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A "result" of 1 sends 513 carrying "data" (the payment order id); any
                        // other value sends 514 carrying "msg" for a toast. A reply that is not
                        // JSON or lacks these keys only closes the dialog.
                        int message = jsonObject.getInt("result");
                        if (1 == message) {
                            msg.what = 513;
                            String message1 = jsonObject.getString("data");
                            msg.obj = message1;
                            handler.sendMessage(msg);
                        } else {
                            msg.what = 514;
                            String message1 = jsonObject.getString("msg");
                            msg.obj = message1;
                            handler.sendMessage(msg);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                    } finally {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String result) {
                    // Network errors reuse code 514, so the error text is shown as a toast.
                    Util.closeDialog();
                    Message msg = handler.obtainMessage();
                    msg.what = 514;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            });
        } catch (Exception e) {
        }
    }

    private void changeHeader() {
        try {
            // Reuses the shared header layout: the search box is hidden, the back button and title
            // are shown, and the back button finishes with the exit animation.
            View headView = findViewById(R.id.header_item);
            headView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            headView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton headImageButton = (ImageButton) headView.findViewById(R.id.image_back);
            headImageButton.setVisibility(View.VISIBLE);
            TextView textView = (TextView) headView.findViewById(R.id.head_title);
            Button serchBtn = (Button) headView.findViewById(R.id.btn_right);
            textView.setText(webTitle);
            headImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    Util.ActivityExit(DeliveryDetailsActivity.this);
                }
            });

        } catch (Exception ex) {
        }
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
//       判断是否有上一个页面
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            // Back first walks the WebView history; only when no earlier page remains does the
            // activity handle the key.
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("requestCodeTag", "" + requestCode);
        // Codes 200 and 296 with RESULT_OK reload the page, refetch the order and broadcast a list
        // refresh.
        if ((requestCode == 200 || requestCode == 296) && resultCode == RESULT_OK) {
            if (webView != null) {
                webView.reload();
            }
            getOrderDetail();
            sendBroadRefreshList();
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            // Code 300 passes the chosen company name to shippingUtil when one is set.
            String selectText = data.getStringExtra("selectText");
            int selectPos = data.getIntExtra("selectPos", -1);
            if (shippingUtil != null)
                shippingUtil.setCompanyText(selectText);
        } else if (requestCode == 296 && resultCode == RESULT_OK) {
            if (webView != null) {
                webView.reload();
            }
            getOrderDetail();
            sendBroadRefreshList();
        } else if (requestCode == 500 && resultCode == RESULT_OK) {
            // Code 500 shows the shipped toast and reloads the page.
            ToastManager.showToast(this, getString(R.string.strings_own_send_product_success));
            webView.reload();
        }
    }

    /**
     * Created during activity construction on the main thread, so this Handler is bound to the
     * main looper and network and bridge callbacks are handled on the UI thread.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    // Codes 400, 373 and 361 each show their own success toast, reload the page,
                    // refetch the order and broadcast a list refresh; 361 also posts an
                    // OrderListEvent through EventBus.
                    case 400:
                        ToastManager.showToast(DeliveryDetailsActivity.this, getResources().getString(R.string.strings_own_pay_offline_success));
                        if (webView != null) {
                            webView.reload();
                        }
                        getOrderDetail();
                        sendBroadRefreshList();
                        break;
                    case 373:
                        ToastManager.showToast(DeliveryDetailsActivity.this, getResources().getString(R.string.strings_own_receive_success));
                        if (webView != null) {
                            webView.reload();
                        }
                        getOrderDetail();
                        sendBroadRefreshList();
                        break;
                    case 361:
                        EventBus.getDefault().post(new OrderListEvent());
                        ToastManager.showToast(DeliveryDetailsActivity.this, getString(R.string.strings_own_send_product_success));

                        if (webView != null) {
                            webView.reload();
                        }
                        getOrderDetail();
                        sendBroadRefreshList();
                        break;
                    case 513://生成支付单成功，调起支付宝
                        orderIdStr = (String) msg.obj;
                        // The out-trade number is Util.dateToStamp(), then "Z", then the payment
                        // order id: for id "88" it ends in "Z88". The subject is
                        // cardInfoBean.Title, so it relies on the order detail having loaded.
                        new AliPayUtil(DeliveryDetailsActivity.this, DeliveryDetailsActivity.this, 2)
                                .pay(cardInfoBean.Title, "AND", priceStr, Util.dateToStamp() + "Z" + orderIdStr);
                        break;
                    case 514:
                        String message = (String) msg.obj;
                        ToastManager.showToast(DeliveryDetailsActivity.this, message);
                        break;
                }
            } catch (Exception e) {
            }
        }
    };

    @Override
    public void judgePaySuccess(boolean isSuccess, String outTradeNo) {
        // AliPayUtil reports the outcome here; success refreshes page, order and lists the same
        // way as the handler's success codes, and failure only shows an error toast.
        if (isSuccess) {
            ToastManager.showToast(this, getString(R.string.strings_buy_success_ok));
            if (webView != null) {
                webView.reload();
            }
            getOrderDetail();
            sendBroadRefreshList();
        } else {
            ToastManager.showToast(this, getString(R.string.strings_buy_success_pay_error));
        }
    }

    @Override
    public String getActivitySimpleName() {
        return "DeliveryDetailsActivity";
    }
}
