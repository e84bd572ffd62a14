/*
 * Shows a payment page inside a WebView and, once payment ends, refreshes order lists and opens
 * the order detail screen. onCreate reads the card info, the start URL and the order id from the
 * launching intent. It then sets up the header and progress bar before the WebView, whose progress
 * callback needs that bar. A return URL caught in shouldOverrideUrlLoading and the back key both
 * run toDetail, which broadcasts a close action and asks HttpGetOrderDetail for the order. The
 * request callback posts a code to the hander field, and handleMessage on that Handler does the
 * screen work and finishes the activity.
 */
package com.callavio.card.order.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.order.bean.OrderListEvent;
import com.callavio.card.order.bean.OrderSellListEvent;
import com.callavio.card.order.detail.NewOrderDetailActivity;
import com.callavio.card.util.HttpGetOrderDetail;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;

import org.simple.eventbus.EventBus;

public class PayPalPayActivity extends BaseActivity {
    /**
     * Start page for the WebView, read from the "webUrl" extra; it stays empty if the extra is
     * absent.
     */
    private String webUrl = "";
    private WebView myWebView;
    /**
     * Order id from the "oderId" extra, passed to HttpGetOrderDetail.getDetail when the order is
     * fetched.
     */
    private String oderId = "";
    private HttpGetOrderDetail httpGetOrderDetail;
    /**
     * Set from the "cardInfo" extra, then replaced by the bean from a successful detail load;
     * handleMessage reads it to build the detail intent.
     */
    private CardInfoBean cardInfoBean = null;
    /**
     * Read only in the HTTP_SUCCESS_GETDETAIL branch; while false, that branch opens the order
     * detail before finishing.
     */
    private boolean isCardDetailActivity = false;
    /**
     * Message codes for hander: 102 and 103 are the pair toDetail passes to
     * httpRequestGetOrderMsg, while 104 and 105 have their own branches in handleMessage.
     */
    private static final int HTTP_SUCCESS = 102;
    private static final int HTTP_FAILURE = 103;
    private static final int HTTP_SUCCESS_GETDETAIL = 104;
    private static final int HTTP_FAILURE_GETDETAIL = 105;
    /**
     * Last URL seen by shouldOverrideUrlLoading, kept so judgeUrl can test it.
     */
    private  String payPayuUrl = "";
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_webview_layout);
        myWebView = (WebView) findViewById(R.id.web_view);
        Intent intent = getIntent();
        cardInfoBean = (CardInfoBean) intent.getParcelableExtra("cardInfo");
        webUrl = intent.getExtras().getString("webUrl", "");
        oderId = intent.getExtras().getString("oderId");
        // changeHeader must run before initWebview because it assigns progressBar, which
        // onProgressChanged dereferences on every load step.
        changeHeader();
        initWebview();
    }

    @JavascriptInterface
    private void initWebview() {
        // An exception while configuring the view is only logged, and if it happens before loadUrl
        // the page is never loaded.
        try{
            WebSettings webSettings = myWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDefaultTextEncodingName("GBK");
            myWebView.setWebViewClient(new WebViewClient());
            myWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Progress runs from 0 to 100 because changeHeader set the bar's max to 100;
                    // the bar hides at 100 and reappears for the next load.
                    progressBar.setProgress(newProgress);
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    super.onProgressChanged(view, newProgress);
                }
            });
            // This client replaces the plain WebViewClient set above, so the link handling below
            // is what takes effect.
            myWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    LogUtil.v(getClass(), "shouldOverrideUrlLoading---url:" + url);
                    // Recorded before the branch, so the return URL also ends up in payPayuUrl.
                    payPayuUrl = url;
                    // Return page of the payment: go to the order detail instead of loading it
                    if(url.contains("paypal_1")){
                        toDetail();
                    }else{
                        // Other URLs load in this same WebView; returning true tells the WebView
                        // the host handled the navigation.
                        view.loadUrl(url);
                    }
                    return true;
                }
            });

            // Registered before loadUrl so the object is already present when the first page's
            // scripts run.
            myWebView.addJavascriptInterface(new WebAppInterface(), "myInterfaceName");
            myWebView.loadUrl(webUrl);
            myWebView.requestFocus();
        }catch (Exception e){
            Util.showLog(PayPalPayActivity.class, "initWebview", e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not step through page history; it takes the same path as the return URL, and
        // the activity finishes only after the order request answers.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            toDetail();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class WebAppInterface{}

    /**
     * Broadcasts close_buy_succ_action, then fetches the order with HTTP_SUCCESS and HTTP_FAILURE,
     * so handleMessage either refreshes lists and opens the detail or simply finishes.
     */
    private void toDetail( ){
        try{
            Intent intent = new Intent();
            intent.setAction("close_buy_succ_action");
            sendBroadcast(intent);
            httpRequestGetOrderMsg(HTTP_SUCCESS,HTTP_FAILURE);
        }catch (Exception e){
            Util.showLog(getClass(), "toDetail()", e);
        }
    }

    /**
     * True when the last intercepted URL contains execpay1 in any letter case, e.g.
     * "/ExecPay1?x=2" lowercases to a match; an empty URL or any exception gives false.
     */
    private  boolean judgeUrl(){
        try{
            if (!TextUtils.isEmpty(payPayuUrl) && payPayuUrl.toLowerCase().contains("execpay1")) {
                return true;
            }
        }catch (Exception e){
            Util.showLog(PayPalPayActivity.class, "judgeUrl()", e);
        }
        return false;
    }

    private void changeHeader() {
        try{
            View header = findViewById(R.id.header_item);
            header.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            header.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);

            TextView mTvTitle = (TextView) header.findViewById(R.id.tv_header_back_title);
            mTvTitle.setText(getResources().getString(R.string.strings_paypal_title));
            progressBar =  findViewById(R.id.pb);
            progressBar.setMax(100);
        }catch (Exception e){
            Util.showLog(PayPalPayActivity.class, "changeHeader", e);
        }
    }

    /**
     * Builds the detail intent from cardInfo.OrderID as text, e.g. 58 becomes "58", with type
     * "buy"; a null cardInfo throws inside the try, so the failure is only logged and the caller
     * still finishes.
     */
    private void activitySkipToOrderDetail(CardInfoBean cardInfo) {
        try {
            Intent intent = null;
            intent = new Intent(this, NewOrderDetailActivity.class);
            intent.putExtra("orderId", cardInfo.OrderID + "");
            intent.putExtra("type","buy");
            startActivity(intent);
            Util.ActivitySkip(this);
        } catch (Exception e) {
            Util.showLog(getClass(), "activitySkipToCardDetail", e);
        }
    }


    /**
     * SUCCESSCODE and FAILURECODE become msg.what, letting one request path drive different
     * handleMessage branches.
     */
    private void httpRequestGetOrderMsg(final int SUCCESSCODE, int FAILURECODE) {
        try{
            httpGetOrderDetail = new HttpGetOrderDetail(this);
            httpGetOrderDetail.getDetail(oderId);
            httpGetOrderDetail.setCallBack(new HttpGetOrderDetail.loadDataCallBack() {
                @Override
                public void loadDataSuccess(boolean isSuccess, CardInfoBean cardInfoBean) {
                    // An unsuccessful load posts FAILURECODE, so the screen closes.
                    if (!isSuccess) {
                        hander.sendEmptyMessage(FAILURECODE);
                        return;
                    }
                    // Stored on the activity before the message is sent, so the HTTP_SUCCESS
                    // branch reads the freshly loaded bean.
                    PayPalPayActivity.this.cardInfoBean = cardInfoBean;
                    Message message = hander.obtainMessage();
                    message.what = SUCCESSCODE;
                    hander.sendMessage(message);
                }
            });
        }catch (Exception e){
            Util.showLog(getClass(), "httpRequest", e);
            // If building or starting the request throws, FAILURECODE is still posted so the
            // screen does not stay open waiting.
            Message message = hander.obtainMessage();
            message.what = FAILURECODE;
            hander.sendMessage(message);
        }
    }

    /**
     * Built with the no-argument constructor while the activity is constructed, so it is bound to
     * the main thread's Looper and handleMessage runs UI work there.
     */
    Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try{
                // An open dialog is closed first, whatever the code.
                Util.closeDialog();
                switch (msg.what) {
                case 295:
                    // msg.obj must be a String here; otherwise the cast throws and the exception
                    // is logged below.
                    String error_server = (String) msg.obj;
                    Util.toastDialog(PayPalPayActivity.this, error_server);
                    break;
                case HTTP_SUCCESS:
                    // Two EventBus events and the refresh_own_list broadcast tell list screens to
                    // reload before the detail opens and this screen finishes.
                    EventBus.getDefault().post(new OrderListEvent());
                    EventBus.getDefault().post(new OrderSellListEvent());
                    sendBroadRefreshList();
                    activitySkipToOrderDetail(cardInfoBean);
                    finish();
                    break;
                case HTTP_SUCCESS_GETDETAIL:
                    Intent intent1 = new Intent();
                    intent1.setAction("close_buy_succ_action");
                    sendBroadcast(intent1);
                    if(!isCardDetailActivity){
                        activitySkipToOrderDetail(cardInfoBean);
                    }
                    finish();
                    break;
                case HTTP_FAILURE_GETDETAIL:
                    String error_server1 = (String) msg.obj;
                    Util.toastDialog(PayPalPayActivity.this, error_server1);
                    break;
                case HTTP_FAILURE:
                    // A failed fetch just closes the payment page without opening any detail
                    // screen.
                    finish();
                    break;
                default:
                    break;
                }
            }catch (Exception e){
                Util.showLog(PayPalPayActivity.class, "handleMessage", e);
            }
        }
    };

    private void sendBroadRefreshList() {
        Intent intent = new Intent();
        intent.setAction("refresh_own_list");
        sendBroadcast(intent);
    }


    @Override
    public String getActivitySimpleName() {
        return "PayPalPayActivity";
    }
}
