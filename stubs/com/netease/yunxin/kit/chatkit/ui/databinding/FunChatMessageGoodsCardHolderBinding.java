// Stand-in for the chatkit-ui copy's view binding: goods/order card in a chat row (views built in code).
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.utils.SizeUtils;

/**
 * This stub has no static bind(View), unlike a generated view binding, which also has one.
 */
public final class FunChatMessageGoodsCardHolderBinding implements ViewBinding {
    private final LinearLayout root;
    public final LinearLayout clClick;
    public final ImageView ivThumb;
    public final TextView tvTitle;
    public final TextView tvGoodsTitle;
    public final TextView tvOrderMoney;
    public final TextView tvOrderFreight;
    public final TextView tvOrderClose;

    private FunChatMessageGoodsCardHolderBinding(LinearLayout root, LinearLayout clClick, ImageView ivThumb, TextView[] texts) {
        this.root = root;
        this.clClick = clClick;
        this.ivThumb = ivThumb;
        this.tvTitle = texts[0];
        this.tvGoodsTitle = texts[1];
        this.tvOrderMoney = texts[2];
        this.tvOrderFreight = texts[3];
        this.tvOrderClose = texts[4];
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FunChatMessageGoodsCardHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        LinearLayout click = new LinearLayout(inflater.getContext());
        int pad = SizeUtils.dp2px(8);
        click.setPadding(pad, pad, pad, pad);
        root.addView(click);
        ImageView thumb = new ImageView(inflater.getContext());
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        click.addView(thumb, new LinearLayout.LayoutParams(SizeUtils.dp2px(60), SizeUtils.dp2px(60)));
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(pad, 0, 0, 0);
        click.addView(column);
        TextView[] texts = new TextView[5];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = new TextView(inflater.getContext());
            column.addView(texts[i]);
        }
        if (attachToParent) parent.addView(root);
        return new FunChatMessageGoodsCardHolderBinding(root, click, thumb, texts);
    }
}
