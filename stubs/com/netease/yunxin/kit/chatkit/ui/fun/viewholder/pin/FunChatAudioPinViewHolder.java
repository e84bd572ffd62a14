// Stand-in for the NetEase yunxin chatkit-ui: pinned audio message row.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatBasePinViewHolderBinding;

public class FunChatAudioPinViewHolder extends FunChatBasePinViewHolder {
    public FunChatAudioPinViewHolder(FunChatBasePinViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }
}
