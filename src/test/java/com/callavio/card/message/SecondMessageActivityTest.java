/*
 * Exercises the list of notices of one type, opened through open() with a title and a messageType
 * extra. Notices are created in the stub chat state, and the list is polled until it holds the
 * expected count. Then rows are clicked. A click on the row itself opens the detail and marks the
 * notice read. The swipe menu's delete removes notices, including two deletes fired back to back.
 * The header's right button, once the dialog is confirmed, marks every notice of that type read.
 * Results are checked both in the adapter and in State.notices on the server side.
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import apistub.ChatApi;
import apistub.State;

/** The notices of one type; opening one marks it read, all can be marked read (confirmed in a dialog). */
@RunWith(RobolectricTestRunner.class)
public class SecondMessageActivityTest {
    /**
     * The messageType extra selects which notices the screen lists; the activity comes back fully
     * set up.
     */
    private SecondMessageActivity open(int messageType) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SecondMessageActivity.class)
                .putExtra("title", "System").putExtra("messageType", messageType);
        return Robolectric.buildActivity(SecondMessageActivity.class, i).setup().get();
    }

    @Test
    public void opensANoticeAndMarksItRead() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        Map<String, Object> notice = ChatApi.notify(me.id, 1, 8, "Welcome", "Hello there", 0);
        ChatApi.notify(me.id, 2, 8, "Outbid", "Someone bid more", 0);
        // Only type 1 is listed, so the type-2 notice must not appear and one row remains.
        SecondMessageActivity a = open(1);
        RecyclerView list = a.findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 1));
        TextView title = TestRun.row(list, 0).findViewById(R.id.tvMsgTitle);
        assertEquals("Welcome", title.getText().toString());
        ((View) title.getParent().getParent()).performClick(); // the row inside the swipe menu (the title sits in its text-only container)

        // The row click starts the detail screen, carrying the notice's id.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailsMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(notice.get("ID"), next.getIntExtra("id", -1));
        // The read flag is set on the stub record by a request, so it is polled.
        assertTrue(TestRun.until(() -> Boolean.TRUE.equals(notice.get("IsRead"))));
    }

    @Test
    public void deletesANoticeFromItsSwipeMenu() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        Map<String, Object> keep = ChatApi.notify(me.id, 1, 8, "Keep", "", 0);
        Map<String, Object> gone = ChatApi.notify(me.id, 1, 8, "Gone", "", 0);
        SecondMessageActivity a = open(1);
        RecyclerView list = a.findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 2));
        // The delete control is found by its label text; its parent is the view that takes the
        // click.
        View delete = TestRun.withText(TestRun.row(list, 0), "删除");
        ((View) delete.getParent()).performClick();
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 1));
        // The stub kept the notice that was not clicked; the list shows the newest notice first,
        // so row 0 was "Gone".
        assertTrue(State.notices(me.id).contains(keep));
        assertTrue(!State.notices(me.id).contains(gone));
    }

    /** Two notices deleted one after the other, the second before the first delete's reply: each leaves the list, the third stays. */
    @Test
    public void deletesTwoNoticesInARowAndKeepsTheThird() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // Created in the order Keep, Second, First; with the newest first, row 0 is First and row
        // 1 is Second.
        Map<String, Object> keep = ChatApi.notify(me.id, 1, 8, "Keep", "", 0);
        ChatApi.notify(me.id, 1, 8, "Second", "", 0);
        ChatApi.notify(me.id, 1, 8, "First", "", 0);
        SecondMessageActivity a = open(1);
        RecyclerView list = a.findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 3));
        // Both buttons are taken before either click, so the second click lands on its row as
        // bound before the first delete's reply changes the list.
        View first = TestRun.withText(TestRun.row(list, 0), "删除");
        View second = TestRun.withText(TestRun.row(list, 1), "删除");
        ((View) first.getParent()).performClick();
        ((View) second.getParent()).performClick();
        // The poll waits for both replies, until the stub state and the adapter each hold one
        // notice.
        assertTrue(TestRun.until(() -> State.notices(me.id).size() == 1 && list.getAdapter().getItemCount() == 1));
        assertTrue(State.notices(me.id).contains(keep));
        assertEquals("Keep", ((TextView) TestRun.row(list, 0).findViewById(R.id.tvMsgTitle)).getText().toString());
    }

    @Test
    public void marksAllOfATypeRead() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        ChatApi.notify(me.id, 1, 8, "One", "", 0);
        ChatApi.notify(me.id, 1, 8, "Two", "", 0);
        // A type-2 notice, which marking all of type 1 as read must leave unread.
        Map<String, Object> other = ChatApi.notify(me.id, 2, 8, "Outbid", "", 0);
        SecondMessageActivity a = open(1);
        RecyclerView list = a.findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 2));
        // The header's right button asks in a dialog first, before anything is marked read.
        a.findViewById(R.id.tv_right).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Confirms through the shopping cart test's shared helper.
        com.callavio.card.office.ShoppingCartActivityTest.confirm(dialog);
        assertTrue(TestRun.until(() -> State.notices(me.id).stream()
                .filter(n -> n.get("MessageType").equals(1)).allMatch(n -> Boolean.TRUE.equals(n.get("IsRead")))));
        // Compared with false rather than merely "not true", so the flag must still be Boolean
        // false, untouched by the type-1 request.
        assertEquals(false, other.get("IsRead"));
    }
}
