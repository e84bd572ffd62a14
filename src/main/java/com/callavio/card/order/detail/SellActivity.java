/*
 * Shows the web page whose URL arrives in the launching Intent inside a WebView, under a header
 * with a title, a back button and a progress bar. onCreate reads the extras, then changeHeader
 * sets up the header and progress bar, then initWebview configures and loads the WebView. That
 * order matters, because the progress callback writes to the bar that changeHeader looks up. The
 * header back button and the device back key both step back through the page history first. Only
 * on the first page does the header button return RESULT_OK with an empty Intent and close the
 * screen.
 */
package com.callavio.card.order.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.util.Util;

public class SellActivity extends BaseActivity {

    private WebView myWebView;
    private ProgressBar progressBar;
    /**
     * Holds the callback passed in by the page's most recent file-chooser request.
     */
    private ValueCallback<Uri[]> thisFilePathCallback; //当前传回的文件路径
    /**
     * URL that initWebview loads; it comes from the "webUrl" extra and stays empty if that extra
     * is absent.
     */
    private String webUrl = "";
    /**
     * Member region code from the "MemberSource" extra, "US" when the extra is absent.
     */
    private String MemberSource = "US";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_protocol);
        myWebView = (WebView) findViewById(R.id.web_view);

        Intent intent = getIntent();
        // getExtras() is used directly, so the launching Intent must carry extras; the second
        // argument is the default for a missing key.
        webUrl = intent.getExtras().getString("webUrl", "");
        MemberSource = intent.getExtras().getString("MemberSource", "US");

        // changeHeader must run before initWebview because it assigns progressBar, which the
        // progress callback set up in initWebview writes to.
        changeHeader();
        initWebview();
    }

    private void initWebview() {

        // Any exception stops the rest of the setup and is only logged, not rethrown, so the
        // screen stays open with whatever was configured up to that point.
        try {
            WebView webView = myWebView;
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true); //支持js
            webSettings.setSupportZoom(true);  //设置缩放
            webSettings.setBuiltInZoomControls(true); //显示缩放按钮
            webSettings.setDefaultTextEncodingName("GBK"); //设置字符编码

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    return super.onJsAlert(view, url, message, result);

                }


                @Override
                public void onProgressChanged(WebView view, int newProgress) {

                    // Progress runs from 0 to 100, matching the bar's max; for example, 40 fills
                    // the bar to 40% and keeps it visible, and only 100 hides it.
                    progressBar.setProgress(newProgress);
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    // Keeps the page's callback in a field; returning true tells the WebView that
                    // this activity takes the request.
                    thisFilePathCallback = filePathCallback;
                    return true;
                }

            });

            //添加点击后退键操作
            webView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the key-down of the back key is consumed, and only while the WebView
                    // has history; returning false lets other keys, and a back press on the first
                    // page, reach the activity.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (myWebView.canGoBack()) {
                                myWebView.goBack();//返回上一页面
                                return true;
                            }
                        }
                    }
                    return false;
                }
            });

            // Page scripts see this object under the name android.
            webView.addJavascriptInterface(new WebAppInterface(), "android");
            webView.loadUrl(webUrl);//加载url
            webView.requestFocus();

        } catch (Exception e) {
            Util.showLog(SellActivity.class, "initWebview", e);
        }
    }

    class WebAppInterface {

    }

    // 设置回退
    // 覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same rule as the WebView key listener, for back presses that reach the activity: step
        // back in page history if possible, otherwise fall to default handling so the screen can
        // close.
        if (keyCode == KeyEvent.KEYCODE_BACK && myWebView.canGoBack()) {
            // 返回键退回
            myWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void changeHeader() {
        try {
            // Views are looked up inside the included header layout, which hides its search field
            // and shows the back-and-title bar instead.
            View layoutView = findViewById(R.id.header_item);
            layoutView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            layoutView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            TextView title = (TextView) layoutView.findViewById(R.id.head_title);
            title.setText(R.string.Rdsfsfsf);
            ImageButton buttonFin = (ImageButton) layoutView.findViewById(R.id.image_back);
            buttonFin.setVisibility(View.VISIBLE);
            buttonFin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (myWebView.canGoBack()) {
                        //返回上一页
                        myWebView.goBack();
                    } else {
                        setResult(RESULT_OK, new Intent());
                        finish();
                        Util.ActivityExit(SellActivity.this);
                    }
                }
            });
            progressBar = (ProgressBar) findViewById(R.id.pb);

            // A max of 100 matches the 0 to 100 scale that WebChromeClient reports in
            // onProgressChanged.
            progressBar.setMax(100);

        } catch (Exception e) {
            Util.showLog(SellActivity.class, "changeHeader", e);
        }
    }


    @Override
    public String getActivitySimpleName() {
        return "SellActivity";
    }
}
