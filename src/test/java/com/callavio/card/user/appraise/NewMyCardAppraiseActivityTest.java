/*
 * Robolectric tests of the buyer's rating of a completed order's seller and of the seller's
 * appraisals screen. `rateFromList` opens the buyer's order list, taps the row's feedback button
 * and builds the rating screen from the intent that tap started for a result. The server's
 * `State.USERS` extras then show the counts each rating changed. The test stops ApiStub after each
 * test, and nothing in this class starts it.
 */
package com.callavio.card.user.appraise;

import static com.callavio.card.order.TestOrder.count;
import static com.callavio.card.order.TestOrder.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.EvaluateCardActivity;
import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.order.TestOrder;
import com.callavio.card.order.list.buy.NewOrderListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import apistub.ApiStub;
import apistub.State;

/** The buyer rates the seller of a completed order; the seller's appraisals show it. */
@RunWith(RobolectricTestRunner.class)
public class NewMyCardAppraiseActivityTest {
    /**
     * JUnit makes a new instance for each test, so this is read again for each one.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        ApiStub.stop();
    }

    /** The rating screen, opened from the buyer's completed orders. */
    private EvaluateCardActivity rateFromList(TestOrder order) throws Exception {
        NewOrderListActivity list = Robolectric.buildActivity(NewOrderListActivity.class,
                new Intent(context, NewOrderListActivity.class).putExtra("sellCommodityType", 4)).setup().get();
        // This waits until exactly one row is counted, which is the order made by
        // `TestOrder.completed`.
        assertTrue(TestRun.until(() -> count(list, 5) == 1));
        TextView feedback = row(list, 5).findViewById(R.id.tvBlue);
        assertEquals(context.getString(R.string.feedback), feedback.getText().toString());
        feedback.performClick();
        // The rating screen is started for a result, so the list can learn when it closes.
        ShadowActivity.IntentForResult next = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(EvaluateCardActivity.class.getName(), next.intent.getComponent().getClassName());
        // The order id travels as a string extra, so it is compared to `String.valueOf`.
        assertEquals(String.valueOf(order.id), next.intent.getStringExtra("orderId"));
        return Robolectric.buildActivity(EvaluateCardActivity.class, next.intent).setup().get();
    }

    @Test
    public void buyerRatesTheSellerWhoSeesItAmongHisAppraisals() throws Exception {
        TestOrder order = TestOrder.completed(context);
        EvaluateCardActivity rate = rateFromList(order);
        rate.findViewById(R.id.btn_repuation).performClick();
        ((EditText) rate.findViewById(R.id.et_remark)).setText("Fast and well packed");
        rate.findViewById(R.id.btn_sure).performClick();
        assertTrue(TestRun.until(rate::isFinishing));
        // The seller's counter moves from nothing to exactly 1, so the submit reached the server
        // once.
        assertEquals(1, State.USERS.get(order.seller.id).extra.get("BuyFavorableCount"));

        // The counts are passed as string extras matching the server state after one favourable
        // rating. The screen's header takes the seller's name.
        Intent intent = new Intent(context, NewMyCardAppraiseActivity.class).putExtra("memberId", String.valueOf(order.seller.id))
                .putExtra("SellerWyAccId", String.valueOf(order.seller.id)).putExtra("goodCount", "1").putExtra("badCount", "0")
                .putExtra("buyFavorableCount", "1").putExtra("sellFavorableCount", "0").putExtra("buynegativeCount", "0")
                .putExtra("sellNegativeCount", "0").putExtra("headerTitle", order.seller.RealName);
        NewMyCardAppraiseActivity page = Robolectric.buildActivity(NewMyCardAppraiseActivity.class, intent).setup().get();
        // Polling waits until the fragment has a view and an adapter, and until that adapter holds
        // the single rating.
        assertTrue(TestRun.until(() -> goodList(page) != null && goodList(page).getAdapter().getItemCount() == 1));
        TestOrder.tabsInSight(page, R.id.mTab);
        // Laying the list out first means `getChildAt(0)` returns a real row.
        RecyclerView rv = TestRun.laidOut(goodList(page));
        assertEquals("Fast and well packed", ((TextView) rv.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void ratingNeedsGoodOrBadAndIsGivenOnce() throws Exception {
        TestOrder order = TestOrder.completed(context);
        EvaluateCardActivity rate = rateFromList(order);
        // Submitting without choosing a rating must leave the screen open.
        rate.findViewById(R.id.btn_sure).performClick();
        // The condition never holds, so this always waits out its full time, giving any answer
        // time to arrive; its result is ignored.
        TestRun.until(() -> false);
        assertFalse(rate.isFinishing());

        // The server is called directly, twice for the same order, to check the rule on the server
        // and not only in the app.
        String first = TestMember.post("Orders/Appraisal", "OrderID=" + order.id + "&memberid=" + order.buyer.id
                + "&AppraisalType=1&AppraisalStatus=2&AppraisalContent=late");
        String again = TestMember.post("Orders/Appraisal", "OrderID=" + order.id + "&memberid=" + order.buyer.id
                + "&AppraisalType=1&AppraisalStatus=1&AppraisalContent=ok");
        assertTrue(first, first.contains("\"result\":1"));
        assertTrue(again, again.contains("\"result\":0"));
        assertEquals(1, State.USERS.get(order.seller.id).extra.get("BuyNegativeCount"));
    }

    /** Leaving the appraisals as the list came: the placeholder's hide, 300 ms later, finds no list and does nothing. */
    @Test
    public void leavingAsTheListCameClosesCleanly() throws Exception {
        String me = String.valueOf(TestMember.signIn(context).id);
        TestRun.online(context);
        Intent intent = new Intent(context, NewMyCardAppraiseActivity.class).putExtra("memberId", me).putExtra("SellerWyAccId", me)
                .putExtra("goodCount", "0").putExtra("badCount", "0").putExtra("buyFavorableCount", "0").putExtra("sellFavorableCount", "0")
                .putExtra("buynegativeCount", "0").putExtra("sellNegativeCount", "0");
        // The controller is kept so the lifecycle can be ended by hand while the list is still
        // fresh.
        org.robolectric.android.controller.ActivityController<NewMyCardAppraiseActivity> screen = Robolectric.buildActivity(NewMyCardAppraiseActivity.class, intent).setup();
        // The adapter's lists are non-null only once the answer arrived, so the screen is closed
        // right after the data came.
        assertTrue(TestRun.until(() -> goodList(screen.get()) != null && ((CardAppraiseAdapter) goodList(screen.get()).getAdapter()).getLists() != null));
        screen.pause().stop().destroy();
        // Running tasks posted up to 300 ms ahead on the main looper is what lets the
        // placeholder's delayed hide run after destroy. The test passes if nothing throws.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * This returns the list of the first appraisal fragment that has a view. It returns null until
     * that list has an adapter, so callers can poll it. Other fragments are skipped, and a
     * matching fragment without an adapter gives null without looking further.
     */
    private static RecyclerView goodList(NewMyCardAppraiseActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CardAppraiseFragment && f.getView() != null) {
                RecyclerView rv = f.getView().findViewById(R.id.rv_data);
                return rv.getAdapter() == null ? null : rv;
            }
        }
        return null;
    }
}
