/*
 * Follows a vault card through its detail screen: opening it from the vault inventory, listing it
 * for auction, consigning it to a reseller, and withdrawing a pending consignment. The backend's
 * CARDS and LISTINGS maps are seeded through VaultTestData and read after each flow to check
 * status, price and listing fields. Robolectric does not launch started activities, so each test
 * reads the next started intent and builds that screen itself. The auction test then follows the
 * detail's view button to the market listing and checks that its end time matches the time picked.
 */
package com.callavio.card.user.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.SellCardActivityTest;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.NormalGoodsDetailActivity;
import com.callavio.card.goods.NormalGoodsDetailActivityTest;
import com.callavio.card.user.vault.consignment.CheckConsignmentActivity;
import com.callavio.card.user.vault.consignment.ConsignmentBean;
import com.callavio.card.user.vault.consignment.WeiTuoConsignmentActivity;
import com.callavio.card.user.vault.main.SaleInformationForVaultActivity;
import com.callavio.card.user.vault.main.VaultListActivity;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import apistub.State;
import apistub.VaultApi;

/** A card in the vault, its detail (with its grading report), and listing it for auction from the vault. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VaultGoodsDetailActivityTest {
    @Test
    public void opensCardFromInventoryAndListsItForAuction() throws Exception {
        apistub.ApiStub.stop(); // the detail page's client trusts the stand-in of this sandbox (as the detail tests do)
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        VaultTestData.cardsInVault(me.id, "PSA-5001");
        Map<String, Object> card = VaultApi.CARDS.get(VaultApi.CARDS.size() - 1);
        // Registers the grading report for this card's certificate; the detail later shows grade
        // 10 and population 120 from it.
        apistub.ListingApi.certificate("PSA", "PSA5001", "10", "9.5", 120, 4); // the grader's report of its certificate

        Intent i = new Intent(RuntimeEnvironment.getApplication(), VaultListActivity.class).putExtra("VaultId", "1");
        VaultListActivity list = Robolectric.buildActivity(VaultListActivity.class, i).setup().get();
        ((SlidingTabLayout) list.findViewById(R.id.tabLayout)).setCurrentTab(1);
        TestRun.until(() -> list.getSupportFragmentManager().getFragments().size() > 1);
        RecyclerView cards = list.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> cards.findViewHolderForAdapterPosition(0) != null));
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(VaultGoodsDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        VaultGoodsDetailActivity detail = Robolectric.buildActivity(VaultGoodsDetailActivity.class, detailIntent).setup().get();
        TextView title = detail.findViewById(R.id.tv_goods_detail_title);
        // The detail title joins the grader and the card's certificate as seeded.
        assertTrue(TestRun.until(() -> title.getText().toString().equals("PSA PSA-5001")));
        TextView grade = detail.findViewById(R.id.tvGrader); // its grading report: grade and population
        assertTrue(TestRun.until(() -> grade.isShown() && grade.getText().toString().equals("10")));
        assertEquals("120", ((TextView) detail.findViewById(R.id.Pop)).getText().toString());

        // The sale screen is opened directly for this card in vault 1; the price 100 passed in is
        // replaced by 120 below.
        Intent sell = new Intent(RuntimeEnvironment.getApplication(), SaleInformationForVaultActivity.class).putExtra("id", (String) card.get("Id"))
                .putExtra("valutId", "1").putExtra("price", "100").putExtra("from", "仓的商品详情");
        SaleInformationForVaultActivity sale = Robolectric.buildActivity(SaleInformationForVaultActivity.class, sell).setup().get();
        // llAuction chooses auction selling, which makes the closing-time entry under constraint
        // necessary.
        sale.findViewById(R.id.llAuction).performClick();
        ((EditText) sale.findViewById(R.id.tvPrice)).setText("120");
        sale.findViewById(R.id.constraint).performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        // Closing tomorrow at 12:21: the day on the date picker, the time on the wheels.
        time.findViewById(R.id.tvDateTime).performClick();
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Only the date is set on the date picker; SellCardActivityTest.pickTime then sets the
        // time on the wheels of the outer dialog.
        day.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SellCardActivityTest.pickTime(time);
        // The expected closing text is built from the same date in a fixed locale, so digits and
        // format match the auction's end time.
        String closing = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(tomorrow.getTime()) + " 12:21:00";
        time.findViewById(R.id.tvSave).performClick();
        // The header's right button submits the auction listing, and the sale screen finishes.
        sale.findViewById(R.id.header_item).findViewById(R.id.btn_right).performClick();
        assertTrue(TestRun.until(sale::isFinishing));
        // The card's map now holds status 4 and the price with two decimals, 120.00.
        assertEquals("4", card.get("Status"));
        assertEquals("120.00", card.get("Price"));
        // The new listing is found by its Id matching the card's id; ByWay 2 marks it as the
        // auction, while the shop listings seeded elsewhere use 1.
        Map<String, Object> listing = State.LISTINGS.stream().filter(l -> card.get("Id").equals(l.get("Id"))).findFirst().get();
        assertEquals(2, listing.get("ByWay"));

        // Reopening the detail from the same intent shows the listed state, where the action
        // button reads 去查看 and leads to the market listing.
        VaultGoodsDetailActivity listed = Robolectric.buildActivity(VaultGoodsDetailActivity.class, detailIntent).setup().get();
        TextView view = listed.findViewById(R.id.tv_buy_good);
        assertTrue(TestRun.until(() -> view.getText().toString().equals("去查看")));
        view.performClick();
        Intent market = shadowOf(listed).getNextStartedActivity();
        assertEquals(NormalGoodsDetailActivity.class.getName(), market.getComponent().getClassName());
        // The market screen gets the listing's ID field, which differs from the Id field that
        // matched the card.
        assertEquals(String.valueOf(listing.get("ID")), market.getStringExtra("productId"));
        NormalGoodsDetailActivity auction = NormalGoodsDetailActivityTest.opened(market);
        // The end time on the auction page is the end label followed by the closing time built
        // above.
        assertEquals(auction.getString(R.string.end) + closing, ((TextView) auction.findViewById(R.id.tv_goods_detail_end_time)).getText().toString());
        TextView countdown = auction.findViewById(R.id.tv_goods_detail_auction_time);
        assertTrue(TestRun.until(() -> countdown.getText().toString().matches(".*\\d.*"))); // counts down to it
    }

    /** Consignment from the card's detail: a held card offers consignment; with an open wallet it goes straight to the reseller step with this card. */
    @Test
    public void consignsHeldCardFromItsDetail() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // The member's wallet is set open beforehand, so the consign button goes straight to
        // picking a reseller.
        apistub.MemberApi.wallet(me.id).open = true;
        VaultTestData.cardsInVault(me.id, "PSA-5002");
        String cardId = (String) VaultApi.CARDS.get(VaultApi.CARDS.size() - 1).get("Id");
        VaultGoodsDetailActivity detail = Robolectric.buildActivity(VaultGoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VaultGoodsDetailActivity.class).putExtra("id", cardId)).setup().get();
        TextView consign = detail.findViewById(R.id.tv_buy_good);
        // A held card shows the consign action on tv_buy_good only once the detail has loaded, so
        // the test polls for it.
        assertTrue(TestRun.until(() -> consign.getVisibility() == android.view.View.VISIBLE && consign.getText().toString().equals("委托代卖")));
        // TestRun.tap clicks the view and returns the intent it started.
        Intent next = TestRun.tap(detail, R.id.tv_buy_good);

        CheckConsignmentActivity pick = Robolectric.buildActivity(CheckConsignmentActivity.class, next).setup().get();
        RecyclerView resellers = pick.findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> resellers.findViewHolderForAdapterPosition(0) != null));
        // The first reseller is picked, then tvGoToPay moves on to the consignment step.
        resellers.findViewHolderForAdapterPosition(0).itemView.performClick();
        next = TestRun.tap(pick, R.id.tvGoToPay);
        assertEquals(WeiTuoConsignmentActivity.class.getName(), next.getComponent().getClassName());
        // The chosen goods travel as a serialized list; its first entry must be this card.
        assertEquals(cardId, ((java.util.List<ConsignmentBean>) next.getSerializableExtra("selectedGoods")).get(0).get_id());
    }

    /** The member withdraws a consignment the reseller has not listed yet: the card is held again and can be consigned anew. */
    @Test
    public void withdrawsConsignmentFromItsDetail() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        VaultTestData.cardsInVault(me.id, "PSA-5003");
        Map<String, Object> card = VaultApi.CARDS.get(VaultApi.CARDS.size() - 1);
        // Seeds a consignment of this card that the reseller has not listed; the card's
        // ApplyStatus becomes 1.
        VaultTestData.consigned(me.id, (String) card.get("Id"));
        assertEquals("1", card.get("ApplyStatus"));
        VaultGoodsDetailActivity detail = Robolectric.buildActivity(VaultGoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VaultGoodsDetailActivity.class).putExtra("id", (String) card.get("Id"))).setup().get();
        TextView state = detail.findViewById(R.id.tvSellNumber);
        // The detail shows the pending state text once it has loaded.
        assertTrue(TestRun.until(() -> state.getText().toString().equals("待处理")));
        // Withdrawing needs the confirmation dialog; once confirmed, the detail finishes.
        detail.findViewById(R.id.tv_che_xiao).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(TestRun.until(detail::isFinishing));
        // The withdrawal resets ApplyStatus to 0 and empties Resaler in the card's map, so the
        // card can be consigned again.
        assertEquals("0", card.get("ApplyStatus"));
        assertEquals("", card.get("Resaler"));
    }
}
