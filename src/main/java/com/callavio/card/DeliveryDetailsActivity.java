/*
 * Shows an order's delivery page in a WebView and connects it to native screens. onCreate reads
 * the URL, title and serialized order card from the intent, copies a few fields into cardInfoBean,
 * loads the page and starts an order-detail fetch. Link clicks are routed in
 * shouldOverrideUrlLoading to native activities, same-host loads or outside viewers. Page script
 * calls chat() to open express tracking and immediatePayment() to request a payment order, whose
 * reply goes through the shared handler and then to Alipay. Payment results, activity results and
 * handler messages reload the page, refetch the detail and broadcast a list refresh, and a close
 * broadcast registered in onCreate ends the activity.
 */
package com.callavio.card;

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
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callavio.card.alipay.AliPayUtil;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.CardDetailActivity;
import com.callavio.card.newbie.teach.NewbieTeachActivity;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.order.bean.NewOrderCardListBean;
import com.callavio.card.order.bean.OrderListEvent;
import com.callavio.card.user.SellDetailInfoActivity;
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
 * Implements the Alipay completion callback, so judgePaySuccess is called after the payment
 * started in the handler's 513 case finishes.
 */
public class DeliveryDetailsActivity extends BaseActivity implements AliPayUtil.onPayCompleteListener {

    /**
     * Comes from the "clickUrl" extra and is also the source of the only host that
     * shouldOverrideUrlLoading keeps inside this WebView.
     */
    private String httpUrl = "";
    private String webTitle = "";
    private ProgressBar pb;
    private WebView webView;
    private WebViewOnTouch onTouch;

    /**
     * Intent extra keys read by ExpressInfoActivity; chat() stores the trace code under Express,
     * the company under ExpressName and the number under ExpressCode.
     */
    public static String Express = "Express";
    public static String ExpressCode = "ExpressCode";
    public static String ExpressName = "ExpressName";

    /**
     * Set by immediatePayment from the page's arguments; priceStr is read later by the 513 handler
     * case, so each new payment request replaces the earlier values.
     */
    private String priceStr, payIdStr, payTypeStr, userIdStr;
    /**
     * Payment order id returned by the server in message 513, later appended to the Alipay trade
     * number.
     */
    private String orderIdStr;
    /**
     * Starts out holding only the ID, postage and image copied in onCreate, and is replaced as a
     * whole when getOrderDetail receives data; Title, which the 513 case reads, is not copied from
     * the intent.
     */
    private CardInfoBean cardInfoBean;
    private int listType;
    private NewOrderCardListBean newOrderCardListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_details);
        httpUrl = getIntent().getStringExtra("clickUrl");
        webTitle = getIntent().getStringExtra("title");
        listType = getIntent().getIntExtra("listType", -1);
        // Precondition: the starting intent must carry a NewOrderCardListBean under "cardInfo",
        // because its getters are called immediately below.
        newOrderCardListBean = (NewOrderCardListBean) getIntent()
                .getSerializableExtra("cardInfo");
        // A minimal bean is built here so getOrderDetail has an ID to send and chat() has a
        // non-null bean before the fetched detail arrives.
        cardInfoBean = new CardInfoBean();
        cardInfoBean.ID = newOrderCardListBean.getID();// 卡包ID
        cardInfoBean.PostageMoney = newOrderCardListBean.getPostageMoney();// 运费
        cardInfoBean.PostageMoneyStr = newOrderCardListBean.getPostageMoneyStr();// 发货方式
        cardInfoBean.TitImg = newOrderCardListBean.getTitImg();
        changeHeader();
        initWebView();
        // Must come after cardInfoBean.ID is filled above, since the request is built from that
        // ID.
        getOrderDetail();//获取订单详情
        // Lets another screen finish this one by broadcasting "close_order_detail_action";
        // onDestroy unregisters the receiver.
        IntentFilter intentFilterSuccess = new IntentFilter();
        intentFilterSuccess.addAction("close_order_detail_action");
        this.registerReceiver(receiver_close, intentFilterSuccess);

    }


    /**
     * 初始化标题栏，隐藏搜索框，显示返回按钮和标题
     */
    private void changeHeader() {
        // If any header view is missing, the exception is swallowed and the header keeps its
        // layout defaults.
        try {
            View body = findViewById(R.id.header_item);
            body.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            body.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton btn_previous = (ImageButton) body
                    .findViewById(R.id.image_back);
            btn_previous.setVisibility(View.VISIBLE);
            TextView textTitle = ((TextView) body.findViewById(R.id.text_title));
            textTitle.setText(webTitle);
            btn_previous.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                    Util.ActivityExit(DeliveryDetailsActivity.this);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * 初始化webView
     */
    private void initWebView() {
        Log.d("urlTag", httpUrl);
        webView = (WebView) this.findViewById(R.id.web_view);
        pb = (ProgressBar) findViewById(R.id.pb);
        // Progress values from onProgressChanged run from 0 to 100, so this maximum matches them
        // directly.
        pb.setMax(100);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Exposes this activity's @JavascriptInterface methods, chat and immediatePayment, to page
        // script under the name "contactSeller".
        webView.addJavascriptInterface(this, "contactSeller");
        onTouch = new WebViewOnTouch(webView);
        onTouch.addjavaInterfaceLister(this, false);
        webView.loadUrl(httpUrl);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.v(getClass(), "shouldOverrideUrlLoading---:" + url);
                if (url.contains("tel://")) {
                    if (url.indexOf("tel://") != -1) {
                        String phoneNum = url.substring(url.indexOf("//") + 2);
                        Util.registerABeefCardSkip(DeliveryDetailsActivity.this, phoneNum);
                    }
                    return true;
                } else if (url.contains("page/detail")) {
                    Intent intent = new Intent(DeliveryDetailsActivity.this, CardDetailActivity.class);
                    intent.putExtra("clickUrl", url);
                    intent.putExtra("title", DeliveryDetailsActivity.this.getResources().getString(R.string.strings_card_detail));
                    int idIndex = url.indexOf("id");
                    if (idIndex > 0) {
                        String memberIdValue = url.substring(idIndex);
                        String productId = memberIdValue.substring(memberIdValue.indexOf("=") + 1);
                        intent.putExtra("productId", productId);
                    }
                    startActivityForResult(intent, 4);
                    Util.ActivitySkip(DeliveryDetailsActivity.this);
                    return true;
                } else if (url.contains("type=card")) {
                    if (!Util.judgeIsLogin(DeliveryDetailsActivity.this)) {
                        Util.activitySkipLoginActivity(DeliveryDetailsActivity.this);
                        return true;
                    }

                    UserInfo userInfo = Util.getUserInfo(DeliveryDetailsActivity.this);
                    if (userInfo != null) {
                        if (userInfo.AreaCode.equals("86") || Util.getRegStatusFromSharedPreferce(DeliveryDetailsActivity.this).equals("4")) {
                            if (userInfo.verifyStatus == 2) {//不是新手账号，直接跳转
                                Intent intent = new Intent(DeliveryDetailsActivity.this, AddCardActivity.class);
                                Bundle bundle = new Bundle();
                                intent.putExtra("isFromHtml", true);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                Util.ActivitySkip(DeliveryDetailsActivity.this);
                            } else {
                                Intent intent = new Intent(DeliveryDetailsActivity.this,
                                        NewbieTeachActivity.class);
                                startActivity(intent);
                                Util.ActivitySkip(DeliveryDetailsActivity.this);
                            }
                        } else {//弹出海外用户交易卡包提示
                            Intent intent = new Intent(DeliveryDetailsActivity.this, ADWebViewActivity.class);
                            intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(DeliveryDetailsActivity.this, HttpUrl.HTTP_ABOARD_HINT));
                            intent.putExtra("title", getResources().getString(R.string.prompt));
                            startActivity(intent);
                            Util.ActivitySkip(DeliveryDetailsActivity.this);
                        }
                    }
                    // The link is consumed even when no user info is stored; in that case nothing
                    // opens.
                    return true;
                } else if (url.contains("page/sellerdetail")) {
                    if (!Util.judgeIsLogin(DeliveryDetailsActivity.this)) {
                        Util.activitySkipLoginActivity(DeliveryDetailsActivity.this);
                        return true;
                    }
                    Intent intent = new Intent(DeliveryDetailsActivity.this, SellDetailInfoActivity.class);
                    int idIndex = url.indexOf("id");
                    if (idIndex > 0) {
                        String memberIdValue = url.substring(idIndex);
                        String memberId = memberIdValue.substring(memberIdValue.indexOf("=") + 1).split("&")[0];
                        intent.putExtra("memberId", memberId);
                        startActivity(intent);
                        Util.ActivitySkip(DeliveryDetailsActivity.this);
                    }
                    return true;
                }
                // Any other link stays in this WebView only if its host matches the starting URL's
                // host, compared without case. Everything else, including every link when the
                // starting URL has no host, goes out as an ACTION_VIEW intent, and a missing
                // handler is only logged.
                Uri target = Uri.parse(url);
                String trustedHost = Uri.parse(httpUrl).getHost();
                if (trustedHost != null && trustedHost.equalsIgnoreCase(target.getHost())) {
                    webView.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, target));
                    } catch (Exception e) {
                        LogUtil.e(getClass(), "shouldOverrideUrlLoading", e);
                    }
                }
                // Every branch returns true, so the WebView never loads a link by itself;
                // same-host pages load only through the explicit loadUrl above.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);
                if (onTouch != null) {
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
                // Only this line and the next change the bar. Once progress reaches 100 the bar is
                // hidden and is not shown again, including for later reloads.
                pb.setProgress(newProgress);
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

        });
    }

    /**
     * Called from page script. If the user is not logged in, it opens the login screen instead.
     * Otherwise it opens ExpressInfoActivity with the tracking fields and the current cardInfoBean
     * under request code 500; an OK result for 500 in onActivityResult shows the shipped toast and
     * reloads the page.
     */
    @JavascriptInterface
    public void chat(String traceCode, String company, String number) {
        try {
            if (!Util.judgeIsLogin(DeliveryDetailsActivity.this)) {
                Util.activitySkipLoginActivity(DeliveryDetailsActivity.this);
                return;
            }
            if (cardInfoBean != null) {
                Intent intent = new Intent(DeliveryDetailsActivity.this,
                        ExpressInfoActivity.class);
                intent.putExtra("title", getResources().getString(R.string.string_express_update));
                intent.putExtra(DeliveryDetailsActivity.Express, traceCode);
                intent.putExtra(DeliveryDetailsActivity.ExpressName, company);
                intent.putExtra(DeliveryDetailsActivity.ExpressCode, number);
                Bundle bundle = new Bundle();
                bundle.putParcelable("cardInfo", cardInfoBean);
                intent.putExtras(bundle);
                startActivityForResult(intent, 500);
                Util.ActivitySkip(DeliveryDetailsActivity.this);
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "chat", e);
        }
    }

    /**
     * 立即支付方法
     *
     * @param memberId:  MemberId
     * @param orderId:   ConsumptionId
     */
    @JavascriptInterface
    public void immediatePayment(String memberId, String orderId, String payType,
                                 String price) {
        priceStr = price;
        payIdStr = orderId;
        payTypeStr = payType;
        userIdStr = memberId;
        Log.i("jsc", "immediatePayment: " + memberId + "-payId:" + orderId + "-payType:" + payType + "-price:" + price);
        httpRequest(userIdStr, payIdStr);
    }

    /**
     * 生成支付单，成功后调起支付宝
     *
     * @param memberId       MemberID
     * @param consumptionID  ConsumptionID
     */
    private void httpRequest(String memberId, String consumptionID) {
        try {
            Util.booleanRefresh = true;
            String url = HttpUrl.HTTP_GET_INFO;

            ArrayList<BasicNameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("MemberID", memberId));
            params.add(new BasicNameValuePair("ConsumptionID", consumptionID));
            params.addAll(HttpUrl.postAppendUr(getApplicationContext()));
            LogUtil.v(getClass(), "httpRequest---url:" + url);
            XUtil.get(DeliveryDetailsActivity.this).xhttpPostCard(url, params, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    LogUtil.v(getClass(), "httpRequest---result:" + result);
                    if (result != null && !"".equals(result)) {
                        // The outcome is handed to the handler instead of being acted on here, so
                        // Alipay and the toasts start on the thread that owns the handler.
                        Message msg = handler.obtainMessage();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int resultCode = jsonObject.getInt("result");

                            if (1 == resultCode) {
                                msg.what = 513;
                                msg.obj = jsonObject.getString("data");
                                handler.sendMessage(msg);
                            } else {
                                String desc = jsonObject.getString("msg");
                                msg.what = 514;
                                msg.obj = desc;
                                handler.sendMessage(msg);
                            }
                            Util.closeDialog();
                        } catch (JSONException e) {
                            Util.closeDialog();
                        } finally {
                            Util.closeDialog();
                        }

                    } else {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String ex) {

                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history; the activity handles it only when there is no
        // page to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getActivitySimpleName() {
        return DeliveryDetailsActivity.class.getSimpleName();
    }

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

    /**
     * Created as a field initializer, so it is bound to the looper of the thread that constructs
     * the activity, and every case runs there; exceptions thrown by any case are swallowed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 361:
                        // 送货物
                        EventBus.getDefault().post(new OrderListEvent());
                        ToastManager.showToast(DeliveryDetailsActivity.this,
                                getString(R.string.strings_own_send_product_success));
                        if (webView != null) {
                            webView.reload();
                        }
                        getOrderDetail();
                        sendBroadRefreshList();
                        break;
                    case 400:// 立即支付口令
                        ToastManager.showToast(DeliveryDetailsActivity.this,
                                DeliveryDetailsActivity.this.getResources().getString(R.string.strings_own_pay_offline_success));
                        if (webView != null) {
                            webView.reload();
                        }
                        getOrderDetail();
                        sendBroadRefreshList();
                        break;
                    case 373:// 已收到货
                        ToastManager.showToast(DeliveryDetailsActivity.this,
                                getResources().getString(R.string.strings_own_receive_success));
                        if (webView != null) {
                            webView.reload();
                        }
                        getOrderDetail();
                        sendBroadRefreshList();
                        break;
                    case 513:// 生成支付单成功，调起支付宝
                        // The server's payment order id arrives as the message object and is kept
                        // for the trade number below.
                        orderIdStr = (String) msg.obj;
                        // Trade number is Util.dateToStamp(), then "Z", then the order id, so an
                        // id of "9001" gives the stamp followed by "Z9001". The price is the one
                        // saved by immediatePayment, and the subject is cardInfoBean.Title.
                        new AliPayUtil(DeliveryDetailsActivity.this, DeliveryDetailsActivity.this, 2)
                                .pay(cardInfoBean.Title, "AND", priceStr, Util.dateToStamp() + "Z" + orderIdStr);
                        break;
                    case 514:
                        String des = (String) msg.obj;
                        ToastManager.showToast(DeliveryDetailsActivity.this,
                                des);
                        break;
                }

            } catch (Exception e) {
            }
        }
    };

    /**
     * 获取订单参数
     */
    private HttpGetOrderDetail httpGetOrderDetail;

    /**
     * Creates a new HttpGetOrderDetail on every call and requests the detail for cardInfoBean.ID.
     * When data arrives it replaces the whole cardInfoBean, so chat() and the next payment use the
     * fetched values; when there is no data, the current bean is kept.
     */
    private void getOrderDetail() {
        try {
            httpGetOrderDetail = new HttpGetOrderDetail(DeliveryDetailsActivity.this);
            httpGetOrderDetail.getDetail(cardInfoBean.ID + "");
            httpGetOrderDetail
                    .setCallBack(new HttpGetOrderDetail.loadDataCallBack() {

                        @Override
                        public void loadDataSuccess(boolean hasData, CardInfoBean cardInfoBeanTemp) {
                            if (hasData) {
                                cardInfoBean = cardInfoBeanTemp;
                                Message msg = handler.obtainMessage();
                                msg.what = 1318;
                                handler.sendMessage(msg);
                            } else {
                                return;
                            }

                        }
                    });
        } catch (Exception e) {
            LogUtil.e(getClass(), "getOrderDetail", e);
        }

    }

    /**
     * 刷新列表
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("requestCodeTag", requestCode + "");
        // Request codes 200 and 296 with RESULT_OK reload the page, refetch the detail and
        // broadcast a list refresh.
        if (requestCode == 200 || requestCode == 296) {
            if (resultCode == RESULT_OK) {
                if (webView != null) {
                    webView.reload();
                }
                getOrderDetail();
                sendBroadRefreshList();
            }
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            String type = data.getStringExtra("selectText");
            data.getIntExtra("selectPos", -1);
            if (shippingUtil != null) {
                shippingUtil.setCompanyText(type);
            }
        } else if (requestCode == 296 && resultCode == RESULT_OK) {
            if (webView != null) {
                webView.reload();
            }
            getOrderDetail();
            sendBroadRefreshList();
        } else if (requestCode == 500 && resultCode == RESULT_OK) {
            ToastManager.showToast(DeliveryDetailsActivity.this,
                    getString(R.string.strings_own_send_product_success));
            webView.reload();
        }
    }

    private ShippingUtil shippingUtil;

    /**
     * Created together with the activity, so onCreate can register this same instance and
     * onDestroy can unregister it.
     */
    private MyBroadcastReceiver receiver_close = new MyBroadcastReceiver();

    /**
     * Finishes this activity when it receives "close_order_detail_action", so other screens can
     * close the order detail.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("close_order_detail_action")) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in onCreate; without it, the receiver
        // would stay registered after the activity is gone.
        super.onDestroy();
        if (receiver_close != null) {
            unregisterReceiver(receiver_close);
        }

    }
}
