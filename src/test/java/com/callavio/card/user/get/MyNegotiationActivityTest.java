/*
 * Drives MyNegotiationActivity from the Me tab's bargain entry against listings and offers seeded
 * in ApiStub. The first test builds two buyers' offers and the seller's counters on one listing.
 * It checks that the first page shows its empty view, moves the ViewPager to the second page, and
 * opens the one offer row into BidHistoryActivity, where accepting the counter must create an
 * order at 90.00. The second test makes an offer, then gives the listing status 4 and an empty
 * Price, and checks the row's time field shows the effectiveness string resource.
 */
package com.callavio.card.user.get;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.bid.BidHistoryActivity;
import com.callavio.card.user.OwnCenterActivity;
import com.callavio.card.user.OwnCenterActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** My offers from the Me tab: the listings the member made offers on (second tab), the auctions bid on (first); an offer opens the member's own thread of it. */
@RunWith(RobolectricTestRunner.class)
public class MyNegotiationActivityTest {

    @Before
    public void restartStandIn() {
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    @Test
    public void myOffersListTheListingsIMadeOffersOn() throws Exception {
        UserInfo seller = TestMember.signIn(RuntimeEnvironment.getApplication());
        Map<String, Object> listing = apistub.ListingApi.publish(apistub.State.USERS.get(seller.id), "Offered card", 1, "100.00");
        listing.put("Bargain", 1);
        // Both listings get Bargain 1. The second one gets no offers, so it is a bargainable
        // listing the offer list must still leave out.
        apistub.ListingApi.publish(apistub.State.USERS.get(seller.id), "Other card", 1, "100.00").put("Bargain", 1);
        UserInfo other = TestMember.signIn(RuntimeEnvironment.getApplication());
        // Another buyer's offer of 85 on the same listing. BidHistoryActivity later shows only the
        // current member's thread, so this offer and its counter must not appear there.
        assertTrue(TestMember.post("Bargain/Add", "Token=" + other.Token + "&CommodityID=" + listing.get("ID") + "&Price=85&BargainType=1&Remark=")
                .contains("\"result\":1"));
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        assertTrue(TestMember.post("Bargain/Add", "Token=" + me.Token + "&CommodityID=" + listing.get("ID") + "&Price=80&BargainType=1&Remark=")
                .contains("\"result\":1"));
        // the seller counters both: 90 to me, then 95 to the other buyer
        for (UserInfo buyer : new UserInfo[]{me, other}) {
            // BargainType 2 with a ReceiveID answers a given offer. The offer is looked up per
            // buyer as the first entry ListingApi.offers returns for that buyer, so the member
            // gets 90 and the other buyer 95.
            assertTrue(TestMember.post("Bargain/Add", "Token=" + seller.Token + "&CommodityID=" + listing.get("ID") + "&Price=" + (buyer == me ? 90 : 95)
                    + "&BargainType=2&ReceiveID=" + apistub.ListingApi.offers(listing.get("ID"), buyer.id).get(0).get("ID")).contains("\"result\":1"));
        }
        OwnCenterActivity own = OwnCenterActivityTest.openMe();
        own.findViewById(R.id.own_participation_bargain).performClick();
        Intent next = shadowOf(own).getNextStartedActivity();
        assertEquals(MyNegotiationActivity.class.getName(), next.getComponent().getClassName());
        MyNegotiationActivity a = Robolectric.buildActivity(MyNegotiationActivity.class, next).setup().get();
        RecyclerView list = a.findViewById(R.id.reserve_listview);
        // The result of this wait is not asserted; it only holds the test until the adapter
        // exists, since the later lambdas read it.
        TestRun.until(() -> list.getAdapter() != null);
        // no bids: the auctions tab stays empty
        assertTrue(TestRun.until(() -> a.findViewById(R.id.flAll).getVisibility() == android.view.View.VISIBLE));
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(1);
        // The RecyclerView found before the page switch is read again here. It must show one row:
        // the offered listing, not the other bargainable one.
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 1));
        TestRun.row(list, 0).findViewById(R.id.clAll).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(BidHistoryActivity.class.getName(), open.getComponent().getClassName());
        // my thread only (my offer and the counter to it); Accept makes my order at the counter's price
        BidHistoryActivity history = Robolectric.buildActivity(BidHistoryActivity.class, open).setup().get();
        RecyclerView rows = history.findViewById(R.id.rcl_bid_data);
        // Two rows: the member's 80 and the seller's counter of 90. The other buyer's 85 and 95
        // are left out.
        assertTrue(TestRun.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2));
        // The price shown is the counter's 90, with the yuan sign, a space and two decimals.
        assertEquals("¥ 90.00", ((TextView) history.findViewById(R.id.tv_bid_price)).getText().toString());
        history.findViewById(R.id.tv_offer_agree_price).performClick();
        // Accept opens a confirmation dialog, and its confirm button sends the acceptance.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Map<String, Object> counter = apistub.ListingApi.offers(listing.get("ID"), me.id).get(0);
        // The record read here is polled until ApiStub writes an OrderID onto it, which then names
        // the order the acceptance created.
        assertTrue(TestRun.until(() -> counter.get("OrderID") != null));
        // The order is at the counter's 90.00, not the member's 80 or the 100.00 asking price.
        assertEquals("90.00", apistub.OrderApi.order(counter.get("OrderID")).get("Price"));
    }

    @Test
    public void anExpiredOfferWithoutAnAskingPriceIsListed() throws Exception {
        UserInfo seller = TestMember.signIn(RuntimeEnvironment.getApplication());
        Map<String, Object> listing = apistub.ListingApi.publish(apistub.State.USERS.get(seller.id), "Offered card", 1, "100.00");
        listing.put("Bargain", 1);
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // Only this member's offer exists on the listing, so the second page must hold exactly
        // this row.
        assertTrue(TestMember.post("Bargain/Add", "Token=" + me.Token + "&CommodityID=" + listing.get("ID") + "&Price=80&BargainType=1&Remark=")
                .contains("\"result\":1"));
        // the offer has expired (status 4) and the row carries no asking price
        listing.put("Status", 4);
        // The status and the empty Price are written onto the listing record after the offer
        // exists, so the row has to be built with no asking price to show.
        listing.put("Price", "");
        OwnCenterActivity own = OwnCenterActivityTest.openMe();
        own.findViewById(R.id.own_participation_bargain).performClick();
        MyNegotiationActivity a = Robolectric.buildActivity(MyNegotiationActivity.class, shadowOf(own).getNextStartedActivity()).setup().get();
        RecyclerView list = a.findViewById(R.id.reserve_listview);
        assertTrue(TestRun.until(() -> list.getAdapter() != null));
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(1);
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 1));
        // With the listing in status 4, the row's tvTime field is expected to hold the
        // activity_my_negotiation_effectiveness string.
        assertEquals(a.getString(R.string.activity_my_negotiation_effectiveness),
                ((TextView) TestRun.row(list, 0).findViewById(R.id.tvTime)).getText().toString());
    }
}
