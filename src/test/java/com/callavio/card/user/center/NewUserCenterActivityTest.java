package com.callavio.card.user.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.office.ShoppingCartActivity;
import com.callavio.card.order.list.buy.NewOrderListActivity;
import com.callavio.card.transferbin.TransferBinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The newer Me grid opens from its manifest entry with the member's profile and shows its rows' names; a touch on
 * a row opens its screen, and a member who is no seller sees no seller rows; the cart shows its word, and a touch
 * on the word opens the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserCenterActivityTest {
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi") // a phone's screen, which the profile and the grid fill
    public void gridAndCartShowTheirNames() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMember.signIn(context);
        Intent open = new Intent(context, NewUserCenterActivity.class);
        assertNotNull(context.getPackageManager().resolveActivity(open, 0));
        NewUserCenterActivity center = Robolectric.buildActivity(NewUserCenterActivity.class, open).setup().get();
        TextView name = center.findViewById(R.id.text_name);
        assertTrue(TestRun.until(() -> name.getText().length() > 0)); // the profile came, the grid was drawn again
        RecyclerView grid = TestRun.find(center.findViewById(R.id.tran), RecyclerView.class);
        assertEquals("全部订单", ((TextView) TestRun.row(grid, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("转运仓", ((TextView) TestRun.row(grid, 9).findViewById(R.id.tv_name)).getText().toString());
        TestRun.touch(grid, TestRun.row(grid, 0));
        assertTrue(TestRun.until(() -> shadowOf(center).peekNextStartedActivity() != null));
        assertEquals(NewOrderListActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
        TestRun.touch(grid, TestRun.row(grid, 9));
        assertTrue(TestRun.until(() -> shadowOf(center).peekNextStartedActivity() != null));
        assertEquals(TransferBinActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ShoppingCartActivity.class.getName(), TestRun.touchWord(center, R.id.ivShopCart, R.string.string_Shopping_Cart));
        for (int seller : new int[] {R.id.lySellerAllOrder, R.id.lySellerPay, R.id.lySellerSend, R.id.lySellerGet, R.id.lySellerYiJia, R.id.lyStoreAdd}) {
            assertFalse(center.findViewById(seller).isShown());
        }
    }
}
