/*
 * Tests the platform-intervention stage of a dispute. intervened builds a shipped, disputed order
 * that the platform stepped into. platformScreen, which KaTaoRightsDetailActivityTest also uses,
 * opens the dispute details as the order list does, waits for the platform button to show a given
 * label, and returns the intent that button started. The first two tests drive screens: the buyer
 * sending the card to the appraisal centre, then the seller giving a return address after a ruling
 * for the buyer. Both read the SRIntervene map on the server. The third posts to the endpoints
 * directly to check who may take each step and how often.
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
 * The platform steps into a dispute: the buyer sends the card to its appraisal centre (dispute details, the
 * ruling screen, the ruling's details), and once it ruled, the party the card goes back to gives the return address.
 */
@RunWith(RobolectricTestRunner.class)
public class RightsProtectionApplyActivityTest {
    /**
     * Shared by the typed courier number and the assertions on the stored SendExpress and the
     * shown express line.
     */
    private static final String WAYBILL = "SF1400123456789";
    private final Context context = RuntimeEnvironment.getApplication();

    /** The dispute details' chat translation database (Room, multi-instance) binds its invalidation service. */
    @Before
    public void invalidationService() {
        TestRun.hostInvalidationService();
    }

    @After
    public void stopServer() {
        ApiStub.stop();
    }

    /** A shipped order whose buyer opened a dispute (with a photo) that the platform stepped into. */
    private TestOrder intervened() throws Exception {
        TestOrder order = TestOrder.shipped(context);
        order.dispute("The card is a reprint");
        // Puts the order into the intervention state that every test here starts from.
        OrderApi.intervene(order.id);
        return order;
    }

    /** Opens the dispute's details (as the order list does) and follows its button to the platform's screen, once it shows label. */
    static Intent platformScreen(TestOrder order, String label) throws Exception {
        // Built by hand because no list screen is driven here; oderId carries the order's int id.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RightsProtectionDetailsActivity.class).putExtra("oderId", order.id).putExtra("code", "");
        RightsProtectionDetailsActivity details = Robolectric.buildActivity(RightsProtectionDetailsActivity.class, i).setup().get();
        TextView button = details.findViewById(R.id.tv_safeguard_jude);
        // Waits for both visibility and text, because the label is set after the case loads and
        // tells which stage the screen is in; a screen in the wrong stage times out here.
        assertTrue(TestRun.until(() -> button.getVisibility() == View.VISIBLE && label.equals(button.getText().toString())));
        button.performClick();
        // Returns the intent without building its target, so callers can first assert which
        // activity it names.
        return shadowOf(details).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> intervention(TestOrder order) {
        // The unchecked cast relies on SRIntervene being stored as a string-keyed map.
        return (Map<String, Object>) order.get("SRIntervene");
    }

    @Test
    public void buyerSendsTheCardToThePlatform() throws Exception {
        TestOrder order = intervened();
        Intent next = platformScreen(order, context.getString(R.string.strings_protection_safeguarding_send));
        assertEquals(RightsProtectionApplyActivity.class.getName(), next.getComponent().getClassName());
        RightsProtectionApplyActivity apply = Robolectric.buildActivity(RightsProtectionApplyActivity.class, next).setup().get();
        TextView to = apply.findViewById(R.id.tv_ccg_rate_address_name);
        // The recipient's name appears only after the screen loads the appraisal centre's address.
        assertTrue(TestRun.until(() -> "平台鉴定中心".equals(to.getText().toString())));

        ((EditText) apply.findViewById(R.id.et_courier)).setText(WAYBILL);
        apply.findViewById(R.id.cl_rate_express_company).performClick();
        Intent pick = TestRun.startedForResult(apply, FilterListActivity.class);
        FilterListActivity couriers = Robolectric.buildActivity(FilterListActivity.class, pick).setup().get();
        ListView lv = couriers.findViewById(R.id.filter_listview);
        // Picks the first courier; the SendExpressCode of SF asserted below shows which row that
        // is.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        shadowOf(apply).receiveResult(pick, shadowOf(couriers).getResultCode(), shadowOf(couriers).getResultIntent());
        apply.findViewById(R.id.tv_rate_express_submit).performClick();

        assertTrue(TestRun.until(apply::isFinishing));
        assertEquals(5, intervention(order).get("SRInterveneStatus"));
        assertEquals(WAYBILL, intervention(order).get("SendExpress"));
        assertEquals("SF", intervention(order).get("SendExpressCode"));
        // On success the form starts the ruling's details screen, which then shows the courier's
        // name and the waybill separated by two spaces.
        Intent shown = shadowOf(apply).getNextStartedActivity();
        assertEquals(RightsProtectionApplyDetailActivity.class.getName(), shown.getComponent().getClassName());
        RightsProtectionApplyDetailActivity detail = Robolectric.buildActivity(RightsProtectionApplyDetailActivity.class, shown).setup().get();
        TextView sent = detail.findViewById(R.id.tvSendExpressCode);
        assertTrue(TestRun.until(() -> sent.getText().toString().equals("顺丰速运  " + WAYBILL)));
        assertEquals(context.getString(R.string.strings_safeguard_stay_dispose_text),
                ((TextView) detail.findViewById(R.id.tv_safeguard_status)).getText().toString());
    }

    @Test
    public void sellerGivesTheAddressTheCardGoesBackToOnceTheBuyerWon() throws Exception {
        TestOrder order = intervened();
        // Posts the buyer's shipment directly, the step the first test drives through screens, so
        // this test can start after it.
        TestMember.post("Orders/UpdateSRInterveneExpress", "OrderID=" + order.id + "&MemberID=" + order.buyer.id
                + "&SendExpress=" + WAYBILL + "&SendExpressName=顺丰速运&SendExpressCode=SF");
        // Passing true rules for the buyer, and its reason is what the detail screen later shows
        // as the description.
        OrderApi.rule(order.id, true, "The card is a reprint");
        // The seller's default address is what the detail screen prefills.
        TestMember.post("Address/Update", "Consignee=Lin Hao&Mobile=13900002222&Provice=浙江省&Address=西湖区 8 号&IsDefault=true&memberid="
                + order.seller.id);
        order.sellerLoggedIn(context);

        // The expected label differs from the first test's and marks the stage after the ruling.
        Intent next = platformScreen(order, context.getString(R.string.string_safeguard_result_text));
        assertEquals(RightsProtectionApplyDetailActivity.class.getName(), next.getComponent().getClassName());
        RightsProtectionApplyDetailActivity detail = Robolectric.buildActivity(RightsProtectionApplyDetailActivity.class, next).setup().get();
        TextView name = detail.findViewById(R.id.tvName);
        assertTrue(TestRun.until(() -> "Lin Hao".equals(name.getText().toString())));
        assertEquals(context.getString(R.string.strings_support_buy_user),
                ((TextView) detail.findViewById(R.id.tv_safeguard_support_user)).getText().toString());
        assertEquals("The card is a reprint", ((TextView) detail.findViewById(R.id.tv_safeguard_des)).getText().toString());
        detail.findViewById(R.id.tv_safeguard_express_back).performClick();
        // Confirming posts the address; the screen then hides its send-back hint, which is what
        // the next wait detects.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();

        assertTrue(TestRun.until(() -> detail.findViewById(R.id.ll_express_back_des).getVisibility() == View.GONE));
        assertEquals(2, intervention(order).get("SRInterveneStatus"));
        Map<?, ?> back = (Map<?, ?>) intervention(order).get("MemberAddress");
        assertEquals("Lin Hao", back.get("Consignee"));
        assertEquals("西湖区 8 号", back.get("Address"));
    }

    @Test
    public void onlyTheBuyerSendsTheCardOnceAndOnlyTheOtherPartyOfTheRulingGetsItBack() throws Exception {
        TestOrder order = intervened();
        String send = "OrderID=" + order.id + "&SendExpress=" + WAYBILL + "&SendExpressName=顺丰速运&SendExpressCode=SF&MemberID=";
        // Trace of the three posts: the seller's is refused (0), the buyer's first is accepted
        // (1), and a second one by the buyer is refused, so the waybill is taken only once.
        assertTrue(TestMember.post("Orders/UpdateSRInterveneExpress", send + order.seller.id).contains("\"result\":0"));
        assertTrue(TestMember.post("Orders/UpdateSRInterveneExpress", send + order.buyer.id).contains("\"result\":1"));
        assertTrue(TestMember.post("Orders/UpdateSRInterveneExpress", send + order.buyer.id).contains("\"result\":0"));
        // Rules against the buyer; afterwards the seller's address is refused and the buyer's
        // accepted, so the address comes from the party the card goes back to.
        OrderApi.rule(order.id, false, "The card is genuine");
        String address = "OrderID=" + order.id + "&Consignee=Chen&Mobile=13900003333&Provice=广东省&Address=南山区 1 号&MemberID=";
        assertTrue(TestMember.post("Orders/UpdateSRInterveneAddress", address + order.seller.id).contains("\"result\":0"));
        assertTrue(TestMember.post("Orders/UpdateSRInterveneAddress", address + order.buyer.id).contains("\"result\":1"));
        // Accepting the address brings the intervention to the same status that the screen-driven
        // test reaches.
        assertEquals(2, intervention(order).get("SRInterveneStatus"));
    }
}
