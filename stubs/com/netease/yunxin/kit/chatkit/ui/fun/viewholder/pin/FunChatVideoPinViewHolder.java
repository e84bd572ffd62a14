// Stand-in for the NetEase yunxin chatkit-ui: pinned video message row.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatBasePinViewHolderBinding;

public class FunChatVideoPinViewHolder extends FunChatBasePinViewHolder {
    public FunChatVideoPinViewHolder(FunChatBasePinViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }
}
