/*
 * Robolectric tests of identity verification from the `NeedPay` entry, run against a freshly
 * restarted ApiStub. `fillIn` grants the camera, opens the screen, enters a name and ID number,
 * checks the box and taps verify. Each test then reads the outcome from the screen, from the
 * activity it started, or from `State.USERS` and the face checks recorded by `MemberApi`.
 * `faceScanPasses` must be called before `fillIn` for the server to report a passed check. Two
 * tests reach the verification info screen through `PersonalDataActivityTest.openProfile`.
 */
package com.callavio.card.user.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.user.PersonalDataActivity;
import com.callavio.card.user.PersonalDataActivityTest;
import com.callavio.card.user.guarantee.GuaranteePayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Identity verification by name, ID number and Alipay's face check (as the profile screen opens it, "NeedPay"). */
@RunWith(RobolectricTestRunner.class)
public class AliAuthenticationActivityTest {

    @Before
    public void restartStandIn() {
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    private static AliAuthenticationActivity fillIn(String name, String idNumber) {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the camera before the screen opens lets verification go ahead without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AliAuthenticationActivity a = Robolectric.buildActivity(AliAuthenticationActivity.class,
                new Intent(app, AliAuthenticationActivity.class).putExtra("from", "NeedPay")).setup().get();
        ((EditText) a.findViewById(R.id.etName)).setText(name);
        ((EditText) a.findViewById(R.id.etId)).setText(idNumber);
        // The box is checked before the tap, so the form is complete when verify is pressed.
        a.findViewById(R.id.ck_pop_selector).performClick();
        a.findViewById(R.id.btnAuthentication).performClick();
        return a;
    }

    @Test
    public void facePassedVerifiesTheMemberAndGoesToTheGuarantee() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        apistub.MemberApi.faceScanPasses(me.id);
        AliAuthenticationActivity a = fillIn("张三", "110101199003071234");
        // whatever the scan answers on the device (the SDK stand-in cancels), the app asks the server for Alipay's result
        assertTrue(TestRun.until(a::isFinishing));
        assertEquals(GuaranteePayActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The server's record for the member now holds `VerifyStatus` 2 after the passed check.
        assertEquals(2, apistub.State.USERS.get(me.id).extra.get("VerifyStatus"));
    }

    /** Once the face check passed, the verification info shows the checked name and ID number and no longer offers the check. */
    @Test
    public void theVerificationInfoShowsThePassedCheck() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        apistub.MemberApi.faceScanPasses(me.id);
        // The first verification has to finish before the profile is opened, or the info screen
        // could show the member as not yet checked.
        assertTrue(TestRun.until(fillIn("张三", "110101199003071234")::isFinishing));
        PersonalDataActivity profile = PersonalDataActivityTest.openProfile().get();
        AuthenticationInfoActivity info = Robolectric.buildActivity(AuthenticationInfoActivity.class,
                TestRun.tap(profile, R.id.relative_my_pay_account)).setup().get();
        TextView idNumber = info.findViewById(R.id.tvIdCard);
        assertTrue(TestRun.until(() -> "110101199003071234".equals(idNumber.getText().toString())));
        // The `etId` view shows the checked name, and `tvIdCard` shows the number.
        assertEquals("张三", ((TextView) info.findViewById(R.id.etId)).getText().toString());
        assertEquals(View.VISIBLE, idNumber.getVisibility());
        // Both `spOk` views are hidden, so the passed check offers no new check.
        assertEquals(View.GONE, info.findViewById(R.id.spOk).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.spOkA).getVisibility());
    }

    /** The profile's account row (Me, then the member's head) opens the verification info, whose button starts the check. */
    @Test
    public void theProfileOpensTheVerificationFromItsInfo() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        PersonalDataActivity profile = PersonalDataActivityTest.openProfile().get();
        AuthenticationInfoActivity info = Robolectric.buildActivity(AuthenticationInfoActivity.class,
                TestRun.tap(profile, R.id.relative_my_pay_account)).setup().get();
        // Here, with no check done, `spOk` still starts the verification screen.
        assertEquals(AliAuthenticationActivity.class.getName(), TestRun.tap(info, R.id.spOk).getComponent().getClassName());
    }

    @Test
    public void faceNotPassedIsRefused() throws Exception {
        // Without `faceScanPasses`, the server reports the check as not passed.
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        AliAuthenticationActivity a = fillIn("张三", "110101199003071234");
        TextView err = a.findViewById(R.id.tvErrInfo);
        assertTrue(TestRun.until(() -> "人脸认证未通过".equals(err.getText().toString())));
        assertFalse(a.isFinishing());
        // No `VerifyStatus` key is added at all, so the member's record stays as it was.
        assertFalse(apistub.State.USERS.get(me.id).extra.containsKey("VerifyStatus"));
    }

    @Test
    public void malformedIdNumberIsRefusedBeforeAnyCheck() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        // This ID number has 14 digits, against the 18 used in the other tests.
        AliAuthenticationActivity a = fillIn("张三", "11010119900307");
        TextView idErr = a.findViewById(R.id.tvIdErr);
        // The error shows at once after the tap, without waiting for any request.
        assertEquals(View.VISIBLE, idErr.getVisibility());
        assertEquals("请输入正确身份证号码", idErr.getText().toString());
        // The pause gives any request time to reach the server, so the empty list below shows that
        // no face check was asked for.
        Thread.sleep(300);
        assertTrue(apistub.MemberApi.faceChecks(me.id).isEmpty());
    }
}
