/*
 * Lets the user add or edit a bid remark: a remark passed in the launching intent under
 * "RemarksContent" prefills the text field, and tapping the add button returns the trimmed text
 * under the same key with result code MRKS. The back button finishes without setting a result.
 */
package com.callavio.card.goods.bid;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.callavio.card.BaseActivity;
import com.callavio.card.R;
import com.callavio.card.util.Util;

//备注
public class BidreMarksActivity extends BaseActivity {
    /**
     * Result code passed to setResult when the remark is confirmed.
     */
    public final int MRKS = 0x90;
    private String BidreMarks;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bidremarks);
        // Must run before initView, which reads BidreMarks to choose the title and prefill the
        // field.
        getIntentVlaue(getIntent());
        initView();
    }

    @Override
    public String getActivitySimpleName() {
        return null;
    }

    private void initView() {
        TextView title = (TextView) findViewById(com.customer.R.id.tv_title);
        ImageView back = (ImageView) findViewById(R.id.iv_back);
        TextView tv_add = (TextView) findViewById(R.id.tv_add);
        EditText et_remark = (EditText) findViewById(R.id.et_remark);
        Util.showSoftKey(et_remark,this);
        back.setOnClickListener(v -> {
            finish();
        });

        //添加或编辑完成
        tv_add.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("RemarksContent", et_remark.getText().toString().trim());
            setResult(MRKS, intent);
            finish();
        });

        // An absent or empty remark means add mode; otherwise edit mode shows the existing text
        // for editing.
        if (TextUtils.isEmpty(BidreMarks)) {
            title.setText(getResources().getString(R.string.bid_add_remarks));
        } else {
            title.setText(getResources().getString(R.string.bid_edit_remarks));
            et_remark.setText(BidreMarks);
        }
    }

    private void getIntentVlaue(Intent dataIntent) {
        Intent intent = getIntent();
        BidreMarks = intent.getStringExtra("RemarksContent");
    }
}
