// Stand-in for the NetEase yunxin chatkit-ui: base holder of a message row; subclasses add their view to the container.
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageRevokedViewBinding;
import com.netease.yunxin.kit.chatkit.ui.interfaces.ChatBaseViewHolder;
import com.netease.yunxin.kit.chatkit.ui.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public abstract class FunChatBaseMessageViewHolder extends ChatBaseViewHolder {
    protected final ChatBaseMessageViewHolderBinding baseViewBinding;
    protected final ViewGroup parent;
    protected int position;
    protected ChatMessageBean currentMessage;
    protected IMessageItemClickListener itemClickListener;
    protected ChatMessageRevokedViewBinding revokedViewBinding;

    public FunChatBaseMessageViewHolder(ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding.getRoot(), viewType);
        baseViewBinding = binding;
        parent = binding.getRoot();
        addViewToMessageContainer();
    }

    protected abstract void addViewToMessageContainer();

    protected ViewGroup getMessageContainer() {
        return baseViewBinding.messageContainer;
    }

    public void setItemClickListener(IMessageItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Own messages sit on the right, received ones on the left. */
    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        currentMessage = data;
        position = getBindingAdapterPosition();
        IMMessage message = data.getMessageData().getMessage();
        boolean mine = TextUtils.equals(message.getFromAccount(), NIMClient.getService(AuthService.class).getCurrentAccount());
        baseViewBinding.getRoot().setGravity(mine ? Gravity.END : Gravity.START);
        getMessageContainer().setVisibility(View.VISIBLE);
        if (revokedViewBinding != null) revokedViewBinding.getRoot().setVisibility(View.GONE);
    }

    /** Shows the recall notice, with its edit action, in place of the message. */
    public void onMessageRevokeStatus(ChatMessageBean data) {
        if (revokedViewBinding == null) {
            revokedViewBinding = ChatMessageRevokedViewBinding.inflate(LayoutInflater.from(parent.getContext()), baseViewBinding.getRoot(), true);
            revokedViewBinding.tvAction.setText("重新编辑");
        }
        revokedViewBinding.tvContent.setText(MessageRevokeTip.getRevokeTipContent(data.getMessageData().getMessage(), null));
        revokedViewBinding.tvAction.setVisibility(View.VISIBLE);
        revokedViewBinding.getRoot().setVisibility(View.VISIBLE);
        getMessageContainer().setVisibility(View.GONE);
    }
}
