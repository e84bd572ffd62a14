/*
 * Checks that unpaid freight blocks a new pickup: one pickup is applied for directly through the
 * backend and marked sent with freight due, and a second pickup attempt from the app must instead
 * open the freight bill screen. The bill shows the amount due, and paying through a channel
 * records a freight payment for the member with status 0. Once the backend marks that payment
 * paid, a freshly built bill screen must no longer offer payment.
 */
package com.callavio.card.user.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

import apistub.VaultApi;

/** Freight the warehouse advanced for a sent pickup must be paid before the next pickup. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class VaultFreightBillActivityTest {
    @Test
    public void unpaidFreightLeadsToItsBillAndPaymentOrder() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        VaultTestData.cardsInVault(me.id, "PSA-8001", "PSA-8002");
        // cardsInVault adds two cards in order, so size minus 2 is the first of them; that card
        // goes into the direct pickup below.
        String first = (String) VaultApi.CARDS.get(VaultApi.CARDS.size() - 2).get("Id");
        // The pickup application is posted as JSON with PickupType 0 and a receiver; the data
        // field of the reply is the new pickup's id.
        String sent = new JSONObject(VaultTestData.postJson("api/Valut/PickupApply", "{\"CardIds\":[\"" + first + "\"],\"MemberId\":\""
                + me.id + "\",\"PickupType\":0,\"ValutId\":\"1\",\"ProvinceName\":\"上海市\",\"ReceiverName\":\"Li\","
                + "\"receiverPhone\":\"13800000000\",\"Remark\":\"\",\"receiverAddress\":\"1 Road\"}")).getString("data");
        // Marks that pickup as sent with 12.0 of freight, which makes the bill that the next
        // pickup must clear.
        VaultApi.send(sent, 12.0);

        ApplyTiHuoActivity ti = Robolectric.buildActivity(ApplyTiHuoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyTiHuoActivity.class).putExtra("VaultId", "1")).setup().get();
        Fragment express = VaultTestData.tickFirstCard(ti, 0);
        express.requireView().findViewById(R.id.constraintAddress).performClick();
        VaultTestData.pickAddress(ti);
        express.requireView().findViewById(R.id.tvTi).performClick();
        assertTrue(TestRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // Confirming the second pickup starts the freight bill screen.
        Intent bills = shadowOf(ti).getNextStartedActivity();
        assertEquals(VaultFreightBillActivity.class.getName(), bills.getComponent().getClassName());
        // The member still has only one pickup, so the blocked attempt recorded nothing.
        assertEquals(1, VaultApi.PICKUPS.stream().filter(p -> String.valueOf(me.id).equals(String.valueOf(p.get("MemberId")))).count());

        VaultFreightBillActivity bill = Robolectric.buildActivity(VaultFreightBillActivity.class, bills).setup().get();
        // Moves the main looper forward 300 ms so the bill's delayed load can run before polling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TextView total = bill.findViewById(R.id.tvTotalAmount);
        // The 12.0 freight shows with two decimals as 12.00 in the total.
        assertTrue(TestRun.until(() -> total.getText().toString().contains("12.00")));
        bill.findViewById(R.id.tvPay).performClick();
        Dialog channels = ShadowDialog.getLatestDialog();
        // Polls until the payment channel inside the dialog becomes visible, then taps it.
        TestRun.until(() -> channels.findViewById(R.id.tvAiPay).getVisibility() == android.view.View.VISIBLE);
        channels.findViewById(R.id.tvAiPay).performClick();
        // MemberId in a payment is stored as a Long, so the member id is converted before
        // comparing.
        assertTrue(TestRun.until(() -> VaultApi.FREIGHT_PAYMENTS.stream().anyMatch(p -> Long.valueOf(me.id).equals(p.get("MemberId")))));
        Map<String, Object> pay = VaultApi.FREIGHT_PAYMENTS.stream().filter(p -> Long.valueOf(me.id).equals(p.get("MemberId"))).findFirst().get();
        // Status 0 means the payment order exists but is not yet paid.
        assertEquals(0, pay.get("Status"));

        VaultApi.payFreight((String) pay.get("_id"));
        // A new bill screen is built from the same intent, so it loads again after the payment.
        VaultFreightBillActivity after = Robolectric.buildActivity(VaultFreightBillActivity.class, bills).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Either the pay bar is hidden or the empty view shows; either outcome means nothing is
        // left to pay.
        assertTrue(TestRun.until(() -> after.findViewById(R.id.bottomBar).getVisibility() != android.view.View.VISIBLE
                || after.findViewById(R.id.rl_empty) != null && after.findViewById(R.id.rl_empty).getVisibility() == android.view.View.VISIBLE));
    }
}
