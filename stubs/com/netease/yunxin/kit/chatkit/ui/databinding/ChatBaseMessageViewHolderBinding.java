// Stand-in for the NetEase yunxin chatkit-ui view binding: chat row frame holding the message container (views built in code).
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.utils.SizeUtils;

/**
 * This stub has no static bind(View), unlike a generated view binding, which also has one.
 */
public final class ChatBaseMessageViewHolderBinding implements ViewBinding {
    private final LinearLayout root;
    public final FrameLayout messageContainer;

    private ChatBaseMessageViewHolderBinding(LinearLayout root, FrameLayout messageContainer) {
        this.root = root;
        this.messageContainer = messageContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ChatBaseMessageViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = SizeUtils.dp2px(8);
        root.setPadding(pad, pad, pad, pad);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(inflater.getContext());
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (attachToParent) parent.addView(root);
        return new ChatBaseMessageViewHolderBinding(root, container);
    }
}
