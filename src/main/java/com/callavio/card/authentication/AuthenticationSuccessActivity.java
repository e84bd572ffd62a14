/*
 * Shows the verification result as a web page and reports back through an "AuthenSuccess" event.
 * authType 3 loads one result page with authCode; any other type loads the general page with the
 * type. The first link the page tries to open ends the screen. At that point the cached
 * verifyStatus decides whether true or false is posted to AuthenticationActivity.
 */
package com.callavio.card.authentication;

import android.annotation.SuppressLint;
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
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.Util;

import org.simple.eventbus.EventBus;

public class AuthenticationSuccessActivity extends BaseActivity{
	
	private WebView myWebView;
	private ProgressBar progressBar;
	
	private UserInfo userInfo;
	
	/** 页面地址 */
	private String webUrl = "";
	
	/**
	 * Stays at -1 when the extra is missing; that value takes the general page branch.
	 */
	private int authType = -1;
	
	private String authCode = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_auth_success_layout);
		
		// This screen only posts events, but it is registered and unregistered in pairs like its
		// caller.
		EventBus.getDefault().register(this);
		
		this.myWebView = (WebView) findViewById(R.id.web_view);
		
		Intent intent = getIntent();
		
		authType = intent.getIntExtra("authType", -1);
		
		authCode = intent.getExtras().getString("authCode", "");
		
		// For example, memberid 42 and authType 2 give "…&memberid=42&type=2", while authType 3
		// sends authcode instead of type.
		if(authType == 3){
			webUrl = HttpUrl.appendUrl(this, HttpUrl.HTTP_AUTHEN_PAYPAL_SUCCESS) +  "&memberid="+ Util.getUserIdFromSharedPreferce(getApplicationContext()) + "&authcode=" + authCode;
		}else{
			webUrl = HttpUrl.appendUrl(this, HttpUrl.HTTP_AUTHEN_SUCCESS) +  "&memberid="+ Util.getUserIdFromSharedPreferce(getApplicationContext()) + "&type=" + authType;
		}
		
		LogUtils.e(webUrl);
		
		// Must run before initWebView, because changeHeader assigns progressBar and
		// onProgressChanged uses it.
		changeHeader();
		initWebView();
	}
	
	@Override
	protected void onDestroy() {
		
		super.onDestroy();
		
		EventBus.getDefault().unregister(this);
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	private void initWebView() {
		
		try {
			
			WebSettings webSettings = myWebView.getSettings();
			
			webSettings.setJavaScriptEnabled(true);
			webSettings.setSupportZoom(true);
			webSettings.setBuiltInZoomControls(true);
			// Text from pages that declare no charset is decoded as GBK.
			webSettings.setDefaultTextEncodingName("GBK");
			
			// The later setWebViewClient call replaces this client, so only the overriding one
			// below handles navigation.
			myWebView.setWebViewClient(new WebViewClient());
			myWebView.setWebChromeClient(new WebChromeClient() {
				// 处理Javascript的弹出框
				@Override
				public boolean onJsAlert(WebView view, String url,
						String message, JsResult result) {
					return super.onJsAlert(view, url, message, result);
				}

				@Override
				public void onProgressChanged(WebView view, int newProgress) {
					
					progressBar.setProgress(newProgress);
					
					// The bar shows while loading and hides at 100.
					if(newProgress == 100){
						progressBar.setVisibility(View.GONE);
					}else{
						progressBar.setVisibility(View.VISIBLE);
					}
					
					super.onProgressChanged(view, newProgress);
				}
			});
			
			// Every navigation the page starts is intercepted. The screen closes and posts true
			// only when the cached user's verifyStatus is 2, otherwise false.
			myWebView.setWebViewClient(new WebViewClient() {
				
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					
					userInfo = Util.getUserInfo(AuthenticationSuccessActivity.this);
					if(userInfo.verifyStatus == 2){
						EventBus.getDefault().post(true, "AuthenSuccess");
						finish();
						Util.ActivityExit(AuthenticationSuccessActivity.this);
					}else{
						EventBus.getDefault().post(false, "AuthenSuccess");
						finish();
						Util.ActivityExit(AuthenticationSuccessActivity.this);
					}
					
					// Returning true stops the WebView from loading the requested URL.
					return true;
				}
			});
			
			// Back first steps through the WebView history; only when there is none does the key
			// go on.
			this.myWebView.setOnKeyListener(new View.OnKeyListener() {
				@Override
				public boolean onKey(View v, int keyCode, KeyEvent event) {
					if (event.getAction() == KeyEvent.ACTION_DOWN) {
						if (keyCode == KeyEvent.KEYCODE_BACK
								&& myWebView.canGoBack()) {
							myWebView.goBack(); // goBack()表示返回WebView的上一页面
							return true;
						}
					}
					return false;
				}
			});
			
			this.myWebView.addJavascriptInterface(new WebAppInterface(), "myInterfaceName");
			this.myWebView.loadUrl(webUrl);
			this.myWebView.requestFocus();
			
		} catch (Exception e) {
			Util.showLog(AuthenticationSuccessActivity.class, "initWebview",
					e);
		}

	}
	
	class WebAppInterface {
		
	}

	/**
	 * @desc 修改头部
	 */
	private void changeHeader() {
		try {

			View v = findViewById(R.id.header_item);
			v.findViewById(R.id.et_search_market_header).setVisibility(
					View.GONE);
			v.findViewById(R.id.head_btn_back_and_title).setVisibility(
					View.VISIBLE);

			TextView text_title = (TextView) v.findViewById(R.id.text_title);
			text_title.setText(this.getResources().getString(R.string.strings_auth_success_title));
			
			progressBar = (ProgressBar)findViewById(R.id.pb);
			
			progressBar.setMax(100);
		} catch (Exception e) {
			Util.showLog(AuthenticationSuccessActivity.class, "changeHeader", e);
		}
	}
	
	/**
	 * Back is swallowed without calling super, so the user leaves only through a link on the page.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public String getActivitySimpleName() {
		return AuthenticationSuccessActivity.class.getSimpleName();
	}

	
}
