package com.callavio.card.user.vault.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.user.vault.VaultTestData;
import com.callavio.card.user.vault.consignment.CheckConsignmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apistub.MemberApi;

/** Job 54: consigning from the in-vault tab needs an open wallet; without one the wallet dialog shows instead. */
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

    private static VaultInventoryFragment inVaultTab() throws Exception {
        return (VaultInventoryFragment) VaultTestData.inventory("1", "CN");
    }
}
