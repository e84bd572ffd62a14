/*
 * Shows a server-hosted authentication result page in a WebView and moves the user on as soon as
 * the page navigates. onCreate reads authType and authCode from the launching intent and builds
 * the page URL. It then sets up the header and progress bar, and only after that configures and
 * loads the WebView. Every link the page follows is intercepted: depending on the saved user's
 * verification status, a true or false event is posted under the "AuthenSuccess" tag and the
 * screen either opens NewHomeActivity or closes. The activity-level back key is suppressed, so
 * only in-page history navigation responds to it.
 */
package com.callavio.card.user.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.main.NewHomeActivity;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.Util;

import org.simple.eventbus.EventBus;

public class AuthenticationSuccessActivity extends BaseActivity {

    private WebView myWebView;
    private UserInfo userInfo;
    private ProgressBar progressBar;
    private  String webUrl="";
    private int authType=-1;
    private  String authCode="";
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_success_layout);
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        //findViewById
        myWebView = findViewById(R.id.web_view);
        Intent intent = getIntent();
        authType = intent.getIntExtra("authType",-1);
        // getExtras() is dereferenced directly, so the launcher is expected to supply extras;
        // authCode falls back to empty when only that key is missing.
        authCode = intent.getExtras().getString("authCode","");
        //长链接地址
        if(authType==3) {
            // For authType 3 the member id and authCode are appended. For any other value the
            // member id and type are appended, e.g. authType 1 with id 42 adds
            // "&memberid=42&type=1".
            webUrl = HttpUrl.appendUrl(this, HttpUrl.HTTP_AUTHEN_PAYPAL_SUCCESS)+"&memberid="+ Util.getUserIdFromSharedPreferce(getApplicationContext())+"&authcode="+authCode;
        }else{
            webUrl = HttpUrl.appendUrl(this, HttpUrl.HTTP_AUTHEN_SUCCESS)+"&memberid="+ Util.getUserIdFromSharedPreferce(getApplicationContext())+"&type="+authType;
        }
        LogUtils.e(webUrl);
        // Must run before initWebView, because the progress callback uses the progressBar field
        // assigned in changeHeader.
        changeHeader();
        initWebView();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    private void initWebView(){
        try {
            WebSettings mWebSetting=null;
            //初始化WebSettings对象，并进行相关设置
            mWebSetting=myWebView.getSettings();
            //支持js
            mWebSetting.setJavaScriptEnabled(true);
            //支持放大、缩小
            mWebSetting.setSupportZoom(true);
            //webView显示放大、缩小按钮
            mWebSetting.setBuiltInZoomControls(true);
            //设置默认编码格式
            mWebSetting.setDefaultTextEncodingName("GBK");
            myWebView.setWebViewClient(new WebViewClient());
            myWebView.setWebChromeClient(new WebChromeClient(){

                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress)
                {
                    // The bar stays visible while loading and is hidden only once progress reaches
                    // 100.
                    progressBar.setProgress(newProgress);
                    if(newProgress == 100){
                        progressBar.setVisibility(View.GONE);
                    }else{
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    super.onProgressChanged(view, newProgress);
                }
            });

            myWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    userInfo = Util.getUserInfo(AuthenticationSuccessActivity.this);
                    // Reads the locally saved user info, not a fresh server response; status 2
                    // leads to the home screen, any other value just closes this screen.
                    if (userInfo.verifyStatus == 2) {
                        EventBus.getDefault().post(true, "AuthenSuccess");
                        Intent intentp = new Intent(AuthenticationSuccessActivity.this, NewHomeActivity.class);
                        intentp.putExtra("AuthenSuccess",true);
                        AuthenticationSuccessActivity.this.startActivity(intentp);
                        AuthenticationSuccessActivity.this.finish();
                    } else {
                        EventBus.getDefault().post(false, "AuthenSuccess");
                        finish();
                        Util.ActivityExit(AuthenticationSuccessActivity.this);
                    }
                    return true;
                }
            });
            // A back key press inside the WebView steps back through page history when possible;
            // otherwise it is left unhandled.
            myWebView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (myWebView.canGoBack()) {
                                myWebView.goBack();
                                return true;
                            }
                        }
                    }
                    return false;
                }
            });
            myWebView.addJavascriptInterface(new WebAppInterface(), "myInterfaceName");//WEBTOAPP
            myWebView.loadUrl(webUrl);
            myWebView.requestFocus();
        }catch (Exception e){
            // If any setup step throws, the error is logged and the later steps, including
            // loadUrl, do not run.
            Util.showLog(AuthenticationSuccessActivity.class,"initWebview",e);
        }
    }

    //更换Header
    private void changeHeader(){
        try{
            View headView = findViewById(R.id.header_item);
            View view = headView.findViewById(R.id.et_search_market_header);
            view.setVisibility(View.GONE);
            headView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ((TextView) headView.findViewById(R.id.title_txt)).setText(getResources().getString(R.string.strings_auth_success_title));
            progressBar = (ProgressBar) findViewById(R.id.pb);
            progressBar.setMax(100);
        }catch (Exception e){
            Util.showLog(AuthenticationSuccessActivity.class,"changeHeader",e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns without calling the superclass, so the default back handling never starts and
        // back does not close this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public String getActivitySimpleName() {
        return "AuthenticationSuccessActivity";
    }
    class WebAppInterface {
    }
}
