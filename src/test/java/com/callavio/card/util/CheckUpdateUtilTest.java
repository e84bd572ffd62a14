/*
 * Checks the app's update check against the apistub server. One test rewrites the version
 * published in the served app.json, opens the main screen on its home tab, and waits for the
 * stored update flag to turn on. The other asks CheckUpdateUtil directly and reads its callback,
 * which can only arrive after isNewVersion has returned.
 */
package com.callavio.card.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.callavio.card.TestRun;
import com.callavio.card.main.NewHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** The home screen asks the API stand-in for the current version and offers an update only when it is newer. */
@RunWith(RobolectricTestRunner.class)
public class CheckUpdateUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        apistub.ApiStub.start();
    }

    @After
    public void serverData() {
        // System properties last for the whole JVM, so clearing stub.data.dir keeps a data
        // directory chosen in one test from reaching the next.
        System.clearProperty("stub.data.dir");
    }

    /** Serves the stand-in's data with the app's published version set to the given code. */
    private void publishVersion(int version) throws Exception {
        // For example, publishVersion(218) makes the served app.json read "Version": 218 where it
        // read "Version": 217.
        TestRun.servedWith("app.json", "\"Version\": 217", "\"Version\": " + version);
    }

    @Test
    public void aNewerVersionIsOfferedOnTheHomeScreen() throws Exception {
        publishVersion(218);
        // The flag is reset first, so the assertion below can only pass if opening the home screen
        // sets it.
        Util.setUpdateSharper(context, false);
        TestRun.mainTab(new Intent(context, com.callavio.card.main.MainActivity.class).putExtra("isFirst", true), NewHomeActivity.class, 0);
        assertTrue(TestRun.until(() -> Util.getUpdateSharper(context)));
    }

    @Test
    public void theSameVersionIsNotNew() throws Exception {
        AtomicReference<Boolean> isNew = new AtomicReference<>();
        CheckUpdateUtil check = new CheckUpdateUtil(context);
        check.setIsCallBack(isNew::set);
        // isNewVersion answers false at once, while the callback comes later with the server's
        // answer. So the test waits for a non-null value before reading it.
        assertFalse(check.isNewVersion());
        assertTrue(TestRun.until(() -> isNew.get() != null));
        assertEquals(false, isNew.get());
    }
}
