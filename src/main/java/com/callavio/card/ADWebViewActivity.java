/*
 * Shows the web page named by the intent's "clickUrl" extra in a ProgressWebView and exposes this
 * activity to page JavaScript under the name "card". The WebViewClient sends tel links to
 * Util.registerABeefCardSkip. It hands WeChat, bilibili and Alipay scheme links to outside apps,
 * and loads other links in place with the last main-frame URL as referer. A page on the same host
 * as HttpUrl.URL can call immediatePayment, which stores the price, posts the ids to the order
 * endpoint and hands the reply to hander as message 513 or 514. Message 513 starts an AliPayUtil
 * payment, whose result comes back through judgePaySuccess.
 */
package com.callavio.card;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.callavio.card.alipay.AliPayUtil;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.ProgressWebView;
import com.callavio.card.util.ToastManager;
import com.callavio.card.util.Util;
import com.callavio.card.util.XUtil;
import com.callavio.card.zoomimg.WebViewOnTouch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ADWebViewActivity extends BaseActivity implements AliPayUtil.onPayCompleteListener {
    /**
     * Initial URL from the intent; onReceivedTitle also checks it to decide whether the page's own
     * title fills the header.
     */
    private String httpUrl = "";
    /**
     * Value of the "title" extra, or "" when absent; it picks how the header title is set and is
     * the subject passed to AliPayUtil.pay.
     */
    private String webTitle = "";
    private ProgressWebView webView;
    TextView textTitle;
    /**
     * URL of the latest main-frame request seen by shouldInterceptRequest, which runs off the main
     * thread; it is sent as referer on in-place loads.
     */
    private volatile String mReffer = "";
    /**
     * URL of the page being loaded, set in onCreate and onPageStarted and read by immediatePayment
     * on the JavaScript bridge thread.
     */
    private volatile String pageUrl = "";
    private ProgressBar pb;
    private WebViewOnTouch onTouch;
    /**
     * Set by immediatePayment; hander later passes priceStr as the amount when it starts the
     * Alipay payment.
     */
    private String priceStr;
    private String payIdStr;
    private String payTypeStr;
    private String userIdStr;

    /**
     * Order id taken from the "data" field of a successful order reply.
     */
    private String orderIdStr;
    /**
     * Reached from page script as card.immediatePayment(...). It returns without effect unless
     * pageUrl is on the same host as HttpUrl.URL. payType is stored and logged but not sent with
     * the request.
     */
    @JavascriptInterface
    public void immediatePayment(String userId,String payId,String payType,String price){
        if (!Util.isSameHost(pageUrl, HttpUrl.URL)) {
            return;// 只响应本站页面
        }
        this.priceStr = price;
        this.payIdStr = payId;
        this.payTypeStr = payType;
        this.userIdStr = userId;
        Log.i("jsc", "immediatePayment: "+userId+"-payId:"+payId+"-payType:"+payType+"-price:"+price);
        httpRequest(userId,payId);

    }
    //请求后端得到订单生成信息
    private void httpRequest(String userId, String payId) {
        // Posts MemberID, ConsumptionID and the common parameters from HttpUrl.postAppendUr to
        // HTTP_GET_INFO. The callback only builds a Message, and hander handles it on the main
        // thread because the handler was created with the activity.
        try {
            Util.booleanRefresh = true;
            String url = HttpUrl.HTTP_GET_INFO;
            ArrayList<BasicNameValuePair> paramsList = new ArrayList<BasicNameValuePair>();
            paramsList.add(new BasicNameValuePair("MemberID", userId));
            paramsList.add(new BasicNameValuePair("ConsumptionID", payId));
            paramsList.addAll(HttpUrl.postAppendUr((getApplicationContext())));

            XUtil.get(ADWebViewActivity.this).xhttpPostCard(url, paramsList, new XUtil.XhttpCallBack() {
                @Override
                public void onSuccess(String result) {
                    LogUtil.v(getClass(), "httpRequest---result:" + result);
                    // A null or empty reply only closes the dialog and sends no message, so the
                    // user sees no toast.
                    if (result != null && !"".equals(result)) {
                        Message msg = hander.obtainMessage();
                        try {
                            JSONObject obj = new JSONObject(result);
                            // The reply must be JSON with an integer "result". A value of 1
                            // carries the order id in "data"; any other value carries the error
                            // text in "msg". A missing key throws JSONException, which is logged
                            // without sending a message.
                            int msgResult = obj.getInt("result");
                            if (1 == msgResult) {
                                msg.what = 513;
                                msg.obj = obj.getString("data");
                                ADWebViewActivity.this.hander.sendMessage(msg);
                            } else {
                                msg.what = 514;
                                msg.obj = obj.getString("msg");
                                ADWebViewActivity.this.hander.sendMessage(msg);
                            }
                            Util.closeDialog();
                        } catch (JSONException e) {
                            Util.closeDialog();
                            Util.showLog(ADWebViewActivity.class, "httpRequest", e);
                        } finally {
                            Util.closeDialog();
                        }
                    } else {
                        Util.closeDialog();
                    }
                }

                @Override
                public void onError(String ex) {
                    Util.closeDialog();
                    // A network failure sends its text as message 514, so it is shown as a toast.
                    ADWebViewActivity.this.hander.sendMessage(hander.obtainMessage(514, ex));
                }
            });
        } catch (Exception e) {
            Util.showLog(ADWebViewActivity.class, "httpRequest", e);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_webview_layout);

        // 接受传递过来的url
        httpUrl = getIntent().getStringExtra("clickUrl");
        // A missing title becomes "", which onReceivedTitle treats as "show the page's own title".
        if (getIntent().getStringExtra("title") == null) {
            this.webTitle = "";
        } else {
            this.webTitle = getIntent().getStringExtra("title");
        }
        // Must run before any title arrives, because it assigns textTitle, which onReceivedTitle
        // writes to.
        changeHeader();
        webView = (ProgressWebView) findViewById(R.id.web_view);
        pb = findViewById(R.id.pb);
        // Matches the 0–100 progress values that onProgressChanged passes in.
        pb.setMax(100);

        final WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true); // 设置支持Js
        // 设置可以支持 localStorage
        ws.setDomStorageEnabled(true);
        ws.setAllowFileAccess(true);// 设置允许访问文件数据
        ws.setDatabaseEnabled(true);
        ws.setPluginState(WebSettings.PluginState.ON);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setDefaultTextEncodingName("UTF-8");

        //js调用android
        webView.addJavascriptInterface(this, "card");
        this.onTouch = new WebViewOnTouch(webView);
        onTouch.addjavaInterfaceLister(this,false);
        // Seeded before loading, so a payment call made before onPageStarted still checks against
        // the requested URL.
        pageUrl = httpUrl;
        webView.loadUrl(httpUrl);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("tel://")) {
                    if (url.indexOf("tel://") != -1) {
                        String phone = url.substring(url.indexOf("//") + 2);
                        Util.registerABeefCardSkip(ADWebViewActivity.this, phone);
                    }
                    return true;
                } else if (url.contains("tel:+")) {
                    // "tel:+" links are passed whole, scheme included.
                    Util.registerABeefCardSkip(ADWebViewActivity.this, url);
                    return true;
                } else if (url.contains("page/sellerdetail") || url.contains("card/detail")) {
                    webView.loadUrl(url);
                    return false;
                }
                else if (url.startsWith("weixin://wap/pay?")){
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url  = Uri.parse(url);
                    intent.setData(content_url);

                    if (intent.resolveActivity(ADWebViewActivity.this.getApplication().getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        ToastUtils.show("请先安装微信客户端");
                    }

                    return true;
                }
                else if (url.startsWith("bilibili://")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url  = Uri.parse(url);
                    intent.setData(content_url);

                    if (intent.resolveActivity(ADWebViewActivity.this.getApplication().getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        ToastUtils.show("请先安装bilibili客户端");
                    }

                    return true;
                }
                else if (url.startsWith("alipays://platformapi/startApp?")){
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url  = Uri.parse(url);
                    intent.setData(content_url);

                    if (intent.resolveActivity(ADWebViewActivity.this.getApplication().getPackageManager()) != null) {
                        startActivity(intent);
                    }
                    return true;
                } else if (url.startsWith("weixin://dl/business/")) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url  = Uri.parse(url);
                    intent.setData(content_url);

                    if (intent.resolveActivity(ADWebViewActivity.this.getApplication().getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        ToastUtils.show("请先安装微信客户端");
                    }
                    return true;
                }


                else {
                    // All other links load in this WebView. When mReffer is set, it goes out under
                    // both "referer" and "Referer".
                    HashMap<String, String> extraHeaers = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(mReffer)) {
                        extraHeaers.put("referer", mReffer);
                        extraHeaers.put("Referer", mReffer);
                        Log.e("测试URI：Referer=", mReffer);
                        view.loadUrl(url, extraHeaers);
                    } else {
                        view.loadUrl(url);
                    }
                }
                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                // JavaScript is switched on again at every page start and finish, not only in
                // onCreate.
                view.getSettings().setJavaScriptEnabled(true);
                if (onTouch != null)
                    onTouch.addImageClickListner(false);
                super.onPageFinished(view, url);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Keeps the host check in immediatePayment in step with navigation; a null URL
                // becomes "".
                pageUrl = url == null ? "" : url;
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书无效时拒绝加载
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Called for every resource request. Only main-frame requests update mReffer, so
                // images and scripts don't replace the referer. The super result lets the WebView
                // fetch normally.
                String url = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();

                Log.e("测试URI", url);
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    Log.d("测试header", entry.getKey() + "  " + entry.getValue());
                }
                if (request.isForMainFrame()) {
                    mReffer = url;
                }
                return super.shouldInterceptRequest(view, request);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            // 标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Checks run in order. First, a non-empty title is used when the initial URL
                // contains either hint path. Next, a "快捷发货" webTitle cuts titles over 14
                // characters to the first 13 plus "...", so a 20-character title shows 13
                // characters and "...". Next, an empty webTitle uses the page title. Otherwise the
                // fixed webTitle stays.
                if (!Util.isTextNull(title) && (httpUrl.contains(HttpUrl.HTTP_ABOARD_HINT) ||
                        httpUrl.contains(HttpUrl.HTTP_SELLING_CARDS_HINT))) {
                    // 设置网页标题
                    textTitle.setText(title);
                } else if (webTitle.contains("快捷发货")) {
                    if (title.length() > 14) {
                        textTitle.setText(title.substring(0, 13) + "...");
                    } else {
                        textTitle.setText(title);
                    }
                } else if (webTitle.equals("")) {
                    textTitle.setText(title);
                } else {
                    textTitle.setText(webTitle);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Once hidden at 100, the bar is never shown again for later loads in this
                // activity.
                pb.setProgress(newProgress);
                if (newProgress == 100) {
                    pb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

    }

    /**
     * Runs on the thread that built the activity and receives the order results from httpRequest.
     * On 513 it stores the order id and starts AliPayUtil with this activity as listener. The
     * trade number is Util.dateToStamp() + "Z" + order id. On 514 it toasts the message text.
     */
    @SuppressLint("HandlerLeak")
    Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 513) {//生成订单成功，调起支付宝
                    orderIdStr = (String) msg.obj;
                    new AliPayUtil(ADWebViewActivity.this, ADWebViewActivity.this, 2)
                            .pay(webTitle, "AND", priceStr, Util.dateToStamp() + "Z" + orderIdStr);
                } else if (msg.what == 514) {//生成订单错误
                    ToastManager.showToast(ADWebViewActivity.this, (String) msg.obj);
                }
            } catch (Exception ex) {
                LogUtil.e(ADWebViewActivity.class, "handleMessage", ex);
            }
        }
    };

    /**
     * Hides the header's search field and shows the back button and title. Back finishes the
     * activity, then calls Util.ActivityExit. If a view lookup throws, the exception is only
     * logged and textTitle may stay null.
     */
    private void changeHeader() {
        try {
            View relativeLayout = this.findViewById(R.id.header_item);
            relativeLayout.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);// 查找的EditText
            relativeLayout.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton imgBtn = (ImageButton) relativeLayout.findViewById(R.id.image_back);
            imgBtn.setVisibility(View.VISIBLE);
            textTitle = (TextView) relativeLayout.findViewById(R.id.image_title);
            imgBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    ADWebViewActivity.this.finish();
                    Util.ActivityExit(ADWebViewActivity.this);
                }
            });
        } catch (Exception ex) {
            Util.showLog(ADWebViewActivity.class, "changeHeader", ex);
        }
    }

    // 监听回退键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through WebView history; the activity handles the key only when there
        // is no page to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getActivitySimpleName() {
        return "ADWebViewActivity";
    }

    @Override
    public void judgePaySuccess(boolean isSuccess, String outTradeNo) {
        if (isSuccess) {
            ToastManager.showToast(this, getString(R.string.strings_buy_success_ok));
            webView.reload();
        } else {
            ToastManager.showToast(this, getString(R.string.strings_buy_success_pay_error));
        }
    }
}
