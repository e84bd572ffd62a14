/*
 * Shows the page from the "webUrl" extra in a WebView built on the activity_registration_protocol
 * layout, and opens every link the page follows in a new UserIntoSettleActivity. Back, whether
 * from the key or the header button, closes the screen at once without consulting the WebView
 * history. A page's file input stores the WebView callback in onShowFileChooser and opens the
 * gallery picker; the selection comes back through onActivityResult and requestPhotoData.
 */
package com.callavio.card.user.merchants;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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

public class SettledActivity extends BaseActivity {
    private WebView myWebView;
    private ProgressBar progressBar;
    private ValueCallback<Uri[]> thisFilePathCallback;
    private String  webUrl = "", activityTitle = "";//页面地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_protocol);
        this.myWebView = findViewById(R.id.web_view);// 查找id
        //接收传递的数据
        Intent intent = getIntent();
        this.webUrl = intent.getExtras().getString("webUrl","");
        this.activityTitle = intent.getExtras().getString("activityTitle","");
        // changeHeader must come first, since it assigns progressBar, which onProgressChanged
        // uses.
        changeHeader();//设置标题
        initWebview();//初始化网页
    }
    /**
     * 初始化webview
     */
    private void initWebview() {
        // Setup exceptions are caught here and dropped without a log.
        try {
			WebSettings webSettings = this.myWebView.getSettings();
			webSettings.setJavaScriptEnabled(true);// 动态html页面
			webSettings.setSupportZoom(true);// 缩放
			webSettings.setBuiltInZoomControls(true);// 显示放大缩小
	        webSettings.setDefaultTextEncodingName("GBK");//设置字符编码
        
	        this.myWebView.setWebViewClient(new WebViewClient());
        this.myWebView.setWebChromeClient(new WebChromeClient(){
			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				return super.onJsAlert(view, url, message, result);
			}
			
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
                // The bar shows for any progress below 100, e.g. 40, and hides at exactly 100, the
                // max set in changeHeader.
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
				// Returning true promises a later answer through the stored callback; the page's
				// accept types in fileChooserParams are not read.
				thisFilePathCallback = filePathCallback;
				clickChooser();
				return true;
			}
    });
    this.myWebView.setWebViewClient(new WebViewClient() {
            // The new screen gets the link under the same "webUrl" and "activityTitle" keys this
            // screen reads, and returning true keeps this WebView on its current page.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //链接在新页面中打开
                Intent intent = new Intent(SettledActivity.this, UserIntoSettleActivity.class);
                intent.putExtra("webUrl",url);
                intent.putExtra("activityTitle","");
                startActivity(intent);
                Util.ActivitySkip(SettledActivity.this);
                return true;
            }
        });
			// WebAppInterface has no members, so script can call nothing through this name.
			this.myWebView.addJavascriptInterface(new WebAppInterface(), "myInterfaceName");
			this.myWebView.loadUrl(this.webUrl);// 加载页面
			this.myWebView.requestFocus();
			
		} catch (Exception e) {
			
		}
		
    }


    /**
     * Back always closes the screen, even when the WebView has history, and then passes the event
     * to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if(keyCode == KeyEvent.KEYCODE_BACK){
    		finish();
            Util.ActivityExit(this);//退出动画
    	}
    	return super.onKeyDown(keyCode, event);
    }
    
    public void clickChooser(){
		// The selection returns through onActivityResult to requestPhotoData.
		PictureUtils.INSTANCE.onPickFromGallery(SettledActivity.this,
				false,
				true,
				false,
				true,
				1);
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 188 must match the picker's request code. A screen recreated while the gallery was open
		// holds no page callback to answer.
		if(requestCode == 188 && thisFilePathCallback != null){
			//图片选择结果
			requestPhotoData(resultCode, data);
		}
	}
	
	private void requestPhotoData(int resultCode, Intent data) {
		// Cancel or missing data answers the page with null; an empty selection does the same and
		// returns early.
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
			// One Uri per selection, in picker order; one image gives a one-element array.
			for (int i= 0; i< selectList.size(); i++){
				File f= new File(selectList.get(i).getRealPath());
				//7.0后做特殊适应
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					// From API 24 the Uri comes from the FileProvider registered as the package
					// name plus ".fileProvider", which must be declared or getUriForFile throws;
					// older versions use a file Uri.
					imageUri[i] = FileProvider.getUriForFile(this ,getPackageName() + ".fileProvider", f);
				}else{
					imageUri[i] = Uri.fromFile(f);
				}
			}
			thisFilePathCallback.onReceiveValue(imageUri);
		}else{
			thisFilePathCallback.onReceiveValue(null);
		}
		// Cleared after every answer, so the next chooser stores a fresh callback.
		thisFilePathCallback = null;
	}

    
//	替换前端头部标题
    private void changeHeader(){
		// Hides the header's search box, shows the back-and-title row and makes the back button
		// close the screen; a failure is logged and leaves progressBar null for onProgressChanged.
		try {
            View Head = this.findViewById(R.id.header_item);
            Head.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            Head.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);

            TextView textTitle = Head.findViewById(R.id.title_active);
            textTitle.setText(activityTitle);

            final ImageButton image_sc=Head.findViewById(R.id.image_back);//返回按钮
            image_sc.setVisibility(View.VISIBLE);

            //关闭页面的按钮
            image_sc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                	finish();
	                Util.ActivityExit(SettledActivity.this);//退出动画
                }
            });

            progressBar = findViewById(R.id.pb);
            progressBar.setMax(100);//设置最大进度

        } catch (Exception e) {
			Util.showLog(SettledActivity.class,"changeHeader",e);
        }
    }
    
    class WebAppInterface {

    }

	@Override
	public String getActivitySimpleName() {
		return SettledActivity.class.getSimpleName();
	}
}
