/*
 * Checks the favourites screen opened from the Me tab, reading rows through the tab fragments'
 * CollectionCardAdapter. The first test follows four of five listings and marks one sold. It then
 * checks that the on-sale tab holds the other three in each sort picked from the sheet, and that
 * Clear all on the ended tab leaves the on-sale ones followed on the server. The second test
 * closes the screen just after its list loads and then runs the delayed work. The stub is stopped
 * and started before each test.
 */
package com.callavio.card.user.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.EnterProductActivityTest;
import com.callavio.card.user.OwnCenterActivity;
import com.callavio.card.user.OwnCenterActivityTest;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Favourites from the Me tab: the listings the member follows, on sale first, in the sort picked; Clear all of the ended ones. */
@RunWith(RobolectricTestRunner.class)
public class NewMyCollectionCardActivityTest {

    @Before
    public void restartStandIn() {
        // Each test begins after ApiStub has been stopped and started again.
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    /** The device's network counts as validated (Utils.isNetConnected asks for it; Robolectric's network lacks it). */
    public static void validatedNetwork() {
        TestRun.online(RuntimeEnvironment.getApplication());
    }

    /** The favourites list in the sort picked by touch, and the ended tab's Clear all, which keeps those on sale. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void followedListingsAreTheFavouritesInThePickedOrder() throws Exception {
        UserInfo seller = TestMember.signIn(RuntimeEnvironment.getApplication());
        apistub.State.User s = apistub.State.USERS.get(seller.id);
        // Prices: A 30, B 10, C 20. Other (40) is never followed, and Ended (50) is followed and
        // then sold.
        Object a = apistub.ListingApi.publish(s, "Card A", 1, "30.00").get("ID");
        Object b = apistub.ListingApi.publish(s, "Card B", 1, "10.00").get("ID");
        Object c = apistub.ListingApi.publish(s, "Card C", 1, "20.00").get("ID");
        apistub.ListingApi.publish(s, "Other card", 1, "40.00");
        Object ended = apistub.ListingApi.publish(s, "Ended card", 1, "50.00").get("ID");
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // Follow order is C, A, B, then Ended, so B is the newest on-sale follow and C the oldest.
        for (Object followed : new Object[]{c, a, b, ended}) {
            TestMember.post("Attention/SetAttention", "Token=" + me.Token + "&commodityid=" + followed);
        }
        // Status 2 is set after following, so the listing moves to the ended tab.
        apistub.ListingApi.listing(ended).put("Status", 2); // sold
        validatedNetwork();
        OwnCenterActivity own = OwnCenterActivityTest.openMe();
        own.findViewById(R.id.own_attention_card).performClick();
        Intent next = shadowOf(own).getNextStartedActivity();
        assertEquals(NewMyCollectionCardActivity.class.getName(), next.getComponent().getClassName());
        NewMyCollectionCardActivity favourites = Robolectric.buildActivity(NewMyCollectionCardActivity.class, next).setup().get();
        View window = favourites.getWindow().getDecorView();
        RecyclerView onSale = list(favourites, 0);
        // On sale holds exactly A, B and C: Other is not followed, and Ended is sold.
        assertTrue(TestRun.until(() -> titles(onSale).size() == 3));

        // Low to high gives B(10), C(20), A(30); high to low is the reverse; newest followed gives
        // B, A, C.
        String[][] sorts = {{"价格低到高", "[Card B, Card C, Card A]"}, {"价格高到低", "[Card A, Card C, Card B]"}, {"最新关注", "[Card B, Card A, Card C]"}};
        for (String[] sort : sorts) {
            // Touching ivStatus opens the sort sheet. The wait lasts until a frame has run and the
            // sheet shows the option's text.
            TestRun.touch(window, R.id.ivStatus);
            assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing() && TestRun.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), sort[0]) != null));
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            TestRun.touch(sheet, TestRun.withText(sheet, sort[0]));
            // The message shows the sort and the titles seen if the order never matches.
            assertTrue(sort[0] + " " + titles(onSale), TestRun.until(() -> sort[1].equals(titles(onSale).toString())));
        }

        // The ended tab's list is taken before the tab is selected; list() waits for its
        // fragment's view.
        RecyclerView endedList = list(favourites, 1);
        // The parent of the tab's title view is touched, so the tab itself takes the touch.
        TestRun.touch(window, (View) ((SlidingTabLayout) favourites.findViewById(R.id.mTab)).getTitleView(1).getParent()); // Ended
        // The ended tab shows only the sold listing, and the Clear control appears there.
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && titles(endedList).size() == 1
                && favourites.findViewById(R.id.ivClear).isShown()));
        TestRun.touchWord(favourites, R.id.ivClear, R.string.strings_search_clear); // the Clear word clears
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn) != null));
        // Confirming the dialog clears the ended favourites.
        TestRun.touch(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.confirm_btn);
        assertTrue(TestRun.until(() -> titles(endedList).isEmpty()));
        // The server's on-sale favourites are queried directly with the parameters as named there,
        // to see what the clear left.
        String left = TestMember.get(com.callavio.card.kt.api.Api.INSTANCE.getBASE_URL() + "NewAttention/MyAttentionCommodities?memberid="
                + me.id + "&ststus=1&sort=1&Token=" + me.Token);
        // A, B and C are all still followed, so the clear removed only the ended one.
        assertTrue(left, left.contains("Card A") && left.contains("Card B") && left.contains("Card C"));
    }

    /** Leaving the favourites as the list came: the placeholder's hide, 300 ms later, finds no list and does nothing. */
    @Test
    public void leavingAsTheListCameClosesCleanly() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        validatedNetwork();
        // Built with no intent; the test waits only until the on-sale adapter has a non-null list.
        org.robolectric.android.controller.ActivityController<NewMyCollectionCardActivity> screen = Robolectric.buildActivity(NewMyCollectionCardActivity.class).setup();
        RecyclerView onSale = list(screen.get(), 0);
        assertTrue(TestRun.until(() -> ((CollectionCardAdapter) onSale.getAdapter()).getLists() != null));
        // Teardown runs before the 300 ms delayed work; the test passes if that work throws
        // nothing.
        screen.pause().stop().destroy();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The list of the favourites' tab (0 on sale, 1 ended), once its fragment has its view. */
    private static RecyclerView list(NewMyCollectionCardActivity a, int tab) throws Exception {
        // Fragments arrive asynchronously: the wait holds until the tab's index exists and its
        // fragment has a view.
        assertTrue(TestRun.until(() -> a.getSupportFragmentManager().getFragments().size() > tab
                && a.getSupportFragmentManager().getFragments().get(tab).getView() != null));
        return TestRun.find(a.getSupportFragmentManager().getFragments().get(tab).requireView(), RecyclerView.class);
    }

    /** The titles of the list's rows, in order. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        CollectionCardAdapter rows = (CollectionCardAdapter) list.getAdapter();
        // A missing adapter gives an empty list instead of failing, so the waits above just keep
        // polling.
        for (int i = 0; rows != null && i < rows.getItemCount(); i++) {
            titles.add(rows.getItemData(i).getTitle());
        }
        return titles;
    }
}
