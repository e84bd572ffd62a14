/*
 * Before each test, breakWithALiveTime opens a break for a fresh breaker and sets its live time
 * one day ahead. One test goes from the team page's live strip to LiveListActivity and on to
 * NotStartedActivity. Two tests use paidBuyersLiveList, which moves the live time into the past
 * and gives a buyer a paid place. They check entering the audience room, and that the loading
 * dialog goes away when the server is stopped. The last test checks that only the breaker may set
 * the time.
 */
package com.callavio.card.kt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.live.xiaozhibo.audience.TCAudienceActivity;
import com.callavio.card.search.TestNet;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A breaker's live list (from the live strip of their team page) shows the breaks they set a live time for; a live not started yet opens the "not started" page. */
@RunWith(RobolectricTestRunner.class)
public class LiveListActivityTest {
    /**
     * Set anew before each test by breakWithALiveTime.
     */
    private Context context;
    private UserInfo breaker;
    private String teamId;

    @Before
    public void breakWithALiveTime() throws Exception {
        context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        breaker = TestMember.signIn(context);
        teamId = apistub.SearchApi.openGroupBreak(breaker.id, "Live case break", "40.00", "Lakers", "Celtics");
        // Times are Unix seconds: milliseconds divided by 1000, plus 86 400 seconds, which is 24
        // hours from now.
        long tomorrow = System.currentTimeMillis() / 1000 + 86_400;
        JSONObject set = new JSONObject(TestMember.post("TeamActivity/Set/BroadcastTimes", "MemberID=" + breaker.id + "&TeamID=" + teamId
                + "&Times=" + tomorrow + "&Token=" + breaker.Token));
        // Result 1 means the breaker's own request was accepted.
        assertEquals(1, set.getInt("result"));
    }

    @Test
    public void liveNotStartedYetOpensTheNotStartedPage() throws Exception {
        TestMember.signIn(context);
        TeamActivity team = Robolectric.buildActivity(TeamActivity.class, new Intent(context, TeamActivity.class)
                .putExtra("title", "Breaker").putExtra("id", String.valueOf(breaker.id))).setup().get();
        RecyclerView strip = team.findViewById(R.id.recycler_live);
        // The strip polls until it holds the one break with a live time.
        assertTrue(TestRun.until(() -> strip.getAdapter().getItemCount() == 1));
        team.findViewById(R.id.llLive).performClick();
        Intent toLives = shadowOf(team).getNextStartedActivity();
        assertEquals(LiveListActivity.class.getName(), toLives.getComponent().getClassName());
        LiveListActivity lives = Robolectric.buildActivity(LiveListActivity.class, toLives).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the pull-to-refresh animation that starts the load
        RecyclerView list = lives.findViewById(R.id.rv_data);
        // Only one break of this breaker has a live time, so the list has exactly one row.
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 1));
        View row = TestRun.row(list, 0);
        assertEquals("Live case break", ((TextView) row.findViewById(R.id.tv_live_title)).getText().toString());
        // The live time is still a day ahead, so the tap leads to the not-started page.
        row.performClick();

        Intent next = shadowOf(lives).getNextStartedActivity();
        assertEquals(NotStartedActivity.class.getName(), next.getComponent().getClassName());
        NotStartedActivity page = Robolectric.buildActivity(NotStartedActivity.class, next).setup().get();
        // The page shows the BroadcastTimes value exactly as the server stores it for the team.
        assertEquals(apistub.SearchApi.TEAMS.get(teamId).get("BroadcastTimes"), ((TextView) page.findViewById(R.id.tvConten)).getText().toString());
    }

    @Test
    public void aBuyerWhosePlaceIsPaidEntersTheStartedLive() throws Exception {
        LiveListActivity lives = paidBuyersLiveList();
        RecyclerView list = lives.findViewById(R.id.rv_data);
        TestRun.row(list, 0).performClick();
        // A one-element array lets the lambda, which may only capture effectively final variables,
        // store the intent it polls for.
        Intent[] room = new Intent[1];
        // The room opens after an asynchronous step, so the started intent is polled for until it
        // appears.
        assertTrue(TestRun.until(() -> (room[0] = shadowOf(lives).getNextStartedActivity()) != null));
        assertEquals(TCAudienceActivity.class.getName(), room[0].getComponent().getClassName());
        // pusher_id carries the team id.
        assertEquals(teamId, room[0].getStringExtra("pusher_id"));
    }

    @Test
    public void aFailedSignatureRequestTakesTheLoadingDialogAway() throws Exception {
        RecyclerView list = paidBuyersLiveList().findViewById(R.id.rv_data);
        apistub.ApiStub.stop(); // the network drops before the tap
        // The finally block restarts the server even when an assertion fails, so later tests still
        // reach it.
        try {
            TestRun.row(list, 0).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            // The dialog is already showing right after the tap, before the request has failed.
            assertTrue(loading.isShowing());
            // Polled until the failed request hides the dialog; a dialog left showing makes the
            // poll give up and the test fail.
            assertTrue(TestRun.until(() -> !loading.isShowing()));
        } finally {
            apistub.ApiStub.start();
        }
    }

    /** A buyer whose place is paid opens the breaker's list of lives, where the started live shows. */
    private LiveListActivity paidBuyersLiveList() throws Exception {
        // Times 60 seconds before now make the live one that has already started.
        JSONObject set = new JSONObject(TestMember.post("TeamActivity/Set/BroadcastTimes", "MemberID=" + breaker.id + "&TeamID=" + teamId
                + "&Times=" + (System.currentTimeMillis() / 1000 - 60) + "&Token=" + breaker.Token));
        assertEquals(1, set.getInt("result"));
        UserInfo buyer = TestMember.signIn(context);
        // This attend form also carries consignee, mobile and address fields.
        assertEquals(1, new JSONObject(TestMember.post("TeamActivity/Attend", "MemberID=" + buyer.id + "&TeamID=" + teamId
                + "&Quantity=1&Consignee=Li Lei&Mobile=13700001111&Address=1 Main Street&Token=" + buyer.Token)).getInt("result"));
        // Every place in this break, not only the buyer's, is marked paid directly in the server's
        // ATTENDS list.
        apistub.SearchApi.ATTENDS.stream().filter(a -> a.get("TeamID").equals(teamId)).forEach(a -> a.put("Paid", true)); // the pay stand-ins answer unpaid

        // Opened straight with the breaker's id, without going through the team page.
        LiveListActivity lives = Robolectric.buildActivity(LiveListActivity.class,
                new Intent(context, LiveListActivity.class).putExtra("id", String.valueOf(breaker.id))).setup().get();
        // Lets the pull-to-refresh animation run, as in the first test, so the list load starts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView list = lives.findViewById(R.id.rv_data);
        // Returns only once the one row has loaded, so callers can tap row 0 at once.
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 1));
        return lives;
    }

    @Test
    public void onlyTheBreakerSetsTheLiveTime() throws Exception {
        UserInfo other = TestMember.signIn(context);
        // A signed-in member who is not the breaker posts a live time for the same team; result 0
        // is the refusal.
        JSONObject set = new JSONObject(TestMember.post("TeamActivity/Set/BroadcastTimes", "MemberID=" + other.id + "&TeamID=" + teamId
                + "&Times=" + System.currentTimeMillis() / 1000 + "&Token=" + other.Token));
        assertEquals(0, set.getInt("result"));
    }
}
