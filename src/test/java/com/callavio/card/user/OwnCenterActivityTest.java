package com.callavio.card.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.Market;
import com.callavio.card.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The Me tab shows the member's name, counters and wallet line. */
@RunWith(RobolectricTestRunner.class)
public class OwnCenterActivityTest {

    @Before
    public void restartStandIn() {
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    /** Opens the main screen, switches to the Me tab (tab 4) and starts the screen of that tab's content. */
    public static OwnCenterActivity openMe() throws Exception {
        TestRun.hostServices();
        MainActivity main = TestRun.mainScreen(null);
        main.getTabHost().setCurrentTab(3);
        Intent tab = shadowOf(main.getTabHost()).getCurrentTabSpec() == null ? null
                : shadowOf(shadowOf(main.getTabHost()).getCurrentTabSpec()).getContentAsIntent();
        assertEquals(OwnCenterActivity.class.getName(), tab.getComponent().getClassName());
        OwnCenterActivity own = Robolectric.buildActivity(OwnCenterActivity.class, tab).setup().get();
        assertTrue(TestRun.until(() -> ReflectionHelpers.getField(own, "userinfo") != null)); // its entries read the member's details
        return own;
    }

    /** Opens the Me tab (as openMe does) and gives its entry, once shown, a finger's touch; the intent of the screen it opens. */
    public static Intent touchEntry(int entry) throws Exception {
        OwnCenterActivity own = openMe();
        assertTrue(TestRun.until(() -> own.findViewById(entry).isShown()));
        android.view.View root = TestRun.laidOut(own.getWindow().getDecorView());
        TestRun.touch(root, entry);
        assertTrue(TestRun.until(() -> shadowOf(own).peekNextStartedActivity() != null));
        return shadowOf(own).getNextStartedActivity();
    }

    @Test
    public void meTabShowsNameRatingAndWalletBalance() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = TestMember.signIn(context);
        apistub.MemberApi.openWallet(me.id, "88.5");
        OwnCenterActivity own = openMe();
        TextView name = own.findViewById(R.id.text_name);
        assertTrue(TestRun.until(() -> name.getText().toString().equals(apistub.State.USERS.get(me.id).realName + "(0)")));
        TextView balance = own.findViewById(R.id.text_own_totalIntegration_value);
        assertTrue(TestRun.until(() -> "88.50".equals(balance.getText().toString())));
        assertEquals(own.getString(R.string.own_center_wallet), ((TextView) own.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("0%", ((TextView) own.findViewById(R.id.text_positive_rating_value)).getText().toString());
    }

    /** The My bids entry counts the auctions the member bid on (two here, one of them bid on twice). */
    @Test
    public void myBidsCountsTheAuctionsBidOn() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        apistub.State.User u = apistub.State.USERS.get(me.id);
        u.extra.put("SumMoney", "300.00");
        Object id = null;
        for (String title : new String[]{"Lugia holo", "Ho-Oh holo"}) {
            id = apistub.ListingApi.publish(Market.elsewhere(), title, 2, "10.00").get("ID");
            Market.post(u, "Auction/PayDeposit", "CommodityID=" + id);
            assertEquals(1, Market.post(u, "Auction/AddAuction", "CommodityID=" + id + "&price=12").getInt("result"));
        }
        assertEquals(1, Market.post(u, "Auction/AddAuction", "CommodityID=" + id + "&price=15").getInt("result"));
        TextView bids = openMe().findViewById(R.id.tvYN);
        assertTrue(TestRun.until(() -> "2".equals(bids.getText().toString())));
    }

    /** The offers badge, the to-pay count and the followed-seller and favourite-card counts count what the member did. */
    @Test
    public void meTabCountsOffersOrdersAndFollows() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        apistub.State.User u = apistub.State.USERS.get(me.id);
        apistub.State.User seller = Market.elsewhere();
        java.util.Map<String, Object> offered = apistub.ListingApi.publish(seller, "Mew promo", 1, "100.00");
        offered.put("Bargain", 1);
        assertEquals(1, Market.post(u, "Bargain/Add", "CommodityID=" + offered.get("ID") + "&Price=80&BargainType=1&Remark=").getInt("result"));
        Object bought = apistub.ListingApi.publish(seller, "Eevee promo", 1, "30.00").get("ID");
        assertEquals(1, Market.post(u, "NewOrder/Add", "commodityid=" + bought + "&QuantitySold=1&IsGuarantee=1&addressId=").getInt("result"));
        Market.post(u, "Attention/SetAttention", "selluserid=" + seller.id);
        Market.post(u, "Attention/SetAttention", "commodityid=" + offered.get("ID"));
        OwnCenterActivity own = openMe();
        TextView offers = own.findViewById(R.id.tvYiJia);
        assertTrue(TestRun.until(() -> "1".equals(offers.getText().toString()) && offers.getVisibility() == android.view.View.VISIBLE));
        TextView toPay = own.findViewById(R.id.own_center_type1_value);
        assertTrue(TestRun.until(() -> "1".equals(toPay.getText().toString())));
        assertEquals("1", ((TextView) own.findViewById(R.id.text_totalAttentionMember_value)).getText().toString());
        assertEquals("1", ((TextView) own.findViewById(R.id.text_totalAttentionCard_value)).getText().toString());
    }

    /** The one-time Saved searches tip, shown a second after the Me tab opens, stands on the Saved searches row, not on the row above it,
     * its arrow beside the row on screen; a touch on the dim closes it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void saveSearchTipStandsOnItsRow() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        OwnCenterActivity own = openMe();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        android.view.View tip = own.getWindow().getDecorView().findViewById(R.id.ll_save_search).findViewById(R.id.own_save_search);
        android.view.View row = own.findViewById(R.id.own_save_search);
        int[] at = new int[2], rowAt = new int[2];
        tip.getLocationOnScreen(at);
        row.getLocationOnScreen(rowAt);
        assertEquals(rowAt[1], at[1]);
        assertEquals(row.getHeight(), tip.getHeight());
        android.view.View decor = own.getWindow().getDecorView(), arrow = decor.findViewById(R.id.iv_guide_arrow_right);
        arrow.getLocationOnScreen(at);
        assertTrue(at[0] >= rowAt[0] + row.getWidth() && at[0] + arrow.getWidth() <= decor.getWidth());
        TestRun.touch(decor, 20, decor.getHeight() - 20);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, decor.findViewById(R.id.ll_save_search));
    }

    @Test
    public void withoutWalletTheWalletLineSaysNotOpened() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        OwnCenterActivity own = openMe();
        TextView balance = own.findViewById(R.id.text_own_totalIntegration_value);
        assertTrue(TestRun.until(() -> "未开通！".equals(balance.getText().toString())));
    }

    /** Opening the Me screen and closing it leaves no receiver of it registered, as a destroyed screen must. */
    @Test
    public void closingTheScreenLetsGoOfItsReceiver() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        org.robolectric.android.controller.ActivityController<OwnCenterActivity> screen = Robolectric.buildActivity(OwnCenterActivity.class).setup();
        OwnCenterActivity own = screen.get();
        assertTrue(TestRun.until(() -> ReflectionHelpers.getField(own, "userinfo") != null));
        screen.pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("close_own_center_action")).isEmpty());
    }

    /** The older Me screen, opened and closed, likewise leaves no receiver of it registered. */
    @Test
    public void closingTheOlderScreenLetsGoOfItsReceiver() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(com.callavio.card.OwnCenterActivity.class).setup().pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("close_own_center_action")).isEmpty());
    }

    /** A finger's touch on the screen's view once the screen is laid out, and what the touch does. */
    private static void touch(android.app.Activity screen, int view) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TestRun.touch(screen.getWindow().getDecorView(), view);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Back on Points and on the followed sellers closes the screen, and the profile's Change photo offers
     * the camera and the album, each to a finger's touch. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void pointsAndFollowedSellersBackAndChangePhotoAnswerATouch() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        OwnCenterActivity own = openMe();
        assertTrue(TestRun.until(() -> own.findViewById(R.id.jifen).getVisibility() == android.view.View.VISIBLE));
        own.findViewById(R.id.jifen).performClick();
        android.app.Activity points = Robolectric.buildActivity(com.callavio.card.IntegralActivity.class, shadowOf(own).getNextStartedActivity()).setup().get();
        touch(points, R.id.head_btn_back);
        assertTrue(points.isFinishing());
        own.findViewById(R.id.own_attention_sell).performClick();
        android.app.Activity sellers = Robolectric.buildActivity(com.callavio.card.user.flow.NewMyFlowSellActivity.class, shadowOf(own).getNextStartedActivity()).setup().get();
        touch(sellers, R.id.search_image_back);
        assertTrue(sellers.isFinishing());
        own.findViewById(R.id.rl_head).performClick();
        PersonalDataActivity profile = Robolectric.buildActivity(PersonalDataActivity.class, shadowOf(own).getNextStartedActivity()).setup().get();
        touch(profile, R.id.btn_image_camera);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.flyco.dialog.widget.ActionSheetDialog);
    }
}
