/*
 * Covers the account settings screen reached from the Me tab: logging out and back in, switching
 * the language, clearing the cache, and the about page with its ICP record link. openSettings is
 * the shared entry point: it opens the Me screen, taps its settings entry, checks that the intent
 * targets the settings activity, and builds that activity from the intent. Robolectric does not
 * launch started activities itself, so each step reads the next started intent and builds the next
 * screen from it. The backend is restarted before every test so state from one test does not leak
 * into the next.
 */
package com.callavio.card.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.callavio.card.AboutUsActivity;
import com.callavio.card.FilterListActivity;
import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.main.LoginActivity;
import com.callavio.card.main.MainActivity;
import com.callavio.card.user.OwnCenterActivity;
import com.callavio.card.user.ICPWebActivity;
import com.callavio.card.user.OwnCenterActivityTest;
import com.callavio.card.util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Account settings from the Me tab: log out (then log in again), language, clear the cache, about and ICP. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingActivityTest {

    /**
     * Stopping and starting the backend before each test clears the members and their settings
     * left by the previous test.
     */
    @Before
    public void restartStandIn() {
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    /** Me tab, then its settings entry. */
    static AccountSettingActivity openSettings() throws Exception {
        // Reuses the Me tab opener from its own test class, so this route follows the same path a
        // user takes.
        OwnCenterActivity own = OwnCenterActivityTest.openMe();
        own.findViewById(R.id.btn_seting_text).performClick();
        Intent next = shadowOf(own).getNextStartedActivity();
        assertEquals(AccountSettingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AccountSettingActivity.class, next).setup().get();
    }

    @Test
    public void logOutThenLogInAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = TestMember.signIn(context);
        // The mobile number is read before logging out, because it is the login name needed to
        // sign back in.
        String mobile = apistub.State.USERS.get(me.id).mobile;
        AccountSettingActivity settings = openSettings();
        settings.findViewById(R.id.login_out).performClick();
        // The confirmation is the latest dialog shown, and confirm_btn carries out the logout.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm_btn).performClick();
        // The login flag is already cleared when the click returns; only finishing the screen is
        // waited for.
        assertFalse(Util.judgeIsLogin(context));
        assertTrue(TestRun.until(settings::isFinishing));
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // A fresh login screen built without an intent, as a user would see it after logging out.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_name)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        // ck_pop_selector is ticked before btn_login is pressed; the login is expected to succeed
        // only with that tick.
        login.findViewById(R.id.ck_pop_selector).performClick();
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(TestRun.until(login::isFinishing));
        assertTrue(Util.judgeIsLogin(context));
        // The login must restore the same member id, not create a new member.
        assertEquals(me.id, Util.getUserIdFromSharedPreferce(context));
    }

    @Test
    public void switchToChineseTellsTheServerAndRestarts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = TestMember.signIn(context);
        AccountSettingActivity settings = openSettings();
        settings.findViewById(R.id.relative_lang).performClick();
        Intent pick = shadowOf(settings).getNextStartedActivity();
        assertEquals(FilterListActivity.class.getName(), pick.getComponent().getClassName());
        FilterListActivity list = Robolectric.buildActivity(FilterListActivity.class, pick).setup().get();
        ListView lv = list.findViewById(R.id.filter_listview);
        // Clicking list item 0 chooses Chinese, and the result intent carries that label as
        // selectText.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        assertEquals(context.getString(R.string.account_setting_lang_zh), shadowOf(list).getResultIntent().getStringExtra("selectText"));
        // Robolectric does not return results between activities, so the picker's result is handed
        // to settings by hand.
        shadowOf(settings).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The local language becomes zh at once, and settings finishes with RESULT_OK so its
        // caller can restart.
        assertEquals("zh", Util.getSelectLagInfo(context));
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // The server is told about the change asynchronously, so the member's lag field is polled
        // until it reads zh.
        assertTrue(TestRun.until(() -> "zh".equals(apistub.State.USERS.get(me.id).lag)));
        TextView title = openSettings().findViewById(R.id.text_title); // opened again: the screens now speak Chinese
        assertEquals("设置", title.getText().toString());
    }

    @Test
    public void clearTheCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMember.signIn(context);
        // A 4096-byte file in the cache directory makes sure the shown cache size is non-zero and
        // displayed in KB.
        java.io.File cached = new java.io.File(context.getCacheDir(), "page.bin");
        java.nio.file.Files.write(cached.toPath(), new byte[4096]);
        AccountSettingActivity shown = openSettings();
        TextView size = shown.findViewById(R.id.text_cache_size);
        assertTrue(size.getText().toString(), size.getText().toString().endsWith("KB"));
        shown.findViewById(R.id.relative_clear_cache).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        assertFalse(cached.exists());
        // After the confirmation the file is gone, and the same size label reads 0B without
        // reopening the screen.
        assertEquals("0B", size.getText().toString());
    }

    @Test
    public void aboutUsThenTheIcpRecordPage() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        AccountSettingActivity settings = openSettings();
        settings.findViewById(R.id.relative_about_us).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), next.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, next).setup().get();
        // The version row shows the app's own version name.
        assertEquals(Util.getVersionName(about), ((TextView) about.findViewById(R.id.textview_version_value)).getText().toString());
        // Each row opens a page whose activityTitle extra must equal the text of the row's first
        // child, so the page title matches the label tapped.
        for (int row : new int[] {R.id.about_us_rl_culture, R.id.about_us_rl_group_break, R.id.about_us_rl_guarantee,
                R.id.about_us_rl_rule, R.id.price, R.id.rlMoneyLaundering}) {
            android.view.ViewGroup rowView = about.findViewById(row);
            rowView.performClick();
            assertEquals(shadowOf(about).getNextStartedActivity().getStringExtra("activityTitle"),
                    ((TextView) rowView.getChildAt(0)).getText().toString());
        }
        // tvGov opens ICPWebActivity, and the test checks the URL its WebView last loaded against
        // the record site's address.
        about.findViewById(R.id.tvGov).performClick();
        next = shadowOf(about).getNextStartedActivity();
        assertEquals(ICPWebActivity.class.getName(), next.getComponent().getClassName());
        ICPWebActivity icp = Robolectric.buildActivity(ICPWebActivity.class, next).setup().get();
        assertEquals("https://beian.miit.gov.cn/", shadowOf((android.webkit.WebView) icp.findViewById(R.id.wSet)).getLastLoadedUrl());
    }
}
