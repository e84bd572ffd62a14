package com.callavio.card.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.MallApi;

/** A paid brand order shows (its goods' name and condition) in the member's brand orders and detail; a refund is requested from the detail; a receipt confirmed. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xhdpi")
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // tab titles measured as drawn
public class OfficeOrderListActivityTest {

    /** Posts JSON to the brand-mall server, as the app's checkout does; returns the body. */
    static String mall(String path, String json) throws Exception {
        return TestMember.postJson("https://brandzone.market.example/" + path, json);
    }

    /** A new member (logged in) whose paid order holds one piece of g-1002 (88.00). */
    static String paidOrder(Context context) throws Exception {
        String id = order(OfficeGoodsDetailActivityTest.buyer(context), "g-1002");
        MallApi.paid(id);
        return id;
    }

    /** The member's order of one piece of the store's goods (its first condition), placed as checkout does, sent to Keyuan Road 1; its id. */
    static String order(UserInfo me, String goods) throws Exception {
        return new org.json.JSONObject(mall("order/api/Order/OrderCreate", "{\"MemberId\":\"" + me.id + "\",\"NickName\":\"Li\","
                + "\"AddressMsg\":{\"Consignee\":\"Li\",\"Telephone\":\"13900000000\",\"ProvinceName\":\"广东省-深圳市-南山区\",\"AddressDetail\":\"Keyuan Road 1\"},"
                + "\"orderList\":[{\"storeId\":\"" + OfficeGoodsDetailActivityTest.STORE + "\",\"CommodityList\":[{\"quantity\":1,\"commodityId\":\"" + goods + "\",\"conditionId\":\"" + goods + "-a\"}]}]}"))
                .getString("data");
    }

    static RecyclerView listOf(Fragment f) {
        return TestRun.laidOut(f.getView().findViewById(R.id.rv_data));
    }

    /** Waits for the first tab of an order list (brand or TCG) to hold one order; that order's row, laid out. */
    public static android.view.View onlyRow(androidx.fragment.app.FragmentActivity orders) throws Exception {
        assertTrue(TestRun.until(() -> !orders.getSupportFragmentManager().getFragments().isEmpty()
                && orders.getSupportFragmentManager().getFragments().get(0).getView() != null
                && listOf(orders.getSupportFragmentManager().getFragments().get(0)).getAdapter().getItemCount() == 1));
        return TestRun.row(listOf(orders.getSupportFragmentManager().getFragments().get(0)), 0);
    }

    @Test
    public void paidOrderListedThenRefundRequested() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String id = paidOrder(context);
        OfficeOrderListActivity orders = Robolectric.buildActivity(OfficeOrderListActivity.class).setup().get();
        onlyRow(orders);
        com.callavio.card.order.TestOrder.tabsInSight(orders, R.id.tab_order);
        com.flyco.tablayout.SlidingTabLayout tabs = orders.findViewById(R.id.tab_order);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            assertEquals(0, tabs.getTitleView(i).getLayout().getEllipsisCount(0)); // each tab's title whole, none cut short
        }
        RecyclerView goods = TestRun.row(listOf(orders.getSupportFragmentManager().getFragments().get(0)), 0).findViewById(R.id.rvProduct);
        android.view.View row = TestRun.row(goods, 0);
        assertEquals("宝可梦 火焰鸡 SR 单卡", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("近全新", ((TextView) row.findViewById(R.id.tvConName)).getText().toString());
        row.performClick();
        Intent open = shadowOf(orders).getNextStartedActivity();
        assertEquals(id, open.getStringExtra("orderId"));
        OfficeOrderDetailActivity detail = Robolectric.buildActivity(OfficeOrderDetailActivity.class, open).setup().get();
        TextView blue = detail.findViewById(R.id.tvBlue);
        assertTrue(TestRun.until(() -> "申请退款".contentEquals(blue.getText())));
        blue.performClick();
        Intent refundIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(OfficeRequestRefundActivity.class.getName(), refundIntent.getComponent().getClassName());
        OfficeRequestRefundActivity refund = Robolectric.buildActivity(OfficeRequestRefundActivity.class, refundIntent).setup().get();
        android.view.View line = TestRun.row(TestRun.laidOut(refund.findViewById(R.id.rv)), 0);
        assertEquals("宝可梦 火焰鸡 SR 单卡", ((TextView) line.findViewById(R.id.tvTitle)).getText().toString());
        refund.findViewById(R.id.tvRefund).performClick();
        assertTrue(TestRun.until(() -> refund.getSupportFragmentManager().findFragmentByTag("noviceQuestsDialog") != null
                && refund.getSupportFragmentManager().findFragmentByTag("noviceQuestsDialog").getView() != null));
        refund.getSupportFragmentManager().findFragmentByTag("noviceQuestsDialog").getView().findViewById(R.id.tv_right).performClick();
        assertTrue(TestRun.until(() -> Integer.valueOf(1).equals(MallApi.ORDERS.get(id).get("SafeguardStatus"))));
    }

    /** A shipped order, from the Me tab's brand store orders: its Confirm receipt, confirmed, completes it and the row offers it no more. */
    @Test
    public void shippedOrderConfirmedReceivedFromTheList() throws Exception {
        String id = paidOrder(RuntimeEnvironment.getApplication());
        MallApi.shipped(id);
        OfficeOrderListActivity orders = Robolectric.buildActivity(OfficeOrderListActivity.class,
                com.callavio.card.user.OwnCenterActivityTest.touchEntry(R.id.buy_participation_bargain)).setup().get();
        android.view.View row = onlyRow(orders);
        TextView confirm = row.findViewById(R.id.tvBlue);
        assertEquals("确认收货", confirm.getText().toString());
        TestRun.touch(row, confirm);
        com.callavio.card.order.TestOrder.confirmed();
        assertTrue(TestRun.until(() -> onlyRow(orders).findViewById(R.id.tvBlue).getVisibility() == android.view.View.GONE));
        assertEquals(4, MallApi.ORDERS.get(id).get("OrderStatus"));
    }

    @Test
    public void unpaidOrderRowShowsItsCountdownBesideItsLabel() throws Exception {
        String id = order(OfficeGoodsDetailActivityTest.buyer(RuntimeEnvironment.getApplication()), "g-1002");
        MallApi.ORDERS.get(id).put("CreateDate", apistub.ApiStub.date(System.currentTimeMillis() - 630_000)); // placed 10.5 minutes ago
        OfficeOrderListActivity orders = Robolectric.buildActivity(OfficeOrderListActivity.class).setup().get();
        android.view.View row = onlyRow(orders);
        TextView label = row.findViewById(R.id.textStatus), time = row.findViewById(R.id.tvTime);
        assertEquals("Closes in： ", label.getText().toString());
        assertEquals(label.getParent(), time.getParent()); // the countdown on its label's line
        assertEquals(label.getRight(), time.getLeft()); // right after it
        assertTrue(TestRun.until(() -> time.getText().toString().trim().startsWith("19m"))); // what is left of its 30 minutes
        OfficeOrderListAdapter.Companion.cancelAllTimers();
    }

    /** Ten minutes on the list, a row awaiting payment scrolled away and back shows the 18 minutes left of its 30, not 28 again. */
    @Test
    public void unpaidRowScrolledAwayAndBackGoesOnCountingDown() throws Exception {
        UserInfo me = OfficeGoodsDetailActivityTest.buyer(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 8; i++) { // placed 1.5 minutes ago
            MallApi.ORDERS.get(order(me, "g-1001")).put("CreateDate", apistub.ApiStub.date(System.currentTimeMillis() - 90_000));
        }
        OfficeOrderListActivity orders = Robolectric.buildActivity(OfficeOrderListActivity.class).setup().get();
        assertTrue(TestRun.until(() -> !orders.getSupportFragmentManager().getFragments().isEmpty()
                && orders.getSupportFragmentManager().getFragments().get(0).getView() != null
                && listOf(orders.getSupportFragmentManager().getFragments().get(0)).getAdapter().getItemCount() == 8));
        RecyclerView list = listOf(orders.getSupportFragmentManager().getFragments().get(0));
        TextView time = TestRun.row(list, 0).findViewById(R.id.tvTime);
        assertTrue(TestRun.until(() -> time.getText().toString().trim().startsWith("28m")));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MINUTES);
        assertTrue(time.getText().toString().trim().startsWith("18m"));
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920); // a phone's screen of it
        list.scrollBy(0, 100_000);
        list.scrollBy(0, -100_000);
        TextView again = list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tvTime);
        assertTrue(TestRun.until(() -> again.getText().toString().trim().startsWith("18m")));
        OfficeOrderListAdapter.Companion.cancelAllTimers();
    }
}
