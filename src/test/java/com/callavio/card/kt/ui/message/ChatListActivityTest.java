/*
 * Exercises the conversation list, its search and the one-to-one chat on top of the IM SDK's
 * message service. Messages are injected with receiveMessage. Each screen's started intent is used
 * to build the next screen. Views inside the SDK pages are found by type with TestRun.find rather
 * than by id. Each test signs in a member before it touches the IM service.
 */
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

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.funchat.FunChatP2PActivity;
import com.callavio.card.message.MessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.conversationkit.ui.contactkit.FunSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The conversation list (from the message centre's mail entry), its search and the one-to-one chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatListActivityTest {
    @Test
    public void opensAConversationAndSendsAMessage() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        // The text message is built for account "seller7" and marked as sent from it, so after
        // receiveMessage it shows as an incoming conversation with seller7.
        IMMessage hello = MessageBuilder.createTextMessage("seller7", SessionTypeEnum.P2P, "Is the card still there?");
        hello.setFromAccount("seller7");
        NIMClient.getService(MsgService.class).receiveMessage(hello);

        MessageActivity center = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // TestRun.tap clicks the mail entry and returns the intent it started; that intent then
        // builds the list screen.
        Intent toList = TestRun.tap(center, R.id.constraintMail);
        assertEquals(ChatListActivity.class.getName(), toList.getComponent().getClassName());

        ChatListActivity chats = Robolectric.buildActivity(ChatListActivity.class, toList).setup().get();
        ListView list = TestRun.find(chats.findViewById(R.id.fl_container), ListView.class);
        // getView renders position 0 directly, without layout; text2 holds the latest message
        // text.
        View row = list.getAdapter().getView(0, null, list); // the newest conversation first
        assertTrue(((TextView) row.findViewById(android.R.id.text2)).getText().toString().contains("Is the card still there?"));
        // Clicking row 0 must start the chat activity for that conversation.
        list.performItemClick(row, 0, 0);
        Intent toChat = shadowOf(chats).getNextStartedActivity();
        assertEquals(FunChatP2PActivity.class.getName(), toChat.getComponent().getClassName());

        FunChatP2PActivity chat = Robolectric.buildActivity(FunChatP2PActivity.class, toChat).setup().get();
        View page = chat.findViewById(android.R.id.content);
        ListView messages = TestRun.find(page, ListView.class);
        // The chat opens holding only the received message, so one send must raise the count to 2.
        assertEquals(1, messages.getAdapter().getCount());
        // The first EditText and the first Button found on the page are used as the input and the
        // send button.
        TestRun.find(page, EditText.class).setText("Yes, still here");
        TestRun.find(page, Button.class).performClick();
        assertTrue(TestRun.until(() -> messages.getAdapter().getCount() == 2));
        // Item 1 is the message just sent; its string form ends with the typed text.
        assertTrue(String.valueOf(messages.getAdapter().getItem(1)).endsWith("Yes, still here"));
    }

    /** The conversation page's search finds a chat by the member's name and opens it. */
    @Test
    public void aChatIsFoundByTheMembersName() throws Exception {
        // The first sign-in creates the member whose name will be searched; setting realName in
        // the stub's user table gives the search a name to match.
        UserInfo seller = TestMember.signIn(RuntimeEnvironment.getApplication());
        apistub.State.USERS.get(seller.id).realName = "Misty Waterflower";
        // The second sign-in switches the device to another member, who receives the first
        // member's message and owns the conversation list.
        TestMember.signIn(RuntimeEnvironment.getApplication());
        IMMessage hello = MessageBuilder.createTextMessage(seller.WyAccId, SessionTypeEnum.P2P, "Trade for your Starmie?");
        hello.setFromAccount(seller.WyAccId);
        NIMClient.getService(MsgService.class).receiveMessage(hello);

        ChatListActivity chats = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        TestRun.find(chats.findViewById(R.id.fl_container), TextView.class).performClick(); // the search above the list
        Intent toSearch = shadowOf(chats).getNextStartedActivity();
        assertEquals(FunSearchActivity.class.getName(), toSearch.getComponent().getClassName());
        FunSearchActivity search = Robolectric.buildActivity(FunSearchActivity.class, toSearch).setup().get();
        ((EditText) search.findViewById(R.id.searchEt)).setText("misty");
        RecyclerView found = search.findViewById(R.id.searchRv);
        // Waits until the result list is visible and has exactly one row.
        assertTrue(TestRun.until(() -> found.getVisibility() == View.VISIBLE && found.getAdapter().getItemCount() == 1));
        TestRun.row(found, 0).performClick();
        // The found row must open a chat whose "chat_account_id" extra is the first member's IM
        // account.
        assertEquals(seller.WyAccId, shadowOf(search).getNextStartedActivity().getStringExtra("chat_account_id"));
    }

    @Test
    public void listsASentGoodsCardAsAnItem() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        // The extras carry a listing's title, price and id; from them the chat page shows a card
        // that can be sent to seller8.
        Intent goods = new Intent(RuntimeEnvironment.getApplication(), FunChatP2PActivity.class)
                .putExtra("chat_account_id", "seller8").putExtra("type", "1").putExtra("title", "Pikachu promo")
                .putExtra("good_price", "18.00").putExtra("good_id", "812");
        FunChatP2PActivity chat = Robolectric.buildActivity(FunChatP2PActivity.class, goods).setup().get();
        // The root view of the page; its second child holds the card together with the card's own
        // send button.
        ViewGroup page = (ViewGroup) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0);
        TestRun.find(page.getChildAt(1), Button.class).performClick(); // the card's send

        ChatListActivity chats = Robolectric.buildActivity(ChatListActivity.class).setup().get();
        ListView list = TestRun.find(chats.findViewById(R.id.fl_container), ListView.class);
        View row = list.getAdapter().getView(0, null, list);
        // text1 holds the conversation name, which must start with the account; text2 must be the
        // brief string for a custom goods message, not the listing title.
        assertTrue(((TextView) row.findViewById(android.R.id.text1)).getText().toString().startsWith("seller8"));
        assertEquals(chats.getString(R.string.katao_chat_reply_message_brief_custom_goods),
                ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
    }
}
