/*
 * Covers a member's TCG orders after placing: listing, detail, refund request, pickup code and
 * confirmed receipt. The static helpers tcg, order and paidOrder put offers in the cart and create
 * orders by posting the same JSON the app's requests send, and other test classes reuse them. The
 * TcgApi stub then moves orders along with paid and shipped, and the tests read its ORDERS map to
 * check status changes the screens caused.
 */
package com.callavio.card.tcg.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.office.OfficeOrderListActivityTest;
import com.callavio.card.order.TestOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.TcgApi;

/** A paid TCG order shows in the member's order list and detail; a refund is requested from the detail; a pickup code, a receipt confirmed. */
@RunWith(RobolectricTestRunner.class)
public class TcgOrderListActivityTest {

    /** Posts JSON to the TCG server, as the app's cart and checkout requests do; returns the body. */
    public static String tcg(String path, String json) throws Exception {
        // The path is appended to a fixed base URL, so it must not start with a slash.
        return TestMember.postJson("https://tcgapi.market.example/" + path, json);
    }

    /** A new member (logged in) whose order of one piece of offer c0006 (card-004 at 26.00 from store 9001) is paid. */
    static String paidOrder(Context context) throws Exception {
        TestRun.online(context);
        // The order is created unpaid and only then marked paid in the stub.
        String id = order(TestMember.signIn(context), "c0006", false);
        TcgApi.paid(id);
        return id;
    }

    /** The member's order of one piece of the offer from store 9001, put in the cart and placed as checkout does (sent to Keyuan Road 1, or picked up); its id. */
    public static String order(UserInfo me, String offer, boolean selfPickup) throws Exception {
        // The offer id is spliced into the JSON text as is, so it must not hold a quote or
        // backslash.
        tcg("Commodity/API/ShoppingCart/AddBatch", "{\"BuyerId\":\"" + me.id + "\",\"SellerId\":\"9001\",\"Commodities\":[{\"CommodityId\":\"" + offer + "\",\"Num\":1}]}");
        // A self-pickup order leaves out AddressMsg entirely; the created order's id is read from
        // the response's "data" field.
        return new org.json.JSONObject(tcg("Order/api/Order/OrderCreate", "{\"MemberId\":\"" + me.id + "\",\"isSelfPickup\":" + selfPickup + ","
                + (selfPickup ? "" : "\"AddressMsg\":{\"Consignee\":\"Li\",\"Telephone\":\"13900000000\",\"ProvinceName\":\"广东省-深圳市-南山区\",\"AddressDetail\":\"Keyuan Road 1\"},")
                + "\"orderList\":[{\"StoreId\":\"9001\",\"CommodityList\":[{\"CommodityId\":\"" + offer + "\",\"Quantity\":\"1\"}]}]}")).getString("data");
    }

    @Test
    public void everyLineShowsItsCodeAndReachesTheRefund() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestRun.online(context);
        UserInfo me = TestMember.signIn(context);
        // Two offers go into the cart in this order: c0017, then c0014.
        tcg("Commodity/API/ShoppingCart/AddBatch", "{\"BuyerId\":\"" + me.id + "\",\"SellerId\":\"9001\",\"Commodities\":["
                + "{\"CommodityId\":\"c0017\",\"Num\":1},{\"CommodityId\":\"c0014\",\"Num\":1}]}");
        String id = new org.json.JSONObject(tcg("Order/api/Order/OrderCreate", "{\"MemberId\":\"" + me.id + "\",\"isSelfPickup\":false,"
                + "\"AddressMsg\":{\"Consignee\":\"Li\",\"Telephone\":\"13900000000\",\"ProvinceName\":\"广东省-深圳市-南山区\",\"AddressDetail\":\"Keyuan Road 1\"},"
                + "\"orderList\":[{\"StoreId\":\"9001\",\"CommodityList\":[{\"CommodityId\":\"c0017\",\"Quantity\":\"1\"},"
                + "{\"CommodityId\":\"c0014\",\"Quantity\":\"1\"}]}]}")).getString("data");
        TcgApi.paid(id);
        TcgOrderDetailActivity detail = Robolectric.buildActivity(TcgOrderDetailActivity.class, new Intent().putExtra("orderId", id)).setup().get();
        TextView blue = detail.findViewById(R.id.tvBlue);
        // A paid order's blue button offers a refund; waiting on it also waits for the detail to
        // load.
        assertTrue(TestRun.until(() -> "申请退款".contentEquals(blue.getText())));
        RecyclerView lines = TestRun.laidOut((RecyclerView) detail.findViewById(R.id.rvProduct));
        // The detail's goods rows follow the order's CommodityList order, c0017 then c0014, each
        // with its code.
        assertEquals("SV3-001", ((TextView) TestRun.row(lines, 0).findViewById(R.id.tvCode)).getText().toString());
        assertEquals("SV2-002", ((TextView) TestRun.row(lines, 1).findViewById(R.id.tvCode)).getText().toString());
        blue.performClick();
        TcgRequestRefundActivity refund = Robolectric.buildActivity(TcgRequestRefundActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView refunded = TestRun.laidOut((RecyclerView) refund.findViewById(R.id.rv));
        // The refund screen lists both lines of the order, in the same order.
        assertEquals(2, refunded.getAdapter().getItemCount());
        assertEquals("SV2-002", ((TextView) TestRun.row(refunded, 1).findViewById(R.id.tvCode)).getText().toString());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void unpaidOrderRowShowsItsTimeBesideItsLabel() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestRun.online(context);
        order(TestMember.signIn(context), "c0005", false);
        TcgOrderListActivity orders = Robolectric.buildActivity(TcgOrderListActivity.class).setup().get();
        android.view.View row = OfficeOrderListActivityTest.onlyRow(orders);
        TextView label = row.findViewById(R.id.textStatus), time = row.findViewById(R.id.tvTime);
        // Same top and same parent put the time on the label's line.
        assertTrue(label.getTop() == time.getTop() && label.getParent() == time.getParent()); // on the label's line
        assertEquals(label.getRight(), time.getLeft()); // right after it
        // Stops the countdown timers the list adapter started for the unpaid row.
        TcgOrderListAdapter.Companion.cancelAllTimers();
    }

    /**
     * From the Me tab's TCG orders awaiting shipment, a paid self-pickup order gets its pickup code (its detail then offers to view it);
     * a shipped order's receipt is confirmed on its detail, which then shows it completed.
     */
    @Test
    public void pickupCodeShownAndShippedOrderConfirmedReceived() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestRun.online(context);
        UserInfo me = TestMember.signIn(context);
        // The pickup order is paid only; the other is paid and then shipped, so each sits in a
        // different tab.
        String pickup = order(me, "c0022", true);
        TcgApi.paid(pickup);
        String shipped = order(me, "c0012", false);
        TcgApi.paid(shipped);
        TcgApi.shipped(shipped);
        TcgOrderListActivity orders = Robolectric.buildActivity(TcgOrderListActivity.class,
                com.callavio.card.user.OwnCenterActivityTest.touchEntry(R.id.tcg_pending)).setup().get();
        // Tab index 2 must list exactly one order, the paid pickup one.
        assertTrue(TestRun.until(() -> TestOrder.count(orders, 2) == 1));
        // The button is found by its text because ids are not unique within the row.
        android.view.View row = TestOrder.row(orders, 2), get = TestRun.withText(row, "获取提货码"); // its goods rows reuse the row's ids
        TestRun.touch(row, get);
        // The pickup code shown must be six digits.
        assertTrue(TestOrder.pickupCodeShown().matches("\\d{6}"));
        TcgOrderDetailActivity detail = Robolectric.buildActivity(TcgOrderDetailActivity.class, new Intent().putExtra("orderId", pickup)).setup().get();
        // After the code is fetched, the detail's button offers to view it instead.
        assertTrue(TestRun.until(() -> "查看提货码".contentEquals(((TextView) detail.findViewById(R.id.tvBlue)).getText())));

        // Tab index 3 lists the shipped order alone.
        assertTrue(TestRun.until(() -> TestOrder.count(orders, 3) == 1)); // the tab beside: awaiting receipt
        // Tapping the order's first goods row opens its detail.
        TestRun.row(TestOrder.row(orders, 3).findViewById(R.id.rvProduct), 0).performClick();
        TcgOrderDetailActivity received = Robolectric.buildActivity(TcgOrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        TextView confirm = received.findViewById(R.id.tvBlue);
        assertTrue(TestRun.until(() -> "确认收货".contentEquals(confirm.getText())));
        // The window is laid out first so the touch can hit the confirm button.
        TestRun.touch(TestRun.laidOut(received.getWindow().getDecorView()), confirm);
        TestOrder.confirmed();
        assertTrue(TestRun.until(() -> "留言".contentEquals(confirm.getText())));
        // The stub records the confirmed order at status 4, and the button turns to the message
        // label.
        assertEquals(4, TcgApi.ORDERS.get(shipped).get("OrderStatus"));
    }

    @Test
    public void paidOrderListedThenRefundRequested() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The member signed in here is the one the list below shows orders for.
        String id = paidOrder(context);
        TcgOrderListActivity orders = Robolectric.buildActivity(TcgOrderListActivity.class).setup().get();
        // The list must hold exactly one row, the paid order.
        RecyclerView goods = OfficeOrderListActivityTest.onlyRow(orders).findViewById(R.id.rvProduct);
        TestRun.row(goods, 0).performClick();
        Intent open = shadowOf(orders).getNextStartedActivity();
        // The goods row opens the detail of that order's id.
        assertEquals(id, open.getStringExtra("orderId"));
        TcgOrderDetailActivity detail = Robolectric.buildActivity(TcgOrderDetailActivity.class, open).setup().get();
        TextView blue = detail.findViewById(R.id.tvBlue);
        assertTrue(TestRun.until(() -> "申请退款".contentEquals(blue.getText())));
        blue.performClick();
        Intent refundIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(TcgRequestRefundActivity.class.getName(), refundIntent.getComponent().getClassName());
        TcgRequestRefundActivity refund = Robolectric.buildActivity(TcgRequestRefundActivity.class, refundIntent).setup().get();
        refund.findViewById(R.id.tvRefund).performClick();
        // The confirmation dialog is used only once its view exists, since the tap below reads a
        // view inside it.
        assertTrue(TestRun.until(() -> refund.getSupportFragmentManager().findFragmentByTag("noviceQuestsDialog") != null
                && refund.getSupportFragmentManager().findFragmentByTag("noviceQuestsDialog").getView() != null));
        refund.getSupportFragmentManager().findFragmentByTag("noviceQuestsDialog").getView().findViewById(R.id.tv_right).performClick();
        // The stub marks the order's SafeguardStatus 1 once the refund request arrives; the refund
        // screen then finishes.
        assertTrue(TestRun.until(() -> Integer.valueOf(1).equals(TcgApi.ORDERS.get(id).get("SafeguardStatus"))));
        assertTrue(TestRun.until(refund::isFinishing));

        // The order now shows as refunding, and it offers no second refund.
        TcgOrderDetailActivity again = Robolectric.buildActivity(TcgOrderDetailActivity.class, new Intent().putExtra("orderId", id)).setup().get();
        // A fresh detail shows the refunding status, and the blue button offers only messaging.
        assertTrue(TestRun.until(() -> "退款中".contentEquals(((TextView) again.findViewById(R.id.textStatus)).getText())));
        assertEquals("留言", ((TextView) again.findViewById(R.id.tvBlue)).getText().toString());
    }
}
