/*
 * Drives FunSearchActivity against conversations made by handing text messages to the NIM
 * MsgService as if they had arrived. The activity lists conversations first and then filters them
 * as the search box changes. The test checks that a row opens the P2P chat with that account, and
 * that a search with no match swaps the list for the empty view.
 */
package com.netease.yunxin.kit.conversationkit.ui.contactkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.funchat.FunChatP2PActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.conversationkit.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Searching the conversations by name and opening the one found. */
@RunWith(RobolectricTestRunner.class)
public class FunSearchActivityTest {
    /**
     * Each message is a P2P text message whose sender and session account are both from.
     */
    private static void arrives(String from, String text) {
        IMMessage m = MessageBuilder.createTextMessage(from, SessionTypeEnum.P2P, text);
        m.setFromAccount(from);
        NIMClient.getService(MsgService.class).receiveMessage(m);
    }

    @Test
    public void findsAConversationByNameAndOpensIt() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        arrives("pikashop", "New stock today");
        arrives("graderbob", "Your cards are back");
        FunSearchActivity a = Robolectric.buildActivity(FunSearchActivity.class).setup().get();
        RecyclerView results = a.findViewById(R.id.searchRv);
        // The list is awaited with at least two rows, since conversations other than these two may
        // also be listed.
        assertTrue(TestRun.until(() -> results.getAdapter().getItemCount() >= 2));

        ((EditText) a.findViewById(R.id.searchEt)).setText("PIKA");
        assertTrue(TestRun.until(() -> results.getAdapter().getItemCount() == 1));
        assertEquals(View.VISIBLE, results.getVisibility());
        View row = TestRun.row(results, 0);
        assertEquals("pikashop", ((TextView) row.findViewById(R.id.nameTv)).getText().toString());
        row.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FunChatP2PActivity.class.getName(), next.getComponent().getClassName());
        // The chat is opened for the tapped row's account, passed in the chat_account_id extra.
        assertEquals("pikashop", next.getStringExtra("chat_account_id"));

        ((EditText) a.findViewById(R.id.searchEt)).setText("nobody");
        // With no match, the empty layout is shown and the results list is hidden as GONE, not
        // merely emptied.
        assertTrue(TestRun.until(() -> a.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, results.getVisibility());
    }
}
