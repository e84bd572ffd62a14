/*
 * onCreate first builds the kit's chat page, then adds the goods action. When there is a session
 * and a signed-in user, it asks the server for the partner's IM info and stores his seller status.
 * It then reads the goods or order card from the launch intent. If there is one, it puts a bar
 * with the card's summary and a send button directly under the page title.
 */
package com.callavio.card.funchat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callavio.card.bean.UserChatInfo;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.util.AccountImInfoRequest;
import com.callavio.card.util.Util;
import com.im.commonlib.CustomAttachment;
import com.im.commonlib.GoodCardAttachment;
import com.im.commonlib.OrderCardAttachment;
import com.im.commonlib.OrderCardBaseAttachment;
import com.im.commonlib.OrderTcgCardAttachment;
import com.im.commonlib.utils.KaTaoSpDataUtils;

/**
 * The app's one-to-one chat with the account in "chat_account_id": the kit's chat page, with the
 * goods picker among its input actions. Opened from a goods page ("type" 1) or an order ("type"
 * 2), it also offers that goods or order as a card above the messages, which the send button
 * sends into the chat.
 */
public class FunChatP2PActivity extends com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker gets type "1", this chat's sessionId as "id", and the "shop_name" extra
        // passed through from this screen's own intent.
        addAction("商品", new Intent(this, ChatKaTaoGoodsListActivity.class).putExtra("type", "1").putExtra("id", sessionId)
                .putExtra("shop_name", getIntent().getStringExtra("shop_name")));
        // The partner's seller status (RegStatu 1: a seller), which the goods picker reads to offer his goods.
        UserInfo me = Util.getUserInfo(this);
        // Without a session or a signed-in user no request is made, and the stored seller status
        // keeps whatever value it had before.
        if (!TextUtils.isEmpty(sessionId) && me != null) {
            AccountImInfoRequest partner = new AccountImInfoRequest(this);
            partner.setCallBack(new AccountImInfoRequest.loadDataCallBack<UserChatInfo>() {
                @Override
                public void loadDataSuccess(UserChatInfo info) {
                    // Stored as text and shared through the app's preferences, so each chat opened
                    // overwrites the value left by the previous partner.
                    KaTaoSpDataUtils.setKaTaoOtherImInfo(FunChatP2PActivity.this, String.valueOf(info.getData().getSellRegStatu()));
                }
            });
            // The request carries both accounts: the partner's sessionId and the signed-in
            // member's WyAccId.
            partner.httpUserRequest(sessionId, me.WyAccId);
        }
        CustomAttachment card = cardOf(getIntent());
        // A plain chat, or a card without a session to send it to, gets no bar.
        if (card == null || TextUtils.isEmpty(sessionId)) {
            return;
        }
        String summary = summaryOf(card);
        LinearLayout bar = new LinearLayout(this);
        TextView text = new TextView(this);
        text.setText(summary);
        // Zero width with weight 1 lets the summary fill the row beside the button.
        bar.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        // One tap sends the card and hides the bar for good, so each launch offers the card once.
        send.setOnClickListener(v -> {
            sendCard(card);
            bar.setVisibility(View.GONE);
        });
        bar.addView(send);
        // under the kit page's title
        ViewGroup page = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // Relies on the content frame's first child being the kit page's layout; index 1 places
        // the bar right after its first child.
        page.addView(bar, 1);
    }

    /** The card the opener passed, or null for a plain chat. */
    private static CustomAttachment cardOf(Intent intent) {
        // Only the two known "type" values build a card; any other value, or none, gives null.
        String type = intent.getStringExtra("type");
        if ("1".equals(type)) {
            GoodCardAttachment goods = new GoodCardAttachment();
            goods.goodsName = intent.getStringExtra("title");
            goods.goodsURL = intent.getStringExtra("image");
            goods.priceStr = intent.getStringExtra("good_price");
            goods.userId = intent.getStringExtra("good_userid");
            goods.cardId = intent.getStringExtra("good_id");
            // The status is an int extra stored as text, so a missing extra becomes "0".
            goods.status = String.valueOf(intent.getIntExtra("good_status", 0));
            return goods;
        }
        if ("2".equals(type)) {
            String orderType = intent.getStringExtra("order_type");
            // "tcg" selects the TCG order card. Any other order_type, including none, selects the
            // ordinary order card, and both get the same fields.
            OrderCardBaseAttachment order = "tcg".equals(orderType) ? new OrderTcgCardAttachment() : new OrderCardAttachment();
            order.goodsURL = intent.getStringExtra("order_image");
            order.cardId = intent.getStringExtra("order_id");
            order.orderCode = intent.getStringExtra("order_code");
            order.orderType = orderType;
            order.status = intent.getStringExtra("order_status");
            order.priceStr = intent.getStringExtra("order_total_price");
            order.postInfo = intent.getStringExtra("order_freight");
            order.cn_usd_Price = intent.getStringExtra("cn_usd_Price");
            order.cn_usd_PostInfo = intent.getStringExtra("cn_usd_PostInfo");
            // Defaults to 0 when the opener passes no status code.
            order.statusCode = intent.getIntExtra("order_cn_statusCode", 0);
            order.sellerWyAccId = intent.getStringExtra("order_cn_sellerWyAccId");
            return order;
        }
        return null;
    }
}
