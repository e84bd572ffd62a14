/*
 * Robolectric tests of buyer offers on a 100.00 listing that has Bargain set to 1. One test makes
 * an 80 offer from the listing and checks the stored offer, then checks that the history screen
 * opened afterwards has one row, its time left and a row-aligned layout. Others check that an
 * offer equal to the price is refused and nothing is stored, and that a refused second offer hides
 * the loading dialog. The last test covers the older BargainNewActivity popup: a commit without a
 * price, and a commit after the apistub server has been stopped.
 */
package com.callavio.card.goods.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.BargainNewActivity;
import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.goods.Market;
import com.callavio.card.goods.NormalGoodsDetailActivityTest;
import com.callavio.card.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import apistub.ListingApi;
import apistub.State;

/** Make an offer on a listing as a buyer and see the offer history; an offer at the price or above is refused. */
@RunWith(RobolectricTestRunner.class)
public class BidActivityTest {
    private Context context;
    private Map<String, Object> listing;
    private State.User buyer;

    @Before
    public void setUp() throws Exception {
        apistub.ApiStub.stop();
        context = RuntimeEnvironment.getApplication();
        listing = ListingApi.publish(Market.member(context), "Gengar holo", 1, "100.00");
        // Offers are made on this listing from its detail screen, so it must carry Bargain 1
        // before any screen loads it.
        listing.put("Bargain", 1);
        buyer = Market.verifiedBuyer(context);
        Market.address(context, buyer);
    }

    @Test
    public void makeAnOfferFromTheListingAndSeeTheHistory() throws Exception {
        Intent next = NormalGoodsDetailActivityTest.tapOnListing(listing.get("ID"), R.id.tv_goods_detail_bargain);
        assertEquals(BidActivity.class.getName(), next.getComponent().getClassName());

        BidActivity offer = Robolectric.buildActivity(BidActivity.class, next).setup().get();
        // The title appears once the listing has loaded, and only then is it sensible to type a
        // price.
        assertTrue(TestRun.until(() -> text(offer, R.id.tv_goods_title).equals("Gengar holo")));
        // Digits 8 and 0 enter an offer of 80.
        type(offer, R.id.tv_num_8, R.id.tv_num_0);
        offer.findViewById(R.id.btn_detail_left).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        List<Map<String, Object>> offers = ListingApi.offers(listing.get("ID"), buyer.id);
        // Either the list fetched before or a fresh lookup reaching one entry ends the wait.
        assertTrue(TestRun.until(() -> offers.size() == 1 || ListingApi.offers(listing.get("ID"), buyer.id).size() == 1));
        // The typed 80 is stored as "80.00".
        assertEquals("80.00", ListingApi.offers(listing.get("ID"), buyer.id).get(0).get("Price"));

        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity that
        // follows still returns it.
        assertTrue(TestRun.until(() -> shadowOf(offer).peekNextStartedActivity() != null));
        Intent historyIntent = shadowOf(offer).getNextStartedActivity();
        assertEquals(BidHistoryActivity.class.getName(), historyIntent.getComponent().getClassName());
        BidHistoryActivity history = Robolectric.buildActivity(BidHistoryActivity.class, historyIntent).setup().get();
        RecyclerView rows = history.findViewById(R.id.rcl_bid_data);
        assertTrue(TestRun.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1));
        // The time left reads like "23h 59m": hours, then minutes.
        assertTrue(TestRun.until(() -> text(history, R.id.tv_effective_time).matches("\\d+h \\d+m")));
        // The row checks below compare window positions and heights, which are only meaningful
        // once the view tree has been laid out.
        TestRun.laidOut(history.getWindow().getDecorView());
        besideOnItsRow(history, R.id.tv_response_time, R.id.tv_effective_time);
        besideOnItsRow(history, R.id.tv_hight_price, R.id.tv_bid_price);
        besideOnItsRow(history, R.id.tv_bid_price, R.id.tv_price_count);
    }

    @Test
    public void anOfferAtThePriceIsRefused() throws Exception {
        // Opened directly with the productId, isBargaintoPass and ByWay extras instead of from the
        // listing.
        BidActivity offer = Robolectric.buildActivity(BidActivity.class, new Intent(context, BidActivity.class)
                .putExtra("productId", String.valueOf(listing.get("ID"))).putExtra("isBargaintoPass", true).putExtra("ByWay", 1)).setup().get();
        assertTrue(TestRun.until(() -> text(offer, R.id.tv_goods_title).equals("Gengar holo")));
        // Typing 1, 0, 0 makes the offer 100, exactly the listing price.
        type(offer, R.id.tv_num_1, R.id.tv_num_0, R.id.tv_num_0);
        offer.findViewById(R.id.btn_detail_left).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(TestRun.until(() -> text(offer, R.id.tv_bid_price_hint).startsWith("The offer must be")));
        // The refusal leaves no offer stored for this buyer.
        assertTrue(ListingApi.offers(listing.get("ID"), buyer.id).isEmpty());
    }

    @Test
    public void aRefusedOfferClosesTheLoadingDialog() throws Exception {
        // An 80 offer made through the API is still open when the screen tries to send another.
        assertEquals(1, Market.post(buyer, "Bargain/Add", "CommodityID=" + listing.get("ID") + "&Price=80&BargainType=1&Remark=").getInt("result"));
        BidActivity offer = Robolectric.buildActivity(BidActivity.class, new Intent(context, BidActivity.class)
                .putExtra("productId", String.valueOf(listing.get("ID")))).setup().get();
        assertTrue(TestRun.until(() -> text(offer, R.id.tv_goods_title).equals("Gengar holo")));
        type(offer, R.id.tv_num_9, R.id.tv_num_0);
        Field loadingDialog = Util.class.getDeclaredField("dialog"); // the app's one loading dialog: none yet, as at a new start
        loadingDialog.setAccessible(true);
        // With the static field cleared, the confirm tap has to create a loading dialog, so
        // getLatestDialog below returns that dialog and not the confirm dialog.
        loadingDialog.set(null, null);
        offer.findViewById(R.id.btn_detail_left).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog is showing while the request is pending, and it must be closed once
        // the refusal arrives.
        assertTrue(loading.isShowing());
        // The last offer is still open: the server refuses this one, and the screen is free again.
        assertTrue(TestRun.until(() -> text(offer, R.id.tv_bid_price_hint).equals("Your last offer is still open")));
        assertFalse(loading.isShowing());
    }

    /** The offer popup of the older offer screen: an offer that can't be sent (connection lost) closes with a message. */
    @Test
    public void anOfferFromThePopupThatCannotBeSentSaysSo() throws Exception {
        BargainNewActivity screen = Robolectric.buildActivity(BargainNewActivity.class, new Intent(context, BargainNewActivity.class)
                .putExtra("productId", String.valueOf(listing.get("ID"))).putExtra("headTitle", "Offer")).setup().get();
        Field popupMade = BargainNewActivity.class.getDeclaredField("bargainPopupWindow");
        popupMade.setAccessible(true);
        // The popup field is filled only after the screen has loaded, so the test polls it through
        // reflection before tapping btn_bargain.
        assertTrue(TestRun.until(() -> popupMade.get(screen) != null));
        screen.findViewById(R.id.btn_bargain).performClick();
        // The popup is not an activity view, so the latest popup window is fetched from the
        // application's shadow.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.btn_commit).performClick(); // no price yet: a message asks for one
        assertEquals(context.getString(R.string.please_input_price), ShadowToast.getTextOfLatestToast());
        ((EditText) popup.findViewById(R.id.ask_pop_et_price_value)).setText("80");
        // The server is stopped after the price is entered, so the next commit's request fails and
        // the screen must show the http_500 message.
        apistub.ApiStub.stop();
        popup.findViewById(R.id.btn_commit).performClick();
        assertTrue(TestRun.until(() -> context.getString(R.string.http_500).equals(ShadowToast.getTextOfLatestToast())));
    }

    private static void type(BidActivity offer, int... keys) {
        for (int key : keys) {
            offer.findViewById(key).performClick();
        }
    }

    /**
     * Passes when the value view lies right of the label and the label's vertical middle falls
     * strictly inside the value's top and bottom. Example: a label at (20,100) that is 40 high has
     * its middle at 120, and a value at (200,105) that is 30 high spans 105 to 135, so the check
     * passes. It is package-visible so that SellerBidHistoryActivityTest can reuse it.
     */
    static void besideOnItsRow(android.app.Activity screen, int label, int value) {
        int[] l = new int[2], v = new int[2];
        screen.findViewById(label).getLocationInWindow(l);
        screen.findViewById(value).getLocationInWindow(v);
        int middle = l[1] + screen.findViewById(label).getHeight() / 2;
        assertTrue(v[0] > l[0] && middle > v[1] && middle < v[1] + screen.findViewById(value).getHeight());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
