package com.callavio.card.order.list.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.order.TestOrder;
import com.callavio.card.order.detail.NewOrderDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/** My purchases, by state; an order's detail; confirming receipt. */
@RunWith(RobolectricTestRunner.class)
public class NewOrderListActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Each test's sandbox sets up TLS anew, so the stand-in starts (and trusts its certificate) again in the next. */
    @After
    public void stopServer() {
        apistub.ApiStub.stop();
    }

    /** Clicks the positive button of the dialog on screen. */
    static void confirm(Dialog dialog) {
        dialog.findViewById(R.id.confirm_btn).performClick();
    }

    private NewOrderListActivity open(int tab) {
        return Robolectric.buildActivity(NewOrderListActivity.class,
                new Intent(context, NewOrderListActivity.class).putExtra("sellCommodityType", tab)).setup().get();
    }

    @Test
    public void shippedOrderIsConfirmedReceivedFromTheList() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        NewOrderListActivity activity = open(3);
        assertTrue(TestRun.until(() -> TestOrder.count(activity, 3) == 1));
        View row = TestOrder.row(activity, 3);
        TextView button = row.findViewById(R.id.tvBlue);
        assertEquals(context.getString(R.string.Confirm_Item), button.getText().toString());

        button.performClick();
        confirm(ShadowDialog.getLatestDialog());
        assertTrue(TestRun.until(() -> Integer.valueOf(4).equals(order.get("OrderStatus"))));
        // the list reloads through its pull-to-refresh animation, which runs on the looper's clock
        assertTrue(TestRun.untilClockRuns(() -> TestOrder.count(activity, 3) == 0));
    }

    /** The shipped order's row menu: its Tracking Details, tapped; the screen it starts. */
    private Intent tracking() throws Exception {
        NewOrderListActivity activity = open(3);
        assertTrue(TestRun.until(() -> TestOrder.count(activity, 3) == 1));
        RecyclerView menu = TestOrder.moreMenu(activity, TestOrder.row(activity, 3));
        View tracking = null;
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            View entry = TestRun.row(menu, i);
            if (context.getString(R.string.Tracking_Details).contentEquals(((TextView) entry.findViewById(R.id.tvTitle)).getText())) {
                tracking = entry;
            }
        }
        tracking.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void trackingDetailsOfTheRowMenuOpenTheTracking() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        Intent next = tracking();
        assertEquals(com.callavio.card.order.send.DeliveryDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(order.id), next.getStringExtra("OrderID"));
    }

    /** The tracking page's pay now: the payment the server made for it is paid by Alipay. */
    @Test
    public void theTrackingPagesPayNowPaysByAlipay() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        com.callavio.card.order.send.DeliveryDetailsActivity detail = Robolectric.buildActivity(
                com.callavio.card.order.send.DeliveryDetailsActivity.class, tracking()).setup().get();
        assertTrue(TestRun.paidByAlipay(detail, () -> ((com.callavio.card.order.send.DeliveryDetailsActivity) shadowOf(
                (android.webkit.WebView) detail.findViewById(R.id.web_view)).getJavascriptInterface("contactSeller"))
                .immediatePayment("" + order.buyer.id, "2", "1", "100.00")));
    }

    @Test
    public void tabsShowOrdersByStateAndRowOpensTheDetail() throws Exception {
        TestOrder order = TestOrder.placed(context);
        NewOrderListActivity activity = open(1);
        assertTrue(TestRun.until(() -> TestOrder.count(activity, 1) == 1 && TestOrder.count(activity, 2) == 0));
        TestOrder.tabsInSight(activity, R.id.new_order_tab);
        // the row shows the time left of the stand-in's day to pay, and the Help beside it explains it
        assertTrue(TestRun.until(() -> ((TextView) TestOrder.row(activity, 1).findViewById(R.id.tvTime)).getText().toString().startsWith("23h ")));
        View row = TestOrder.row(activity, 1);
        TextView state = row.findViewById(R.id.textStatus); // its state, read before its Help and time
        assertEquals(context.getString(R.string.own_buy_card_payment) + ": ", state.getText().toString());
        assertTrue(state.isShown() && TestRun.at(row, state).right <= TestRun.at(row, row.findViewById(R.id.tvTime)).left);
        assertTrue(row.findViewById(R.id.ivQ).isShown());
        row.findViewById(R.id.ivQ).performClick();
        assertTrue(TestRun.until(() -> activity.getSupportFragmentManager().findFragmentByTag("noviceQuestsDialog") != null));
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(order.id), next.getStringExtra("orderId"));

        NewOrderDetailActivity detail = Robolectric.buildActivity(NewOrderDetailActivity.class, next).setup().get();
        assertTrue(TestRun.until(() -> detail.findViewById(R.id.rl_loading).getVisibility() == View.GONE));
        assertEquals(View.GONE, detail.findViewById(R.id.rl_empty).getVisibility());
        assertEquals(context.getString(R.string.own_buy_card_payment) + ": ", ((TextView) detail.findViewById(R.id.textStatus)).getText().toString());
        assertTrue(TestRun.until(() -> ((TextView) detail.findViewById(R.id.tvTime)).getText().toString().startsWith("23h ")));
        assertTrue(detail.findViewById(R.id.ivQ).isShown());
        assertEquals("tel:" + order.seller.mobile, TestOrder.called(detail)); // its Call dials the seller's mobile
    }

    /** A tab left while its list still loads shows its list when the buyer comes back to it. */
    @Test
    public void aTabLeftWhileItsListLoadsShowsItsListOnReturn() throws Exception {
        TestOrder.placed(context);
        NewOrderListActivity activity = open(2);
        Fragment tab = TestOrder.tab(activity, 2);
        assertTrue(TestRun.until(() -> tab.requireView().findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE));
        ((com.callavio.card.kt.ui.base.fragment.BaseRecFragment<?>) tab).callRefreshView(); // the list loads again
        androidx.viewpager.widget.ViewPager pages = activity.findViewById(R.id.new_order_vp);
        pages.setCurrentItem(0, false); // the buyer leaves the tab before its list came
        assertTrue(TestRun.until(() -> TestOrder.count(activity, 0) == 1));
        pages.setCurrentItem(2, false);
        assertTrue(TestRun.until(() -> tab.getView() != null
                && tab.requireView().findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE));
    }

    /** The buyer's row and detail show what the order costs: the card, its postage and the service fee, the fee counted once. */
    @Test
    public void rowAndDetailShowWhatTheOrderCosts() throws Exception {
        TestOrder order = TestOrder.placed(context); // 100.00, postage 10.00, service fee 3.00
        NewOrderListActivity activity = open(1);
        assertTrue(TestRun.until(() -> TestOrder.count(activity, 1) == 1));
        View row = TestOrder.row(activity, 1);
        assertEquals("113.00", ((TextView) row.findViewById(R.id.tvTotal)).getText().toString());
        row.performClick();
        NewOrderDetailActivity detail = Robolectric.buildActivity(NewOrderDetailActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
        TextView total = detail.findViewById(R.id.tvTotal);
        assertTrue(TestRun.until(() -> "113.00".equals(total.getText().toString())));

        // the row's pay button resumes the checkout, which asks Alipay for the same sum
        row.findViewById(R.id.tvBlue).performClick();
        com.callavio.card.order.pay.SettlementActivity checkout = Robolectric.buildActivity(com.callavio.card.order.pay.SettlementActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView toPay = checkout.findViewById(R.id.tvPayPrices);
        assertTrue(TestRun.until(() -> "¥ 113.00".equals(toPay.getText().toString())));
        TestRun.tap(checkout, R.id.tvGoToPays);
        assertTrue(TestRun.until(() -> apistub.ListingApi.payments(order.id).size() == 1));
        assertEquals("113.00", apistub.ListingApi.payments(order.id).get(0).get("PayAmt"));
    }
}
