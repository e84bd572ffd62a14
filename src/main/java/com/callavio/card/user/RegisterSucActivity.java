/*
 * Shows the registration-success page. changeHeader sets the header title and hides its back
 * button, then initView fills three text views from string resources and sends the bind-account
 * button to NewbieTeachActivity.
 */
package com.callavio.card.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.newbie.teach.NewbieTeachActivity;
import com.callavio.card.util.LogUtil;
import com.callavio.card.util.Util;

/**
 * 注册成功跳转的页面
 */

public class RegisterSucActivity extends BaseActivity {
    private TextView tv_title;
    private TextView tv_value1, tv_value2, tv_value3;
    private Button btn_bind_account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_suc);

        changeHeader();

        initView();
    }

    private void initView() {

        try {
            //标题栏
            tv_title = (TextView) findViewById(com.customer.R.id.tv_title);

            tv_value1 = (TextView) findViewById(R.id.tv_value1);
            tv_value2 = (TextView) findViewById(R.id.tv_value2);
            tv_value3 = (TextView) findViewById(R.id.tv_value3);
            btn_bind_account = (Button) findViewById(R.id.btn_bind_account);
            tv_value1.setText(getResources().getString(R.string.activity_register_suc_text1));

            // The second text is parsed as HTML, so markup in the string resource shows as
            // formatting.
            tv_value2.setText(Html.fromHtml(getResources().getString(R.string.activity_register_suc_text2)));

            tv_value3.setText(getResources().getString(R.string.activity_register_suc_text3));

            btn_bind_account.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens NewbieTeachActivity without finishing this page, so going back returns
                    // here.
                    Intent intent = new Intent(RegisterSucActivity.this, NewbieTeachActivity.class);
                    RegisterSucActivity.this.startActivity(intent);
                }
            });
        } catch (Exception e) {
            // Errors are logged, and the page keeps whatever was set before the failure.
            Util.showLog(RegisterSucActivity.class, "initView", e);
        }

    }

    /**
     * 初始化状态栏按钮及标题
     */
    private void changeHeader() {
        // A missing header view makes this throw; the error is logged and the header keeps its
        // layout defaults.
        try {
            View viewHeader = findViewById(R.id.header_item);
            viewHeader.findViewById(R.id.et_search_market_header).setVisibility(View.GONE);
            viewHeader.findViewById(R.id.head_btn_back_and_title).setVisibility(View.VISIBLE);

            ImageButton headBtnReturn = (ImageButton) viewHeader.findViewById(R.id.image_back);
            ((View) headBtnReturn.getParent()).setVisibility(View.GONE);
            TextView title = (TextView) viewHeader.findViewById(R.id.tv_title);
            //状态栏标题
            title.setText(getResources().getString(R.string.activity_register_suc_title));
            // The back button's parent is hidden just above, so this listener runs only if that
            // container is shown again.
            headBtnReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
        return "RegisterSucActivity";
    }
}
