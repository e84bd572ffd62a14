/*
 * Tests what happens after a group break fills up. Setup opens a two-product break for a breaker,
 * then has two new members take one place each. Each test then either builds a screen with
 * Robolectric (the draw results, the serial summary, the lucky-draw wheel, the removal report) or
 * posts straight to a TeamActivity endpoint. It checks list sizes and result codes, where 1 is
 * accepted and 0 is refused. The tests share the fields set by soldOutBreak and the attendance
 * records in apistub.SearchApi.ATTENDS, which the draw test reads back.
 */
package com.callavio.card.kt.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import android.widget.TextView;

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

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Once a group break sells out, its products are drawn at random to the places; the results and serial numbers show. */
@RunWith(RobolectricTestRunner.class)
public class RandomActivityTest {
    private Context context;
    private String teamId;
    /**
     * Holds only the last of the two members signed in by the setup loop; the lucky-draw and
     * report tests post as this member.
     */
    private UserInfo buyer;
    /**
     * The member who opened the break; the report test expects this member's post accepted where
     * the buyer's is refused.
     */
    private UserInfo breaker;

    @Before
    public void soldOutBreak() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The network comes up before the sign-ins and posts that follow.
        TestNet.up(context);
        breaker = TestMember.signIn(context);
        // Two product names give two places, so the two joins below fill the break.
        teamId = apistub.SearchApi.openGroupBreak(breaker.id, "Two-team random break", "30.00", "Lakers", "Celtics");
        // One join per product; after the loop a third member is refused, as
        // aSoldOutBreakTakesNoMorePlaces checks.
        for (int i = 0; i < 2; i++) {
            buyer = TestMember.signIn(context);
            JSONObject joined = new JSONObject(TestMember.post("TeamActivity/Attend", "MemberID=" + buyer.id + "&TeamID=" + teamId
                    + "&Quantity=1&Token=" + buyer.Token));
            // A join that failed here would leave the break unfilled, and every test would then
            // run against the wrong state.
            assertEquals(1, joined.getInt("result"));
        }
    }

    /**
     * Idles the main looper for one second so the load can start, then returns the list; callers
     * still poll the item count, because the load may finish later.
     */
    private static RecyclerView list(android.app.Activity a, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the pull-to-refresh animation that starts the load
        return a.findViewById(id);
    }

    @Test
    public void everyPlaceGetsOneOfTheProductsDrawn() throws Exception {
        // setup() drives the activity through create, start and resume; the teamId extra selects
        // the break.
        RandomActivity random = Robolectric.buildActivity(RandomActivity.class,
                new Intent(context, RandomActivity.class).putExtra("teamId", teamId)).setup().get();
        RecyclerView places = list(random, R.id.recyclerRand);
        // TestRun.until polls the condition; assertTrue fails if it gives up before both places
        // show as rows.
        assertTrue(TestRun.until(() -> places.getAdapter().getItemCount() == 2));
        Set<Object> drawn = new HashSet<>();
        // Only records whose TeamID matches this break count toward what was drawn.
        for (Map<String, Object> a : apistub.SearchApi.ATTENDS) {
            if (a.get("TeamID").equals(teamId)) {
                List<?> products = (List<?>) a.get("Products");
                // Each place must hold exactly one product.
                assertEquals(1, products.size());
                drawn.add(((Map<?, ?>) products.get(0)).get("Name"));
            }
        }
        // With two places and two products, the set is {Lakers, Celtics} only if no product was
        // drawn twice; a repeat would shrink it to one name.
        assertEquals(Set.of("Lakers", "Celtics"), drawn);
    }

    @Test
    public void serialNumbersListEveryProductDrawn() throws Exception {
        Intent intent = new Intent(context, SummarySerialNumbersActivity.class).putExtra("teamId", teamId).putExtra("title", "Serial numbers");
        SummarySerialNumbersActivity serials = Robolectric.buildActivity(SummarySerialNumbersActivity.class, intent).setup().get();
        RecyclerView numbers = list(serials, R.id.recyclerSummary);
        // The adapter is checked for null first, since it may not be set until the load returns;
        // two rows mean both drawn products are listed.
        assertTrue(TestRun.until(() -> numbers.getAdapter() != null && numbers.getAdapter().getItemCount() == 2));
    }

    @Test
    public void aSoldOutBreakTakesNoMorePlaces() throws Exception {
        // A member signing in after both places are taken.
        UserInfo late = TestMember.signIn(context);
        JSONObject refused = new JSONObject(TestMember.post("TeamActivity/Attend", "MemberID=" + late.id + "&TeamID=" + teamId
                + "&Quantity=1&Token=" + late.Token));
        assertEquals(0, refused.getInt("result"));
    }

    /** Each place in a drawn break gives one lucky draw; the wheel shows its prize, and no draw is left after. */
    @Test
    public void aPlaceInADrawnBreakGivesOneLuckyDraw() throws Exception {
        // The number extra is 1 here; the teamId extra ties the wheel to this break.
        Intent intent = new Intent(context, LuckDrawActivity.class).putExtra("number", 1).putExtra("teamId", teamId);
        LuckDrawActivity wheel = Robolectric.buildActivity(LuckDrawActivity.class, intent).setup().get();
        TextView result = wheel.findViewById(R.id.tvCongratulations);
        // The text is captured before the spin so that the later check can treat any change as the
        // prize being shown.
        String before = result.getText().toString();
        assertTrue(TestRun.until(() -> wheel.findViewById(R.id.im) != null));
        // Gives pending main-looper work one second to run before the click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        wheel.findViewById(R.id.im).performClick();
        assertTrue(TestRun.until(() -> !before.equals(result.getText().toString())));

        // A second result request for the same break and member, made after the wheel has already
        // given its draw.
        JSONObject again = new JSONObject(TestMember.post("TeamActivity/Lucky/Result", "MemberID=" + buyer.id + "&TeamID=" + teamId
                + "&Token=" + buyer.Token));
        // A 0 here means no draw is left for that place.
        assertEquals(0, again.getInt("result"));
    }

    /** The breaker reports the pictures of a product pulled; buyers see the reported products in the removal report. */
    @Test
    public void buyersSeeTheProductsTheBreakerReported() throws Exception {
        // Builds the product id by appending "-1" to the break's id.
        String product = teamId + "-1";
        JSONObject byBuyer = new JSONObject(TestMember.post("TeamActivity/Report", "TeamID=" + teamId + "&MemberID=" + buyer.id
                + "&ProductID=" + product + "&Images=stub/pull-1-400x400.png&Token=" + buyer.Token));
        // The buyer's report is refused; only the breaker's post below is accepted.
        assertEquals(0, byBuyer.getInt("result"));
        JSONObject byBreaker = new JSONObject(TestMember.post("TeamActivity/Report", "TeamID=" + teamId + "&MemberID=" + breaker.id
                + "&ProductID=" + product + "&Images=stub/pull-1-400x400.png&Token=" + breaker.Token));
        assertEquals(1, byBreaker.getInt("result"));

        // isLook goes in as the string "0", not as an int.
        Intent intent = new Intent(context, RemovalReportActivity.class).putExtra("teamId", teamId).putExtra("isLook", "0");
        RemovalReportActivity report = Robolectric.buildActivity(RemovalReportActivity.class, intent).setup().get();
        RecyclerView reported = list(report, R.id.recyclerReport);
        // One row: the single product the breaker reported.
        assertTrue(TestRun.until(() -> reported.getAdapter().getItemCount() == 1));
    }
}
