/*
 * Drives the service-agreement screen end to end. A signed-in member opens it with a page address,
 * a title and a "from" extra, then taps OK. The test checks the screen's effects and also the
 * server stub's record of the agreement. The activity must finish and start the vault list. The
 * agreement document then read back from the stub must report the member as having agreed.
 */
package com.callavio.card.user.vault.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.user.vault.VaultTestData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The member agrees to the vault agreement and goes on to the vault list. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationForVaultActivityTest {
    @Test
    public void agreesToVaultAgreementThenOpensVaultList() throws Exception {
        // The signed-in member's id is needed at the end to read back that member's agreement
        // record.
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RegistrationForVaultActivity.class)
                .putExtra("webUrl", "https://api.tradeshop.example/page/ServiceAgreement?serviceAgreementType=21&areaId=1")
                .putExtra("activityTitle", "Vault").putExtra("from", "vault列表");
        // setup() takes the activity through create, start and resume, so its views exist before
        // the click.
        RegistrationForVaultActivity agreement = Robolectric.buildActivity(RegistrationForVaultActivity.class, i).setup().get();
        agreement.findViewById(R.id.tvOK).performClick();
        // The boolean from TestRun.until is asserted, because finishing can wait on an answer that
        // comes later than the click.
        assertTrue(TestRun.until(agreement::isFinishing));
        assertEquals(VaultListActivity.class.getName(), shadowOf(agreement).getNextStartedActivity().getComponent().getClassName());
        // Reads the agreement document back through VaultTestData with the member's id and the
        // same agreement type as the page address. The click's effect is therefore checked on the
        // stub's side, not only on screen.
        JSONObject doc = new JSONObject(VaultTestData.get("ServiceAgreement/GetNewDocment?MemberId=" + me.id + "&ServiceAgreementType=21"));
        assertTrue(doc.getJSONObject("data").getBoolean("IsAgree"));
    }
}
