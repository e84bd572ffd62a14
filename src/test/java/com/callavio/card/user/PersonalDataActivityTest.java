/*
 * Robolectric tests that drive the profile screen, reached from the Me tab, against the ApiStub
 * server, and check both the server's `State.USERS` and what the screens show. Robolectric records
 * each started activity instead of launching it, so every step reads the recorded intent and
 * builds the next activity from it by hand. Each test starts with a freshly restarted server and
 * ends with the `CosToken` data token cleared. `openProfile` is public and is reused by the
 * authentication tests. `TestRun.until` results are asserted, so a condition that never holds
 * fails the test.
 */
package com.callavio.card.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.callavio.card.ForgetPWEmailTipActivity;
import com.callavio.card.R;
import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.UpdatePhoneOrEmailActivity;
import com.callavio.card.bean.UserInfo;
import com.callavio.card.kt.utils.CosToken;
import com.callavio.card.util.Util;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** The member edits the profile of the Me tab (a new e-mail, a new avatar), which the server keeps and the profile shows. */
@RunWith(RobolectricTestRunner.class)
public class PersonalDataActivityTest {

    @Before
    public void restartStandIn() {
        // Stopping before starting means a server left running by an earlier test is replaced, not
        // started a second time.
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }

    @After
    public void forgetStorageToken() {
        // `CosToken.INSTANCE` is a single shared object that outlives each test instance, so a
        // token set during one test would otherwise carry into the next.
        CosToken.INSTANCE.setDataToken(null);
    }

    /** Me tab, then the profile (the member's head). */
    public static ActivityController<PersonalDataActivity> openProfile() throws Exception {
        OwnCenterActivity own = OwnCenterActivityTest.openMe();
        own.findViewById(R.id.rl_head).performClick();
        // This consumes the recorded intent, so a second call would not see it again.
        Intent next = shadowOf(own).getNextStartedActivity();
        assertEquals(PersonalDataActivity.class.getName(), next.getComponent().getClassName());
        // Building from the recorded intent passes its extras through, and `setup()` takes the
        // screen through create, start and resume. The controller is returned so callers can also
        // drive the lifecycle.
        return Robolectric.buildActivity(PersonalDataActivity.class, next).setup();
    }

    /** The e-mail row of the profile, then the e-mail form with the address typed and sent. */
    private static UpdatePhoneOrEmailActivity sendEmail(PersonalDataActivity profile, String email) {
        profile.findViewById(R.id.relative_my_email).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(UpdatePhoneOrEmailActivity.class.getName(), next.getComponent().getClassName());
        // The form is built from the row's own intent, so it receives whatever extras the profile
        // put on it.
        UpdatePhoneOrEmailActivity form = Robolectric.buildActivity(UpdatePhoneOrEmailActivity.class, next).setup().get();
        ((EditText) form.findViewById(R.id.register_email)).setText(email);
        // This returns right after the tap without waiting for any answer, so callers poll the
        // server or the form themselves.
        form.findViewById(R.id.register_btn).performClick();
        return form;
    }

    @Test
    public void changeEmailFromTheProfile() throws Exception {
        UserInfo me = TestMember.signIn(RuntimeEnvironment.getApplication());
        UpdatePhoneOrEmailActivity form = sendEmail(openProfile().get(), "profile.owner@mail.example");
        // The server's record for the signed-in member is checked, not just the screen.
        assertTrue(TestRun.until(() -> "profile.owner@mail.example".equals(apistub.State.USERS.get(me.id).email)));
        // `peek` leaves the intent in place, so the `get` on the next line still finds it after
        // polling.
        assertTrue(TestRun.until(() -> shadowOf(form).peekNextStartedActivity() != null));
        Intent tip = shadowOf(form).getNextStartedActivity(); // the tip to look for the confirmation mail
        assertEquals(ForgetPWEmailTipActivity.class.getName(), tip.getComponent().getClassName());
        ForgetPWEmailTipActivity page = Robolectric.buildActivity(ForgetPWEmailTipActivity.class, tip).setup().get();
        assertEquals(page.getString(R.string.activity_forget_password_email_etmail),
                ((TextView) page.findViewById(R.id.header_item).findViewById(R.id.tv_title)).getText().toString());
        // A second, new profile screen is built, so the address must come from the member's stored
        // data, not from the form just used.
        TextView shown = openProfile().get().findViewById(R.id.text_email_value); // the profile opened again
        assertTrue(TestRun.until(() -> "profile.owner@mail.example".equals(shown.getText().toString())));
    }

    @Test
    public void anEmailOfAnotherMemberOrNoneIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Signing in twice leaves the second member current, so the profile opened below is the
        // one belonging to `me`.
        UserInfo other = TestMember.signIn(context);
        // The other member's address is set straight in the server state, so the request below
        // clashes with it.
        apistub.State.USERS.get(other.id).email = "taken@mail.example";
        UserInfo me = TestMember.signIn(context);
        PersonalDataActivity profile = openProfile().get();
        sendEmail(profile, "taken@mail.example");
        // Either wording of the toast is accepted, so the test passes whichever language the app
        // shows.
        assertTrue(TestRun.until(() -> java.util.List.of("该账号已被使用", "This account name is already in use").contains(ShadowToast.getTextOfLatestToast())));
        // The empty string here is the address `me` started with, and it is unchanged after the
        // refusal.
        assertEquals("", apistub.State.USERS.get(me.id).email);

        // The same profile is reused: tapping its row again records a new intent and builds a new
        // form.
        UpdatePhoneOrEmailActivity form = sendEmail(profile, "");
        // An empty address is caught on the form itself, where the field's layout shows an error.
        assertTrue(((com.google.android.material.textfield.TextInputLayout) form.findViewById(R.id.til_email)).getError() != null);
        assertEquals("", apistub.State.USERS.get(me.id).email);
    }

    /** A finger's tap on the view of the window's root at its centre, and what the tap does. */
    private static void touch(View root, View view) {
        TestRun.touch(root, view);
        // Running main-looper tasks posted up to one second ahead lets the tap's delayed effects,
        // such as a dialog opening, happen before the caller looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The words "Change photo" of the profile, then the album of the sheet they open. */
    private static void album(PersonalDataActivity profile) {
        View screen = profile.getWindow().getDecorView();
        ArrayList<View> words = new ArrayList<>();
        // This collects the views whose text contains the words. `get(0)` below throws if the
        // profile shows none.
        screen.findViewsWithText(words, "Change photo", View.FIND_VIEWS_WITH_TEXT);
        touch(screen, words.get(0));
        // The latest dialog is the sheet the words just opened; its rows are touched inside that
        // dialog's own window.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // `getChildAt(1)` is the second row, which exists only once the list has laid out its
        // children.
        touch(sheet, TestRun.find(sheet, ListView.class).getChildAt(1));
    }

    /** On a phone that has not granted the camera and photos, the app says what it asks and Confirm leads to the system's request. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void changeTheAvatarFromTheAlbum() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UserInfo me = TestMember.signIn(context);
        TestRun.online(context);
        PersonalDataActivity profile = openProfile().get();
        album(profile);
        // Touching the album row opened a newer dialog, the permission explanation, which replaces
        // the sheet as the latest.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> ask = new ArrayList<>();
        dialog.findViewsWithText(ask, profile.getString(R.string.allow_camera_and_photos), View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view carries the explanation text, so the app's wording is shown once and
        // not twice.
        assertEquals(1, ask.size());
        touch(dialog, dialog.findViewById(R.id.tv_right));
        // The shadow records the permission request instead of showing the system dialog, so it
        // must not be null here.
        ShadowActivity.PermissionsRequest asked = shadowOf(profile).getLastRequestedPermission();
        assertTrue(asked != null);
        shadowOf((Application) context).grantPermissions(asked.requestedPermissions); // the user's Allow
        // The result is delivered by hand because the recorded request gets no answer on its own.
        profile.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]); // each 0, PERMISSION_GRANTED
        album(profile); // the app opens no picker on the grant: the member asks again
        // The picker intent is kept so the result below is routed to the request that started it.
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        File photo = File.createTempFile("avatar", ".png");
        photo.deleteOnExit();
        // A real 300 by 300 PNG is written, so the app's image handling gets a file it can decode
        // and upload.
        Files.write(photo.toPath(), apistub.ApiStub.png(300, 300, 0x3366aa));
        // The picked file comes back as a `file:` URI in the result's data, with `RESULT_OK`.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(TestRun.until(() -> !apistub.State.USERS.get(me.id).headPortrait.isEmpty()));
        String avatar = apistub.State.USERS.get(me.id).headPortrait;
        // The URL is also the assertion message, so a failure shows the value the server stored.
        assertTrue(avatar, avatar.startsWith("https://images.market.example/"));
        // The member data kept on the device must also catch up with the server's new avatar.
        assertTrue(TestRun.until(() -> avatar.equals(Util.getUserInfo(context).headPortrait)));
        album(profile); // the words still lead to the photo sheet once a photo is set
        assertTrue(shadowOf(profile).getNextStartedActivityForResult() != null);
    }
}
