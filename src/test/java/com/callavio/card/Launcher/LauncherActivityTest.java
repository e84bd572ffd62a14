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

/** Job 1: the launcher shows its loading screen, then goes on to the first-run guide or to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void startServer() {
        apistub.ApiStub.start();
    }

    private Intent launchAndWait() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(launcher.isFinishing());
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensTheGuide() {
        assertEquals(GuideActivity.class.getName(), launchAndWait().getComponent().getClassName());
    }

    @Test
    public void laterRunOpensTheMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("versionInfo", Context.MODE_PRIVATE).edit()
                .putInt("versionCode", Util.getAPPVersionCodeFromAPP(context)).commit();
        Intent next = launchAndWait();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFirst", false));
    }
}
