// Stand-in for the NetEase yunxin common-ui: base activity of the kit screens.
package com.netease.yunxin.kit.common.ui.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
