/*
 * Robolectric test of taking a card out of vault 2 (area "HK") by transfer to a forwarding
 * warehouse. The shared helpers open the inventory tab, press take-out and tick the first card. A
 * confirmation dialog then submits the pickup. The test checks the stub's recorded pickup, the
 * card's new status and the status text on the screen started afterwards. The tall-screen
 * qualifier gives lists room to lay out their rows.
 */
package com.callavio.card.user.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import apistub.VaultApi;

/** From a vault abroad, cards are taken out by transfer to the member's forwarding warehouse. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VaultTransferWarehouseActivityTest {
    @Test
    public void transfersCardToForwardingWarehouse() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        VaultTestData.cardsInVaultOf("2", me.id, "PSA-7201");
        // The card just added is the last entry in the stub's live card list. Keeping the map lets
        // the test read its Status after the transfer changes it.
        Map<String, Object> card = VaultApi.CARDS.get(VaultApi.CARDS.size() - 1);

        // For vault "2" with area "HK", the take-out button must start the transfer screen.
        Intent next = VaultTestData.takeOut("2", "HK");
        assertEquals(VaultTransferWarehouseActivity.class.getName(), next.getComponent().getClassName());

        VaultTransferWarehouseActivity transfer = Robolectric.buildActivity(VaultTransferWarehouseActivity.class, next).setup().get();
        Fragment send = VaultTestData.tickFirstCard(transfer, 0);
        send.requireView().findViewById(R.id.tvTi).performClick();
        // The dialog appears only after the tap is handled, so the test polls for a showing dialog
        // before pressing confirm.
        assertTrue(TestRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // The screen finishes once the pickup request succeeds. Only then do the stub records
        // below hold the result.
        assertTrue(TestRun.until(transfer::isFinishing));

        // Index 0 assumes this pickup is the only one the stub recorded in this test.
        Map<String, Object> pickup = VaultApi.PICKUPS.get(0);
        assertEquals(2, pickup.get("PickupType"));
        assertEquals("香港转运仓", pickup.get("StoreName"));
        assertEquals("3", card.get("Status"));
        // The screen started as the transfer screen finishes is built next. Its status text comes
        // from a later request, hence the poll.
        VaulQuestionDetailActivity q = Robolectric.buildActivity(VaulQuestionDetailActivity.class, shadowOf(transfer).getNextStartedActivity()).setup().get();
        TextView status = q.findViewById(R.id.tvStatusName);
        assertTrue(TestRun.until(() -> status.getText().toString().equals("提货中")));
    }
}
