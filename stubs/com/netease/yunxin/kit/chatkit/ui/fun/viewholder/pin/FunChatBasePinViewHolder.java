// Stand-in for the NetEase yunxin chatkit-ui: row of the pinned-messages list (sender and message text).
package com.netease.yunxin.kit.chatkit.ui.fun.viewholder.pin;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatBasePinViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.interfaces.ChatBaseViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class FunChatBasePinViewHolder extends ChatBaseViewHolder {
    protected final FunChatBasePinViewHolderBinding binding;

    public FunChatBasePinViewHolder(FunChatBasePinViewHolderBinding binding, int viewType) {
        super(binding.getRoot(), viewType);
        this.binding = binding;
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        IMMessage message = data.getMessageData().getMessage();
        binding.tvName.setText(message.getFromAccount());
        binding.tvContent.setText(TextUtils.isEmpty(message.getContent()) ? "[" + message.getMsgType() + "]" : message.getContent());
    }
}
