/*
 * Drives CancelAccountActivity from the profile screen's cancel-account row. openCancel builds the
 * screen from the intent the row starts and ticks the terms checkbox, so each test reaches
 * btn_exit with the terms accepted. With nothing blocking, confirming the dialog finishes the
 * screen, signs the member out and starts MainActivity. With a status 1 listing for the member in
 * ApiStub, tv3 takes the colour 0xFFF65448, btn_exit opens no dialog, and the member stays signed
 * in.
 */
package com.callavio.card.user.merchants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.main.MainActivity;
import com.callavio.card.user.PersonalDataActivity;
import com.callavio.card.user.PersonalDataActivityTest;
import com.callavio.card.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The member cancels the account from the profile of the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountActivityTest {

    @Before
    public void restartStandIn() {
        // Stops and then starts ApiStub before every test in this class.
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    /** The profile's cancel-account row, then the screen (it loads what blocks the cancellation) with the terms ticked. */
    private static CancelAccountActivity openCancel() throws Exception {
        PersonalDataActivity profile = PersonalDataActivityTest.openProfile().get();
        profile.findViewById(R.id.rl_cancel_account).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        // The click only records the intent; the screen is built from it on the next line.
        assertEquals(CancelAccountActivity.class.getName(), next.getComponent().getClassName());
        CancelAccountActivity cancel = Robolectric.buildActivity(CancelAccountActivity.class, next).setup().get();
        ((CheckBox) cancel.findViewById(R.id.ck_pop_selectors)).setChecked(true);
        return cancel;
    }

    @Test
    public void cancelTheAccountAndLeaveLoggedOut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = TestMember.signIn(context);
        CancelAccountActivity cancel = openCancel();
        cancel.findViewById(R.id.btn_exit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming in the dialog sends the cancellation; the test then waits for the screen to
        // finish.
        confirm.findViewById(R.id.confirm_btn).performClick();
        assertTrue(TestRun.until(cancel::isFinishing));
        // ApiStub's cancellation value for the member is 0 here, against -1 in the blocked test.
        assertEquals(0, apistub.MemberApi.cancellation(me.id));
        assertFalse(Util.judgeIsLogin(context));
        // After cancelling, the screen starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCardOnSaleBlocksTheCancellation() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = TestMember.signIn(context);
        // A status 1 listing whose SellMemberID is this member is added straight into ApiStub
        // before the screen loads what blocks the cancellation.
        apistub.State.LISTINGS.add(apistub.ApiStub.map("ID", apistub.State.nextId(), "Title", "On sale", "Status", 1, "SellMemberID", me.id));
        CancelAccountActivity cancel = openCancel();
        // Kept before the click so assertSame can show btn_exit opened no dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        // The test waits for tv3 to take the colour 0xFFF65448, then checks tv1 did not, so only
        // one row reacts to the listing.
        assertTrue(TestRun.until(() -> 0xFFF65448 == ((TextView) cancel.findViewById(R.id.tv3)).getCurrentTextColor()));
        assertNotEquals(0xFFF65448, ((TextView) cancel.findViewById(R.id.tv1)).getCurrentTextColor());
        cancel.findViewById(R.id.btn_exit).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        // The cancellation value stays -1 and the member is still signed in.
        assertEquals(-1, apistub.MemberApi.cancellation(me.id));
        assertTrue(Util.judgeIsLogin(context));
    }
}
