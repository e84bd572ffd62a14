/*
 * Robolectric tests of the brand-store goods detail, together with helpers other office tests
 * reuse: STORE, firstGoods, buyer and dialogOf. In both tests a member is signed in on a validated
 * network, the first listed goods is opened, and OfficeProductDialog is confirmed with its right
 * button. After an add, the cart test reads the stub's cart, then the cart screen, and adds one
 * more piece. After a buy, the checkout test waits for the default address and the pay option,
 * taps pay, and reads the placed order from MallApi.ORDERS.
 */
package com.callavio.card.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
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

/** A brand store's goods open their detail; the chosen condition goes into the brand cart (listed there, amount changed); buy now checks out. */
@RunWith(RobolectricTestRunner.class)
public class OfficeGoodsDetailActivityTest {

    /**
     * The store id passed as the selectStored extra and also used in order requests elsewhere.
     */
    static final String STORE = "64f000000000000000000001";

    /** The detail page of the store's first listed goods, opened from the store's list (the home's brand entry). */
    static OfficeGoodsDetailActivity firstGoods() throws Exception {
        // Opens the store directly with type 0 and this store id, not through the home tab.
        MallBrandActivity mall = Robolectric.buildActivity(MallBrandActivity.class,
                new Intent().putExtra("type", 0).putExtra("selectStored", STORE)).setup().get();
        RecyclerView goods = mall.findViewById(R.id.recycler_rights);
        assertTrue(TestRun.until(() -> goods.getAdapter().getItemCount() > 0));
        // Clicks the item area of the first laid-out row, which starts the detail screen.
        TestRun.laidOut(goods).getChildAt(0).findViewById(R.id.offcial_item).performClick();
        Intent detail = shadowOf(mall).getNextStartedActivity();
        assertEquals(OfficeGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        return Robolectric.buildActivity(OfficeGoodsDetailActivity.class, detail).setup().get();
    }

    /** A new member, logged in, on a validated network (the brand-mall requests check it; Robolectric's is not by default). */
    static UserInfo buyer(Context context) throws Exception {
        TestRun.online(context);
        return TestMember.signIn(context);
    }

    /**
     * Returns the first OfficeProductDialog attached to the activity, or null before it is shown.
     * Its view is made after it attaches, so callers poll for both the dialog and its view.
     */
    static DialogFragment dialogOf(androidx.fragment.app.FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof OfficeProductDialog) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void goodsGoIntoTheCart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = buyer(context);
        OfficeGoodsDetailActivity page = firstGoods();
        // lyAll shows once the detail has loaded, so the buttons are pressed only after that.
        assertTrue(TestRun.until(() -> page.findViewById(R.id.lyAll).getVisibility() == View.VISIBLE));
        page.findViewById(R.id.tvAddGoods).performClick();
        assertTrue(TestRun.until(() -> dialogOf(page) != null && dialogOf(page).getView() != null));
        DialogFragment dialog = dialogOf(page);
        dialog.getView().findViewById(R.id.rightBtn).performClick();
        // cartOf is keyed by member id and stays empty until the stub receives the add.
        assertTrue(TestRun.until(() -> !MallApi.cartOf(me.id).isEmpty()));

        // The cart screen lists the line under its store.
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
        RecyclerView stores = cart.findViewById(R.id.mRecyclerRight);
        // One row per store; a single line from one store gives a count of 1.
        assertTrue(TestRun.until(() -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == 1));
        assertEquals(View.GONE, cart.findViewById(R.id.rl_empty).getVisibility());
        // "+" on the line adds a piece.
        RecyclerView lines = TestRun.laidOut(stores).getChildAt(0).findViewById(R.id.recycler_view_child);
        assertTrue(TestRun.until(() -> TestRun.laidOut(lines).getChildCount() == 1));
        lines.getChildAt(0).findViewById(R.id.tvAddTo).performClick();
        // The key joins the commodity id and its condition id; the count goes from 1 to 2. Calling
        // equals on Integer 2 handles a missing key, which gives null.
        assertTrue(TestRun.until(() -> Integer.valueOf(2).equals(MallApi.cartOf(me.id).get("g-1002/g-1002-a"))));
    }

    @Test
    public void buyNowMakesAnUnpaidOrderWithPostage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = buyer(context);
        // Saves a default address first, so checkout can fill it in; field names are as the server
        // takes them.
        TestMember.post("Address/Update", "memberid=" + me.id + "&Consignee=Li&Mobile=13900000000&Address=Keyuan Road 1"
                + "&Provice=广东省-深圳市-南山区&City=深圳市&CityID=440300&IsDefault=true");
        OfficeGoodsDetailActivity page = firstGoods();
        assertTrue(TestRun.until(() -> page.findViewById(R.id.lyAll).getVisibility() == View.VISIBLE));
        page.findViewById(R.id.tv_buy_good).performClick();
        assertTrue(TestRun.until(() -> dialogOf(page) != null && dialogOf(page).getView() != null));
        dialogOf(page).getView().findViewById(R.id.rightBtn).performClick();
        Intent settle = shadowOf(page).getNextStartedActivity();
        assertEquals(OfficeSettlementActivity.class.getName(), settle.getComponent().getClassName());

        OfficeSettlementActivity checkout = Robolectric.buildActivity(OfficeSettlementActivity.class, settle).setup().get();
        // Polls until the address text and the pay option have both loaded.
        assertTrue(TestRun.until(() -> ((android.widget.TextView) checkout.findViewById(R.id.tvAddress)).getText().toString().contains("广东省")
                && checkout.findViewById(R.id.llALiPay).getVisibility() == View.VISIBLE));
        // TestRun.tap clicks the view and returns the intent it started.
        Intent order = TestRun.tap(checkout, R.id.tvGoToPays);
        assertEquals(OfficeOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        java.util.Map<String, Object> placed = MallApi.ORDERS.get(order.getStringExtra("orderId"));
        assertEquals(1, placed.get("OrderStatus"));
        // The stored amount is cast to double and compared within 0.001, so 88.00 plus 8.00 must
        // come to 96.0.
        assertEquals(96.0, (double) placed.get("OrderAmount"), 0.001); // 88.00 and 8.00 postage to Guangdong (free from 300)
    }
}
