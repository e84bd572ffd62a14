/*
 * Tests the buyer's order search. search opens the purchases list, taps its search entry, fills
 * one field of the search form, taps tvGoSearch, checks the result screen is the next activity and
 * builds it from that intent. found counts the rows of the first fragment on the result screen
 * that has a view. Each test places its orders first, then searches and waits for an exact count.
 */
package com.callavio.card.order.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.order.TestOrder;
import com.callavio.card.order.list.buy.NewOrderListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.ApiStub;
import apistub.OrderApi;

/** Searching my purchases by order number or title. */
@RunWith(RobolectricTestRunner.class)
public class NewSearchOrderKeyActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void stopServer() {
        ApiStub.stop();
    }

    /** Opens the search form from the purchases list, fills one field, searches, and returns the results screen. */
    private NewSearchOrderResultActivity search(int field, String text) {
        // Started without extras; the form is then built from the intent its search entry starts.
        NewOrderListActivity list = Robolectric.buildActivity(NewOrderListActivity.class).setup().get();
        list.findViewById(R.id.tvSearchOrder).performClick();
        Intent form = shadowOf(list).getNextStartedActivity();
        NewSearchOrderKeyActivity key = Robolectric.buildActivity(NewSearchOrderKeyActivity.class, form).setup().get();
        ((EditText) key.findViewById(field)).setText(text);
        key.findViewById(R.id.tvGoSearch).performClick();
        Intent results = shadowOf(key).getNextStartedActivity();
        assertEquals(NewSearchOrderResultActivity.class.getName(), results.getComponent().getClassName());
        return Robolectric.buildActivity(NewSearchOrderResultActivity.class, results).setup().get();
    }

    /**
     * Gives -1 while no fragment has a view or its list has no adapter, so a wait for a positive
     * count keeps trying; only the first fragment with a view is read.
     */
    private static int found(NewSearchOrderResultActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null) {
                RecyclerView rv = f.getView().findViewById(R.id.rv_data);
                return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
            }
        }
        return -1;
    }

    @Test
    public void buyerFindsAnOrderByItsNumber() throws Exception {
        TestOrder first = TestOrder.placed(context);
        first.another("Blastoise");
        // The query is the Code the API holds for the first order, not its id; the second order
        // must not match, so exactly 1 result is awaited.
        NewSearchOrderResultActivity results = search(R.id.searchOrderNumber, String.valueOf(OrderApi.order(first.id).get("Code")));
        assertTrue(TestRun.until(() -> found(results) == 1));
    }

    @Test
    public void titleSearchFindsOnlyMatchingOrders() throws Exception {
        TestOrder first = TestOrder.placed(context);
        first.another("Blastoise");
        first.another("Blastoise");
        // A lower-case query while two of the three orders are titled Blastoise: exactly 2 results
        // are expected, so the match has to ignore case.
        NewSearchOrderResultActivity results = search(R.id.etProductName, "blastoise");
        assertTrue(TestRun.until(() -> found(results) == 2));
    }
}
