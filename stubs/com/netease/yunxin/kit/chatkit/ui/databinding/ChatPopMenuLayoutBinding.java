// Stand-in for the NetEase yunxin chatkit-ui view binding: long-press menu body (views built in code).
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.utils.SizeUtils;

/**
 * Only inflate(LayoutInflater) exists here, unlike a generated view binding, which also has
 * inflate with parent and attach flag, and bind(View).
 */
public final class ChatPopMenuLayoutBinding implements ViewBinding {
    private final FrameLayout root;
    public final RecyclerView recyclerView;

    private ChatPopMenuLayoutBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ChatPopMenuLayoutBinding inflate(LayoutInflater inflater) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(SizeUtils.dp2px(8));
        root.setBackground(background);
        int pad = SizeUtils.dp2px(8);
        root.setPadding(pad, pad, pad, pad);
        RecyclerView list = new RecyclerView(inflater.getContext());
        root.addView(list);
        return new ChatPopMenuLayoutBinding(root, list);
    }
}
