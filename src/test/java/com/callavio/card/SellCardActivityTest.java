package com.callavio.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.EnterProductActivity;
import com.callavio.card.goods.EnterProductActivityTest;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.goods.NormalGoodsDetailActivityTest;
import com.callavio.card.kt.ui.release.SaleInformationActivity;
import com.callavio.card.kt.weight.MyDataMinuteDialog;
import com.daimajia.swipe.SwipeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** My items: the depot (not on sale) and the items on offer; an item in the depot can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class SellCardActivityTest {

    private static Map<String, Object> listing(UserInfo me, String title, int status) {
        Map<String, Object> l = apistub.ApiStub.map("ID", apistub.State.nextId(), "Title", title, "Status", status, "ByWay", 1,
                "Price", "50.00", "SellMemberID", me.id, "TitImg", "https://images.market.example/stub/card-400x560.png");
        apistub.State.LISTINGS.add(l);
        return l;
    }

    /** My items' On offer list, and the detail of its item "Offered card" opened by a touch on its row. */
    private static NormalGoodsDetailActivity offeredCardsDetail() throws Exception {
        SellCardActivity sell = Robolectric.buildActivity(SellCardActivity.class).setup().get();
        ListView list = sell.findViewById(R.id.reserve_listview);
        sell.findViewById(R.id.btn_on_offer).performClick();
        assertTrue(TestRun.until(() -> shows(list, "Offered card")));
        ((SwipeLayout) list.getAdapter().getView(0, null, list)).getSurfaceView().performClick();
        return NormalGoodsDetailActivityTest.opened(shadowOf(sell).getNextStartedActivityForResult().intent);
    }

    private static boolean shows(ListView list, String title) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (title.contentEquals(((TextView) row.findViewById(R.id.text_market_detail)).getText())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void depotItemIsDeletedAndOnOfferItemIsListed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = TestMember.signIn(context);
        Map<String, Object> depot = listing(me, "Depot card", 0);
        listing(me, "Offered card", 1);
        SellCardActivity sell = Robolectric.buildActivity(SellCardActivity.class).setup().get();
        ListView list = sell.findViewById(R.id.reserve_listview);
        assertTrue(TestRun.until(() -> list.getAdapter().getCount() == 1 && shows(list, "Depot card")));

        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(com.customer.R.id.delete_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(TestRun.until(() -> list.getAdapter().getCount() == 0));
        assertFalse(apistub.State.LISTINGS.contains(depot));

        sell.findViewById(R.id.btn_on_offer).performClick();
        assertTrue(TestRun.until(() -> list.getAdapter().getCount() == 1 && shows(list, "Offered card")));
    }

    /** The depot's second page, loaded at the list's end, is not listed twice once the screen comes back from another. */
    @Test
    public void depotRowsAreListedOnceAfterTheScreenComesBack() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        for (int i = 1; i <= 21; i++) {
            listing(me, "Depot card " + i, 0);
        }
        org.robolectric.android.controller.ActivityController<SellCardActivity> sell = Robolectric.buildActivity(SellCardActivity.class).setup();
        ListView list = sell.get().findViewById(R.id.reserve_listview);
        assertTrue(TestRun.until(() -> list.getAdapter().getCount() == 20));
        sell.get().onLoadMore(); // as the list's end does
        assertTrue(TestRun.until(() -> list.getAdapter().getCount() == 21));
        sell.pause().stop().restart().start().resume(); // back from a detail
        assertTrue(TestRun.until(() -> list.getAdapter().getCount() == 20 && shows(list, "Depot card 1")));
    }

    /** Three buyers' offers on a fixed-price item are counted on its row and on its detail. */
    @Test
    public void offersOnAnItemOnSaleAreCounted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = TestMember.signIn(context);
        Map<String, Object> offered = apistub.ListingApi.publish(apistub.State.USERS.get(me.id), "Offered card", 1, "50.00");
        offered.put("Bargain", 1);
        for (int i = 0; i < 3; i++) {
            com.callavio.card.goods.Market.post(com.callavio.card.goods.Market.elsewhere(), "Bargain/Add",
                    "CommodityID=" + offered.get("ID") + "&Price=40&BargainType=1&Remark=");
        }
        SellCardActivity sell = Robolectric.buildActivity(SellCardActivity.class).setup().get();
        ListView list = sell.findViewById(R.id.reserve_listview);
        sell.findViewById(R.id.btn_on_offer).performClick();
        assertTrue(TestRun.until(() -> list.getAdapter().getCount() == 1 && shows(list, "Offered card")));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("3 offers", ((TextView) row.findViewById(R.id.bargain_count)).getText().toString());
        ((SwipeLayout) row).getSurfaceView().performClick();
        NormalGoodsDetailActivity detail = NormalGoodsDetailActivityTest.opened(shadowOf(sell).getNextStartedActivityForResult().intent);
        assertEquals("3 offers", ((TextView) detail.findViewById(R.id.tv_goods_detail_auction_num)).getText().toString());
    }

    @Test
    public void auctionOnOfferReadsItsBidCount() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        listing(me, "Auction card", 1).put("ByWay", 2);
        SellCardActivity sell = Robolectric.buildActivity(SellCardActivity.class).setup().get();
        sell.findViewById(R.id.btn_on_offer).performClick();
        ListView list = sell.findViewById(R.id.reserve_listview);
        assertTrue(TestRun.until(() -> list.getAdapter().getCount() == 1 && shows(list, "Auction card")));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("0 bids", ((TextView) row.findViewById(R.id.bargain_count)).getText().toString());
    }

    @Test
    public void itemOnSaleCannotBeDeleted() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        Map<String, Object> offered = listing(me, "Offered card", 1);
        String answer = TestMember.post("Commodity/Delete", "CommodityID=" + offered.get("ID") + "&memberid=" + me.id);
        assertTrue(answer, answer.contains("\"result\":0"));
        assertTrue(apistub.State.LISTINGS.contains(offered));
    }

    /** An item on sale, opened from the list, is taken off sale from its detail (then under Not listed) and put back on sale. */
    @Test
    public void itemOnSaleIsDelistedFromItsDetailAndPutBackOnSale() throws Exception {
        apistub.ApiStub.stop(); // the detail page's client trusts the stand-in of this sandbox (as the detail tests do)
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        apistub.ListingApi.publish(apistub.State.USERS.get(me.id), "Offered card", 1, "50.00");
        NormalGoodsDetailActivity detail = offeredCardsDetail();

        TextView delist = detail.findViewById(R.id.tv_sell_up);
        assertTrue(TestRun.until(() -> delist.isShown() && "Delist".contentEquals(delist.getText())));
        delist.performClick();
        assertEquals("Take this item off sale?", ((TextView) ShadowDialog.getLatestDialog().findViewById(com.customer.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        ListView notListed = Robolectric.buildActivity(SellCardActivity.class).setup().get().findViewById(R.id.reserve_listview);
        assertTrue(TestRun.until(() -> shows(notListed, "Offered card")));

        TextView putOnSale = detail.findViewById(R.id.tv_sell_up_and_drop);
        assertTrue(TestRun.until(() -> NormalGoodsDetailActivityTest.shown(detail) && putOnSale.isShown())); // the page reloaded
        putOnSale.performClick();
        assertTrue(TestRun.until(() -> NormalGoodsDetailActivityTest.shown(detail) && delist.isShown()));
    }

    /**
     * A seller's request to take an item with an offer off sale: Apply to delist on its detail opens the request form (its title
     * on top), which asks for a reason first; the request sent, the detail reads that it was submitted and History (its title on
     * top) lists it.
     */
    @Test
    public void requestToTakeAnItemOffSaleIsListedUnderHistory() throws Exception {
        apistub.ApiStub.stop(); // the detail page's client trusts the stand-in of this sandbox (as the detail tests do)
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        Map<String, Object> offered = apistub.ListingApi.publish(apistub.State.USERS.get(me.id), "Offered card", 1, "50.00");
        offered.put("Bargain", 1);
        offered.put("EffectiveTime", apistub.ApiStub.date(System.currentTimeMillis() + 7 * 86_400_000L)); // on sale a week more
        com.callavio.card.goods.Market.post(com.callavio.card.goods.Market.elsewhere(), "Bargain/Add",
                "CommodityID=" + offered.get("ID") + "&Price=40&BargainType=1&Remark=");
        NormalGoodsDetailActivity detail = offeredCardsDetail();
        TextView delist = detail.findViewById(R.id.tv_sell_up);
        assertTrue(TestRun.until(() -> "Apply to delist".contentEquals(delist.getText())));
        TestRun.touch(detail.getWindow().getDecorView(), R.id.tv_sell_up);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog form = ShadowDialog.getLatestDialog();
        View sheet = form.getWindow().getDecorView();
        assertTrue(TestRun.at(sheet, TestRun.withText(sheet, "Take-down request")).bottom <= TestRun.at(sheet, sheet.findViewById(R.id.ed_put)).top);
        TestRun.touch(sheet, R.id.tvSubmit);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Please choose a reason", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.ed_put)).setText("Sold elsewhere");
        Thread.sleep(1100); // Submit takes a tap a second
        TestRun.touch(sheet, R.id.tvSubmit);
        assertTrue(TestRun.until(() -> "Delisting request submitted".contentEquals(delist.getText()))); // once the requests came
        TestRun.touch(detail.getWindow().getDecorView(), R.id.btn_history);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View history = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView rows = history.findViewById(R.id.im_history);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(TestRun.at(history, TestRun.withText(history, "History")).bottom <= TestRun.at(history, rows).top); // the title heads the dialog
        String time = ((TextView) TestRun.row(rows, 0).findViewById(R.id.tvHistoryTime)).getText().toString();
        assertTrue(time, time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("Sold elsewhere", ((TextView) TestRun.row(rows, 0).findViewById(R.id.tvHistoryContent)).getText().toString());
    }

    /** History lists a request whose time the server sends without a fraction of a second, the time shown whole. */
    @Test
    public void historyShowsATimeWithoutAFractionOfASecond() throws Exception {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.callavio.card.kt.weight.HistoryTool history = new com.callavio.card.kt.weight.HistoryTool(host);
        history.show();
        history.setData(java.util.Collections.singletonList(new Histories("", "2026-12-21T10:00:00", null, "0", "Sold elsewhere", "")));
        androidx.recyclerview.widget.RecyclerView rows = history.findViewById(R.id.im_history);
        assertEquals("2026-12-21 10:00:00", ((TextView) TestRun.row(rows, 0).findViewById(R.id.tvHistoryTime)).getText().toString());
    }

    /**
     * The time of a sale tool (a listing's or a vault sale's): a touch on its time opens the wheels at their latest, 19:20;
     * a finger's drag up on the hours turns them on by one, round to 12, one on the minutes to 21.
     */
    public static void pickTime(Dialog tool) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TestRun.touch(tool.getWindow().getDecorView(), R.id.tvMS);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MyDataMinuteDialog wheels = (MyDataMinuteDialog) ShadowDialog.getLatestDialog();
        View root = wheels.getWindow().getDecorView();
        for (View wheel : new View[]{wheels.getWheelTime().wv_hours, wheels.getWheelTime().wv_mins}) {
            Rect at = TestRun.at(root, wheel);
            long t = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
            float up = at.height() / 2f; // a row and a half: the first part of a drag moves no wheel
            for (int i = 1; i <= 15; i++) {
                root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, at.centerX(), at.centerY() - up * i / 15, 0));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 590, MotionEvent.ACTION_MOVE, at.centerX(), at.centerY() - up, 0)); // held still
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, at.centerX(), at.centerY() - up, 0)); // no fling
        }
        wheels.onBackPressed();
    }

    /** A listing put on sale at a time: its sale information's listing time picked at 12:21 is the time it goes on sale, kept
     * while it waits in the depot (its form, opened again from there, reads it). */
    @Test
    public void listingPutOnSaleAtATimeKeepsThatTime() throws Exception {
        apistub.ApiStub.stop(); // the detail page's client trusts the stand-in of this sandbox (as the detail tests do)
        com.callavio.card.goods.Market.verifiedBuyer(RuntimeEnvironment.getApplication()); // a member who paid the guarantee
        EnterProductActivityTest.online();
        EnterProductActivity enter = EnterProductActivityTest.filledListing("Timed card");
        Thread.sleep(1100); // back to the sale information: the row takes a tap a second
        enter.findViewById(R.id.llSaleInfo).performClick();
        Intent saleIntent = TestRun.startedForResult(enter, SaleInformationActivity.class);
        SaleInformationActivity sale = Robolectric.buildActivity(SaleInformationActivity.class, saleIntent).setup().get();
        TestRun.touch(sale.getWindow().getDecorView(), R.id.con_Shelf_time); // Listing time
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog tool = ShadowDialog.getLatestDialog();
        pickTime(tool);
        String day = ((TextView) tool.findViewById(R.id.tvDateTime)).getText().toString();
        TestRun.touch(tool.getWindow().getDecorView(), R.id.tvSave);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(day + " 12:21", ((TextView) sale.findViewById(R.id.tvShelfTime)).getText().toString());
        sale.findViewById(R.id.btn_right).performClick();
        shadowOf(enter).receiveResult(saleIntent, shadowOf(sale).getResultCode(), shadowOf(sale).getResultIntent());
        enter.findViewById(R.id.tvPush).performClick(); // Scheduled release
        assertTrue(TestRun.until(enter::isFinishing));

        SellCardActivity sell = Robolectric.buildActivity(SellCardActivity.class).setup().get();
        ListView list = sell.findViewById(R.id.reserve_listview);
        assertTrue(TestRun.until(() -> shows(list, "2023 Timed card")));
        ((SwipeLayout) list.getAdapter().getView(0, null, list)).getSurfaceView().performClick();
        NormalGoodsDetailActivity detail = NormalGoodsDetailActivityTest.opened(shadowOf(sell).getNextStartedActivityForResult().intent);
        detail.findViewById(R.id.tv_sell_ed).performClick(); // Edit
        EnterProductActivity form = Robolectric.buildActivity(EnterProductActivity.class, TestRun.startedForResult(detail, EnterProductActivity.class)).setup().get();
        TextView time = form.findViewById(R.id.tvShelfTime);
        assertTrue(TestRun.until(() -> time.getText().toString().endsWith(" 12:21")));
    }
}
