/*
 * Tests the seller merging one buyer's unpaid orders and undoing that merge, both through the
 * screens and directly against the endpoints. Orders come from TestOrder, each from a 100.00
 * listing with 10.00 postage, so totals can be worked out. The screen test goes from the list to
 * MergeOrderActivity with its postage dialog, then to ConfirmMergeOrderActivity and the merged
 * order's detail, building each screen from the recorded intent. The endpoint tests check which
 * callers and order states the server refuses. merged performs the preview-then-submit pair that a
 * submit needs.
 */
package com.callavio.card.order.list;

import static com.callavio.card.order.TestOrder.count;
import static com.callavio.card.order.TestOrder.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.order.TestOrder;
import com.callavio.card.order.detail.NewOrderDetailActivity;
import com.callavio.card.order.list.sell.NewSellOrderListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import apistub.ApiStub;
import apistub.OrderApi;

/** The seller merges two unpaid orders of one buyer into one, with a new postage. */
@RunWith(RobolectricTestRunner.class)
public class MergeOrderActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        ApiStub.stop();
    }

    @Test
    public void sellerMergesTwoOrdersOfOneBuyer() throws Exception {
        TestOrder first = TestOrder.placed(context);
        TestOrder second = first.another("Blastoise");
        // placed leaves the buyer logged in, so the seller is logged in before the seller's list
        // opens.
        first.sellerLoggedIn(context);
        NewSellOrderListActivity list = Robolectric.buildActivity(NewSellOrderListActivity.class,
                new Intent(context, NewSellOrderListActivity.class).putExtra("sellCommodityType", 1)).setup().get();
        // Tab type 1 holds the orders awaiting payment; both orders must be there before the first
        // row is used.
        assertTrue(TestRun.until(() -> count(list, 1) == 2));
        TextView merge = row(list, 1).findViewById(R.id.tvBlue);
        // An unmerged row's blue button carries the own_add label, which leads to the merge
        // chooser.
        assertEquals(context.getString(R.string.own_add), merge.getText().toString());
        merge.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        MergeOrderActivity choose = Robolectric.buildActivity(MergeOrderActivity.class, next).setup().get();
        RecyclerView rows = choose.findViewById(R.id.recyclerList);
        assertTrue(TestRun.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
        TestRun.row(rows, 0); // the rows laid out as on the screen
        View all = TestRun.laidOut(choose.getWindow().getDecorView()).findViewById(R.id.rbBuyersAll);
        assertTrue(all.getHeight() >= 48 * choose.getResources().getDisplayMetrics().density); // "Select all", not a row's line
        all.performClick();
        // Select all over the two rows makes the counter read 2.
        assertEquals("2", ((TextView) choose.findViewById(R.id.tvNumber)).getText().toString());
        choose.findViewById(R.id.tvGoToPays).performClick();
        // Its result is not asserted; if the dialog never appears, the next lines fail because
        // postDialog returns null.
        TestRun.until(() -> postDialog(choose) != null);
        ((EditText) postDialog(choose).requireView().findViewById(R.id.editText)).setText("12");
        postDialog(choose).requireView().findViewById(R.id.tv_right).performClick();

        Intent confirmIntent = shadowOf(choose).getNextStartedActivity();
        assertEquals(ConfirmMergeOrderActivity.class.getName(), confirmIntent.getComponent().getClassName());
        ConfirmMergeOrderActivity confirm = Robolectric.buildActivity(ConfirmMergeOrderActivity.class, confirmIntent).setup().get();
        RecyclerView preview = confirm.findViewById(R.id.recycler_list);
        assertTrue(TestRun.until(() -> preview.getAdapter() != null && preview.getAdapter().getItemCount() == 2));
        confirm.findViewById(R.id.spConfirm).performClick();
        // Submitting closes the preview and starts the merged order's detail.
        assertTrue(TestRun.until(confirm::isFinishing));
        Intent merged = shadowOf(confirm).getNextStartedActivity();
        assertEquals(NewOrderDetailActivity.class.getName(), merged.getComponent().getClassName());

        NewOrderDetailActivity detail = Robolectric.buildActivity(NewOrderDetailActivity.class, merged).setup().get();
        TextView subtotal = detail.findViewById(R.id.tvAll);
        assertTrue(TestRun.until(() -> subtotal.getText().toString().endsWith("¥200.00"))); // both items' prices
        TestRun.closed(detail);

        // The detail's orderId extra names the main order that remains after the merge.
        int mainId = Integer.parseInt(merged.getStringExtra("orderId"));
        assertEquals(2, ((List<?>) OrderApi.order(mainId).get("Details")).size());
        // 212.0 is the two 100.00 prices plus the 12 postage entered; the two old 10.00 postages
        // are not kept.
        assertEquals(212.0, OrderApi.order(mainId).get("TotalPrice"));
        assertEquals(6.0, OrderApi.order(mainId).get("ServiceFee"));
        // Whichever order is not the main one no longer exists after the merge.
        assertNull(OrderApi.order(mainId == first.id ? second.id : first.id));
    }

    @Test
    public void onlyPreviewedOrdersOfTheSellerAreMerged() throws Exception {
        TestOrder first = TestOrder.placed(context);
        TestOrder second = first.another("Blastoise");
        // A submit with no preview made is refused (result 0).
        String direct = TestMember.post("NewMyOrder/SubmitMergeOrders", "MainOrderId=" + first.id + "&memberid=" + first.seller.id);
        assertTrue(direct, direct.contains("\"result\":0"));
        // The buyer's preview is refused, while the seller's preview in merged succeeds.
        String byBuyer = TestMember.post("NewMyOrder/PreviewMergeOrders", "MainOrderId=" + first.id + "&MergeIds=" + first.id + ","
                + second.id + "&PostageMoney=5&ArrivalPay=0&memberid=" + first.buyer.id);
        assertTrue(byBuyer, byBuyer.contains("\"result\":0"));
        // Neither refusal moved an item, so each order still holds its one detail.
        assertEquals(1, ((List<?>) OrderApi.order(first.id).get("Details")).size());
        assertEquals(1, ((List<?>) OrderApi.order(second.id).get("Details")).size());
    }

    /** Merges two orders of one buyer as the merge screens do (preview, then submit); the first stays as the main order. */
    private static void merged(TestOrder first, TestOrder second) throws Exception {
        TestMember.post("NewMyOrder/PreviewMergeOrders", "MainOrderId=" + first.id + "&MergeIds=" + first.id + "," + second.id
                + "&PostageMoney=12&ArrivalPay=0&memberid=" + first.seller.id);
        // The submit follows the preview just made; result 1 means the merge happened.
        String done = TestMember.post("NewMyOrder/SubmitMergeOrders", "MainOrderId=" + first.id + "&memberid=" + first.seller.id);
        assertTrue(done, done.contains("\"result\":1"));
    }

    @Test
    public void sellerRestoresAMergedOrder() throws Exception {
        TestOrder first = TestOrder.placed(context);
        TestOrder second = first.another("Blastoise");
        merged(first, second);
        first.sellerLoggedIn(context);
        NewSellOrderListActivity list = Robolectric.buildActivity(NewSellOrderListActivity.class,
                new Intent(context, NewSellOrderListActivity.class).putExtra("sellCommodityType", 1)).setup().get();
        // After the merge, the awaiting-payment tab holds only the main order.
        assertTrue(TestRun.until(() -> count(list, 1) == 1));
        TextView restore = row(list, 1).findViewById(R.id.tvBlue);
        assertEquals(context.getString(R.string.own_sub), restore.getText().toString());
        restore.performClick();
        // Restoring asks for confirmation in a dialog first.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // Restoring brings the second order back under its old id.
        assertTrue(TestRun.until(() -> OrderApi.order(second.id) != null));
        assertTrue(TestRun.until(() -> count(list, 1) == 2));
        assertEquals(1, ((List<?>) OrderApi.order(first.id).get("Details")).size());
        // 110.0 is the main order's own 100.00 price plus its 10.00 postage; the merge's 12
        // postage is gone.
        assertEquals(110.0, OrderApi.order(first.id).get("TotalPrice"));
    }

    @Test
    public void onlyTheSellerRestoresAnUnpaidMergedOrder() throws Exception {
        TestOrder first = TestOrder.placed(context);
        TestOrder second = first.another("Blastoise");
        // Restoring an order that was never merged is refused.
        String unmerged = TestMember.post("NewMyOrder/RestoreOrder", "OrderId=" + first.id + "&memberid=" + first.seller.id);
        assertTrue(unmerged, unmerged.contains("\"result\":0"));
        merged(first, second);
        String byBuyer = TestMember.post("NewMyOrder/RestoreOrder", "OrderId=" + first.id + "&memberid=" + first.buyer.id);
        assertTrue(byBuyer, byBuyer.contains("\"result\":0"));
        // Marks the merged order paid, after which even the seller's restore is refused.
        OrderApi.paid(first.id);
        String paid = TestMember.post("NewMyOrder/RestoreOrder", "OrderId=" + first.id + "&memberid=" + first.seller.id);
        assertTrue(paid, paid.contains("\"result\":0"));
        // No restore succeeded, so the second order is still gone.
        assertNull(OrderApi.order(second.id));
    }

    /**
     * Returns the dialog only once its view exists, so callers' requireView finds one; it returns
     * null until then.
     */
    private static PostDialog postDialog(MergeOrderActivity a) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("postDialog");
        return f != null && f.getView() != null ? (PostDialog) f : null;
    }
}
