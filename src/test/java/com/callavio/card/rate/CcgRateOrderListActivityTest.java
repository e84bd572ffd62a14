/*
 * Drives the grading order list and the screens it opens under Robolectric against the GradingApi
 * stub. Orders are made through the RateApplyEvaluationActivityTest helpers and moved between
 * states with GradingApi calls such as paid, graded and toAge. Tests then find rows in the send or
 * back tab fragment, tap their buttons and build each started activity from the intent it was
 * started with. The helpers chain: paidOrder feeds ship, which walks the send screen and the
 * courier list, gradedOrder adds grading, and reports opens the report list. The last test checks
 * RateDiffCallback directly without any screen.
 */
package com.callavio.card.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.QRCodeScanActivity;
import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.rate.fragment.CcgRateBackOrderFragment;
import com.callavio.card.rate.fragment.CcgRateSendOrderFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import apistub.GradingApi;

/** Grading, from the grading order list: pay, ship to the grader, track the parcel, read the reports, cancel, delete. */
@RunWith(RobolectricTestRunner.class)
public class CcgRateOrderListActivityTest {
    private static CcgRateOrderListActivity open() {
        // GBTC matches the grading code the helpers create orders with.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CcgRateOrderListActivity.class).putExtra("cardDataCode", "GBTC");
        return Robolectric.buildActivity(CcgRateOrderListActivity.class, i).setup().get();
    }

    /** The list of a tab (the fragment of the class given), once it shows n orders. */
    private static RecyclerView list(CcgRateOrderListActivity a, Class<? extends Fragment> tab, int n) throws Exception {
        // The first fragment of the given class; get() throws NoSuchElementException if no such
        // tab is attached.
        Fragment f = a.getSupportFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get();
        RecyclerView rv = f.requireView().findViewById(R.id.rv_data);
        // With n set to 0 this waits until the tab is empty, which is how the tests see an order
        // leave a tab.
        assertTrue(TestRun.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n));
        return rv;
    }

    /**
     * Both the button and its parent group must be visible, because the list hides buttons by
     * hiding their group.
     */
    private static View button(RecyclerView rv, int id) {
        View b = TestRun.row(rv, 0).findViewById(id);
        // Fails early if the row does not offer this action in its current state.
        assertEquals(View.VISIBLE, b.getVisibility());
        assertEquals(View.VISIBLE, ((View) b.getParent()).getVisibility());
        return b;
    }

    /** The screen of the app that opened (intents for other apps, as the gallery's, and screens an earlier step opened late, passed over). */
    private static Intent started(Activity a, Class<?> screen) throws Exception {
        // A one-element array lets the lambda store the match, since a captured local must be
        // effectively final.
        Intent[] next = new Intent[1];
        assertTrue(TestRun.until(() -> {
            // Drains started intents until a match; intents that do not match are consumed and
            // dropped, and the loop stops as soon as next[0] is set.
            for (Intent i = shadowOf(a).getNextStartedActivity(); i != null && next[0] == null; i = shadowOf(a).getNextStartedActivity()) {
                // Intents for other apps carry no component, so they are checked for null before
                // the class name is read.
                next[0] = i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return next[0] != null;
        }));
        return next[0];
    }

    private static Map<String, Object> paidOrder(UserInfo me) throws Exception {
        // Submits a two-card order, then the stub marks it paid without going through any payment
        // screen.
        Map<String, Object> o = RateApplyEvaluationActivityTest.submitted(me, 2);
        GradingApi.paid((String) o.get("Id"));
        return o;
    }

    /** Ships the order through the send screen: courier from the courier list, tracking number typed. */
    /** A paid order of mine, shipped and graded (Charizard, PSA 9), with its one report. */
    private static Map<String, Object> gradedOrder() throws Exception {
        Map<String, Object> o = paidOrder(TestMember.signIn(RuntimeEnvironment.getApplication()));
        // ship needs a list screen whose send tab shows exactly this one order.
        ship(open(), o);
        GradingApi.graded((String) o.get("Id"), "Charizard", "PSA 9");
        return o;
    }

    /** The order's report list, opened from its order id, once its one report is shown. */
    private static CcgRateReportListActivity reports(String id) throws Exception {
        CcgRateReportListActivity reports = Robolectric.buildActivity(CcgRateReportListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CcgRateReportListActivity.class).putExtra("orderId", id)).setup().get();
        RecyclerView rv = reports.findViewById(R.id.rv_data);
        // Waits until the one report is shown before the screen is handed back.
        assertTrue(TestRun.until(() -> rv.getAdapter().getItemCount() == 1));
        return reports;
    }

    private static void ship(CcgRateOrderListActivity a, Map<String, Object> o) throws Exception {
        // Taps Send on the only send-tab row.
        button(list(a, CcgRateSendOrderFragment.class, 1), R.id.tv_rate_order_send).performClick();
        RateSendExpressActivity send = Robolectric.buildActivity(RateSendExpressActivity.class, started(a, RateSendExpressActivity.class))
                .setup().get();
        // The recipient name on the send screen starts with the order's grading code.
        assertEquals("GBTC 收件部", ((TextView) send.findViewById(R.id.tv_ccg_rate_address_name)).getText().toString());
        send.findViewById(R.id.cl_rate_express_company).performClick();
        Intent pick = started(send, RateExpressListActivity.class);
        RateExpressListActivity couriers = Robolectric.buildActivity(RateExpressListActivity.class, pick).setup().get();
        RecyclerView rv = couriers.findViewById(R.id.recycler_rate_express_list);
        // The courier list holds three entries; the first one is picked.
        assertTrue(TestRun.until(() -> rv.getAdapter().getItemCount() == 3));
        TestRun.row(rv, 0).findViewById(R.id.tv_content).performClick();
        // Hands the courier screen's result back to the send screen by hand, since the two built
        // activities do not pass results to each other.
        shadowOf(send).receiveResult(pick, shadowOf(couriers).getResultCode(), shadowOf(couriers).getResultIntent());
        ((EditText) send.findViewById(R.id.et_courier)).setText("SF1234567");
        send.findViewById(R.id.tv_rate_express_submit).performClick();
        // Submitting moves the order to status 3.
        assertTrue(TestRun.until(() -> Integer.valueOf(3).equals(o.get("StatusCode"))));
    }

    @Test
    public void paysAnOrderAndTheOrderStaysUnpaidUntilThePaymentArrives() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        Map<String, Object> o = RateApplyEvaluationActivityTest.submitted(me, 2);
        CcgRateOrderListActivity a = open();
        // an unpaid order offers payment only: the other states' buttons stay hidden with their groups
        for (int other : new int[] {R.id.tv_rate_order_send, R.id.tv_rate_order_report, R.id.tv_rate_order_delete}) {
            assertEquals(View.GONE, ((View) TestRun.row(list(a, CcgRateSendOrderFragment.class, 1), 0).findViewById(other).getParent()).getVisibility());
        }
        button(list(a, CcgRateSendOrderFragment.class, 1), R.id.tv_rate_order_pay).performClick();
        // Pay opens the payment channel sheet as a dialog.
        Dialog channels = ShadowDialog.getLatestDialog();
        TextView alipay = channels.findViewById(R.id.tvAiPay);
        assertTrue(TestRun.until(() -> alipay.getVisibility() == View.VISIBLE));
        View sheet = channels.getWindow().getDecorView();
        // Top edges are measured within the sheet's decor view, so the title must sit above the
        // alipay channel.
        assertTrue(TestRun.until(() -> TestRun.at(sheet, channels.findViewById(R.id.tvTitleTool)).top < TestRun.at(sheet, alipay).top)); // the title heads the sheet
        for (String none : new String[] {"Quick pay", "Set up"}) {
            assertFalse(TestRun.withText(sheet, none).isShown()); // the grading flow offers no quick pay
        }
        ArrayList<View> close = new ArrayList<>();
        // Close is found by the text of its string resource, not by a view id.
        sheet.findViewsWithText(close, a.getString(R.string.security_deposit_close), View.FIND_VIEWS_WITH_TEXT);
        TestRun.touch(sheet, close.get(0)); // the Close word closes the sheet
        // The sheet must be gone before Pay is tapped again.
        assertTrue(TestRun.until(() -> !channels.isShowing()));
        button(list(a, CcgRateSendOrderFragment.class, 1), R.id.tv_rate_order_pay).performClick();
        alipay.performClick();
        // PayNumber set on the order shows a payment was started.
        assertTrue(TestRun.until(() -> o.get("PayNumber") != null));
        // After the channel tap, the list opens this order's detail.
        Intent detail = started(a, CcgRateOrderDetailActivity.class);
        assertEquals(o.get("Id"), detail.getStringExtra("id"));
        assertEquals(1, o.get("StatusCode")); // the payment service has not reported it paid
    }

    @Test
    public void shipsAPaidOrderToTheGraderAndTracksIt() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        Map<String, Object> o = paidOrder(me);
        CcgRateOrderListActivity a = open();
        ship(a, o);
        // The typed tracking number and the first courier's code are stored on the order.
        assertEquals("SF1234567", o.get("SendLogisticsCode"));
        assertEquals("SF", o.get("SendLogisticsCompanyCode"));

        // A fresh list screen shows the shipped state, with its logistics button.
        a = open();
        button(list(a, CcgRateSendOrderFragment.class, 1), R.id.tv_rate_order_be_sent_logistics).performClick();
        CcgRateOrderLogisticsDetailActivity track = Robolectric.buildActivity(CcgRateOrderLogisticsDetailActivity.class,
                started(a, CcgRateOrderLogisticsDetailActivity.class)).setup().get();
        TextView code = track.findViewById(R.id.tvExpressCode);
        assertTrue(TestRun.until(() -> code.getText().toString().contains("SF1234567")));
        // The stub reports one tracking entry.
        assertEquals(1, ((RecyclerView) track.findViewById(R.id.rate_recycler_logistics)).getAdapter().getItemCount());
    }

    /**
     * From the grading agencies, a paid PACG order's Send: the courier of the waybill scanned is looked up (the grader's
     * couriers), then Submit ships the order with both.
     */
    @Test
    public void shipsAPacgOrderByTheCourierOfTheScannedWaybill() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // A one-card order under the PACG code, marked paid by the stub.
        Map<String, Object> o = RateApplyEvaluationActivityTest.submitted("PACG", me, 1);
        GradingApi.paid((String) o.get("Id"));
        RateCardImageActivity agencies = Robolectric.buildActivity(RateCardImageActivity.class).setup().get();
        RecyclerView rows = agencies.findViewById(R.id.rate_recycler_card);
        // Two agencies are listed; row 1 is PACG.
        assertTrue(TestRun.until(() -> rows.getAdapter().getItemCount() == 2));
        TestRun.touch(rows, TestRun.row(rows, 1)); // PACG
        RateCardEvaluationActivity prices = Robolectric.buildActivity(RateCardEvaluationActivity.class,
                started(agencies, RateCardEvaluationActivity.class)).setup().get();
        // The order link on the price screen opens the order list for that agency.
        TestRun.touch(prices.getWindow().getDecorView(), R.id.ll_rate_look_order);
        CcgRateOrderListActivity a = Robolectric.buildActivity(CcgRateOrderListActivity.class,
                started(prices, CcgRateOrderListActivity.class)).setup().get();
        RecyclerView orders = list(a, CcgRateSendOrderFragment.class, 1);
        TestRun.touch(TestRun.row(orders, 0), button(orders, R.id.tv_rate_order_send));
        RateSendExpressActivity send = Robolectric.buildActivity(RateSendExpressActivity.class, started(a, RateSendExpressActivity.class))
                .setup().get();
        TestRun.touch(send.getWindow().getDecorView(), R.id.ig_scan);
        // Picks up the scan screen the scan icon started, then returns a waybill under the scanStr
        // key.
        Intent scan = TestRun.startedForResult(send, QRCodeScanActivity.class);
        shadowOf(send).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("scanStr", "SF1400123456789"));
        TextView courier = send.findViewById(R.id.tv_courier_name);
        // The courier name is filled from the lookup of the scanned waybill, with no pick from the
        // list.
        assertTrue(TestRun.until(() -> "顺丰速运".contentEquals(courier.getText())));
        TestRun.touch(send.getWindow().getDecorView(), R.id.tv_rate_express_submit);
        assertTrue(TestRun.until(() -> Integer.valueOf(3).equals(o.get("StatusCode"))));
        // The scanned number and its courier's code are both stored on the order.
        assertEquals("SF1400123456789", o.get("SendLogisticsCode"));
        assertEquals("SF", o.get("SendLogisticsCompanyCode"));
    }

    @Test
    public void aGradedOrderComesBackWithItsReport() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        Map<String, Object> o = paidOrder(me);
        ship(open(), o);
        GradingApi.graded((String) o.get("Id"), "Charizard", "PSA 9");
        CcgRateOrderListActivity a = open();
        // An empty send tab shows the graded order has moved to the back tab.
        list(a, CcgRateSendOrderFragment.class, 0);
        shadowOf(a).clearNextStartedActivities(); // the screens the shipping step opened
        button(list(a, CcgRateBackOrderFragment.class, 1), R.id.tv_rate_order_report).performClick();
        CcgRateReportListActivity reports = Robolectric.buildActivity(CcgRateReportListActivity.class,
                started(a, CcgRateReportListActivity.class)).setup().get();
        RecyclerView rv = reports.findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> rv.getAdapter().getItemCount() == 1));
    }

    /** A report the grader sent without its picture list: a tap on the row's picture opens nothing. */
    @Test
    @SuppressWarnings("unchecked")
    public void aReportWithoutPicturesOpensNothing() throws Exception {
        Map<String, Object> o = gradedOrder();
        ((List<Map<String, Object>>) o.get("Reports")).get(0).remove("Imgs");
        // The report list is opened after the removal, so the report it loads has no Imgs key.
        CcgRateReportListActivity reports = reports((String) o.get("Id"));
        RecyclerView rv = reports.findViewById(R.id.rv_data);
        TestRun.row(rv, 0).findViewById(R.id.iv_image).performClick();
        // No screen is started for the tap.
        assertNull(shadowOf(reports).getNextStartedActivity());
    }

    /** A report whose pictures the grader took back: on a refresh its row shows the placeholder, not the picture it showed. */
    @Test
    @SuppressWarnings("unchecked")
    public void aReportRefreshedWithoutPicturesShowsNoOldPicture() throws Exception {
        Map<String, Object> o = gradedOrder();
        // report is the stub's live map, so editing it changes what the next load returns.
        Map<String, Object> report = ((List<Map<String, Object>>) o.get("Reports")).get(0);
        String picture = "https://images.market.example/stub/rate-card1-400x560.png";
        ((List<Object>) report.get("Imgs")).add(Map.of("Small", picture, "Self", picture));
        CcgRateReportListActivity reports = reports((String) o.get("Id"));
        RecyclerView rv = reports.findViewById(R.id.rv_data);
        ImageView image = TestRun.row(rv, 0).findViewById(R.id.iv_image);
        // A BitmapDrawable not created from a resource (id -1) means the loaded picture is shown,
        // not a placeholder.
        assertTrue(TestRun.until(() -> image.getDrawable() instanceof BitmapDrawable && shadowOf(image.getDrawable()).getCreatedFromResId() == -1));
        // Removing Imgs makes the next load return the report without pictures.
        report.remove("Imgs");
        SmartRefreshLayout refresh = reports.findViewById(R.id.smart_refresh);
        // Lets the refresh layout settle before autoRefresh is called.
        TestRun.settled(refresh);
        refresh.autoRefresh();
        assertTrue(TestRun.untilClockRuns(() -> {
            // The row is looked up anew each poll, since the refresh may rebind it to another
            // view.
            ImageView shown = TestRun.row(rv, 0).findViewById(R.id.iv_image);
            // After the refresh the row must show the back_shop_info placeholder, not the picture
            // it showed before.
            return shown.getDrawable() != null && shadowOf(shown.getDrawable()).getCreatedFromResId() == R.drawable.back_shop_info;
        }));
    }

    @Test
    public void cancelsAnOrderNotYetShipped() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        Map<String, Object> o = paidOrder(me);
        CcgRateOrderListActivity a = open();
        button(list(a, CcgRateSendOrderFragment.class, 1), R.id.tv_rate_order_send_cancel).performClick();
        // Cancel asks for confirmation in a dialog; confirming sends the cancel.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // A cancelled order reaches status 8.
        assertTrue(TestRun.until(() -> Integer.valueOf(8).equals(o.get("StatusCode"))));
    }

    /** Delete order on an order the grader holds to age: the loading closes, the order leaves the tab and awaits its return. */
    @Test
    public void deletesAnOrderTheGraderHolds() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        Map<String, Object> o = paidOrder(me);
        ship(open(), o);
        // The stub moves the shipped order into the ageing state.
        GradingApi.toAge((String) o.get("Id"));
        CcgRateOrderListActivity a = open();
        RecyclerView rv = list(a, CcgRateSendOrderFragment.class, 1);
        assertEquals("待做旧", ((TextView) TestRun.row(rv, 0).findViewById(R.id.tv_order_status)).getText().toString());
        // The delete control is found by its Delete order text inside the button group.
        TestRun.touch(TestRun.row(rv, 0), TestRun.withText(button(rv, R.id.tv_rate_order_delete), "Delete order"));
        // An empty send tab shows the order has left it.
        list(a, CcgRateSendOrderFragment.class, 0);
        // No dialog is left showing, which covers the loading indicator.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)); // the loading closed
        // A fresh list screen shows the order in the back tab.
        RecyclerView back = list(open(), CcgRateBackOrderFragment.class, 1);
        assertEquals("待退回", ((TextView) TestRun.row(back, 0).findViewById(R.id.tv_order_status)).getText().toString());
    }

    /** A refreshed order list, diffed, keeps two orders of one status apart and rebinds an order whose amount changed. */
    @Test
    public void aRefreshedListTellsOrdersApartAndRebindsAChangedOne() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // Ids 1 and 2 share status 1 and differ only in id and amount.
        java.util.List<com.callavio.card.RateOrderListBean> before = java.util.Arrays.asList(
                gson.fromJson("{\"Id\":\"1\",\"StatusCode\":1,\"PayAmount\":10}", com.callavio.card.RateOrderListBean.class),
                gson.fromJson("{\"Id\":\"2\",\"StatusCode\":1,\"PayAmount\":20}", com.callavio.card.RateOrderListBean.class));
        // Id 1 stays, with its amount going from 10 to 15; id 2 is gone and id 3 is new, also with
        // status 1.
        java.util.List<com.callavio.card.RateOrderListBean> after = java.util.Arrays.asList(
                gson.fromJson("{\"Id\":\"1\",\"StatusCode\":1,\"PayAmount\":15}", com.callavio.card.RateOrderListBean.class),
                gson.fromJson("{\"Id\":\"3\",\"StatusCode\":1,\"PayAmount\":30}", com.callavio.card.RateOrderListBean.class));
        java.util.List<String> updates = new ArrayList<>();
        // dispatchUpdatesTo turns the diff into insert, remove, move and change calls, recorded as
        // text.
        androidx.recyclerview.widget.DiffUtil.calculateDiff(new RateDiffCallback(before, after)).dispatchUpdatesTo(
                new androidx.recyclerview.widget.ListUpdateCallback() {
                    @Override public void onInserted(int position, int count) { updates.add("inserted " + count); }
                    @Override public void onRemoved(int position, int count) { updates.add("removed " + count); }
                    @Override public void onMoved(int from, int to) { updates.add("moved"); }
                    @Override public void onChanged(int position, int count, Object payload) { updates.add("changed " + position); }
                });
        // Expects a change at 0 for id 1, one removal and one insertion; if items were matched by
        // status, ids 2 and 3 would come out as a single changed item instead.
        assertTrue(updates.toString(), updates.contains("changed 0") && updates.contains("removed 1") && updates.contains("inserted 1"));
    }
}
