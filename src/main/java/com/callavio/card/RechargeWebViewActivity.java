/*
 * Hosts a web top-up page in a WebView and lets that page start an Alipay payment through a
 * JavaScript bridge named card. The page calls immediatePayment, which checks the current page
 * host against the POST_TOP_UP host, stores the payment fields and posts them to HTTP_GET_INFO. A
 * result of 1 returns an order id, which the handler passes with the stored price and description
 * to AliPayUtil.pay; otherwise message 514 shows a toast. AliPayUtil reports back through
 * judgePaySuccess, which either shows a success dialog that finishes with RESULT_OK or a retry
 * dialog that pays again with the same fields.
 */
package com.callavio.card;

import android.content.DialogInterface;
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
import android.widget.Toast;

import com.callavio.card.alipay.AliPayUtil;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class RechargeWebViewActivity extends BaseActivity implements AliPayUtil.onPayCompleteListener {
    private final String tag = "jsc";
    private String httpUrl = "";
    private String webTitle = "";
    private WebView webView;
    private ProgressBar pb;
    private AliPayUtil payUtil;
    private boolean isPaySuccess = false;//是否支付成功
    private String priceStr;
    private String payIdStr;
    private String payTypeStr;
    private String userIdStr;
    private String paydescriptionStr;
    private String orderIdStr;
    /**
     * Host of the POST_TOP_UP address, computed in onCreate. immediatePayment compares the current
     * page host against it, ignoring case, and returns at once when this is null or the hosts
     * differ.
     */
    private String trustedHost;
    /**
     * Holds the URL from the latest onPageStarted, or the initial URL. It is written on the UI
     * thread and read by immediatePayment, which the WebView invokes on another thread; volatile
     * makes the latest write visible there.
     */
    private volatile String pageUrl = "";

    /**
     * Message 513 carries the order id returned by HTTP_GET_INFO and starts payment; 514 carries a
     * message to toast. Any exception is logged rather than thrown.
     */
    Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 513:
                        // A new AliPayUtil is created for each order and kept in payUtil, so
                        // judgePaySuccess can reuse it for a retry. The order number is the
                        // current stamp, the letter Z and the order id; for example, stamp S and
                        // order id 42 give SZ42.
                        payUtil = new AliPayUtil(RechargeWebViewActivity.this, RechargeWebViewActivity.this, 2);
                        orderIdStr = (String) msg.obj;
                        payUtil.pay(paydescriptionStr, "AND", priceStr + "", Util.dateToStamp() + "Z" + orderIdStr);
                        break;
                    case 514:
                        String strMsg = (String) msg.obj;
                        Toast.makeText(RechargeWebViewActivity.this, "" + strMsg, Toast.LENGTH_SHORT).show();
                        break;
                }
            } catch (Exception e) {
                Util.showLog(RechargeWebViewActivity.class, "handleMessage", e);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_webview_layout);
        trustedHost = Uri.parse(Util.getNewestDetailUrlWithLag(this, HttpUrl.POST_TOP_UP)).getHost();
        httpUrl = getIntent().getStringExtra("clickUrl");
        // Without a clickUrl extra, the default top-up URL with the stored member id is loaded.
        if (httpUrl == null || httpUrl.length() == 0) {
            httpUrl = Util.getNewestDetailUrlWithLag(this, HttpUrl.POST_TOP_UP) + "&memberid=" + Util.getUserIdFromSharedPreferce(this);
        }
        webTitle = getIntent().getStringExtra("title");
        changeHeader();
        webView = (WebView) findViewById(R.id.web_view);
        pb = (ProgressBar) findViewById(R.id.pb);
        pb.setMax(100);
        WebSettings webSettings = webView.getSettings();
        //开启javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        // Page scripts reach immediatePayment through the name card.
        webView.addJavascriptInterface(this, "card");
        // pageUrl is set before loading, so a bridge call before the first onPageStarted is
        // checked against the initial URL's host.
        pageUrl = httpUrl;
        webView.loadUrl(httpUrl);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded inside this WebView, and returning true stops the default
                // handling. A URL containing paypal_1 sets isPaySuccess, which judgePaySuccess
                // later overwrites with the Alipay result.
                if(url.contains("paypal_1")){
                    //购买含有此关键词的url加载结束则，购买成功
                    isPaySuccess = true;
                }
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);

                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Recorded at each page start so the host check in immediatePayment follows
                // navigation. A null URL is stored as an empty string, so Uri.parse never receives
                // null.
                pageUrl = url == null ? "" : url;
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
                // The bar is hidden once progress reaches 100. Nothing here makes it visible again
                // for later pages.
                pb.setProgress(newProgress);
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

        });

    }

    /**
     * js调用android原生函数
     *
     * @param userIdStr         用户id
     * @param payIdStr          支付id
     * @param payTypeStr        支付类型
     * @param priceStr          价格
     * @param paydescriptionStr 订单描述
     */

    @JavascriptInterface
    public void immediatePayment(String userIdStr, String payIdStr, String payTypeStr, String priceStr, String paydescriptionStr) {
        // Uses the host of the latest pageUrl. A URL without a host gives null, and
        // equalsIgnoreCase(null) is false, so the call is ignored.
        String pageHost = Uri.parse(pageUrl).getHost();
        if (trustedHost == null || !trustedHost.equalsIgnoreCase(pageHost)) {
            return;
        }
        // The arguments are stored on the activity because the 513 handler and the retry in
        // judgePaySuccess read price and description from these fields later.
        this.priceStr = priceStr;
        this.payIdStr = payIdStr;
        this.payTypeStr = payTypeStr;
        this.userIdStr = userIdStr;
        this.paydescriptionStr = paydescriptionStr;
        Log.i(tag, "immediatePayment: " + userIdStr + "-payId:" + payIdStr + "-payType:" + payTypeStr + "-price:" + priceStr + "-paydescription:" + paydescriptionStr);
        httpRequest(userIdStr, payIdStr);

    }

    // 网络请求
    private void httpRequest(String userIdStr, String payIdStr) {
        try {
            String url = HttpUrl.HTTP_GET_INFO;
            List<BasicNameValuePair> listValuePairs = new ArrayList<BasicNameValuePair>();
            // Posts MemberID and ConsumptionID plus the common parameters from
            // HttpUrl.postAppendUr. The data field of a successful response becomes the order id.
            listValuePairs.add(new BasicNameValuePair("MemberID", userIdStr));
            listValuePairs.add(new BasicNameValuePair("ConsumptionID", payIdStr));
            listValuePairs.addAll(HttpUrl.postAppendUr(this.getApplicationContext()));
            XUtil.get(this).xhttpPostCard(url, listValuePairs, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {

                    // An empty response only closes the dialog; no message is posted, so no toast
                    // or payment follows.
                    if (result == null || "".equals(result)) {
                        Util.closeDialog();
                        return;
                    }
                    Message msg = hander.obtainMessage();
                    try {
                        JSONObject json = new JSONObject(result);
                        if (1 == json.getInt("result")) {
                            msg.what = 513;
                            msg.obj = json.getString("data");
                            hander.sendMessage(msg);
                        } else {
                            msg.what = 514;
                            msg.obj = json.getString("msg");
                            hander.sendMessage(msg);
                        }
                        Util.closeDialog();
                    } catch (JSONException e) {
                        Util.closeDialog();
                        Util.showLog(RechargeWebViewActivity.class, "httpRequest", e);
                    } finally {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String ex) {
                    Util.closeDialog();
                    Message msg = hander.obtainMessage();
                    msg.what = 514;
                    msg.obj = ex;
                    hander.sendMessage(msg);
                }
            });
        } catch (Exception e) {
            Util.showLog(RechargeWebViewActivity.class, "httpRequest", e);
        }
    }


    /**
     * 修改title名称
     */
    private void changeHeader() {

        try {
            View headView = findViewById(R.id.header_item);
            View searchBar = headView.findViewById(R.id.et_search_market_header);
            searchBar.setVisibility(View.GONE);
            View right_and_title = headView.findViewById(R.id.head_btn_back_and_title);
            right_and_title.setVisibility(View.VISIBLE);
            ImageButton image_back = (ImageButton) headView.findViewById(R.id.image_back);
            image_back.setVisibility(View.VISIBLE);
            TextView tv_header_title = (TextView) headView.findViewById(R.id.tv_header_title);
            tv_header_title.setText(webTitle);

            image_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                    Util.ActivityExit(RechargeWebViewActivity.this);
                }
            });
        } catch (Exception exception) {
            Util.showLog(RechargeWebViewActivity.class, "changeHeader", exception);
        }
    }


    //按返回键退出当前activity
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            finish();
            Util.ActivityExit(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void judgePaySuccess(boolean isSuccess, String resultInfo) {
        // Called by AliPayUtil after pay. isSuccess replaces any value set earlier by the paypal_1
        // URL check.
        isPaySuccess = isSuccess;
        if (isPaySuccess) {
            // Records in shared preferences that an Alipay payment succeeded, before the dialog is
            // shown.
            Util.setSharePreHasPayedByAlipay(getApplicationContext());
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.strings_buy_success_ok));
            builder.setMessage("");
            builder.setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // RESULT_OK is delivered to the caller's onActivityResult;
                    // PointHistoryActivity starts this screen with request code 100.
                    setResult(RESULT_OK);
                    finish();
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.strings_buy_success_pay_error));
            builder.setMessage("");
            builder.setPositiveButton(getResources().getString(R.string.strings_buy_success_pay_again), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // The retry reuses the stored description, price and order id with a fresh
                    // stamp on the same AliPayUtil, without requesting a new order from the
                    // server.
                    payUtil.pay(paydescriptionStr, "AND", priceStr + "", Util.dateToStamp() + "Z" + orderIdStr);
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
    public String getActivitySimpleName() {
        return "RechargeWebViewActivity";
    }
}
