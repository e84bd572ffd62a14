/*
 * Shows a web page in a WebView, taking the URL and the header title from the "webUrl" and
 * "activityTitle" intent extras. onCreate reads the extras, then changeHeader fills the header and
 * assigns progressBar, then initWebview configures the view and loads the URL. This order matters
 * because onProgressChanged writes to progressBar. The WebView's key listener, onKeyDown and the
 * header back button each step back through the WebView's history first, and only leave the page
 * once no history is left.
 */
package com.callavio.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.callavio.card.user.merchants.RegistrationProtocolActivity;
import com.callavio.card.util.Util;

public class JifenguizeActivity extends BaseActivity {
	//定义一个WebView的变量
	private WebView myWebView;
	private ProgressBar progressBar;

	//传入页面URL定义
	private String webUrl = "";

	//页面标题定义
	private String activityTitle = "";

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jifenguize);
		
		//将WebView布局中的控件映射给WebView变量
		myWebView = (WebView) findViewById(R.id.web_view);  

		//页面值传递
		Intent intent =this.getIntent();
		// getExtras() is null when the intent carries no extras, so the launcher must send at
		// least one; a missing key falls back to an empty string.
		webUrl =intent.getExtras().getString("webUrl","");
		activityTitle =intent.getExtras().getString("activityTitle","");
		
		changeHeader();
		
		//WEBVIEW初始化操作
		initWebview();
	}
	
	private void initWebview() {
		try {
			//设置支持JavaScript
			WebSettings webSettings = myWebView.getSettings();  
			webSettings.setJavaScriptEnabled(true);  

			//设置支持Zoom级别
			webSettings.setSupportZoom(true);  
			webSettings.setBuiltInZoomControls(true);  
			//设置支持中文编码
			webSettings.setDefaultTextEncodingName("GBK");
			//首先设置WebViewClient，以保证所有的超链接都在WebView里面打开。
			myWebView.setWebViewClient(new WebViewClient());    
			myWebView.setWebChromeClient(new WebChromeClient() {
				@Override
				public boolean onJsAlert(WebView view, String url, String message,final JsResult result) {
					return super.onJsAlert(view, url, message, result);
				} 
				//设置动态进度
				@Override
				public void onProgressChanged(WebView view, int newProgress) { 
					progressBar.setProgress(newProgress); 
					// Progress runs from 0 to 100 against the max set in changeHeader; the bar
					// hides only at 100 and shows again for any lower value, for example when the
					// next page begins loading.
					if(newProgress == 100){
						progressBar.setVisibility(View.GONE);
					}else{
						progressBar.setVisibility(View.VISIBLE);
					}
					super.onProgressChanged(view, newProgress); 
				} 
			});

			// This client replaces the one set above: every link URL is loaded in this same view,
			// and true is returned so the system does not hand the link to another app.
			myWebView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					view.loadUrl(url);
					return true;
				}});

			myWebView.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					// Only the key-down of back is consumed, and only while history exists;
					// returning false with no history lets the press reach onKeyDown and the
					// default back handling.
					if ((keyCode == KeyEvent.KEYCODE_BACK)
							&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
						if (myWebView.canGoBack()) {
							myWebView.goBack();
							return true;
						}
					}
					return false;
				}
			});

			//添加JavascriptInterface
			myWebView.addJavascriptInterface(new WebAppInterface(), "myInterfaceName");

			myWebView.loadUrl(webUrl); 
			myWebView.requestFocus();  

		} catch (Exception e) {
			Util.showLog(RegistrationProtocolActivity.class, "initWebview", e);
		}
	}


	@Override
	//设置回退
	//覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Covers back presses that reach the activity, for example when the WebView lacks focus;
		// with no history the press goes to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && myWebView.canGoBack()) { //表示按返回键
			myWebView.goBack(); //后退
			return true; //已处理
		}
		return super.onKeyDown(keyCode, event);
	}
	
	
    private void changeHeader(){
        try{
            View headerView = findViewById(R.id.header_item);
            headerView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            headerView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);

            //标题设置
            TextView view = (TextView) headerView.findViewById(R.id.text_title);
            view.setText(activityTitle);

            ImageButton backBtn = (ImageButton) headerView.findViewById(R.id.image_back);
            backBtn.setVisibility(View.VISIBLE);
            backBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // The header button mirrors the back key: pages in history are popped first,
                    // and the activity closes only when none remain.
                    if (myWebView.canGoBack()) {
                        myWebView.goBack(); //后退
                    } else {
                        finish();
                        Util.ActivityExit(JifenguizeActivity.this);
                    }
                }
            });

            //滚动条
            progressBar = (ProgressBar)findViewById(R.id.pb);
            // 横向滚动条
            progressBar.setMax(100);
        }catch(Exception e){
            Util.showLog(RegistrationProtocolActivity.class,"changeHeader",e);
        }
    }



	class WebAppInterface {
	}

	@Override
	public String getActivitySimpleName(){
		return JifenguizeActivity.class.getSimpleName();
	}

}
