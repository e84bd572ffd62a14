/*
 * Covers the return-and-refund flow after the platform rules a guarantee claim for the buyer.
 * Screen-driven steps are mixed with direct posts to the same endpoints, which set up the earlier
 * steps. claimed builds the ruled order, while confirmAddress and sendBack post the seller's and
 * buyer's steps so a test can start at any later stage. ruling opens the dispute details through
 * RightsProtectionApplyActivityTest.platformScreen and builds KaTaoRightsDetailActivity from the
 * intent its button starts. Results are read from the order's PlanSR map on the server, and the
 * last test checks the server's step order and party rules without any screen.
 */
package com.callavio.card.protection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.FilterListActivity;
import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.order.TestOrder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import apistub.ApiStub;
import apistub.OrderApi;

/**
 * The platform rules a guarantee claim in the buyer's favour: the seller confirms the address the card goes
 * back to, the buyer sends it back (KaTaoRightsRefundActivity), the seller tracks it and confirms the refund; the order closes.
 */
@RunWith(RobolectricTestRunner.class)
public class KaTaoRightsDetailActivityTest {
    /**
     * Shared by sendBack, the typed courier number and the assertions on SendExpress and the
     * tracking sheet, so all of them compare against one value.
     */
    private static final String WAYBILL = "SF1400987654321";
    private final Context context = RuntimeEnvironment.getApplication();

    /** The dispute details' chat translation database (Room, multi-instance) binds its invalidation service. */
    @Before
    public void invalidationService() {
        // Runs before each test, so the binding is in place when ruling builds the details screen.
        TestRun.hostInvalidationService();
    }

    @After
    public void stopServer() {
        ApiStub.stop();
    }

    /** A shipped order whose buyer opened a dispute the platform ruled on: refunded, the card returned to the seller. */
    private TestOrder claimed() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        order.dispute("The card is a reprint");
        // Passing true rules in the buyer's favour, the state every test here starts from.
        OrderApi.ruleClaim(order.id, true);
        return order;
    }

    /** The seller confirms the address the card goes back to (Lin Hao's). */
    private static String confirmAddress(TestOrder order) throws Exception {
        // Returns the raw reply, where result 1 means accepted and 0 refused, as the last test
        // checks; screens later show Provice and Address joined with no space between them.
        return TestMember.post("Orders/ModityPlanSRResultAddress", "OrderID=" + order.id + "&MemberID=" + order.seller.id
                + "&Consignee=Lin Hao&Mobile=13900002222&Provice=浙江省&Address=西湖区 8 号");
    }

    /** The buyer sends the card back with SF under WAYBILL. */
    private static String sendBack(TestOrder order) throws Exception {
        // The server accepts this only once the seller's address is in; before that the reply
        // holds result 0.
        return TestMember.post("Orders/ModityPlanSRResultExpress", "OrderID=" + order.id + "&MemberID=" + order.buyer.id
                + "&SendExpress=" + WAYBILL + "&SendExpressName=顺丰速运&SendExpressCode=SF");
    }

    /** Opens the dispute's details (as the order list does) and follows its button to the ruling's screen, once it shows label. */
    private KaTaoRightsDetailActivity ruling(TestOrder order, String label) throws Exception {
        // platformScreen waits until the details button shows label, so label names the stage of
        // the ruling the test expects to be in.
        Intent next = RightsProtectionApplyActivityTest.platformScreen(order, label);
        assertEquals(KaTaoRightsDetailActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(KaTaoRightsDetailActivity.class, next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> claim(TestOrder order) {
        // The unchecked cast relies on PlanSR being stored on the order as a string-keyed map.
        return (Map<String, Object>) order.get("PlanSR");
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void sellerConfirmsTheAddressTheCardGoesBackTo() throws Exception {
        TestOrder order = claimed();
        // Saves a default address for the seller so the screen can prefill it; the test waits for
        // the name to appear instead of typing it.
        TestMember.post("Address/Update", "Consignee=Lin Hao&Mobile=13900002222&Provice=浙江省&Address=西湖区 8 号&IsDefault=true&memberid="
                + order.seller.id);
        order.sellerLoggedIn(context);
        KaTaoRightsDetailActivity detail = ruling(order, "填写收货地址");
        // Waits on the name because the address loads after the activity is set up.
        assertTrue(TestRun.until(() -> "Lin Hao".equals(text(detail, R.id.tvName))));
        assertEquals("交易关闭并全额退款/需要退货", text(detail, R.id.tv_safeguard_status));
        // The amount shown here matches the RefundMoney of 113.00 that the refund test later
        // expects.
        assertEquals("¥113.00", text(detail, R.id.tvAll));
        detail.findViewById(R.id.tv_safeguard_express_back).performClick();
        // Confirms in the dialog the button opened; the activity finishing is the sign that the
        // post succeeded.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();

        assertTrue(TestRun.until(detail::isFinishing));
        assertEquals(8, claim(order).get("PlanSRResultStatus"));
        assertEquals("西湖区 8 号", ((Map<?, ?>) claim(order).get("SellMemberAddress")).get("Address"));
    }

    @Test
    public void buyerSendsTheCardBackToTheSeller() throws Exception {
        TestOrder order = claimed();
        confirmAddress(order);
        KaTaoRightsDetailActivity detail = ruling(order, "前去寄回商品");
        // Province and address are shown joined, so the wait compares against the concatenation.
        assertTrue(TestRun.until(() -> "浙江省西湖区 8 号".equals(text(detail, R.id.tvAddress))));
        detail.findViewById(R.id.tv_safeguard_express_back).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(KaTaoRightsRefundActivity.class.getName(), next.getComponent().getClassName());

        KaTaoRightsRefundActivity back = Robolectric.buildActivity(KaTaoRightsRefundActivity.class, next).setup().get();
        assertEquals("Lin Hao", text(back, R.id.tv_ccg_rate_address_name));
        assertEquals("浙江省西湖区 8 号", text(back, R.id.tv_ccg_rate_send_address));
        ((EditText) back.findViewById(R.id.et_courier)).setText(WAYBILL);
        back.findViewById(R.id.cl_rate_express_company).performClick();
        // startedForResult finds the request to FilterListActivity; the chosen courier comes back
        // only through receiveResult below.
        Intent pick = TestRun.startedForResult(back, FilterListActivity.class);
        FilterListActivity couriers = Robolectric.buildActivity(FilterListActivity.class, pick).setup().get();
        ListView lv = couriers.findViewById(R.id.filter_listview);
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0); // SF: it asks for the sender's phone
        // Hands the picker's result code and intent back to the send-back screen; without this
        // step no courier is selected.
        shadowOf(back).receiveResult(pick, shadowOf(couriers).getResultCode(), shadowOf(couriers).getResultIntent());
        // The phone row appears only once the chosen courier asks for it, so it is checked after
        // the result is delivered.
        assertEquals(View.VISIBLE, back.findViewById(R.id.lyPhone).getVisibility());
        ((EditText) back.findViewById(R.id.tv_phone)).setText("13900001111");
        back.findViewById(R.id.tv_rate_express_submit).performClick();

        assertTrue(TestRun.until(back::isFinishing));
        assertEquals(6, claim(order).get("PlanSRResultStatus"));
        assertEquals(WAYBILL, claim(order).get("SendExpress"));
        assertEquals("13900001111", claim(order).get("SendExpressMobile"));
        // After a successful post the screen starts the dispute chat, whose oderId extra must
        // carry the order's id; -1 is the default read when the extra is missing.
        Intent chat = shadowOf(back).getNextStartedActivity();
        assertEquals(RightsProtectionDetailsActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(order.id, chat.getIntExtra("oderId", -1));
    }

    @Test
    public void sellerTracksTheCardSentBackAndConfirmsTheRefund() throws Exception {
        TestOrder order = claimed();
        confirmAddress(order);
        sendBack(order);
        order.sellerLoggedIn(context);
        KaTaoRightsDetailActivity detail = ruling(order, "前去退款");
        // The button takes this label only once the returned parcel's data has loaded, so the wait
        // also works as a load check.
        assertTrue(TestRun.until(() -> "确认退款".equals(text(detail, R.id.tv_safeguard_express_back))));
        assertEquals("顺丰速运 " + WAYBILL, text(detail, R.id.SendExpressName));
        detail.findViewById(R.id.LookEx).performClick();
        // getLogisticsTool returns the sheet that LookEx opened; its trace list fills
        // asynchronously, hence the wait for one row.
        RefundLogisticsTool sheet = detail.getLogisticsTool();
        RecyclerView traces = sheet.findViewById(R.id.im_history);
        assertTrue(TestRun.until(() -> traces.getAdapter().getItemCount() == 1));
        assertEquals("快递单号：" + WAYBILL, ((TextView) sheet.findViewById(R.id.tvCompanyPhone)).getText().toString());
        assertEquals(context.getString(R.string.string_logistics_1),
                ((TextView) TestRun.row(traces, 0).findViewById(R.id.tvTitle)).getText().toString());
        // Dismisses the sheet before the screen's own button is used again.
        sheet.dismiss();
        detail.findViewById(R.id.tv_safeguard_express_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();

        assertTrue(TestRun.until(detail::isFinishing));
        // A single confirmation moves both the claim's status and the order's status, and
        // RefundMoney equals the 113.00 shown on the ruling screen.
        assertEquals(9, claim(order).get("PlanSRResultStatus"));
        assertEquals(6, order.get("OrderStatus"));
        assertEquals("113.00", order.get("RefundMoney"));
    }

    @Test
    public void eachStepOfTheRulingIsTakenInTurnByItsParty() throws Exception {
        TestOrder order = claimed();
        // The two bodies differ only in MemberID, so each post below tests which party may take a
        // step.
        String seller = "OrderID=" + order.id + "&MemberID=" + order.seller.id;
        String buyer = "OrderID=" + order.id + "&MemberID=" + order.buyer.id;
        // In order: sending back before any address is refused; the buyer may not give the
        // address; the seller's address is accepted; the seller's refund confirmation before the
        // card is sent is refused; sending back then succeeds; the buyer cannot confirm, leaving
        // OrderStatus at 3; only the seller's confirmation succeeds and moves it to 6.
        assertTrue(sendBack(order).contains("\"result\":0"));
        assertTrue(TestMember.post("Orders/ModityPlanSRResultAddress", buyer + "&Consignee=Chen&Mobile=13900003333&Provice=广东省&Address=南山区 1 号")
                .contains("\"result\":0"));
        assertTrue(confirmAddress(order).contains("\"result\":1"));
        assertTrue(TestMember.post("Orders/ConfirmPlanSRResult", seller).contains("\"result\":0"));
        assertTrue(sendBack(order).contains("\"result\":1"));
        assertTrue(TestMember.post("Orders/ConfirmPlanSRResult", buyer).contains("\"result\":0"));
        assertEquals(3, order.get("OrderStatus"));
        assertTrue(TestMember.post("Orders/ConfirmPlanSRResult", seller).contains("\"result\":1"));
        assertEquals(6, order.get("OrderStatus"));
    }
}
