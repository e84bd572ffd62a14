package com.callavio.card.base;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.callavio.card.push.HttpPushManager;
import com.callavio.card.util.ForegroundCallbacks;
import com.callavio.card.util.HttpUrl;

import org.robolectric.Shadows;
import org.robolectric.TestLifecycleApplication;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * The app as the tests run it (Robolectric takes Test + the manifest's Application class by its name). A test's app
 * ends with the test and the next test's is a new start of it, but all share one JVM: after each test this lets the
 * requests the app still has on the way be answered, destroys every screen the test left (paused, stopped,
 * destroyed, its window removed, as Android does when a screen finishes) so that their onDestroy unregisters them
 * from the app's event bus and no event, answer or layout of theirs runs in a later test, waits for the requests
 * that left meanwhile, and drops the session and the screen the app's singletons keep (a new start has neither).
 * ForegroundCallbacks (one for the JVM) is told of no stop: the app ends rather than going to the background, else
 * the next test's first screen would bring it "to the foreground" for every earlier test's MainActivity, each
 * binding the app's service again.
 */
public class TestNiApplication extends NiApplication implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        answered(true);
        unregisterActivityLifecycleCallbacks(ForegroundCallbacks.get());
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        ActivityLifecycleMonitor screens = ActivityLifecycleMonitorRegistry.getInstance();
        for (Stage stage : Stage.values()) {
            for (Activity screen : screens.getActivitiesInStage(stage)) {
                if (stage == Stage.RESUMED) {
                    instrumentation.callActivityOnPause(screen);
                }
                if (stage == Stage.RESUMED || stage == Stage.PAUSED || stage == Stage.STARTED || stage == Stage.RESTARTED) {
                    instrumentation.callActivityOnStop(screen);
                }
                if (stage != Stage.PRE_ON_CREATE && stage != Stage.DESTROYED) {
                    instrumentation.callActivityOnDestroy(screen);
                    View window = screen.getWindow().peekDecorView();
                    if (window != null && window.getParent() != null) {
                        screen.getWindowManager().removeViewImmediate(window);
                    }
                }
            }
        }
        answered(false);
        HttpUrl.TOAKEN = "";
        HttpUrl.USERID = 0;
        ReflectionHelpers.setStaticField(HttpPushManager.class, "instance", null);
        ReflectionHelpers.setStaticField(HttpPushManager.class, "context", null);
    }

    /**
     * Waits (at most fifteen seconds) until no thread of the app is in an HTTP request (a web socket's endless read
     * aside); with run, the main looper runs meanwhile and the answers reach the screens, else they stay on it
     * (Robolectric empties it after the test) and reach no destroyed screen.
     */
    private static void answered(boolean run) {
        for (int i = 0; i < 300 && Thread.getAllStackTraces().values().stream().map(Arrays::toString).anyMatch(TestNiApplication::requesting); i++) {
            if (run) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static boolean requesting(String stack) {
        return !stack.contains("RealWebSocket") && (stack.contains("okhttp3.internal.connection.RealCall") || stack.contains("retrofit2.")
                || stack.contains("sun.net.www.protocol.http."));
    }
}
