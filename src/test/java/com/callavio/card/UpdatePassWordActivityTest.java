/*
 * Walks a signed-in member from the Me tab to the profile and on to the password screen, checking
 * at each tap which screen was started and building the next one from that intent. On the password
 * screen, asking for a code opens a dialog whose web page must report a passed check through the
 * app's JavaScript bridge before the stub records a texted code. A new password of only letters
 * and digits is refused and leaves the stored one unchanged. One with a symbol is stored, closes
 * the screen, starts MainActivity and ends the sign-in.
 */
package com.callavio.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.callavio.card.bean.UserInfo;
import com.callavio.card.main.MainActivity;
import com.callavio.card.user.OwnCenterActivity;
import com.callavio.card.user.OwnCenterActivityTest;
import com.callavio.card.user.PersonalDataActivity;
import com.callavio.card.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Change the password from the profile of the Me tab, with the code texted to the member's phone. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePassWordActivityTest {

    @Before
    public void restartStandIn() {
        // Stopped and started again before every test, so each test runs against a newly started
        // API stub.
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    @Test
    public void changePasswordWithSmsCode() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // The number the stub texts the code to; the code is read back later by this number.
        String mobile = apistub.State.USERS.get(me.id).mobile;
        OwnCenterActivity own = OwnCenterActivityTest.openMe();
        own.findViewById(R.id.rl_head).performClick();
        Intent next = shadowOf(own).getNextStartedActivity();
        assertEquals(PersonalDataActivity.class.getName(), next.getComponent().getClassName());
        PersonalDataActivity profile = Robolectric.buildActivity(PersonalDataActivity.class, next).setup().get();
        profile.findViewById(R.id.relative_update_password).performClick();
        next = shadowOf(profile).getNextStartedActivity();
        assertEquals(UpdatePassWordActivity.class.getName(), next.getComponent().getClassName());
        UpdatePassWordActivity change = Robolectric.buildActivity(UpdatePassWordActivity.class, next).setup().get();

        change.findViewById(R.id.text_view_get_code).performClick();
        // A one-element array, because the lambda below may capture only an effectively final
        // variable but must still hand the found dialog out.
        Fragment[] dialog = new Fragment[1];
        assertTrue(TestRun.until(() -> (dialog[0] = change.getSupportFragmentManager().findFragmentByTag("UpdatePassWordActivity")) != null
                && dialog[0].getView() != null));
        android.webkit.WebView page = dialog[0].getView().findViewById(R.id.wSet);
        Object js = shadowOf(page).getJavascriptInterface("android");
        // Calls the bridge method by reflection, as the page's script would call
        // android.VerifyCode("ok"); the interface's class is not named here.
        js.getClass().getMethod("VerifyCode", String.class).invoke(js, "ok");
        assertTrue(TestRun.until(() -> apistub.AccountApi.smsCode(mobile) != null));
        ((EditText) change.findViewById(R.id.et_ver_code)).setText(apistub.AccountApi.smsCode(mobile));
        // letters and digits only: the app asks for a symbol too
        ((EditText) change.findViewById(R.id.et_new_password)).setText("newpass1");
        change.findViewById(R.id.btn_update).performClick();
        // The condition never holds, so this returns only when its wait runs out, giving the
        // refused request time to be answered before the checks.
        TestRun.until(() -> false);
        assertFalse(change.isFinishing());
        assertEquals("secret1", apistub.State.USERS.get(me.id).password);

        ((EditText) change.findViewById(R.id.et_new_password)).setText("new#pass1");
        change.findViewById(R.id.btn_update).performClick();
        assertTrue(TestRun.until(change::isFinishing));
        assertEquals("new#pass1", apistub.State.USERS.get(me.id).password);
        // After the screen is closed, it has started MainActivity and the member is no longer
        // signed in: a changed password ends the session.
        TestRun.closed(change);
        assertEquals(MainActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Util.judgeIsLogin(change));
    }
}
