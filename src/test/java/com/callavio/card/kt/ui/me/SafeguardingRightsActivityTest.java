/*
 * Drives the rights-centre screen against the API stub, one page of its ViewPager at a time. The
 * test seeds two disputed orders and cancels the dispute on one of them through the cancel
 * endpoint. The open page must then list only the remaining dispute, and tapping its row must
 * start the details screen with that order's id. The withdrawn page must list the other order, and
 * the done page must show its empty view. Before each poll the test idles the main looper for a
 * fixed time, so a page switch comes after the previous load.
 */
package com.callavio.card.kt.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.order.TestOrder;
import com.callavio.card.protection.RightsProtectionDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import apistub.ApiStub;
import apistub.OrderApi;

/** Me → rights centre: the member's disputes, open, withdrawn or done, each opening its details. */
@RunWith(RobolectricTestRunner.class)
public class SafeguardingRightsActivityTest {
    /**
     * Application context, used to build test orders and to resolve the expected string resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Stops the API stub after each test so that stub state does not carry over to the next test.
     */
    @After
    public void stopServer() {
        ApiStub.stop();
    }

    /**
     * Returns the adapter's item count only when the list is visible and has an adapter, and -1
     * otherwise. A poll for a count of 1 therefore keeps failing while the list is hidden or
     * unbound, instead of throwing.
     */
    private static int rows(RecyclerView list) {
        return list.getVisibility() == View.VISIBLE && list.getAdapter() != null ? list.getAdapter().getItemCount() : -1;
    }

    @Test
    public void buyerFindsHisDisputesByKindAndOpensOne() throws Exception {
        TestOrder open = TestOrder.shipped(context);
        open.dispute("The card arrived bent");
        // A second order derived from the first; it is paid and disputed, then its dispute is
        // cancelled so that it belongs on the withdrawn page.
        TestOrder withdrawn = open.another("Pikachu promo");
        OrderApi.paid(withdrawn.id);
        withdrawn.dispute("The card arrived bent");
        // The cancel is posted with the withdrawn order's id and the first order's buyer id as
        // memberid.
        TestMember.post("Orders/CancelSafrRight", "OrderID=" + withdrawn.id + "&memberid=" + open.buyer.id);

        SafeguardingRightsActivity centre = Robolectric.buildActivity(SafeguardingRightsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView list = centre.findViewById(R.id.recyclerRights);
        assertTrue(TestRun.until(() -> rows(list) == 1));
        View row = TestRun.row(list, 0);
        // The order-number cell reads the success-code label, a colon, two spaces and the order's
        // Code, for example label + ":  " + code.
        assertEquals(context.getString(R.string.strings_buy_success_code) + ":  " + open.get("Code"),
                ((TextView) row.findViewById(R.id.tv_order_sn)).getText().toString());
        row.performClick();
        Intent details = shadowOf(centre).getNextStartedActivity();
        assertEquals(RightsProtectionDetailsActivity.class.getName(), details.getComponent().getClassName());
        // -1 is only the default for a missing "oderId" extra, so it cannot equal a real order id
        // here.
        assertEquals(open.id, details.getIntExtra("oderId", -1));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); // the last refresh closes first
        ((ViewPager) centre.findViewById(R.id.viewPagerrights)).setCurrentItem(1); // withdrawn
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Matched by suffix only, since the label prefix was already checked on the open page.
        assertTrue(TestRun.until(() -> rows(list) == 1
                && ((TextView) TestRun.row(list, 0).findViewById(R.id.tv_order_sn)).getText().toString().endsWith(" " + withdrawn.get("Code"))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000)); // the last refresh closes first
        ((ViewPager) centre.findViewById(R.id.viewPagerrights)).setCurrentItem(2); // done: none yet
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // A page with no rows shows the ll_safeguarding container; its text must be the
        // no-completed-rights string.
        assertTrue(TestRun.until(() -> centre.findViewById(R.id.ll_safeguarding).getVisibility() == View.VISIBLE));
        assertEquals(context.getString(R.string.no_completed_maintenance_of_rights),
                ((TextView) centre.findViewById(R.id.tv_safeguarding_empty)).getText().toString());
    }
}
