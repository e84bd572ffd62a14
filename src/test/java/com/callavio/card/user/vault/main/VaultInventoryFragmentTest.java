/*
 * Tests the vault inventory fragment, which inVaultTab opens for vault "1" in area "CN". If the
 * stub's wallet is open, the consign button on the in-vault tab starts the reseller-choice screen
 * and passes it the vault id. If the wallet is closed, no screen starts; instead a dialog tagged
 * "WalletDialog" shows, and its right button starts the wallet page with an address built from the
 * member's id and token. Two more tests check the consigned tab, its reseller sheet and the
 * member's own count, and that a card listed from the vault and bought by another member shows on
 * the sold tab.
 */
package com.callavio.card.user.vault.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.EnterProductActivityTest;
import com.callavio.card.goods.Market;
import com.callavio.card.user.vault.VaultTestData;
import com.callavio.card.user.vault.consignment.CheckConsignmentActivity;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.wallet.OpenWalletWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import apistub.MemberApi;
import apistub.VaultApi;

/** The sold list, the consigned tab's resellers. Consigning from the in-vault tab needs an open wallet; without one
 * the wallet dialog shows instead. */
@RunWith(RobolectricTestRunner.class)
public class VaultInventoryFragmentTest {
    @Test
    public void openWalletLeadsToResellerChoice() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // The stub's wallet for this member is marked open before the fragment loads, so the
        // consign button goes straight on instead of asking for a wallet.
        MemberApi.wallet(me.id).open = true;
        VaultInventoryFragment tab = inVaultTab();
        tab.requireView().findViewById(R.id.tvWeiTuoDaiMai).performClick();
        // A one-slot array lets the lambda keep the intent it finds, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off Robolectric's queue. It is therefore stored
        // on the first read that is not null, not fetched again afterwards.
        assertTrue(TestRun.until(() -> (next[0] = shadowOf(tab.requireActivity()).getNextStartedActivity()) != null));
        assertEquals(CheckConsignmentActivity.class.getName(), next[0].getComponent().getClassName());
        // The vault id "1" that inVaultTab opened the fragment with must reach the next screen
        // under the key "VaultId".
        assertEquals("1", next[0].getStringExtra("VaultId"));
    }

    /** The wallet dialog's Open wallet, touched, opens the bank's page that opens the member's e-wallet. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void closedWalletShowsWalletDialogWhoseOpenLeadsToTheWalletPage() throws Exception {
        // No wallet is opened in the stub here, so the member's wallet stays closed and the dialog
        // path is taken.
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        VaultInventoryFragment tab = inVaultTab();
        tab.requireView().findViewById(R.id.tvWeiTuoDaiMai).performClick();
        // The dialog is shown through the fragment manager, so the test waits for its tag rather
        // than for a started activity.
        assertTrue(TestRun.until(() -> tab.requireActivity().getSupportFragmentManager().findFragmentByTag("WalletDialog") != null));
        // A null next activity shows that the closed wallet held the flow at the dialog.
        assertNull(shadowOf(tab.requireActivity()).getNextStartedActivity());
        DialogFragment wallet = (DialogFragment) tab.requireActivity().getSupportFragmentManager().findFragmentByTag("WalletDialog");
        // The touch below needs the dialog's window, so the wait requires the dialog to exist and
        // to be showing, together with EnterProductActivityTest.frame().
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && wallet.getDialog() != null && wallet.getDialog().isShowing()));
        // Touches the dialog's right button, the one the test's description calls Open wallet.
        TestRun.touch(wallet.getDialog().getWindow().getDecorView(), R.id.tv_right);
        Intent[] next = new Intent[1];
        assertTrue(TestRun.until(() -> (next[0] = shadowOf(tab.requireActivity()).getNextStartedActivity()) != null));
        assertEquals(OpenWalletWebActivity.class.getName(), next[0].getComponent().getClassName());
        // The expected page address is HttpUrl.VERIFY_URL formatted with the member's id first and
        // the token second. Swapping their order would fail this check.
        assertEquals(String.format(HttpUrl.VERIFY_URL, me.id, me.Token), next[0].getStringExtra("webUrl"));
    }

    /** The consigned tab's reseller filter, touched, lists the resellers selling the member's cards, with how many. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void consignedCardsAreFilteredByTheirReseller() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // One card goes into the vault and is then consigned by the Id of its stub entry. This
        // leaves the in-vault tab empty and the consigned tab with exactly one row.
        VaultTestData.cardsInVault(me.id, "PSA-5302");
        VaultTestData.consigned(me.id, String.valueOf(VaultApi.CARDS.get(VaultApi.CARDS.size() - 1).get("Id")));
        VaultInventoryFragment tab = inVaultTab();
        View window = tab.requireActivity().getWindow().getDecorView();
        RecyclerView rows = tab.requireView().findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> rows.getVisibility() == View.GONE)); // nothing held unconsigned
        // Tab 1 is the consigned tab. The touch goes to the parent of the tab's custom view, which
        // is the view that takes the tab's touches.
        TestRun.touch(window, (View) ((XTabLayout) tab.requireView().findViewById(R.id.xtb)).getTabAt(1).getCustomView().getParent());
        // A single wait covers the list showing, its one row, and the reseller filter tvDai being
        // on screen, because the touch below needs the filter visible.
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && rows.getVisibility() == View.VISIBLE
                && rows.getAdapter().getItemCount() == 1 && tab.requireView().findViewById(R.id.tvDai).isShown()));
        TestRun.touch(window, R.id.tvDai);
        // The reseller sheet is a dialog fragment found by its tag, "DaiMaiListDialog".
        assertTrue(TestRun.until(() -> tab.requireActivity().getSupportFragmentManager().findFragmentByTag("DaiMaiListDialog") != null));
        DialogFragment resellers = (DialogFragment) tab.requireActivity().getSupportFragmentManager().findFragmentByTag("DaiMaiListDialog");
        // The sheet's heading text appears only once the sheet has bound its data, so it is
        // awaited before the sheet is read.
        assertTrue(TestRun.until(() -> EnterProductActivityTest.frame() && resellers.getDialog() != null
                && TestRun.withText(resellers.getDialog().getWindow().getDecorView(), "卡友代卖行") != null));
        View sheet = resellers.getDialog().getWindow().getDecorView();
        // The member's own entry must carry the count 1, matching the single card consigned above.
        assertTrue(TestRun.withText(sheet, "我的代卖:1") != null);
        TestRun.touch(sheet, sheet.findViewById(R.id.relative_own_info)); // the row's tap area
        // Choosing the row must remove the sheet from the fragment manager. The list must still
        // hold the one consigned card.
        assertTrue(TestRun.until(() -> !resellers.isAdded() && rows.getAdapter().getItemCount() == 1));
    }

    /** A card listed from the vault and bought by another member shows under 已售出. */
    @Test
    public void boughtListingShowsUnderSold() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        VaultTestData.cardsInVault(me.id, "PSA-5301");
        Map<String, Object> card = VaultApi.CARDS.get(VaultApi.CARDS.size() - 1);
        // Lists the vault card for sale at 120 through the stub's release endpoint, with byWay "1"
        // and an empty EffectiveTime.
        VaultTestData.postJson("api/Valut/ReleaseCommodityForApp", "{\"commodityId\":\"" + card.get("Id") + "\",\"memberId\":\"" + me.id
                + "\",\"price\":\"120\",\"byWay\":\"1\",\"EffectiveTime\":\"\"}");
        // Market.elsewhere() places the order as another member and buys the card by its CardId;
        // the answer's result must be 1.
        assertEquals(1, Market.post(Market.elsewhere(), "NewOrder/Add", "commodityid=" + card.get("CardId") + "&QuantitySold=1").getInt("result"));
        VaultInventoryFragment tab = inVaultTab();
        XTabLayout tabs = tab.requireView().findViewById(R.id.xtb);
        RecyclerView sold = tab.requireView().findViewById(R.id.rv_data);
        // The in-vault tab's answer (nothing left, the card is sold) comes first: a later one would empty the sold list.
        assertTrue(TestRun.until(() -> sold.getVisibility() == View.GONE));
        ((View) tabs.getTabAt(4).getCustomView().getParent()).performClick();
        // The sold row is awaited by its view holder, which exists only once the list has bound
        // and laid out the row.
        assertTrue(TestRun.until(() -> sold.findViewHolderForAdapterPosition(0) != null));
        // The row's title shows the grader, a space, and then the card number the card was added
        // with.
        assertEquals("PSA PSA-5301", ((TextView) sold.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle)).getText().toString());
    }

    /**
     * Every test opens the fragment in the same way, on vault "1" in area "CN", through
     * VaultTestData.inventory; its result is cast to the fragment type here.
     */
    private static VaultInventoryFragment inVaultTab() throws Exception {
        return (VaultInventoryFragment) VaultTestData.inventory("1", "CN");
    }
}
