// Stand-in for the NetEase yunxin chatkit-ui: title bar of the chat page (layout container here).
package com.netease.yunxin.kit.chatkit.ui.fun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChatBackTitleBar extends FrameLayout {
    public ChatBackTitleBar(Context context) {
        super(context);
    }

    public ChatBackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
