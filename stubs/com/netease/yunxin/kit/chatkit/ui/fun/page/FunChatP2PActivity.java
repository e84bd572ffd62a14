// Stand-in for the NetEase yunxin chatkit-ui: one-to-one chat page (history, incoming messages, text input).
package com.netease.yunxin.kit.chatkit.ui.fun.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.utils.SizeUtils;

import java.util.List;

public class FunChatP2PActivity extends BaseActivity {
    public static final String KEY_ACCOUNT = "chat_account_id";

    protected String sessionId;
    private ArrayAdapter<String> adapter;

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
        title.setText(sessionId);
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
        setContentView(root);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        loadHistory();
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        super.onDestroy();
    }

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
