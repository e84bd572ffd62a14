/*
 * Shows a chat message whose attachment is a goods card or one of two order-card kinds in one card
 * layout. The base holder calls addViewToMessageContainer to create the card binding, then
 * bindData picks a branch by attachment type. Goods cards show an image and title with blank price
 * fields, while order cards go through setData to fill the order number, price, close label and
 * freight text. Each branch makes a card click report the holder's current position and message to
 * the item click listener.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.view.message.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.im.commonlib.GoodCardAttachment;
import com.im.commonlib.OrderCardAttachment;
import com.im.commonlib.OrderCardBaseAttachment;
import com.im.commonlib.OrderTcgCardAttachment;
import com.im.commonlib.utils.ChatOrderStatusUtil;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.FunChatMessageGoodsCardHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public class ChatGoodsCardMessageViewHolder extends FunChatBaseMessageViewHolder {
    FunChatMessageGoodsCardHolderBinding textBinding;

    public ChatGoodsCardMessageViewHolder(
            ChatBaseMessageViewHolderBinding binding, int type) {
        super(binding, type);
    }

    @Override
    protected void addViewToMessageContainer() {
        // Passing true attaches the card to the message container; textBinding must exist before
        // bindData, or every view access below fails.
        textBinding =
                FunChatMessageGoodsCardHolderBinding.inflate(
                        LayoutInflater.from(parent.getContext()), getMessageContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        super.bindData(data, lastMessage);
        // An attachment of any other type matches no branch, so the card views keep whatever they
        // showed before.
        if (data.getMessageData().getMessage().getAttachment() instanceof GoodCardAttachment){
            GoodCardAttachment attachment = (GoodCardAttachment) data.getMessageData().getMessage().getAttachment();
            if (attachment == null) return;
            Log.i("bindData",attachment.goodsURL+"===="+data.getMessageData());
            Glide.with(parent.getContext()).load(attachment.goodsURL).into(textBinding.ivThumb);
            textBinding.tvGoodsTitle.setText(attachment.getGoodsName()); // 商品标题
            // Price and freight are cleared because a recycled holder may still show text from an
            // order card bound earlier.
            textBinding.tvOrderMoney.setText(""); // 价格
            textBinding.tvOrderFreight.setText(""); // 运费信息
            // Only order cards show the close label; setData makes it visible again.
            textBinding.tvOrderClose.setVisibility(View.GONE);
            // The listener is set again on each bind so the click reports this bind's position and
            // message.
            textBinding.clClick.setOnClickListener(v -> itemClickListener.onGoodsClick(v, position, currentMessage,attachment));
        }else if(data.getMessageData().getMessage().getAttachment() instanceof OrderCardAttachment){
            if (data.getMessageData().getMessage().getAttachment() instanceof OrderCardAttachment) {
                OrderCardAttachment orderCardAttachment = (OrderCardAttachment) data.getMessageData().getMessage().getAttachment();
                if (orderCardAttachment == null) return;
                setData(data, orderCardAttachment);
            }
        }else if(data.getMessageData().getMessage().getAttachment() instanceof OrderTcgCardAttachment){
            OrderTcgCardAttachment orderCardAttachment = (OrderTcgCardAttachment) data.getMessageData().getMessage().getAttachment();
            if (orderCardAttachment == null) return;
            setData(data, orderCardAttachment);
        }
    }

    /**
     * Both order attachment types share this method through their common base class, so it reads
     * only base fields.
     */
    public void setData(ChatMessageBean data, OrderCardBaseAttachment orderCardAttachment) {
        Glide.with(parent.getContext()).load(orderCardAttachment.goodsURL).into(textBinding.ivThumb);
        String orderId = orderCardAttachment.orderCode;
        textBinding.tvTitle.setText(orderId); // 订单编号
        String price = orderCardAttachment.priceStr;
        String cn_usd_Price = orderCardAttachment.cn_usd_Price;
        String status = orderCardAttachment.status;
        int code = orderCardAttachment.statusCode;
        String postInfo = orderCardAttachment.postInfo; // 运费信息
        boolean isOverSeas = orderCardAttachment.isOverSeas; // 是否是海外地址
        // The label is made visible before chatMoneyShow, which receives it together with the
        // prices, status, status code and sender account.
        textBinding.tvOrderClose.setVisibility(View.VISIBLE);

        ChatOrderStatusUtil.chatMoneyShow(parent.getContext(), isOverSeas, textBinding.tvOrderMoney , textBinding.tvOrderClose ,status,
                    price, cn_usd_Price, orderCardAttachment.sellerOrderPrice,
                    code, data.getMessageData().getMessage().getFromAccount());
        // Null or empty freight clears the text. Text containing the arrive_pay string is shown as
        // is. Any other text, for example "X", gets the strings_post_fee_text9 prefix, giving that
        // prefix followed by "X".
        if (!TextUtils.isEmpty(postInfo)) {
            if (postInfo.contains(parent.getContext().getString(R.string.arrive_pay))) {
                textBinding.tvOrderFreight.setText(postInfo);
            } else {
                textBinding.tvOrderFreight.setText(parent.getContext().getString(R.string.strings_post_fee_text9) + postInfo); // 运费信息
            }
        } else {
            textBinding.tvOrderFreight.setText("");
        }

        textBinding.clClick.setOnClickListener(v -> itemClickListener.onOrderClick(v, position, currentMessage,orderCardAttachment));
    }


    @Override
    public void onMessageRevokeStatus(ChatMessageBean data) {
        super.onMessageRevokeStatus(data);
        // The action view is hidden only when a revoked view exists and revokeMsgIsEdit returns
        // false for this message.
        if (revokedViewBinding != null
                && !MessageHelper.revokeMsgIsEdit(data)) {
            revokedViewBinding.tvAction.setVisibility(View.GONE);
        }
    }
}
