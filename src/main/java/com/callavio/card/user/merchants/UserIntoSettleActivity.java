/*
 * Shows a web page inside a WebView. The URL comes from the "webUrl" extra, and the header title
 * comes from "activityTitle" or from the loaded page's title when that extra is empty.
 * changeHeader runs before initWebview because it sets progressBar and textTitle, which the
 * WebView callbacks write to. When the page asks for a file, onShowFileChooser stores the page's
 * callback and opens the gallery picker; onActivityResult then turns the picked files into URIs
 * and answers that callback.
 */
package com.callavio.card.user.merchants;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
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
import com.callavio.card.util.PictureUtils;
import com.callavio.card.util.Util;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class UserIntoSettleActivity extends BaseActivity {
    private WebView myWebView;
    private String webUrl = "", activityTitle = "";
    private ProgressBar progressBar; // 进度条
    private TextView textTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifenguize);
        myWebView = (WebView) findViewById(R.id.web_view);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // A missing key yields the empty string, which later makes onPageFinished take the header
        // title from the page.
        webUrl = bundle.getString("webUrl", "");
        activityTitle = bundle.getString("activityTitle", "");
        changeHeader();
        initWebview();
    }

    private void initWebview() {
        try {
            WebSettings webSettings = myWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);//是否允许执行js，默认为false.设置true时，会提醒可能造成XSS漏洞
            webSettings.setSupportZoom(true);//是否可以缩放，默认true
            // Cached copies are used whenever present, even if expired; the network is used only
            // when nothing is cached.
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setBuiltInZoomControls(true);//是否显示缩放按钮，默认false
            // Used to decode pages that do not declare their own character set.
            webSettings.setDefaultTextEncodingName("GBK");
            myWebView.setWebViewClient(new WebViewClient());
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            myWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // WebView reports progress from 0 to 100, matching the bar's max set in
                    // changeHeader. The bar hides at 100 and shows again when a new load reports
                    // less.
                    progressBar.setProgress(newProgress);
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else
                        progressBar.setVisibility(View.VISIBLE);
                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    // Returning true tells WebView that this activity will answer the callback.
                    // fileChooserParams is not read, so the page's accept types and
                    // multiple-selection flag have no effect.
                    thisFilePathCallback = filePathCallback;
                    clickChooser();
                    return true;
                }
            });
            myWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
                    // Every link is loaded in this same WebView instead of being handed to an
                    // external browser.
                    view.loadUrl(newUrl);
                    Log.d("loadUrlTag", "url:" + newUrl);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    if (activityTitle.isEmpty()) {
                        textTitle.setText(view.getTitle());  //获取网页标题
                    }
                }

            });
            // WebAppInterface declares no methods, so the object exposed as "myInterfaceName"
            // gives the page nothing to call.
            myWebView.addJavascriptInterface(new WebAppInterface(), "myInterfaceName");
            myWebView.loadUrl(webUrl);
            myWebView.requestFocus();
        } catch (Exception e) {
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes the screen instead of stepping back through the WebView's history.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            Util.ActivityExit(this);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getActivitySimpleName() {
        return "UserIntoSettleActivity";
    }

    class WebAppInterface {
    }


    private void changeHeader() {
        try {
            View headerVeiw = findViewById(R.id.header_item);
            headerVeiw.findViewById(R.id.et_search_market_header)
                    .setVisibility(View.GONE);
            headerVeiw.findViewById(R.id.head_btn_back_and_title).setVisibility(
                    View.VISIBLE);
            textTitle = ((TextView) headerVeiw.findViewById(R.id.head_title));
            textTitle.setText(activityTitle);
            ImageButton btn_left = (ImageButton) headerVeiw
                    .findViewById(R.id.image_back);
            btn_left.setVisibility(View.VISIBLE);
            // The header button shows a close icon and only finishes, without the
            // Util.ActivityExit call that the back key makes.
            btn_left.setImageResource(R.mipmap.icon_cha);
            btn_left.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    finish();
                }
            });
            progressBar = (ProgressBar) findViewById(R.id.pb);//进度条类
            progressBar.setMax(100);


        } catch (Exception e) {
        }

    }



    //返回一个文件上传的值
    private ValueCallback<Uri[]> thisFilePathCallback;


    // 打开相册选择图片，结果在 onActivityResult (188) 中返回
    public void clickChooser() {
        PictureUtils.INSTANCE.onPickFromGallery(this, false, true, false, true, 5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen recreated while the gallery was open holds no page callback to answer.
        if (requestCode == 188 && thisFilePathCallback != null) {
            requestPhotoData(resultCode, data);
        }
    }

    private void requestPhotoData(int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.isEmpty()) {
                thisFilePathCallback.onReceiveValue(null);
                thisFilePathCallback = null;
                return;
            }

            // Each picked item fills the slot at its index in the list; for example, two picked
            // images give a two-element array.
            Uri[] results = new Uri[selectList.size()];

            for (int i = 0; i < selectList.size(); i++) {
                File file = new File(selectList.get(i).getRealPath());

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    results[i] = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file);
                } else {
                    results[i] = Uri.fromFile(file);
                }
            }
            thisFilePathCallback.onReceiveValue(results);
        } else {
            // A cancelled pick or missing data answers null, which tells the page that no file was
            // chosen.
            thisFilePathCallback.onReceiveValue(null);
        }
        // Cleared after each answer because a callback may only be answered once; a later result
        // without a new request is ignored.
        thisFilePathCallback = null;
    }
}
