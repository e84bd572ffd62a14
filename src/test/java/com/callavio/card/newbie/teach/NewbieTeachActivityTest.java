/*
 * Robolectric tests that page NewbieTeachActivity forward by clicking each page's next button,
 * then check where the activity sends the member and what it records. finishTutorial is shared by
 * the two routing tests: it clicks through the first four pages at once and idles the main looper
 * before the fifth and sixth pages' buttons. Every test begins from newMember, which brings up the
 * stub network and signs in a fresh member. The verified case edits that member's record on the
 * stub server before the tutorial starts, so the finish step reads the changed status.
 */
package com.callavio.card.newbie.teach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.search.TestNet;
import com.callavio.card.user.authentication.AliAuthenticationActivity;
import com.callavio.card.user.guarantee.GuaranteeHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The newbie tutorial's six pages; finishing it does the tutorial task and leads to the identity check (or the guarantee once verified). */
@RunWith(RobolectricTestRunner.class)
public class NewbieTeachActivityTest {
    /**
     * The application context, reused to read the shared preferences the tutorial writes.
     */
    private Context context;
    /**
     * The signed-in member; its id keys the stub server's user table.
     */
    private UserInfo member;

    @Before
    public void newMember() throws Exception {
        context = RuntimeEnvironment.getApplication();
        TestNet.up(context);
        member = TestMember.signIn(context);
    }

    /** Pages through the tutorial as a newbie reads it, waiting out the timed pages, and taps "finish". */
    private NewbieTeachActivity finishTutorial() throws Exception {
        NewbieTeachActivity teach = Robolectric.buildActivity(NewbieTeachActivity.class).setup().get();
        // The first four pages need no wait, so their next buttons are clicked back to back.
        for (int next : new int[]{R.id.ly1Next, R.id.ly2Next, R.id.ly3Next, R.id.ly4Next}) {
            teach.findViewById(next).performClick();
        }
        // Confirms that the four clicks reached the fifth page before the timed part begins.
        assertEquals(View.VISIBLE, teach.findViewById(R.id.ly5).getVisibility());
        // Moves the main looper's clock 7 seconds ahead so the fifth page's wait has run out
        // before its next button is clicked.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        teach.findViewById(R.id.ly5Next).performClick();
        assertEquals(View.VISIBLE, teach.findViewById(R.id.ly6).getVisibility());
        // The sixth page is given 12 seconds in the same way.
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        teach.findViewById(R.id.ly6Next).performClick();
        return teach;
    }

    @Test
    public void newbieFinishesTheTutorialAndIsSentToTheIdentityCheck() throws Exception {
        NewbieTeachActivity teach = finishTutorial();
        // Finishing comes after work posted to the looper, so this polls with TestRun.until
        // instead of checking once.
        assertTrue(TestRun.until(teach::isFinishing));
        Intent next = shadowOf(teach).getNextStartedActivity();
        assertEquals(AliAuthenticationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("NeedPay", next.getStringExtra("from"));
        // Reads 0 when the key was never written, so a finish that skips the task write fails
        // here.
        assertEquals(2, context.getSharedPreferences("BeginnerTask", Context.MODE_PRIVATE).getInt("BeginnerTask", 0));
    }

    @Test
    public void verifiedMemberGoesOnToTheGuarantee() throws Exception {
        // This is set before the activity is built, so the finish step finds the member already
        // verified.
        apistub.State.USERS.get(member.id).extra.put("VerifyStatus", 2); // as the face check does once passed
        NewbieTeachActivity teach = finishTutorial();
        assertTrue(TestRun.until(teach::isFinishing));
        assertEquals(GuaranteeHomeActivity.class.getName(), shadowOf(teach).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingMidwayAsksFirstAndClosesOnConfirm() throws Exception {
        NewbieTeachActivity teach = Robolectric.buildActivity(NewbieTeachActivity.class).setup().get();
        teach.findViewById(R.id.tvCancelOne).performClick();
        // Lets the dialog's fragment transaction commit so findFragmentByTag can find it.
        ShadowLooper.idleMainLooper();
        DialogFragment ask = (DialogFragment) teach.getSupportFragmentManager().findFragmentByTag("noviceQuestsDialog");
        ask.requireView().findViewById(R.id.tv_left).performClick();
        assertTrue(teach.isFinishing());
    }
}
