/*
 * Shows rule pages in a WebView under a header with a back button. The ByWay extra picks the mode.
 * A value of 1, which is also the default, hides the tab bar and loads HttpUrl.SERVICEAGREEMENT.
 * Any other value shows two tabs that switch between SERVICEAGREEMENT and SERVIC, starting on
 * SERVIC. Views are looked up in onCreate before changeHeader and initWebview run, because both
 * depend on them.
 */
package com.callavio.card.goods;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.Util;

public class RuleWebActivity extends BaseActivity {
    private String webUrl = "";
    private WebView myWebView;
    /**
     * A value of 1, or a missing extra, means single-page mode; any other value enables the tabs.
     */
    private int ByWay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_rule);
        myWebView = findViewById(R.id.web_view);
        lyAll = findViewById(R.id.ly_all);
        tvProduct = findViewById(R.id.tv_product);
        tvBgXiao = findViewById(R.id.tv_bg_xiao);
        tvXiao = findViewById(R.id.tv_xiao);
        tvProductBg = findViewById(R.id.tv_product_bg);
        Intent intent = getIntent();
        // getExtras() is dereferenced directly, so the starting intent must carry extras.
        this.webUrl = intent.getExtras().getString("webUrl", "");
        ByWay = intent.getExtras().getInt("ByWay", 1);
        // Both helpers catch their own exceptions and log them through Util.showLog, so a failure
        // leaves the screen open but only partly set up.
        changeHeader();
        initWebview();
    }

    /**
     * 初始化WebView
     */
    private void initWebview() {
        try {
            WebSettings webSettings = myWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);

            // Pages that declare no charset are decoded as GBK.
            webSettings.setDefaultTextEncodingName("GBK");
            myWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    return true;
                }

            });
            if (ByWay == 1) {
                lyAll.setVisibility(View.GONE);
                myWebView.loadUrl(HttpUrl.SERVICEAGREEMENT);
            } else {
                lyAll.setVisibility(View.VISIBLE);
                myWebView.requestFocus();
                myWebView.loadUrl(HttpUrl.SERVIC);
                findViewById(R.id.tv_product).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tvProduct.setTextColor(Color.parseColor("#ff2059a1"));
                        tvXiao.setTextColor(Color.parseColor("#333333"));
                        tvProductBg.setVisibility(View.VISIBLE);
                        tvBgXiao.setVisibility(View.GONE);
                        myWebView.loadUrl(HttpUrl.SERVICEAGREEMENT);
                    }
                });

                tvXiao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tvXiao.setTextColor(Color.parseColor("#ff2059a1"));
                        tvProduct.setTextColor(Color.parseColor("#333333"));
                        tvProductBg.setVisibility(View.GONE);
                        tvBgXiao.setVisibility(View.VISIBLE);
                        myWebView.loadUrl(HttpUrl.SERVIC);
                    }
                });
            }

        } catch (Exception e) {
            Util.showLog(RuleWebActivity.class, "initWebview", e);
        }
    }
    /**
     * The tab bar container and the two tabs with their underline views, assigned in onCreate
     * before the helpers read them.
     */
    private View lyAll, tvBgXiao, tvProductBg;
    private TextView tvXiao, tvProduct;

    /**
     * Reuses a shared header layout. It hides the search field, shows the back-and-title group
     * with the fixed title 规则, and the back button finishes the activity.
     */
    private void changeHeader() {
        try {
            View headerView = findViewById(R.id.header_item);
            headerView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            headerView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);

            TextView title = (TextView) headerView.findViewById(R.id.goods_title);
            title.setText("规则");

            ImageButton image_back = (ImageButton) headerView.findViewById(R.id.image_back);
            image_back.setVisibility(View.VISIBLE);
            image_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception e) {
            Util.showLog(RuleWebActivity.class, "changeHeader", e);
        }
    }

    @Override
    public String getActivitySimpleName() {
        return "RuleWebActivity";
    }
}
