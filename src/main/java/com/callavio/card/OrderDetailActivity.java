/*
 * Shows one order's detail page in a WebView and offers one status-dependent action button plus
 * chat and complaint buttons. onCreate reads the intent extras, sets up the header and WebView,
 * binds the buttons, and then fetches fresh order data. That fetch's callback replaces cardInfo
 * and posts BTN_STATUS_RESET, so the handler labels and wires the buttons on the UI thread. The
 * page's JavaScript can call chat and immediatePayment through the "contactSeller" bridge; a
 * successful immediatePayment server reply starts an AliPayUtil payment whose outcome returns in
 * judgePaySuccess. Completed actions all end the same way: reload the page, refetch the detail and
 * broadcast "refresh_own_list", while a "close_order_detail_action" broadcast finishes the screen.
 */
package com.callavio.card;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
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

import com.callavio.card.alipay.AliPayUtil;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.ni.im.session.SessionHelper;
import com.callavio.card.util.AnimCommon;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpGetOrderDetail;
import com.callavio.card.util.HttpRequestOffLine;
import com.callavio.card.util.HttpSetReceive;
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

/**
 * 订单详情的Activity
 */
public class OrderDetailActivity extends BaseActivity implements AliPayUtil.onPayCompleteListener {

    /**
     * Page URL taken from the "clickUrl" extra; shouldOverrideUrlLoading also compares every
     * link's host against it to decide between this WebView and the external browser.
     */
    private String httpUrl = "";
    /**
     * Header title from the "title" extra; it must be read before changeHeader runs, which shows
     * it.
     */
    private String webTitle = "";

    private WebView webView;
    private WebViewOnTouch onTouch;

    /**
     * These four fields are filled only by immediatePayment from page JavaScript; priceStr is read
     * later, when the handler starts the payment after the server replies.
     */
    private String userIdStr;
    private String payIdStr;
    private String payTypeStr;
    private String priceStr;

    /**
     * 1 means the order list of things the user bought and 2 things the user sold, going by the
     * code's branches; when the extra is missing it is -1, so setDefaultBtStatus sets no label and
     * own_btn1 clicks do nothing.
     */
    private int listType;//列表类型

    //按钮
    Button own_btn1;
    /**
     * With own_btn1 above, these are found in init; own_btn1 is the status action, own_btn2 opens
     * chat and own_btn3 opens the complaint page.
     */
    Button own_btn2;
    Button own_btn3;

    /**
     * Starts as the "cardInfo" parcelable extra and is replaced by each successful detail fetch;
     * most actions read its fields without a null check, so the extra has to be present when the
     * screen opens.
     */
    private CardInfoBean cardInfo;

    /**
     * Stays null until OnSendProduct creates it; onActivityResult checks for null before handing
     * it the courier choice.
     */
    private ShippingUtil shippingUtil;

    /**
     * Replaced on every refresh, so it always holds the most recently started detail request.
     */
    private HttpGetOrderDetail httpGetOrderDetail;

    /**
     * Progress bar fed from onProgressChanged, with a maximum of 100 to match WebView progress.
     */
    private ProgressBar pb;//WebView加载进度

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: changeHeader needs webTitle, and init must bind the buttons before
        // getOrderDetail's callback can reach setDefaultBtStatus, which dereferences them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        httpUrl = getIntent().getStringExtra("clickUrl");
        webTitle = getIntent().getStringExtra("title");
        listType = getIntent().getIntExtra("listType", -1);
        cardInfo = getIntent().getParcelableExtra("cardInfo");
        changeHeader();

        initWebView();

        init();

        getOrderDetail();

        // Registered only after the UI is ready and unregistered in onDestroy, so the receiver
        // lives exactly as long as the activity.
        IntentFilter filter = new IntentFilter();
        filter.addAction("close_order_detail_action");
        registerReceiver(receiver_close, filter);
    }

    /**
     * Created with the activity instance, so it is never null and the check in onDestroy always
     * passes.
     */
    private MyBroadcastReceiver receiver_close = new MyBroadcastReceiver();

    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only this action is added to the filter, so in practice every delivery closes the
            // screen.
            if (action.equals("close_order_detail_action")) {// 关闭当前页面
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver_close != null) {
            unregisterReceiver(receiver_close);
        }
    }

    /**
     * Starts a detail request for cardInfo.ID, converted to text. On success the new bean replaces
     * cardInfo and a BTN_STATUS_RESET message moves the button update onto the handler's thread. A
     * false result leaves the current cardInfo and buttons as they are. If cardInfo is null, the
     * ID read throws; the exception is logged and no request starts.
     */
    private void getOrderDetail() {
        try {
            httpGetOrderDetail = new HttpGetOrderDetail(this);
            httpGetOrderDetail.getDetail(cardInfo.ID + "");
            httpGetOrderDetail.setCallBack(new HttpGetOrderDetail.loadDataCallBack() {
                @Override
                public void loadDataSuccess(boolean result, CardInfoBean bean) {
                    if (!result) {
                        return;
                    }
                    cardInfo = bean;
                    Message message = handler.obtainMessage();
                    message.what = BTN_STATUS_RESET;
                    handler.sendMessage(message);
                }
            });

        } catch (Exception e) {
            LogUtil.e(getClass(), "getOrderDetail", e);
        }
    }

    /**
     * Tells list screens listening for "refresh_own_list" that this order changed; it is called
     * after each successful action together with a page reload and a detail refetch.
     */
    private void sendBroadRefreshList() {
        try {
            Intent broadIntent = new Intent();
            broadIntent.setAction("refresh_own_list");
            sendBroadcast(broadIntent);
        } catch (Exception e) {
            LogUtil.e(getClass(), "sendBroadRefreshList", e);
        }
    }

    /**
     * init button status
     */
    private static final int BTN_STATUS_RESET = 1318;

    /**
     * Created while the activity is constructed on the main thread, so it processes messages
     * there. This lets network callbacks post results that touch views. Any exception in a branch
     * is logged instead of crashing the activity.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @SuppressWarnings("deprecation")
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    // Posted by OnPay's offline-payment callback; it shows a toast and then
                    // refreshes the page, the order data and the lists.
                    case 400:
                        ToastManager.showToast(OrderDetailActivity.this,
                                getResources().getString(R.string.strings_own_pay_offline_success));
                        if (webView != null) {
                            webView.reload();
                        }
                        getOrderDetail();
                        sendBroadRefreshList();
                        break;

                    // Posted by httpRequest when the server returns result 1; msg.obj is the
                    // server's "data" string. The trade number sent to AliPayUtil is a timestamp,
                    // then "Z", then that string; for example, stamp "1700" and data "88" give
                    // "1700Z88". The amount comes from priceStr, stored earlier by
                    // immediatePayment.
                    case HTTP_REQUEST_SUCCESS:
                        new AliPayUtil(OrderDetailActivity.this, OrderDetailActivity.this, 2)
                                .pay(cardInfo.Title, "AND", priceStr, Util.dateToStamp() + "Z" + msg.obj);
                        break;

                    // Failure path shared by httpRequest's server-side rejection (its "msg" text)
                    // and its transport error string; the text is only toasted.
                    case 514:
                        String result = (String) msg.obj;
                        ToastManager.showToast(OrderDetailActivity.this, result);
                        break;

                    // Runs after every successful detail fetch, so the button always reflects the
                    // latest OrderStatus.
                    case BTN_STATUS_RESET:
                        setDefaultBtStatus();
                        break;

                    // Posted by OnReceive only when the receive request reports true.
                    case 373:
                        ToastManager.showToast(OrderDetailActivity.this, getResources().getString(R.string.strings_own_receive_success));
                        if (webView != null) {
                            webView.reload();
                        }
                        getOrderDetail();
                        sendBroadRefreshList();
                        break;

                    // Shipping completion; OnSendProduct hands this same handler to ShippingUtil,
                    // and this branch refreshes the same way the other success branches do.
                    case 361:
                        ToastManager.showToast(OrderDetailActivity.this, getString(R.string.strings_own_send_product_success));
                        if (webView != null) {
                            webView.reload();
                        }
                        getOrderDetail();
                        sendBroadRefreshList();
                        break;

                }
            } catch (Exception e) {
                LogUtil.e(OrderDetailActivity.class, "handleMessage", e);
            }
        }
    };

    /**
     * Maps listType and OrderStatus to own_btn1's label. Buyer: 1 is pay, with the confirm-pay
     * label when IsGuarantee is 2; 2 is hidden; 3 is confirm receipt; 4 is evaluate. Seller: 1 is
     * change postage, 2 is ship, 3 is hidden, 4 is evaluate. Any other status leaves the previous
     * label. It also rewires all three click listeners each time it runs.
     */
    private void setDefaultBtStatus() {
        try {
            if (null == cardInfo) {
                return;
            }
            if (listType == 1) {//我购买的
                if (cardInfo.OrderStatus == 1) {
                    if (cardInfo.IsGuarantee == 2) {
                        own_btn1.setText(getResources().getString(R.string.own_buy_card_confirm_play));
                    } else {
                        own_btn1.setText(getResources().getString(R.string.own_buy_card_play));
                    }
                } else if (cardInfo.OrderStatus == 2) {

                    own_btn1.setVisibility(View.INVISIBLE);

                } else if (cardInfo.OrderStatus == 3) {
                    own_btn1.setText(getResources().getString(R.string.own_buy_card_confirm));
                } else if (cardInfo.OrderStatus == 4) {
                    own_btn1.setText(getResources().getString(R.string.own_buy_card_evaluate1));
                }
            } else if (listType == 2) {//我卖出的
                if (cardInfo.OrderStatus == 1) {

                    own_btn1.setText(getResources().getString(R.string.strings_own_alert_post_fee));
                } else if (cardInfo.OrderStatus == 2) {//等待发货
                    own_btn1.setText(getResources().getString(R.string.buy_card_aflter_confirm));
                } else if (cardInfo.OrderStatus == 3) {
                    own_btn1.setVisibility(View.INVISIBLE);
                } else if (cardInfo.OrderStatus == 4) {//交易完成
                    own_btn1.setText(getResources().getString(R.string.own_buy_card_evaluate1));
                }
            }

            // The listener reads cardInfo when clicked, not when set, so it always acts on the
            // newest order data. The statuses that hide the button have no branch here.
            own_btn1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listType == 1) {//我购买的
                        if (cardInfo.OrderStatus == 1) {
                            OnPay();
                        } else if (cardInfo.OrderStatus == 3) {
                            OnReceive();
                        } else if (cardInfo.OrderStatus == 4) {
                            OnEvaluate();
                        }
                    } else if (listType == 2) {//我卖出的
                        if (cardInfo.OrderStatus == 1) {//待支付
                            OnAlertPostFee();
                        } else if (cardInfo.OrderStatus == 2) {//等待发货
                            OnSendProduct();
                        } else if (cardInfo.OrderStatus == 4) {//交易完成
                            OnEvaluate();
                        }
                    }
                }
            });

            //注意需要初始化（在init()中初始化）
            own_btn2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    chat();
                }
            });

            // Complaints open a fixed web page and do not depend on the order status.
            own_btn3.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    OnComplain();
                }
            });

        } catch (Exception e) {
            LogUtil.e(getClass(), "setDefaultBtStatus", e);
        }

    }


    /**
     * Only looks up the views; the listeners are attached later in setDefaultBtStatus, once order
     * data exists, so clicks before the first successful fetch do nothing.
     */
    private void init() {
        try {
            own_btn1 = (Button) findViewById(R.id.card_btn1);
            own_btn2 = (Button) findViewById(R.id.card_btn2);
            own_btn3 = (Button) findViewById(R.id.card_btn3);
        } catch (Exception e) {
            LogUtil.e(getClass(), "init", e);
        }
    }

    /**
     * Configures the WebView: JavaScript on, the "contactSeller" bridge, image touch handling,
     * link routing in shouldOverrideUrlLoading, and a progress bar driven by the chrome client.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {

        webView = (WebView) findViewById(R.id.web_view);
        pb = (ProgressBar) findViewById(R.id.pb);
        pb.setMax(100);

        WebSettings set = webView.getSettings();
        set.setJavaScriptEnabled(true);
        set.setAllowFileAccess(true);
        set.setPluginState(WebSettings.PluginState.ON);
        set.setJavaScriptCanOpenWindowsAutomatically(true);
        set.setDefaultTextEncodingName("UTF-8");
        // Exposes this activity to page JavaScript as "contactSeller"; only the
        // @JavascriptInterface methods chat and immediatePayment can be called from the page.
        webView.addJavascriptInterface(this, "contactSeller");
        // Image zoom handling; image click listeners are attached again in onPageFinished once
        // each page's images exist.
        onTouch = new WebViewOnTouch(webView);
        onTouch.addjavaInterfaceLister(this, false);
        webView.loadUrl(httpUrl);

        webView.setWebViewClient(new WebViewClient() {
            @SuppressLint("SetJavaScriptEnabled")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                LogUtil.v(getClass(), "shouldOverrideUrlLoading---:" + url);

                if (url.contains("tel://")) {
                    if (url.indexOf("tel://") != -1) {
                        String str = url.substring(url.indexOf("//") + 2);
                        Util.registerABeefCardSkip(OrderDetailActivity.this, str);
                    }
                    return true;
                }
                // Opens product detail in its own activity with request code 4. An "id" query
                // parameter becomes productId, for example ".../page/detail?id=57" gives "57", and
                // it is left out when absent.
                if (url.contains("page/detail")) {
                    Intent intent = new Intent(OrderDetailActivity.this, CardDetailActivity.class);
                    intent.putExtra("clickUrl", url);
                    intent.putExtra("title", getResources().getString(R.string.strings_card_detail));
                    String productId = Uri.parse(url).getQueryParameter("id");
                    if (productId != null) {
                        intent.putExtra("productId", productId);
                    }
                    startActivityForResult(intent, 4);
                    Util.ActivitySkip(OrderDetailActivity.this);
                    return true;
                }
                // Sell-card links pass through gates in order: not logged in goes to login; isSell
                // 0 goes to the agreement page; no stored user info goes to login; verifyStatus
                // other than 2 goes to payment-account setup. Only after all of these does
                // AddCardActivity open, prefilled from cardInfo.
                if (url.contains("type=card")) {//ui卖卡
                    if (!Util.judgeIsLogin(OrderDetailActivity.this)) {//判断是否登录
                        Util.activitySkipLoginActivity(OrderDetailActivity.this);
                        return true;
                    } else {
                        UserInfo userInfo = Util.getUserInfo(OrderDetailActivity.this);
                        if (userInfo != null && userInfo.isSell == 0) {//表示用户没有阅读相关协议的入口
                            Intent intent = new Intent(OrderDetailActivity.this, ADWebViewActivity.class);
                            intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(OrderDetailActivity.this, HttpUrl.HTTP_ABOARD_HINT));
                            intent.putExtra("title", getResources().getString(R.string.prompt));
                            startActivity(intent);

                            Util.ActivitySkip(OrderDetailActivity.this);
                            return true;
                        } else {//接着其他操作

                            if (userInfo == null) {//本地没有用户信息，重新登录
                                Util.activitySkipLoginActivity(OrderDetailActivity.this);
                                return true;
                            } else if (userInfo.verifyStatus != 2) {//需要判断用户是否填写过支付账号,1：审核中，0:未通过，2:已通过
                                Intent payAccountIntent = new Intent(OrderDetailActivity.this, UpdatePayAccountActivity.class);
                                startActivity(payAccountIntent);
                                Util.ActivitySkip(OrderDetailActivity.this);
                                return true;
                            } else {//否则跳转至出售页面
                                Intent intent = new Intent(OrderDetailActivity.this, AddCardActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("cardInfo", cardInfo);
                                intent.putExtra("addCardColumeTypeId", cardInfo.Column + "");
                                intent.putExtra("addCardSellType", cardInfo.ByWay);
                                intent.putExtra("isFromHtml", true);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                Util.ActivitySkip(OrderDetailActivity.this);
                                return true;
                            }
                        }
                    }

                }
                // The member ID is whatever follows the first "=" after the first "id" in the URL;
                // for example ".../page/sellerdetail?id=42" gives "42". If "id" is not found past
                // index 0, nothing opens, but the link is still consumed.
                if (url.contains("page/sellerdetail")) {//跳转到卖家详情

                    if (!Util.judgeIsLogin(OrderDetailActivity.this)) {
                        Util.activitySkipLoginActivity(OrderDetailActivity.this);
                        return true;
                    } else {
                        Intent intent = new Intent(OrderDetailActivity.this, SellDetailInfoActivity.class);
                        int index = url.indexOf("id");
                        if (index > 0) {
                            String memberId = url.substring(index);
                            memberId = memberId.substring(memberId.indexOf("=") + 1);
                            intent.putExtra("memberId", memberId);
                            startActivity(intent);
                            Util.ActivitySkip(OrderDetailActivity.this);
                        }
                        return true;
                    }

                }
                // Links to another host go to the external browser; same-host links load in this
                // WebView. Either way the method returns true, so WebView never navigates on its
                // own.
                if (!Util.isSameHost(url, httpUrl)) {
                    Util.openInBrowser(OrderDetailActivity.this, url);
                    return true;
                }
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // JavaScript is switched on again at each page start and finish, keeping the
                // bridge usable for every page loaded here.
                view.getSettings().setJavaScriptEnabled(true);


                if (onTouch != null) {
                    // Attached after load so the listener covers the finished page's images; false
                    // is passed the same way as in initWebView.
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
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Uses WebView's default alert handling.
                return super.onJsAlert(view, url, message, result);
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // WebView reports progress from 0 to 100, matching pb's maximum; at 100 the bar is
                // hidden.
                pb.setProgress(newProgress);

                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

    }

    /**
     * Called from own_btn2 on the UI thread, or from page JavaScript, which WebView runs on its
     * own bridge thread. It needs a logged-in user and cardInfo. A buyer (listType 1) chats with
     * the seller's account; any other listType chats with the buyer. Nothing opens when that
     * account is the current user's own, and any exception is logged.
     */
    @JavascriptInterface
    public void chat() {
        try {
            if (!Util.judgeIsLogin(this)) {
                Util.activitySkipLoginActivity(this);
                return;
            } else {
                if (cardInfo != null) {
                    String wyAccId = "";
                    if (listType == 1) {
                        wyAccId = cardInfo.SellerWyAccId;
                    } else {
                        wyAccId = cardInfo.BuyerWyAccId;
                    }
                    UserInfo userInfo = Util.getUserInfo(this);
                    if (userInfo != null && userInfo.WyAccId.equals(wyAccId)) {
                        return;
                    }
                    SessionHelper.startP2PSession(this, wyAccId);
                }

            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "chat", e);
        }
    }

    /**
     * 即时付款
     */
    @JavascriptInterface
    public void immediatePayment(String userId, String payId, String payType, String price) {
        // Stored so the handler can read priceStr when the server reply arrives; only userId and
        // payId go to the server.
        priceStr = price;
        payIdStr = payId;
        payTypeStr = payType;
        userIdStr = userId;

        Log.i("jsc", "immediatePayment: " + userIdStr + "-payId:" + payIdStr + "-payType:" + payTypeStr + "-price:" + priceStr);

        // The request runs asynchronously; its outcome arrives as handler message 513 or 514.
        httpRequest(userId, payId);
    }

    /**
     * The handler case that starts the payment; the failure path uses the literal 514.
     */
    private static final int HTTP_REQUEST_SUCCESS = 513;

    /**
     * 访问服务器
     *
     * @param userId 会员ID（MemberID）
     * @param payId  消费ID（ConsumptionID）
     */
    private void httpRequest(String userId, String payId) {
        // Posts MemberID and ConsumptionID plus the app's common parameters. The reply is JSON:
        // result 1 carries "data" for the payment, and any other value carries "msg" to toast. An
        // empty reply or a JSON error closes the dialog without posting anything, so the user gets
        // no toast.
        try {
            // Set true before the request and reset to false only in onError.
            Util.booleanRefresh = true;
            // This local variable shadows the httpUrl field, so the WebView's page URL is left
            // unchanged.
            String httpUrl = HttpUrl.appendUrl(this, HttpUrl.HTTP_GET_INFO);

            ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            params.add(new BasicNameValuePair("MemberID", userId));
            params.add(new BasicNameValuePair("ConsumptionID", payId));

            // The shared parameters go after the two order-specific ones.
            params.addAll(HttpUrl.postAppendUr(getApplicationContext()));

            LogUtil.v(getClass(), "httpRequest---url:" + httpUrl);

            XUtil.get(this).xhttpPostCard(httpUrl, params, new XUtil.XhttpCallBack() {

                @Override
                public void onSuccess(String result) {

                    LogUtil.v(getClass(), "httpRequest---result:" + result);
                    // Null or empty reply: close the progress dialog and stop, with no message to
                    // the handler.
                    if (null == result || "".equals(result)) {
                        Util.closeDialog();
                        return;
                    }

                    Message msg = handler.obtainMessage();
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getInt and getString throw JSONException when a key is missing; that
                        // case is logged and no message is sent. The finally block makes sure the
                        // dialog is closed on every parse path.
                        int jsonResult = jsonObject.getInt("result");
                        if (1 == jsonResult) {
                            msg.what = HTTP_REQUEST_SUCCESS;
                            String s = jsonObject.getString("data");
                            msg.obj = s;
                            handler.sendMessage(msg);
                        } else {
                            msg.what = 514;
                            String s = jsonObject.getString("msg");
                            msg.obj = s;
                            handler.sendMessage(msg);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(OrderDetailActivity.class, "httpRequest", e);
                    } finally {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String resultError) {
                    // Transport failure: the flag is cleared, the dialog closed, and the error
                    // text sent to the handler as 514 for a toast.
                    Util.booleanRefresh = false;
                    Util.closeDialog();
                    Message msg = handler.obtainMessage();
                    msg.what = 514;
                    msg.obj = resultError;
                    handler.sendMessage(msg);
                }

            });
        } catch (Exception e) {
            Util.showLog(OrderDetailActivity.class, "httpRequest", e);
        }
    }

    /**
     * 修改头部，隐藏搜索框，显示返回按钮和标题
     */
    private void changeHeader() {
        // Hides the shared header's search box and shows the back button and title. The back
        // button finishes with the exit animation, and any missing header view is logged rather
        // than thrown.
        try {
            View view = findViewById(R.id.header_item);
            View searchView1 = view.findViewById(R.id.et_search_market_header);
            searchView1.setVisibility(View.GONE);
            View view_back = view.findViewById(R.id.head_btn_back_and_title);
            view_back.setVisibility(View.VISIBLE);
            final ImageButton imageBack = (ImageButton) view.findViewById(R.id.image_back);
            imageBack.setVisibility(View.VISIBLE);

            TextView textView = (TextView) view.findViewById(R.id.text_title);
            textView.setText(webTitle);

            imageBack.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    finish();
                    Util.ActivityExit(OrderDetailActivity.this);
                }
            });

        } catch (Exception e) {
            Util.showLog(OrderDetailActivity.class, "changeHeader", e);
        }
    }

    /**
     * 设置返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history and only closes the activity once there is no
        // earlier page.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getActivitySimpleName() {
        return OrderDetailActivity.class.getSimpleName();
    }

    /**
     * Receives the AliPayUtil result because this activity is passed as its listener. On success
     * it refreshes the same way the other actions do; on failure it only shows a toast.
     */
    @Override
    public void judgePaySuccess(boolean isSuccess, String outTradeNo) {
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

    //付款
    public void OnPay() {
        // If IsGuarantee is 2, a confirm dialog sends the offline-payment request for cardInfo.ID
        // with flag 1, and the callback posts 400 whenever it fires. Otherwise the order is handed
        // to BuySuccessActivity and this screen finishes, so no refresh happens here.
        try {
            if (cardInfo.IsGuarantee == 2) {
                CustomDialog.Builder dialog = new CustomDialog.Builder(OrderDetailActivity.this);
                dialog.setTitle(getResources().getString(R.string.strings_buy_success_pay_offline));
                dialog.setMessage("");
                dialog.setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        HttpRequestOffLine httpRequestOffLine = new HttpRequestOffLine(OrderDetailActivity.this);
                        httpRequestOffLine.httpRequest(cardInfo.ID, 1);
                        httpRequestOffLine.setCallBack(new HttpRequestOffLine.loadDataCallBack() {
                            @Override
                            public void loadDataSuccess(boolean result) {
                                Message message = handler.obtainMessage();
                                message.what = 400;
                                handler.sendMessage(message);
                            }
                        });
                    }
                });
                dialog.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.create().show();
            } else {
                Intent intent = new Intent(this, BuySuccessActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("cardInfo", cardInfo);
                intent.putExtra("cardTitle", cardInfo.Title);
                intent.putExtras(bundle);
                startActivity(intent);
                Util.ActivitySkip(this);
                finish();
            }

        } catch (Exception e) {
            LogUtil.e(getClass(), "OnPay", e);
        }
    }

    //投诉
    public void OnComplain() {
        // The complaint URL comes from Util.getNewestDetailUrlWithLag; the transition animation is
        // set before the activity starts.
        Intent intent = new Intent(this, ADWebViewActivity.class);
        intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(OrderDetailActivity.this, HttpUrl.HTTP_COMPLAINT));
        intent.putExtra("title", getResources().getString(R.string.buy_card_aflter_complaint));
        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
        startActivity(intent);
        Util.ActivitySkip(this);
    }

    //确认收货
    public void OnReceive() {
        // Asks for confirmation first; only the positive button sends the receive request for
        // cardInfo.ID, and only a true result posts 373.
        try {
            CustomDialog.Builder dialog = new CustomDialog.Builder(OrderDetailActivity.this);
            dialog.setTitle(getResources().getString(R.string.prompt));
            dialog.setMessage(R.string.are_you_receive_product);
            dialog.setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    HttpSetReceive httpSetReceive = new HttpSetReceive(OrderDetailActivity.this);
                    httpSetReceive.receive(cardInfo.ID);
                    httpSetReceive.setLoadDataInstance(new HttpSetReceive.CallBackLoadData() {
                        @Override
                        public void LoadDataSuccess(boolean result) {
                            if (result) {
                                Message message = handler.obtainMessage();
                                message.what = 373;
                                handler.sendMessage(message);
                            }
                        }
                    });
                }
            });
            dialog.setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.create().show();
        } catch (Exception e) {
            LogUtil.e(getClass(), "OnReceive", e);
        }
    }

    //评价
    public void OnEvaluate() {

        // "1" for the buyer list and "2" for any other listType, including the default -1.
        String myFlag = "";
        if (listType == 1) {
            myFlag = "1";
        } else {
            myFlag = "2";
        }
        Util.evaluateCardSkip(OrderDetailActivity.this, cardInfo.ID + "", myFlag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 296 is the request code used by OnAlertPostFee. A RESULT_OK return refreshes the page,
        // the order data and the lists.
        if (requestCode == 200 || requestCode == 296) {
            if (resultCode == RESULT_OK) {
                if (webView != null) {
                    webView.reload();
                }
                getOrderDetail();
                sendBroadRefreshList();
            }
        } else if (requestCode == 300) {//面单选择快递公司
            if (resultCode == RESULT_OK) {
                // With RESULT_OK, data must be non-null here; the chosen courier text goes into
                // the current ShippingUtil dialog, if one exists.
                String selectText = data.getStringExtra("selectText");
                data.getIntExtra("selectPos", -1);
                if (shippingUtil != null) {
                    shippingUtil.setCompanyText(selectText);
                }
            }
        } else if (requestCode == 296) {//修改邮费
            if (resultCode == RESULT_OK) {
                if (webView != null) {
                    webView.reload();
                }
                getOrderDetail();
                sendBroadRefreshList();
            }
        }
    }

    //发货
    public void OnSendProduct() {

        // A new ShippingUtil is built on each press, with this handler for its results. It is kept
        // in the field so onActivityResult can pass the courier chosen under request code 300 back
        // to it.
        try {
            shippingUtil = new ShippingUtil(this, handler);
            shippingUtil.confirmBtnShipping(cardInfo);

        } catch (Exception e) {
            LogUtil.e(getClass(), "OnSendProduct", e);
        }

    }

    //修改邮费
    public void OnAlertPostFee() {
        try {
            // Sends the current postage and order ID as text; the request code 296 makes
            // onActivityResult refresh everything when the edit returns RESULT_OK.
            Intent intent = new Intent(this, ModifyPostMoneyActivity.class);
            intent.putExtra("post_money", cardInfo.PostageMoney + "");
            intent.putExtra("orderId", cardInfo.ID + "");
            startActivityForResult(intent, 296);
        } catch (Exception e) {
            LogUtil.e(getClass(), "OnAlertPostFee", e);
        }
    }
}
