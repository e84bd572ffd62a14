package com.callavio.card.user.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;
import android.widget.TextView;

import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.authentication.AuthenticationActivity;
import com.callavio.card.authentication.AuthenticationSuccessActivity;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** The buyer authentication pays the first guarantee amount by Alipay (the SDK, or the older screen's Alipay app); once
 * Alipay paid it, the member is verified. */
@RunWith(RobolectricTestRunner.class)
public class PayAuthenticationActivityTest {

    @Test
    public void alipayPaymentVerifiesTheMember() throws Exception {
        apistub.ApiStub.stop();
        Application app = RuntimeEnvironment.getApplication();
        UserInfo me = TestMember.signIn(app);
        alipayInstalled(app);

        PayAuthenticationActivity pay = Robolectric.buildActivity(PayAuthenticationActivity.class).setup().get();
        TextView info = pay.findViewById(R.id.tvInof);
        assertTrue(TestRun.until(() -> info.getText().toString().contains("1000.00")));
        ((EditText) pay.findViewById(R.id.authen_et_real_name)).setText("张三");
        ((EditText) pay.findViewById(R.id.authen_et_real_name_account)).setText("zhangsan@alipay.example");
        com.alipay.sdk.app.PayTask.nextResultStatus = "9000";
        // Alipay's word reaches the server while the member pays, before the app asks for the member's state.
        Object[] paid = new Object[1];
        com.alipay.sdk.app.PayTask.whilePaying = () -> {
            paid[0] = apistub.SearchApi.pendingAuth(me.id);
            apistub.SearchApi.authPaid(me.id);
        };
        pay.findViewById(R.id.btn_auth_pay).performClick();
        assertTrue(TestRun.until(() -> shadowOf(pay).peekNextStartedActivity() != null));
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("AuthenSuccess", false));
        assertEquals("1000.00", paid[0]);
    }

    /** The older identity screen (a listing's Buy opens it for a member not verified): the name and Alipay account, then a touch
     * on Verify and pay opens the Alipay app on the authentication's payment; once Alipay paid it, back in the app, the result
     * page opens. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theOlderScreenPaysTheAuthenticationInTheAlipayApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserInfo me = TestMember.signIn(app);
        alipayInstalled(app);
        ActivityController<AuthenticationActivity> screen = Robolectric.buildActivity(AuthenticationActivity.class).setup();
        AuthenticationActivity auth = screen.get();
        ((EditText) auth.findViewById(R.id.authen_et_real_name)).setText("李四");
        ((EditText) auth.findViewById(R.id.authen_et_real_name_account)).setText("lisi@alipay.example");
        com.callavio.card.goods.EnterProductActivityTest.frame();
        TestRun.touch(auth.getWindow().getDecorView(), R.id.btn_auth_pay);
        Intent[] next = new Intent[1];
        assertTrue(TestRun.until(() -> (next[0] = shadowOf(auth).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        assertTrue(next[0].getDataString(), next[0].getDataString().startsWith("alipays://platformapi/startapp?saId=10000007&qrcode=app_id="));
        assertEquals("1000.00", apistub.SearchApi.pendingAuth(me.id));
        apistub.SearchApi.authPaid(me.id); // Alipay's word
        screen.pause().resume(); // back from the Alipay app
        TestRun.startedForResult(auth, AuthenticationSuccessActivity.class);
    }

    /** On the older screen, Verify and pay with no name asks for the name; back on the screen later, no result page opens,
     * as nothing was paid. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void theOlderScreenOpensNoResultPageWhenPayWasRefusedForNoName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestMember.signIn(app);
        ActivityController<AuthenticationActivity> screen = Robolectric.buildActivity(AuthenticationActivity.class).setup();
        AuthenticationActivity auth = screen.get();
        com.callavio.card.goods.EnterProductActivityTest.frame();
        TestRun.touch(auth.getWindow().getDecorView(), R.id.btn_auth_pay);
        assertTrue(TestRun.until(() -> org.robolectric.util.ReflectionHelpers.getField(auth, "userInfo") != null));
        org.robolectric.util.ReflectionHelpers.setField(auth, "userInfo", null);
        screen.pause().resume(); // back on the screen
        assertTrue(TestRun.until(() -> org.robolectric.util.ReflectionHelpers.getField(auth, "userInfo") != null)); // the account came
        assertEquals(null, shadowOf(auth).peekNextStartedActivityForResult());
    }

    /** Alipay is installed on this device: it opens alipays: links. */
    private static void alipayInstalled(Application app) {
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.alipay.mobile.quinox.SchemeLauncherActivity");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("alipays");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(alipay);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(alipay, links);
    }
}
