/*
 * Shows an agreement web page in a dialog with agree and decline buttons. onCreate inflates the
 * layout, finds the views, configures the WebView and loads url once, so setUrl must be called
 * before the dialog is first shown. Agreeing stores AGREEMENT_STATE as true through
 * MySharedPreferences, notifies the listener and dismisses the dialog. Declining notifies the
 * listener and dismisses without storing anything.
 */
package com.callavio.card.util;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.callavio.card.R;

public class AgreementsDialog extends AlertDialog {

    private WebView web_agree;
    /**
     * The default is empty, and the page is loaded only in onCreate, so calling setUrl after the
     * first show does not change the page.
     */
    private String url = "";
    private TextView tv_consent, tv_consent_no;
    /**
     * This is the preference key written on consent; other code can read it to tell whether the
     * user has agreed.
     */
    public static final String AGREEMENT_STATE = "AGREEMENT_STATE";

    public AgreementsDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_agreement_web);
        initView();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private void initView() {
        web_agree = findViewById(R.id.web_agree);
        tv_consent = findViewById(R.id.tv_consent);
        tv_consent_no = findViewById(R.id.tv_consent_no);
        initWebView();
    }

    private void initWebView() {
        WebSettings webSettings = web_agree.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setDisplayZoomControls(false);//隐藏缩放按钮
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 不缓存
        webSettings.setDomStorageEnabled(true);//开启 DOM storage API功能
        web_agree.loadUrl(url);
        tv_consent.setOnClickListener(view -> {
            // The flag is saved before the listener runs, so onConsentClickLister can already see
            // the stored consent.
            MySharedPreferences.setBoolean(getContext(), AGREEMENT_STATE, true);
            if (iConsentLister != null) {
                iConsentLister.onConsentClickLister();
            }
            dismiss();
        });
        tv_consent_no.setOnClickListener(view -> {
            if (iConsentLister != null) {
                // Declining does not reset the preference, so a consent stored earlier stays true.
                iConsentLister.onNoClickLister();
            }
            dismiss();
        });
    }

    private IConsentLister iConsentLister;

    public void setIConsentLister(IConsentLister iConsentLister) {
        this.iConsentLister = iConsentLister;
    }

    public interface IConsentLister {
        void onConsentClickLister();

        void onNoClickLister();
    }
}
