/*
 * Robolectric tests of the auction bid screen. Before each test, setUp publishes an auction
 * starting at 100.00 and gives a verified bidder with an address a 1000.00 balance. It also
 * requires the bidder's deposit payment to succeed, so the listing's bid button leads straight to
 * NewAuctionActivity. The first test bids 150 through the on-screen keypad and checks both the
 * server's bid record and the screen. A second member then bids 200 through the API, and the
 * bidder's screen must pick it up while it stays open. The second test starts from another
 * member's 150 bid and tries 120, which the screen refuses, then 150, which the server refuses.
 */
package com.callavio.card.goods.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.goods.Market;
import com.callavio.card.goods.NormalGoodsDetailActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

import apistub.ListingApi;
import apistub.State;

/** Bid in an auction from the listing; others' bids arrive live; a bid below the current price is refused. */
@RunWith(RobolectricTestRunner.class)
public class NewAuctionActivityTest {
    /**
     * Set fresh in setUp before every test, so no test sees another test's auction or bidder.
     */
    private Context context;
    private Map<String, Object> auction;
    private State.User bidder;

    @Before
    public void setUp() throws Exception {
        // Routes Android Log output to standard out, so the app's logs appear in the test output.
        ShadowLog.stream = System.out;
        // Each test's sandbox sets up TLS anew: restart the stand-in so that this JVM trusts it again.
        apistub.ApiStub.stop();
        context = RuntimeEnvironment.getApplication();
        auction = ListingApi.publish(Market.member(context), "Charizard 1st edition", 2, "100.00");
        bidder = Market.verifiedBuyer(context);
        Market.address(context, bidder);
        bidder.extra.put("SumMoney", "1000.00");
        // A paid deposit is what lets the listing's tvGoPai tap open the bid screen; without one
        // the deposit screen opens instead, as SecurityDepositActivityTest checks.
        assertEquals(1, Market.post(bidder, "Auction/PayDeposit", "CommodityID=" + auction.get("ID")).getInt("result"));
    }

    @Test
    public void bidFromTheListingAndSeeOthersBidsLive() throws Exception {
        // tapOnListing opens the listing detail, taps the given view and returns the intent that
        // the tap started.
        Intent next = NormalGoodsDetailActivityTest.tapOnListing(auction.get("ID"), R.id.tvGoPai);
        assertEquals(NewAuctionActivity.class.getName(), next.getComponent().getClassName());

        NewAuctionActivity bid = Robolectric.buildActivity(NewAuctionActivity.class, next).setup().get();
        // Typing before the current price has loaded would be checked against no price, so the
        // test first waits for the start price, shown as "¥ 100.00".
        assertTrue(TestRun.until(() -> text(bid, R.id.tv_rmb_price).equals("¥ 100.00")));
        // Each key click appends one digit, so 1, 5, 0 enter 150.
        type(bid, R.id.tv_num_1, R.id.tv_num_5, R.id.tv_num_0);
        bid.findViewById(R.id.btn_bid_price).performClick();
        // The bid button only opens a confirmation dialog; the bid is sent once its tv_confirm is
        // clicked.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertTrue(TestRun.until(() -> ListingApi.bids(auction.get("ID")).size() == 1));
        // The typed 150 is stored as "150.00" with two decimals.
        assertEquals("150.00", ListingApi.bids(auction.get("ID")).get(0).get("Price"));
        assertTrue(TestRun.until(() -> text(bid, R.id.tv_rmb_price).equals("¥ 150.00")));

        // Another member outbids: the bidder's screen shows it without reloading.
        State.User other = Market.elsewhere();
        other.extra.put("SumMoney", "1000.00");
        Market.post(other, "Auction/PayDeposit", "CommodityID=" + auction.get("ID"));
        // The plain price=200 must show as "¥ 200.00" on the bidder's screen, which is never
        // reloaded.
        assertEquals(1, Market.post(other, "Auction/AddAuction", "CommodityID=" + auction.get("ID") + "&price=200").getInt("result"));
        assertTrue(TestRun.until(() -> text(bid, R.id.tv_rmb_price).equals("¥ 200.00")));
    }

    @Test
    public void aBidNotAboveTheCurrentPriceIsRefused() throws Exception {
        State.User other = Market.elsewhere();
        other.extra.put("SumMoney", "1000.00");
        Market.post(other, "Auction/PayDeposit", "CommodityID=" + auction.get("ID"));
        // After this bid the current price is 150.00 before the bid screen is built.
        Market.post(other, "Auction/AddAuction", "CommodityID=" + auction.get("ID") + "&price=150");
        NewAuctionActivity bid = Robolectric.buildActivity(NewAuctionActivity.class, new Intent(context, NewAuctionActivity.class)
                .putExtra("productId", String.valueOf(auction.get("ID")))).setup().get();
        assertTrue(TestRun.until(() -> text(bid, R.id.tv_rmb_price).equals("¥ 150.00")));
        TextView hint = bid.findViewById(R.id.tv_buried_price_hint);

        // Below the current price: the screen refuses it and asks nothing of the server.
        type(bid, R.id.tv_num_1, R.id.tv_num_2, R.id.tv_num_0);
        bid.findViewById(R.id.btn_bid_price).performClick();
        // No confirmation is clicked here, and the single bid counted at the end shows that
        // nothing reached the server.
        assertEquals(bid.getString(R.string.bid_you_lower_price), hint.getText().toString());

        // The current price itself: the server refuses it and the screen shows why.
        type(bid, R.id.fl_num_refund, R.id.fl_num_refund, R.id.fl_num_refund, R.id.tv_num_1, R.id.tv_num_5, R.id.tv_num_0);
        bid.findViewById(R.id.btn_bid_price).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(TestRun.until(() -> hint.getText().toString().equals("Your bid must be above the current price")));
        // Only the other member's bid exists, and the auction record's Price stays "150.00".
        assertEquals(1, ListingApi.bids(auction.get("ID")).size());
        assertEquals("150.00", auction.get("Price"));
    }

    /**
     * Clicks each keypad view in the order given, as a user taps digits one after another.
     */
    private static void type(NewAuctionActivity bid, int... keys) {
        for (int key : keys) {
            bid.findViewById(key).performClick();
        }
    }

    /**
     * Reads a TextView's current text; the view must be a TextView or the cast fails.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
