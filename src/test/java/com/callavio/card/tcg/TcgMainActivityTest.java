/*
 * Exercises the TCG tab against apistub data. openTab signs in and opens main tab 1 as a
 * TcgMainActivity, and list returns a RecyclerView after TestRun.laidOut so its child views exist
 * to be clicked. The tests drive the series list on the left, the card list on the right with its
 * sort and rarity dialogs, and the header's cart and search entries, following started intents
 * into the detail and cart screens. firstCard reads the adapter's data rather than views, so it
 * works before any layout.
 */
package com.callavio.card.tcg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The TCG tab shows the series and their cards; a card opens its detail with the sellers' offers. */
@RunWith(RobolectricTestRunner.class)
public class TcgMainActivityTest {

    static TcgMainActivity openTab() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        return TestRun.mainTab(TcgMainActivity.class, 1);
    }

    static RecyclerView list(android.app.Activity a, int id) {
        return TestRun.laidOut(a.findViewById(id));
    }

    @Test
    public void tabShowsSeriesCardsAndOpensACard() throws Exception {
        TcgMainActivity tcg = openTab();
        RecyclerView right = tcg.findViewById(R.id.rvRight);
        assertTrue(TestRun.until(() -> right.getAdapter().getItemCount() > 0));
        RecyclerView left = list(tcg, R.id.rvLeft);
        // Three series are expected from the seeded data, and the left list is laid out so its
        // second child can be clicked.
        assertEquals(3, left.getAdapter().getItemCount());
        int first = right.getAdapter().getItemCount();
        left.getChildAt(1).performClick();
        // A changed count is how the test tells the new series' cards from the first series'
        // cards, so the two seeded series must differ in size.
        assertTrue(TestRun.until(() -> right.getAdapter().getItemCount() > 0 && right.getAdapter().getItemCount() != first));
        // The right list is laid out again so that its child 0 is the first card of the new
        // series.
        list(tcg, R.id.rvRight).getChildAt(0).performClick();
        Intent detail = shadowOf(tcg).getNextStartedActivity();
        assertEquals(TcgProductDetailActivity.class.getName(), detail.getComponent().getClassName());

        TcgProductDetailActivity page = Robolectric.buildActivity(TcgProductDetailActivity.class, detail).setup().get();
        RecyclerView sellers = page.findViewById(R.id.rvSell);
        assertTrue(TestRun.until(() -> sellers.getAdapter() != null && sellers.getAdapter().getItemCount() > 0));
        assertTrue(TestRun.until(() -> ((TextView) page.findViewById(R.id.tvName)).getText().length() > 0));
    }

    @Test
    public void priceSortPutsTheDearestCardFirst() throws Exception {
        TcgMainActivity tcg = openTab();
        RecyclerView right = tcg.findViewById(R.id.rvRight);
        assertTrue(TestRun.until(() -> right.getAdapter().getItemCount() == 6));
        assertEquals("草苗龟", firstCard(right)); // by collection number
        tcg.findViewById(R.id.tvSort).performClick();
        // The sort dialog is a tagged fragment whose view exists only after its transaction runs,
        // so both the fragment and its view are awaited.
        assertTrue(TestRun.until(() -> tcg.getSupportFragmentManager().findFragmentByTag("TcgSortDialog") != null
                && tcg.getSupportFragmentManager().findFragmentByTag("TcgSortDialog").getView() != null));
        tcg.getSupportFragmentManager().findFragmentByTag("TcgSortDialog").getView().findViewById(R.id.tvPriceHightToLow).performClick();
        assertTrue(TestRun.until(() -> "幽灵灯".equals(firstCard(right))));
        // The sort label then shows the chosen order's text.
        assertEquals("价格从高到低", ((TextView) tcg.findViewById(R.id.tvSort)).getText().toString());
    }

    @Test
    public void rarityFilterKeepsTheChosenRarity() throws Exception {
        TcgMainActivity tcg = openTab();
        RecyclerView right = tcg.findViewById(R.id.rvRight);
        assertTrue(TestRun.until(() -> right.getAdapter().getItemCount() == 6));
        tcg.findViewById(R.id.tvMore).performClick();
        assertTrue(TestRun.until(() -> tcg.getSupportFragmentManager().findFragmentByTag("tcgDialog") != null
                && tcg.getSupportFragmentManager().findFragmentByTag("tcgDialog").getView() != null));
        android.view.View dialog = tcg.getSupportFragmentManager().findFragmentByTag("tcgDialog").getView();
        RecyclerView rarities = dialog.findViewById(R.id.flowOrderStatus);
        // Six rarity chips are expected; row 4 is the one the test picks.
        assertTrue(TestRun.until(() -> rarities.getAdapter() != null && rarities.getAdapter().getItemCount() == 6));
        TestRun.row(rarities, 4).performClick(); // SR
        dialog.findViewById(R.id.tvGoSearch).performClick();
        // Searching narrows six cards to three, and every remaining card's rarity is checked on
        // the data, not on views.
        assertTrue(TestRun.until(() -> right.getAdapter().getItemCount() == 3));
        for (Object card : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) right.getAdapter()).getData()) {
            assertEquals("SR", ((TcgMainListBean) card).getRarityText());
        }
    }

    static String firstCard(RecyclerView rv) {
        java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        // Empty data gives "", so a wait that calls this keeps polling instead of throwing.
        return data.isEmpty() ? "" : ((TcgMainListBean) data.get(0)).getCardName();
    }

    @Test
    public void cartIconOpensTheCartOfEverySeller() throws Exception {
        TcgMainActivity tcg = openTab();
        int me = com.callavio.card.util.Util.getUserIdFromSharedPreferce(tcg);
        // Fills the member's cart straight through the commodity API, using the user id kept in
        // shared preferences and two commodities at one each.
        com.callavio.card.tcg.order.TcgOrderListActivityTest.tcg("Commodity/API/ShoppingCart/AddBatch",
                "{\"BuyerId\":\"" + me + "\",\"Commodities\":[{\"CommodityId\":\"c0006\",\"Num\":1},{\"CommodityId\":\"c0008\",\"Num\":1}]}");
        tcg.findViewById(R.id.image_btn_customer).performClick();
        Intent cartIntent = shadowOf(tcg).getNextStartedActivity();
        assertEquals(TcgShopCartActivity.class.getName(), cartIntent.getComponent().getClassName());
        TcgShopCartActivity cart = Robolectric.buildActivity(TcgShopCartActivity.class, cartIntent).setup().get();
        RecyclerView sellers = cart.findViewById(R.id.rvRight);
        assertTrue(TestRun.until(() -> sellers.getAdapter() != null && sellers.getAdapter().getItemCount() == 2)); // one group a seller
    }

    /** The header's Search and Cart show their words beside their placeholders, and a touch on a word is the button's. */
    @Test
    public void headerSearchAndCartShowTheirWords() throws Exception {
        TcgMainActivity tcg = openTab();
        // touchWord touches the word beside the icon and yields the started class name, which must
        // match the icon's own target.
        assertEquals(TcgSearchProductActivity.class.getName(), TestRun.touchWord(tcg, R.id.ivSearch, R.string.strings_search));
        assertEquals(TcgShopCartActivity.class.getName(), TestRun.touchWord(tcg, R.id.image_btn_customer, R.string.string_Shopping_Cart));
    }
}
