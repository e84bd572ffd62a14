/*
 * Shows an agreement page in a WebView, with a header title and a progress bar, and lets the user
 * confirm it with the OK button. Confirming makes two chained requests: the first fetches the
 * current protocol record, and the second registers agreement to it. It then saves per-user flags
 * and routes onward according to the "from" extra. File inputs in the page go through the gallery
 * picker, and the thisFilePathCallback field carries the WebView's callback from onShowFileChooser
 * to onActivityResult.
 */
package com.callavio.card.user.vault.main;

import android.Manifest;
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

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.hjq.toast.ToastUtils;
import com.callavio.card.BaseActivity;
import com.callavio.card.ProtocolUpdates;
import com.callavio.card.R;
import com.callavio.card.kt.http.BaseLoadMode;
import com.callavio.card.kt.http.RetrofitFac;
import com.callavio.card.kt.listener.BaseLoadListener;
import com.callavio.card.kt.utils.TimeUtils;
import com.callavio.card.user.merchants.JifenguizeActivity;
import com.callavio.card.user.vault.VaultGoodsDetailActivity;
import com.callavio.card.util.PictureUtils;
import com.callavio.card.util.Util;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.yunxin.kit.chatkit.ui.common.PermissonDialog;
import com.netease.yunxin.kit.common.utils.PermissionUtils;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import org.simple.eventbus.EventBus;

public class RegistrationForVaultActivity extends BaseActivity {
    private WebView myWebView;//底层网页加载容器
    private String webUrl = "";//需要跳转的网页
    private String activityTitle = "";//父Activity或父网页传递过来的参数-显示为标题
    private TextView textTitle;//头部标签
    private ProgressBar progressBar;
    private String from = "";

    /**
     * Set when the page opens a file chooser and answered exactly once, either with the Uris, or
     * with null on cancel or an empty result. It is then cleared, because WebView expects one
     * answer per chooser request.
     */
    private ValueCallback<Uri[]> thisFilePathCallback;
    private String id = "";
    private TextView tvOK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_protocol);

        myWebView = findViewById(R.id.web_view);
        tvOK = findViewById(R.id.tvOK);

        Intent intent = getIntent();
        // getExtras() is dereferenced directly, so the launching intent must carry an extras
        // bundle; each missing key falls back to an empty string.
        webUrl = intent.getExtras().getString("webUrl", "");
        activityTitle = intent.getExtras().getString("activityTitle", "");
        from = intent.getExtras().getString("from", "");
        id = intent.getExtras().getString("id", "");
        // Must run before initWebview, because the title and progress callbacks there use
        // textTitle and progressBar, which are assigned in changeHeader.
        changeHeader();

        initWebview();


        tvOK.setVisibility(View.VISIBLE);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认协议
                BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().getCheckProtocolUpdates(Util.getUserIdFromSharedPreferce(RegistrationForVaultActivity.this) + "",21), new BaseLoadListener<ProtocolUpdates>() {
                    @Override
                    public void success(ProtocolUpdates protocolUpdates) {
                        if(protocolUpdates==null){
                            return;
                        }
                        // The version number, area id and ID from the fetched record are passed
                        // back, so the agreement is tied to exactly that record; either request
                        // shows its error as a toast.
                        BaseLoadMode.Companion.get().loadData(RetrofitFac.INSTANCE.getIData().setAgree(Util.getUserIdFromSharedPreferce(RegistrationForVaultActivity.this)+"",21,"AND","-1",protocolUpdates.getVersionNo(),protocolUpdates.getAreaId(),protocolUpdates.getID()), new BaseLoadListener<Object>() {
                            @Override
                            public void success(Object o) {
                                //记录当天日期
                                Util.setSaveVaultCurrentDay(RegistrationForVaultActivity.this,TimeUtils.INSTANCE.getCurrentDay()+"_"+ Util.getUserIdFromSharedPreferce(RegistrationForVaultActivity.this));
                                //记录已同意协议
                                Util.setSellVaultAgreements(RegistrationForVaultActivity.this,"true_"+Util.getUserIdFromSharedPreferce(RegistrationForVaultActivity.this));

                                // Routing depends only on the exact "from" string. When it matches
                                // neither case, the flags are still saved, but nothing navigates
                                // and this screen stays open.
                                if(from.equals("vault\u5546\u54c1\u8be6\u60c5")){
                                    //vault商品详情界面停留打开的，跳转保持原状
                                    Intent intent=new Intent(RegistrationForVaultActivity.this, VaultGoodsDetailActivity.class);
                                    intent.putExtra("id",id);
                                    startActivity(intent);
                                    // Posted after starting the detail screen and before
                                    // finishing, so any subscriber that is still registered can
                                    // reload.
                                    EventBus.getDefault().post("refresh_goodsDetail");
                                    RegistrationForVaultActivity.this.finish();
                                }else if(from.equals("vault\u5217\u8868")){
                                    //vault列表主界面点击Sell未同意协议跳转
                                    // 创建 Intent，跳转到 VaultListActivity
                                    Intent intent = new Intent(RegistrationForVaultActivity.this, VaultListActivity.class);
                                    // These tab indexes are read by VaultListActivity to choose
                                    // its initial tabs.
                                    intent.putExtra("SELECTED_MAIN_TAB", 0); // 0 表示“卡库”
                                    intent.putExtra("SELECTED_SUB_TAB", 1);  // 1 表示“上架卡库”
                                    startActivity(intent);
                                    EventBus.getDefault().post("refresh_wallet");// EventBus通知VaultListActivity的卡库界面刷新
                                    RegistrationForVaultActivity.this.finish();
                                    // 发送事件以刷新Vault库存界面
                                    EventBus.getDefault().post("refresh_vault_inventory");
                                }

                            }

                            @Override
                            public void fail(String error) {
                                ToastUtils.show(error);
                            }

                            @Override
                            public void subDis(@NonNull Disposable disposable) {

                            }
                        });
                    }

                    @Override
                    public void fail(String error) {
                        ToastUtils.show(error);
                    }

                    @Override
                    public void subDis(@NonNull Disposable disposable) {

                    }
                });

            }
        });

    }


    /**
     * 初始化加载网页设置
     */
    private void initWebview() {
        try {
            //支持JavaScript
            WebSettings webSettings = myWebView.getSettings();
            // Page scripts need JavaScript enabled to run, and so does any use of the injected
            // object registered below.
            webSettings.setJavaScriptEnabled(true);
            // 设置启用缩放
            webSettings.setSupportZoom(true);
            // 设置是否启用内置缩放机制
            webSettings.setBuiltInZoomControls(true);
            // 指定文字编码为 "GBK"，防止中文乱码
            webSettings.setDefaultTextEncodingName("GBK");

            myWebView.setWebViewClient(new WebViewClient() {
            });
            /**
             * @Description WebView 设置标题、进度及弹出对话框的处理
             */
            myWebView.setWebChromeClient(new WebChromeClient() {
                //覆盖WebChromeClient的onReceivedTitle(WebView view, String title)方法，设置Activity标题；
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    // Two fixed activityTitle values keep that text as the header. For any other
                    // value, the title reported by the page replaces the one set in changeHeader.
                    if (activityTitle != null) {
                        if (activityTitle.equals("\u8054\u7cfbVault\u5ba2\u670d")) {
                            textTitle.setText("\u8054\u7cfbVault\u5ba2\u670d");
                        } else if (activityTitle.equals("\u8054\u7cfb\u5361\u6dd8\u5ba2\u670d")) {
                            textTitle.setText("\u8054\u7cfb\u5361\u6dd8\u5ba2\u670d");
                        } else {
                            textTitle.setText(title);
                        }
                    } else {
                        textTitle.setText(title);
                    }
                }


                //加载JS弹出告警框
                @Override
                public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                    return super.onJsAlert(view, url, message, result);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progressBar.setProgress(newProgress);//设置进度
                    // The bar stays visible for every value below 100, and it reappears if a later
                    // load starts.
                    if (newProgress == 100) {//加载完毕进度条消失
                        progressBar.setVisibility(View.GONE);
                    } else {//更新进度
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                    // Returning true tells WebView that the app will answer filePathCallback
                    // itself.
                    thisFilePathCallback = filePathCallback;
                    clickChooser();
                    return true;
                }

            });


            // Every link the page tries to follow opens in JifenguizeActivity, with the URL and an
            // empty title. Returning true cancels the navigation here, so this WebView keeps
            // showing the first page.
            myWebView.setWebViewClient(new WebViewClient() {
                //拦截所有链接，在新界面中打开
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = new Intent(RegistrationForVaultActivity.this, JifenguizeActivity.class);
                    intent.putExtra("webUrl", url);
                    intent.putExtra("activityTitle", "");
                    startActivity(intent);
                    Util.ActivitySkip(RegistrationForVaultActivity.this);
                    return true;

                }
            });

            /**
             * @Description 解决Android WebView无法响应返回键
             */
            myWebView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the key-down event is handled, so a single back press is not acted on
                    // twice. When there is no history, it returns false and the activity handles
                    // the key.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_BACK && myWebView.canGoBack()) {
                            myWebView.goBack();   //后退
                            return true;//已处理
                        }
                    }
                    return false;
                }
            });

            //注册供网页JS访问的本地对象
            myWebView.addJavascriptInterface(new WebAppInterface(), "myInterfaceName");

            //加载网页链接
            myWebView.loadUrl(webUrl);
            //令WebView获取焦点，可接收来自软键盘的输入
            myWebView.requestFocus();
        } catch (Exception e) {
            // An exception anywhere above is only logged, which can leave the page unloaded, with
            // the listeners set up to that point still active.
            Util.showLog(RegistrationForVaultActivity.class, "initWebview", e);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Page history is used up first; only when it is empty does the back key fall through to
        // the default, which closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && myWebView.canGoBack()) {
            myWebView.goBack();   //后退
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void clickChooser() {
        // With read permission already granted, it opens the gallery straight away. Otherwise a
        // dialog is shown: cancelling answers the pending chooser with null, and confirming opens
        // the gallery.
        if (PermissionUtils.hasPermissions(RegistrationForVaultActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PictureUtils.INSTANCE.onPickFromGallery(RegistrationForVaultActivity.this, false, true, false, true, 1);
        } else {
            PermissonDialog tcgDialog = new PermissonDialog().getInstance();
            tcgDialog.show(getSupportFragmentManager(), "PermissonDialogs");
            tcgDialog.setOnClickChooseBtnListener(new PermissonDialog.OnClickChooseBtnListener() {
                @Override
                public void onClickCancel() {
                    tcgDialog.dismiss();
                    thisFilePathCallback.onReceiveValue(null);
                    thisFilePathCallback = null;
                }

                @Override
                public void onClickConfirm(AVLoadingIndicatorView loadingLl) {
                    tcgDialog.dismiss();
                    //确认后打开相册
                    PictureUtils.INSTANCE.onPickFromGallery(RegistrationForVaultActivity.this, false, true, false, true, 1);
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with this request code are passed on to the chooser; all others are ignored
        // here.
        if (requestCode == 188) {  //相册选择返回
            requestPhotoData(resultCode, data);
        }
    }

    private void requestPhotoData(int resultCode, Intent data) {
        // 图片选择结果回调
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LocalMedia media;
            if (selectList.isEmpty()) {
                thisFilePathCallback.onReceiveValue(null);
                thisFilePathCallback = null;
                return;
            }

            Uri[] uris = new Uri[selectList.size()];
            for (int i = 0; i < selectList.size(); i++) {
                media = selectList.get(i);
                File file = new File(media.getRealPath());
                uris[i] = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", file) : Uri.fromFile(file);
            }
            thisFilePathCallback.onReceiveValue(uris);
        } else {
            thisFilePathCallback.onReceiveValue(null);
        }
        // Cleared so that a later result cannot answer a callback that has already been used.
        thisFilePathCallback = null;
    }


    /**
     * 更改标题头
     */
    private void changeHeader() {
        try {
            // Hides the search field, shows the back-and-title row, and assigns textTitle and
            // progressBar. If any lookup fails, the exception is logged and those fields stay
            // null.
            View headerView = findViewById(R.id.header_item);
            View filterView = headerView.findViewById(R.id.et_search_market_header);
            View backTitleView = headerView.findViewById(R.id.head_btn_back_and_title);
            filterView.setVisibility(View.GONE);
            backTitleView.setVisibility(View.VISIBLE);
            textTitle = headerView.findViewById(R.id.tv_back_and_title);

            textTitle.setText(activityTitle);
            ImageButton button = headerView.findViewById(R.id.image_back);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header back button follows page history first. With no history left, it
                    // returns RESULT_OK with an empty intent and closes the screen.
                    if (myWebView.canGoBack()) {
                        myWebView.goBack();   //后退
                    } else {
                        setResult(RESULT_OK, new Intent());
                        finish();
                        Util.ActivityExit(RegistrationForVaultActivity.this);
                    }
                }
            });


            progressBar = findViewById(R.id.pb);
            // 100 matches the 0–100 range that WebView reports in onProgressChanged.
            progressBar.setMax(100);//设置进度条最大值
        } catch (Exception e) {
            Util.showLog(RegistrationForVaultActivity.class, "changeHeader", e);
        }
    }

    /**
     * 注册到网页中的JS接口对象
     */
    class WebAppInterface {
    }


    @Override
    public String getActivitySimpleName() {
        return "RegistrationForVaultActivity";
    }
}
