/*
 * Shows the store-add layout and wires its title bar so the left button closes the screen;
 * onCreate sets the content view before init looks up the bar.
 */
package com.callavio.card.main.KaTaoStore;

import android.os.Bundle;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;

public class StroeAddActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_add);
        init();

    }
    private void init(){
        // The title bar id comes from the com.customer R class, not this module's R.
        TitleBar titleBar = findViewById(com.customer.R.id.titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            // Title and right-button taps are ignored.
            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }


    @Override
    public String getActivitySimpleName() {
        return "StroeAddActivity";
    }
}
