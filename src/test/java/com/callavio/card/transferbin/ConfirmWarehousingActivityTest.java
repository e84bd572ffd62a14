/*
 * Drives the buyer's side of a cross-border order through Robolectric screens backed by the API
 * stub. Each test creates an order and inspects it through OrderApi, then builds the order list,
 * the warehousing screen, the order menu's check screen and the transfer bin one after another,
 * each from the intent the previous screen started. Assertions read the stub's order record and
 * the screens' views, and TestRun.until waits wherever a view is filled only after the screen's
 * own requests. The third test posts to the receive endpoint directly to show that it refuses an
 * order that has not been inspected.
 */
package com.callavio.card.transferbin;

import static com.callavio.card.order.TestOrder.count;
import static com.callavio.card.order.TestOrder.row;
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
import com.callavio.card.order.TestOrder;
import com.callavio.card.order.check.CheckOrderActivity;
import com.callavio.card.order.list.buy.NewOrderListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiStub;
import apistub.OrderApi;

/** A cross-border order reaches the forwarding warehouse; the buyer reads its inspection and confirms it in, and later finds the result from the order's menu. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmWarehousingActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test, a failed one included, so the API stub each test used is always
     * stopped.
     */
    @After
    public void stopServer() {
        ApiStub.stop();
    }

    @Test
    public void buyerConfirmsAnInspectedOrderIntoTheWarehouse() throws Exception {
        TestOrder order = TestOrder.crossBorder(context);
        // Passing true marks the inspection as passed, and the warehousing screen later shows the
        // passed-verification text for it.
        OrderApi.inspect(order.id, true, "Card as described, sleeve intact");
        NewOrderListActivity list = Robolectric.buildActivity(NewOrderListActivity.class,
                new Intent(context, NewOrderListActivity.class).putExtra("sellCommodityType", 3)).setup().get();
        // The list opens on sellCommodityType 3 and is polled until count reports exactly one
        // order for 3, so a second order would fail the wait itself.
        assertTrue(TestRun.until(() -> count(list, 3) == 1));
        TextView confirm = row(list, 3).findViewById(R.id.tvBlue);
        assertEquals(context.getString(R.string.Confirm_Case), confirm.getText().toString());
        confirm.performClick();
        // In Robolectric the click only records the intent, so the next screen is built from that
        // same intent and receives whatever extras the row put in.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ConfirmWarehousingActivity.class.getName(), next.getComponent().getClassName());

        ConfirmWarehousingActivity warehouse = Robolectric.buildActivity(ConfirmWarehousingActivity.class, next).setup().get();
        RecyclerView findings = warehouse.findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> findings.getAdapter() != null && findings.getAdapter().getItemCount() == 1));
        assertEquals(context.getString(R.string.string_Product_verification_passed),
                ((TextView) warehouse.findViewById(R.id.tvVerification)).getText().toString());
        assertEquals(View.VISIBLE, warehouse.findViewById(R.id.tvPush).getVisibility());
        warehouse.findViewById(R.id.tvPush).performClick();
        // tvPush opens a confirmation dialog, and only its confirm button sends the confirmation.
        // The screen finishing and the status reaching 4 are the two signs that it went through.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(TestRun.until(warehouse::isFinishing));
        assertEquals(4, order.get("OrderStatus"));

        // This bin is built afresh after the warehousing screen closed, so it must list the
        // confirmed order on its own, as one item in its transshipped tab.
        TransferBinActivity bin = Robolectric.buildActivity(TransferBinActivity.class).setup().get();
        assertTrue(TestRun.until(() -> binItems(bin) == 1));
    }

    /** The items waiting in the transfer bin (its first tab). */
    private static int binItems(TransferBinActivity bin) {
        for (androidx.fragment.app.Fragment f : bin.getSupportFragmentManager().getFragments()) {
            if (f instanceof TransshippedFragment && f.getView() != null) {
                RecyclerView rv = f.getView().findViewById(R.id.rv_data);
                // A result of -1 means the tab or its adapter isn't ready yet, so the wait keeps
                // polling instead of matching a real count. Running off the end of the loop also
                // gives -1.
                return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
            }
        }
        return -1;
    }

    /** Once the order is completed, its menu opens the inspection result. */
    @Test
    public void inspectionResultOpensFromTheCompletedOrdersMenu() throws Exception {
        TestOrder order = TestOrder.crossBorder(context);
        // Passing false fails the inspection. The buyer then confirms receipt, which the third
        // test shows the stub accepts only after an inspection.
        OrderApi.inspect(order.id, false, "Corner dented");
        TestMember.post("Orders/SetReceive", "OrderID=" + order.id + "&memberid=" + order.buyer.id);
        NewOrderListActivity list = Robolectric.buildActivity(NewOrderListActivity.class,
                new Intent(context, NewOrderListActivity.class).putExtra("sellCommodityType", 4)).setup().get();
        // With sellCommodityType 4, the list is polled until it shows one order under 5, where the
        // received order appears.
        assertTrue(TestRun.until(() -> count(list, 5) == 1));
        TestRun.row(TestOrder.moreMenu(list, row(list, 5)), 1).performClick(); // Condition, after Tracking details
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CheckOrderActivity.class.getName(), next.getComponent().getClassName());

        CheckOrderActivity check = Robolectric.buildActivity(CheckOrderActivity.class, next).setup().get();
        RecyclerView findings = check.findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> findings.getAdapter() != null && findings.getAdapter().getItemCount() == 1));
        // A failed inspection shows the not-passed variant of the verification text on the check
        // screen.
        assertEquals(context.getString(R.string.string_Product_verification_passed_no),
                ((TextView) check.findViewById(R.id.tvVerification)).getText().toString());
    }

    @Test
    public void arrivalIsConfirmedOnlyAfterTheInspection() throws Exception {
        TestOrder order = TestOrder.crossBorder(context);
        // SetReceive is posted before any inspection. The stub answers result 0 and the order
        // keeps status 3, so arrival can't be confirmed ahead of the inspection.
        String early = TestMember.post("Orders/SetReceive", "OrderID=" + order.id + "&memberid=" + order.buyer.id);
        // The reply itself serves as the assertion message, so a wrong answer shows exactly what
        // the stub sent.
        assertTrue(early, early.contains("\"result\":0"));
        assertEquals(3, order.get("OrderStatus"));
    }
}
