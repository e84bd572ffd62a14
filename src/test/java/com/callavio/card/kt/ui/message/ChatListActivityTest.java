package com.callavio.card.kt.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.funchat.FunChatP2PActivity;
import com.callavio.card.message.MessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 66: the conversation list (from the message centre's mail entry) and the one-to-one chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatListActivityTest {
    @Test
    public void opensAConversationAndSendsAMessage() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        IMMessage hello = MessageBuilder.createTextMessage("seller7", SessionTypeEnum.P2P, "Is the card still there?");
        hello.setFromAccount("seller7");
        NIMClient.getService(MsgService.class).receiveMessage(hello);

        MessageActivity center = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Intent toList = TestRun.tap(center, R.id.constraintMail);
        assertEquals(ChatListActivity.class.getName(), toList.getComponent().getClassName());

        ChatListActivity chats = Robolectric.buildActivity(ChatListActivity.class, toList).setup().get();
        ListView list = TestRun.find(chats.findViewById(R.id.fl_container), ListView.class);
        View row = list.getAdapter().getView(0, null, list); // the newest conversation first
        assertTrue(((TextView) row.findViewById(android.R.id.text2)).getText().toString().contains("Is the card still there?"));
        list.performItemClick(row, 0, 0);
        Intent toChat = shadowOf(chats).getNextStartedActivity();
        assertEquals(FunChatP2PActivity.class.getName(), toChat.getComponent().getClassName());

        FunChatP2PActivity chat = Robolectric.buildActivity(FunChatP2PActivity.class, toChat).setup().get();
        View page = chat.findViewById(android.R.id.content);
        ListView messages = TestRun.find(page, ListView.class);
        assertEquals(1, messages.getAdapter().getCount());
        TestRun.find(page, EditText.class).setText("Yes, still here");
        TestRun.find(page, Button.class).performClick();
        assertTrue(TestRun.until(() -> messages.getAdapter().getCount() == 2));
        assertTrue(String.valueOf(messages.getAdapter().getItem(1)).endsWith("Yes, still here"));
    }

    @Test
    public void listsASentGoodsCardAsAnItem() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        Intent goods = new Intent(RuntimeEnvironment.getApplication(), FunChatP2PActivity.class)
                .putExtra("chat_account_id", "seller8").putExtra("type", "1").putExtra("title", "Pikachu promo")
                .putExtra("good_price", "18.00").putExtra("good_id", "812");
        FunChatP2PActivity chat = Robolectric.buildActivity(FunChatP2PActivity.class, goods).setup().get();
        ViewGroup page = (ViewGroup) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0);
        TestRun.find(page.getChildAt(1), Button.class).performClick(); // the card's send

        ChatListActivity chats = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        ListView list = TestRun.find(chats.findViewById(R.id.fl_container), ListView.class);
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(((TextView) row.findViewById(android.R.id.text1)).getText().toString().startsWith("seller8"));
        assertEquals(chats.getString(R.string.katao_chat_reply_message_brief_custom_goods),
                ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
    }
}
