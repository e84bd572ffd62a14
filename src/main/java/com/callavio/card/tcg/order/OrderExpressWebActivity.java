/*
 * Shows one web page full screen. onCreate trims the shared header to a back button and a title
 * and feeds the page's title and load progress into the header and bar. It then loads whatever
 * pageUrl returns, so a subclass such as TransferWebActivity changes the address by overriding
 * that one method.
 */
package com.callavio.card.tcg.order;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.util.Util;

/**
 * Web page with an order's logistics track (TCG or office order): loads the "webUrl" extra and
 * shows the page's own title. Back walks the page history first.
 */
public class OrderExpressWebActivity extends BaseActivity {
    private WebView myWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the registration-protocol layout, which already holds the WebView, the header and
        // the progress bar.
        setContentView(R.layout.activity_registration_protocol);
        myWebView = findViewById(R.id.web_view);
        View headerView = findViewById(R.id.header_item);
        headerView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
        headerView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
        View back = headerView.findViewById(R.id.image_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> {
            finish();
            Util.ActivityExit(this);
        });
        TextView title = headerView.findViewById(R.id.text_title);
        ProgressBar progressBar = findViewById(R.id.pb);
        progressBar.setMax(100);
        myWebView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps followed links inside this WebView instead of
        // handing them to another app.
        myWebView.setWebViewClient(new WebViewClient());
        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String text) {
                title.setText(text);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again whenever a new load reports less.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        myWebView.loadUrl(pageUrl());
    }

    /** The page to show: the "webUrl" extra. */
    protected String pageUrl() {
        return getIntent().getStringExtra("webUrl");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no page history left, the key falls through to the superclass handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && myWebView.canGoBack()) {
            myWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getActivitySimpleName() {
        return "OrderExpressWebActivity";
    }
}
