/*
 * Checks the brand cart screen against cart contents added through the mall's ShoppingCart/Add
 * endpoint, reading results back from MallApi.cartOf and MallApi.ORDERS. The layout helpers
 * compare on-screen bounds. at gives a shown view's rectangle in a row's coordinates, inRow chains
 * those rectangles into left-to-right order, line adds the one-tick and name-over-price rules, and
 * ticks counts visible check boxes. Each test waits with TestRun.until for the asynchronous load
 * before touching rows. Checkout hands its intent to a settlement screen built by hand.
 */
package com.callavio.card.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apistub.MallApi;

/** A line of the brand cart is removed in the cart's edit mode, confirmed in its dialog (the other stays); a checked line is checked out,
 * and checkout with nothing checked asks for a line; each line is one row under its shop's tick and name. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {

    /**
     * Posts one piece (num 1) of the commodity and condition for the buyer under
     * OfficeGoodsDetailActivityTest.STORE; the cart key read back later is commodity/condition.
     */
    static void add(UserInfo me, String commodity, String condition) throws Exception {
        OfficeOrderListActivityTest.mall("Commodity/api/ShoppingCart/Add", "{\"buyerId\":" + me.id + ",\"storeId\":\""
                + OfficeGoodsDetailActivityTest.STORE + "\",\"commodityId\":\"" + commodity + "\",\"conditionId\":\"" + condition + "\",\"num\":1}");
    }

    /** The cart lines of the first store, laid out (null while the store list has none). */
    static RecyclerView lines(RecyclerView stores) {
        // getChildAt returns null while the store list has no rows, so callers can keep polling
        // instead of failing.
        View store = TestRun.laidOut(stores).getChildAt(0);
        return store == null ? null : TestRun.laidOut(store.findViewById(R.id.recycler_view_child));
    }

    /** The view's bounds in the root's coordinates; it is shown. */
    static Rect at(View root, int id) {
        View v = root.findViewById(id);
        // A hidden view still has bounds, so visibility is asserted before they are used.
        assertTrue(v.isShown());
        return TestRun.at(root, v);
    }

    /** The views stand left to right in one band of the row. */
    static void inRow(View row, int... ids) {
        // Each view is compared only with the one before it: ids a, b, c check a-b, then b-c, and
        // fewer than two ids check nothing. r must start at or after last's right edge and overlap
        // it vertically; tops and bottoms 0-40 and 10-50 overlap, but 0-40 and 40-80 do not.
        for (int i = 1; i < ids.length; i++) {
            Rect last = at(row, ids[i - 1]), r = at(row, ids[i]);
            assertTrue(r.left >= last.right && r.top < last.bottom && r.bottom > last.top);
        }
    }

    /** A cart's line: one tick, and the views (its name among them, over its price) left to right in one row. */
    public static void line(View row, int name, int price, int... ids) {
        inRow(row, ids);
        // Exactly one visible check box must sit anywhere in the row, however deeply nested.
        assertEquals(1, ticks(row));
        // The price must start at or below the name's bottom and share the name's exact left edge.
        assertTrue(at(row, price).top >= at(row, name).bottom && at(row, price).left == at(row, name).left);
    }

    /** A finger on the shown confirm dialog's Confirm (CurrencyDialog), at its centre. */
    public static void confirm(android.app.Dialog dialog) {
        shadowOf(Looper.getMainLooper()).idle(); // the dialog's window is laid out
        TestRun.touch(dialog.getWindow().getDecorView(), com.customer.R.id.tv_confirm);
        // Idles again so the work the click posts to the main looper runs before the caller goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int ticks(View v) {
        // A view counts only when it is a CheckBox and shown, meaning it and all its ancestors are
        // visible; the children of every ViewGroup are then added recursively.
        int n = v instanceof CheckBox && v.isShown() ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            n += ticks(((ViewGroup) v).getChildAt(i));
        }
        return n;
    }

    @Test
    public void linesStandInRowsUnderTheirShop() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = OfficeGoodsDetailActivityTest.buyer(context);
        add(me, "g-1001", "g-1001-a");
        add(me, "g-2001", "g-2001-a"); // the second store's
        // Stores the "zh" setting so the screen's labels come out as the Chinese text asserted
        // next.
        com.callavio.card.util.Util.keepSelectLagInfo(context, "zh");
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        assertEquals("去凑单", ((TextView) cart.findViewById(R.id.tv_go_add_order)).getText().toString());
        RecyclerView stores = cart.findViewById(R.id.mRecyclerRight);
        // Waits for both store rows and for the second store's nested line list to hold its one
        // line.
        assertTrue(TestRun.until(() -> TestRun.laidOut(stores).getChildCount() == 2
                && ((ViewGroup) stores.getChildAt(1).findViewById(R.id.recycler_view_child)).getChildCount() == 1));
        for (int i = 0; i < 2; i++) {
            View store = stores.getChildAt(i);
            inRow(store, R.id.cb_cart_parent, R.id.tv_cart_parent_shop_name);
            assertTrue(at(store, R.id.tv_cart_parent_shop_name).bottom <= at(store, R.id.recycler_view_child).top);
            // Only each store's first line is checked: check button, image, title, minus, count
            // and plus from left to right, with the title over the price.
            line(((ViewGroup) store.findViewById(R.id.recycler_view_child)).getChildAt(0), R.id.tvTitle, R.id.tvPrice,
                    R.id.rbBuyers, R.id.imageTitle, R.id.tvTitle, R.id.tvSubtract, R.id.tvShopNumber, R.id.tvAddTo);
        }
    }

    @Test
    public void plusOnALimitedLineAddsAPieceToTheCart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = OfficeGoodsDetailActivityTest.buyer(context);
        add(me, "g-1001", "g-1001-a"); // sold at most 10 a buyer
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        RecyclerView stores = cart.findViewById(R.id.mRecyclerRight);
        assertTrue(TestRun.until(() -> lines(stores) != null && lines(stores).getChildCount() == 1));
        lines(stores).getChildAt(0).findViewById(R.id.tvAddTo).performClick();
        // Integer.valueOf(2).equals stays false while the key is missing, where unboxing would
        // throw; the one piece added plus the tap makes 2.
        assertTrue(TestRun.until(() -> Integer.valueOf(2).equals(MallApi.cartOf(me.id).get("g-1001/g-1001-a"))));
    }

    @Test
    public void checkedLineIsRemovedInEditMode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = OfficeGoodsDetailActivityTest.buyer(context);
        add(me, "g-1002", "g-1002-a");
        add(me, "g-1001", "g-1001-a");

        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        RecyclerView stores = cart.findViewById(R.id.mRecyclerRight);
        // Both goods belong to one store, so a single store row holds both lines.
        assertTrue(TestRun.until(() -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == 1));
        cart.findViewById(R.id.tv_shop_cart_edit).performClick();
        assertTrue(TestRun.until(() -> lines(stores) != null && lines(stores).getChildCount() == 2));
        lines(stores).getChildAt(0).findViewById(R.id.rbBuyers).performClick();
        // In edit mode this button removes the ticked lines, after the dialog is confirmed.
        cart.findViewById(R.id.tvGoToPay).performClick();
        confirm(ShadowDialog.getLatestDialog());

        // The surviving key shows that the first row was the g-1002 line.
        assertTrue(TestRun.until(() -> MallApi.cartOf(me.id).size() == 1));
        assertTrue(MallApi.cartOf(me.id).containsKey("g-1001/g-1001-a"));
        // The cart reloads half a second after the removal's reply.
        assertTrue(TestRun.until(() -> {
            // Each poll advances the main looper's clock by 100 ms, so about five polls pass the
            // half-second delay.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return lines(stores) != null && lines(stores).getAdapter().getItemCount() == 1;
        }));
        // With one line left, the empty view stays hidden.
        assertEquals(View.GONE, cart.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void checkedLineIsCheckedOutIntoAnUnpaidOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = OfficeGoodsDetailActivityTest.buyer(context);
        // Saves a default address so settlement has one to show; its province is what the check
        // after loading looks for.
        TestMember.post("Address/Update", "memberid=" + me.id + "&Consignee=Li&Mobile=13900000000&Address=Keyuan Road 1"
                + "&Provice=广东省-深圳市-南山区&City=深圳市&CityID=440300&IsDefault=true");
        add(me, "g-1003", "g-1003-a"); // in stock whatever other tests ordered
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        RecyclerView stores = cart.findViewById(R.id.mRecyclerRight);
        assertTrue(TestRun.until(() -> lines(stores) != null && lines(stores).getChildCount() == 1));
        cart.findViewById(R.id.tvGoToPay).performClick(); // nothing ticked yet
        Thread.sleep(1100); // the button's repeat guard (wall clock)
        assertEquals("Please choose at least one item", ShadowToast.getTextOfLatestToast());
        lines(stores).getChildAt(0).findViewById(R.id.rbBuyers).performClick();
        cart.findViewById(R.id.tvGoToPay).performClick();
        // The first tap was refused, so the next started activity comes from this second tap.
        Intent settle = shadowOf(cart).getNextStartedActivity();
        assertEquals(OfficeSettlementActivity.class.getName(), settle.getComponent().getClassName());

        OfficeSettlementActivity checkout = Robolectric.buildActivity(OfficeSettlementActivity.class, settle).setup().get();
        assertTrue(TestRun.until(() -> ((TextView) checkout.findViewById(R.id.tvAddress)).getText().toString().contains("广东省")
                && checkout.findViewById(R.id.llALiPay).getVisibility() == View.VISIBLE));
        Intent order = TestRun.tap(checkout, R.id.tvGoToPays);
        assertEquals(OfficeOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The new order is looked up by the detail intent's orderId extra, and status 1 shows it
        // still awaits payment.
        assertEquals(1, MallApi.ORDERS.get(order.getStringExtra("orderId")).get("OrderStatus"));
        assertTrue(MallApi.cartOf(me.id).isEmpty()); // the ordered line left the cart
    }
}
