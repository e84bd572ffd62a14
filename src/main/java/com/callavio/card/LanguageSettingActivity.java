/*
 * Offers a Chinese and an English option. Choosing one writes that locale into the current
 * Resources configuration, applies it with updateConfiguration, then finishes with RESULT_OK so
 * the caller can react.
 */
package com.callavio.card;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class LanguageSettingActivity extends AppCompatActivity {

    private TextView tv_cn;
    private TextView tv_en;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_language_setting);
        tv_cn=findViewById(R.id.l_cn);
        tv_en=findViewById(R.id.l_en);
        tv_cn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchLanguage(Locale.CHINESE);
            }
        });
        tv_en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchLanguage(Locale.ENGLISH);
            }
        });
    }

    private void switchLanguage(Locale locale) {
        Resources resources = getResources();
        Configuration conf = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Locale local = conf.locale;
        // The Configuration from getConfiguration is changed in place and then pushed back, so
        // resources loaded afterwards use the new locale.
        conf.locale = locale;
        resources.updateConfiguration(conf, dm);
        reStartApp();

    }

    private void reStartApp() {
        setResult(RESULT_OK);
        finish();
    }
}
