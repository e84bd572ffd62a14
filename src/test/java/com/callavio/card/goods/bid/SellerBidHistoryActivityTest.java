/*
 * Robolectric tests of the seller's side of an offer. setUp publishes a 100.00 listing with
 * Bargain 1 for the seller, has another member offer 80 through the API, and opens
 * SellerBidHistoryActivity. It waits until that screen shows one row and the counter-offer button.
 * The tests check the layout on a fixed screen size, that the trade notice opens the same screen,
 * and the status of an offer past its FailureTime. They also check what answering does to the
 * records ListingApi.offers returns: a counter adds a record, an accept sets Status 1 and creates
 * an order, and a refusal sets Status 2.
 */
package com.callavio.card.goods.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.goods.Market;
import com.callavio.card.message.SecondMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import apistub.ListingApi;
import apistub.OrderApi;
import apistub.State;

/**
 * The seller hears of a buyer's offer by a trade notice and answers it: counter-offer, accept (the buyer's order at
 * the offered price) or refuse.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerBidHistoryActivityTest {
    private Context context;
    private Map<String, Object> listing;
    private State.User seller;
    private State.User buyer;
    /**
     * Built in setUp and shared by the tests that answer the offer from it.
     */
    private SellerBidHistoryActivity history;

    @Before
    public void setUp() throws Exception {
        apistub.ApiStub.stop();
        context = RuntimeEnvironment.getApplication();
        seller = Market.member(context);
        listing = ListingApi.publish(seller, "Mew promo", 1, "100.00");
        listing.put("Bargain", 1);
        buyer = Market.elsewhere();
        // A buyer's offer is sent with BargainType 1, while the seller's counter is stored with
        // BargainType 2.
        assertEquals(1, Market.post(buyer, "Bargain/Add", "CommodityID=" + listing.get("ID") + "&Price=80&BargainType=1&Remark=")
                .getInt("result"));
        // As the listing (or the offer notice) opens it for the seller.
        history = Robolectric.buildActivity(SellerBidHistoryActivity.class, new Intent(context, SellerBidHistoryActivity.class)
                .putExtra("productId", String.valueOf(listing.get("ID"))).putExtra("createUserId", seller.id)).setup().get();
        RecyclerView rows = history.findViewById(R.id.rcl_bid_data);
        // tv_offer_price turning visible shows that the answer buttons are ready to tap, not just
        // that the row has loaded.
        assertTrue(TestRun.until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1
                && history.findViewById(R.id.tv_offer_price).getVisibility() == View.VISIBLE));
        assertEquals("¥ 80.00", ((TextView) history.findViewById(R.id.tv_bid_price)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void readsAsTheBuyersHistory() throws Exception {
        // A width above zero shows that the window has been laid out and its positions can be
        // read.
        assertTrue(TestRun.until(() -> history.getWindow().getDecorView().getWidth() > 0));
        BidActivityTest.besideOnItsRow(history, R.id.tv_hight_price, R.id.tv_bid_price);
        BidActivityTest.besideOnItsRow(history, R.id.tv_bid_price, R.id.tv_price_count);
        BidActivityTest.besideOnItsRow(history, R.id.tv_response_time, R.id.tv_effective_time);
        // The refuse, counter and accept buttons must stand in that order, left to right.
        sideBySide(history.getWindow().getDecorView(), R.id.tv_offer_fause_price, R.id.tv_offer_price, R.id.tv_offer_agree_price);
        history.findViewById(R.id.tv_offer_agree_price).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(TestRun.until(() -> dialog.getWidth() > 0));
        int[] question = new int[2], cancel = new int[2];
        dialog.findViewById(R.id.tv_tips_title).getLocationInWindow(question);
        dialog.findViewById(R.id.tv_cancel).getLocationInWindow(cancel);
        // The question's bottom edge must not be lower than the top of the cancel button.
        assertTrue(question[1] + dialog.findViewById(R.id.tv_tips_title).getHeight() <= cancel[1]);
        sideBySide(dialog, R.id.tv_cancel, R.id.tv_confirm);
    }

    /** The views stand in one row, left to right, each at least 48dp high. */
    private static void sideBySide(View root, int... ids) {
        int[] last = null;
        for (int id : ids) {
            View v = root.findViewById(id);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            assertTrue(v.getHeight() >= 48 * v.getResources().getDisplayMetrics().density);
            // && binds tighter than ||, so after the first view each one must share the previous
            // view's top and lie further right.
            assertTrue(last == null || at[1] == last[1] && at[0] > last[0]);
            last = at;
        }
    }

    @Test
    public void theOfferNoticeOpensTheOffer() throws Exception {
        SecondMessageActivity notices = Robolectric.buildActivity(SecondMessageActivity.class, new Intent(context, SecondMessageActivity.class)
                .putExtra("title", "交易消息").putExtra("messageType", 3)).setup().get();
        RecyclerView list = notices.findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> list.getAdapter().getItemCount() == 1));
        ((View) TestRun.row(list, 0).findViewById(R.id.tvMsgTitle).getParent().getParent()).performClick(); // the notice row (the title sits in its text-only container)
        Intent next = shadowOf(notices).getNextStartedActivity();
        assertEquals(SellerBidHistoryActivity.class.getName(), next.getComponent().getClassName());
        SellerBidHistoryActivity offers = Robolectric.buildActivity(SellerBidHistoryActivity.class, next).setup().get();
        TextView price = offers.findViewById(R.id.tv_bid_price);
        assertTrue(TestRun.until(() -> "¥ 80.00".equals(price.getText().toString())));
    }

    @Test
    public void anOfferPastItsTimeShowsItsStatus() throws Exception {
        // Moves the stored offer's FailureTime to one minute ago; a new screen is then built so
        // that it loads the changed record.
        ListingApi.offers(listing.get("ID"), buyer.id).get(0).put("FailureTime", apistub.ApiStub.date(System.currentTimeMillis() - 60_000L));
        SellerBidHistoryActivity expired = Robolectric.buildActivity(SellerBidHistoryActivity.class, new Intent(context, SellerBidHistoryActivity.class)
                .putExtra("productId", String.valueOf(listing.get("ID"))).putExtra("createUserId", seller.id)).setup().get();
        TextView time = expired.findViewById(R.id.tv_effective_time);
        // The expired offer's time field must show "未回复" and remain visible.
        assertTrue(TestRun.until(() -> "未回复".equals(time.getText().toString()) && time.getVisibility() == View.VISIBLE));
    }

    @Test
    public void counterOffer() throws Exception {
        history.findViewById(R.id.tv_offer_price).performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(SellerBidActivity.class.getName(), next.getComponent().getClassName());
        SellerBidActivity counter = Robolectric.buildActivity(SellerBidActivity.class, next).setup().get();
        assertTrue(TestRun.until(() -> ((TextView) counter.findViewById(R.id.tv_goods_title)).getText().toString().equals("Mew promo")));
        // As a user taps once the offer shows: its time left comes with the offer history, which the counter answers.
        assertTrue(TestRun.until(() -> ((TextView) counter.findViewById(R.id.tv_effective_time)).getText().length() > 0));
        // Digits 9 and 0 enter a counter of 90.
        for (int key : new int[]{R.id.tv_num_9, R.id.tv_num_0}) {
            counter.findViewById(key).performClick();
        }
        counter.findViewById(R.id.btn_detail_left).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The counter is added as a record of its own, making two for this buyer.
        assertTrue(TestRun.until(() -> ListingApi.offers(listing.get("ID"), buyer.id).size() == 2));
        // Index 0 is the new counter, and index 1 is the buyer's original offer.
        Map<String, Object> answer = ListingApi.offers(listing.get("ID"), buyer.id).get(0);
        assertEquals(2, answer.get("BargainType"));
        assertEquals("90.00", answer.get("Price"));
        // Countering sets the original offer's Status to 3.
        assertEquals(3, ListingApi.offers(listing.get("ID"), buyer.id).get(1).get("Status"));
    }

    @Test
    public void acceptTheOffer() throws Exception {
        history.findViewById(R.id.tv_offer_agree_price).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Map<String, Object> offer = ListingApi.offers(listing.get("ID"), buyer.id).get(0);
        // Integer.valueOf(1).equals stays false, without throwing, while Status is null or any
        // other value.
        assertTrue(TestRun.until(() -> Integer.valueOf(1).equals(offer.get("Status"))));
        // The accepted offer points to its order by OrderID; the order is for the buyer at the
        // offered 80.00, not the listing's 100.00.
        Map<String, Object> order = OrderApi.order(offer.get("OrderID"));
        assertEquals(buyer.id, order.get("BuyMemberID"));
        assertEquals("80.00", order.get("Price"));
        assertEquals(1, order.get("OrderStatus"));
    }

    @Test
    public void refuseTheOffer() throws Exception {
        history.findViewById(R.id.tv_offer_fause_price).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Map<String, Object> offer = ListingApi.offers(listing.get("ID"), buyer.id).get(0);
        assertTrue(TestRun.until(() -> Integer.valueOf(2).equals(offer.get("Status"))));
        // Unlike a counter, refusing adds no record and only changes the Status of the one that
        // exists.
        assertEquals(1, ListingApi.offers(listing.get("ID"), buyer.id).size());
    }
}
