/*
 * Shows a static registration-success page: three text lines from string resources, the second
 * rendered from HTML, and a button that opens NewbieTeachActivity. changeHeader adapts the shared
 * header: it hides the search box, shows the back-and-title block with a fixed title, and hides
 * the back button's container. Each setup step catches and logs its own exceptions.
 */
package com.callavio.card;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.callavio.card.newbie.teach.NewbieTeachActivity;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;

public class RegisterSucActivity extends BaseActivity {

    private TextView tv_title;
    private TextView tv_value1;
    private TextView tv_value2;
    private TextView tv_value3;
    private Button btn_bind_account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_suc);
        // changeHeader runs first, but its failures are caught inside it, so a broken header still
        // lets initView fill the body.
        changeHeader();
        initView();
    }

    private void initView() {
        try {
            tv_title = (TextView) findViewById(R.id.tv_title);
            tv_value1 = (TextView) findViewById(R.id.tv_value1);
            tv_value2 = (TextView) findViewById(R.id.tv_value2);
            tv_value3 = (TextView) findViewById(R.id.tv_value3);
            btn_bind_account = (Button) findViewById(R.id.btn_bind_account);
            tv_value1.setText(getResources().getString(R.string.activity_register_suc_text1));
            // Html.fromHtml lets markup inside this string resource show as styled text.
            tv_value2.setText(Html.fromHtml(getResources().getString(R.string.activity_register_suc_text2)));
            tv_value3.setText(getResources().getString(R.string.activity_register_suc_text3));
            btn_bind_account.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finish is not called, so this page stays on the stack under
                    // NewbieTeachActivity.
                    Intent intent = new Intent(RegisterSucActivity.this, NewbieTeachActivity.class);
                    startActivity(intent);
                }
            });
        } catch (Exception e) {
            Util.showLog(RegisterSucActivity.class, "initView", e);
        }
    }

    private void changeHeader() {
        try {
            View view = findViewById(R.id.header_item);
            view.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            view.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);
            ImageButton btn = (ImageButton) view.findViewById(R.id.image_back);
            ((View) btn.getParent()).setVisibility(View.GONE);
            TextView textView = (TextView) view.findViewById(R.id.text_title);
            textView.setText(getResources().getString(R.string.activity_register_suc_title));
            btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    finish();
                    Util.ActivityExit(RegisterSucActivity.this);
                }
            });
        } catch (Exception e) {
            LogUtil.e(getClass(), "changeHeader()", e);
        }
    }

    @Override
    public String getActivitySimpleName() {
        // Returns the plain class name, "RegisterSucActivity".
        return RegisterSucActivity.class.getSimpleName();
    }

}
