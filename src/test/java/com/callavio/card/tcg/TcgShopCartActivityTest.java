/*
 * Covers removal from the TCG cart screen. cartOfTwoSellers puts offers c0006 and c0008 in the
 * member's server cart through the AddBatch request, opens the cart screen and waits for two
 * seller rows. The title bar's right view toggles edit mode, in which a row's check box marks it
 * and the tvDe button deletes the marked rows; outside edit mode each row's own delete button
 * removes that row. Results are checked on the server cart through TcgApi.cartOf and on the
 * adapter's row count.
 */
package com.callavio.card.tcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.tcg.order.TcgOrderListActivityTest;
import com.hjq.bar.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

import apistub.TcgApi;

/** In the TCG cart's edit mode a ticked seller's lines are removed; the other seller's stay. */
@RunWith(RobolectricTestRunner.class)
public class TcgShopCartActivityTest {

    @Test
    public void tickedSellerIsRemovedInEditMode() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestRun.online(context);
        UserInfo me = TestMember.signIn(context);
        // Each test builds its own cart, since the member is new each time.
        TcgShopCartActivity cart = cartOfTwoSellers(me);
        RecyclerView sellers = cart.findViewById(R.id.rvRight);
        ((TitleBar) cart.findViewById(com.customer.R.id.titleBar)).getRightView().performClick();
        // Entering edit mode shows the delete-marked button.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tvDe).getVisibility());
        assertTrue(TestRun.until(() -> TcgMainActivityTest.list(cart, R.id.rvRight).getChildCount() == 2));
        // Row 0 is c0006's seller, since c0008 is what remains afterwards.
        sellers.getChildAt(0).findViewById(R.id.check_btn).performClick();
        cart.findViewById(R.id.tvDe).performClick();

        // The server cart must hold only c0008 once the delete has gone through.
        assertTrue(TestRun.until(() -> TcgApi.cartOf(me.id).keySet().equals(Set.of("c0008"))));
        assertTrue(TestRun.until(() -> sellers.getAdapter().getItemCount() == 1));
    }

    @Test
    public void aRowsDeleteAfterEditModeRemovesOnlyThatRow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestRun.online(context);
        UserInfo me = TestMember.signIn(context);
        TcgShopCartActivity cart = cartOfTwoSellers(me);
        RecyclerView sellers = cart.findViewById(R.id.rvRight);
        TitleBar bar = cart.findViewById(com.customer.R.id.titleBar);
        bar.getRightView().performClick();
        assertTrue(TestRun.until(() -> TcgMainActivityTest.list(cart, R.id.rvRight).getChildCount() == 2));
        // Leaving edit mode after the tick means the tick must not carry over to the row delete
        // below.
        sellers.getChildAt(0).findViewById(R.id.check_btn).performClick(); // ticked, then edit mode left
        bar.getRightView().performClick();
        // Row 1's delete button removes c0008's seller only, which leaves c0006 in the check
        // below, even though row 0 was ticked.
        TestRun.laidOut(sellers).getChildAt(1).findViewById(com.customer.R.id.delete_btn).performClick();

        assertTrue(TestRun.until(() -> sellers.getAdapter().getItemCount() == 1));
        assertEquals(Set.of("c0006"), TcgApi.cartOf(me.id).keySet());
    }

    /** The member's cart holds a line from each of two sellers, and the cart screen lists both. */
    private static TcgShopCartActivity cartOfTwoSellers(UserInfo me) throws Exception {
        // One batch adds a piece of each offer, so the screen opens with both lines already on the
        // server.
        TcgOrderListActivityTest.tcg("Commodity/API/ShoppingCart/AddBatch",
                "{\"BuyerId\":\"" + me.id + "\",\"Commodities\":[{\"CommodityId\":\"c0006\",\"Num\":1},{\"CommodityId\":\"c0008\",\"Num\":1}]}");
        TcgShopCartActivity cart = Robolectric.buildActivity(TcgShopCartActivity.class).setup().get();
        RecyclerView sellers = cart.findViewById(R.id.rvRight);
        // Exactly two rows, one per seller; returns only after they are in the adapter.
        assertTrue(TestRun.until(() -> sellers.getAdapter() != null && sellers.getAdapter().getItemCount() == 2));
        return cart;
    }

    @Test
    public void deleteWithNothingTickedKeepsTheCart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestRun.online(context);
        UserInfo me = TestMember.signIn(context);
        TcgOrderListActivityTest.tcg("Commodity/API/ShoppingCart/AddBatch",
                "{\"BuyerId\":\"" + me.id + "\",\"Commodities\":[{\"CommodityId\":\"c0006\",\"Num\":1}]}");
        TcgShopCartActivity cart = Robolectric.buildActivity(TcgShopCartActivity.class).setup().get();
        RecyclerView sellers = cart.findViewById(R.id.rvRight);
        assertTrue(TestRun.until(() -> sellers.getAdapter() != null && sellers.getAdapter().getItemCount() == 1));
        ((TitleBar) cart.findViewById(com.customer.R.id.titleBar)).getRightView().performClick();
        // Delete is tapped in edit mode with no row ticked.
        cart.findViewById(R.id.tvDe).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // refused on the spot: no request goes out
        assertEquals(Set.of("c0006"), TcgApi.cartOf(me.id).keySet());
        // The screen keeps its single row as well as the server cart.
        assertEquals(1, sellers.getAdapter().getItemCount());
    }
}
