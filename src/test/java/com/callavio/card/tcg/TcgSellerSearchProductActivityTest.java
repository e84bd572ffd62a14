/*
 * Searches within one seller's shop: the shop's title-bar button opens the search screen, a
 * keyword submitted with the keyboard's search action narrows the seller's cards to one, and
 * touching the found card's name opens the same add-to-cart dialog the shop uses. It reuses
 * TcgSellerMainActivityTest.shopFromCard to reach the shop.
 */
package com.callavio.card.tcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.hjq.bar.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A TCG seller's shop searches its own cards by name; a touch on a found card offers it for the cart. */
@RunWith(RobolectricTestRunner.class)
public class TcgSellerSearchProductActivityTest {

    @Test
    public void searchFindsTheSellersCardsByName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestRun.online(context);
        TestMember.signIn(context);
        TcgSellerMainActivity shop = TcgSellerMainActivityTest.shopFromCard("card-004"); // seller 9001
        ((TitleBar) shop.findViewById(com.customer.R.id.titleBar)).getRightView().performClick();
        Intent searchIntent = shadowOf(shop).getNextStartedActivity();
        assertEquals(TcgSellerSearchProductActivity.class.getName(), searchIntent.getComponent().getClassName());

        TcgSellerSearchProductActivity search = Robolectric.buildActivity(TcgSellerSearchProductActivity.class, searchIntent).setup().get();
        EditText box = search.findViewById(R.id.etContent);
        box.setText("雷电");
        // Submitting through the editor action, not a button, is what starts the query.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rvSellList);
        // The adapter must end with exactly one card; a looser match on the keyword would give
        // more.
        assertTrue(TestRun.until(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1)); // of the seller's nine cards
        // Waits for the row to exist as a child view, not only in the adapter, before reading its
        // name.
        assertTrue(TestRun.until(() -> TcgMainActivityTest.list(search, R.id.rvSellList).getChildCount() == 1));
        assertEquals("雷电球", ((TextView) found.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        // A real touch on the name view must open the dialog under the tag the shop uses.
        TestRun.touch(TestRun.row(found, 0), R.id.tvName); // its dialog to put it in the cart
        assertTrue(TestRun.until(() -> search.getSupportFragmentManager().findFragmentByTag("TcgSellerShopDialog") != null));
    }
}
