/*
 * Shows the page named by the webUrl intent extra in a WebView with JavaScript and zoom turned on.
 * changeHeader must run before initWebview, because it looks up the title view and progress bar
 * that the chrome client callbacks write to. The hardware back key and the header back button both
 * step back through web history first, and only then leave.
 */
package com.callavio.card.main;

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

/**
 * KaTaoStoreWebActivity
 * KaTaoStoreWebActivity
 */

public class KaTaoStoreWebActivity extends BaseActivity {


    private WebView myWebView;
    /**
     * Starts empty. onCreate replaces it with the extra, which falls back to an empty string when
     * the key is absent.
     */
    private String webUrl = "";
    /**
     * Assigned in changeHeader and updated from page titles. It stays null if the header lookup
     * fails before reaching it.
     */
    private TextView textTitle;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_protocol);
        myWebView = (WebView) findViewById(R.id.web_view);
        // Requires the launching intent to carry an extras bundle, because getExtras() is
        // dereferenced directly.
        webUrl = getIntent().getExtras().getString("webUrl", "");
        // Runs first so that textTitle and progressBar exist before the load starts and its
        // callbacks use them.
        changeHeader();
        initWebview();
    }

    private void initWebview() {
        try {
            WebSettings webSettings = myWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            //设置可以支持缩放
            webSettings.setSupportZoom(true);
            //设置出现缩放工具
            webSettings.setBuiltInZoomControls(true);
            //设置默认编码
            webSettings.setDefaultTextEncodingName("GBK");
            // The chrome client copies each page's title and load progress into the header views.
            myWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }

                @Override
                public void onReceivedTitle(WebView webView, String s) {
                    super.onReceivedTitle(webView, s);
                    // A null title is skipped, so the header keeps its previous text.
                    if (s != null)
                        textTitle.setText(s);
                }

                // Defers to the default handling, which declines the request so filePathCallback
                // is not held and later file requests still work.
                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                                 WebChromeClient.FileChooserParams fileChooserParams) {
                    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }

                // Progress runs from 0 to 100. The bar hides at exactly 100 and shows again for
                // any lower value, so each new load brings it back.
                public void onProgressChanged(WebView view, int progress) {
                    progressBar.setProgress(progress);
                    if (progress==100){
                        progressBar.setVisibility(View.GONE);
                    }else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    super.onProgressChanged(view, progress);
                }
            });
            // Handles back while the WebView has focus, stepping back through history.
            myWebView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            boolean canGoBack = myWebView.canGoBack();
                            if (canGoBack) {
                                myWebView.goBack();//后退
                                return true;
                            }
                        }
                    }
                    // Returning false for every other key, and for back when there is no history,
                    // lets the event go on to onKeyDown below.
                    return false;
                }
            });

            // Loads only after the settings and clients are in place, so the first page already
            // uses them.
            myWebView.loadUrl(webUrl);

            // Gives the WebView focus so its key listener receives the back key.
            myWebView.requestFocus();
        } catch (Exception e) {
            Util.showLog(KaTaoStoreWebActivity.class, "initWebview", e);
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back when the WebView lacks focus. With no history left, the default handling
        // takes over and leaves the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && myWebView.canGoBack()) {
            myWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * @description: 顶部头标题
     */
    private void changeHeader() {
        // Hides the search box and shows the back-and-title header. Back steps through web history
        // first, then finishes with RESULT_OK.
        try {
            // The header views are looked up inside header_item rather than the whole window.
            View headerView = this.findViewById(R.id.header_item);
            View rlSearch = headerView.findViewById(R.id.et_search_market_header);
            rlSearch.setVisibility(View.GONE);
            View rlTitle = headerView.findViewById(R.id.head_btn_back_and_title);
            rlTitle.setVisibility(View.VISIBLE);
            this.textTitle = (TextView) headerView.findViewById(R.id.head1_title_txtv);
            ImageButton back = (ImageButton) headerView.findViewById(R.id.image_back);
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (myWebView.canGoBack()) {
                        myWebView.goBack();//后退
                    } else {
                        // Hands an empty result intent back with RESULT_OK to a caller that
                        // started this activity for a result.
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                        Util.ActivityExit(KaTaoStoreWebActivity.this);
                    }
                }
            });
            // The progress bar is found on the activity layout, not inside the header.
            progressBar = (ProgressBar) findViewById(R.id.pb);
            // A maximum of 100 matches the 0 to 100 range that onProgressChanged receives.
            progressBar.setMax(100);
        } catch (Exception e) {
            // If a lookup throws, every field assigned after it in this method stays null.
            Util.showLog(KaTaoStoreWebActivity.class, "changeHeader", e);
        }
    }

    @Override
    public String getActivitySimpleName() {
        return "KaTaoStoreWebActivity";
    }
}
