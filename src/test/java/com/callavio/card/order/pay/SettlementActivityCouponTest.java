/*
 * Shows that a coupon chosen on a cart line reaches the checkout and lowers its total. The buyer
 * gets one coupon, the 80.00 listing is put into the cart through the AddCart endpoint, and the
 * coupon is picked on that line. The line is then selected and the buyer goes to pay. The cart
 * total stays at 80.00, but the checkout total drops to 70.00 and shows the discount row, whose
 * dialog lists the coupon in use. The listing is removed from State.LISTINGS in the finally block,
 * so it is gone even when an assertion fails.
 */
package com.callavio.card.order.pay;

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
import com.callavio.card.goods.Market;
import com.callavio.card.kt.ui.home.ShoppingCartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import apistub.ListingApi;
import apistub.OrderApi;
import apistub.State;

/**
 * The coupon row of the checkout. Buy now hands the checkout no coupon (the listing's line carries none and the
 * row shows only for form 1); a coupon reaches it from the cart of listings, whose lines take the member's coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class SettlementActivityCouponTest {
    @Test
    public void couponPickedOnTheCartLineLowersTheCheckoutTotal() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestRun.online(context);
        Map<String, Object> listing = ListingApi.publish(Market.member(context), "Mewtwo promo", 1, "80.00");
        State.User buyer = Market.verifiedBuyer(context);
        Market.address(context, buyer);
        // The expiry is one day ahead (86,400,000 ms is 24 hours), so the coupon is still valid
        // throughout the test.
        OrderApi.grant(buyer, "新人券", "满50减10", "10", 50, System.currentTimeMillis() + 86_400_000L);
        // The listing's ID is sent as CartId with quantity 1, so the cart shows exactly one line
        // for this listing.
        TestMember.post("Official/AddCart", "MemberID=" + buyer.id + "&CartId=" + listing.get("ID") + "&Num=1&OpType=1");
        try {
            ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
            RecyclerView lines = cart.findViewById(R.id.mRecyclerRight);
            // The coupon label must be visible before it can be clicked, and exactly one line must
            // have loaded.
            assertTrue(TestRun.until(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 1
                    && TestRun.row(lines, 0).findViewById(R.id.textView2).getVisibility() == View.VISIBLE));
            TestRun.row(lines, 0).findViewById(R.id.textView2).performClick();
            // The picker opens as a dialog, so its list is taken from the latest dialog shown.
            RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerCoupon);
            assertTrue(TestRun.until(() -> coupons.getAdapter().getItemCount() == 1));
            TestRun.row(coupons, 0).performClick();
            // Once the coupon is picked, the line's label shows the coupon's name, which confirms
            // the choice took effect.
            assertTrue(TestRun.until(() -> ((TextView) TestRun.row(lines, 0).findViewById(R.id.textView2)).getText().toString().equals("新人券")));
            // The line is selected only after the coupon is set, yet the cart total still reads
            // 80.00; the discount shows only at checkout.
            TestRun.row(lines, 0).findViewById(R.id.cbSelect).performClick();
            assertEquals("80.00", ((TextView) cart.findViewById(R.id.tvPayPrice)).getText().toString());
            cart.findViewById(R.id.tvGoToPay).performClick();

            // The intent the cart's pay button started is replayed to build the checkout, so the
            // coupon reaches the checkout only through that intent.
            Intent next = shadowOf(cart).getNextStartedActivity();
            assertEquals(SettlementActivity.class.getName(), next.getComponent().getClassName());
            SettlementActivity checkout = Robolectric.buildActivity(SettlementActivity.class, next).setup().get();
            // The total is 80.00 − 10.00 = 70.00, written with no space after ¥, unlike "¥ 92.40"
            // on the buy-now checkout.
            assertTrue(TestRun.until(() -> SettlementActivityTest.text(checkout, R.id.tvPayPrices).equals("¥70.00")));
            assertEquals(View.VISIBLE, checkout.findViewById(R.id.rlAisCount).getVisibility());
            assertEquals("减10.00", SettlementActivityTest.text(checkout, R.id.tvAisCount));
            // The row lists the coupon in use.
            checkout.findViewById(R.id.rlAisCount).performClick();
            RecyclerView used = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerCoupon);
            assertEquals("新人券", ((TextView) TestRun.row(used, 0).findViewById(R.id.tvCouponName)).getText().toString());
            // The dialog writes the amount as "减￥10" with a full-width yen sign, while the row
            // above writes "减10.00".
            assertEquals("减￥10", ((TextView) TestRun.row(used, 0).findViewById(R.id.tvCouponMoney)).getText().toString());
        } finally {
            State.LISTINGS.remove(listing); // no listing left for later test classes
        }
    }
}
