/*
 * Drives the listing form EnterProductActivity as a seller would, starting from ReleaseActivity's
 * sell entry. Each sub-screen (item information, description, sale information, validity, photo,
 * freight, categories, team) is built from the intent the form recorded, filled in and confirmed.
 * Its result is then handed back with receiveResult, innermost screen first. filledListing chains
 * these steps into a form that can be published. Tests then push it and look the listing up
 * through the search API, apistub.ListingApi, the detail endpoint or the detail page, or they
 * check that a bad entry leaves the screen open with a toast or dialog.
 */
package com.callavio.card.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.FilterListActivity;
import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.kt.ui.base.weight.BaseView;
import com.callavio.card.kt.ui.release.SaleInformationActivity;
import com.callavio.card.kt.ui.release.TeamNameActivity;
import com.callavio.card.main.ReleaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Create a listing from the publish tab (information, description, sale, photo); it is then on sale (home feed, search). */
@RunWith(RobolectricTestRunner.class)
public class EnterProductActivityTest {

    /** A device on a validated network (what the app checks before some requests). */
    public static void online() {
        TestRun.online(RuntimeEnvironment.getApplication());
    }

    /** Opens the screen the way the publish tab's "sell" entry does (the tab shows it to a seller whose guarantee is paid), and waits for the categories. */
    static EnterProductActivity openFromPublishTab() throws Exception {
        // HttpUrl.USERID keys the signed-in seller in apistub.State; its registration status and a
        // 500 guarantee are set before ReleaseActivity is built, so the tab offers the sell entry.
        apistub.State.User seller = apistub.State.USERS.get(com.callavio.card.util.HttpUrl.USERID);
        seller.regStatus = "4";
        apistub.ListingApi.guarantee(seller, "500");
        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        // The sell entry may not be among the tab's views at first, so it is waited for before the
        // click.
        assertTrue(TestRun.until(() -> release.findViewById(R.id.ll_start) != null));
        release.findViewById(R.id.ll_start).performClick();
        Intent next = shadowOf(release).getNextStartedActivity();
        // Fails here if the tab sent the seller anywhere else.
        assertEquals(EnterProductActivity.class.getName(), next.getComponent().getClassName());
        EnterProductActivity enter = Robolectric.buildActivity(EnterProductActivity.class, next).setup().get();
        TextView category = enter.findViewById(R.id.tvCardName);
        // Basketball is the category name the form shows once its categories have loaded; tests
        // start from that state.
        assertTrue(TestRun.until(() -> category.getText().toString().contains("Basketball")));
        return enter;
    }

    /** The last screen the activity started of the given class (skipping others, e.g. the system's). */
    public static Intent started(Activity from, Class<?> type) {
        Intent found = null;
        // Drains the whole queue and keeps the last match, skipping intents with no component; the
        // queue is left empty, so a later call sees only newer starts.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                found = i;
            }
        }
        // The failure message names the class that was not started.
        assertNotNull(type.getName() + " started", found);
        return found;
    }

    /** Lets a frame pass (layout of lists after their data changed). */
    public static boolean frame() {
        // Advances the main looper by 20 ms and runs whatever falls due; it returns true so it can
        // open an && chain inside TestRun.until and run on every check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        return true;
    }

    /** Item information: the category's properties (year and name), filled in on their screen and handed back. */
    static void itemInformation(EnterProductActivity enter, String name) {
        // llADD is the Add row of an empty form; it opens ProductInformationActivity for result.
        enter.findViewById(R.id.llADD).performClick();
        Intent infoIntent = shadowOf(enter).getNextStartedActivityForResult().intent;
        ProductInformationActivity info = Robolectric.buildActivity(ProductInformationActivity.class, infoIntent).setup().get();
        ViewGroup fields = info.findViewById(R.id.ll_content);
        // The category has six properties; field 0 takes the year and field 1 the name, and the
        // rest are left as they are.
        assertEquals(6, fields.getChildCount());
        ((EditText) fields.getChildAt(0).findViewById(R.id.edContent)).setText("2023");
        ((EditText) fields.getChildAt(1).findViewById(R.id.edContent)).setText(name);
        // btn_right confirms, and the screen must finish before its result is handed back.
        info.findViewById(R.id.btn_right).performClick();
        assertTrue(info.isFinishing());
        shadowOf(enter).receiveResult(infoIntent, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        // The form's title joins year and name with a space: "2023" and "Rookie Star" give "2023
        // Rookie Star", the text the search test looks for.
        assertEquals("2023 " + name, ((TextView) enter.findViewById(R.id.tvShopTitle)).getText().toString());
    }

    /** Fills a listing from the publish tab the way a user does: item information, sale information, one photo. */
    public static EnterProductActivity filledListing(String name) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EnterProductActivity enter = openFromPublishTab();

        // Item information: the category's properties.
        itemInformation(enter, name);

        // Description, on its own screen, confirmed with the header's button.
        enter.findViewById(R.id.llADDDescription).performClick();
        // Each sub-screen's for-result intent is taken right after its row's click, since the
        // shadow hands the intents out in the order they were started.
        Intent describeIntent = shadowOf(enter).getNextStartedActivityForResult().intent;
        AddProductDescriptionActivity describe = Robolectric.buildActivity(AddProductDescriptionActivity.class, describeIntent).setup().get();
        ((EditText) describe.findViewById(R.id.edContentPots)).setText("Sharp corners");
        // The description is confirmed with the header's btn_right, not with a button in the page
        // body.
        describe.findViewById(R.id.header_item).findViewById(R.id.btn_right).performClick();
        shadowOf(enter).receiveResult(describeIntent, shadowOf(describe).getResultCode(), shadowOf(describe).getResultIntent());
        assertEquals("Sharp corners", ((TextView) enter.findViewById(R.id.tvDescription)).getText().toString());

        // Sale information: fixed price 88, valid 7 days, published now.
        enter.findViewById(R.id.llSaleInfo).performClick();
        Intent saleIntent = shadowOf(enter).getNextStartedActivityForResult().intent;
        SaleInformationActivity sale = Robolectric.buildActivity(SaleInformationActivity.class, saleIntent).setup().get();
        // llPrice picks the fixed-price kind before the price field is typed into.
        sale.findViewById(R.id.llPrice).performClick();
        ((EditText) sale.findViewById(R.id.tvPrice)).setText("88");
        sale.findViewById(R.id.constraint).performClick();
        // constraint opens the validity picker, a FilterListActivity, for result from the sale
        // screen rather than from the form.
        Intent validityIntent = shadowOf(sale).getNextStartedActivityForResult().intent;
        assertEquals(FilterListActivity.class.getName(), validityIntent.getComponent().getClassName());
        FilterListActivity validity = Robolectric.buildActivity(FilterListActivity.class, validityIntent).setup().get();
        TestRun.touch(validity.getWindow().getDecorView(), R.id.text_item_title); // a finger on the first row's words
        // A frame passes on each check so the touch's handling runs and the picker can finish.
        assertTrue(TestRun.until(() -> frame() && validity.isFinishing()));
        // Nested results are delivered innermost first: validity goes back to the sale screen, the
        // sale screen is confirmed, and only then does its result go to the form.
        shadowOf(sale).receiveResult(validityIntent, shadowOf(validity).getResultCode(), shadowOf(validity).getResultIntent());
        sale.findViewById(R.id.btn_right).performClick();
        assertTrue(sale.isFinishing());
        shadowOf(enter).receiveResult(saleIntent, shadowOf(sale).getResultCode(), shadowOf(sale).getResultIntent());
        // The form shows the price with a currency sign and two decimals, so 88 typed gives
        // "￥88.00".
        assertEquals("￥88.00", ((TextView) enter.findViewById(R.id.tvPrice)).getText().toString());

        // Photos.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView images = enter.findViewById(R.id.imageRecycler);
        // The image list needs a laid-out first child, the photo slot, before it can be tapped.
        assertTrue(TestRun.until(() -> frame() && images.getChildCount() > 0));
        images.getChildAt(0).findViewById(R.id.fiv).performClick();
        Intent rateIntent = shadowOf(enter).getNextStartedActivityForResult().intent;
        // The photo slot opens EnterProductRateActivity, which in turn starts the photo picker.
        assertEquals(EnterProductRateActivity.class.getName(), rateIntent.getComponent().getClassName());
        EnterProductRateActivity rate = Robolectric.buildActivity(EnterProductRateActivity.class, rateIntent).setup().get();
        rate.findViewById(R.id.tv_select_photo).performClick();
        Intent pick = shadowOf(rate).getNextStartedActivityForResult().intent;
        // The file name and the image written to it both derive from the name's hash, so each name
        // maps to its own file.
        java.io.File photo = new java.io.File(context.getCacheDir(), "card-" + Math.abs(name.hashCode()) + ".png");
        // The & 0xffffff mask keeps the low 24 bits of the hash, a value from 0 to 16777215; a
        // hash of -1 gives 0xffffff.
        java.nio.file.Files.write(photo.toPath(), apistub.ApiStub.png(300, 420, name.hashCode() & 0xffffff));
        // The picker's result is handed back as RESULT_OK, with the file's Uri as data.
        shadowOf(rate).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        rate.findViewById(R.id.text_right).performClick();
        // No certificate was recognised: the screen asks, and the user keeps the photo.
        assertTrue(TestRun.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn) != null));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(rate.isFinishing());
        shadowOf(enter).receiveResult(rateIntent, shadowOf(rate).getResultCode(), shadowOf(rate).getResultIntent());
        // The form's image adapter must hold one item whose compress path is already an https URL
        // on the image host, so the photo is uploaded before the caller publishes.
        assertTrue(TestRun.until(() -> frame() && enter.imageManager.apt.getData().size() == 1
                && enter.imageManager.apt.getData().get(0).getCompressPath().startsWith("https://images.market.example/")));
        // Agree to the rules.
        ((android.widget.CheckBox) enter.findViewById(R.id.ck_pop_selector)).setChecked(true);
        // Returned filled in but unpublished; each caller decides whether and how to push it.
        return enter;
    }

    @Test
    public void publishedListingIsFoundInSearch() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        online();
        EnterProductActivity enter = filledListing("Rookie Star");
        // tvPush publishes; the form finishes and starts NormalGoodsDetailActivity with the new
        // listing's productId.
        enter.findViewById(R.id.tvPush).performClick();
        assertTrue(TestRun.until(enter::isFinishing));
        Intent detail = started(enter, NormalGoodsDetailActivity.class);
        String id = detail.getStringExtra("productId");
        // The search goes to the API directly with "Rookie" as the key; the reply must hold the
        // listing's numeric ID (for example "ID":12 for id 12) and the title built from year and
        // name.
        String found = TestMember.post("NewCommodity/SearchCommodity", "searchKey=Rookie&pageIndex=1&pageSize=10");
        assertTrue(found, found.contains("\"ID\":" + id) && found.contains("2023 Rookie Star"));
    }

    /** The sale information's automatic answers: an offer at or above the auto-accept price is accepted, one at or below the auto-reject price refused. */
    @Test
    public void offersAreAnsweredAsTheSaleInformationSets() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int seller = TestMember.signIn(context).id;
        online();
        EnterProductActivity enter = filledListing("Rookie Star");
        View saleInfo = enter.findViewById(R.id.llSaleInfo); // back to the sale information (the row takes a tap a second)
        Intent[] opened = new Intent[1];
        // Each pass taps the row and drains every for-result start, keeping the latest one for
        // SaleInformationActivity; the loop ends once one has been found.
        assertTrue(TestRun.until(() -> {
            saleInfo.performClick();
            for (org.robolectric.shadows.ShadowActivity.IntentForResult i; (i = shadowOf(enter).getNextStartedActivityForResult()) != null; ) {
                // String.valueOf(null) is "null", so an intent with no component never matches the
                // class name.
                opened[0] = SaleInformationActivity.class.getName().equals(String.valueOf(i.intent.getComponent() == null ? null
                        : i.intent.getComponent().getClassName())) ? i.intent : opened[0];
            }
            return opened[0] != null;
        }));
        Intent saleIntent = opened[0];
        SaleInformationActivity sale = Robolectric.buildActivity(SaleInformationActivity.class, saleIntent).setup().get();
        // Bargaining is switched on first, then auto-accept at 80 and auto-reject at 50, each box
        // ticked before its price is typed.
        sale.findViewById(R.id.myBargainingSwitch).performClick();
        sale.findViewById(R.id.cb_accept).performClick();
        ((EditText) sale.findViewById(R.id.ed_put_Accept)).setText("80");
        sale.findViewById(R.id.cb_refuse).performClick();
        ((EditText) sale.findViewById(R.id.ed_put_Refuse)).setText("50");
        sale.findViewById(R.id.btn_right).performClick();
        // The changed sale information goes back to the form before the push, so the listing is
        // published with the automatic answers.
        shadowOf(enter).receiveResult(saleIntent, shadowOf(sale).getResultCode(), shadowOf(sale).getResultIntent());
        enter.findViewById(R.id.tvPush).performClick();
        assertTrue(TestRun.until(enter::isFinishing));
        String id = started(enter, NormalGoodsDetailActivity.class).getStringExtra("productId");

        // The seller's offer history for the new listing, opened with its productId and the seller
        // as createUserId, shows both automatic prices.
        com.callavio.card.goods.bid.SellerBidHistoryActivity offers = Robolectric.buildActivity(com.callavio.card.goods.bid.SellerBidHistoryActivity.class,
                new Intent(context, com.callavio.card.goods.bid.SellerBidHistoryActivity.class).putExtra("productId", id).putExtra("createUserId", seller)).setup().get();
        TextView accept = offers.findViewById(R.id.tv_automatic_accept_price);
        // Prices are shown with two decimals, so the 80 typed reads as ending in "80.00".
        assertTrue(TestRun.until(() -> accept.getText().toString().endsWith("80.00")));
        assertTrue(((TextView) offers.findViewById(R.id.tv_automatic_fause_price)).getText().toString().endsWith("50.00"));
        TestRun.closed(offers);
        // Two users from Market.elsewhere each post one offer, exactly at the accept price and
        // exactly at the reject price, which tests that both bounds are inclusive.
        apistub.State.User high = Market.elsewhere();
        apistub.State.User low = Market.elsewhere();
        Market.post(high, "Bargain/Add", "CommodityID=" + id + "&Price=80&BargainType=1&Remark=");
        Market.post(low, "Bargain/Add", "CommodityID=" + id + "&Price=50&BargainType=1&Remark=");
        // Each user's first offer on the listing has its Status set at once: 1 for the offer at
        // 80, 2 for the one at 50.
        assertEquals(1, apistub.ListingApi.offers(id, high.id).get(0).get("Status"));
        assertEquals(2, apistub.ListingApi.offers(id, low.id).get(0).get("Status"));
    }

    /** The sale information refuses an auto-reject price at or above the auto-accept price, and says so. */
    @Test
    public void autoRejectAboveAutoAcceptIsRefused() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        EnterProductActivity enter = openFromPublishTab();
        enter.findViewById(R.id.llSaleInfo).performClick();
        // The sale screen is opened straight after the click, with no item information filled in,
        // since only its own check is under test.
        SaleInformationActivity sale = Robolectric.buildActivity(SaleInformationActivity.class,
                shadowOf(enter).getNextStartedActivityForResult().intent).setup().get();
        sale.findViewById(R.id.llPrice).performClick();
        ((EditText) sale.findViewById(R.id.tvPrice)).setText("400");
        sale.findViewById(R.id.myBargainingSwitch).performClick();
        sale.findViewById(R.id.cb_accept).performClick();
        ((EditText) sale.findViewById(R.id.ed_put_Accept)).setText("350");
        sale.findViewById(R.id.cb_refuse).performClick();
        ((EditText) sale.findViewById(R.id.ed_put_Refuse)).setText("380");
        // With price 400, accept 350 and reject 380, the reject price lies above the accept price,
        // so the toast shows and the screen does not finish.
        sale.findViewById(R.id.btn_right).performClick();
        assertEquals("The auto-reject price must be below the auto-accept price", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!sale.isFinishing());
    }

    /** An auction's guarantee that is no number (a lone point typed) is asked for again, not taken. */
    @Test
    public void guaranteeThatIsNoNumberIsAskedForAgain() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        EnterProductActivity enter = openFromPublishTab();
        enter.findViewById(R.id.llSaleInfo).performClick();
        SaleInformationActivity sale = Robolectric.buildActivity(SaleInformationActivity.class,
                shadowOf(enter).getNextStartedActivityForResult().intent).setup().get();
        // mySwitch turns on the auction, which asks for a guarantee in ed_put_chp; a lone "."
        // typed there is text but no number, and the screen must answer with the toast compared
        // below rather than finish.
        sale.findViewById(R.id.mySwitch).performClick();
        ((EditText) sale.findViewById(R.id.ed_put_chp)).setText(".");
        sale.findViewById(R.id.btn_right).performClick();
        assertEquals("请输入担保金", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!sale.isFinishing());
    }

    /** In Chinese the sale information's two kinds of sale read in Chinese. */
    @Test
    public void saleKindsReadInTheMembersLanguage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMember.signIn(context);
        EnterProductActivity enter = openFromPublishTab();
        enter.findViewById(R.id.llSaleInfo).performClick();
        // The language is set after the row's click but before SaleInformationActivity is built,
        // so the screen reads it as it is created.
        com.callavio.card.util.Util.keepSelectLagInfo(context, "zh");
        SaleInformationActivity sale = Robolectric.buildActivity(SaleInformationActivity.class,
                shadowOf(enter).getNextStartedActivityForResult().intent).setup().get();
        // The radioAuction and radioPrice labels are compared against the Chinese texts literally.
        assertEquals("拍卖", ((TextView) sale.findViewById(R.id.radioAuction)).getText().toString());
        assertEquals("一口价", ((TextView) sale.findViewById(R.id.radioPrice)).getText().toString());
    }

    @Test
    public void descriptionAndFreightRulesAreSetFromTheListing() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        EnterProductActivity enter = openFromPublishTab();
        enter.findViewById(R.id.llADDDescription).performClick();
        Intent describe = shadowOf(enter).getNextStartedActivityForResult().intent;
        AddProductDescriptionActivity text = Robolectric.buildActivity(AddProductDescriptionActivity.class, describe).setup().get();
        ((EditText) text.findViewById(R.id.edContentPots)).setText("Sharp corners, centred");
        text.findViewById(R.id.header_item).findViewById(R.id.btn_right).performClick();
        assertTrue(text.isFinishing());
        shadowOf(enter).receiveResult(describe, shadowOf(text).getResultCode(), shadowOf(text).getResultIntent());
        assertEquals("Sharp corners, centred", ((TextView) enter.findViewById(R.id.tvDescription)).getText().toString());

        // llDomestic opens DomesticFreightActivity, whose first rule row covers the whole country.
        enter.findViewById(R.id.llDomestic).performClick();
        com.callavio.card.kt.ui.release.DomesticFreightActivity freight = Robolectric.buildActivity(
                com.callavio.card.kt.ui.release.DomesticFreightActivity.class, shadowOf(enter).getNextStartedActivityForResult().intent).setup().get();
        View rule = TestRun.row(freight.findViewById(R.id.recyclerDomestic), 0);
        // The label is compared with the app's own string, so the check follows the resources
        // rather than a fixed text.
        assertEquals(freight.getString(R.string.string_all_National), ((TextView) rule.findViewById(R.id.tvRegion)).getText().toString());
    }

    /** The item information with its fields empty asks for them; its Confirm closes the question, leaving the screen to be filled. */
    @Test
    public void emptyItemInformationIsAskedFor() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        EnterProductActivity enter = openFromPublishTab();
        enter.findViewById(R.id.llADD).performClick();
        // Built with nothing filled in; btn_right on it must ask for the fields rather than
        // finish.
        ProductInformationActivity info = Robolectric.buildActivity(ProductInformationActivity.class,
                shadowOf(enter).getNextStartedActivityForResult().intent).setup().get();
        info.findViewById(R.id.btn_right).performClick();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // ShoppingCartActivityTest.confirm presses the dialog's confirm; the dialog closes and the
        // info screen stays open to be filled.
        com.callavio.card.office.ShoppingCartActivityTest.confirm(ask);
        assertTrue(!ask.isShowing() && !info.isFinishing());
    }

    /** On a new form a touch on the category opens the categories; with the item information filled in, it warns that changing
     * it clears them, and Confirm opens the categories. */
    @Test
    public void changingTheCategoryAfterTheItemInformationWarnsFirst() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        EnterProductActivity enter = openFromPublishTab();
        // The category row llCardType is touched as a finger would touch it, and the frame lets
        // the touch's handling run.
        TestRun.touch(enter.getWindow().getDecorView(), R.id.llCardType);
        frame();
        // On the new form the touch starts the category screen directly; started also empties the
        // queue for the check below.
        started(enter, SelectItemCategoryActivity.class);
        itemInformation(enter, "Rookie Star");
        Thread.sleep(1100);
        TestRun.touch(enter.getWindow().getDecorView(), R.id.llCardType);
        frame();
        android.app.Dialog warning = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The warning's text view comes from com.customer.R and must show the app's
        // after-changing-the-category string.
        assertEquals(enter.getString(R.string.strings_After_changing_the_category),
                ((TextView) warning.findViewById(com.customer.R.id.tv_tips)).getText().toString());
        com.callavio.card.office.ShoppingCartActivityTest.confirm(warning);
        // After Confirm, the category screen is started.
        started(enter, SelectItemCategoryActivity.class);
    }

    /** A category picked on the first tab, the second tab looked at and the first tab taken again: the category handed back is the one shown. */
    @Test
    public void theCategoryShownAfterSwitchingTabsIsTheOneHandedBack() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        apistub.State.USERS.get(com.callavio.card.util.HttpUrl.USERID).extra.put("IsSurrounding", 1); // may sell collectibles
        EnterProductActivity enter = openFromPublishTab();
        TestRun.touch(enter.getWindow().getDecorView(), R.id.llCardType);
        frame();
        SelectItemCategoryActivity pick = Robolectric.buildActivity(SelectItemCategoryActivity.class, started(enter, SelectItemCategoryActivity.class)).setup().get();
        RecyclerView left = pick.findViewById(R.id.recyclerLeft);
        ViewGroup lists = (ViewGroup) left.getParent();
        RecyclerView right = (RecyclerView) lists.getChildAt(lists.indexOfChild(left) + 1); // (each left row holds views of the lists' ids)
        // Waits for three left rows and for the screen to know the seller may sell collectibles,
        // which the IsSurrounding extra set above allows.
        assertTrue(TestRun.until(() -> frame() && left.getAdapter() != null && left.getAdapter().getItemCount() == 3 && pick.isSurroundingUser()));
        TestRun.row(left, 1).performClick(); // TCG
        // Switching to radioCollin and back to radioAuction is the tab change under test; the
        // right list's first row after it is what the screen shows.
        pick.findViewById(R.id.radioCollin).performClick();
        pick.findViewById(R.id.radioAuction).performClick();
        frame();
        String shown = ((TextView) TestRun.row(right, 0).findViewById(R.id.tvTitle)).getText().toString();
        pick.findViewById(R.id.header_item).findViewById(R.id.btn_right).performClick();
        assertTrue(pick.isFinishing());
        com.callavio.card.kt.bean.release.IntentSelectBean chosen = (com.callavio.card.kt.bean.release.IntentSelectBean)
                shadowOf(pick).getResultIntent().getSerializableExtra("intentSelectBean");
        // The bean's English child name must equal the title that was shown, so the tab switch has
        // not left an older pick in the result.
        assertEquals(shown, chosen.getEnChildName());
    }

    /**
     * Shipping by region: Domestic shipping's footer row adds a rule; its Ships to lists China's provinces; two picked, their
     * freight set; the nationwide rule edited to 9.00; the listing is published with both rules, and its detail lists them.
     */
    @Test
    public void freightOfPickedProvincesIsPublished() throws Exception {
        int seller = TestMember.signIn(RuntimeEnvironment.getApplication()).id;
        online();
        EnterProductActivity enter = filledListing("Coast Rookie");
        enter.findViewById(R.id.llDomestic).performClick();
        Intent domesticIntent = shadowOf(enter).getNextStartedActivityForResult().intent;
        com.callavio.card.kt.ui.release.DomesticFreightActivity domestic = Robolectric.buildActivity(
                com.callavio.card.kt.ui.release.DomesticFreightActivity.class, domesticIntent).setup().get();
        RecyclerView rules = domestic.findViewById(R.id.recyclerDomestic);
        // Two rows: row 0 is the nationwide rule and row 1 the footer that adds a rule.
        assertTrue(TestRun.until(() -> frame() && rules.getChildCount() == 2));
        // Touches the footer's text for a specified region, found by its string; the lookup fails
        // if the text is absent.
        TestRun.touch(domestic.getWindow().getDecorView(), shown(rules.getChildAt(1), domestic.getString(R.string.strings_shop_specified)));
        // TestRun.startedForResult gives the for-result intent of that class.
        Intent designatedIntent = TestRun.startedForResult(domestic, com.callavio.card.kt.ui.release.FreightDesignatedActivity.class);
        com.callavio.card.kt.ui.release.FreightDesignatedActivity designated = Robolectric.buildActivity(
                com.callavio.card.kt.ui.release.FreightDesignatedActivity.class, designatedIntent).setup().get();
        View designatedRoot = designated.getWindow().getDecorView();
        TestRun.touch(designatedRoot, R.id.constraintAddress); // Ships to
        Intent regionIntent = TestRun.startedForResult(designated, com.callavio.card.kt.ui.release.RegionActivity.class);
        com.callavio.card.kt.ui.release.RegionActivity region = Robolectric.buildActivity(
                com.callavio.card.kt.ui.release.RegionActivity.class, regionIntent).setup().get();
        RecyclerView provinces = region.findViewById(R.id.recycler_region);
        // More than two province rows must be laid out before any of them is looked up by text.
        assertTrue(TestRun.until(() -> frame() && provinces.getChildCount() > 2));
        View regionRoot = region.getWindow().getDecorView();
        TestRun.touch(regionRoot, shown(provinces, "河北省"));
        // Scrolls to position 14 so the second province's row is laid out and can be found by its
        // text.
        provinces.scrollToPosition(14);
        frame();
        TestRun.touch(regionRoot, shown(provinces, "山东省"));
        frame();
        TestRun.touch(regionRoot, region.findViewById(R.id.header_item).findViewById(R.id.btn_right));
        assertTrue(TestRun.until(() -> frame() && region.isFinishing()));
        shadowOf(designated).receiveResult(regionIntent, shadowOf(region).getResultCode(), shadowOf(region).getResultIntent());
        // The picked provinces are shown joined with "、".
        assertEquals("河北省、山东省", ((TextView) designated.findViewById(R.id.tvValidity)).getText().toString());
        // rbBuyers is chosen before the freight amount is typed.
        TestRun.touch(designatedRoot, R.id.rbBuyers);
        frame();
        ((EditText) designated.findViewById(R.id.ed_put_chp)).setText("15.50");
        TestRun.touch(designatedRoot, designated.findViewById(R.id.header_item).findViewById(R.id.btn_right));
        assertTrue(TestRun.until(() -> frame() && designated.isFinishing()));
        // The designated rule goes back to the domestic screen before its nationwide row is
        // edited.
        shadowOf(domestic).receiveResult(designatedIntent, shadowOf(designated).getResultCode(), shadowOf(designated).getResultIntent());
        frame();
        // Row 0's tvEdit reopens the nationwide rule in the same FreightDesignatedActivity.
        TestRun.touch(domestic.getWindow().getDecorView(), rules.getChildAt(0).findViewById(R.id.tvEdit));
        Intent nationwideIntent = TestRun.startedForResult(domestic, com.callavio.card.kt.ui.release.FreightDesignatedActivity.class);
        com.callavio.card.kt.ui.release.FreightDesignatedActivity nationwide = Robolectric.buildActivity(
                com.callavio.card.kt.ui.release.FreightDesignatedActivity.class, nationwideIntent).setup().get();
        ((EditText) nationwide.findViewById(R.id.ed_put_chp)).setText("9.00");
        TestRun.touch(nationwide.getWindow().getDecorView(), nationwide.findViewById(R.id.header_item).findViewById(R.id.btn_right));
        assertTrue(TestRun.until(() -> frame() && nationwide.isFinishing()));
        shadowOf(domestic).receiveResult(nationwideIntent, shadowOf(nationwide).getResultCode(), shadowOf(nationwide).getResultIntent());
        TestRun.touch(domestic.getWindow().getDecorView(), domestic.findViewById(R.id.header_item).findViewById(R.id.btn_right));
        assertTrue(TestRun.until(() -> frame() && domestic.isFinishing()));
        // With both rules set, the domestic result reaches the form only after the domestic screen
        // has finished.
        shadowOf(enter).receiveResult(domesticIntent, shadowOf(domestic).getResultCode(), shadowOf(domestic).getResultIntent());
        enter.findViewById(R.id.tvPush).performClick();
        assertTrue(TestRun.until(enter::isFinishing));
        Intent detailIntent = started(enter, NormalGoodsDetailActivity.class);
        String id = detailIntent.getStringExtra("productId");
        // The published listing is read back from GetNewCommodityById as the seller; its data
        // holds CommunityPostages.
        com.google.gson.JsonArray postages = com.google.gson.JsonParser.parseString(TestMember.post("NewCommodity/GetNewCommodityById",
                "id=" + id + "&memberid=" + seller)).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("CommunityPostages");
        // Entry 1 is the rule for the picked provinces; entry 0 stays the nationwide one.
        com.google.gson.JsonObject rule = postages.get(1).getAsJsonObject();
        // AreaID joins the provinces' ids with the same "、" as AreaName, in the same order.
        assertEquals("130000、370000", rule.get("AreaID").getAsString());
        assertEquals("河北省、山东省", rule.get("AreaName").getAsString());
        assertEquals("15.50", rule.get("Price").getAsString());
        assertEquals(3, rule.get("Status").getAsInt());

        // The detail's postage, tapped, lists both rules.
        NormalGoodsDetailActivity detail = NormalGoodsDetailActivityTest.opened(detailIntent);
        TextView postage = detail.findViewById(R.id.tv_goods_detail_us_ship);
        // The postage text is waited for until it is shown, once the detail has loaded.
        assertTrue(TestRun.until(postage::isShown));
        postage.performClick();
        android.widget.PopupWindow freight = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView listed = freight.getContentView().findViewById(R.id.rcl_goods_detail_attribute);
        // The popup lists both rules: row 0 is nationwide at "¥ 9.00", with a space after the sign
        // unlike the form's price, and row 1 is the provinces at "¥ 15.50".
        assertEquals(2, listed.getAdapter().getItemCount());
        assertEquals("¥ 9.00", ((TextView) TestRun.row(listed, 0).findViewById(R.id.name)).getText().toString());
        assertEquals("河北省、山东省", ((TextView) TestRun.row(listed, 1).findViewById(R.id.title)).getText().toString());
        assertEquals("¥ 15.50", ((TextView) TestRun.row(listed, 1).findViewById(R.id.name)).getText().toString());
    }

    /** A buyer-pays freight that is no number (a second point typed) is asked for again, not taken. */
    @Test
    public void freightThatIsNoNumberIsAskedForAgain() throws Exception {
        // Built directly, with type 1 in the intent and no form behind it; the amount check is
        // what is under test.
        com.callavio.card.kt.ui.release.FreightDesignatedActivity nationwide = Robolectric.buildActivity(
                com.callavio.card.kt.ui.release.FreightDesignatedActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                        com.callavio.card.kt.ui.release.FreightDesignatedActivity.class).putExtra("type", 1)).setup().get();
        View root = nationwide.getWindow().getDecorView();
        TestRun.touch(root, R.id.rbBuyers);
        frame();
        ((EditText) nationwide.findViewById(R.id.ed_put_chp)).setText("9..");
        // "9.." holds a second point and so is no number; the screen must show the freight-amount
        // toast and stay open.
        TestRun.touch(root, nationwide.findViewById(R.id.header_item).findViewById(R.id.btn_right));
        frame();
        assertEquals(nationwide.getString(R.string.Please_enter_the_freight_amount), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(!nationwide.isFinishing());
    }

    /** The view under the root that shows the text. */
    private static View shown(View root, String text) {
        // TestRun.withText searches under root; the assertion names the text that was missing.
        View found = TestRun.withText(root, text);
        assertNotNull("shows " + text, found);
        return found;
    }

    @Test
    public void listingWithoutRequiredFieldIsNotSent() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        EnterProductActivity enter = openFromPublishTab();
        // The number of listings in apistub.State is taken before the push, so the check below
        // proves that no listing was added.
        int listings = apistub.State.LISTINGS.size();
        enter.findViewById(R.id.tvPush).performClick();
        // With no photo added, the push is refused with the toast compared here.
        assertEquals("请添加商品图片", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(listings, apistub.State.LISTINGS.size());
        assertTrue(!enter.isFinishing());
    }

    /**
     * The item information, opened again by a touch on its filled rows, holds its values; its list properties, by touch: a team
     * picked from its list, a kind typed in as the seller's own, rookie switched on; the listing is published with them.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi") // the form's six fields at phone size, each under a finger
    public void teamKindAndRookiePickedByTouchArePublished() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        online();
        EnterProductActivity enter = filledListing("Rookie Star");
        TestRun.touch(enter.getWindow().getDecorView(), R.id.llStart); // the filled rows, in place of the Add row
        // The touch on llStart opens ProductInformationActivity again for result, holding the
        // values filled in before.
        Intent infoIntent = TestRun.startedForResult(enter, ProductInformationActivity.class);
        ProductInformationActivity info = Robolectric.buildActivity(ProductInformationActivity.class, infoIntent).setup().get();
        View infoRoot = info.getWindow().getDecorView();
        ViewGroup fields = info.findViewById(R.id.ll_content);
        assertEquals("2023", ((EditText) fields.getChildAt(0).findViewById(R.id.edContent)).getText().toString()); // each field holds its value

        // Field 3, Team, opens TeamNameActivity to pick from a list.
        TestRun.touch(infoRoot, fields.getChildAt(3)); // Team
        Intent teamIntent = TestRun.startedForResult(info, TeamNameActivity.class);
        TeamNameActivity team = Robolectric.buildActivity(TeamNameActivity.class, teamIntent).setup().get();
        RecyclerView teams = team.findViewById(R.id.recycler_search);
        // Waits for the team rows to load and show the "湖人/Lakers" entry.
        assertTrue(TestRun.until(() -> frame() && TestRun.withText(teams, "湖人/Lakers") != null));
        TestRun.touch(team.getWindow().getDecorView(), TestRun.withText(teams, "湖人/Lakers"));
        assertTrue(TestRun.until(() -> frame() && team.isFinishing()));
        shadowOf(info).receiveResult(teamIntent, shadowOf(team).getResultCode(), shadowOf(team).getResultIntent());
        // The field shows only the English part, "Lakers", of the picked "湖人/Lakers".
        assertEquals("Lakers", ((TextView) fields.getChildAt(3).findViewById(R.id.tvContent)).getText().toString());
        frame();

        TestRun.touch(infoRoot, fields.getChildAt(4)); // Kind: the seller's own
        // Field 4 opens TeamNameActivity too; the typed text is added with tv_add_type as the
        // seller's own kind.
        Intent kindIntent = TestRun.startedForResult(info, TeamNameActivity.class);
        TeamNameActivity kind = Robolectric.buildActivity(TeamNameActivity.class, kindIntent).setup().get();
        ((EditText) kind.findViewById(R.id.edit_search)).setText("Short print");
        TestRun.touch(kind.getWindow().getDecorView(), R.id.tv_add_type);
        assertTrue(TestRun.until(() -> frame() && kind.isFinishing()));
        shadowOf(info).receiveResult(kindIntent, shadowOf(kind).getResultCode(), shadowOf(kind).getResultIntent());
        frame();

        // Field 5, Rookie, is a BaseView with a switch; its English value must turn to "Yes".
        BaseView rookie = (BaseView) fields.getChildAt(5);
        TestRun.touch(infoRoot, rookie.findViewById(R.id.mySwitchView));
        assertTrue(TestRun.until(() -> "Yes".equals(rookie.getEnValueText())));
        info.findViewById(R.id.btn_right).performClick();
        assertTrue(info.isFinishing());
        // The changed properties go back to the form before the push.
        shadowOf(enter).receiveResult(infoIntent, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());

        enter.findViewById(R.id.tvPush).performClick();
        assertTrue(TestRun.until(enter::isFinishing));
        String id = started(enter, NormalGoodsDetailActivity.class).getStringExtra("productId");
        // Properties is read as text, so the checks below match the key=value, comma-separated
        // form a Java Map prints, with PropertyControlName just before PropertyValue in each
        // entry.
        String properties = String.valueOf(apistub.ListingApi.listing(id).get("Properties"));
        for (String picked : new String[]{"PropertyControlName=Team, PropertyValue=Lakers", "PropertyControlName=Kind, PropertyValue=Short print",
                "PropertyControlName=Rookie, PropertyValue=Yes"}) {
            assertTrue(properties, properties.contains(picked));
        }
    }
}
