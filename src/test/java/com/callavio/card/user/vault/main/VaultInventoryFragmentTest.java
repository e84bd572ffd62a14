package com.callavio.card.user.vault.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.goods.Market;
import com.callavio.card.user.vault.VaultTestData;
import com.callavio.card.user.vault.consignment.CheckConsignmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import apistub.MemberApi;
import apistub.VaultApi;

/** Job 53: the sold list. Job 54: consigning from the in-vault tab needs an open wallet; without one the wallet dialog shows instead. */
@RunWith(RobolectricTestRunner.class)
public class VaultInventoryFragmentTest {
    @Test
    public void openWalletLeadsToResellerChoice() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        MemberApi.wallet(me.id).open = true;
        VaultInventoryFragment tab = inVaultTab();
        tab.requireView().findViewById(R.id.tvWeiTuoDaiMai).performClick();
        Intent[] next = new Intent[1];
        assertTrue(TestRun.until(() -> (next[0] = shadowOf(tab.requireActivity()).getNextStartedActivity()) != null));
        assertEquals(CheckConsignmentActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("1", next[0].getStringExtra("VaultId"));
    }

    @Test
    public void closedWalletShowsWalletDialog() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        VaultInventoryFragment tab = inVaultTab();
        tab.requireView().findViewById(R.id.tvWeiTuoDaiMai).performClick();
        assertTrue(TestRun.until(() -> tab.requireActivity().getSupportFragmentManager().findFragmentByTag("WalletDialog") != null));
        assertNull(shadowOf(tab.requireActivity()).getNextStartedActivity());
    }

    /** Job 53: a card listed from the vault and bought by another member shows under 已售出. */
    @Test
    public void boughtListingShowsUnderSold() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        VaultTestData.cardsInVault(me.id, "PSA-5301");
        Map<String, Object> card = VaultApi.CARDS.get(VaultApi.CARDS.size() - 1);
        VaultTestData.postJson("api/Valut/ReleaseCommodityForApp", "{\"commodityId\":\"" + card.get("Id") + "\",\"memberId\":\"" + me.id
                + "\",\"price\":\"120\",\"byWay\":\"1\",\"EffectiveTime\":\"\"}");
        assertEquals(1, Market.post(Market.elsewhere(), "NewOrder/Add", "commodityid=" + card.get("CardId") + "&QuantitySold=1").getInt("result"));
        VaultInventoryFragment tab = inVaultTab();
        XTabLayout tabs = tab.requireView().findViewById(R.id.xtb);
        RecyclerView sold = tab.requireView().findViewById(R.id.rv_data);
        // The in-vault tab's answer (nothing left, the card is sold) comes first: a later one would empty the sold list.
        assertTrue(TestRun.until(() -> sold.getVisibility() == View.GONE));
        ((View) tabs.getTabAt(4).getCustomView().getParent()).performClick();
        assertTrue(TestRun.until(() -> sold.findViewHolderForAdapterPosition(0) != null));
        assertEquals("PSA PSA-5301", ((TextView) sold.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle)).getText().toString());
    }

    private static VaultInventoryFragment inVaultTab() throws Exception {
        return (VaultInventoryFragment) VaultTestData.inventory("1", "CN");
    }
}
