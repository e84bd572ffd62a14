package com.callavio.card.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 7 and 8: search goods by keyword (results, empty state) and search stores by name. */
@RunWith(RobolectricTestRunner.class)
public class SearchProductAndSellerActivityTest {
    private Context context;

    @Before
    public void signIn() throws Exception {
        context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        TestMember.signIn(context);
        apistub.State.LISTINGS.clear(); // the searches count only this test's listings
    }

    private static void listing(String title, int seller) {
        apistub.State.LISTINGS.add(apistub.ApiStub.map("ID", apistub.State.nextId(), "Title", title, "Status", 1,
                "ByWay", 1, "Price", "20.00", "LowestPrice", "20.00", "PostageMoney", "8.00", "SellMemberID", seller));
    }

    /** Types the keyword into the search box and presses the keyboard's search key. */
    private static void search(SearchProductAndSellerActivity activity, String text) {
        EditText box = activity.findViewById(R.id.editText);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static int count(android.app.Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void keywordSearchShowsMatchingGoods() throws Exception {
        listing("Pikachu promo 2026", 0);
        listing("Mewtwo holo", 0);
        SearchProductAndSellerActivity entry = Robolectric.buildActivity(SearchProductAndSellerActivity.class).setup().get();
        search(entry, "pikachu");
        Intent results = shadowOf(entry).getNextStartedActivity();
        assertEquals(SearchHomeActivity.class.getName(), results.getComponent().getClassName());
        SearchHomeActivity home = Robolectric.buildActivity(SearchHomeActivity.class, results).setup().get();
        assertTrue(TestRun.until(() -> count(home, R.id.rv_data) == 1));
        assertTrue("the results start on the first screen, above the filters' contents", onFirstScreen(home, R.id.rv_data));
        android.view.View row = TestRun.row(home.findViewById(R.id.rv_data), 0);
        assertEquals("≈ $2.80", ((android.widget.TextView) row.findViewById(R.id.tvYDY)).getText().toString()); // its price in dollars
        assertEquals("运费：￥8.00", ((android.widget.TextView) row.findViewById(R.id.tvFreight)).getText().toString());
        android.view.View screen = home.getWindow().getDecorView();
        TestRun.touch(screen, R.id.imagePS); // a finger on Sort opens the sort choices
        assertTrue(TestRun.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.callavio.card.kt.weight.SortSearchTool));
        androidx.drawerlayout.widget.DrawerLayout drawers = home.findViewById(R.id.advancedDrawerLayout);
        int[] drawerState = {-1};
        drawers.addDrawerListener(new androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int state) {
                drawerState[0] = state;
            }
        });
        TestRun.touch(screen, R.id.imageSX); // and on Filter the filter drawer slides in
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(androidx.drawerlayout.widget.DrawerLayout.STATE_SETTLING, drawerState[0]);
    }

    /** Whether the view starts within the screen as laid out. */
    public static boolean onFirstScreen(android.app.Activity screen, int view) {
        int[] at = new int[2];
        screen.findViewById(view).getLocationInWindow(at);
        return at[1] < screen.getWindow().getDecorView().getHeight();
    }

    @Test
    public void searchThatMatchesNothingShowsTheEmptyState() throws Exception {
        listing("Squirtle base set", 0);
        SearchProductAndSellerActivity entry = Robolectric.buildActivity(SearchProductAndSellerActivity.class).setup().get();
        search(entry, "no such card");
        SearchHomeActivity home = Robolectric.buildActivity(SearchHomeActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
        assertTrue(TestRun.until(() -> home.findViewById(R.id.rl_empty).getVisibility() == android.view.View.VISIBLE));
        assertEquals(0, count(home, R.id.rv_data));
        assertEquals("Nothing here yet", ((android.widget.TextView) home.findViewById(R.id.tv_empty)).getText().toString());
    }

    @Test
    public void storeSearchShowsSellersByName() throws Exception {
        com.callavio.card.bean.UserInfo seller = TestMember.signIn(context);
        apistub.State.USERS.get(seller.id).realName = "Kanto Cards";
        listing("Bulbasaur", seller.id);
        TestMember.signIn(context);
        SearchProductAndSellerActivity entry = Robolectric.buildActivity(SearchProductAndSellerActivity.class).setup().get();
        entry.findViewById(R.id.ll_seller_icon).performClick();
        search(entry, "kanto");
        assertTrue(TestRun.until(() -> count(entry, R.id.rvSellList) == 1));
        TestRun.row(entry.findViewById(R.id.rvSellList), 0).performClick();
        Intent shop = shadowOf(entry).getNextStartedActivity();
        assertEquals(com.callavio.card.user.seller.NewSellDetailInfoActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(String.valueOf(seller.id), shop.getStringExtra("memberId"));
        search(entry, "johto");
        assertTrue(TestRun.until(() -> entry.findViewById(R.id.rl_empty).getVisibility() == android.view.View.VISIBLE));
    }
}
