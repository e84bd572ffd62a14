/*
 * Shows a fixed in-progress screen from the activity_ing layout, and lets the caller replace the
 * text of tv_bank_ing through the "type" extra. Beyond that the screen has no logic: the title
 * bar's left button and the tv_back view both just close it.
 */
package com.callavio.card.user.guarantee;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;

public class GuaranteePayIngActivity extends BaseActivity {
    private String type="", OrderID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ing);
        OrderID = getIntent().getStringExtra("OrderID");

        SuperTextView tvBack = findViewById(R.id.tv_back);
        TextView tv_bank_ing = findViewById(R.id.tv_bank_ing);
        type = getIntent().getStringExtra("type");
        // Without a "type" extra the layout's own text for tv_bank_ing stays in place.
        if (type != null){
            tv_bank_ing.setText(type);
        }

        // The title bar id comes from the com.customer resource class, not this module's R, so the
        // layout must contain that library's title bar or the listener call below fails on null.
        TitleBar mTitleBar = findViewById(com.customer.R.id.titleBar);
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View view) {
            }
        });

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public String getActivitySimpleName() {
        return GuaranteePayIngActivity.class.getSimpleName();
    }
}
