/*
 * Drives ForgetPasswordActivity and ForgetPasswordEmailActivity against apistub.ApiStub. In the
 * SMS path the test requests a code through RegisterActivityTest.requestCode and reads back the
 * code the server recorded for the number. It then sets a new password and checks, with
 * Member/Login posts sent straight to the server, that only the new password logs in. Other tests
 * cover an unregistered number, choosing an area code from the country list dialog, and the e-mail
 * path from the phone screen to the tip screen.
 */
package com.callavio.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.callavio.card.user.RegisterActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Reset a forgotten password with an SMS code, or ask for a reset e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    /**
     * Before every test, apistub.ApiStub is stopped and started again, so each test in the class
     * runs against a freshly started instance.
     */
    @Before
    public void restartStandIn() {
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    private static ForgetPasswordActivity open() {
        return Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
    }

    @Test
    public void resetBySmsCodeThenLogInWithTheNewPassword() throws Exception {
        // The mobile number comes from the signed-in member's record in apistub.State.USERS, which
        // is the record the reset has to change.
        String mobile = apistub.State.USERS.get(TestMember.signIn(RuntimeEnvironment.getApplication()).id).mobile;
        ForgetPasswordActivity a = open();
        RegisterActivityTest.requestCode(a, mobile, "ForgetPasswordActivity");
        // The code is sent asynchronously, so the test waits until the server holds a code for
        // this number and only then types that code into the form.
        assertTrue(TestRun.until(() -> apistub.AccountApi.smsCode(mobile) != null));
        ((EditText) a.findViewById(R.id.et_ver_code)).setText(apistub.AccountApi.smsCode(mobile));
        ((EditText) a.findViewById(R.id.et_password)).setText("newpass1");
        a.findViewById(R.id.forget_password_btn).performClick();
        // The screen finishing is the sign that the reset was accepted.
        assertTrue(TestRun.until(a::isFinishing));
        TestRun.closed(a);
        // Both logins go directly to the server. The new password must give result 1 and the
        // earlier one result 0, which shows the password was replaced.
        assertTrue(TestMember.post("Member/Login", "loginname=" + mobile + "&password=newpass1").contains("\"result\":1"));
        assertTrue(TestMember.post("Member/Login", "loginname=" + mobile + "&password=secret1").contains("\"result\":0"));
    }

    @Test
    public void codeForAnUnknownNumberIsRefused() throws Exception {
        ForgetPasswordActivity a = open();
        RegisterActivityTest.requestCode(a, "13611112222", "ForgetPasswordActivity");
        // The toast text must match exactly, and the test waits for it because the refusal arrives
        // asynchronously.
        assertTrue(TestRun.until(() -> "This phone number is not registered".equals(ShadowToast.getTextOfLatestToast())));
        // After a refusal the get-code button must be enabled again, so the user can retry with
        // another number.
        assertTrue(a.findViewById(R.id.text_view_get_code).isEnabled());
    }

    @Test
    public void countryCodeListSetsTheAreaCode() throws Exception {
        ForgetPasswordActivity a = open();
        a.findViewById(R.id.tv_country_code).performClick();
        // The country list is a DialogFragment tagged "registerListMoreDialog". Both adding the
        // fragment and creating its view happen asynchronously, so the test waits for each one in
        // turn.
        assertTrue(TestRun.until(() -> a.getSupportFragmentManager().findFragmentByTag("registerListMoreDialog") != null));
        DialogFragment list = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("registerListMoreDialog");
        assertTrue(TestRun.until(() -> list.getView() != null));
        RecyclerView rv = TestRun.laidOut(list.getView().findViewById(R.id.rv_more));
        View hongKong = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView title = rv.getChildAt(i).findViewById(R.id.tvTitle);
            // A row's title starts with its dialling code followed by a space. Matching "+852 "
            // with the space stops a longer code that begins with the same digits from matching.
            // If no row matches, hongKong stays null and the click below fails with a
            // NullPointerException.
            if (title.getText().toString().startsWith("+852 ")) {
                hongKong = rv.getChildAt(i);
            }
        }
        hongKong.performClick();
        // After the pick, the screen shows only the dialling code, without the country name.
        assertEquals("+852", ((TextView) a.findViewById(R.id.tv_country_code)).getText().toString());
    }

    @Test
    public void resetByEmailShowsTheTip() throws Exception {
        com.callavio.card.bean.UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // Gives the member's server record an e-mail address, so the second attempt below has a
        // registered address to match.
        apistub.State.USERS.get(me.id).email = "collector@mail.example";
        // The e-mail option is reached as the sibling placed just before tv_notice in the same
        // parent. Clicking it must start ForgetPasswordEmailActivity.
        ForgetPasswordActivity phone = open();
        ((ViewGroup) phone.findViewById(R.id.tv_notice).getParent()).getChildAt(
                ((ViewGroup) phone.findViewById(R.id.tv_notice).getParent()).indexOfChild(phone.findViewById(R.id.tv_notice)) - 1).performClick();
        Intent toEmail = shadowOf(phone).getNextStartedActivity();
        assertEquals(ForgetPasswordEmailActivity.class.getName(), toEmail.getComponent().getClassName());
        // Robolectric only records started activities and does not launch them, so the captured
        // intent is used to build the e-mail screen.
        ForgetPasswordEmailActivity a = Robolectric.buildActivity(ForgetPasswordEmailActivity.class, toEmail).setup().get();
        ((EditText) a.findViewById(R.id.et_email)).setText("nobody@mail.example");
        a.findViewById(R.id.forget_password_btn).performClick();
        assertTrue(TestRun.until(() -> "This e-mail is not registered".equals(ShadowToast.getTextOfLatestToast())));
        // An unregistered address leaves the screen open for another try.
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.et_email)).setText("collector@mail.example");
        a.findViewById(R.id.forget_password_btn).performClick();
        assertTrue(TestRun.until(a::isFinishing));
        // A registered address closes the screen and opens ForgetPWEmailTipActivity next.
        assertEquals(ForgetPWEmailTipActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
