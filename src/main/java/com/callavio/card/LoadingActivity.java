/*
 * Splash screen that records launch parameters into static fields on Util, taken either from the
 * extInfo JSON extra or from a VIEW intent's URI. After one second it opens MainActivity with
 * isFirst set or GuideActivity, depending on Util.getVersionInfo, and then finishes.
 */
package com.callavio.card;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.callavio.card.kt.bean.wxentry.WXEntryBean;
import com.callavio.card.main.GuideActivity;
import com.callavio.card.main.MainActivity;
import com.callavio.card.util.ImmersionBarManger;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;

import java.util.Locale;

/**
 * 加载闪屏页
 */
public class LoadingActivity extends BaseActivity {

    /**
     * 页面延迟操作对象
     */
    private Handler hanldler;
    //WX回调后，将信息带入进入APP，
    private String extInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //透明化状态栏设定
        ImmersionBarManger.setImmersionBarTransparent(this);
        setContentView(R.layout.activity_loading);
        // A non-empty extInfo takes priority; the intent URI is then not read at all.
        extInfo = getIntent().getStringExtra("extInfo");
        getCardIdFromWeb();
        hanldler = new Handler();
        // The delayed navigation is posted to a handler on the main thread. onDestroy removes it,
        // so leaving within the second does not start the next page.
        hanldler.postDelayed(new Runnable() {
            public void run() {
                /**
                 * 版本判断，并跳转不同的页面
                 */
                Intent intent = null;
                // True leads to MainActivity with isFirst set to true; false leads to
                // GuideActivity.
                if (Util.getVersionInfo(LoadingActivity.this)) {
                    intent = new Intent(LoadingActivity.this, MainActivity.class);
                    intent.putExtra("isFirst", true);
                } else {
                    intent = new Intent(LoadingActivity.this, GuideActivity.class);
                }

                startActivity(intent);
                Util.ActivitySkip(LoadingActivity.this);
                finish();
            }
        }, 1000);

    }
    
    /**
     * 根据本地语言环境，同步SDK中的语言环境，即切换语言
     *
     */
    private void setRightAppLagByLocalLag() {
        try {
            // Switches only when the stored choice differs from the device language. A stored "zh"
            // selects Locale.CHINA, and any other value selects English.
            if (!Util.getSelectLagInfo(this).equals(Util.getLocalLanguage(this))) {
                if(Util.getSelectLagInfo(this).equals("zh")){
                    switchLanguage(Locale.CHINA);
                }else {
                    switchLanguage(Locale.ENGLISH);
                }
            }

        } catch (Exception e) {
            LogUtil.e(getClass(), "setRightAppLagByLocalLag", e);
        }
    }

    /**
     * 切换语言的具体方式
     * @param locale 要切换的语言
     */
    private void switchLanguage(Locale locale) {
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // API 17 and later use setLocale; older versions assign the public locale field.
        // updateConfiguration then applies the change to this Resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.setLocale(locale);
        } else {
            configuration.locale = locale;
        }
        resources.updateConfiguration(configuration, displayMetrics);
    }
 
    private void getCardIdFromWeb() {

        try {

            if (extInfo != null && !extInfo.equals("")) {
                getCardIdToStartWx();
            } else {

                Intent intent = getIntent();
                String action = intent.getAction();

                if (Intent.ACTION_VIEW.equals(action)) {
                    Uri uri = intent.getData();
                    if (uri != null) {

                        // The id, tid and type query values are copied as they are. A missing
                        // parameter yields null and overwrites any earlier value in Util.
                        String id = uri.getQueryParameter("id");
                        String TeamId = uri.getQueryParameter("tid");
                        String Type = uri.getQueryParameter("type");

                        Util.CardIdFromWeb = id;
                        Util.TeamIdFromWeb = TeamId;
                        Util.TypeWeb = Type;
                    }
                }
            }

        } catch (Exception e) {
            LogUtil.e(LoadingActivity.class, "getCardIdFromWeb", e);
        }
    }

    private void getCardIdToStartWx() {

        Gson gson = new Gson();
        // extInfo is parsed as a WXEntryBean JSON object, and its id and type are stored as
        // strings through concatenation.
        WXEntryBean wxEntryBean = gson.fromJson(extInfo, WXEntryBean.class);
        Util.WxentryId = wxEntryBean.getId() + "";
        Util.WxentryType = wxEntryBean.getType() + "";
    }

    @Override
    protected void onDestroy() {
        if (hanldler != null) {
            // Passing null removes every pending callback and message, including the delayed
            // navigation.
            hanldler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public String getActivitySimpleName() {
        return LoadingActivity.class.getSimpleName();
    }
}
