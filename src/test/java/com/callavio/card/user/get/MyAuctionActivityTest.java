/*
 * Checks that the Me tab's auction entry opens MyAuctionActivity, and that its list holds only the
 * listings the signed-in member has bid on. The test publishes two listings for one seller and
 * signs in a second member. It then puts one bid record for the first listing straight into
 * ApiStub's bid list, so the second listing is a row the list must leave out. Tapping the single
 * row is expected to start NormalGoodsDetailActivity.
 */
package com.callavio.card.user.get;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.user.OwnCenterActivity;
import com.callavio.card.user.OwnCenterActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** My bids from the Me tab: the auctions the member bid on, each opening its listing. */
@RunWith(RobolectricTestRunner.class)
public class MyAuctionActivityTest {

    @Before
    public void restartStandIn() {
        // Stops and then starts ApiStub before every test in this class.
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    @Test
    public void myBidsListTheAuctionsIBidOn() throws Exception {
        UserInfo seller = TestMember.signIn(RuntimeEnvironment.getApplication());
        Map<String, Object> auction = apistub.ListingApi.publish(apistub.State.USERS.get(seller.id), "Auctioned card", 2, "10.00");
        // Same seller and same price but no bid, so the count of exactly one row below fails if
        // this listing shows.
        apistub.ListingApi.publish(apistub.State.USERS.get(seller.id), "Not bid on", 2, "10.00");
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // The bid is inserted at index 0 of the first listing's bids directly in ApiStub, not
        // posted through an API. Its CreateUser is the member signed in just above, and its 15.00
        // is above the 10.00 listing price.
        apistub.ListingApi.bids(auction.get("ID")).add(0, apistub.ApiStub.map("ID", apistub.State.nextId(), "CommodityID", auction.get("ID"),
                "CreateUser", me.id, "CreateUserName", me.realName, "Price", "15.00", "CreateDate", apistub.ApiStub.now(), "MemberSource", "CN"));
        OwnCenterActivity own = OwnCenterActivityTest.openMe();
        own.findViewById(R.id.own_participation_auction).performClick();
        // The click only records the intent; the activity is built from that intent by hand on the
        // next line.
        Intent next = shadowOf(own).getNextStartedActivity();
        assertEquals(MyAuctionActivity.class.getName(), next.getComponent().getClassName());
        MyAuctionActivity a = Robolectric.buildActivity(MyAuctionActivity.class, next).setup().get();
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.reserve_listview);
        // The adapter fills after the screen starts, so the test polls with TestRun.until until it
        // exists and holds exactly one row.
        assertTrue(TestRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        TestRun.row(list, 0).findViewById(R.id.clAll).performClick();
        // A click on the row's clAll area must start the listing's detail screen.
        assertEquals(NormalGoodsDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
