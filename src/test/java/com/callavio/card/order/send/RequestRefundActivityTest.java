/*
 * Drives a buyer's refund of a paid, unshipped order through Robolectric activities backed by the
 * ApiStub server. Tab 2 of the buyer's order list offers the refund button, which starts
 * RequestRefundActivity; that screen's confirm dialog sends the request, and the test then reads
 * the order's stored fields. A second case moves the payment date back 25 hours and expects the
 * button hidden. A third posts CloseOrder directly for a shipped order and expects it refused with
 * its status kept.
 */
package com.callavio.card.order.send;

import static com.callavio.card.order.TestOrder.count;
import static com.callavio.card.order.TestOrder.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.order.TestOrder;
import com.callavio.card.order.list.buy.NewOrderListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiStub;
import apistub.OrderApi;

/** A buyer asks for a refund of a paid order that is not shipped yet. */
@RunWith(RobolectricTestRunner.class)
public class RequestRefundActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test, pass or fail, so server state from one case cannot leak into the
     * next.
     */
    @After
    public void stopServer() {
        ApiStub.stop();
    }

    private NewOrderListActivity awaitingShipment() throws Exception {
        // The sellCommodityType extra selects tab 2, and count and row are called with the same
        // index, so all three must change together if the tab changes.
        NewOrderListActivity list = Robolectric.buildActivity(NewOrderListActivity.class,
                new Intent(context, NewOrderListActivity.class).putExtra("sellCommodityType", 2)).setup().get();
        // Waits for the asynchronous load to show exactly one row; each test creates a single
        // order, so any other count means the list did not pick it up.
        assertTrue(TestRun.until(() -> count(list, 2) == 1));
        return list;
    }

    @Test
    public void buyerGetsARefundFromTheOrderList() throws Exception {
        TestOrder order = TestOrder.paid(context, "Lionel Messi rookie card");
        NewOrderListActivity list = awaitingShipment();
        TextView refund = row(list, 2).findViewById(R.id.tvBlue);
        assertEquals("申请退款", refund.getText().toString());
        refund.performClick();
        // Under Robolectric a click only records the started intent, so the test builds the target
        // activity itself from that intent.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RequestRefundActivity.class.getName(), next.getComponent().getClassName());

        RequestRefundActivity request = Robolectric.buildActivity(RequestRefundActivity.class, next).setup().get();
        // The screen shows one decimal here, while the stored RefundMoney checked below carries
        // two.
        assertEquals("110.0", ((TextView) request.findViewById(R.id.tvRefundPrice)).getText().toString());
        request.findViewById(R.id.tvRefund).performClick();
        // The wait's result is not asserted; if the dialog never appears, dialog returns null and
        // the next line fails there.
        TestRun.until(() -> dialog(request) != null);
        // tv_left is the dialog's confirming button, and the activity finishing is the sign that
        // the request completed.
        dialog(request).requireView().findViewById(R.id.tv_left).performClick();
        assertTrue(TestRun.until(request::isFinishing));
        assertEquals(6, order.get("OrderStatus"));
        assertEquals("110.00", order.get("RefundMoney"));
    }

    @Test
    public void refundIsOfferedOnlyWithinADayOfPayment() throws Exception {
        TestOrder order = TestOrder.paid(context, "Lionel Messi rookie card");
        // One hour past a day: 25 * 3_600_000 ms is 90,000,000 ms, and the L suffix keeps the
        // product in long arithmetic.
        OrderApi.order(order.id).put("PayDate", ApiStub.date(System.currentTimeMillis() - 25 * 3_600_000L));
        NewOrderListActivity list = awaitingShipment();
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.tvBlue).getVisibility());
    }

    @Test
    public void shippedOrderIsNotRefundedHere() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        // Posts to the endpoint directly rather than through a screen, so the server's own refusal
        // for a shipped order is what gets tested.
        String reply = com.callavio.card.TestMember.post("NewUserCommodity/CloseOrder", "OrderId=" + order.id + "&memberid=" + order.buyer.id);
        // The reply is the assertion message, so a failure shows the server's answer.
        assertTrue(reply, reply.contains("\"result\":0"));
        assertEquals(3, order.get("OrderStatus"));
    }

    private static DialogFragment dialog(RequestRefundActivity activity) {
        // Requiring a non-null view means the dialog has been created, not only added under its
        // tag.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("noviceQuestsDialog");
        return f != null && f.getView() != null ? (DialogFragment) f : null;
    }
}
