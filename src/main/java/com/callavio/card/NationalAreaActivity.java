/*
 * Plain AppCompatActivity that only inflates the activity_national_area layout and has no logic of
 * its own.
 */
package com.callavio.card;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class NationalAreaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_national_area);
    }
}
