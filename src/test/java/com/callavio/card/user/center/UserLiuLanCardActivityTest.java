/*
 * Opens listing pages as a signed-in member, then reads the browsing history screen's titles
 * through its fragments' list adapter. In the first test, opening pages builds the history, newest
 * first. In the second, MemberApi.browsed records a view directly, and Clear all plus its
 * confirmation empties the list. The last test closes the screen right after its list loads and
 * then runs the delayed main-looper work. The stub is stopped and started, and the network is
 * marked online, before each test.
 */
package com.callavio.card.user.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.kt.adapter.BaseRecAdapter;
import com.callavio.card.user.model.CollectionBean;
import com.hjq.bar.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The browsing history lists the listings the member opened, newest first; it can be cleared. */
@RunWith(RobolectricTestRunner.class)
public class UserLiuLanCardActivityTest {
    /**
     * The application context, shared by sign-in, intents and the network setup.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void restartStandIn() {
        // Each test begins after ApiStub has been stopped and started again, with the network
        // marked online.
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
        TestRun.online(context);
    }

    /** The titles the history screen lists, or null before its list has loaded. */
    private static List<String> titles(UserLiuLanCardActivity history) {
        // The first fragment whose view holds a RecyclerView with a BaseRecAdapter that has a
        // non-null list is the one whose titles are read.
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            RecyclerView rv = f.getView() == null ? null : TestRun.find(f.getView(), RecyclerView.class);
            if (rv != null && rv.getAdapter() != null && ((BaseRecAdapter<?>) rv.getAdapter()).getLists() != null) {
                List<String> out = new ArrayList<>();
                for (Object c : ((BaseRecAdapter<?>) rv.getAdapter()).getLists()) {
                    out.add(((CollectionBean) c).getTitle());
                }
                // Once loaded, an empty history gives an empty list, not null. The clear test
                // relies on that difference.
                return out;
            }
        }
        return null;
    }

    /** The history screen (its manifest entry: nothing in the app opens it). */
    private static UserLiuLanCardActivity openHistory() {
        // Built with no intent, since the screen needs no extras.
        return Robolectric.buildActivity(UserLiuLanCardActivity.class).setup().get();
    }

    @Test
    public void openedListingsShowNewestFirst() throws Exception {
        // The seller is the stub's user record for the member just signed in.
        apistub.State.User seller = apistub.State.USERS.get(TestMember.signIn(context).id);
        Object first = apistub.ListingApi.publish(seller, "Mewtwo promo", 1, "50.00").get("ID");
        Object second = apistub.ListingApi.publish(seller, "Lugia foil", 1, "80.00").get("ID");
        // This listing is never opened, so it must not appear in the history.
        apistub.ListingApi.publish(seller, "Never opened", 1, "10.00");
        // A second sign-in; this member opens the pages.
        TestMember.signIn(context);
        // First is opened before second, so second is the newest.
        for (Object id : new Object[]{first, second}) {
            NormalGoodsDetailActivity page = Robolectric.buildActivity(NormalGoodsDetailActivity.class,
                    new Intent(context, NormalGoodsDetailActivity.class).putExtra("productId", String.valueOf(id))).setup().get();
            TextView title = page.findViewById(R.id.tv_goods_detail_title);
            // Each page counts as opened once its title shows the listing's title; the next page
            // opens only after that.
            assertTrue(TestRun.until(() -> {
                ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); // the page shows the listing 300 ms after it arrives
                return apistub.ListingApi.listing(id).get("Title").equals(title.getText().toString());
            }));
        }
        UserLiuLanCardActivity history = openHistory();
        // Newest first: "Lugia foil" (opened second), then "Mewtwo promo", and "Never opened" is
        // absent.
        assertTrue(TestRun.until(() -> List.of("Lugia foil", "Mewtwo promo").equals(titles(history))));
    }

    @Test
    public void clearAllEmptiesTheHistory() throws Exception {
        apistub.State.User seller = apistub.State.USERS.get(TestMember.signIn(context).id);
        Object id = apistub.ListingApi.publish(seller, "Ho-Oh gold", 1, "60.00").get("ID");
        UserInfo me = TestMember.signIn(context);
        // The view is recorded on the stub directly instead of opening the page.
        apistub.MemberApi.browsed(me.id, id);
        UserLiuLanCardActivity history = openHistory();
        assertTrue(TestRun.until(() -> List.of("Ho-Oh gold").equals(titles(history))));
        ((TitleBar) history.findViewById(R.id.titleBar)).getRightView().performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm_btn).performClick();
        // An empty list, not null: the list loaded again with no rows.
        assertTrue(TestRun.until(() -> List.of().equals(titles(history))));
    }

    /** Leaving the history as its page came: the placeholder's hide, 300 ms later, finds no list and does nothing. */
    @Test
    public void leavingAsThePageCameClosesCleanly() throws Exception {
        TestMember.signIn(context);
        // The screen is built with setup, and the test waits until its list has loaded.
        org.robolectric.android.controller.ActivityController<UserLiuLanCardActivity> screen = Robolectric.buildActivity(UserLiuLanCardActivity.class).setup();
        assertTrue(TestRun.until(() -> titles(screen.get()) != null));
        // The screen is torn down before the 300 ms delayed work runs; the test passes if that
        // work throws nothing.
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }
}
