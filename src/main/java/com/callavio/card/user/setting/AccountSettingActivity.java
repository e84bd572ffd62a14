/*
 * Runs the account settings screen: it shows the current language, app version, cache size and a
 * recommendation switch, and it handles logout. onCreate fills the language labels, wires the
 * header and setting rows in init, then wires the logout button; each step catches and logs its
 * own exceptions, so a failure in one does not stop the next. Picking a language opens
 * FilterListActivity with request code 1001, and onActivityResult applies the chosen locale,
 * stores "zh" or "en", tells the server and finishes with RESULT_OK. Logout clears local user
 * settings, uploads pending search terms, signals other screens, logs out of IM and then opens
 * MainActivity.
 */
package com.callavio.card.user.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.callavio.card.AboutUsActivity;
import com.callavio.card.BaseActivity;
import com.callavio.card.BaseBean;
import com.callavio.card.FilterListActivity;
import com.callavio.card.LeftWordDetailActivity;
import com.callavio.card.NewsCenterNewActivity;
import com.callavio.card.R;
import com.callavio.card.main.MainActivity;
import com.callavio.card.ni.im.common.preference.Preferences;
import com.callavio.card.push.HttpPushManager;
import com.callavio.card.search.manage.SearchConstants;
import com.callavio.card.search.manage.SearchHttpManager;
import com.callavio.card.tcg.TcgShopEvent;
import com.callavio.card.util.CustomDialog;
import com.callavio.card.util.DataCleanManager;
import com.callavio.card.util.HttpSetLanguage;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.simple.eventbus.EventBus;

/**
 * 账号设置 Activity
 */
public class AccountSettingActivity extends BaseActivity {
    /**
     * textview_lang holds the language row's label, which is reused as the page title of the
     * picker; text_lang shows the current language's display name.
     */
    private TextView textAppVersion, textViewCacheSize, textview_lang, text_lang;
    private RelativeLayout relativeClearFileCache;
    private Switch mySwitch;
    /**
     * Display name of the language in use, set in init; onActivityResult compares the picker's
     * result against it so that choosing the same language again does nothing.
     */
    private String selectLag = "";
    ArrayList<String> listLag = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_setting);

        addLagList();
        init();
        loginOutInit();
    }

    /**
     * Adds the Chinese label, then the English label; if a resource lookup throws, the error is
     * logged and the list stays partly filled.
     */
    private void addLagList() {
        try {
            listLag.add(getResources().getString(R.string.account_setting_lang_zh));
            listLag.add(getResources().getString(R.string.account_setting_lang_en));
        } catch (Exception e) {
            LogUtil.e(getClass(), "addLagList", e);
        }
    }

    /**
     * One try block covers all the wiring, so an exception at any step logs "headInit()" and
     * leaves the views after that step without text or listeners.
     */
    private void init() {
        try {
            View ll = findViewById(R.id.header_item);
            ll.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            ll.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);

            TextView title = ll.findViewById(R.id.text_title);
            title.setText(R.string.public_setting);
            ImageButton button = ll.findViewById(R.id.image_back);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes first, then hands this activity to the Util exit hook; the same
                    // pair is used in both logout callbacks.
                    finish();
                    Util.ActivityExit(AccountSettingActivity.this);
                }
            });

            // 语言
            textview_lang = findViewById(R.id.textview_lang);
            text_lang = findViewById(R.id.text_lang);
            // Only the exact stored code "zh" selects the Chinese label; every other value,
            // including an empty one, shows English. A null value would throw here and skip the
            // rest of init.
            String selectLagINfo = Util.getSelectLagInfo(this);
            if (selectLagINfo.equals("zh")){
                selectLag = getResources().getString(R.string.account_setting_lang_zh);
            }else {
                selectLag = getResources().getString(R.string.account_setting_lang_en);
            }
            text_lang.setText(selectLag);

            // 软件版本
            textAppVersion = findViewById(R.id.app_version_value);
            textAppVersion.setText(Util.getVersionName(this));

            // 清空缓存
            textViewCacheSize = findViewById(R.id.text_cache_size);
            textViewCacheSize.setText(DataCleanManager.getTotalCacheSize(this));
            relativeClearFileCache = findViewById(R.id.relative_clear_cache);

            // 允许推荐
            mySwitch = findViewById(R.id.mySwitch);
            relativeClearFileCache.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showClearCacheCustomDialog();
                }
            });
            // An empty or unset status counts as on, "1" is on, and anything else (such as the "2"
            // written when switched off) is off. Clearing the status at logout therefore brings
            // the switch back to on.
            if (TextUtils.isEmpty(Util.getSettingRecommendStatus(this))){
                mySwitch.setChecked(true);
            }else {
                if (Util.getSettingRecommendStatus(this).equals("1")){
                    mySwitch.setChecked(true);
                }else {
                    mySwitch.setChecked(false);
                }
            }
            
            // The listener is attached only after setChecked above, so setting the initial state
            // does not write a status back.
            mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        Util.setSettingRecommendStatus(AccountSettingActivity.this,"1");
                    }else {
                        Util.setSettingRecommendStatus(AccountSettingActivity.this,"2");
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "headInit()", e);
        }
    }

    /**
     * Logout needs confirmation: only the positive button calls exit, and the negative one just
     * dismisses the dialog.
     */
    private void loginOutInit() {
        try {
            Button btnLoginOut = findViewById(R.id.login_out);
            btnLoginOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(AccountSettingActivity.this);
                    builder.setTitle(R.string.public_hint);
                    builder.setMessage(R.string.account_setting_hint_text);
                    builder.setPositiveButton(R.string.public_confirm, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            exit(dialog);
                        }
                    });
                    builder.setNegativeButton(R.string.public_off, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });

        } catch (Exception e) {
            LogUtil.e(getClass(), "loginOutInit()", e);
        }
    }

    /**
     * Runs in a fixed order: unbind push, reset local flags, upload searches, clear user data,
     * notify other screens, then log out of IM and navigate.
     */
    private void exit(DialogInterface dialog) {
        // 清除推送设备信息
        NewsCenterNewActivity.messageType = 3;
        HttpPushManager.Companion.getInstance(this).bindUnPushDevice();

        // 退出登录时清掉配置项
        Util.setShowInfo(this, -1);
        Util.setIsAgency(this, false);
        Util.setIsReport(this, -1);
        Util.setSaveCurrentDay(this, "");
        // Uploads only when there are new search terms, and runs before clearUserInfo so that
        // saveSearchRecord reads the user id before the stored user info is cleared.
        if (!SearchConstants.INSTANCE.getSearchNewList().isEmpty()) {
            saveSearchRecord();
        }
        Util.clearUserInfo(this);
        Util.keepAddressListInfo(this, "");
        dialog.dismiss();

        // 关掉主界面
        Intent intent = new Intent();
        // A plain broadcast that any receiver registered for "close_main_action" will get.
        intent.setAction("close_main_action");
        sendBroadcast(intent);

        EventBus.getDefault().post(new TcgShopEvent());

        Preferences.clearUserAccount();
        
        // 清空推荐状态信息
        Util.clearSettingRecommendStatus(this);

        // Navigation back to MainActivity happens once the IM logout call returns. On error the
        // message is logged and the same navigation follows, since local user data above has
        // already been cleared.
        IMKitClient.logoutIM(new LoginCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                startActivity(new Intent(AccountSettingActivity.this, MainActivity.class));
                finish();
                Util.ActivityExit(AccountSettingActivity.this);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ALog.d("ChatKit-UI", "AccountSettingActivity 失败", "exit==" + errorMsg);
                startActivity(new Intent(AccountSettingActivity.this, MainActivity.class));
                finish();
                Util.ActivityExit(AccountSettingActivity.this);
            }
        });
    }

    /**
     * Dispatches on the clicked view's id; ids not listed here are ignored, and any exception is
     * logged.
     */
    public void btnClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.relative_about_us:
                    Intent intent = new Intent(this, AboutUsActivity.class);
                    startActivity(intent);
                    Util.ActivitySkip(this);
                    break;
                case R.id.relative_suggestion_feed_back:
                    //意见反馈
                    Intent intentD = new Intent(this, LeftWordDetailActivity.class);
                    // The feedback screen receives the feedback label text under "address" and the
                    // value 2 under "state".
                    intentD.putExtra("address", getResources().getString(R.string.account_setting_suggestion_feed_back));
                    intentD.putExtra("state", 2);
                    startActivity(intentD);
                    Util.ActivitySkip(this);
                    break;
                case R.id.relative_lang:
                    // Builds the picker options in the same order as listLag: Chinese first, then
                    // English.
                    ArrayList<String> s = new ArrayList<String>() {{
                        add(getResources().getString(R.string.account_setting_lang_zh));
                        add(getResources().getString(R.string.account_setting_lang_en));
                    }};
                    // The row label is used as the picker title and the current language as its
                    // preselected text; 1001 must match the request code checked in
                    // onActivityResult.
                    startIntentToFilterListActivity(textview_lang.getText().toString(), text_lang.getText().toString(),
                            s, 1001);
                    break;
            }
        } catch (Exception e) {
            LogUtil.e(getClass(), "btnClick()", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the language picker's request with RESULT_OK is handled; a cancelled pick leaves
        // everything unchanged.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            try {
                String selectText = data.getStringExtra("selectText");
                // Skips an empty result or the language already shown. For example, picking
                // English while English is displayed changes nothing and does not restart.
                if (!Util.isTextNull(selectText) && !selectText.equals(this.selectLag)) {
                    this.selectLag = selectText;
                    text_lang.setText(selectText);
                    String selectLagInfo ="";
                    // Any result other than the Chinese label falls through to English.
                    if (selectText.equals(getResources().getString(R.string.account_setting_lang_zh))) {
                        switchLanguage(Locale.CHINESE);
                        selectLagInfo = "zh";
                    } else {
                        switchLanguage(Locale.ENGLISH);
                        selectLagInfo = "en";
                    }
                    // This stored code is what init reads back to choose the label the next time
                    // the screen is created.
                    Util.keepSelectLagInfo(this,selectLagInfo);
                    // 告诉服务器
                    HttpSetLanguage hsl = new HttpSetLanguage(this);
                    hsl.setLag();
                    hsl.setLoadDataInstance(new HttpSetLanguage.CallBackLoadData() {
                        @Override
                        public void LoadDataSuccess(boolean isSuccess) {

                        }
                    });
                }
            } catch (Resources.NotFoundException e) {
                LogUtil.e(getClass(), "onActivityResult", e);
            }
        }
    }

    /**
     * 切换文字
     */
    private void switchLanguage(Locale locale) {
        // Changes the locale in this activity's resource configuration, then finishes through
        // reStartApp.
        NewsCenterNewActivity.messageType = 3;
        //获取resources资源对象
        Resources resources = getResources();
        //获取DisplayMetrics  显示metrics的所有信息的结构，包括显示密度和字体缩放
        DisplayMetrics metrics = resources.getDisplayMetrics();
        //获取config对象
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        //更新配置
        resources.updateConfiguration(config, metrics);
        reStartApp();
    }
    /**
     * 重启app
     */
    private void reStartApp() {
        // Clears two stored filter strings, reports RESULT_OK to the launching activity and
        // finishes. It does not start any activity itself.
        Util.clearSPFilterStr(this);
        Util.clearSPGuanFangFilterStr(this);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public String getActivitySimpleName() {
        // Fixed name returned to BaseActivity in place of a class name lookup.
        return "AccountSettingActivity";
    }

    /**
     * Passes the title, the current selection and the options under the keys "pageTitle",
     * "hasSelectedText" and "filterList", and starts the picker for a result with the given
     * request code.
     */
    private void startIntentToFilterListActivity(String PageTitle, String hasSelectedText, ArrayList<String> filterList, int request) {
        try {
            Intent intent = new Intent(this, FilterListActivity.class);
            intent.putExtra("pageTitle", PageTitle);
            intent.putExtra("hasSelectedText", hasSelectedText);
            intent.putStringArrayListExtra("filterList", filterList);
            startActivityForResult(intent, request);
            Util.ActivitySkip(this);
        } catch (Exception e) {
            LogUtil.e(getClass(), "startIntentToFilterListActivity", e);
        }
    }

    /**
     * On confirm, the dialog is dismissed, a progress dialog is shown, all cache is cleared with a
     * success message, and then the size label is read again. The inner try means a failed size
     * read is only logged.
     */
    private void showClearCacheCustomDialog() {
        try {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle(R.string.public_hint);
            builder.setMessage(R.string.account_setting_hint_cache);
            builder.setPositiveButton(R.string.public_confirm, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Util.showDialog(AccountSettingActivity.this);
                    DataCleanManager.clearAllCache(AccountSettingActivity.this, getResources().getString(R.string.account_setting_clear_ok));
                    try {
                        String textCacheSize = DataCleanManager.getTotalCacheSize(AccountSettingActivity.this);//获取更新后的文件缓存大小
                        textViewCacheSize.setText(textCacheSize);//设置文件缓存更新后的大小
                    } catch (Exception e) {
                        LogUtil.e(this.getClass(), "changeHeader", e);
                    }
                }
            });
            builder.setNegativeButton(R.string.public_off, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } catch (Exception e) {
            LogUtil.e(this.getClass(), "showClearCacheCustomDialog", e);
        }
    }

    // 保存搜索及记录
    private void saveSearchRecord() {
        // Sends the user id as MemberId and the new search terms joined by commas as
        // SearchContent; for example, ["shoes","bag"] becomes "shoes,bag".
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("MemberId", Util.getUserIdFromSharedPreferce(this));
        paramsMap.put("SearchContent", String.join(",", SearchConstants.INSTANCE.getSearchNewList()));
        SearchHttpManager.INSTANCE.sendSaveRecord(paramsMap, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                // A BaseBean response is logged with its message and result, and any other value
                // is logged as a failure. Returning null stands in for Kotlin's Unit in this Java
                // implementation of Function1.
                if (o instanceof BaseBean) {
                    BaseBean baseBean = (BaseBean) o;
                    Log.e("SearchHttpManager==", "保存成功===" + baseBean.getMsg() + "==" + baseBean.getResult());
                } else {
                    Log.e("SearchHttpManager==", "保存失败===" + o);
                }
                return null;
            }
        });

    }
}
