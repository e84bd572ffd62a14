// Stand-in for the NetEase yunxin common-ui: recycler row bound to one item.
package com.netease.yunxin.kit.common.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected ViewHolderClickListener<T> itemListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setItemOnClickListener(ViewHolderClickListener<T> listener) {
        itemListener = listener;
    }

    public abstract void onBindData(T data, int position);
}
