/*
 * Shows a web page in a WebView, taking the URL and header title from the launching Intent's
 * extras webUrl and activityTitle. onCreate sets up the header first, then configures and loads
 * the WebView. When the page asks for a file, onShowFileChooser stores the WebView's callback in
 * thisFilePathCallback and opens the gallery picker. onActivityResult routes request code 188 to
 * requestPhotoData, which turns the picked media into Uris, passes them back and clears the stored
 * callback.
 */
package com.callavio.card.user.seller;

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

public class UserOrQiWebActivity extends BaseActivity {

    private WebView myWebView; //初始化 wbview
    private String webUrl = "";//网页跳转地址
    private String activityTitle = "";//标题
    private TextView textTitle;
    private ProgressBar progressBar;
    private ValueCallback<Uri[]> thisFilePathCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifenguize);
        myWebView = findViewById(R.id.web_view);
        Intent intent = getIntent();
        // Each extra defaults to an empty string when absent; an empty activityTitle later makes
        // onPageFinished show the page's own document title instead.
        webUrl = intent.getExtras().getString("webUrl", "");
        activityTitle = intent.getExtras().getString("activityTitle", "");
        // Must run before initWebview, because it assigns textTitle and progressBar, which the
        // WebView callbacks dereference.
        changeHeader();
        initWebview();
    }

    private void initWebview() {
        // Any exception during setup is caught and dropped, so a failure here leaves the page
        // unloaded without any message.
        try {
//              启用支持javascript
            WebSettings settings = myWebView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportZoom(true);
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            settings.setBuiltInZoomControls(true);
            settings.setDefaultTextEncodingName("GBK");
            // This client is replaced by the one set further down; only the later setWebViewClient
            // call stays in effect.
            myWebView.setWebViewClient(new WebViewClient());
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            myWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                    // 弹出对话框展示 web h5
                    return super.onJsAlert(view, url, message, result);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Progress runs from 0 to 100 against the setMax(100) done in changeHeader;
                    // the bar hides only at exactly 100, so a value of 85 keeps it visible.
                    progressBar.setProgress(newProgress);
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility((View.VISIBLE));
                    }
                    super.onProgressChanged(view, newProgress);
                }

                // Returning true tells the WebView the app will answer through filePath, and
                // requestPhotoData later makes that onReceiveValue call with either the chosen
                // Uris or null.
                public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath,
                                                 FileChooserParams fileChooserParams) {
                    // 设置回调在下面的onActivityResult方法中接收返回的值
                    thisFilePathCallback = filePath;
                    // 接下来去调用—选择相册的插件
                    clickChooser();
                    return true;
                }
            });

            myWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loads every followed link in this same WebView and returns true, so the
                    // system does not hand the URL to another app.
                    view.loadUrl(url);
                    Log.d("loadUrlTag", "url:" + url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (activityTitle.isEmpty()) {
                        textTitle.setText(myWebView.getTitle());
                    }
                }
            });
            // WebAppInterface declares no methods, so the page sees an object named
            // myInterfaceName with nothing callable on it.
            myWebView.addJavascriptInterface(new WebAppInterface(), "myInterfaceName");
            myWebView.loadUrl(webUrl);
//          获得焦点
            myWebView.requestFocus();
        } catch (Exception e) {

        }

    }

    class WebAppInterface {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key closes the activity rather than stepping back through WebView history, then
        // calls Util.ActivityExit on it.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();//会finish当前activity，正常返回
            Util.ActivityExit(this);

        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Hides the search field and shows the title and back button; that button calls finish alone,
     * without the Util.ActivityExit step the back key adds.
     */
    private void changeHeader() {
        //取消搜索功能-替换标题
        try {

            View header_item = findViewById(R.id.header_item);
            header_item.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            header_item.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            textTitle = header_item.findViewById(R.id.head_btn_title);
            textTitle.setText(activityTitle);
            ImageButton imageButton = header_item.findViewById(R.id.image_back);
            imageButton.setVisibility(View.VISIBLE);
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            progressBar = findViewById(R.id.pb);
            progressBar.setMax(100);
        } catch (Exception e) {

        }
    }


    public void clickChooser() {
        // Opens the gallery picker; its result comes back through onActivityResult, where request
        // code 188 is sent on to requestPhotoData.
        PictureUtils.INSTANCE.onPickFromGallery(this, false, true, false, true, 5);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 188) {

            requestPhotoData(resultCode, data);
        }


    }

    /**
     * 选择相册图片
     */
    private void requestPhotoData(int resultCode, Intent data) {
        // A cancelled pick or missing data answers the WebView with null, so the page's file input
        // is released and can be used again.
        if (resultCode == RESULT_OK && data != null) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            if (localMediaList.isEmpty()) {
                thisFilePathCallback.onReceiveValue(null);
                thisFilePathCallback = null;
                return;
            }

            // One Uri per picked item, in the order the picker returned them: three chosen
            // pictures give a three-element array.
            Uri[] results = new Uri[localMediaList.size()];
            for (int j = 0; j < localMediaList.size(); j++) {
                final File file = new File(localMediaList.get(j).getRealPath());


                Uri uri;
                // From API 24 (N) a content Uri is built through FileProvider with the authority
                // package name plus .fileProvider; older versions get a plain file Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileProvider", file); //通过FileProvider创建一个content类型的Uri

                } else {
                    uri = Uri.fromFile(file);
                }
                results[j] = uri;

            }
            thisFilePathCallback.onReceiveValue(results);

        } else {
            thisFilePathCallback.onReceiveValue(null);

        }
        // Cleared after each answer, so the next onShowFileChooser call stores a fresh callback.
        thisFilePathCallback = null;
    }


    @Override
    public String getActivitySimpleName() {
        return "UserOrQiWebActivity";
    }
}
