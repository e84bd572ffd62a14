/*
 * Drives the TCG buy flow through real activities under Robolectric against the TcgApi stub: a
 * card's detail page lists sellers, the first seller row opens that seller's shop, the shop's
 * dialog adds pieces of an offer to the cart, and checkout places an order read back from
 * TcgApi.ORDERS. The static helpers must run in order (buyer, shopFromCard, addFirstOffer, then
 * checkout or unpaidOrder), since each uses the screen or server state the one before left. The
 * other test classes in this package reuse shopFromCard. Each test signs in a fresh member, so
 * carts and addresses do not carry over, while ORDERS grows across tests.
 */
package com.callavio.card.tcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.tcg.order.NewTcgProductPayActivity;
import com.callavio.card.tcg.order.TcgOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import apistub.TcgApi;

/** From a card's sellers into a seller's shop, pieces into the cart, checkout into an unpaid order. */
@RunWith(RobolectricTestRunner.class)
public class TcgSellerMainActivityTest {

    /** A new member with a default address in Guangdong. */
    static UserInfo buyer(Context context) throws Exception {
        // Delegates with a three-part "province-city-district" string, the shape the other
        // addresses here use.
        return buyer(context, "广东省-深圳市-南山区");
    }

    /** A new member with a default address in the province. */
    static UserInfo buyer(Context context, String province) throws Exception {
        // The lists' refresh checks for a validated network, which Robolectric's is not by default.
        TestRun.online(context);
        // Signing in comes after going online so the member's later list loads find a validated
        // network.
        UserInfo u = TestMember.signIn(context);
        // IsDefault=true makes this the address checkout fills in, which unpaidOrder later finds
        // by its "Keyuan Road 1" text.
        TestMember.post("Address/Update", "memberid=" + u.id + "&Consignee=Li&Mobile=13900000000&Address=Keyuan Road 1"
                + "&Provice=" + province + "&City=深圳市&CityID=440300&IsDefault=true");
        return u;
    }

    /** The seller's shop opened from the sellers of a card's detail page (first seller row), its card dialog open. */
    static TcgSellerMainActivity shopFromCard(String cardId) throws Exception {
        // The yoren code is built from the id's tail: "card-004".substring(5) gives "004", so the
        // extra is "Y004".
        TcgProductDetailActivity page = Robolectric.buildActivity(TcgProductDetailActivity.class,
                new Intent().putExtra("id", cardId).putExtra("yorenCode", "Y" + cardId.substring(5))).setup().get();
        RecyclerView sellers = page.findViewById(R.id.rvSell);
        assertTrue(TestRun.until(() -> sellers.getAdapter() != null && sellers.getAdapter().getItemCount() > 0));
        // The row is taken from a laid-out list, since getChildAt(0) needs an attached child view
        // and not just an adapter count above zero.
        TestRun.laidOut(sellers).getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so later checks on this page see
        // only newer starts.
        Intent shop = shadowOf(page).getNextStartedActivity();
        assertEquals(TcgSellerMainActivity.class.getName(), shop.getComponent().getClassName());
        return Robolectric.buildActivity(TcgSellerMainActivity.class, shop).setup().get();
    }

    /** Picks pieces of the dialog's first offer and adds them to the cart. */
    static void addFirstOffer(TcgSellerMainActivity shop, int pieces) throws Exception {
        // The shop reuses this tag for whichever dialog it shows; the cart test below finds a
        // TcgShoppingCartDialog under the same tag.
        DialogFragment dialog = (DialogFragment) shop.getSupportFragmentManager().findFragmentByTag("TcgSellerShopDialog");
        assertNotNull(dialog);
        RecyclerView offers = dialog.getView().findViewById(R.id.recycler);
        assertTrue(TestRun.until(() -> offers.getAdapter().getItemCount() > 0));
        // Every tap goes to the plus button of the first offer row, so the quantity equals pieces;
        // zero pieces adds without raising it.
        View plus = TestRun.laidOut(offers).getChildAt(0).findViewById(R.id.view_goods_iv_plus);
        for (int i = 0; i < pieces; i++) {
            plus.performClick();
        }
        dialog.getView().findViewById(R.id.rightBtn).performClick();
    }

    /** Taps the shop's checkout until it opens (once the shop has reloaded its cart); the checkout screen. */
    static NewTcgProductPayActivity checkout(TcgSellerMainActivity shop) throws Exception {
        // The lambda taps again on each check, because a tap before the shop has reloaded its cart
        // starts nothing; peekNextStartedActivity leaves the intent in place for the read below.
        assertTrue(TestRun.until(() -> {
            shop.findViewById(R.id.rightBtn).performClick();
            return shadowOf(shop).peekNextStartedActivity() != null;
        }));
        Intent pay = shadowOf(shop).getNextStartedActivity();
        assertEquals(NewTcgProductPayActivity.class.getName(), pay.getComponent().getClassName());
        return Robolectric.buildActivity(NewTcgProductPayActivity.class, pay).setup().get();
    }

    /** Checks out to the member's default address by Alipay: the unpaid order its detail page opened for. */
    static Map<String, Object> unpaidOrder(TcgSellerMainActivity shop) throws Exception {
        NewTcgProductPayActivity settle = checkout(shop);
        // Paying waits for both the default address and the Alipay option, since the order is only
        // placed once both have loaded.
        assertTrue(TestRun.until(() -> ((TextView) settle.findViewById(R.id.tvAddress)).getText().toString().contains("Keyuan Road 1")
                && settle.findViewById(R.id.llALiPay).getVisibility() == View.VISIBLE));
        Intent detail = TestRun.tap(settle, R.id.tvGoToPays);
        assertEquals(TcgOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The order is looked up by the id the detail intent carries; a missing id would give null
        // and fail on the status read.
        Map<String, Object> order = TcgApi.ORDERS.get(detail.getStringExtra("orderId"));
        assertEquals(1, order.get("OrderStatus"));
        return order;
    }

    @Test
    public void cartThenCheckoutMakesAnUnpaidOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = buyer(context);
        TcgSellerMainActivity shop = shopFromCard("card-004");
        RecyclerView cards = shop.findViewById(R.id.rvRight);
        assertTrue(TestRun.until(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0));
        // Checks the first card row's count label ends in the unit character the shop appends to
        // counts.
        assertTrue(((TextView) TestRun.row(cards, 0).findViewById(R.id.tvNum)).getText().toString().endsWith("张"));
        addFirstOffer(shop, 2);
        // The cart must hold the line on the server before checkout; checkout's retries depend on
        // the shop reloading it.
        assertTrue(TestRun.until(() -> !TcgApi.cartOf(me.id).isEmpty()));

        Map<String, Object> order = unpaidOrder(shop);
        assertEquals(60.0, (double) order.get("OrderAmount"), 0.001); // 2 x 26.00 and 8.00 postage to Guangdong
        // Placing the order empties the member's cart on the server.
        assertTrue(TcgApi.cartOf(me.id).isEmpty());
    }

    @Test
    public void orderToAProvinceWithoutItsOwnRuleCostsWhatCheckoutShowed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = buyer(context, "上海市-上海市-浦东新区");
        TcgSellerMainActivity shop = shopFromCard("card-004");
        addFirstOffer(shop, 1);
        assertTrue(TestRun.until(() -> !TcgApi.cartOf(me.id).isEmpty()));
        NewTcgProductPayActivity settle = checkout(shop);
        // The store has rules for Guangdong and Beijing: checkout takes the first rule's 8.
        assertTrue(TestRun.until(() -> "8元".contentEquals(((TextView) settle.findViewById(R.id.tvPost)).getText())
                && settle.findViewById(R.id.llALiPay).getVisibility() == View.VISIBLE));
        // Reads the payable total the screen shows; parseDouble throws if that text carries
        // anything beyond a plain number.
        double shown = Double.parseDouble(((TextView) settle.findViewById(R.id.tvPayPrices)).getText().toString());
        Intent detail = TestRun.tap(settle, R.id.tvGoToPays);
        // The server's amount must equal what checkout displayed, within 0.001.
        assertEquals(shown, (double) TcgApi.ORDERS.get(detail.getStringExtra("orderId")).get("OrderAmount"), 0.001);
    }

    @Test
    public void orderToAnAddressWithOneDashIsMade() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Only two dash-separated parts, unlike the three-part addresses of the other tests.
        UserInfo me = buyer(context, "北京市-东城区");
        TcgSellerMainActivity shop = shopFromCard("card-006"); // whose pieces no other test orders
        addFirstOffer(shop, 1);
        assertTrue(TestRun.until(() -> !TcgApi.cartOf(me.id).isEmpty()));
        unpaidOrder(shop);
    }

    @Test
    public void checkoutWithoutAnAddressMakesNoOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Signs in without buyer, so the member has no address at all.
        UserInfo me = TestMember.signIn(context);
        TcgSellerMainActivity shop = shopFromCard("card-004");
        addFirstOffer(shop, 1);
        assertTrue(TestRun.until(() -> !TcgApi.cartOf(me.id).isEmpty()));
        NewTcgProductPayActivity settle = checkout(shop);
        assertTrue(TestRun.until(() -> settle.findViewById(R.id.llALiPay).getVisibility() == View.VISIBLE));
        // Counting orders before the tap lets the check below show that the tap added none.
        int orders = TcgApi.ORDERS.size();
        settle.findViewById(R.id.tvGoToPays).performClick();
        // Refused on the spot (the screen asks for an address): no order, the cart stays, the screen stays.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(orders, TcgApi.ORDERS.size());
        assertEquals(null, shadowOf(settle).getNextStartedActivity());
        // The cart's only line still holds the single piece added.
        assertEquals(Integer.valueOf(1), TcgApi.cartOf(me.id).values().iterator().next());
    }

    @Test
    public void plusAndAddToCartByTouchPutTheCountInTheCart() throws Exception {
        UserInfo me = buyer(RuntimeEnvironment.getApplication());
        DialogFragment dialog = (DialogFragment) shopFromCard("card-004").getSupportFragmentManager().findFragmentByTag("TcgSellerShopDialog");
        RecyclerView offers = dialog.getView().findViewById(R.id.recycler);
        assertTrue(TestRun.until(() -> offers.getChildCount() > 0));
        // Real touches, not performClick, so taps must hit the views through the window's touch
        // dispatch; two plus taps make the count 2 checked below.
        touch(offers.getChildAt(0).findViewById(R.id.view_goods_iv_plus));
        touch(offers.getChildAt(0).findViewById(R.id.view_goods_iv_plus));
        touch(dialog.getView().findViewById(R.id.rightBtn));
        // Passes only once some cart line holds exactly 2 pieces.
        assertTrue(TestRun.until(() -> TcgApi.cartOf(me.id).values().contains(2)));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void cartDialogShowsEachLineInARow() throws Exception {
        // The qualifiers fix a 411x891 dp xhdpi screen so the on-screen positions compared below
        // are laid out at a known size.
        UserInfo me = buyer(RuntimeEnvironment.getApplication());
        TcgSellerMainActivity shop = shopFromCard("card-004");
        addFirstOffer(shop, 2);
        assertTrue(TestRun.until(() -> !TcgApi.cartOf(me.id).isEmpty()));
        assertTrue(TestRun.until(() -> { // the cart bar opens the cart once the shop has reloaded it
            // Tapping the cart bar and idling repeats until the tagged fragment is the cart dialog
            // rather than the offer dialog.
            shop.findViewById(R.id.lyShop).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return shop.getSupportFragmentManager().findFragmentByTag("TcgSellerShopDialog") instanceof TcgShoppingCartDialog;
        }));
        View cart = ((DialogFragment) shop.getSupportFragmentManager().findFragmentByTag("TcgSellerShopDialog")).getView();
        RecyclerView lines = cart.findViewById(R.id.rvShopCartList);
        // The two pieces of one offer make a single line, not two.
        assertTrue(TestRun.until(() -> lines.getChildCount() == 1));
        View line = lines.getChildAt(0);
        assertTrue(beside(line.findViewById(R.id.sellerImg), line.findViewById(R.id.sellerName)));
        assertTrue(beside(line.findViewById(R.id.sellerImg), line.findViewById(R.id.sellerMoney)));
        assertTrue(beside(line.findViewById(R.id.sellerMoney), line.findViewById(R.id.sellerNum)));
        assertTrue(beside(cart.findViewById(R.id.leftBtn), cart.findViewById(R.id.removeTv)));
        ImageView close = cart.findViewById(R.id.closeImg);
        // The close icon must sit right of the remove label and have a drawable set.
        assertTrue(beside(cart.findViewById(R.id.removeTv), close) && close.getDrawable() != null);
    }

    /** Whether b stands right of a on the screen, at a height that a's overlaps. */
    static boolean beside(View a, View b) {
        // Uses screen coordinates so a and b compare correctly even when they sit in different
        // parents.
        int[] at = new int[2];
        int[] bt = new int[2];
        a.getLocationOnScreen(at);
        b.getLocationOnScreen(bt);
        // b must start at or beyond a's right edge and the vertical spans must overlap; a at x=10,
        // y=100 with size 50x40 and b at x=60, y=120 with size 20x30 pass, since 60>=60, 120<140
        // and 100<150. Zero width fails b.
        return b.getWidth() > 0 && bt[0] >= at[0] + a.getWidth() && bt[1] < at[1] + a.getHeight() && at[1] < bt[1] + b.getHeight();
    }

    /** A fingertip's tap aimed at the view, landing 16 dp right of and below its centre, given to the window's root. */
    static void touch(View v) {
        // Window coordinates fit here because the event goes to the root view of that window.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float off = 16 * v.getResources().getDisplayMetrics().density;
        // For a 200x100 view at window (0,0) with density 1, the tap lands at (116, 66); a view
        // smaller than twice the offset can be missed.
        TestRun.touch(v.getRootView(), at[0] + v.getWidth() / 2f + off, at[1] + v.getHeight() / 2f + off);
    }
}
