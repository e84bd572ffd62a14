// Stand-in for the NetEase yunxin chatkit-ui: one-to-one chat page (the partner's name, history, incoming messages, text
// input, the input actions that open the app's order pickers named in CustomKey, and the card a picker hands back sent).
package com.netease.yunxin.kit.chatkit.ui.fun.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.im.commonlib.CustomAttachment;
import com.im.commonlib.CustomKey;
import com.im.commonlib.GoodCardAttachment;
import com.im.commonlib.OrderCardAttachment;
import com.im.commonlib.OrderCardBaseAttachment;
import com.im.commonlib.OrderTcgCardAttachment;
import com.im.commonlib.utils.KaTaoSpDataUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.yunxin.kit.chatkit.ui.common.ResultConstant;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.utils.SizeUtils;

import java.util.List;

public class FunChatP2PActivity extends BaseActivity {
    public static final String KEY_ACCOUNT = "chat_account_id";

    protected String sessionId;
    private ArrayAdapter<String> adapter;
    /** The input actions, under the text input. */
    private LinearLayout actions;

    /** Any change of this conversation (sent or received message) reloads the history. */
    private final Observer<List<RecentContact>> recentObserver = contacts -> {
        for (RecentContact contact : contacts) {
            if (TextUtils.equals(contact.getContactId(), sessionId)) {
                loadHistory();
                return;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra(KEY_ACCOUNT);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        int pad = SizeUtils.dp2px(12);
        title.setPadding(pad, pad, pad, pad);
        String name = NIMClient.getService(UserService.class).getUserName(sessionId);
        title.setText(name);
        root.addView(title);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputRow = new LinearLayout(this);
        EditText input = new EditText(this);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.P2P, text), false);
            input.setText("");
        });
        inputRow.addView(send);
        root.addView(inputRow);
        actions = new LinearLayout(this);
        root.addView(actions);
        // the partner's orders as a member (of my sales when I am a seller, else of my purchases) and as a TCG store
        addAction("订单", new Intent().setClassName(this, CustomKey.IM_CHAT_SALE_ORDER).putExtra("realName", name)
                .putExtra("type", "4".equals(KaTaoSpDataUtils.kaTaoGetRegStatusPreferences(this)) ? "1" : "2"));
        addAction("TCG订单", new Intent().setClassName(this, CustomKey.IM_CHAT_TCG_ORDER).putExtra("realName", name)
                .putExtra("type", "1").putExtra("sessionID", sessionId));
        setContentView(root);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        loadHistory();
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        super.onDestroy();
    }

    /** An input action: opens the page (titled with the label) for the card it hands back. */
    protected void addAction(String label, Intent page) {
        Button action = new Button(this);
        action.setText(label);
        action.setOnClickListener(v -> startActivityForResult(page.putExtra("title", label), 1));
        actions.addView(action);
    }

    /** Sends the card a picker handed back: goods (CODE_RESULT_1) or an order (CODE_RESULT_2). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == ResultConstant.CODE_RESULT_1) {
            GoodCardAttachment goods = new GoodCardAttachment();
            goods.goodsName = data.getStringExtra("goodName");
            goods.goodsURL = data.getStringExtra("goodUrl");
            goods.priceStr = data.getStringExtra("price");
            goods.userId = data.getStringExtra("userId");
            goods.cardId = data.getStringExtra("id");
            goods.status = data.getStringExtra("status");
            sendCard(goods);
        } else if (data != null && resultCode == ResultConstant.CODE_RESULT_2) {
            OrderCardBaseAttachment order = "tcg".equals(data.getStringExtra("orderType")) ? new OrderTcgCardAttachment() : new OrderCardAttachment();
            order.goodsName = data.getStringExtra("goodsName");
            order.goodsURL = data.getStringExtra("goodsUrl");
            order.priceStr = data.getStringExtra("totalMoney");
            order.postInfo = data.getStringExtra("fright");
            order.userId = data.getStringExtra("userId");
            order.cardId = data.getStringExtra("cardId");
            order.status = data.getStringExtra("status");
            order.orderCode = data.getStringExtra("orderCode");
            order.orderType = data.getStringExtra("orderType");
            order.cn_usd_Price = data.getStringExtra("cn_usd_Price");
            order.cn_usd_PostInfo = data.getStringExtra("cn_usd_PostInfo");
            order.statusCode = data.getIntExtra("statusCode", 0);
            order.sellerWyAccId = data.getStringExtra("sellerWyAccId");
            sendCard(order);
        }
    }

    /** Sends a goods or order card into the chat, its summary as the message's text. */
    protected void sendCard(CustomAttachment card) {
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, summaryOf(card), card), false);
    }

    protected static String summaryOf(CustomAttachment card) {
        if (card instanceof GoodCardAttachment) {
            GoodCardAttachment goods = (GoodCardAttachment) card;
            return goods.goodsName + "  " + goods.priceStr;
        }
        OrderCardBaseAttachment order = (OrderCardBaseAttachment) card;
        return order.orderCode + "  " + order.status + "  " + order.priceStr;
    }

    /**
     * On every call this stub fetches the latest 100 messages of the conversation again, clears
     * the list and refills it with plain "sender: text" lines in a ListView. Own messages show as
     * 我, and a message with no text shows as its type in brackets. A failed query is ignored, so
     * the old lines stay. The kit's chat page instead draws its rows with message view holders in
     * a RecyclerView list, as ChatMessageListView and FunChatBaseMessageViewHolder imitate.
     */
    private void loadHistory() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, Long.MAX_VALUE);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 100, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> messages) {
                        String me = NIMClient.getService(AuthService.class).getCurrentAccount();
                        adapter.clear();
                        for (IMMessage m : messages) {
                            String text = TextUtils.isEmpty(m.getContent()) ? "[" + m.getMsgType() + "]" : m.getContent();
                            adapter.add((TextUtils.equals(m.getFromAccount(), me) ? "我" : m.getFromAccount()) + ": " + text);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, SessionTypeEnum.P2P);
    }
}
