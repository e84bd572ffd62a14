/*
 * Screen that only inflates the activity_left_word_detail layout and supplies its simple name
 * through getActivitySimpleName.
 */
package com.callavio.card;

import android.os.Bundle;

public class LeftWordDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_left_word_detail);
    }

    @Override
    public String getActivitySimpleName() {
        return "LeftWordDetailActivity";
    }
}
