/*
 * Tests the home tab against the API stub's listing, group-break and report data. Listings are
 * seeded either straight into State.LISTINGS or through the save endpoint the listing form uses.
 * The tab is then opened with TestRun.mainTab, and its lists are read through titles. Category
 * tiles are checked by clicking one, building SearchHomeActivity from the started intent and
 * waiting for the expected title. Paging is checked through adapter insert events during
 * load-more, and banners and the annual report through the intents they start.
 */
package com.callavio.card.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.PagedMarketItem;
import com.callavio.card.R;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.EnterProductActivity;
import com.callavio.card.goods.EnterProductActivityTest;
import com.callavio.card.search.SearchHomeActivity;
import com.callavio.card.kt.adapter.BaseRecAdapter;
import com.callavio.card.user.UserReportActivity;
import com.callavio.card.search.TestNet;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home tab shows the listings members published (auctions on the first tab) and its category tiles find those of
 * their category (as the keyword search does); it also shows the annual report.
 */
@RunWith(RobolectricTestRunner.class)
public class NewHomeActivityTest {

    @Test
    public void homeTabShowsPublishedAuctions() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        TestMember.signIn(context);
        // Clearing first means the first page holds only the two listings added here.
        apistub.State.LISTINGS.clear(); // the first page shows only this test's listings
        // The seeded auction has ByWay 2 and a LowestPrice, while the fixed-price one has ByWay 1
        // and a Price; the first tab must show the first but not the second.
        apistub.State.LISTINGS.add(apistub.ApiStub.map("ID", apistub.State.nextId(), "Title", "Home auction card",
                "Status", 1, "ByWay", 2, "LowestPrice", "12.00"));
        apistub.State.LISTINGS.add(apistub.ApiStub.map("ID", apistub.State.nextId(), "Title", "Home fixed-price card",
                "Status", 1, "ByWay", 1, "Price", "30.00"));
        NewHomeActivity home = TestRun.mainTab(NewHomeActivity.class, 0);
        // Fragment 0 is the first tab, the one shown when the home tab opens.
        NewHomeFragment first = home.getFragments().get(0);
        // Both the fragment's view and the title are polled, since the view may not exist yet when
        // the activity opens.
        assertTrue(TestRun.until(() -> first.getView() != null && titles(first.getView().findViewById(R.id.rv_data)).contains("Home auction card")));
        // Checked only after the auction appeared, so the list has loaded when the absence is
        // judged.
        assertFalse(titles(first.getView().findViewById(R.id.rv_data)).contains("Home fixed-price card"));
    }

    @Test
    public void categoryTileFindsTheListingsPublishedInIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        TestMember.signIn(context);
        // filledListing returns a filled listing form; tvPush submits it, and the form finishing
        // means the save went through.
        EnterProductActivity enter = EnterProductActivityTest.filledListing("Tile Star"); // a basketball card: 卡片 > 球星卡
        enter.findViewById(R.id.tvPush).performClick();
        assertTrue(TestRun.until(enter::isFinishing));
        NewHomeActivity home = TestRun.mainTab(NewHomeActivity.class, 0);
        assertTrue(TestRun.until(() -> home.findViewById(R.id.topicRecyclerView) != null));
        // Tile 0 starts a search; the search screen built from that intent must show the submitted
        // listing under the title "2023 Tile Star".
        TestRun.row(home.findViewById(R.id.topicRecyclerView), 0).performClick(); // 球星卡
        Intent search = shadowOf(home).getNextStartedActivity();
        SearchHomeActivity found = Robolectric.buildActivity(SearchHomeActivity.class, search).setup().get();
        assertTrue(TestRun.until(() -> titles(found.findViewById(R.id.rv_data)).contains("2023 Tile Star")));
    }

    @Test
    public void animeAndGradedTilesFindTheCardsListedThere() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        UserInfo seller = TestMember.signIn(context);
        // Second and third category ids are 13/131 for the anime card and 11/111 for the graded
        // card, which also carries PSA grading properties.
        publish(seller, "Anime Hero", "13", "131", "{\"Year\":\"2023\"}");
        publish(seller, "Graded Star PSA10", "11", "111", "{\"Year\":\"2023\",\"ProfessionalGrader\":\"PSA\",\"Grade\":\"10\"}");
        NewHomeActivity home = TestRun.mainTab(NewHomeActivity.class, 0);
        assertTrue(TestRun.until(() -> home.findViewById(R.id.topicRecyclerView) != null));
        // Each started intent is read right after its own click, so the anime search and the
        // graded search are not mixed up.
        TestRun.row(home.findViewById(R.id.topicRecyclerView), 2).performClick(); // 动漫卡
        SearchHomeActivity anime = Robolectric.buildActivity(SearchHomeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(TestRun.until(() -> titles(anime.findViewById(R.id.rv_data)).contains("Anime Hero")));
        TestRun.row(home.findViewById(R.id.topicRecyclerView), 3).performClick(); // 评级卡
        SearchHomeActivity graded = Robolectric.buildActivity(SearchHomeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(TestRun.until(() -> titles(graded.findViewById(R.id.rv_data)).contains("Graded Star PSA10")));
        // The graded search must leave out the anime card, so a tile's search keeps to its own
        // category.
        assertFalse(titles(graded.findViewById(R.id.rv_data)).contains("Anime Hero"));
    }

    /** Publishes a fixed-price card of the member in a category of 卡片 with its properties, as the listing form sends it. */
    static void publish(UserInfo seller, String title, String second, String third, String properties) throws Exception {
        // Posts JSON to the save endpoint with SaveType 1, a 7-day period, first category 1 and
        // one image. PropertyJson is URL-encoded as UTF-8, so {"Year":"2023"} becomes
        // %7B%22Year%22%3A%222023%22%7D.
        TestMember.postJson(com.callavio.card.util.HttpUrl.URL + "NewCommodity/SaveCommodity", new org.json.JSONObject()
                .put("Token", seller.Token).put("SaveType", 1).put("Title", title).put("Price", "50").put("EffectiveDay", "7").put("ByWay", 1)
                .put("FirstCategoryId", "1").put("SecondCategoryId", second).put("ThirdCategoryId", third)
                .put("PropertyJson", java.net.URLEncoder.encode(properties, "UTF-8"))
                .put("NewCommunityImages", new org.json.JSONArray().put(new org.json.JSONObject().put("ImageUrl", "https://images.market.example/stub/card.png")))
                .toString());
    }

    /** A member who took part in a group break this year is shown the annual report, which opens the report page. */
    @Test
    public void homeShowsTheAnnualReportOfAMemberWhoJoinedABreak() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        UserInfo breaker = TestMember.signIn(context);
        // The first signed-in member opens a group break; the second signed-in member then joins
        // it with quantity 1 through Attend.
        String teamId = apistub.SearchApi.openGroupBreak(breaker.id, "Year-end break", "10.00", "Lakers", "Celtics");
        UserInfo me = TestMember.signIn(context);
        TestMember.post("TeamActivity/Attend", "MemberID=" + me.id + "&TeamID=" + teamId + "&Quantity=1&Token=" + me.Token);

        NewHomeActivity home = TestRun.mainTab(NewHomeActivity.class, 0);
        // The report is shown as a fragment tagged "homeAdvertisingDialog"; the test polls until
        // that fragment is added.
        assertTrue(TestRun.until(() -> home.getSupportFragmentManager().findFragmentByTag("homeAdvertisingDialog") != null));
        NewReportDialog report = (NewReportDialog) home.getSupportFragmentManager().findFragmentByTag("homeAdvertisingDialog");
        // Clicking the dialog image must start UserReportActivity with a ClickUrl ending in the
        // report path for the joining member's id.
        report.requireView().findViewById(R.id.iv_home_advertising).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(UserReportActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("ClickUrl").endsWith("page/yearreport?memberid=" + me.id));
    }

    /** Pulled up, the home tab adds the next page of listings after those it shows, as new rows. */
    @Test
    public void homeTabAddsTheNextPageAsNewRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        TestMember.signIn(context);
        // Eleven auctions, so the first page fills with 10 and one is left for the next page.
        apistub.State.LISTINGS.clear();
        for (int i = 1; i <= 11; i++) {
            apistub.State.LISTINGS.add(apistub.ApiStub.map("ID", apistub.State.nextId(), "Title", "Paged auction " + i,
                    "Status", 1, "ByWay", 2, "LowestPrice", "12.00"));
        }
        NewHomeActivity home = TestRun.mainTab(NewHomeActivity.class, 0);
        NewHomeFragment first = home.getFragments().get(0);
        assertTrue(TestRun.until(() -> first.getView() != null && titles(first.getView().findViewById(R.id.rv_data)).size() == 10));
        RecyclerView list = first.getView().findViewById(R.id.rv_data);
        List<String> inserted = new ArrayList<>();
        // Each insert is recorded as "start+count", showing whether the next page was appended
        // after the rows already shown.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) home.findViewById(R.id.smart_refresh)).autoLoadMore();
        assertTrue(TestRun.untilClockRuns(() -> titles(list).size() == 11));
        // Exactly one insert event: one item at position 10, after rows 0 to 9 that were already
        // shown.
        assertEquals("[10+1]", inserted.toString());
    }

    /** A banner of another site opens its page without the member's session. */
    @Test
    public void aBannerOfAnotherSiteOpensWithoutTheSession() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        UserInfo me = TestMember.signIn(context);
        NewHomeActivity home = TestRun.mainTab(NewHomeActivity.class, 0);
        // An advertisement pointing at another site; jumpAdvertisement must start
        // ADWebViewActivity with it.
        com.callavio.card.kt.ui.manager.HomeJumpManager.INSTANCE.jumpAdvertisement(
                new com.callavio.card.newbie.model.Advertisement("Spring sale", null, 0, "https://www.example.org/spring-sale", "b9"), home);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(com.callavio.card.ADWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The URL keeps its address and gains a query string, yet it must not contain the member's
        // token.
        assertTrue(page.getStringExtra("clickUrl").startsWith("https://www.example.org/spring-sale?"));
        assertFalse(page.getStringExtra("clickUrl").contains(me.Token));
    }

    /** The titles of the listings a list (a home tab's, the search's) shows. */
    @SuppressWarnings("unchecked")
    static List<String> titles(RecyclerView list) {
        // Returns the titles in the adapter's listsValue order; a null list gives an empty result,
        // so polling before data arrives returns false instead of throwing.
        List<String> out = new ArrayList<>();
        // The cast requires the list's adapter to be a BaseRecAdapter of PagedMarketItem, which is
        // why the unchecked warning is suppressed.
        List<PagedMarketItem> items = ((BaseRecAdapter<PagedMarketItem>) list.getAdapter()).listsValue();
        for (PagedMarketItem item : items == null ? new ArrayList<PagedMarketItem>() : items) {
            out.add(item.getTitle());
        }
        return out;
    }
}
