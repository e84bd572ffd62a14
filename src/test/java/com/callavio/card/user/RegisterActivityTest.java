package com.callavio.card.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.callavio.card.R;
import com.callavio.card.TestRun;
import com.callavio.card.main.MainActivity;
import com.callavio.card.main.NewHomeActivity;
import com.callavio.card.main.NoviceQuestsActivity;
import com.callavio.card.util.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register with the SMS code the stand-in sends (after the captcha page confirms), then the app opens logged in (with the novice tasks). */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void restartStandIn() {
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    /** Types the number, asks for a code and lets the captcha page of the code dialog confirm, as its script does. */
    public static void requestCode(androidx.fragment.app.FragmentActivity a, String mobile, String tag) throws Exception {
        ((EditText) a.findViewById(R.id.et_name)).setText(mobile);
        a.findViewById(R.id.text_view_get_code).performClick();
        assertTrue(TestRun.until(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null));
        Fragment dialog = a.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(TestRun.until(() -> dialog.getView() != null));
        WebView page = dialog.getView().findViewById(R.id.wSet);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(HttpUrl.GETCODDE + mobile));
        Object js = shadowOf(page).getJavascriptInterface("android");
        js.getClass().getMethod("VerifyCode", String.class).invoke(js, "ok");
    }

    private static RegisterActivity fillIn(String mobile, String code, String password) {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_name)).setText(mobile);
        ((EditText) a.findViewById(R.id.et_nickname)).setText("Collector");
        ((EditText) a.findViewById(R.id.et_ver_code)).setText(code);
        ((EditText) a.findViewById(R.id.et_password)).setText(password);
        a.findViewById(R.id.ck_pop_selector).performClick();
        return a;
    }

    /** Has a code sent to the number, fills the form in with it and taps register: the form. */
    private static RegisterActivity register(String mobile, String password) throws Exception {
        com.callavio.card.TestMember.post("Common/SendSMS", "mobile=" + mobile + "&smsType=1");
        RegisterActivity a = fillIn(mobile, apistub.AccountApi.smsCode(mobile), password);
        a.findViewById(R.id.register_btn).performClick();
        return a;
    }

    @Test
    public void registerWithSmsCode() throws Exception {
        String mobile = "13700000001";
        RegisterActivity a = fillIn(mobile, "", "secret1!");
        requestCode(a, mobile, "RegisterActivity");
        assertTrue(TestRun.until(() -> apistub.AccountApi.smsCode(mobile) != null));
        ((EditText) a.findViewById(R.id.et_ver_code)).setText(apistub.AccountApi.smsCode(mobile));
        a.findViewById(R.id.register_btn).performClick();
        assertTrue(TestRun.until(a::isFinishing));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        TestRun.closed(a);
        apistub.State.User u = apistub.State.TOKENS.get(HttpUrl.TOAKEN);
        assertNotNull(u);
        assertEquals(mobile, u.mobile);
        assertEquals("86", u.areaCode);
        assertEquals("Collector", u.realName);

        // the member who just registered finds the novice tasks on the home tab
        NewHomeActivity home = TestRun.mainTab(next, NewHomeActivity.class, 0);
        assertEquals(NoviceQuestsActivity.class.getName(), TestRun.tap(home, R.id.iv_newbie_task).getComponent().getClassName());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        String mobile = "13700000002";
        com.callavio.card.TestMember.post("Common/SendSMS", "mobile=" + mobile + "&smsType=1");
        String code = apistub.AccountApi.smsCode(mobile);
        RegisterActivity a = fillIn(mobile, code.equals("000000") ? "111111" : "000000", "secret1!");
        a.findViewById(R.id.register_btn).performClick();
        assertTrue(TestRun.until(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());
        assertEquals(code, apistub.AccountApi.smsCode(mobile));
    }

    /** A member who leaves the form while the registration is on its way: its answer, come after the screen let its handler go, is dropped. */
    @Test
    public void registerAnsweredAfterTheScreenClosed() throws Exception {
        String mobile = "13700000004";
        RegisterActivity a = register(mobile, "secret1!");
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(a);
        host.callActivityOnStop(a);
        host.callActivityOnDestroy(a);
        TestRun.closed(a);
        assertTrue(TestRun.until(() -> apistub.State.USERS.values().stream().anyMatch(u -> mobile.equals(u.mobile))));
        Thread.sleep(500); // the answer's way back to the app
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The app's password rule (ToolUtil.verifyPassWord): a password of letters and digits only is refused before any request. */
    @Test
    public void passwordWithoutSpecialCharacterIsRefused() throws Exception {
        String mobile = "13700000003";
        RegisterActivity a = register(mobile, "secret12");
        TestRun.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(a.getString(R.string.update_pass_word_length), ShadowToast.getTextOfLatestToast());
        assertTrue(apistub.AccountApi.smsCode(mobile) != null);
        assertFalse(a.isFinishing());
    }
}
