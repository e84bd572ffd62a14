// Stand-in for the NetEase yunxin chatkit-ui: makes the holder of a chat list view type.
package com.netease.yunxin.kit.chatkit.ui.interfaces;

import android.view.ViewGroup;

public interface IChatViewHolderFactory {
    ChatBaseViewHolder createViewHolder(ViewGroup parent, int viewType);
}
