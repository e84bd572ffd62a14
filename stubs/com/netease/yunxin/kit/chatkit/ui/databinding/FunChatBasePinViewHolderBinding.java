// Stand-in for the NetEase yunxin chatkit-ui view binding: row of the pinned-messages list (views built in code).
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.utils.SizeUtils;

/**
 * This stub has no static bind(View), unlike a generated view binding, which also has one.
 */
public final class FunChatBasePinViewHolderBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView tvName;
    public final TextView tvContent;

    private FunChatBasePinViewHolderBinding(LinearLayout root, TextView tvName, TextView tvContent) {
        this.root = root;
        this.tvName = tvName;
        this.tvContent = tvContent;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FunChatBasePinViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = SizeUtils.dp2px(12);
        root.setPadding(pad, pad, pad, pad);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(inflater.getContext());
        TextView content = new TextView(inflater.getContext());
        root.addView(name);
        root.addView(content);
        if (attachToParent) parent.addView(root);
        return new FunChatBasePinViewHolderBinding(root, name, content);
    }
}
