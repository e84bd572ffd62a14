/*
 * Shows a section header, preferring the literal title text over the title resource.
 */
package com.netease.yunxin.kit.conversationkit.ui.contactkit;

import android.text.TextUtils;
import android.view.View;

import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.databinding.FunSearchTitleViewHolderBinding;

public class FunTitleViewHolder extends BaseViewHolder<SearchTitleBean> {
    private FunSearchTitleViewHolderBinding viewBinding;

    public FunTitleViewHolder(View itemView) {
        super(itemView);
    }

    public FunTitleViewHolder(FunSearchTitleViewHolderBinding viewBinding) {
        this(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    public void onBindData(SearchTitleBean data, int position) {
        // A null or empty title falls back to setText(int), so titleRes must then be a valid
        // string resource id.
        if (TextUtils.isEmpty(data.title)){
            viewBinding.tvTitle.setText(data.titleRes);
        }else{
            viewBinding.tvTitle.setText(data.title);
        }


    }
}
