/*
 * Robolectric tests of the security deposit asked before a first auction bid. setUp publishes an
 * auction at 100.00 and a verified buyer with an address but no deposit, so the listing's bid
 * button opens SecurityDepositActivity. The shared helper checks that the screen shows the buyer's
 * balance and a deposit of 100.00. With a 500.00 balance, paying leads on to the bid screen,
 * debits 100.00 and lets the server accept a bid. With 50.00 the tap opens the top-up page
 * instead, and the server still refuses a bid.
 */
package com.callavio.card.goods.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import java.util.Map;

import apistub.ListingApi;
import apistub.State;

/** An auction asks for a security deposit before the first bid; it is paid from the balance, or the member tops up first. */
@RunWith(RobolectricTestRunner.class)
public class SecurityDepositActivityTest {
    private Context context;
    private Map<String, Object> auction;
    private State.User bidder;

    @Before
    public void setUp() throws Exception {
        apistub.ApiStub.stop();
        context = RuntimeEnvironment.getApplication();
        auction = ListingApi.publish(Market.member(context), "Lugia neo", 2, "100.00");
        bidder = Market.verifiedBuyer(context);
        Market.address(context, bidder);
    }

    @Test
    public void payTheDepositFromTheBalanceThenBid() throws Exception {
        // The balance is set before the screen opens, because the helper compares the screen
        // against this same value.
        bidder.extra.put("SumMoney", "500.00");
        SecurityDepositActivity deposit = depositScreenFromTheListing();
        // TestRun.tap clicks the view and returns the intent it started; paying succeeds and moves
        // on to NewAuctionActivity.
        assertEquals(NewAuctionActivity.class.getName(), TestRun.tap(deposit, R.id.btn_bid_price).getComponent().getClassName());
        // 500.00 minus the 100.00 deposit leaves "400.00" on the server's record.
        assertEquals("400.00", bidder.extra.get("SumMoney"));
        // With the deposit paid, a bid of 100 now returns result 1.
        assertEquals(1, Market.post(bidder, "Auction/AddAuction", "CommodityID=" + auction.get("ID") + "&price=100").getInt("result"));
    }

    @Test
    public void notEnoughBalanceOpensTheTopUp() throws Exception {
        // 50.00 is below the 100.00 deposit.
        bidder.extra.put("SumMoney", "50.00");
        SecurityDepositActivity deposit = depositScreenFromTheListing();
        deposit.findViewById(R.id.btn_bid_price).performClick();
        Intent next = shadowOf(deposit).getNextStartedActivity();
        assertEquals(com.callavio.card.RechargeWebViewActivity.class.getName(), next.getComponent().getClassName());
        // Nothing was paid, so the server answers -101 instead of 1.
        assertEquals(-101, Market.post(bidder, "Auction/AddAuction", "CommodityID=" + auction.get("ID") + "&price=100").getInt("result"));
    }

    /** Opens the auction, taps bid: without a deposit the deposit screen opens and shows the deposit asked and the balance. */
    private SecurityDepositActivity depositScreenFromTheListing() throws Exception {
        Intent next = NormalGoodsDetailActivityTest.tapOnListing(auction.get("ID"), R.id.tvGoPai);
        assertEquals(SecurityDepositActivity.class.getName(), next.getComponent().getClassName());
        SecurityDepositActivity deposit = Robolectric.buildActivity(SecurityDepositActivity.class, next).setup().get();
        // The balance is read as stored, e.g. "500.00", and must appear verbatim in tv_chp_price.
        String balance = String.valueOf(bidder.extra.get("SumMoney"));
        assertTrue(TestRun.until(() -> ((TextView) deposit.findViewById(R.id.tv_chp_price)).getText().toString().equals(balance)));
        // The deposit line must start with the bid_you_pay text followed by "100.00" and a line
        // break; anything after the break is not checked.
        assertTrue(((TextView) deposit.findViewById(R.id.tv_pay_chp)).getText().toString().startsWith(deposit.getString(R.string.bid_you_pay) + "100.00\n"));
        return deposit;
    }
}
