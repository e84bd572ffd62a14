/*
 * Checks the main screen that hosts the tabbed pages. It must have five tab specs and start on tab
 * 0. The all-read confirmation on tab 4 must succeed without an uncaught exception when no unread
 * count was fetched. Destroying the screen must remove its IM receive observer and its foreground
 * listener. The listener lists are read by reflection so that registration can be checked
 * directly.
 */
package com.callavio.card.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.callavio.card.R;

import com.callavio.card.TestMember;
import com.callavio.card.TestRun;
import com.callavio.card.util.ForegroundCallbacks;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The main screen the launcher opens holds the five tabs (home, TCG, publish, me, messages), home first. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensWithFiveTabsOnTheHomeTab() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMember.signIn(context);
        TestRun.hostServices();
        // The wait ends once the screen's webSocketService field is set; its result is not
        // asserted.
        MainActivity main = TestRun.mainScreen(null);
        TestRun.until(() -> main.webSocketService != null);
        for (int tab = 0; tab < 5; tab++) {
            // Tabs are tagged "0" to "4"; getSpecByTag returns null for a missing tag.
            assertNotNull("tab " + tab, shadowOf(main.getTabHost()).getSpecByTag("" + tab));
        }
        assertEquals(0, main.getTabHost().getCurrentTab());
    }

    @Test
    public void allReadGoesThroughWhenNoUnreadCountCame() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestMember.signIn(context);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored once the screen has opened.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null); // offline as the main screen opens: no unread count is asked
        MainActivity main;
        try {
            main = TestRun.mainScreen(null);
        } finally {
            // Restored in finally, so the later steps run online even if opening the screen
            // throws.
            shadowOf(cm).setActiveNetworkInfo(network);
        }
        // On tab 4, the header's right button opens the all-read confirmation dialog.
        main.getTabHost().setCurrentTab(4);
        main.findViewById(R.id.header_item).findViewById(R.id.btn_right).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // A one-slot array lets the lambda record an exception that reaches this thread's handler.
        Throwable[] crash = new Throwable[1]; // what would end the app on a phone
        Thread.UncaughtExceptionHandler was = Thread.currentThread().getUncaughtExceptionHandler();
        // The handler is swapped only while confirming and is restored in finally.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            ask.findViewById(R.id.confirm_btn).performClick();
            // Success is judged by the latest toast text equalling the app's all-read success
            // string.
            assertTrue(TestRun.until(() -> "全部已读成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(was);
        }
        assertNull(crash[0]);
    }

    /** A member's main screen, closed, is no longer called: not when the app goes to the background, nor by IM messages. */
    @Test
    public void closingTheScreenLetsGoOfItsListeners() throws Exception {
        TestMember.signIn(RuntimeEnvironment.getApplication());
        TestRun.hostServices();
        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(TestRun.until(() -> screen.get().webSocketService != null));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the IM observer is registered a second after the start
        // The SDK's "receive" list holds the registered observers; the screen's own observer field
        // must be in it.
        List<?> observers = ReflectionHelpers.getField(NIMClient.getService(MsgServiceObserve.class), "receive");
        Object observer = ReflectionHelpers.getField(screen.get(), "kaoTaoIncomingMessageObserver");
        assertTrue(observers.contains(observer));
        List<?> listeners = ReflectionHelpers.getField(ForegroundCallbacks.get(), "listeners");
        // Size before closing; closing must remove exactly one listener.
        int open = listeners.size();
        screen.pause().stop().destroy();
        assertEquals(open - 1, listeners.size());
        // Checked against the same list object that was read before the close.
        assertFalse(observers.contains(observer));
    }
}
