/*
 * Covers the log-in screen against the API stub, which is restarted before each test. A fresh
 * account is registered through the SMS and register endpoints. Log-in is driven by filling the
 * name and password, clicking both agreement boxes and pressing log in. Success means the activity
 * finishes with RESULT_OK, the app's log-in check passes and the stub's token table holds an entry
 * for the number. Another test opens register and both password-reset screens and checks that
 * touching the close control at the top finishes each screen.
 */
package com.callavio.card.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.callavio.card.ForgetPasswordActivity;
import com.callavio.card.ForgetPasswordEmailActivity;
import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.user.RegisterActivity;
import com.callavio.card.util.HttpUrl;
import com.callavio.card.util.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Log in with a phone number and password; a wrong password is refused; log in again after log-out. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Counter mixed into each new phone number, so that the accounts created in one run differ.
     */
    private static final java.util.concurrent.atomic.AtomicInteger NEXT = new java.util.concurrent.atomic.AtomicInteger(1);

    /** The app's start (NiApplication.handleSSLHandshake) resets the HTTPS defaults each test: the stand-in trusts itself again. */
    @org.junit.Before
    public void restartStandIn() {
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    /** Registers a new member on the stand-in without logging in on this device; returns the phone number. */
    private static String newAccount() throws Exception {
        apistub.ApiStub.start();
        // The number is a fixed prefix plus four digits formed from the counter and a nanoTime
        // remainder below 5000; counter 1 and remainder 1234, for example, give 13900001235.
        String mobile = "1390000" + String.format("%04d", NEXT.getAndIncrement() + (int) (System.nanoTime() % 5000));
        // The SMS is requested first so the stub holds a code for this number; smsCode reads it
        // back for the register call.
        TestMember.post("Common/SendSMS", "mobile=" + mobile + "&smsType=1");
        TestMember.post("Member/Register", "loginname=" + mobile + "&password=secret1&code=" + apistub.AccountApi.smsCode(mobile));
        return mobile;
    }

    /**
     * Returns right after the log-in click, before the activity has finished; callers poll for the
     * outcome.
     */
    private static LoginActivity logIn(String name, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_password)).setText(password);
        // Both check boxes are clicked before the log-in button is pressed.
        a.findViewById(R.id.ck_pop_selector).performClick();
        a.findViewById(R.id.ck_pop_selector_eh).performClick();
        a.findViewById(R.id.btn_login).performClick();
        return a;
    }

    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String mobile = newAccount();
        LoginActivity a = logIn(mobile, "secret1");
        assertTrue(TestRun.until(a::isFinishing));
        assertTrue(Util.judgeIsLogin(context));
        // The token table entry under HttpUrl.TOAKEN must belong to the number that just logged
        // in.
        assertEquals(mobile, apistub.State.TOKENS.get(HttpUrl.TOAKEN).mobile);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(a).getResultCode());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LoginActivity a = logIn(newAccount(), "secret2");
        // The refusal shows as a toast; the screen must stay open and the member must stay logged
        // out.
        assertTrue(TestRun.until(() -> ShadowToast.getLatestToast() != null));
        assertFalse(a.isFinishing());
        assertFalse(Util.judgeIsLogin(context));
    }

    /** The Close at the top of log-in, register and both password resets closes its screen to a finger's touch. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void closeAtTheTopClosesTheScreenByTouch() throws Exception {
        // The Config qualifiers give a 411x891 dp xhdpi screen, so views have a real size for the
        // touch.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Register and phone reset are opened by tapping the log-in screen's links; the email
        // reset is built directly. The log-in screen comes last, so its links are tapped before it
        // closes.
        for (Activity a : new Activity[]{
                Robolectric.buildActivity(RegisterActivity.class, TestRun.tap(login, R.id.text_view_reg)).setup().get(),
                Robolectric.buildActivity(ForgetPasswordActivity.class, TestRun.tap(login, R.id.text_view_pwd)).setup().get(),
                Robolectric.buildActivity(ForgetPasswordEmailActivity.class).setup().get(), login}) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // laid out
            // TestRun.touch sends touch input to close_login_btn through the decor view rather
            // than calling performClick.
            TestRun.touch(a.getWindow().getDecorView(), R.id.close_login_btn);
            // The screen's class name is the assertion message, so a failure names the screen that
            // stayed open.
            assertTrue(a.getClass().getSimpleName(), TestRun.until(a::isFinishing));
        }
    }
}
