/*
 * Covers SellerCancellationActivity for a member whose ApiStub regStatus is set to "4". Confirming
 * the give-up dialog must finish the screen with result code 100135 and change regStatus to "3".
 * After that, ReleaseActivity's tvTag must mention 90. When ApiStub holds a status 1 listing for
 * the seller, isCommit turns false, btn_exit shows no dialog, and regStatus stays "4".
 */
package com.callavio.card.user.merchants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.main.ReleaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A seller gives up seller status; the publish tab then waits 90 days; a seller with items on sale cannot. */
@RunWith(RobolectricTestRunner.class)
public class SellerCancellationActivityTest {

    /** A member the platform has approved as a seller (through the settlement pages and their review). */
    private static UserInfo seller() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // regStatus is written straight onto the ApiStub user, skipping the settlement pages and
        // review; "4" is the value these tests treat as an approved seller.
        apistub.State.USERS.get(me.id).regStatus = "4";
        return me;
    }

    @Test
    public void sellerGivesUpAndMustWaitToSellAgain() throws Exception {
        UserInfo me = seller();
        SellerCancellationActivity cancel = Robolectric.buildActivity(SellerCancellationActivity.class).setup().get();
        cancel.findViewById(R.id.btn_exit).performClick();
        // The confirm button of the dialog the exit button opened sends the give-up.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertTrue(TestRun.until(cancel::isFinishing));
        // The screen finishes with result code 100135 set for its caller.
        assertEquals(100135, shadowOf(cancel).getResultCode());
        // The ApiStub user's regStatus moves from "4" to "3".
        assertEquals("3", apistub.State.USERS.get(me.id).regStatus);

        ReleaseActivity release = Robolectric.buildActivity(ReleaseActivity.class).setup().get();
        TextView wait = release.findViewById(R.id.tvTag);
        // A new publish tab is built, and its tag text must come to contain 90.
        assertTrue(TestRun.until(() -> wait.getText().toString().contains("90")));
    }

    @Test
    public void sellerWithItemsOnSaleCannotGiveUp() throws Exception {
        UserInfo me = seller();
        apistub.State.LISTINGS.add(apistub.ApiStub.map("ID", apistub.State.nextId(), "Title", "On sale", "Status", 1, "SellMemberID", me.id));
        SellerCancellationActivity cancel = Robolectric.buildActivity(SellerCancellationActivity.class).setup().get();
        // The test waits until isCommit is false before clicking, so the click meets the blocked
        // state.
        assertTrue(TestRun.until(() -> !cancel.isCommit()));
        // Clearing the recorded dialogs makes a null latest dialog after the click proof that the
        // click showed none.
        ShadowDialog.reset();
        cancel.findViewById(R.id.btn_exit).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        // The seller's regStatus is left at "4".
        assertEquals("4", apistub.State.USERS.get(me.id).regStatus);
    }
}
