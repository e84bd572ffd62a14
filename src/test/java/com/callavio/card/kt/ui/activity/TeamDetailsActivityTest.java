/*
 * Walks a buyer from their joined team orders to the purchase record of a three-product break,
 * then on to its serial numbers. Setup has one member take one place and the buyer take two. It
 * marks every attendance record of the break paid directly in apistub.SearchApi.ATTENDS and keeps
 * the buyer's record for later comparison. Each next screen is built from the intent that the
 * previous screen's click recorded. The helper first waits for a list's first row before the
 * checks read it, and row fields are read with shown from DeliverGoodsActivityTest.
 */
package com.callavio.card.kt.ui.activity;

import static com.callavio.card.order.send.DeliverGoodsActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.search.TestNet;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** A buyer of a drawn group break opens the purchase record from the team orders and sees the serial numbers drawn for them. */
@RunWith(RobolectricTestRunner.class)
public class TeamDetailsActivityTest {

    /** The list's first row, laid out as on a phone screen. */
    private static View first(RecyclerView list) throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the pull-to-refresh animation that starts the load
        // Fails the test if no adapter with at least one item appears before TestRun.until gives
        // up.
        assertTrue(TestRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        return TestRun.row(list, 0);
    }

    @Test
    public void buyerSeesTheSerialNumbersDrawnForTheirPlaces() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        UserInfo breaker = TestMember.signIn(context);
        // Three products at 20.00 each make three places.
        String teamId = apistub.SearchApi.openGroupBreak(breaker.id, "Three-team break", "20.00", "Lakers", "Celtics", "Bulls");
        UserInfo other = TestMember.signIn(context);
        // This member's one place counts toward the break's total below but not toward the buyer's
        // row.
        assertEquals(1, new JSONObject(TestMember.post("TeamActivity/Attend", "MemberID=" + other.id + "&TeamID=" + teamId
                + "&Quantity=1&Token=" + other.Token)).getInt("result"));
        UserInfo buyer = TestMember.signIn(context);
        // Two places at 20.00 give the buyer's row two serial numbers and an amount of 40.0.
        assertEquals(1, new JSONObject(TestMember.post("TeamActivity/Attend", "MemberID=" + buyer.id + "&TeamID=" + teamId
                + "&Quantity=2&Token=" + buyer.Token)).getInt("result"));
        // Stays null if no record matches the buyer; the comparisons against mine below would then
        // throw.
        Map<String, Object> mine = null;
        for (Map<String, Object> a : apistub.SearchApi.ATTENDS) {
            if (a.get("TeamID").equals(teamId)) {
                a.put("Paid", true); // the pay screens pay the places; the payment stand-in only answers unpaid
                // Keeps the buyer's record; the other member's record leaves mine unchanged.
                mine = a.get("MemberID").equals(buyer.id) ? a : mine;
            }
        }

        // Type 1 opens the breaks the signed-in member joined, the same extras
        // TeamOrderActivityTest's helper passes.
        Intent joined = new Intent(context, TeamOrderActivity.class).putExtra("headTitle", "Team").putExtra("type", 1).putExtra("titleType", -1);
        TeamOrderActivity orders = Robolectric.buildActivity(TeamOrderActivity.class, joined).setup().get();
        first(orders.findViewById(R.id.recyclerOder)).findViewById(R.id.team_purchase_record).performClick();
        Intent record = shadowOf(orders).getNextStartedActivity();
        assertEquals(TeamDetailsActivity.class.getName(), record.getComponent().getClassName());

        // Built from the recorded intent, so it receives exactly the extras the order row set.
        TeamDetailsActivity details = Robolectric.buildActivity(TeamDetailsActivity.class, record).setup().get();
        RecyclerView places = details.findViewById(R.id.recyclerTeam);
        View row = first(places);
        // One row: the buyer's single purchase holds both places.
        assertEquals(1, places.getAdapter().getItemCount());
        assertEquals(mine.get("CreateDate"), shown(row, "Paid at", R.id.tv_order_time));
        assertEquals(mine.get("Trade_NO"), shown(row, "Order no.", R.id.tv_order_num));
        assertTrue(shown(row, "Places", R.id.tv_commodity).matches("\\d+  \\d+  ")); // the two places' serial numbers
        // 2 places × 20.00 = 40.0.
        assertEquals("￥ 40.0", shown(row, "Amount", R.id.tv_amount));
        // 3 paid places × 20.00 = 60.0.
        assertEquals("￥ 60.0", ((TextView) details.findViewById(R.id.tv_total_amount)).getText().toString()); // the break's paid places
        assertEquals(View.GONE, row.findViewById(R.id.re_edit_express).getVisibility()); // nothing to edit here
        details.findViewById(R.id.look_view_summary).performClick();
        Intent summary = shadowOf(details).getNextStartedActivity();
        assertEquals(NewSerialNumbersActivity.class.getName(), summary.getComponent().getClassName());

        // Opened from the intent that the summary link's click recorded.
        NewSerialNumbersActivity serials = Robolectric.buildActivity(NewSerialNumbersActivity.class, summary).setup().get();
        RecyclerView numbers = serials.findViewById(R.id.recyclerSummary);
        // Used only to wait until rows exist; the returned row is not needed.
        first(numbers);
        assertEquals(2, numbers.getAdapter().getItemCount());
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            names.add(((TextView) numbers.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_team_c)).getText().toString());
        }
        assertTrue(Set.of("Lakers", "Celtics", "Bulls").containsAll(names));
        // Together with the containsAll check, this means the buyer's two places got two different
        // products out of the three.
        assertEquals(2, names.size());
    }
}
