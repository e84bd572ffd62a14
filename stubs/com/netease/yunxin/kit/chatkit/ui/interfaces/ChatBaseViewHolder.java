// Stand-in for the NetEase yunxin chatkit-ui: base holder of a chat list row.
package com.netease.yunxin.kit.chatkit.ui.interfaces;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public abstract class ChatBaseViewHolder extends RecyclerView.ViewHolder {
    protected final int type;

    public ChatBaseViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
    }

    public abstract void bindData(ChatMessageBean data, ChatMessageBean lastMessage);
}
