package com.callavio.card.order;

import com.callavio.card.TestRun;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;

import com.callavio.card.TestMember;
import com.callavio.card.bean.UserInfo;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import apistub.OrderApi;
import apistub.State;

/**
 * Test helper: a seller with a listing on sale, and a buyer (logged in on this device, as TestMember does) who
 * bought it through the order-creation endpoint; the order can then be paid (tests only) and shipped.
 */
public final class TestOrder {
    public final UserInfo seller;
    public final UserInfo buyer;
    public final int id;

    private TestOrder(UserInfo seller, UserInfo buyer, int id) {
        this.seller = seller;
        this.buyer = buyer;
        this.id = id;
    }

    /** The status tabs of an order list show at the top of its screen, in a colour that stands out from the white page. */
    public static void tabsInSight(android.app.Activity list, int tabs) {
        android.widget.TextView first = ((com.flyco.tablayout.SlidingTabLayout) list.findViewById(tabs)).getTitleView(0);
        android.graphics.Rect shown = new android.graphics.Rect();
        org.junit.Assert.assertTrue(first.isShown() && first.getGlobalVisibleRect(shown)
                && shown.top < list.getWindow().getDecorView().getHeight() / 4);
        org.junit.Assert.assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(first.getCurrentTextColor(), android.graphics.Color.WHITE) >= 3);
    }

    /** A new seller, a listing of theirs, and a new buyer (logged in last) whose order for it awaits payment. */
    public static TestOrder placed(Context context) throws Exception {
        return placed(context, "Charizard holo");
    }

    /** As placed(context), for a listing of this title (one naming a player of the newbie zone is a new members' good). */
    public static TestOrder placed(Context context, String title) throws Exception {
        TestRun.online(context);
        UserInfo seller = TestMember.signIn(context);
        Map<String, Object> listing = listing(seller, title);
        UserInfo buyer = TestMember.signIn(context);
        return buy(seller, buyer, listing, "");
    }

    /** A cross-border order (BusinessType 2), paid and shipped by the seller to the platform's forwarding warehouse. */
    public static TestOrder crossBorder(Context context) throws Exception {
        TestRun.online(context);
        UserInfo seller = TestMember.signIn(context);
        Map<String, Object> listing = listing(seller, "Pikachu promo");
        listing.put("BusinessType", 2);
        UserInfo buyer = TestMember.signIn(context);
        TestOrder o = buy(seller, buyer, listing, "");
        OrderApi.paid(o.id);
        TestMember.post("Orders/SetExpress", "OrderID=" + o.id + "&memberid=" + seller.id + "&Express=SF1234567890"
                + "&ExpressName=SF Express&Expresscode=SF");
        return o;
    }

    /** As paid(context), sent to an address the buyer saved (a form of Address/Update: Consignee, Mobile, Provice, ...). */
    public static TestOrder paidTo(Context context, String address) throws Exception {
        TestRun.online(context);
        UserInfo seller = TestMember.signIn(context);
        Map<String, Object> listing = listing(seller, "Charizard holo");
        UserInfo buyer = TestMember.signIn(context);
        TestMember.post("Address/Update", address + "&IsDefault=true&memberid=" + buyer.id);
        Object addressId = apistub.ListingApi.addresses(buyer.id).get(0).get("ID");
        TestOrder o = buy(seller, buyer, listing, String.valueOf(addressId));
        OrderApi.paid(o.id);
        return o;
    }

    /** Another order of the same buyer (logged in) from the same seller, for a new listing of the given title. */
    public TestOrder another(String title) throws Exception {
        return buy(seller, buyer, listing(seller, title), "");
    }

    private static Map<String, Object> listing(UserInfo seller, String title) {
        Map<String, Object> listing = new LinkedHashMap<>();
        listing.put("ID", State.nextId());
        listing.put("Title", title + " " + listing.get("ID"));
        listing.put("TitImg", "https://images.market.example/stub/card-400x560.png");
        listing.put("Price", "100.00");
        listing.put("PostageMoney", "10.00");
        listing.put("Status", 1);
        listing.put("ByWay", 1);
        listing.put("OrderType", 0);
        listing.put("IsGuarantee", 1);
        listing.put("SellMemberID", seller.id);
        listing.put("SellRealName", seller.RealName);
        State.LISTINGS.add(listing);
        return listing;
    }

    private static TestOrder buy(UserInfo seller, UserInfo buyer, Map<String, Object> listing, String addressId) throws Exception {
        JSONObject js = new JSONObject(TestMember.post("NewOrder/Add", "memberid=" + buyer.id + "&addressId=" + addressId + "&commodityid="
                + listing.get("ID") + "&QuantitySold=1&IsGuarantee=1&IsCustomAdress=false"));
        return new TestOrder(seller, buyer, Integer.parseInt(js.getJSONObject("data").getString("ID")));
    }

    /** As placed, then paid: it awaits shipment. */
    public static TestOrder paid(Context context) throws Exception {
        return paid(context, "Charizard holo");
    }

    public static TestOrder paid(Context context, String title) throws Exception {
        TestOrder o = placed(context, title);
        OrderApi.paid(o.id);
        return o;
    }

    /** As paid, then shipped by the seller: it awaits receipt. */
    public static TestOrder shipped(Context context) throws Exception {
        TestOrder o = paid(context);
        TestMember.post("Orders/SetExpress", "OrderID=" + o.id + "&memberid=" + o.seller.id + "&Express=SF1234567890"
                + "&ExpressName=SF Express&Expresscode=SF");
        return o;
    }

    /** As shipped, then received by the buyer: it is completed. */
    public static TestOrder completed(Context context) throws Exception {
        TestOrder o = shipped(context);
        TestMember.post("Orders/SetReceive", "OrderID=" + o.id + "&memberid=" + o.buyer.id);
        return o;
    }

    /** Logs the seller in on this device (as LoginActivity keeps a session). */
    public TestOrder sellerLoggedIn(Context context) {
        TestMember.loggedIn(seller, context);
        return this;
    }

    /** The buyer opens a dispute of the order (its first message, with its photo already uploaded); the server's reply. */
    public String dispute(String title) throws Exception {
        return TestMember.post("Orders/AddSafeRight", "OrderID=" + id + "&memberid=" + buyer.id
                + "&Title=" + title + "&Images=https://images.market.example/stub/proof-400x300.png&Video=");
    }

    /**
     * The pickup code the dialog on screen (PickCodeDialog) shows, once it shows one: on a white panel with padding, in large
     * dark figures; a touch on its OK, 48 dp high, closes it.
     */
    public static String pickupCodeShown() throws Exception {
        android.widget.TextView[] code = new android.widget.TextView[1];
        org.junit.Assert.assertTrue(TestRun.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.callavio.card.util.PickCodeDialog
                && (code[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tvPickCode)).length() > 0));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View panel = ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        android.util.DisplayMetrics dp = code[0].getResources().getDisplayMetrics();
        org.junit.Assert.assertTrue(panel.getBackground() instanceof android.graphics.drawable.ColorDrawable && panel.getPaddingTop() > 0
                && ((android.graphics.drawable.ColorDrawable) panel.getBackground()).getColor() == android.graphics.Color.WHITE);
        org.junit.Assert.assertTrue(code[0].getCurrentTextColor() == 0xFF333333 && code[0].getTextSize() >= 24 * dp.scaledDensity);
        View ok = dialog.findViewById(R.id.tvSure);
        org.junit.Assert.assertTrue(ok.getHeight() >= 48 * dp.density);
        TestRun.touch(dialog.getWindow().getDecorView(), ok);
        org.junit.Assert.assertTrue(TestRun.until(() -> !dialog.isShowing()));
        return code[0].getText().toString();
    }

    /** Touches the Confirm of the prompt (CustomDialog) that the order's button opens, once it shows. */
    public static void confirmed() throws Exception {
        org.junit.Assert.assertTrue(TestRun.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.callavio.card.util.CustomDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        TestRun.touch(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.confirm_btn);
    }

    /** A finger's tap on the order detail's Call, then on its prompt's Call: the number the dialer opens with. */
    public static String called(android.app.Activity detail) throws Exception {
        TestRun.touch(detail.getWindow().getDecorView(), R.id.ivCustom);
        confirmed();
        android.content.Intent[] dial = new android.content.Intent[1];
        org.junit.Assert.assertTrue(TestRun.until(() -> (dial[0] = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity()) != null));
        return dial[0].getDataString();
    }

    /** The order's field as the stand-in holds it. */
    public Object get(String field) {
        return OrderApi.order(id).get(field);
    }

    /** The tab that loads orders of this type (0 all, 1 awaiting payment, ... 5 completed): the last fragment whose arguments' "type" is it. */
    public static Fragment tab(FragmentActivity a, int type) {
        Fragment found = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type", -1) == type) {
                found = f;
            }
        }
        return found;
    }

    /** The list of the tab that loads orders of this type (0 all, 1 awaiting payment, ... 5 completed). */
    public static RecyclerView list(FragmentActivity activity, int type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type", -1) == type && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_data);
            }
        }
        return null;
    }

    public static int count(FragmentActivity activity, int type) {
        RecyclerView rv = list(activity, type);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    public static View row(FragmentActivity activity, int type) {
        return TestRun.laidOut(list(activity, type)).getChildAt(0);
    }

    /** Taps the row's "more" and returns the entries of the menu it opens (OrderListMoreDialog). */
    public static RecyclerView moreMenu(FragmentActivity activity, View row) throws Exception {
        row.findViewById(R.id.tvMore).performClick();
        Fragment[] menu = new Fragment[1];
        org.junit.Assert.assertTrue(TestRun.until(() -> (menu[0] = activity.getSupportFragmentManager()
                .findFragmentByTag("orderListMoreDialog")) != null && menu[0].getView() != null));
        return menu[0].requireView().findViewById(R.id.rvMore);
    }
}
