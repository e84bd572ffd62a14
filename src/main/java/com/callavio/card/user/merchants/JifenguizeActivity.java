/*
 * Shows the page named by the "webUrl" extra in a WebView, under a header titled from the
 * "activityTitle" extra or, when that is empty, from each loaded page. Links are followed inside
 * the same WebView. A page's file input goes to onShowFileChooser, which stores the WebView
 * callback; clickChooser then opens the gallery picker, and onActivityResult passes the selection
 * to requestPhotoData, which answers and clears the callback. changeHeader has to run before
 * initWebview, because the WebView callbacks use the progressBar and textTitle fields it assigns.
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

public class JifenguizeActivity extends BaseActivity {
    private WebView myWebView;
    private TextView textTitle;
    private ProgressBar progressBar;
    /**
     * Pending answer for a page's file chooser; requestPhotoData answers it once, with Uris or
     * null, and then sets it back to null.
     */
    private ValueCallback<Uri[]> thisFilePathCallback;
    private String  webUrl = "", activityTitle = "";//页面地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jifenguize);
        this.myWebView = findViewById(R.id.web_view);// 查找id
        //接收传递的数据
        Intent intent = getIntent();
        // A missing key gives "", so an absent title falls through to the page's own title in
        // onPageFinished.
        this.webUrl = intent.getExtras().getString("webUrl","");
        this.activityTitle = intent.getExtras().getString("activityTitle","");
        changeHeader();//设置标题
        initWebview();//初始化网页
    }
    /**
     * 初始化webview
     */
    private void initWebview() {
        // Any exception during setup is caught and dropped without logging, which leaves the page
        // unloaded.
        try {
			WebSettings webSettings = this.myWebView.getSettings();
			webSettings.setJavaScriptEnabled(true);// 动态html页面
			webSettings.setSupportZoom(true);// 缩放
			webSettings.setBuiltInZoomControls(true);// 显示放大缩小
	        webSettings.setDefaultTextEncodingName("GBK");//设置字符编码
        
	        // This client is replaced further down, so only the later setter takes effect; the
	        // chrome client below is the only one set.
	        this.myWebView.setWebViewClient(new WebViewClient()); 
        this.myWebView.setWebChromeClient(new WebChromeClient(){
			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}
			
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Progress runs from 0 to 100, matching setMax(100); the bar stays visible for any
				// value below 100, e.g. 60, and hides only at exactly 100.
				progressBar.setProgress(newProgress);
				if(newProgress==100){
					progressBar.setVisibility(View.GONE);
				}else{
					progressBar.setVisibility(View.VISIBLE);
				}
				super.onProgressChanged(view, newProgress);
			}
			
			@Override
			public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
					FileChooserParams fileChooserParams) {
				// Returning true tells the WebView the answer will come later through the stored
				// callback; fileChooserParams is not read, so the page's accept types do not limit
				// the picker.
				thisFilePathCallback = filePathCallback;
				clickChooser();
				return true;
			}
        });
        this.myWebView.setWebViewClient(new WebViewClient() {
						
						@Override
						public boolean shouldOverrideUrlLoading(WebView view, String url) {
							// Every navigation is loaded in this same WebView and reported as
							// handled, so links stay on this screen.
							view.loadUrl(url);
							Log.d("loadUrlTag", "url:" + url);
							
							return true;
						}
						
						@Override
						public void onPageFinished(WebView view, String url) {
							super.onPageFinished(view, url);
							
							// A title from the caller wins; otherwise the header follows the title
							// of each finished page, so it changes as links are followed.
							if(activityTitle.isEmpty()){
								//使用网页返回的标题
								textTitle.setText(view.getTitle());
							}
						}
					});
			// WebAppInterface declares no members, so script sees this name but can call nothing
			// through it.
			this.myWebView.addJavascriptInterface(new WebAppInterface(), "myInterfaceName");
			this.myWebView.loadUrl(this.webUrl);// 加载页面
			this.myWebView.requestFocus();
			
		} catch (Exception e) {
        }
		
    }


    /**
     * Back closes the screen even when the WebView has history, and the event still goes on to the
     * default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if(keyCode == KeyEvent.KEYCODE_BACK){
    		finish();
            Util.ActivityExit(this);//退出动画
    	}
    	return super.onKeyDown(keyCode, event);
    }
    
//	替换前端头部标题
    private void changeHeader(){
		// Swaps the shared header's search box for the back-and-title row and shows the close
		// icon; if a view is missing, the exception is dropped and textTitle and progressBar stay
		// null for the WebView callbacks.
		try {
            View Head = this.findViewById(R.id.header_item);
            Head.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            Head.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);

            textTitle = Head.findViewById(R.id.title_active);
            textTitle.setText(activityTitle);

            final ImageButton image_sc=Head.findViewById(R.id.image_back);//关闭按钮
            image_sc.setVisibility(View.VISIBLE);
            image_sc.setImageResource(R.mipmap.icon_cha);

            //关闭页面的按钮
            image_sc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                	finish();
	                Util.ActivityExit(JifenguizeActivity.this);//退出动画
                }
            });

            progressBar = findViewById(R.id.pb);
            progressBar.setMax(100);//设置最大进度

        } catch (Exception e) {
        }
    }
    
    public void clickChooser(){
		// The picker's selection comes back through onActivityResult, where only request code 188
		// is handled.
		PictureUtils.INSTANCE.onPickFromGallery(JifenguizeActivity.this,
				false,
				true,
				false,
				true,
				5);
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 188){
			//图片选择结果
			requestPhotoData(resultCode, data);
		}
	}
	
	private void requestPhotoData(int resultCode, Intent data) {
		// A cancelled picker, or a result without data, answers the page with null.
		if (resultCode == RESULT_OK && data!=null) {
			// 图片选择结果回调
			List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
			if(selectList.isEmpty()){
				//相册被取消
				thisFilePathCallback.onReceiveValue(null);
				thisFilePathCallback = null;
				return;
			}

			//转化为Uri类型，为文件所在位置，交给网页
			Uri[] imageUri = new Uri[selectList.size()];
			// One Uri per selected item, in the picker's order; three images give an array of
			// length three.
			for (int i= 0; i< selectList.size(); i++){
				File f= new File(selectList.get(i).getRealPath());
				//7.0后做特殊适应
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					// From API 24 the Uri comes from the FileProvider whose authority is the
					// package name plus ".fileProvider", which must be declared in the manifest or
					// getUriForFile throws; older versions use a plain file Uri.
					imageUri[i] = FileProvider.getUriForFile(this ,getPackageName() + ".fileProvider", f);
				}else{
					imageUri[i] = Uri.fromFile(f);
				}
			}
			thisFilePathCallback.onReceiveValue(imageUri);
		}else{
			thisFilePathCallback.onReceiveValue(null);
		}
		thisFilePathCallback = null;
	}

	class WebAppInterface {
	}

	@Override
	public String getActivitySimpleName() {
		return JifenguizeActivity.class.getSimpleName();
	}
}
