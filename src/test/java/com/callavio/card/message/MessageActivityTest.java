/*
 * Covers the messages tab: the notice-type list reached through the main screen's tab host, and
 * the dot for unread chats. The first test seeds one type-2 notice, switches the main screen to
 * the messages tab, and builds MessageActivity from that tab's content intent. It then opens the
 * type row and checks the type passed on. The second test clears all chat unread counts through
 * the NIM message service, receives one text message, and pauses and resumes the screen before the
 * dot must show.
 */
package com.callavio.card.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import apistub.ChatApi;

/** System messages and notices by type (the main screen's messages tab), with unread counts. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    @Test
    public void listsNoticesByTypeAndOpensOne() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // A single type-2 notice, whose title the second row is expected to show.
        ChatApi.notify(me.id, 2, 8, "Outbid", "Someone bid more", 0);
        MainActivity main = TestRun.mainScreen(null);
        // Index 4 is the messages tab; its header title is checked next.
        main.getTabHost().setCurrentTab(4); // the messages tab
        assertEquals(main.getString(R.string.new_center), ((TextView) main.findViewById(R.id.head_title)).getText().toString());
        // The tab's content is an intent, so the activity is built from that intent rather than
        // taken from the tab.
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class,
                shadowOf(shadowOf(main.getTabHost()).getCurrentTabSpec()).getContentAsIntent()).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_data);
        // Four rows although only one notice exists, so rows stand for notice types, not notices.
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 4));
        View row = TestRun.row(list, 1);
        assertEquals("Outbid", ((TextView) row.findViewById(R.id.tvMsgStatus)).getText().toString());
        row.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SecondMessageActivity.class.getName(), next.getComponent().getClassName());
        // The clicked row passes its type, 2, to the second-level list; -1 would mean the extra is
        // missing.
        assertEquals(2, next.getIntExtra("messageType", -1));
    }

    @Test
    public void showsTheDotWhileAChatIsUnread() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        MsgService im = NIMClient.getService(MsgService.class);
        // Unread counts left by other tests would show the dot from the start.
        im.clearAllUnreadCount();
        org.robolectric.android.controller.ActivityController<MessageActivity> c = Robolectric.buildActivity(MessageActivity.class).setup();
        View dot = c.get().findViewById(R.id.image_word);
        // Checked right after setup: with no unread chat, the dot must not show.
        assertEquals(View.GONE, dot.getVisibility());
        IMMessage m = MessageBuilder.createTextMessage("buyer40", SessionTypeEnum.P2P, "Still for sale?");
        // Setting the sender makes the message count as received from buyer40, not as sent by the
        // member.
        m.setFromAccount("buyer40");
        im.receiveMessage(m);
        // The pause and resume let the screen's resume path update the dot before the check.
        c.pause().resume();
        assertEquals(View.VISIBLE, dot.getVisibility());
    }
}
