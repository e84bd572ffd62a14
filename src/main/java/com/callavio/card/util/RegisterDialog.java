/*
 * An AlertDialog that loads the registration agreement page in a WebView, adding the selected
 * language from Util.getSelectLagInfo as the lag query parameter, and closes when the consent text
 * is tapped. Links that contain tel: are not loaded in the WebView; the text after the first colon
 * goes to Util.registerABeefCardSkip.
 */
package com.callavio.card.util;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.callavio.card.R;

/**
 * 注册的时候 网络协议
 */
public class RegisterDialog extends AlertDialog {
    private WebView web_view;
    private Context context;
    private TextView tv_content;

    public RegisterDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views exist only after setContentView, which is why initView, which looks them up by
        // id, comes after it.
        setContentView(R.layout.register_dialog);
        initView();

    }

    /**
     * 初始化控件
     */
    private void initView() {
        web_view = (WebView) findViewById(R.id.web_view);
        tv_content = (TextView) findViewById(R.id.tv_consent);

        initWebView();

        tv_content.setOnClickListener(view ->
                dismiss()
        );

    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        WebSettings settings = web_view.getSettings();
        settings.setJavaScriptEnabled(true);// 设置是否支持JavaScript
        settings.setAllowFileAccess(true); // 是否可访问本地文件，true是允许，false是不允许
        settings.setPluginState(WebSettings.PluginState.ON);// 是否支持插件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//是否允许JavaScript自动打开窗口。
        settings.setDefaultTextEncodingName("UTF-8");//设置WebView内容的默认文本编码。

        // A language value of en makes the request end in ?lag=en.
        web_view.loadUrl(HttpUrl.REGISTER_DIALOG_HTTP + "?lag=" + Util.getSelectLagInfo(context));
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning true stops the WebView from loading the tel: link; any other URL
                // returns false and loads as usual.
                if (url.contains("tel:")) {

                    LogUtil.v(getClass(), "RegisterDialog---shouldOverrideUrlLoading()------" + url);
                    if (url.indexOf("tel:") != -1) {// 取出电话号码交给 Util 处理
                        // Everything after the first colon is taken, so tel:123456 yields 123456.
                        String number = url.substring(url.indexOf(":") + 1);
                        Util.registerABeefCardSkip(getContext(), number);


                    }


                    return true;
                } else
                    return false;


            }
        });

    }


}
