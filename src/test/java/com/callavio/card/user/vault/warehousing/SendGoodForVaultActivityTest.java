/*
 * Opens the send screen for one new storage order, passing the order's id under "oderId". It types
 * a tracking number, picks no courier and saves. After a fixed one-second wait, the screen must
 * still be open and the stub's order must still have status "0".
 */
package com.callavio.card.user.vault.warehousing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.user.vault.VaultTestData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import apistub.VaultApi;

/** Sending a storage order's cards needs a courier as well as a tracking number. */
@RunWith(RobolectricTestRunner.class)
public class SendGoodForVaultActivityTest {
    @Test
    public void refusesWithoutCourier() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        String id = VaultTestData.storageOrder(me.id, "PSA-4201");
        // The order's map is kept from VaultApi.ORDERS, so its Status can be read after the save.
        Map<String, Object> order = VaultApi.ORDERS.stream().filter(o -> id.equals(o.get("_id"))).findFirst().get();
        SendGoodForVaultActivity send = Robolectric.buildActivity(SendGoodForVaultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SendGoodForVaultActivity.class).putExtra("oderId", id)).setup().get();
        ((EditText) send.findViewById(R.id.et_courier)).setText("SF1234567890");
        // The save is pressed with the courier left unchosen.
        send.findViewById(R.id.bt_exp_save).performClick();
        // A refused save gives no event to wait for, so one fixed second passes before the checks.
        long settle = System.currentTimeMillis() + 1000;
        TestRun.until(() -> System.currentTimeMillis() > settle);
        assertFalse(send.isFinishing());
        assertEquals("0", order.get("Status"));
    }
}
