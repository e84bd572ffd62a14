/*
 * Exercises the add-card and want-to-buy forms under Robolectric against the apistub server.
 * openFromMyItems reaches the add-card form through the sell-card screen once both category stores
 * are filled; regionRule walks the add-region and province-picker screens to build a domestic fee
 * rule; photo feeds one generated image through the photo grid. Robolectric only records started
 * screens, so each started intent is read from the shadow, built into its own activity where
 * needed, and its result handed back with receiveResult. Tests then check the listing stored in
 * apistub.State.LISTINGS, the toasts for refused input, and the rule counts in rv_domestic and
 * rv_abroad.
 */
package com.callavio.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.EnterProductActivityTest;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.order.bean.CardInfoBean;
import com.callavio.card.photoSelector.model.PhotoModel;
import com.callavio.card.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The older add-card screen with its shipping-fee rules by area. */
@RunWith(RobolectricTestRunner.class)
public class AddCardActivityTest {

    /** Taps the header's right button (the screens save on touch down). */
    static void tapSave(Activity a) {
        // The button sits inside the header include, so it is looked up there rather than from the
        // activity root.
        View save = a.findViewById(R.id.header_item).findViewById(R.id.btn_right);
        long t = SystemClock.uptimeMillis();
        // A down then an up with the same timestamp is dispatched as real MotionEvents, because
        // performClick would not reach a save that fires on touch down.
        save.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        save.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Opens the add-card screen from my items ("sell card") once the categories arrived, and picks a category. */
    static AddCardActivity openFromMyItems(Context context) throws Exception {
        // Opening the sell-card screen fetches the categories; the wait holds until both
        // Util.judgeFilterInfoNull checks report false.
        SellCardActivity sell = Robolectric.buildActivity(SellCardActivity.class).setup().get();
        assertTrue(TestRun.until(() -> !Util.judgeFilterInfoNull(context) && !Util.judgeFilterInfoNull2(context)));
        // The add button inside the sticky layout's top view starts AddCardActivity;
        // EnterProductActivityTest.started returns that intent so the form can be built from it.
        sell.findViewById(R.id.id_stickynavlayout_topview).findViewById(R.id.btn_add_card).performClick();
        Intent open = EnterProductActivityTest.started(sell, AddCardActivity.class);
        AddCardActivity add = Robolectric.buildActivity(AddCardActivity.class, open).setup().get();
        // The form starts with one domestic rule, the default; waiting for exactly one row also
        // covers the list being created after setup.
        assertTrue(TestRun.until(() -> add.findViewById(R.id.rv_domestic) != null
                && ((RecyclerView) add.findViewById(R.id.rv_domestic)).getAdapter().getItemCount() == 1));
        add.findViewById(R.id.til_category_overflow).performClick();
        // The category chooser is started for a result and answered here with the first category,
        // as if the user had picked it.
        Intent category = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(category, Activity.RESULT_OK, new Intent().putExtra("selectText", "球星卡")
                .putExtra("selectTagId", "1").putExtra("selectPos1", 0));
        return add;
    }

    /** Adds a domestic fee rule: the areas picked in the province list, then the fee. */
    static AddRegionActivity regionRule(AddCardActivity add, String province) throws Exception {
        // The domestic entry starts AddRegionActivity for a result; its intent is used to build
        // the real screen.
        add.findViewById(R.id.il_domestic).performClick();
        Intent regionIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        AddRegionActivity region = Robolectric.buildActivity(AddRegionActivity.class, regionIntent).setup().get();
        region.findViewById(R.id.ll_diqu).performClick();
        Intent pickIntent = shadowOf(region).getNextStartedActivityForResult().intent;
        // The area row on the region screen starts DistrictActivity, built the same way from its
        // recorded intent.
        DistrictActivity pick = Robolectric.buildActivity(DistrictActivity.class, pickIntent).setup().get();
        RecyclerView provinces = pick.findViewById(R.id.recycle);
        // RecyclerView has no child rows before layout, so the wait needs a frame and exactly four
        // laid-out province rows.
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && provinces.getChildCount() == 4));
        for (int i = 0; i < provinces.getChildCount(); i++) {
            View row = provinces.getChildAt(i);
            // Every row whose name equals the given province is clicked, selecting it; other rows
            // are left as they are.
            if (province.contentEquals(((android.widget.TextView) row.findViewById(R.id.tv_name)).getText())) {
                row.performClick();
            }
        }
        pick.findViewById(R.id.header_item).findViewById(R.id.btn_right).performClick();
        // The picker's save sets its result, and receiveResult delivers that code and data to the
        // region screen's onActivityResult.
        shadowOf(region).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        return region;
    }

    @Test
    public void cardWithAreaFeeIsOnSale() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = TestMember.signIn(context);
        TestRun.online(context);
        AddCardActivity add = openFromMyItems(context);

        // Picks Guangdong as the rule's area; the fee is set on the returned region screen below.
        AddRegionActivity region = regionRule(add, "广东省");
        // Choosing the price option makes et_price the rule's fee; the 12 typed next is looked for
        // in the stored rule later.
        region.findViewById(R.id.rb_price).performClick();
        ((EditText) region.findViewById(R.id.et_price)).setText("12");
        region.findViewById(R.id.header_item).findViewById(R.id.btn_right).performClick();
        // Handing the region screen's result to the form adds the new rule, so rv_domestic goes
        // from the default rule to 2.
        shadowOf(add).receiveResult(new Intent(add, AddRegionActivity.class), shadowOf(region).getResultCode(), shadowOf(region).getResultIntent());
        assertEquals(2, ((RecyclerView) add.findViewById(R.id.rv_domestic)).getAdapter().getItemCount());

        // A listing needs a photo; this picks one generated image through the grid.
        photo(add);

        ((EditText) add.findViewById(R.id.et_title)).setText("Charizard holo");
        ((EditText) add.findViewById(R.id.et_desc)).setText("Near mint");
        ((EditText) add.findViewById(R.id.et_card_price)).setText("88");
        ((EditText) add.findViewById(R.id.et_card_count)).setText("1");
        add.findViewById(R.id.text_is_grade_button).performClick();
        Intent grade = shadowOf(add).getNextStartedActivityForResult().intent;
        // The grading chooser is answered with position 1 and the matching option text, as a
        // user's pick would return.
        shadowOf(add).receiveResult(grade, Activity.RESULT_OK, new Intent().putExtra("selectPos", 1)
                .putExtra("selectText", add.getString(R.string.strings_filter_no1)));
        add.findViewById(R.id.add_card_protocol_check_box).performClick();
        // tapSave sends the touch pair the form saves on.
        tapSave(add);

        // The message is the latest toast, so a refused save shows its reason when the wait fails.
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), TestRun.until(add::isFinishing));
        // On success the form starts the goods detail with the new listing's id, which is used to
        // find the stored listing.
        String id = EnterProductActivityTest.started(add, NormalGoodsDetailActivity.class).getStringExtra("productId");
        Map<String, Object> listing = apistub.State.LISTINGS.stream().filter(l -> String.valueOf(l.get("ID")).equals(id)).findFirst().get();
        assertEquals("Charizard holo", listing.get("Title"));
        assertEquals(me.id, listing.get("SellMemberID"));
        List<?> rules = (List<?>) listing.get("DomesticCustom");
        assertEquals(2, rules.size());
        // The stored rules keep their order, default first and the Guangdong rule second; matching
        // on the rule's string form checks area and fee without naming fields.
        assertTrue(rules.get(1).toString(), rules.get(1).toString().contains("广东省") && rules.get(1).toString().contains("12"));

        // The next card starts with the fee rules of this one.
        AddCardActivity next = Robolectric.buildActivity(AddCardActivity.class, new Intent(context, AddCardActivity.class)
                .putExtra("addCardColumeTypeId", "1").putExtra("addCardSellType", 1)).setup().get();
        // This form gets no cardInfo extra, yet shows two rows: both rules of the listing just
        // saved carry over.
        assertTrue(TestRun.until(() -> next.findViewById(R.id.rv_domestic) != null
                && ((RecyclerView) next.findViewById(R.id.rv_domestic)).getAdapter().getItemCount() == 2));
    }

    /** Editing a card from its detail starts from the card's own fee rules, not from those of the member's last listing. */
    @Test
    public void editingACardKeepsItsFeeRules() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = TestMember.signIn(context);
        TestRun.online(context);
        // Publishes a listing straight into the apistub state and gives it a single domestic rule
        // with fee 12, so its rules differ from what a new card would start with.
        Map<String, Object> listing = apistub.ListingApi.publish(apistub.State.USERS.get(me.id), "Charizard holo", 1, "88.00");
        listing.put("DomesticCustom", List.of(apistub.ApiStub.map("AreaID", "310000、", "AreaName", "上海市、", "Type", 2, "Status", 3, "Price", "12")));
        // The sell-card screen is opened only so both category stores get filled, then finished so
        // it does not linger behind the edit form.
        SellCardActivity sell = Robolectric.buildActivity(SellCardActivity.class).setup().get();
        assertTrue(TestRun.until(() -> !Util.judgeFilterInfoNull(context) && !Util.judgeFilterInfoNull2(context)));
        sell.finish();

        Intent edit = editing(context, me, listing);
        AddCardActivity add = Robolectric.buildActivity(AddCardActivity.class, edit).setup().get();
        // One row means the form shows the listing's own single rule.
        assertTrue(TestRun.until(() -> add.findViewById(R.id.rv_domestic) != null
                && ((RecyclerView) add.findViewById(R.id.rv_domestic)).getAdapter().getItemCount() == 1));
        View rule = TestRun.row(add.findViewById(R.id.rv_domestic), 0);
        // The fee is shown with a ￥ prefix.
        assertEquals("￥12", ((android.widget.TextView) rule.findViewById(R.id.tv_value)).getText().toString());
    }

    /** Editing a card from its detail before any screen kept the categories: the category chooser lists them. */
    @Test
    public void editingWithoutKeptCategoriesListsThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = TestMember.signIn(context);
        TestRun.online(context);
        Map<String, Object> listing = apistub.ListingApi.publish(apistub.State.USERS.get(me.id), "Charizard holo", 1, "88.00");
        // Precondition: no screen has fetched the categories yet, so both stores are empty.
        assertTrue(Util.judgeFilterInfoNull(context) && Util.judgeFilterInfoNull2(context));

        Intent edit = editing(context, me, listing);
        AddCardActivity add = Robolectric.buildActivity(AddCardActivity.class, edit).setup().get();
        // The form fetches the categories itself when none are stored; the wait holds until the
        // second store is filled.
        assertTrue(TestRun.until(() -> add.findViewById(R.id.rv_domestic) != null && !Util.judgeFilterInfoNull2(context)));
        TestRun.touch(add.getWindow().getDecorView(), R.id.til_category_overflow);
        // The chooser started here must be NewFilterListActivity; its recorded intent builds the
        // list screen.
        Intent open = TestRun.startedForResult(add, com.callavio.card.kt.NewFilterListActivity.class);
        Activity list = Robolectric.buildActivity(com.callavio.card.kt.NewFilterListActivity.class, open).setup().get();
        // Lays out the list so its rows exist before the category text is searched for.
        TestRun.laidOut(TestRun.find(list.getWindow().getDecorView(), RecyclerView.class));
        assertTrue(TestRun.withText(list.getWindow().getDecorView(), "集换式卡牌") != null);
    }

    /** The want-to-buy form opened before any screen kept the categories: its category chooser lists them too. */
    @Test
    public void wantToBuyWithoutKeptCategoriesListsThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMember.signIn(context);
        TestRun.online(context);
        // Sell type 3 opens the want-to-buy form; the same value is checked as ByWay on the stored
        // listing in a later test.
        Intent open = new Intent(context, AddAskCardActivity.class).putExtra("addCardColumeTypeId", "1").putExtra("addCardSellType", 3);
        AddAskCardActivity ask = Robolectric.buildActivity(AddAskCardActivity.class, open).setup().get();
        assertTrue(TestRun.until(() -> !Util.judgeFilterInfoNull2(context) && ask.findViewById(R.id.line_layout_conditions) != null));
        TestRun.touch(ask.getWindow().getDecorView(), R.id.til_category_overflow);
        // This form's chooser is FilterListActivity, which receives the category names as a string
        // list extra under filterList.
        assertTrue(TestRun.startedForResult(ask, FilterListActivity.class).getStringArrayListExtra("filterList").contains("集换式卡牌"));
    }

    /** The intent the card's detail opens the edit form with, for a listing of mine. */
    private static Intent editing(Context context, UserInfo me, Map<String, Object> listing) throws Exception {
        // Fetches the listing detail from the server and parses its data object with the app's own
        // Util, giving the same CardInfoBean the detail screen would pass.
        CardInfoBean card = Util.getSingleCardInfo(new org.json.JSONObject(TestMember.post("Commodity/DetailCommodity",
                "CommodityID=" + listing.get("ID") + "&memberid=" + me.id + "&Token=" + me.Token)).getJSONObject("data"));
        // The bean travels as a Parcelable; column and sell type are taken from the card itself.
        return new Intent(context, AddCardActivity.class).putExtra("cardInfo", (android.os.Parcelable) card)
                .putExtra("addCardColumeTypeId", card.Column + "").putExtra("addCardSellType", card.ByWay);
    }

    /** Picks one photo in a screen's photo grid. */
    static void photo(Activity screen) throws Exception {
        // The three permissions are granted up front so the grid's first cell goes on to start the
        // photo picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        ((GridView) screen.findViewById(R.id.receipt_proof_gridview)).performItemClick(null, 0, 0);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picker's result carries only a path, so a real 400 by 560 PNG is written to the
        // cache directory for the form to use.
        File photo = new File(screen.getCacheDir(), "card.png");
        java.nio.file.Files.write(photo.toPath(), apistub.ApiStub.png(400, 560, 0x3355aa));
        ArrayList<PhotoModel> chosen = new ArrayList<>(List.of(new PhotoModel(photo.getPath())));
        // The chosen photos go back as a list of PhotoModel under image_list.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("image_list", chosen));
    }

    /**
     * These fields are TextInputLayouts, so the text goes into each one's inner EditText.
     */
    private static void type(Activity screen, int layout, String text) {
        ((com.google.android.material.textfield.TextInputLayout) screen.findViewById(layout)).getEditText().setText(text);
    }

    /** Fills the want-to-buy form as a user does (a photo, title, description, auto-refuse price 40, the agreement) and saves it. */
    private static void fillAndSave(AddAskCardActivity ask) throws Exception {
        photo(ask);
        type(ask, R.id.til_title, "Wanted: Pikachu promo");
        type(ask, R.id.til_desc, "Any condition");
        // The auto-refuse price 40 is stored as the listing price, formatted as 40.00.
        type(ask, R.id.til_add_card_auto_refuse_price, "40");
        ask.findViewById(R.id.add_card_protocol_check_box).performClick();
        tapSave(ask);
    }

    /** Opens the want-to-buy form as my items' "add request" does (a member with points), with its categories loaded. */
    static AddAskCardActivity openWantToBuy(Context context) throws Exception {
        // The sell-card screen fills both category stores; it is finished only after the form
        // shows its two condition rows.
        SellCardActivity sell = Robolectric.buildActivity(SellCardActivity.class).setup().get();
        assertTrue(TestRun.until(() -> !Util.judgeFilterInfoNull(context) && !Util.judgeFilterInfoNull2(context)));
        Intent open = new Intent(context, AddAskCardActivity.class).putExtra("addCardColumeTypeId", "1").putExtra("addCardSellType", 3);
        AddAskCardActivity ask = Robolectric.buildActivity(AddAskCardActivity.class, open).setup().get();
        assertTrue(TestRun.until(() -> ask.findViewById(R.id.line_layout_conditions) != null
                && ((android.view.ViewGroup) ask.findViewById(R.id.line_layout_conditions)).getChildCount() == 2));
        sell.finish();
        return ask;
    }

    @Test
    public void wantToBuyIsPostedWithShippingAddress() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = TestMember.signIn(context);
        TestRun.online(context);
        // Stores a default address on the server before the form opens, so the form can load it
        // into the buyer fields.
        TestMember.post("Address/Update", "Token=" + me.Token + "&Consignee=Li Lei&Mobile=13912345678&Provice=上海&City=上海市"
                + "&Address=Road 1&IsDefault=true");
        AddAskCardActivity ask = openWantToBuy(context);
        // Waits until the loaded consignee appears in the buyer-name field, so saving does not run
        // ahead of the address.
        assertTrue(TestRun.until(() -> "Li Lei".contentEquals(((android.widget.TextView) ask.findViewById(R.id.ask_card_info_address_buyer_name)).getText())));
        fillAndSave(ask);

        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), TestRun.until(ask::isFinishing));
        String id = EnterProductActivityTest.started(ask, NormalGoodsDetailActivity.class).getStringExtra("productId");
        Map<String, Object> wanted = apistub.State.LISTINGS.stream().filter(l -> String.valueOf(l.get("ID")).equals(id)).findFirst().get();
        assertEquals("Wanted: Pikachu promo", wanted.get("Title"));
        // ByWay 3 marks the listing as a want-to-buy.
        assertEquals(3, wanted.get("ByWay"));
        assertEquals("40.00", wanted.get("Price"));
    }

    @Test
    public void wantToBuyWithoutAddressOrPointsIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMember.signIn(context);
        TestRun.online(context);
        // The count before, to show that no listing is added by the refused save.
        int before = apistub.State.LISTINGS.size();
        SellCardActivity sell = Robolectric.buildActivity(SellCardActivity.class).setup().get();
        // With no points, the want-to-buy add button on the sell-card screen shows the recharge
        // toast instead of opening the form.
        sell.findViewById(R.id.id_stickynavlayout_topview_ask_card).findViewById(R.id.btn_add_card).performClick();
        assertEquals(context.getString(R.string.strings_empty_point_count_recharge), ShadowToast.getTextOfLatestToast());

        // Opened directly, the form still refuses to save when no address is stored.
        AddAskCardActivity ask = openWantToBuy(context);
        fillAndSave(ask);
        assertEquals(context.getString(R.string.strings_pl_input_receive_address), ShadowToast.getTextOfLatestToast());
        assertEquals(before, apistub.State.LISTINGS.size());
    }

    @Test
    public void feeRuleNeedsAreaAndPriceAndOnlyFirstRuleIsDefault() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMember.signIn(context);
        TestRun.online(context);
        AddCardActivity add = openFromMyItems(context);
        // Position 1 opens the region screen as for a new rule, with no area picked.
        AddRegionActivity region = Robolectric.buildActivity(AddRegionActivity.class,
                new Intent(add, AddRegionActivity.class).putExtra("POSITION", 1)).setup().get();
        region.findViewById(R.id.header_item).findViewById(R.id.btn_right).performClick();
        // Saving with no area is refused by a toast.
        assertEquals(context.getString(R.string.strings_pl_choose_at_least_one_area), ShadowToast.getTextOfLatestToast());

        region = regionRule(add, "上海市");
        region.findViewById(R.id.rb_price).performClick();
        // An area and the price option but no amount: refused, and the screen stays open.
        region.findViewById(R.id.header_item).findViewById(R.id.btn_right).performClick();
        assertEquals(context.getString(R.string.strings_pl_input_price), ShadowToast.getTextOfLatestToast());
        assertTrue(!region.isFinishing());

        RecyclerView rules = add.findViewById(R.id.rv_domestic);
        // A frame lets rv_domestic lay out so row 0, the default rule, exists to be clicked.
        EnterProductActivityTest.frame();
        rules.getChildAt(0).performClick();
        Intent editDefault = shadowOf(add).getNextStartedActivityForResult().intent;
        AddRegionActivity first = Robolectric.buildActivity(AddRegionActivity.class, editDefault).setup().get();
        // The default rule cannot be deleted, so its delete control is hidden.
        assertEquals(View.GONE, first.findViewById(R.id.tv_delete).getVisibility());
        first.findViewById(R.id.ll_diqu).performClick();
        // Its area cannot be changed either; tapping the area row only shows a toast.
        assertEquals(context.getString(R.string.strings_can_not_alert), ShadowToast.getTextOfLatestToast());
    }

    /** The category list the add card opens shows its title, and a finger on its Back closes it. */
    @Test
    public void categoryListShowsItsTitleAndBackClosesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMember.signIn(context);
        TestRun.online(context);
        AddCardActivity add = openFromMyItems(context);
        TestRun.touch(add.getWindow().getDecorView(), R.id.til_category_overflow);
        Intent open = TestRun.startedForResult(add, com.callavio.card.kt.NewFilterListActivity.class);
        Activity list = Robolectric.buildActivity(com.callavio.card.kt.NewFilterListActivity.class, open).setup().get();
        android.widget.TextView title = list.findViewById(R.id.enName);
        // isShown needs the title and all its parents visible, not only the title view.
        assertTrue(title.isShown() && title.getText().toString().equals(context.getString(R.string.strings_filter_category)));
        // A touch, not performClick, on the back control finishes the list.
        TestRun.touch(list.getWindow().getDecorView(), R.id.search_image_back);
        assertTrue(TestRun.until(list::isFinishing));
    }

    @Test
    public void abroadRuleNamesCountries() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMember.signIn(context);
        TestRun.online(context);
        AddCardActivity add = openFromMyItems(context);
        // The abroad entry starts the same region screen, which this time picks from a country
        // list.
        add.findViewById(R.id.il_abroad).performClick();
        Intent regionIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        AddRegionActivity region = Robolectric.buildActivity(AddRegionActivity.class, regionIntent).setup().get();
        region.findViewById(R.id.ll_diqu).performClick();
        Intent pickIntent = shadowOf(region).getNextStartedActivityForResult().intent;
        AreaForeignDeliverActivity pick = Robolectric.buildActivity(AreaForeignDeliverActivity.class, pickIntent).setup().get();
        RecyclerView countries = pick.findViewById(R.id.main_recycler);
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && countries.getChildCount() > 1));
        // Row 0 is the letter header, so row 1 is the first country, checked by name below.
        countries.getChildAt(1).performClick(); // the first country under "A"
        pick.findViewById(R.id.header_item).findViewById(R.id.btn_right).performClick();
        shadowOf(region).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // Each chosen name is followed by 、 in the area text.
        assertEquals("澳大利亚、", ((android.widget.TextView) region.findViewById(R.id.tv_diqu)).getText().toString());

        region.findViewById(R.id.rb_price).performClick();
        ((EditText) region.findViewById(R.id.et_price)).setText("80");
        region.findViewById(R.id.header_item).findViewById(R.id.btn_right).performClick();
        shadowOf(add).receiveResult(regionIntent, shadowOf(region).getResultCode(), shadowOf(region).getResultIntent());
        // rv_abroad also starts with one rule, so adding this one makes 2.
        assertEquals(2, ((RecyclerView) add.findViewById(R.id.rv_abroad)).getAdapter().getItemCount());
    }
}
