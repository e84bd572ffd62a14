/*
 * Drives LauncherActivity under Robolectric and checks where it goes once its loading delay has
 * passed. When nothing is stored under versionInfo, it opens GuideActivity, and the button on that
 * guide's third page leads on to MainActivity. When the app's own version code is stored, it opens
 * MainActivity with isFirst set. If it is torn down before the delay ends, nothing opens. Each
 * test idles the main looper for two seconds so the launcher's delayed step runs before the
 * started activity is read.
 */
package com.callavio.card.Launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import com.callavio.card.main.GuideActivity;
import com.callavio.card.main.MainActivity;
import com.callavio.card.util.Util;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The launcher shows its loading screen, then goes on to the first-run guide or to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void startServer() {
        apistub.ApiStub.start();
    }

    /**
     * Builds the launcher through setup and advances the paused main looper two seconds so its
     * delayed hand-off runs. The launcher must have finished by then, and the intent it started is
     * returned for the caller to check.
     */
    private Intent launchAndWait() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(launcher.isFinishing());
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensTheGuideWhoseLastPageGoesOn() {
        Intent guide = launchAndWait();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        GuideActivity pages = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        // views is private, so it is read by reflection; the test uses the page at index 0 and the
        // page at index 2.
        java.util.List<android.view.View> views = org.robolectric.util.ReflectionHelpers.getField(pages, "views");
        // The button must be hidden on the first page before the third page's button is used to
        // move on.
        assertEquals(android.view.View.GONE, views.get(0).findViewById(com.callavio.card.R.id.btn_click).getVisibility());
        views.get(2).findViewById(com.callavio.card.R.id.btn_click).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(pages).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backedOutOfTheLoadingScreenOpensNothing() {
        org.robolectric.android.controller.ActivityController<LauncherActivity> launcher =
                Robolectric.buildActivity(LauncherActivity.class).setup();
        launcher.pause().stop().destroy(); // the member leaves before the second is up
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Idling after destroy gives any pending delayed start its chance to run; none may appear.
        org.junit.Assert.assertNull(shadowOf(launcher.get()).getNextStartedActivity());
    }

    @Test
    public void laterRunOpensTheMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // Storing the installed version code under versionInfo is what makes the launcher skip the
        // guide.
        context.getSharedPreferences("versionInfo", Context.MODE_PRIVATE).edit()
                .putInt("versionCode", Util.getAPPVersionCodeFromAPP(context)).commit();
        Intent next = launchAndWait();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The default passed here is false, so this holds only if the launcher put isFirst as
        // true.
        assertTrue(next.getBooleanExtra("isFirst", false));
    }
}
