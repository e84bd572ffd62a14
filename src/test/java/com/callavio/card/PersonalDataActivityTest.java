/*
 * Walks the phone change end to end. The profile's phone row starts UpdatePhoneOrEmailActivity,
 * and the new number asks for a code. The captcha dialog's web page is answered through its
 * android JavaScript interface. The code apistub records for that number is typed back with the
 * password. The test then checks the stored member's mobile, the form's RESULT_OK carrying
 * updatePhone, and a freshly built profile showing the number. apistub is stopped and started
 * before each test.
 */
package com.callavio.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.callavio.card.bean.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Changing the phone: only the older profile screen (its manifest entry; nothing in the app opens it) has the phone row.
 * A new number, the SMS code the stand-in texts to it after the captcha page confirms, the password, then the profile shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataActivityTest {

    @Before
    public void restartStandIn() {
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    @Test
    public void changePhoneWithTheSmsCode() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        apistub.State.USERS.get(me.id).password = "secret1!"; // the form's password rule asks for a sign
        PersonalDataActivity profile = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        profile.findViewById(R.id.relative_my_phone).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(UpdatePhoneOrEmailActivity.class.getName(), next.getComponent().getClassName());
        UpdatePhoneOrEmailActivity form = Robolectric.buildActivity(UpdatePhoneOrEmailActivity.class, next).setup().get();

        String mobile = "13911112222";
        ((EditText) form.findViewById(R.id.et_login_account)).setText(mobile);
        form.findViewById(R.id.btn_get_identity_code).performClick();
        // The captcha dialog is a fragment added under the tag UpdatePhoneOrEmailActivity; it
        // appears only after the click's work runs, so it is polled for.
        assertTrue(TestRun.until(() -> form.getSupportFragmentManager().findFragmentByTag("UpdatePhoneOrEmailActivity") != null));
        Fragment dialog = form.getSupportFragmentManager().findFragmentByTag("UpdatePhoneOrEmailActivity");
        // The fragment's view exists only once it has been created, so the WebView lookup waits
        // for it.
        assertTrue(TestRun.until(() -> dialog.getView() != null));
        Object js = shadowOf((WebView) dialog.getView().findViewById(R.id.wSet)).getJavascriptInterface("android");
        // VerifyCode is reached by reflection on whatever object was registered as the interface,
        // passing "ok" as the captcha's answer.
        js.getClass().getMethod("VerifyCode", String.class).invoke(js, "ok");
        // The SMS code arrives asynchronously, so the test waits until apistub.AccountApi holds
        // one for this number.
        assertTrue(TestRun.until(() -> apistub.AccountApi.smsCode(mobile) != null));

        ((EditText) form.findViewById(R.id.identify_code)).setText(apistub.AccountApi.smsCode(mobile));
        ((EditText) form.findViewById(R.id.et_password)).setText("secret1!");
        form.findViewById(R.id.register_btn).performClick();
        // The form finishing marks the end of the change, so the stored mobile and the result are
        // read only after it.
        assertTrue(TestRun.until(form::isFinishing));
        assertEquals(mobile, apistub.State.USERS.get(me.id).mobile);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(mobile, shadowOf(form).getResultIntent().getStringExtra("updatePhone"));
        TestRun.closed(form);

        // A new PersonalDataActivity loads the profile afresh, so its phone row can only show the
        // number if the change was kept.
        TextView shown = Robolectric.buildActivity(PersonalDataActivity.class).setup().get().findViewById(R.id.text_phone_value);
        assertTrue(TestRun.until(() -> mobile.equals(shown.getText().toString()))); // the profile opened again
    }
}
