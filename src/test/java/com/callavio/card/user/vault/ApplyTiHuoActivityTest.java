/*
 * Covers taking vault cards out through the pickup screen, both by express to an address and in
 * person at a store. VaultTestData seeds the signed-in member's cards and supplies helpers for
 * ticking a card on a tab, picking an address and switching tabs. The backend's CARDS and PICKUPS
 * collections are read after the flow to check the recorded pickup and card status. After
 * submitting, the pickup screen finishes and starts the pickup detail screen, which the test
 * builds to check the status text and the listed cards. The tall h2000dp screen lets the whole
 * page lay out at once.
 */
package com.callavio.card.user.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.bar.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import apistub.VaultApi;

/** Taking cards out of the vault by express, from the inventory tab's pickup button; the pickup lists its cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ApplyTiHuoActivityTest {
    @Test
    public void takesCardOutByExpress() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // Seeds one card into the member's vault; the last entry of CARDS is taken as that card.
        VaultTestData.cardsInVault(me.id, "PSA-7001");
        // The card's map is kept and read again after the pickup; its status is expected to read 3
        // in this same map, so the backend updates it in place.
        Map<String, Object> card = VaultApi.CARDS.get(VaultApi.CARDS.size() - 1);

        // takeOut starts from the inventory tab's pickup button and returns the intent it started,
        // which must target the pickup activity.
        Intent apply = VaultTestData.takeOut("1", "CN");
        assertEquals(ApplyTiHuoActivity.class.getName(), apply.getComponent().getClassName());

        ApplyTiHuoActivity ti = Robolectric.buildActivity(ApplyTiHuoActivity.class, apply).setup().get();
        // Tab index 0 is the express page; the helper ticks its first card and returns that page
        // fragment.
        Fragment express = VaultTestData.tickFirstCard(ti, 0);

        express.requireView().findViewById(R.id.constraintAddress).performClick();
        VaultTestData.pickAddress(ti);
        // Picking the address from the address book fills in the receiver's name on the express
        // page.
        assertEquals("Li", ((TextView) express.requireView().findViewById(R.id.tvName)).getText().toString());

        express.requireView().findViewById(R.id.tvTi).performClick();
        // The confirmation dialog may show after a delay, so the test polls until the latest
        // dialog is both present and showing.
        TestRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm_btn).performClick();
        assertTrue(TestRun.until(ti::isFinishing));
        // Index 0 is right because a fresh backend holds no earlier pickups; an express pickup is
        // recorded with PickupStatus 2.
        Map<String, Object> pickup = VaultApi.PICKUPS.get(0);
        assertEquals("2", pickup.get("PickupStatus"));
        assertEquals("3", card.get("Status"));
        Intent detail = shadowOf(ti).getNextStartedActivity();
        assertEquals(VaulQuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        VaulQuestionDetailActivity q = Robolectric.buildActivity(VaulQuestionDetailActivity.class, detail).setup().get();
        TextView status = q.findViewById(R.id.tvStatusName);
        assertTrue(TestRun.until(() -> status.getText().toString().equals("待寄出")));
        // The detail lists exactly the one card that was ticked.
        assertEquals(1, ((RecyclerView) q.findViewById(R.id.recyclerListOk)).getAdapter().getItemCount());
    }

    @Test
    public void takesCardOutAtStore() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        VaultTestData.cardsInVault(me.id, "PSA-7101");
        ApplyTiHuoActivity ti = Robolectric.buildActivity(ApplyTiHuoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyTiHuoActivity.class).putExtra("VaultId", "1")).setup().get();
        // Tab 1 is the store page, and its first card is ticked.
        VaultTestData.tapTab(ti.findViewById(R.id.tab_team), 1);
        Fragment store = VaultTestData.tickFirstCard(ti, 1);

        store.requireView().findViewById(R.id.lyStoreALL).performClick();
        // The store list is built from the started intent, shows exactly one store, and a tap on
        // that row sets the result.
        Intent stores = shadowOf(ti).getNextStartedActivity();
        SelfTiListActivity storeList = Robolectric.buildActivity(SelfTiListActivity.class, stores).setup().get();
        RecyclerView storeRows = storeList.findViewById(R.id.rv_data);
        assertTrue(TestRun.until(() -> storeRows.findViewHolderForAdapterPosition(0) != null));
        assertEquals(1, storeRows.getAdapter().getItemCount());
        storeRows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Results are not returned between activities under Robolectric, so the store choice and,
        // below, the person's details are handed back by hand.
        shadowOf(ti).receiveResult(stores, Activity.RESULT_OK, shadowOf(storeList).getResultIntent());

        store.requireView().findViewById(R.id.lyTiInfo).performClick();
        Intent who = shadowOf(ti).getNextStartedActivity();
        SelfTiNameAndPhoneActivity person = Robolectric.buildActivity(SelfTiNameAndPhoneActivity.class, who).setup().get();
        ((EditText) person.findViewById(R.id.edContentPots)).setText("Wang");
        ((EditText) person.findViewById(R.id.edPhone)).setText("13900000000");
        ((TitleBar) person.findViewById(R.id.titleBar)).getRightView().performClick();
        shadowOf(ti).receiveResult(who, Activity.RESULT_OK, shadowOf(person).getResultIntent());

        store.requireView().findViewById(R.id.tvTi).performClick();
        assertTrue(TestRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(TestRun.until(ti::isFinishing));
        Map<String, Object> pickup = VaultApi.PICKUPS.get(0);
        // A store pickup is recorded with PickupStatus 4 and the chosen store id S1, not the
        // express status 2.
        assertEquals("4", pickup.get("PickupStatus"));
        assertEquals("S1", ((Map<?, ?>) pickup.get("StorePickup")).get("StoreId"));
        VaulQuestionDetailActivity q = Robolectric.buildActivity(VaulQuestionDetailActivity.class, shadowOf(ti).getNextStartedActivity()).setup().get();
        TextView status = q.findViewById(R.id.tvStatusName);
        assertTrue(TestRun.until(() -> status.getText().toString().equals("待提货")));
        // The detail shows the pickup person entered on SelfTiNameAndPhoneActivity.
        assertEquals("Wang", ((TextView) q.findViewById(R.id.tvNameBB)).getText().toString());
    }

}
