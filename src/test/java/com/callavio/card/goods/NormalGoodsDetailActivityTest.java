package com.callavio.card.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/** A listing shows its title, price, countdown and seller. */
@RunWith(RobolectricTestRunner.class)
public class NormalGoodsDetailActivityTest {

    @Test
    public void showsTheListing() throws Exception {
        // Each test's sandbox sets up TLS anew: restart the stand-in so that this JVM trusts it again.
        apistub.ApiStub.stop();
        Context context = RuntimeEnvironment.getApplication();
        apistub.State.User seller = apistub.State.USERS.get(TestMember.signIn(context).id);
        Map<String, Object> listing = apistub.ListingApi.publish(seller, "Pikachu holo", 1, "120.00");
        TestMember.signIn(context);
        NormalGoodsDetailActivity activity = opened(listing.get("ID"));
        assertEquals("Pikachu holo", text(activity, R.id.tv_goods_detail_title));
        assertEquals("¥ 120.00", text(activity, R.id.tv_goods_detail_rmb_price));
        assertTrue(TestRun.until(() -> text(activity, R.id.tv_store_name).equals(seller.realName)));
        assertTrue(TestRun.until(() -> text(activity, R.id.tv_goods_detail_us_ship).endsWith("10.00"))); // after the buyer's addresses came
        assertTrue(onScreen(activity, R.id.tv_goods_detail_buy));
        View page = activity.findViewById(R.id.goods_detail_nsv);
        page.scrollTo(0, activity.findViewById(R.id.lyAll).getHeight()); // down to the seller
        assertTrue(TestRun.until(() -> !text(activity, R.id.tv_recommend).isEmpty())); // the hot list is asked for once the seller shows
    }

    @Test
    public void aLiveAuctionCountsDownAndItsBidButtonIsOnScreen() throws Exception {
        apistub.ApiStub.stop();
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> auction = apistub.ListingApi.publish(Market.member(context), "Mew auction", 2, "50.00");
        Market.verifiedBuyer(context);
        NormalGoodsDetailActivity activity = opened(auction.get("ID"));
        assertTrue(TestRun.until(() -> text(activity, R.id.tv_goods_detail_auction_time).matches(".*\\d.*")));
        assertTrue(onScreen(activity, R.id.tvGoPai));
    }

    /** A listing from Macao comes through the transfer warehouse: its fee from the table's lightest step (first kilogram). */
    @Test
    public void aListingFromMacaoShowsTheTransshipmentFee() throws Exception {
        apistub.ApiStub.stop();
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> listing = apistub.ListingApi.publish(Market.member(context), "Mew promo", 1, "50.00");
        listing.put("MemberSource", "MO");
        TestMember.signIn(context);
        NormalGoodsDetailActivity activity = opened(listing.get("ID"));
        assertTrue(TestRun.until(() -> text(activity, R.id.tv_goods_detail_turnship_price).endsWith(" 60.00起")));
    }

    /** A listing published from the publish tab shows its item number, then the properties it was published with. */
    @Test
    public void showsTheItemNumberAndPropertiesOfAPublishedListing() throws Exception {
        apistub.ApiStub.stop();
        TestMember.signIn(RuntimeEnvironment.getApplication());
        EnterProductActivityTest.online();
        EnterProductActivity enter = EnterProductActivityTest.filledListing("Rookie Star");
        enter.findViewById(R.id.tvPush).performClick();
        assertTrue(TestRun.until(enter::isFinishing));
        String id = EnterProductActivityTest.started(enter, NormalGoodsDetailActivity.class).getStringExtra("productId");
        androidx.recyclerview.widget.RecyclerView attributes = opened(id).findViewById(R.id.rcl_goods_detail_attribute);
        assertTrue(TestRun.until(() -> attributes.getAdapter() != null && attributes.getAdapter().getItemCount() == 3));
        assertEquals("Item number", text(TestRun.row(attributes, 0), R.id.title));
        assertEquals(apistub.ListingApi.listing(id).get("Code"), text(TestRun.row(attributes, 0), R.id.name));
        assertEquals("2023", text(TestRun.row(attributes, 1), R.id.name));
    }

    /** Edit on the detail of the seller's listing off sale opens the listing's form with its values. */
    @Test
    public void sellerEditsAListingOffSale() throws Exception {
        apistub.ApiStub.stop();
        Market.verifiedBuyer(RuntimeEnvironment.getApplication()); // a member who paid the guarantee
        EnterProductActivityTest.online();
        EnterProductActivity enter = EnterProductActivityTest.filledListing("Rookie Star");
        enter.findViewById(R.id.tvPush).performClick();
        assertTrue(TestRun.until(enter::isFinishing));
        String id = EnterProductActivityTest.started(enter, NormalGoodsDetailActivity.class).getStringExtra("productId");
        apistub.ListingApi.listing(id).put("Status", 0); // taken off sale
        NormalGoodsDetailActivity detail = opened(id);
        detail.findViewById(R.id.tv_sell_ed).performClick();
        Intent edit = TestRun.startedForResult(detail, EnterProductActivity.class);
        EnterProductActivity form = Robolectric.buildActivity(EnterProductActivity.class, edit).setup().get();
        assertTrue(TestRun.until(() -> text(form, R.id.tvShopTitle).equals("2023 Rookie Star"))); // once the categories and title rule came
    }

    /** Edit on the detail of a listing off sale whose seller has not paid the guarantee: the restriction shows, and the loading closes. */
    @Test
    public void sellerWithoutTheGuaranteeIsToldAndTheLoadingCloses() throws Exception {
        apistub.ApiStub.stop();
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> listing = apistub.ListingApi.publish(Market.member(context), "Mew promo", 1, "50.00");
        listing.put("Status", 0); // taken off sale
        NormalGoodsDetailActivity detail = opened(listing.get("ID"));
        detail.findViewById(R.id.tv_sell_ed).performClick();
        assertTrue(TestRun.until(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && TestRun.withText(d.getWindow().getDecorView(), "账号因违规功能受限，请联系客服") != null)));
        assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof android.app.ProgressDialog && d.isShowing()));
    }

    /**
     * The price reads with its dollar value on one line and each of the seller's counts beside its label; the
     * header's share and customer service buttons say what they do and take a finger: share opens the share board,
     * customer service its page.
     */
    @Test
    public void valuesStandBesideWhatTheyAreAndTheHeaderButtonsAreLabelled() throws Exception {
        apistub.ApiStub.stop();
        Context context = RuntimeEnvironment.getApplication();
        Map<String, Object> listing = apistub.ListingApi.publish(Market.member(context), "Pikachu holo", 1, "120.00");
        TestMember.signIn(context);
        NormalGoodsDetailActivity activity = opened(listing.get("ID"));
        assertTrue(TestRun.until(() -> !text(activity, R.id.tv_store_name).isEmpty()));
        assertEquals(lineOf(activity, R.id.tv_goods_detail_rmb_price), lineOf(activity, R.id.tv_goods_detail_dollar_price));
        assertEquals("Positive 0", rowOf(activity, R.id.tv_favorable_num));
        assertEquals("Negative 0", rowOf(activity, R.id.tv_negative_rate));
        labelled(activity, context.getString(R.string.words_share)).performClick();
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        assertTrue(java.util.Arrays.stream(windows.getViewRootNames()).anyMatch(n -> windows.getRootView(n).findViewById(R.id.share_platform_gridview) != null)); // the share board
        labelled(activity, context.getString(R.string.string_to_customer_service)).performClick();
        assertEquals(com.callavio.card.user.merchants.RegistrationProtocolActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TestRun.closed(activity);
    }

    /** The one shown view the screen labels with the word (its content description), at least 48dp square. */
    static View labelled(android.app.Activity activity, String word) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        TestRun.laidOut(activity.getWindow().getDecorView()).findViewsWithText(found, word, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.removeIf(v -> !v.isShown());
        assertEquals(1, found.size());
        int min = Math.round(48 * activity.getResources().getDisplayMetrics().density);
        assertTrue(found.get(0).getWidth() >= min && found.get(0).getHeight() >= min);
        return found.get(0);
    }

    private static int lineOf(android.app.Activity activity, int id) {
        int[] at = new int[2];
        activity.findViewById(id).getLocationInWindow(at);
        return at[1] + activity.findViewById(id).getHeight() / 2;
    }

    /** The words of the row that holds the view, as they read from left to right. */
    private static String rowOf(android.app.Activity activity, int id) {
        android.view.ViewGroup row = (android.view.ViewGroup) activity.findViewById(id).getParent();
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof TextView && row.getChildAt(i).isShown()) {
                words.append(words.length() > 0 ? " " : "").append(((TextView) row.getChildAt(i)).getText());
            }
        }
        return words.toString();
    }

    /** Whether the view shows within the screen's window (not below its bottom). */
    static boolean onScreen(android.app.Activity activity, int id) {
        View v = activity.findViewById(id);
        return v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The listing's detail page, opened by the listing's ID as the feed opens it, once it shows the listing. */
    public static NormalGoodsDetailActivity opened(Object listingId) throws Exception {
        return opened(new Intent(RuntimeEnvironment.getApplication(), NormalGoodsDetailActivity.class).putExtra("productId", String.valueOf(listingId)));
    }

    /** The detail page a screen's intent opens, once it shows the listing. */
    public static NormalGoodsDetailActivity opened(Intent intent) throws Exception {
        NormalGoodsDetailActivity page = Robolectric.buildActivity(NormalGoodsDetailActivity.class, intent).setup().get();
        assertTrue(TestRun.until(() -> shown(page)));
        return page;
    }

    /** Opens the listing's detail page and taps the button (buy, bid, offer); the screen the tap starts. */
    public static Intent tapOnListing(Object listingId, int button) throws Exception {
        return TestRun.tap(opened(listingId), button);
    }

    /** Lets the page's delayed steps run (it shows the listing 300 ms after the detail arrives); true once it shows. */
    public static boolean shown(NormalGoodsDetailActivity activity) {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return activity.findViewById(R.id.lyAll).getVisibility() == View.VISIBLE;
    }
}
