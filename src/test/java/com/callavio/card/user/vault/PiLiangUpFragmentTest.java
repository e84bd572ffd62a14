/*
 * Checks the batch pickup page hosted on its own: it is attached to a plain FragmentActivity for
 * vault 1, a card is ticked, an address is picked and the pickup is confirmed. The test then reads
 * the postage part of the first recorded pickup for the receiver details that came from the
 * address book. VaultTestData provides the seeding, ticking and address-picking steps shared with
 * the other vault tests.
 */
package com.callavio.card.user.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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

/** The batch pickup page of a vault: the ticked cards go out by express to the address picked from the address book. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PiLiangUpFragmentTest {
    @Test
    public void takesTheTickedCardsOutToThePickedAddress() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        VaultTestData.cardsInVault(me.id, "PSA-7301");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get(); // the page of vault 1 (AllPiLiangTiHuoActivity names no vault)
        // commitNow attaches the page at once, so its view exists before tickFirstCard looks for
        // it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PiLiangUpFragment.Companion.getInstance("1")).commitNow();
        Fragment page = VaultTestData.tickFirstCard(host, 0);

        // On this page lyStoreALL opens the address book, and pickAddress completes the choice on
        // the host.
        page.requireView().findViewById(R.id.lyStoreALL).performClick();
        VaultTestData.pickAddress(host);
        // The submit button must be enabled once a card and an address are both set.
        assertTrue(page.requireView().findViewById(R.id.tvTi).isEnabled());
        page.requireView().findViewById(R.id.tvTi).performClick();
        assertTrue(TestRun.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // The page finishes its host activity when the pickup succeeds.
        assertTrue(TestRun.until(host::isFinishing));
        // Index 0 is the only pickup in this test; receiver name and address come from the picked
        // address book entry.
        Map<?, ?> sent = (Map<?, ?>) VaultApi.PICKUPS.get(0).get("PostagePickup");
        assertEquals("Li", sent.get("ReceiverName"));
        assertEquals("1 Road", sent.get("ReceiverAddress"));
    }
}
