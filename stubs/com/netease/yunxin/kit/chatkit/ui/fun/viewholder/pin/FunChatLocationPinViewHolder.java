// Stand-in for the NetEase yunxin chatkit-ui: pinned location message row.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatBasePinViewHolderBinding;

public class FunChatLocationPinViewHolder extends FunChatBasePinViewHolder {
    public FunChatLocationPinViewHolder(FunChatBasePinViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }
}
