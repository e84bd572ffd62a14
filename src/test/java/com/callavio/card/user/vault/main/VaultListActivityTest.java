/*
 * Checks the vault list activity's three tabs for one signed-in member: storage orders on the
 * first, cards held in the vault on the second, and cards being taken out on the third. Two cards
 * go into the vault and a pickup is requested for the last one. As a result, the in-vault tab and
 * the pickup tab each hold a single card. The list helper waits until the tab's fragment exists
 * and returns that fragment's rv_data list.
 */
package com.callavio.card.user.vault.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.user.vault.VaultTestData;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The vault list shows the member's storage orders, the cards held in the vault and the cards being taken out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class VaultListActivityTest {
    @Test
    public void listsStorageOrdersCardsAndPickups() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        VaultTestData.storageOrder(me.id, "PSA-1001", "PSA-1002");
        VaultTestData.cardsInVault(me.id, "PSA-2001", "PSA-2002");
        // Requests a pickup for the last card added, through the stub's pickup endpoint. This
        // leaves one card in the vault and one on its way out.
        VaultTestData.postJson("api/Valut/PickupApply", "{\"CardIds\":[\"" + apistub.VaultApi.CARDS.get(apistub.VaultApi.CARDS.size() - 1).get("Id")
                + "\"],\"MemberId\":\"" + me.id + "\",\"PickupType\":0,\"ValutId\":\"1\",\"ProvinceName\":\"上海市\",\"ReceiverName\":\"Li\","
                + "\"receiverPhone\":\"13800000000\",\"Remark\":\"\",\"receiverAddress\":\"1 Road\"}");
        // The activity gets both the vault id and the area code, which its tabs' lists are loaded
        // for.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VaultListActivity.class).putExtra("VaultId", "1").putExtra("AreaCode", "CN");
        VaultListActivity a = Robolectric.buildActivity(VaultListActivity.class, i).setup().get();

        RecyclerView orders = list(a, 0);
        // The orders tab's rows arrive with its fetch, so the count is awaited rather than read at
        // once.
        assertTrue(TestRun.until(() -> orders.getAdapter().getItemCount() == 2));

        // Tabs are changed through VaultTestData.tapTab on the activity's tabLayout.
        VaultTestData.tapTab(a.findViewById(R.id.tabLayout), 1);
        RecyclerView cards = list(a, 1);
        // Only the card with no pickup request stays on the in-vault tab.
        assertTrue(TestRun.until(() -> cards.getAdapter().getItemCount() == 1));
        // Beyond being bound, the first row's title must also be shown, as checked by
        // VaultTestData.shown.
        assertTrue(TestRun.until(() -> cards.findViewHolderForAdapterPosition(0) != null
                && VaultTestData.shown(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle))));

        VaultTestData.tapTab(a.findViewById(R.id.tabLayout), 2);
        RecyclerView out = list(a, 2);
        assertTrue(TestRun.until(() -> out.getAdapter().getItemCount() == 1));
        // The count text spans three lines, with the number alone on the middle line.
        assertEquals("共\n1\n件", ((android.widget.TextView) TestRun.row(out, 0).findViewById(R.id.tvAllNumber)).getText().toString());
    }

    private static RecyclerView list(VaultListActivity a, int tab) throws Exception {
        // Waits until the fragment manager holds more fragments than the tab index. The fragment
        // at that index is then taken as the tab's own, so the manager's order must match the
        // tabs' order.
        TestRun.until(() -> a.getSupportFragmentManager().getFragments().size() > tab);
        Fragment f = a.getSupportFragmentManager().getFragments().get(tab);
        View v = f.requireView();
        // The fragment's rv_data list is returned from the fragment's own view.
        return v.findViewById(R.id.rv_data);
    }
}
