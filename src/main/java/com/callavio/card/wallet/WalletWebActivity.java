/*
 * Shows a web page whose address comes from the launching intent. The header title follows the
 * page title, and a progress bar disappears when loading reaches 100. Links to another host open
 * in the external browser, while same-host links load in place. The page's file chooser is routed
 * to a gallery picker; its result returns through onActivityResult and is passed to the pending
 * callback as URIs. Page script calls OpenWallet through the interface named "android", which
 * picks one of three screens from the from extra and then finishes this activity.
 */
package com.callavio.card.wallet;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.main.MainActivity;
import com.callavio.card.user.vault.VaultGoodsDetailActivity;
import com.callavio.card.user.vault.main.VaultListActivity;
import com.callavio.card.util.PictureUtils;
import com.callavio.card.util.Util;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import org.simple.eventbus.EventBus;

public class WalletWebActivity extends BaseActivity {
    private WebView myWebView;
    private ProgressBar progressBar;
    /**
     * Set in changeHeader and written by onReceivedTitle, so changeHeader has to run before the
     * page loads.
     */
    TextView textTitle;
    private String webUrl = "";
    /**
     * Decides which screen OpenWallet opens. An empty or unknown value falls through to the main
     * screen.
     */
    private String from = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_protocol);
        myWebView = findViewById(R.id.web_view);
        Intent thisIntent = getIntent();
        // A missing key gives an empty string rather than null.
        this.webUrl = thisIntent.getExtras().getString("webUrl","");
        this.from = thisIntent.getExtras().getString("from","");
        // Comes before initWebview because the WebView callbacks write to textTitle and
        // progressBar, which changeHeader sets.
        changeHeader();
        initWebview();
    }

    private void initWebview() {
        try {
            WebSettings webSettings = myWebView.getSettings();
            // Script is required both by the page and by the "android" bridge added below.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDefaultTextEncodingName("GBK");
            myWebView.setWebViewClient(new WebViewClient());
            myWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return  super.onJsAlert(view, url, message, result);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    textTitle.setText(title);
                }

                //获得网页的加载进度并显示
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progressBar.setProgress(newProgress);
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    // Kept until requestPhotoData hands it the chosen files.
                    WalletWebActivity.this.thisFilePathCallback = filePathCallback;
                    WalletWebActivity.this.clickChooser();
                    // Returning true tells WebView the app will deliver the result through the
                    // callback.
                    return true;
                }
            });
            myWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Comparison is by host only, so any path on the starting host stays inside
                    // this view.
                    if (!Util.isSameHost(url, webUrl)) {// 其他站点的链接交给浏览器打开
                        Util.openInBrowser(WalletWebActivity.this, url);
                        return true;
                    }
                    // Loads the URL itself and returns true, so the WebView does not also handle
                    // the navigation.
                    myWebView.loadUrl(url);
                    return true;
                }

            });
            // Page script reaches this as window.android, for example android.OpenWallet(...).
            myWebView.addJavascriptInterface(new WebAppInterface(), "android");
            myWebView.loadUrl(webUrl);
            myWebView.requestFocus();
        } catch (Exception e) {
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes the page instead of going back in the WebView history. The key is
        // then still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            Util.ActivityExit(this);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Non-null only while a chooser request from the page is waiting for a result.
     */
    private ValueCallback<Uri[]> thisFilePathCallback;

    public void clickChooser() {
        // The picker's result arrives in onActivityResult.
        PictureUtils.INSTANCE.onPickFromGallery(WalletWebActivity.this, false, true, false,
                true, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择器的请求码
        if (requestCode == 188) {
            requestPhotoData(resultCode, data);
        }
    }

    private void requestPhotoData(int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection is reported as null so the page's chooser is released.
            if (selectList.isEmpty()) {
                thisFilePathCallback.onReceiveValue(null);
                thisFilePathCallback = null;
                return;
            }
            Uri[] results = new Uri[selectList.size()];
            for (int i = 0; i < selectList.size(); i++) {
                File chooseFile = new File(selectList.get(i).getRealPath());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    results[i] = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", chooseFile);
                } else {
                    results[i] = Uri.fromFile(chooseFile);
                }
            }
            thisFilePathCallback.onReceiveValue(results);
        } else {
            // WebView expects a reply to every chooser request. Delivering null on cancel lets the
            // page open the chooser again.
            thisFilePathCallback.onReceiveValue(null);
        }
        // Cleared so a later picker result is not delivered to an old request.
        thisFilePathCallback = null;
    }

    /**
     * Hides the search field, shows the back-and-title row and sets up the progress bar. Any
     * failure is logged, and textTitle or progressBar may then stay null.
     */
    private void changeHeader() {
        try {
            View headerView = findViewById(R.id.header_item);
            headerView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            headerView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            textTitle = headerView.findViewById(R.id.include_head_tv_head_title);
            ImageButton btn_back = headerView.findViewById(R.id.image_back);
            btn_back.setVisibility(View.VISIBLE);
            btn_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    Util.ActivityExit(WalletWebActivity.this);
                }
            });
            progressBar = findViewById(R.id.pb);
            // Matches the 0–100 range that onProgressChanged reports.
            progressBar.setMax(100);
        } catch (Exception e) {
            Util.showLog(WalletWebActivity.class, "changeHeader", e);
        }
    }

    @Override
    public String getActivitySimpleName() {
        return "WalletWebActivity";
    }

    class WebAppInterface {
        @JavascriptInterface
        public void OpenWallet(String phoneStr){
            if(from == null){
                from = "";
            }
            // Goes back to the goods detail screen and posts a refresh event for it.
            if (from.equals("vault商品详情")) {
                Intent intent = new Intent(WalletWebActivity.this, VaultGoodsDetailActivity.class);
                startActivity(intent);
                EventBus.getDefault().post("refresh_goodsDetail");
                finish();
            }else if(from.equals("vault列表")){
                Intent intent = new Intent(WalletWebActivity.this, VaultListActivity.class);
                intent.putExtra("SELECTED_MAIN_TAB", 0);
                intent.putExtra("SELECTED_SUB_TAB", 1);
                startActivity(intent);
                EventBus.getDefault().post("refresh_wallet");
                finish();
                EventBus.getDefault().post("refresh_vault_inventory");
            } else {
                Intent intentGotoWallet = new Intent(WalletWebActivity.this, MainActivity.class);
                intentGotoWallet.putExtra("showTabItem", 2);
                startActivity(intentGotoWallet);
                finish();
                Util.ActivitySkip(WalletWebActivity.this);
            }
        }
    }
}
