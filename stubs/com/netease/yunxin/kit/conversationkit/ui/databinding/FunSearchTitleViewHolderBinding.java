// Stand-in for the NetEase yunxin conversationkit-ui view binding: section title row (views built in code).
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.netease.yunxin.kit.common.utils.SizeUtils;

public final class FunSearchTitleViewHolderBinding implements ViewBinding {
    public final TextView tvTitle;

    private FunSearchTitleViewHolderBinding(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return tvTitle;
    }

    public static FunSearchTitleViewHolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        TextView title = new TextView(inflater.getContext());
        int pad = SizeUtils.dp2px(12);
        title.setPadding(pad, pad / 2, pad, pad / 2);
        title.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (attachToParent) parent.addView(title);
        return new FunSearchTitleViewHolderBinding(title);
    }
}
