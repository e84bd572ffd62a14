package com.callavio.card.order.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.kt.ui.activity.TeamOrderActivity;
import com.callavio.card.kt.ui.fragment.AlreadyGoodsFragment;
import com.callavio.card.kt.ui.fragment.DeliverGoodsFragment;
import com.callavio.card.search.TestNet;
import com.callavio.card.user.OwnCenterActivity;
import com.callavio.card.user.OwnCenterActivityTest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The breaker ships the cards of a group break that ended to the buyer's address (team delivery). */
@RunWith(RobolectricTestRunner.class)
public class DeliverGoodsActivityTest {
    private Context context;
    private UserInfo buyer;
    private UserInfo breaker;
    private String teamId;
    private Map<String, Object> place;

    /** A break sold out to one buyer (two places, paid), its report submitted, with the breaker logged in on this device. */
    @Before
    public void endedBreak() throws Exception {
        context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        buyer = TestMember.signIn(context);
        breaker = TestMember.signIn(context);
        teamId = apistub.SearchApi.openGroupBreak(breaker.id, "Two-team break", "30.00", "Lakers", "Celtics");
        JSONObject joined = new JSONObject(TestMember.post("TeamActivity/Attend", "MemberID=" + buyer.id + "&TeamID=" + teamId
                + "&Quantity=2&Consignee=Li Lei&Mobile=13700001111&Address=1 Main Street&Token=" + buyer.Token));
        assertEquals(1, joined.getInt("result"));
        for (Map<String, Object> a : apistub.SearchApi.ATTENDS) {
            if (a.get("TeamID").equals(teamId)) {
                place = a;
            }
        }
        place.put("Paid", true); // the pay screens pay the place; the payment stand-in only answers unpaid
        JSONObject submitted = new JSONObject(TestMember.post("TeamActivity/Report/Submit", "TeamID=" + teamId + "&MemberID=" + breaker.id
                + "&Token=" + breaker.Token));
        assertEquals(1, submitted.getInt("result"));
    }

    private static <T extends Fragment> T page(FragmentActivity a, Class<T> type) throws Exception {
        assertTrue(TestRun.until(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance)));
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private static RecyclerView list(Fragment f, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the pull-to-refresh animation that starts the load
        return f.requireView().findViewById(id);
    }

    /** The list's first row, laid out as on a phone screen. */
    private static View first(RecyclerView list) throws Exception {
        assertTrue(TestRun.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        return TestRun.row(list, 0);
    }

    /** The breaker's delivery screen, from the Me tab's launched-breaks row: the Ship of the break's row. */
    private Intent delivery() throws Exception {
        OwnCenterActivity me = OwnCenterActivityTest.openMe();
        assertTrue(TestRun.until(() -> me.findViewById(R.id.llTeam).getVisibility() == View.VISIBLE));
        TeamOrderActivity orders = Robolectric.buildActivity(TeamOrderActivity.class, TestRun.tap(me, R.id.own_launch_team)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        RecyclerView run = orders.findViewById(R.id.recyclerOder);
        View deliver = first(run).findViewById(R.id.team_deliver_goods);
        assertEquals(View.VISIBLE, deliver.getVisibility());
        deliver.performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(DeliverGoodsActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The shipping screen of the buyer's places: their row on the delivery screen opened, its Ship. */
    private NewLogisticsActivity shipping(Intent next) throws Exception {
        DeliverGoodsActivity delivery = Robolectric.buildActivity(DeliverGoodsActivity.class, next).setup().get();
        assertTrue(TestRun.withText(delivery.findViewById(R.id.header_item), context.getString(R.string.Ship)).isShown()); // the title
        View tabs = delivery.findViewById(R.id.mPagerSliding);
        assertTrue(TestRun.withText(tabs, context.getString(R.string.own_buy_card_deliver)).isShown() && TestRun.withText(tabs, context.getString(R.string.team_shipped)).isShown());
        DeliverGoodsFragment waiting = page(delivery, DeliverGoodsFragment.class);
        RecyclerView buyers = list(waiting, R.id.recyclerD);
        first(buyers).performClick(); // opens the buyer's places
        View row = first(buyers);
        assertEquals(1, ((ViewGroup) row.findViewById(R.id.ll_add_view)).getChildCount());
        assertEquals("Li Lei", ((TextView) row.findViewById(R.id.tv_test)).getText().toString());
        String orderNo = ((TextView) row.findViewById(R.id.tv_shop_num3)).getText().toString();
        assertTrue(!orderNo.isEmpty() && orderNo.equals(place.get("Trade_NO"))); // the place's order number
        java.util.ArrayList<View> shipButtons = new java.util.ArrayList<>();
        row.findViewsWithText(shipButtons, context.getString(R.string.Ship), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shipButtons.size());
        shipButtons.get(0).performClick(); // the row's Ship button
        Intent ship = shadowOf(delivery).getNextStartedActivity();
        assertEquals(NewLogisticsActivity.class.getName(), ship.getComponent().getClassName());
        return Robolectric.buildActivity(NewLogisticsActivity.class, ship).setup().get();
    }

    /** The shipping screen's courier form filled in with the waybill and its courier, and saved: the screen closes. */
    private static void post(NewLogisticsActivity shipping, String waybill, String company) throws Exception {
        LogisticsFragment courier = page(shipping, LogisticsFragment.class);
        assertTrue(TestRun.until(() -> courier.getView() != null));
        ((EditText) courier.requireView().findViewById(R.id.et_phone)).setText("13900001111");
        ((EditText) courier.requireView().findViewById(R.id.et_courier)).setText(waybill);
        ((TextView) courier.requireView().findViewById(R.id.tv_courier_name)).setText(company);
        courier.requireView().findViewById(R.id.bt_exp_save).performClick();
        assertTrue(TestRun.until(shipping::isFinishing));
    }

    /** The buyer's row on the delivery screen's shipped tab, opened. */
    private static View shipped(DeliverGoodsActivity delivery) throws Exception {
        ((ViewPager) delivery.findViewById(R.id.viewPagerTeam)).setCurrentItem(1); // the "shipped" tab
        RecyclerView sent = list(page(delivery, AlreadyGoodsFragment.class), R.id.recyclerY);
        assertTrue(TestRun.until(() -> sent.getAdapter() != null && sent.getAdapter().getItemCount() == 1));
        first(sent).performClick(); // opens the buyer's shipped places
        return first(sent);
    }

    /** The breaker reaches the team orders from the Me tab's launched-breaks row. */
    @Test
    public void breakerShipsTheBuyersCardsFromTheTeamOrders() throws Exception {
        Intent next = delivery();
        post(shipping(next), "SF1400123456789", "顺丰速运");
        assertEquals("SF1400123456789", place.get("EMSCode"));

        ActivityController<DeliverGoodsActivity> screen = Robolectric.buildActivity(DeliverGoodsActivity.class, next).setup();
        DeliverGoodsActivity after = screen.get();
        RecyclerView left = list(page(after, DeliverGoodsFragment.class), R.id.recyclerD);
        assertTrue(TestRun.until(() -> left.getAdapter().getItemCount() == 0));
        View row = shipped(after);
        assertEquals("SF1400123456789", shown(row, context.getString(R.string.Express_Number), R.id.tvCourierNumber));
        assertEquals("顺丰速运", shown(row, context.getString(R.string.strings_ship_company_names), R.id.tvCourierName));
        assertEquals(place.get("CreateDate"), shown(row, "Paid at", R.id.tv_order_paid_date));
        assertEquals(place.get("Trade_NO"), shown(row, "Order no.", R.id.tv_order_id));
        assertEquals(place.get("Amount"), shown(row, "Amount", R.id.tv_order_money));
        assertTrue(shown(row, "Places", R.id.tv_order_goods).matches("\\d+ \\d+ ")); // the two places' serial numbers
        assertEquals(View.GONE, row.findViewById(R.id.team_deliver_goods).getVisibility()); // no Ship here: the places left
        assertTrue(row.findViewById(R.id.tv_title_head).getBottom() <= row.findViewById(R.id.ll_add_view).getTop()); // the buyer heads their places

        TestRun.touch(row, row.findViewById(R.id.re_edit_express)); // Edit waybill: the same form, for the posted place
        Intent edit = TestRun.startedForResult(after, NewLogisticsActivity.class);
        screen.pause();
        post(Robolectric.buildActivity(NewLogisticsActivity.class, edit).setup().get(), "EA975318642CN", "EMS");
        screen.resume(); // back on the shipped tab, which loads its list again: the buyer's row comes closed
        assertTrue(TestRun.untilClockRuns(() -> first(after.findViewById(R.id.recyclerY)).findViewById(R.id.ll_add_view).getVisibility() == View.GONE));
        Thread.sleep(1100); // the row takes a tap a second
        View edited = shipped(after);
        assertEquals("EA975318642CN", shown(edited, context.getString(R.string.Express_Number), R.id.tvCourierNumber));
        assertEquals("EMS", shown(edited, context.getString(R.string.strings_ship_company_names), R.id.tvCourierName));
    }

    /** The text of the value the row shows beside the label, on its line (the break rows of the shipped tab and the purchase records). */
    public static String shown(View row, String label, int value) {
        beside(TestRun.withText(row, label), row.findViewById(value));
        return ((TextView) row.findViewById(value)).getText().toString();
    }

    /**
     * The buyer gets their pickup code from the Me tab's joined-breaks row (their break's row then offers to view it); the breaker hands
     * the cards over on the shipping screen's buyer pickup tab for that code: the places read as picked up by the buyer among the shipped.
     */
    @Test
    public void buyerPicksTheCardsUpWithTheirCode() throws Exception {
        TestMember.loggedIn(buyer, context);
        TeamOrderActivity joined = Robolectric.buildActivity(TeamOrderActivity.class, OwnCenterActivityTest.touchEntry(R.id.own_average_team)).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the pull-to-refresh animation that starts the load
        RecyclerView mine = joined.findViewById(R.id.recyclerOder);
        View get = first(mine).findViewById(R.id.team_get_Pick_up_code);
        assertEquals(View.VISIBLE, get.getVisibility());
        TestRun.settled(joined.findViewById(R.id.smart_refresh_oder));
        TestRun.touch(first(mine), get);
        String code = com.callavio.card.order.TestOrder.pickupCodeShown();
        assertTrue(TestRun.untilClockRuns(() -> first(mine).findViewById(R.id.team_look_Pick_up_code).getVisibility() == View.VISIBLE));

        TestMember.loggedIn(breaker, context);
        Intent next = delivery();
        NewLogisticsActivity shipping = shipping(next);
        ((androidx.viewpager.widget.ViewPager) shipping.findViewById(R.id.mVp)).setCurrentItem(2, false); // the buyer pickup tab
        SelfMentionFragment pickup = page(shipping, SelfMentionFragment.class);
        assertTrue(TestRun.until(() -> pickup.getView() != null));
        ((EditText) pickup.requireView().findViewById(R.id.et_courier)).setText(code);
        TestRun.touch(shipping.getWindow().getDecorView(), pickup.requireView().findViewById(R.id.bt_exp_save));
        assertTrue(TestRun.until(shipping::isFinishing));

        DeliverGoodsActivity after = Robolectric.buildActivity(DeliverGoodsActivity.class, next).setup().get();
        View row = shipped(after);
        View picked = TestRun.withText(row, context.getString(R.string.picked_up_by_buyer));
        assertTrue(picked != null && picked.isShown());
        for (int label : new int[]{R.string.strings_ship_company_names, R.string.Express_Number}) { // no courier, no waybill
            View shown = TestRun.withText(row, context.getString(label));
            assertTrue(shown == null || !shown.isShown());
        }
        assertTrue(!row.findViewById(R.id.tvCourierName).isShown() && !row.findViewById(R.id.tvCourierNumber).isShown());
    }

    /** b stands on a's line, after it. */
    private static void beside(View a, View b) {
        assertTrue(a.getParent() == b.getParent() && a.getTop() == b.getTop() && a.getRight() <= b.getLeft());
    }

    @Test
    public void anOpenedRowNamesEachValueAndCopiesByAButton() throws Exception {
        Intent intent = new Intent(context, DeliverGoodsActivity.class).putExtra("teamId", teamId);
        DeliverGoodsActivity delivery = Robolectric.buildActivity(DeliverGoodsActivity.class, intent).setup().get();
        RecyclerView buyers = list(page(delivery, DeliverGoodsFragment.class), R.id.recyclerD);
        first(buyers).performClick();
        View row = first(buyers);
        beside(row.findViewById(R.id.tv_money), row.findViewById(R.id.tv_shop_name3));
        beside(row.findViewById(R.id.tvInATeam), row.findViewById(R.id.tvall4));
        beside(row.findViewById(R.id.tv_test), row.findViewById(R.id.tv_shop_phone));
        TextView copy = row.findViewById(R.id.tv_copy_no);
        assertEquals(context.getString(R.string.chat_message_action_copy), copy.getText().toString());
        assertTrue(copy.getHeight() >= 48 * context.getResources().getDisplayMetrics().density);
    }

    @Test
    public void onlyTheBreakerShipsAndOnlyPlacesNotShippedYet() throws Exception {
        String form = "TeamID=" + teamId + "&EMSCode=SF1&EMSCompany=SF&RecordIds=" + place.get("RecordID");
        JSONObject byBuyer = new JSONObject(TestMember.post("TeamActivity/Consignment", form + "&MemberID=" + buyer.id + "&Token=" + buyer.Token));
        assertEquals(0, byBuyer.getInt("result"));
        String code = new JSONObject(TestMember.post("TeamActivity/AbholungCode", "TeamID=" + teamId + "&MemberID=" + buyer.id + "&Token=" + buyer.Token)).getString("data");
        JSONObject first = new JSONObject(TestMember.post("TeamActivity/AbholungCode/Use", "TeamID=" + teamId + "&Code=" + code + "&RecordIds="
                + place.get("RecordID") + "&MemberID=" + breaker.id + "&Token=" + breaker.Token));
        assertEquals(1, first.getInt("result")); // the buyer picked the cards up: no waybill for them
        JSONObject again = new JSONObject(TestMember.post("TeamActivity/Consignment", form + "&MemberID=" + breaker.id + "&Token=" + breaker.Token));
        assertEquals(0, again.getInt("result"));
    }
}
