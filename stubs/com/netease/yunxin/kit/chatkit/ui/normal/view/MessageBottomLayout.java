// Stand-in for the NetEase yunxin chatkit-ui: input area of the chat page (layout container here).
package com.netease.yunxin.kit.chatkit.ui.normal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MessageBottomLayout extends LinearLayout {
    public MessageBottomLayout(Context context) {
        super(context);
    }

    public MessageBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
