/*
 * Acts as the launch screen. onCreate first copies launch data into static fields on Util: the
 * extInfo JSON when it is present, otherwise the query parameters of a VIEW intent. It then either
 * closes at once, when MessageTencentReceiver.isPush is set, or waits 500 ms before routing. After
 * the delay it goes to MainActivity, passing the chat account extras, when Util.getVersionInfo
 * returns true, and to GuideActivity otherwise. onDestroy drops the pending delayed task so it
 * cannot start a screen after this one is gone.
 */
package com.callavio.card.Launcher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.kt.bean.wxentry.WXEntryBean;
import com.callavio.card.main.GuideActivity;
import com.callavio.card.main.MainActivity;
import com.callavio.card.push.MessageTencentReceiver;
import com.callavio.card.util.ImmersionBarManger;
import com.callavio.card.util.Util;

public class LoadingActivity extends BaseActivity {

    private Handler hanldler;
    private String extInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBarManger.setImmersionBarTransparent(this);
        setContentView(R.layout.activity_loading);
        Intent intent = getIntent();
        // extInfo has to be stored before getCardIdFromWeb runs, because that method decides its
        // path from this field.
        extInfo = intent.getStringExtra("extInfo");
        String chat_account_id=intent.getStringExtra("chat_account_id");
        String chat_account_type=intent.getStringExtra("chat_account_type");
        // This runs before the push check, so the Util fields are filled even when the page closes
        // immediately below.
        getCardIdFromWeb();
        hanldler = new Handler();

        // 由推送启动时直接关闭页面
        if(MessageTencentReceiver.isPush){
           finish();
            // The flag is cleared so that the next ordinary launch takes the delayed route instead
            // of closing again.
            MessageTencentReceiver.isPush=false;
            return;
        };

        // The chat account values are captured from the launch intent, so the new intent carries
        // whatever the launcher received, including null.
        hanldler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Util.getVersionInfo(LoadingActivity.this)) {
                    Intent intent = new Intent(LoadingActivity.this, MainActivity.class);
                    intent.putExtra("isFirst", true);
                    intent.putExtra("chat_account_id",chat_account_id);
                    intent.putExtra("chat_account_type",chat_account_type);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(LoadingActivity.this, GuideActivity.class));
                }
                Util.ActivitySkip(LoadingActivity.this);
                Log.e("tencent=.xg.test.push==",""+"启动页面"+MessageTencentReceiver.isPush);
                finish();
            }
        }, 500);
    }

    /**
     * A non-empty extInfo takes priority and the URI is then ignored. For a link such as
     * ...?id=12&tid=3&type=1, the fields become "12", "3" and "1". A missing parameter stores
     * null. Any exception is swallowed, so a parse failure leaves the Util fields as they were.
     */
    private void getCardIdFromWeb() {
        try {
            if (extInfo != null && !extInfo.equals("")) {
                LogUtils.e("extInfo");
                getCardIdToStartWx();
            } else {

                Intent intent = getIntent();
                String action = intent.getAction();

                if (Intent.ACTION_VIEW.equals(action)) {
                    Uri uri = intent.getData();

                    if (uri != null) {
                        Util.CardIdFromWeb = uri.getQueryParameter("id");
                        Util.TeamIdFromWeb = uri.getQueryParameter("tid");
                        Util.TypeWeb = uri.getQueryParameter("type");
                        LogUtils.e("extInfo type ", uri.getQueryParameter("type"));
                        LogUtils.e("extInfo tid ", uri.getQueryParameter("tid"));
                        LogUtils.e("extInfo id ", uri.getQueryParameter("id"));
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * If extInfo is not valid JSON, Gson throws, and the catch in getCardIdFromWeb absorbs it. The
     * ""+ prefix turns a null id or type into the text "null" rather than null.
     */
    private void getCardIdToStartWx() {
        LogUtils.eTag("LoadingActivity",""+extInfo);
        Gson gson = new Gson();
        WXEntryBean wxEntryBean = gson.fromJson(extInfo, WXEntryBean.class);
        LogUtils.eTag("LoadingActivity",""+wxEntryBean.getId());
        LogUtils.eTag("LoadingActivity",""+wxEntryBean.getType());
        Util.WxentryId = ""+wxEntryBean.getId();
        Util.WxentryType = ""+wxEntryBean.getType();
    }

    @Override
    public String getActivitySimpleName() {
        return "LoadingActivity";
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (hanldler != null) {
            // Removing every queued callback stops the 500 ms task from starting MainActivity or
            // GuideActivity after the screen is destroyed.
            hanldler.removeCallbacksAndMessages(null);
        }
        hanldler = null;
    }
}
