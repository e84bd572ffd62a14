/*
 * Shows an update prompt as an untitled screen that stays open when touched outside. onCreate
 * reads the download url and Description from the launching Intent. init binds the views and puts
 * Description into a scrollable text. The yes button hands the url to any app that handles
 * ACTION_VIEW and closes the prompt, while the no button only closes it. Each step catches and
 * logs its own exceptions instead of letting them escape.
 */
package com.callavio.card;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;

public class CheckUpdateActivity extends BaseActivity {
    private String appAddress;
    private String versionName;

    private String CreateDate;
    private String Description;

    private Button checkout_no;
    private Button checkout_yes;
    private TextView checkout_text;

    private int  localVersionCode;
    private int  versionCode;
    private int color_gray;
    private int color_blue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // requestWindowFeature has to run before setContentView, because Android rejects
            // window features requested after content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setFinishOnTouchOutside(false);//如果为true时, 当触碰到Activity以外的地方, 将会关闭当前Activity
            setContentView(R.layout.activity_check_update);

            // url is final so the click listener below can capture it, and it is only parsed when
            // the button is tapped.
            final String url = getIntent().getStringExtra("url");
            Description = getIntent().getStringExtra("Description");
            // init assigns the button fields, so it has to run before the listeners are attached.
            // It also has to run after Description is read, because it shows that value.
            init();
            checkout_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The url is opened and the prompt finished only when Util.judgeInternet
                        // reports a connection. Otherwise the tap does nothing and the prompt
                        // stays up.
                        if(Util.judgeInternet(CheckUpdateActivity.this)){
                            Intent download = new Intent();
                            download.setAction(Intent.ACTION_VIEW);
                            Uri uri = Uri.parse(url);
                            download.setData(uri);
                            startActivity(download);
                            finish();
                        }
                    } catch (Exception e) {
                        LogUtil.e(getClass(), "checkout_yes.setOnClickListener()---", e);
                    }
                }
            });
            checkout_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        } catch (Exception e) {
            LogUtil.e(getClass(), "onCreate()-----", e);
        }
    }


    private void init() {
        try {
            color_gray = getResources().getColor(R.color.order_detail_bt_unpressed);
            color_blue = getResources().getColor(R.color.check_update_bt_color);
            checkout_yes = (Button) findViewById(R.id.checkupdate_yes);
            checkout_no = (Button) findViewById(R.id.checkupdate_no);
            checkout_text = (TextView) findViewById(R.id.checkupdate_text);
            // ScrollingMovementMethod lets a long Description scroll inside the TextView instead
            // of being cut off.
            checkout_text.setMovementMethod(ScrollingMovementMethod.getInstance());
            checkout_text.setText(Description);
        } catch (Exception e) {
            LogUtil.e(getClass(), "init()---------", e);
        }


    }

    /**
     * Returns this class's simple name through the BaseActivity hook.
     */
    @Override
    public String getActivitySimpleName() {
        return CheckUpdateActivity.class.getSimpleName();
    }
}
