// Stand-in for the NetEase yunxin common-ui: title bar with a back button (layout container here).
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BackTitleBar extends FrameLayout {
    public BackTitleBar(Context context) {
        super(context);
    }

    public BackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
