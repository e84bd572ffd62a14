/*
 * Tests the seller's postage editor for an order awaiting payment, reached from the sales list
 * opened with sellCommodityType 1. openFromSales waits for one row, checks its blue button reads
 * Edit Shipping Fee, clicks it, checks the started intent carries post_money 10.00 and builds
 * NewModifyPostMoneyActivity from that intent. Tests type into etValue and press btn_modify: a
 * valid amount closes the screen and changes PostageMoney, while empty or malformed text leaves
 * the screen open and the postage unchanged.
 */
package com.callavio.card.order.post;

import static com.callavio.card.order.TestOrder.count;
import static com.callavio.card.order.TestOrder.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.order.TestOrder;
import com.callavio.card.order.list.sell.NewSellOrderListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiStub;

/** The seller changes the postage of an order that awaits payment. */
@RunWith(RobolectricTestRunner.class)
public class NewModifyPostMoneyActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        // JUnit runs @After methods after every test, failed ones included, so the stub is stopped
        // either way.
        ApiStub.stop();
    }

    private NewModifyPostMoneyActivity openFromSales() throws Exception {
        NewSellOrderListActivity list = Robolectric.buildActivity(NewSellOrderListActivity.class,
                new Intent(context, NewSellOrderListActivity.class).putExtra("sellCommodityType", 1)).setup().get();
        // Exactly one row is expected: the single order the test placed.
        assertTrue(TestRun.until(() -> count(list, 1) == 1));
        TextView edit = row(list, 1).findViewById(R.id.tvBlue);
        assertEquals(context.getString(R.string.Edit_Shipping_Fee), edit.getText().toString());
        edit.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // The current postage, 10.00, travels to the editor in the intent; postageMustBeAnAmount
        // later expects it to stay 10.0.
        assertEquals("10.00", next.getStringExtra("post_money"));
        return Robolectric.buildActivity(NewModifyPostMoneyActivity.class, next).setup().get();
    }

    @Test
    public void sellerLowersThePostage() throws Exception {
        // The order is placed and the seller logged in before the sales list is opened.
        TestOrder order = TestOrder.placed(context).sellerLoggedIn(context);
        NewModifyPostMoneyActivity modify = openFromSales();
        ((EditText) modify.findViewById(R.id.etValue)).setText("6.50");
        modify.findViewById(R.id.btn_modify).performClick();
        assertTrue(TestRun.until(modify::isFinishing));
        assertEquals(6.5, order.get("PostageMoney"));
        // 6.5 postage gives 106.5, so the total is expected to move with the postage: 100.0 plus
        // 6.5, no longer plus the old 10.00.
        assertEquals(106.5, order.get("TotalPrice"));
    }

    /** With two orders of one buyer awaiting payment the row offers merging, and the postage is changed from its menu. */
    @Test
    public void sellerChangesThePostageFromTheMenu() throws Exception {
        // second is the order returned by the chain after another, and it is the one the menu is
        // expected to edit.
        TestOrder second = TestOrder.placed(context).another("Blastoise").sellerLoggedIn(context);
        NewSellOrderListActivity list = Robolectric.buildActivity(NewSellOrderListActivity.class,
                new Intent(context, NewSellOrderListActivity.class).putExtra("sellCommodityType", 1)).setup().get();
        assertTrue(TestRun.until(() -> count(list, 1) == 2));
        // With two orders the edit action sits in the row's more menu rather than on the blue
        // button.
        TestRun.row(TestOrder.moreMenu(list, row(list, 1)), 0).performClick(); // Edit Shipping Fee
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(String.valueOf(second.id), next.getStringExtra("orderId")); // the newest order first
        NewModifyPostMoneyActivity modify = Robolectric.buildActivity(NewModifyPostMoneyActivity.class, next).setup().get();
        ((EditText) modify.findViewById(R.id.etValue)).setText("6.50");
        modify.findViewById(R.id.btn_modify).performClick();
        assertTrue(TestRun.until(modify::isFinishing));
        assertEquals(6.5, second.get("PostageMoney"));
    }

    @Test
    public void postageMustBeAnAmount() throws Exception {
        TestOrder order = TestOrder.placed(context).sellerLoggedIn(context);
        NewModifyPostMoneyActivity modify = openFromSales();
        ((EditText) modify.findViewById(R.id.etValue)).setText("");
        modify.findViewById(R.id.btn_modify).performClick();
        ((EditText) modify.findViewById(R.id.etValue)).setText("6.5.0");
        modify.findViewById(R.id.btn_modify).performClick();
        // The condition never holds and the result is ignored: the wait only gives any answer to
        // either click time to arrive before the checks.
        TestRun.until(() -> false);
        assertFalse(modify.isFinishing());
        // Neither empty text nor 6.5.0, with two decimal points, is accepted, so the postage stays
        // 10.0.
        assertEquals(10.0, order.get("PostageMoney"));
    }
}
