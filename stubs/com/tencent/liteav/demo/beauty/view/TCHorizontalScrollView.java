// Stand-in for the liteav demo's TCHorizontalScrollView: a horizontal scroll view; the project only names its type.
package com.tencent.liteav.demo.beauty.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class TCHorizontalScrollView extends HorizontalScrollView {
    public TCHorizontalScrollView(Context context) {
        super(context);
    }

    public TCHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
