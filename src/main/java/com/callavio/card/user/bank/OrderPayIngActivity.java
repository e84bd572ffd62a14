/*
 * Shows an in-progress payment screen for the order whose OrderID arrives in the intent. Both the
 * title bar back arrow and tv_back open FastPayBankListActivity with that id under "orderId" and
 * then close this screen.
 */
package com.callavio.card.user.bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.coorchice.library.SuperTextView;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.callavio.card.BaseActivity;
import com.callavio.card.R;

public class OrderPayIngActivity extends BaseActivity {
    private int type=2;
    private String OrderID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ing);
        OrderID = getIntent().getStringExtra("OrderID");
        SuperTextView tv_back = (SuperTextView) findViewById(R.id.tv_back);

        // Falls back to 2 when the intent carries no "type" extra.
        type = getIntent().getIntExtra("type",2);

        TitleBar titleBar = (TitleBar) findViewById(com.customer.R.id.titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The back arrow always passes type 2, while tv_back passes the type received in
                // the intent.
                Intent jump = new Intent(OrderPayIngActivity.this, FastPayBankListActivity.class);
                jump.putExtra("orderId",OrderID);
                jump.putExtra("type", 2);
                startActivity(jump);
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent jump = new Intent(OrderPayIngActivity.this, FastPayBankListActivity.class);
                jump.putExtra("orderId",OrderID);
                jump.putExtra("type", type);
                startActivity(jump);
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
        return  "OrderPayIngActivity" ;
    }
}
