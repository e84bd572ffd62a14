// Stand-in for the NetEase yunxin chatkit-ui view binding: "message recalled" line with its edit action (views built in code).
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * This stub has no static bind(View), unlike a generated view binding, which also has one.
 */
public final class ChatMessageRevokedViewBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView tvContent;
    public final TextView tvAction;

    private ChatMessageRevokedViewBinding(LinearLayout root, TextView tvContent, TextView tvAction) {
        this.root = root;
        this.tvContent = tvContent;
        this.tvAction = tvAction;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ChatMessageRevokedViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        TextView content = new TextView(inflater.getContext());
        TextView action = new TextView(inflater.getContext());
        root.addView(content);
        root.addView(action);
        if (attachToParent) parent.addView(root);
        return new ChatMessageRevokedViewBinding(root, content, action);
    }
}
