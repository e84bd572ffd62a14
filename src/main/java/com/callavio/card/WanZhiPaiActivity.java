/*
 * Shows one static screen: onCreate only inflates activity_wanzhipai_layout, and
 * getActivitySimpleName returns a fixed name for it.
 */
package com.callavio.card;

import android.os.Bundle;

public class WanZhiPaiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wanzhipai_layout);

    }

    @Override
    public String getActivitySimpleName() {
        return "WanZhiPaiActivity";
    }
}
