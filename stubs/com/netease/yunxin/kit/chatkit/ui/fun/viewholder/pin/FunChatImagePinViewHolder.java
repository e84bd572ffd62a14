// Stand-in for the NetEase yunxin chatkit-ui: pinned image message row.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatBasePinViewHolderBinding;

public class FunChatImagePinViewHolder extends FunChatBasePinViewHolder {
    public FunChatImagePinViewHolder(FunChatBasePinViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }
}
