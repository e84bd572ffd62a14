// Stand-in for the NetEase yunxin chatkit-ui: pinned file message row.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatBasePinViewHolderBinding;

public class FunChatFilePinViewHolder extends FunChatBasePinViewHolder {
    public FunChatFilePinViewHolder(FunChatBasePinViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }
}
