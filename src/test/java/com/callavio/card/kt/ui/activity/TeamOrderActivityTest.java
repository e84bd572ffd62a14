/*
 * Checks the team orders lists for both roles, and checks that a breaker cannot join their own
 * break. Setup opens a three-product break at 60.00 per place for a newly signed-in breaker. The
 * joined list is reached through the Me tab as the buyer, who was signed in last.
 * TestMember.loggedIn then switches back to the breaker before the orders helper builds the run
 * list. The helper lets one second of main-looper time pass so the load starts; callers poll the
 * adapter count afterwards.
 */
package com.callavio.card.kt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.search.TestNet;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** My group-break orders, as the breaker (breaks I run) and as a buyer (breaks I joined). */
@RunWith(RobolectricTestRunner.class)
public class TeamOrderActivityTest {
    private Context context;
    private UserInfo breaker;
    private String teamId;

    @Before
    public void groupBreak() throws Exception {
        context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        breaker = TestMember.signIn(context);
        // 60.00 per place; two places make the 120.00 checked in the first test.
        teamId = apistub.SearchApi.openGroupBreak(breaker.id, "Topps Chrome case break", "60.00", "Lakers", "Celtics", "Bulls");
    }

    /** The team orders screen as the Me tab opens it: type 0 breaks I run, 1 breaks I joined; all states. */
    private static RecyclerView orders(Context context, int type) {
        Intent intent = new Intent(context, TeamOrderActivity.class).putExtra("headTitle", "Team").putExtra("type", type).putExtra("titleType", -1);
        RecyclerView list = Robolectric.buildActivity(TeamOrderActivity.class, intent).setup().get().findViewById(R.id.recyclerOder);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the pull-to-refresh animation that starts the load
        return list;
    }

    @Test
    public void joinedBreakIsListedForTheBuyerAndRunBreakForTheBreaker() throws Exception {
        UserInfo buyer = TestMember.signIn(context);
        // Quantity 2 sets both the amount checked below and the places taken.
        JSONObject joined = new JSONObject(TestMember.post("TeamActivity/Attend", "MemberID=" + buyer.id + "&TeamID=" + teamId
                + "&Quantity=2&Token=" + buyer.Token));
        assertEquals(1, joined.getInt("result"));
        // 2 × 60.00 = "120.00", compared as a string, so the two-decimal format is part of the
        // check.
        assertEquals("120.00", joined.getJSONObject("data").getString("Amount"));

        // The buyer reaches the breaks they joined from the Me tab's "Groups I joined" row.
        com.callavio.card.user.OwnCenterActivity me = com.callavio.card.user.OwnCenterActivityTest.openMe();
        android.view.View root = me.getWindow().getDecorView();
        // Waits for the team section to become visible before touching a row inside it.
        assertTrue(TestRun.until(() -> me.findViewById(R.id.llTeam).getVisibility() == android.view.View.VISIBLE));
        // Lays the window out before the touch.
        TestRun.laidOut(root);
        TestRun.touch(root, R.id.own_average_team);
        // Runs the queued click handling so that the activity start is recorded.
        ShadowLooper.idleMainLooper();
        Intent joinedList = org.robolectric.Shadows.shadowOf(me).getNextStartedActivity();
        // -1 is returned if the extra is missing; the Me tab's row must pass 1, meaning breaks
        // joined.
        assertEquals(1, joinedList.getIntExtra("type", -1));
        // Built from the Me tab's own intent rather than the orders helper, so the extras the Me
        // tab sends are the ones tested.
        RecyclerView mine = Robolectric.buildActivity(TeamOrderActivity.class, joinedList).setup().get().findViewById(R.id.recyclerOder);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(TestRun.until(() -> mine.getAdapter().getItemCount() == 1));

        // The breaker, back on this device, sees the break among those they run.
        TestMember.loggedIn(breaker, context);
        RecyclerView run = orders(context, 0);
        // One row: the only break this breaker runs.
        assertTrue(TestRun.until(() -> run.getAdapter().getItemCount() == 1));
    }

    @Test
    public void breakerCannotJoinTheirOwnBreak() throws Exception {
        JSONObject refused = new JSONObject(TestMember.post("TeamActivity/Attend", "MemberID=" + breaker.id + "&TeamID=" + teamId
                + "&Quantity=1&Token=" + breaker.Token));
        // Joining one's own break returns result 0.
        assertEquals(0, refused.getInt("result"));
    }
}
