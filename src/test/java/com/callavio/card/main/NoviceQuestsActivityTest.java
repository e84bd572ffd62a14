/*
 * Drives the novice-quests screen under Robolectric and checks, for three task rows, whether each
 * shows the done color after the member's state is set up against the test network. Each test
 * first prepares the member (signed in, with a paid order, or with a follow posted). Then tasks()
 * builds the activity, waits for the dialog fragment tagged noviceQuestsDialog, and returns its
 * view once the task panel is visible and the ok button gone. done() supplies the color to compare
 * against; a row counts as open when its text color differs from it.
 */
package com.callavio.card.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.newbie.zone.NewbieZoneActivity;
import com.callavio.card.search.TestNet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The novice tasks (first order, follow, verification) show which are done. */
@RunWith(RobolectricTestRunner.class)
public class NoviceQuestsActivityTest {
    /**
     * Application context, set in up() before each test and shared by the sign-in, order and
     * follow helpers and by the color lookup.
     */
    private Context context;

    @Before
    public void up() {
        context = RuntimeEnvironment.getApplication();
        // Points the app at the test network before any activity is built; every test depends on
        // it, so it runs in @Before.
        TestNet.up(context);
    }

    private View tasks() throws Exception {
        NoviceQuestsActivity quests = Robolectric.buildActivity(NoviceQuestsActivity.class).setup().get();
        // The dialog is added asynchronously, so the fragment is polled for rather than read right
        // after setup(); a false from TestRun.until fails here instead of causing a
        // NullPointerException on the next line.
        assertTrue(TestRun.until(() -> quests.getSupportFragmentManager().findFragmentByTag("noviceQuestsDialog") != null));
        View dialog = ((DialogFragment) quests.getSupportFragmentManager().findFragmentByTag("noviceQuestsDialog")).requireView();
        // A visible task panel and a gone ok button are the dialog's state while tasks are listed,
        // so every caller starts from that state.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.task).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ok).getVisibility());
        return dialog;
    }

    private int done() {
        // Theme-less Resources.getColor; the text colors below must equal this value exactly to
        // count as done.
        return context.getResources().getColor(R.color.F0AD4E);
    }

    @Test
    public void newMemberHasEveryTaskOpen() throws Exception {
        TestMember.signIn(context);
        View dialog = tasks();
        for (int task : new int[] {R.id.tv1, R.id.tv2, R.id.tv3}) {
            // A freshly signed-in member has no task done, so each of the three rows must differ
            // from the done color.
            assertTrue(((TextView) dialog.findViewById(task)).getCurrentTextColor() != done());
        }
    }

    @Test
    public void goOfTheFirstOrderTaskOpensTheNewbieZone() throws Exception {
        TestMember.signIn(context);
        NoviceQuestsActivity quests = Robolectric.buildActivity(NoviceQuestsActivity.class).setup().get();
        assertTrue(TestRun.until(() -> quests.getSupportFragmentManager().findFragmentByTag("noviceQuestsDialog") != null));
        ((DialogFragment) quests.getSupportFragmentManager().findFragmentByTag("noviceQuestsDialog")).requireView().findViewById(R.id.iv).performClick();
        // Clicking the first order task's go image starts the newbie zone; getNextStartedActivity
        // removes the intent from the shadow's queue, so it can be read only once.
        android.content.Intent go = org.robolectric.Shadows.shadowOf(quests).getNextStartedActivity();
        assertEquals(NewbieZoneActivity.class.getName(), go.getComponent().getClassName());
        NewbieZoneActivity zone = Robolectric.buildActivity(NewbieZoneActivity.class, go).setup().get();
        androidx.viewpager.widget.ViewPager pages = zone.findViewById(R.id.vp_content);
        // The zone's pager is filled after its data loads, so it is polled until its adapter holds
        // two pages.
        assertTrue(TestRun.until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2));
    }

    @Test
    public void payingAnOrderDoesTheFirstOrderTask() throws Exception {
        // TestOrder.paid prepares a member with a paid order, which the first task reads; there is
        // no separate sign-in in this test.
        com.callavio.card.order.TestOrder.paid(context);
        View dialog = tasks();
        assertEquals(done(), ((TextView) dialog.findViewById(R.id.tv1)).getCurrentTextColor());
        // Only the first task turns done: the follow task stays open.
        assertTrue(((TextView) dialog.findViewById(R.id.tv2)).getCurrentTextColor() != done());
    }

    @Test
    public void followingASellerDoesTheFollowTask() throws Exception {
        UserInfo seller = TestMember.signIn(context);
        // The second sign-in is the member who follows; the first only supplies the seller's id.
        UserInfo me = TestMember.signIn(context);
        // The follow is posted straight to the server before the screen is built, so the dialog
        // sees it on its first load.
        TestMember.post("Attention/SetAttention", "memberid=" + me.id + "&selluserid=" + seller.id + "&token=" + me.Token);
        View dialog = tasks();
        assertEquals(done(), ((TextView) dialog.findViewById(R.id.tv2)).getCurrentTextColor());
        assertTrue(((TextView) dialog.findViewById(R.id.tv3)).getCurrentTextColor() != done());
    }
}
