/*
 * Tests the search flow on SearchProductAndSellerActivity and SearchHomeActivity against ApiStub's
 * listings. Each test clears the listings, adds its own, types a keyword, presses search and
 * builds the results screen from the started intent. Touches go through TestRun.touch on the decor
 * view; frames draws and advances the looper in 16 ms steps so drawer slides finish. searched
 * registers a data observer before tapping the drawer's Search and returns the row count that load
 * produces.
 */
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

/** Search goods by keyword (results, empty state) and search stores by name. */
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
        // Every listing gets a fresh id, status 1, ByWay 1, the same prices and 8.00 postage; the
        // drawer test shows that ByWay 2 rows are the ones the Auction filter keeps.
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
        // A list whose adapter is not yet set counts as zero rows, so polls can begin before the
        // screen has loaded anything.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void keywordSearchShowsMatchingGoods() throws Exception {
        listing("Pikachu promo 2026", 0);
        listing("Mewtwo holo", 0);
        SearchProductAndSellerActivity entry = Robolectric.buildActivity(SearchProductAndSellerActivity.class).setup().get();
        search(entry, "pikachu");
        Intent results = shadowOf(entry).getNextStartedActivity();
        assertEquals(SearchHomeActivity.class.getName(), results.getComponent().getClassName());
        SearchHomeActivity home = Robolectric.buildActivity(SearchHomeActivity.class, results).setup().get();
        // Only the Pikachu listing matches, and the match ignores case, since the keyword is lower
        // case.
        assertTrue(TestRun.until(() -> count(home, R.id.rv_data) == 1));
        assertTrue("the results start on the first screen, above the filters' contents", onFirstScreen(home, R.id.rv_data));
        android.view.View row = TestRun.row(home.findViewById(R.id.rv_data), 0);
        assertEquals("≈ $2.80", ((android.widget.TextView) row.findViewById(R.id.tvYDY)).getText().toString()); // its price in dollars
        assertEquals("运费：￥8.00", ((android.widget.TextView) row.findViewById(R.id.tvFreight)).getText().toString());
        android.view.View screen = home.getWindow().getDecorView();
        TestRun.touch(screen, R.id.imagePS); // a finger on Sort opens the sort choices
        assertTrue(TestRun.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.callavio.card.kt.weight.SortSearchTool));
        RecyclerView sorts = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.im_history);
        // The 60 dp limit is turned into pixels with the display density, 2 at xhdpi, so each row
        // must be under 120 px high; a visible tick must overlap its title's vertical span.
        for (int i = 0; i < sorts.getChildCount(); i++) { // each choice's row as high as its words, the tick beside them
            android.view.View choice = sorts.getChildAt(i), words = choice.findViewById(R.id.tvTitle), tick = choice.findViewById(R.id.imClick);
            assertTrue(choice.getHeight() < 60 * screen.getResources().getDisplayMetrics().density);
            assertTrue(tick.getVisibility() != android.view.View.VISIBLE || tick.getTop() < words.getBottom() && words.getTop() < tick.getBottom());
        }
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        androidx.drawerlayout.widget.DrawerLayout drawers = home.findViewById(R.id.advancedDrawerLayout);
        int[] drawerState = {-1};
        // The listener keeps the last drawer state reported, starting at -1, so a drawer that
        // never moved fails the check.
        drawers.addDrawerListener(new androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int state) {
                drawerState[0] = state;
            }
        });
        TestRun.touch(screen, R.id.imageSX); // and on Filter the filter drawer slides in
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // STATE_SETTLING means the drawer has begun its slide; the check asks only that the slide
        // has started.
        assertEquals(androidx.drawerlayout.widget.DrawerLayout.STATE_SETTLING, drawerState[0]);
    }

    /** Filter -> Auction -> Search lists the keyword's auctions (no category nobody picked); a category picked in the drawer narrows them. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void drawerSearchNarrowsByWhatTheMemberPicks() throws Exception {
        // Each row gives a title, ByWay, and second and third category ids. Two Zapdos rows have
        // ByWay 2, the kind the Auction filter keeps, which is why the count later drops from 3 to
        // 2.
        for (Object[] l : new Object[][]{{"Zapdos holo", 2, "12", "121"}, {"Zapdos promo", 2, "11", "112"}, {"Zapdos fixed", 1, "12", "121"}}) {
            apistub.State.LISTINGS.add(apistub.ApiStub.map("ID", apistub.State.nextId(), "Title", l[0], "Status", 1, "ByWay", l[1], "Price", "20.00",
                    "LowestPrice", "20.00", "SellMemberID", 0, "FirstCategoryId", "1", "SecondCategoryId", l[2], "ThirdCategoryId", l[3]));
        }
        com.callavio.card.util.Util.setSearchGuide(RuntimeEnvironment.getApplication(), true); // a member who has seen the Save search guide
        SearchProductAndSellerActivity entry = Robolectric.buildActivity(SearchProductAndSellerActivity.class).setup().get();
        search(entry, "zapdos");
        SearchHomeActivity home = Robolectric.buildActivity(SearchHomeActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
        assertTrue(TestRun.until(() -> count(home, R.id.rv_data) == 3));
        android.view.View screen = home.getWindow().getDecorView();
        TestRun.touch(screen, R.id.imageSX);
        // The drawer gets its frames to finish sliding in before any row inside it is touched.
        frames(screen);
        touchRow(screen, home.findViewById(R.id.purchase_recycler), 1); // Auction (it searches at once)
        assertTrue(TestRun.until(() -> count(home, R.id.rv_data) == 2));
        // Tapping Search now keeps the same two auction rows, so choosing Auction alone adds no
        // category filter.
        assertEquals(2, searched(home, screen));
        TestRun.touch(screen, R.id.imageSX);
        frames(screen);
        TestRun.touch(screen, R.id.llCategory);
        frames(screen);
        touchRow(screen, home.findViewById(R.id.recycler_left), 1); // TCG
        // Of the two auction rows, the categories picked keep only one, so the second Search
        // returns a single row.
        touchRow(screen, home.findViewById(R.id.recycler_right), 0); // > Pokemon
        frames(screen);
        Thread.sleep(1000); // Search takes a second tap only a second after the first, as a finger gives it
        assertEquals(1, searched(home, screen));
    }

    /** Frames as a phone draws them, so that a drawer's slide runs to its end. */
    public static void frames(android.view.View screen) {
        // Sixty draws with 16 ms of looper time each give about 960 ms at a phone's frame pace,
        // enough for a drawer animation to run out.
        for (int i = 0; i < 60; i++) {
            screen.draw(new android.graphics.Canvas());
            org.robolectric.shadows.ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    public static void touchRow(android.view.View screen, RecyclerView list, int position) {
        // The row is found by adapter position through the layout manager, which gives null for a
        // position not laid out; frames then let the screen react to the touch.
        TestRun.touch(screen, list.getLayoutManager().findViewByPosition(position));
        frames(screen);
    }

    /** Taps the filter drawer's Search; the rows of the results it loads. */
    private static int searched(SearchHomeActivity home, android.view.View screen) throws Exception {
        // The observer is registered before the tap so that the onChanged of this load is caught.
        // onChanged fires on a full data-set change, not on item-range notifications, so the wait
        // relies on the adapter notifying that way.
        boolean[] loaded = {false};
        ((RecyclerView) home.findViewById(R.id.rv_data)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loaded[0] = true;
            }
        });
        TestRun.touch(screen, R.id.EtstartSearch);
        assertTrue(TestRun.until(() -> loaded[0]));
        return count(home, R.id.rv_data);
    }

    /** Whether the view starts within the screen as laid out. */
    public static boolean onFirstScreen(android.app.Activity screen, int view) {
        int[] at = new int[2];
        screen.findViewById(view).getLocationInWindow(at);
        // Only the view's top is compared with the decor view's height, so a view counts as on the
        // first screen even if most of it runs past the bottom.
        return at[1] < screen.getWindow().getDecorView().getHeight();
    }

    @Test
    public void searchThatMatchesNothingShowsTheEmptyState() throws Exception {
        listing("Squirtle base set", 0);
        SearchProductAndSellerActivity entry = Robolectric.buildActivity(SearchProductAndSellerActivity.class).setup().get();
        search(entry, "no such card");
        SearchHomeActivity home = Robolectric.buildActivity(SearchHomeActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
        // The empty layout's visibility signals that the search finished, since a zero count also
        // holds before any results load.
        assertTrue(TestRun.until(() -> home.findViewById(R.id.rl_empty).getVisibility() == android.view.View.VISIBLE));
        assertEquals(0, count(home, R.id.rv_data));
        assertEquals("Nothing here yet", ((android.widget.TextView) home.findViewById(R.id.tv_empty)).getText().toString());
    }

    @Test
    public void storeSearchShowsSellersByName() throws Exception {
        com.callavio.card.bean.UserInfo seller = TestMember.signIn(context);
        // The seller's realName is set directly in ApiStub's users; the store search matches
        // "kanto" against it regardless of case.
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
        // The shop screen gets the seller's id as a string in the memberId extra.
        assertEquals(String.valueOf(seller.id), shop.getStringExtra("memberId"));
        search(entry, "johto");
        // A name that matches no seller shows the empty layout on the same entry screen.
        assertTrue(TestRun.until(() -> entry.findViewById(R.id.rl_empty).getVisibility() == android.view.View.VISIBLE));
    }
}
