// Stand-in for the chatkit-ui copy: clicks on the goods and order cards of the chat list.
package com.netease.yunxin.kit.chatkit.ui.interfaces;

import android.view.View;

import com.im.commonlib.GoodCardAttachment;
import com.im.commonlib.OrderCardBaseAttachment;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public interface IMessageItemClickListener {
    void onGoodsClick(View view, int position, ChatMessageBean message, GoodCardAttachment attachment);

    void onOrderClick(View view, int position, ChatMessageBean message, OrderCardBaseAttachment attachment);
}
