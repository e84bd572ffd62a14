// Stand-in for the NetEase yunxin chatkit-ui: pinned text message row.
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatBasePinViewHolderBinding;

public class FunChatPinTextViewHolder extends FunChatBasePinViewHolder {
    public FunChatPinTextViewHolder(FunChatBasePinViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }
}
