/*
 * Shows the page from the "webUrl" extra in a WebView and sends every link the page follows to a
 * new JifenguizeActivity instead of loading it here. Back, whether from the key or the header
 * button, first steps through the WebView's history. Only the header button, once no history is
 * left, closes the screen with RESULT_OK. A page's file input goes through clickChooser, which
 * checks the storage permission or asks through PermissonDialog before opening the gallery picker;
 * the selection returns through onActivityResult and requestPhotoData to the callback stored in
 * onShowFileChooser.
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
import com.netease.yunxin.kit.chatkit.ui.common.PermissonDialog;
import com.netease.yunxin.kit.common.utils.PermissionUtils;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.List;

public class RegistrationProtocolActivity extends BaseActivity {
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
        // changeHeader runs first because it assigns progressBar, which onProgressChanged in
        // initWebview uses.
        changeHeader();//设置标题
        initWebview();//初始化网页

    }
    /**
     * 初始化webview
     */
    private void initWebview() {
    	// Setup exceptions are logged through Util.showLog, and the screen stays open without a
    	// loaded page.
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
				// The bar shows for any progress below 100 and hides at exactly 100, the max set
				// in changeHeader.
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
				// The callback is stored before clickChooser because both the permission dialog's
				// cancel button and the later picker result answer this same callback.
				thisFilePathCallback = filePathCallback;
				clickChooser();
				return true;
			}
        });
        this.myWebView.setWebViewClient(new WebViewClient() {
						
						// Links open in a new JifenguizeActivity rather than in this WebView; the
						// empty title makes that screen show the loaded page's own title, and
						// returning true keeps this page where it is.
						@Override
						public boolean shouldOverrideUrlLoading(WebView view, String url) {
							//链接在新页面中打开
							Intent intent = new Intent(RegistrationProtocolActivity.this, JifenguizeActivity.class);
							intent.putExtra("webUrl",url);
							intent.putExtra("activityTitle","");
							startActivity(intent);
			                Util.ActivitySkip(RegistrationProtocolActivity.this);
							return true;
						}
					});
        // While the WebView has focus this listener sees the back key first and consumes the
        // key-down when there is history; key-up and other keys fall through, and onKeyDown covers
        // back when the WebView lacks focus.
        this.myWebView.setOnKeyListener(new View.OnKeyListener() {
        
					public boolean onKey(View v, int keyCode, KeyEvent event) {
						if (event.getAction() == KeyEvent.ACTION_DOWN) {
			                 if (keyCode == KeyEvent.KEYCODE_BACK && myWebView.canGoBack()) {
			                	 myWebView.goBack(); // goBack()表示返回上一个页面
			                     return true;
			                 }
			            }				
						return false;
					}
				});

        // WebAppInterface has no members, so this name exposes nothing that script can call.
        this.myWebView.addJavascriptInterface(new WebAppInterface(), "myInterfaceName");
        this.myWebView.loadUrl(this.webUrl);// 加载页面
		this.myWebView.requestFocus();

		} catch (Exception e) {
			Util.showLog(RegistrationProtocolActivity.class,"initWebview",e);
		}
		
    }


    /**
     * Back with WebView history goes back one page; without history the default handling closes
     * the screen, and unlike the header button it sets no result.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if(keyCode == KeyEvent.KEYCODE_BACK){
    		if(myWebView.canGoBack()){
    			myWebView.goBack();// webview返回上一个界面
    			return true;
    		}
    	}
    	return super.onKeyDown(keyCode, event);
    }


    /**
     * Both branches end in the same picker call, whose result reaches onActivityResult; without
     * the permission the dialog decides, and its cancel button answers the page with null so the
     * chooser request is closed.
     */
    public void clickChooser(){
		// 1. 检查权限：首先检查是否已经获得了读取外部存储的权限。
		if (PermissionUtils.hasPermissions(this, "android.permission.READ_EXTERNAL_STORAGE")) {
			// 2. 如果已经有权限：直接调用 PictureUtils 打开图库。
			PictureUtils.INSTANCE.onPickFromGallery(
					RegistrationProtocolActivity.this,
					false,
					true,
					false,
					true,
					1
			);
		} else {
			// 3. 如果没有权限：
			//    a) 创建一个权限提示对话框（PermissonDialog）。
			//    b) 显示这个对话框给用户。
			PermissonDialog tcgDialog = new PermissonDialog().getInstance();
			tcgDialog.show(getSupportFragmentManager(), "PermissonDialogs");
			//    c) 为对话框的按钮设置一个监听器，以便处理用户的选择。
			tcgDialog.setOnClickChooseBtnListener(
					new PermissonDialog.OnClickChooseBtnListener() {
				@Override
				public void onClickCancel() { // 用户在对话框中点击了“取消”按钮
					tcgDialog.dismiss(); // 关闭对话框
					// 通知 WebView 用户已取消文件选择。
					thisFilePathCallback.onReceiveValue(null);
					thisFilePathCallback = null; // 清空回调引用
				}

				@Override
				public void onClickConfirm(AVLoadingIndicatorView progressDialog) { // 用户在对话框中点击了“确定”按钮
					tcgDialog.dismiss(); // 关闭对话框
					// 打开图库
					PictureUtils.INSTANCE.onPickFromGallery(
							RegistrationProtocolActivity.this,
							false,
							true,
							false,
							true,
							1
					);
				}
			});
		}
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//图片选择结果
		if(requestCode == 188){
			// Only request code 188 is handled; other codes go only to the superclass.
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
			// One Uri per selection, in picker order; two images give a two-element array.
			for (int i= 0; i< selectList.size(); i++){
				File f= new File(selectList.get(i).getRealPath());
				//7.0后做特殊适应
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					// From API 24 the Uri comes from the FileProvider registered as the package
					// name plus ".fileProvider", which must be declared or getUriForFile throws;
					// older versions use a plain file Uri.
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
        // Swaps the header's search box for the back-and-title row. The back button walks the
        // WebView history and, once none is left, returns RESULT_OK with an empty intent before
        // closing, so a caller that started this screen for a result sees OK only when the user
        // leaves this way.
        try {
        //找到标题头
        View Head=this.findViewById(R.id.header_item);
        Head.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
        Head.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);

        //标题
        TextView textTitle = Head.findViewById(R.id.title_active);
        textTitle.setText(activityTitle);

        final ImageButton image_sc=Head.findViewById(R.id.image_back);//返回按钮
        image_sc.setVisibility(View.VISIBLE);

        //返回上一页，没有上一页时关闭页面
        image_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				if (myWebView.canGoBack()) {
					myWebView.goBack(); // goBack()表示返回上一个页面
				} else {
					Intent result = new Intent();
					setResult(RESULT_OK, result);
					finish();
					//退出动画
					Util.ActivityExit(RegistrationProtocolActivity.this);
				}
            }
        });

        progressBar = findViewById(R.id.pb);
        progressBar.setMax(100);//设置最大进度

        } catch (Exception e) {
			Util.showLog(RegistrationProtocolActivity.class,"changeHeader",e);
        }
    }
    
    class WebAppInterface {
        

    }

	@Override
	public String getActivitySimpleName() {
		return RegistrationProtocolActivity.class.getSimpleName();
	}
}
