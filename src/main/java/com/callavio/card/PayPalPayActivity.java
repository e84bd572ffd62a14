/*
 * Shows a PayPal payment page in a WebView and, once the payment flow ends, fetches the order
 * again and opens its detail screen. onCreate reads the order and start URL from the intent, sets
 * up the header and progress bar, then loads the page. Navigating to a URL containing "paypal_1",
 * or pressing back, runs toDetail, which broadcasts "close_buy_succ_action" and asks
 * HttpGetOrderDetail for the order. The callback posts a result code to the handler, which
 * refreshes lists, opens OrderDetailActivity with the returned order and finishes, or on failure
 * just finishes.
 */
package com.callavio.card;

import android.annotation.SuppressLint;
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

import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.util.HttpGetOrderDetail;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;

/**
 * @Description: PayPal 支付网页
 */
public class PayPalPayActivity extends BaseActivity{
    private WebView myWebView;
    private String webUrl = "";
    /**
     * Order passed in as the "cardInfo" extra; replaced by the server's copy when the lookup
     * succeeds, so the detail screen gets fresh data.
     */
    private CardInfoBean cardInfo = null;
    private boolean isCardDetailActivity = false;
    private ProgressBar progressBar;
    /**
     * Last URL seen by shouldOverrideUrlLoading; judgeUrl reads it.
     */
    private String payPayuUrl = "";
    /**
     * Result codes posted to hander; toDetail asks for 102 on success and 103 on failure.
     */
    private static final int HTTP_SUCCESS = 102;
    private static final int HTTP_SUCCESS_GETDETAIL = 104;
    private static final int HTTP_FAILURE = 103;
    private static final int HTTP_FAILURE_GETDETAIL = 105;
    private HttpGetOrderDetail httpGetOrderDetail;
    @SuppressLint("HandlerLeak")
    Handler hander = new Handler(){
        public void handleMessage(Message msg) {
            try{
                Util.closeDialog();
                switch (msg.what) {
                    case HTTP_SUCCESS:
                        //成功，更新买家界面
                        sendBroadRefreshList();
                        // Uses cardInfo as just replaced by the lookup callback, which stores it
                        // before sending this message.
                        activitySkipToOrderDetail(cardInfo);
                        finish();
                        break;
                    // Shows the message text carried in obj.
                    case 295:
                        String fMessage = (String) msg.obj;
                        Util.toastDialog(PayPalPayActivity.this, fMessage);
                        break;
                    case HTTP_SUCCESS_GETDETAIL:
                        Intent intent1 = new Intent();
                        intent1.setAction("close_buy_succ_action");
                        sendBroadcast(intent1);
                        // When false, the order detail screen is opened before closing; otherwise
                        // the page just closes.
                        if(!isCardDetailActivity) {
                            activitySkipToOrderDetail(cardInfo);
                        }
                        finish();
                        break;
                    // After a failed lookup started from toDetail: close this page.
                    case HTTP_FAILURE:
                        finish();
                        break;
                    case HTTP_FAILURE_GETDETAIL:
                        String fMessagedetail = (String) msg.obj;
                        Util.toastDialog(PayPalPayActivity.this, fMessagedetail);
                        break;
                }
            }catch (Exception e) {
                Util.showLog(PayPalPayActivity.class, "handleMessage", e);
            }
        };
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_webview_layout);
        myWebView = (WebView) findViewById(R.id.web_view);
        Intent intent = getIntent();
        cardInfo = intent.getParcelableExtra("cardInfo");
        Bundle bundle = intent.getExtras();
        // A missing webUrl extra gives "" rather than null.
        webUrl = bundle.getString("webUrl","");
        // changeHeader must run first: it sets progressBar, which onProgressChanged uses as soon
        // as loading starts.
        changeHeader();
        initWebview();
    }
    @JavascriptInterface
    private void initWebview() {
        try{
            WebSettings webSettings = myWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDefaultTextEncodingName("GBK");
            myWebView.setWebViewClient(new WebViewClient());

            //设置WebChromeClient类
            myWebView.setWebChromeClient(new WebChromeClient() {

                @Override
                public boolean onJsAlert(WebView view, String url, String message,
                                         JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }

                /**
                 * 根据加载进度更新原生进度条
                 * @param view 　网页的控件
                 * @param newProgress 　加载的进度值，从0到100，可用于控制原生的进度条显示的进度
                 */
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Progress runs 0 to 100; at 60 the bar shows 60% and stays visible, and only
                    // 100 hides it.
                    progressBar.setProgress(newProgress);
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    }else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    super.onProgressChanged(view, newProgress);
                }

            });

            myWebView.setWebViewClient(new WebViewClient(){

                @Override
                public boolean shouldOverrideUrlLoading(WebView view,String url){
                    LogUtil.v(getClass(), "shouldOverrideUrlLoading---url:" + url);
                    payPayuUrl = url;
                    // Returning true means the WebView never loads a URL on its own: a URL with
                    // "paypal_1" ends the payment flow and is not shown, and every other URL is
                    // loaded here by hand, keeping navigation inside this WebView.
                    if (url.contains("paypal_1")){
                        toDetail();
                    }else{
                        view.loadUrl(url);
                    }
                    return true;
                }

            });


            myWebView.addJavascriptInterface(new WebAppInterface(), "myInterfaceName");

            myWebView.loadUrl(webUrl);
            myWebView.requestFocus();
        }catch (Exception e){
            Util.showLog(PayPalPayActivity.class, "initWebview", e);
        }
    }

    class WebAppInterface {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never steps to the previous web page or closes directly; it takes the same path as
        // finishing payment, so the order is reloaded before the page closes.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            toDetail();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void toDetail(){
        try {
            Intent intent1 = new Intent();
            intent1.setAction("close_buy_succ_action");
            sendBroadcast(intent1);
            // 102 and 103 are HTTP_SUCCESS and HTTP_FAILURE, so success refreshes lists and opens
            // the order detail, while failure just closes.
            httpRequestGetOrderMsg(102, 103);
        }catch (Exception e) {
            Util.showLog(PayPalPayActivity.class, "toDetail()", e);
        }
    }

    private boolean judgeUrl() {
        try {
            // True only when the last intercepted URL contains "execpay1" in any letter case, e.g.
            // ".../ExecPay1?x=1"; an empty value means no URL was intercepted yet.
            if(!TextUtils.isEmpty(payPayuUrl) && payPayuUrl.toLowerCase().contains("execpay1")){
                return true;
            }
        } catch (Exception e) {
            Util.showLog(PayPalPayActivity.class, "judgeUrl()", e);
        }
        return false;
    }

    /**
     * @Title: changeHeader
     * @Description: 更改头部按钮
     */
    private void changeHeader(){
        try {
            // Hides the search box and shows the back button and title inside the header.
            View headitem = findViewById(R.id.header_item);
            View searchMarketBtn = headitem.findViewById(R.id.et_search_market_header);
            searchMarketBtn.setVisibility(View.GONE);
            View titleTile = headitem.findViewById(R.id.head_btn_back_and_title);
            titleTile.setVisibility(View.VISIBLE);
            TextView titile = (TextView)headitem.findViewById(R.id.text_title);
            titile.setText(getResources().getString(R.string.strings_paypal_title));
            // Max of 100 matches the 0 to 100 range onProgressChanged reports.
            progressBar = (ProgressBar) findViewById(R.id.pb);
            progressBar.setMax(100);
        } catch (Exception e) {
            Util.showLog(PayPalPayActivity.class, "changeHeader", e);
        }
    }

    @Override
    public String getActivitySimpleName() {
        return PayPalPayActivity.class.getSimpleName();
    }

    private void activitySkipToOrderDetail(CardInfoBean cardInfo) {
        try {
            // Without an order there is nothing to open, so only a log line is written.
            if (cardInfo != null) {
                int userID = Util.getUserIdFromSharedPreferce(PayPalPayActivity.this.getApplicationContext());
                UserInfo userInfo = Util.getUserInfo(PayPalPayActivity.this);
                Intent intent = new Intent(PayPalPayActivity.this, OrderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("cardInfo", cardInfo);
                intent.putExtras(bundle);
                // listType is 2 when the signed-in user is the order's receiver and 1 otherwise;
                // e.g. user 7 with ReceiveUserID 7 gives 2.
                intent.putExtra("listType", userID == cardInfo.ReceiveUserID ? 2 : 1);
                // E.g. order ID 42 and member id 7 append "&id=42&memberId=7" to the
                // language-specific detail URL.
                String order_detail_url = Util.getNewestDetailUrlWithLag(PayPalPayActivity.this,HttpUrl.ORDER_DETAIL_HTTP) + "&id=" + cardInfo.ID + "&memberId=" + userInfo.id;
                intent.putExtra("clickUrl", order_detail_url);
                intent.putExtra("title",getResources().getString(R.string.strings_order_detail_title));
                startActivity(intent);
                Util.ActivitySkip(PayPalPayActivity.this);
            } else {
                Util.showLog(PayPalPayActivity.class, "cardInfo == null", null);
            }
        } catch (Exception e) {
            Util.showLog(PayPalPayActivity.class, "activitySkipToCardDetail", e);
        }
    }
    /**
     * Looks up cardInfo's order by ID and reports through hander with the given codes. A null
     * cardInfo throws when ID is read; that is caught and logged, so no message is sent and the
     * page stays open.
     */
    private void httpRequestGetOrderMsg(final int SUCCESSCODE, final int failureCode) {
        try {
            httpGetOrderDetail = new HttpGetOrderDetail(this);
            httpGetOrderDetail.getDetail(cardInfo.ID+"");
            httpGetOrderDetail.setCallBack(new HttpGetOrderDetail.loadDataCallBack() {

                @Override
                public void loadDataSuccess(boolean resultState, CardInfoBean cardInfoResult) {
                    Message msg;
                    // A false result sends failureCode, so the handler closes this page.
                    if(resultState == false){
                        msg = hander.obtainMessage();
                        msg.what = failureCode;
                        hander.sendMessage(msg);
                        return;
                    }
                    cardInfo = null;
                    // Keeps the fetched order so the handler opens the detail screen with it.
                    cardInfo = cardInfoResult;
                    msg = hander.obtainMessage();
                    msg.what = SUCCESSCODE;
                    hander.sendMessage(msg);
                }
            });

        } catch (Exception e) {
            Util.showLog(PayPalPayActivity.class, "httpRequest", e);
        }
    }

    /**
     * Broadcasts "refresh_own_list" so listeners can reload their order lists after a successful
     * lookup.
     */
    private void sendBroadRefreshList(){
        try {
            Intent intent1 = new Intent();
            intent1.setAction("refresh_own_list");
            sendBroadcast(intent1);
        } catch (Exception e) {
            LogUtil.e(getClass(),"sendBroadRefreshList",e);
        }
    }
}
