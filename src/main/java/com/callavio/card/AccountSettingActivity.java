/*
 * Settings screen that shows the current language label, app version and cache size, and handles
 * language switching, cache clearing, logout and the about and feedback pages. A language change
 * goes out to FilterListActivity with request code 1001. onActivityResult then applies the chosen
 * label through switchLanguage, stores the language code and calls HttpSetLanguage. Both
 * switchLanguage and the logout confirmation write the static NewsCenterNewActivity.messageType
 * before this screen closes. init and loginOutInit look up views in the inflated layout, so
 * onCreate must call them after setContentView.
 */
package com.callavio.card;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.callavio.card.main.MainActivity;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.DataCleanManager;
import com.callavio.card.util.HttpSetLanguage;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;

import java.util.ArrayList;
import java.util.Locale;

public class AccountSettingActivity extends BaseActivity {

    private TextView text_lang;
    private TextView textview_lang;
    /**
     * Label of the language currently selected, in the current UI language. onActivityResult
     * compares the returned choice against it so that picking the same language again does
     * nothing.
     */
    private String selectLag = "";
    /**
     * Filled by addLagList with the Chinese label, then the English label. The language picker in
     * btnClick builds its own list instead.
     */
    ArrayList<String> listLag = new ArrayList<>();
    private TextView textAppVersion;

    private TextView textViewCacheSize;
    private RelativeLayout relativeClearFileCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_setting);
        addLagList();
        init();
        loginOutInit();
    }

    /**
     * Adds the two labels in Chinese-then-English order. A resource lookup failure is only logged,
     * which leaves the list partly or wholly unfilled.
     */
    private void addLagList() {
        try{
            listLag.add(getResources().getString(R.string.account_setting_lang_zh));
            listLag.add(getResources().getString(R.string.account_setting_lang_en));
        }catch (Exception e){
            LogUtil.e(getClass(),"addLagList",e);
        }
    }

    /**
     * All setup steps share one try block. An exception at any step, such as a view that is not
     * found, is only logged and leaves every later view and listener unset.
     */
    private void init() {
        try{
            View headView = findViewById(R.id.header_item);
            headView.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            headView.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ((TextView) headView.findViewById(R.id.text_title)).setText(R.string.public_setting);
            ImageButton imageButton= (ImageButton) headView.findViewById(R.id.image_back);
            imageButton.setVisibility(View.VISIBLE);
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    Util.ActivityExit(AccountSettingActivity.this);
                }
            });
            //语言
            textview_lang = (TextView) findViewById(R.id.textview_lang);
            text_lang = (TextView) findViewById(R.id.text_lang);
            // Only the stored code "zh" selects the Chinese label; any other stored value shows
            // the English label.
            String lag = Util.getSelectLagInfo(this);
            if(lag.equals("zh")){
                selectLag = getResources().getString(R.string.account_setting_lang_zh);
            }else{
                selectLag = getResources().getString(R.string.account_setting_lang_en);
            }
            text_lang.setText(selectLag);

            textAppVersion = (TextView)  findViewById(R.id.app_version_value);
            textAppVersion.setText(Util.getVersionName(this));

            textViewCacheSize = (TextView)  findViewById(R.id.text_cache_size);
            // DataCleanManager returns the size as display text. showClearCacheCustomDialog
            // refreshes it after a clear.
            textViewCacheSize.setText(DataCleanManager.getTotalCacheSize(this));

            relativeClearFileCache = (RelativeLayout) findViewById(R.id.relative_clear_cache);
            relativeClearFileCache.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showClearCacheCustomDialog();
                }
            });
        }catch (Exception e){
            LogUtil.e(getClass(),"headInit()", e);
        }
    }

    /**
     * Wires the exit button to a confirmation dialog. Nothing is cleared unless the user confirms.
     */
    private void loginOutInit() {
        try{
            Button btnExit = (Button) findViewById(R.id.btn_exit);
            btnExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(AccountSettingActivity.this);
                    builder.setTitle(R.string.public_hint);
                    builder.setMessage(R.string.account_setting_hint_text);
                    builder.setPositiveButton(R.string.public_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirm path in order: set the shared static messageType, wipe the
                            // stored user info and overwrite the stored address list with an empty
                            // string. It then broadcasts close_main_action, starts MainActivity
                            // and finishes this screen.
                            NewsCenterNewActivity.messageType = 3;
                            Util.clearUserInfo(AccountSettingActivity.this);
                            Util.keepAddressListInfo(AccountSettingActivity.this,"");
                            dialog.dismiss();
                            Intent logoutIntent = new Intent();
                            logoutIntent.setAction("close_main_action");
                            sendBroadcast(logoutIntent);
                            Intent intent = new Intent(AccountSettingActivity.this,MainActivity.class);
                            startActivity(intent);
                            finish();
                            Util.ActivityExit(AccountSettingActivity.this);
                        }
                    });
                    builder.setNegativeButton(R.string.public_off,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                }
            });
        }catch (Exception e){
            LogUtil.e(getClass(),"loginOutInit()",e);
        }
    }

    /**
     * Public with a single View parameter, the form that the android:onClick layout attribute
     * calls. It dispatches on the clicked view's id and logs any exception.
     */
    public void btnClick(View v) {
        try{
            switch (v.getId()){
                //switch language
                case R.id.relative_lang:
                    // A fresh list is built on each click, Chinese then English, from the same
                    // resources that onActivityResult compares the returned choice with.
                    ArrayList<String> langList= new ArrayList<String>() {
                        {
                            add(getResources().getString(R.string.account_setting_lang_zh));
                            add(getResources().getString(R.string.account_setting_lang_en));
                        }
                    };
                    // Passes the row's title text as pageTitle and the current label as
                    // hasSelectedText. Request code 1001 is the one onActivityResult checks.
                    startIntentToFilterListActivity(textview_lang.getText().toString(),text_lang.getText().toString(), langList, 1001);
                    break;


                case R.id.relative_check_update:

                    break;
                case R.id.relative_about_us:
                    Intent intentAbout = new Intent(this,AboutUsActivity.class);
                    startActivity(intentAbout);
                    Util.ActivitySkip(this);
                    break;
                case R.id.relative_suggestion_feed_back:
                    Intent intent = new Intent(this, LeftWordDetailActivity.class);
                    // Feedback reuses LeftWordDetailActivity, with the feedback title as address
                    // and state 2.
                    intent.putExtra("address", getResources().getString(R.string.account_setting_suggestion_feed_back));
                    intent.putExtra("state", 2);
                    startActivity(intent);
                    Util.ActivitySkip(AccountSettingActivity.this);
                    break;
            }
        }catch (Exception e){
            LogUtil.e(getClass(),"btnClick()",e);
        }

    }

    /**
     * Acts only on request 1001 with RESULT_OK. A choice that Util.isTextNull rejects, or the
     * label already selected, returns without change. Otherwise the Chinese label maps to
     * Locale.CHINESE and "zh", and any other label maps to Locale.ENGLISH and "en".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            try {
                String selectText = data.getStringExtra("selectText");
                if(Util.isTextNull(selectText)){
                    return;
                }else{
                    if (selectText.equals(selectLag)) {
                        return;
                    }
                    selectLag = selectText;
                    text_lang.setText(selectLag);
                    String lang = "";
                    if(selectText.equals(getResources().getString(R.string.account_setting_lang_zh))){
                        //切换成中文
                        switchLanguage(Locale.CHINESE);
                        lang = "zh";
                    }else{
                        //切换成English
                        switchLanguage(Locale.ENGLISH);
                        lang = "en";
                    }
                    // switchLanguage has already called finish, but finish does not return from
                    // this method. The code is therefore still saved and the server request still
                    // sent.
                    Util.keepSelectLagInfo(this,lang);//保存更改后的语言
                    HttpSetLanguage httpSetLanguage = new HttpSetLanguage(this);
                    httpSetLanguage.setLag();
                    httpSetLanguage.setLoadDataInstance(new HttpSetLanguage.CallBackLoadData() {
                        @Override
                        public void LoadDataSuccess(boolean state) {
                        }
                    });
                }
            } catch (Resources.NotFoundException e) {
                LogUtil.e(getClass(), "onActivityResult", e);
            }
        }
    }

    /**
     * Applies the locale to this activity's Resources configuration, using setLocale from API 17
     * (JELLY_BEAN_MR1) and the public locale field below that. It then hands off to reStartApp.
     * Views that are already inflated keep their old text until they are recreated.
     */
    private void switchLanguage(Locale locale) {
        NewsCenterNewActivity.messageType = 3;
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
        getResources().updateConfiguration(config, metrics);
        reStartApp();
    }

    /**
     * Clears the two stored filter strings, then returns RESULT_OK to the activity that started
     * this one. setResult must precede finish for the result to be delivered.
     */
    private void reStartApp() {
        Util.clearSPFilterStr(this);
        Util.clearSPGuanFangFilterStr(this);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Opens FilterListActivity for a result, passing the title, the preselected text and the list
     * of options. The parameter i is the request code that comes back in onActivityResult.
     */
    private void startIntentToFilterListActivity(String s,String type,ArrayList<String> list, int i) {
        try {
            Intent intent = new Intent(this, FilterListActivity.class);
            intent.putExtra("pageTitle", s);
            intent.putExtra("hasSelectedText",type);
            intent.putStringArrayListExtra("filterList", list);
            startActivityForResult(intent, i);
            Util.ActivitySkip(this);
        }catch (Exception e){
            LogUtil.e(getClass(),"startIntentToFilterListActivity",e);
        }
    }



    /**
     * Asks for confirmation before clearing. On confirm it shows the Util.showDialog dialog,
     * clears through DataCleanManager with the success message, and recomputes the size once
     * clearAllCache returns. A failure in that recompute is only logged, and the old size stays on
     * screen.
     */
    private void showClearCacheCustomDialog() {
        try{
            CustomDialog.Builder builder = new CustomDialog.Builder(AccountSettingActivity.this);
            builder.setTitle(R.string.public_hint);
            builder.setMessage(R.string.account_setting_hint_cache);
            builder.setPositiveButton(R.string.public_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Util.showDialog(AccountSettingActivity.this);
                    DataCleanManager.clearAllCache(AccountSettingActivity.this,getResources().getString(R.string.account_setting_clear_ok));
                    String totalCacheSize = null;
                    try {
                        totalCacheSize = DataCleanManager.getTotalCacheSize(AccountSettingActivity.this);
                        textViewCacheSize.setText(totalCacheSize);
                    } catch (Exception e) {
                        LogUtil.e(getClass(), "changeHeader", e);
                    }
                }
            });
            builder.setNegativeButton(R.string.public_off,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.create().show();
        }catch (Exception e){
            LogUtil.e(getClass(),"showClearCacheCustomDialog",e);
        }
    }

    /**
     * Overrides the BaseActivity hook with this class's simple name.
     */
    @Override
    public String getActivitySimpleName() {
        return AccountSettingActivity.class.getSimpleName();
    }
}
