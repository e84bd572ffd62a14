package com.callavio.card;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.MultiInstanceInvalidationService;

import com.callavio.card.util.WebSocketService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.Callable;

/**
 * Test helper: the host's part that Android does on a device (binding the app's own service, laying a list out at a
 * phone's size), letting the main looper run while the app's background requests to the API stand-in finish, and the
 * steps many tests share (a tab of the main screen, a tap that opens the next screen, a view found in a tree).
 */
public final class TestRun {
    private TestRun() {
    }

    /** Idles the main looper until the condition holds, for at most fifteen seconds; returns whether it held. */
    public static boolean until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * As until, the looper's clock moving 100 ms a step: what animations wait on, such as a list's pull-to-refresh, through
     * which the lists reload.
     */
    public static boolean untilClockRuns(Callable<Boolean> condition) throws Exception {
        return until(() -> {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return condition.call();
        });
    }

    /**
     * Lets a pull-to-refresh header go back once its load came (time passes, as before a finger taps a row), so that the
     * list's next refresh, which the layout starts only from rest, runs, and a touch on a row, which the layout drops while
     * its header moves, reaches the row.
     */
    public static void settled(com.scwang.smart.refresh.layout.SmartRefreshLayout layout) throws Exception {
        org.junit.Assert.assertTrue(untilClockRuns(() -> layout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None));
    }

    /**
     * Takes a finished screen's views off its window, as Android does when it destroys the screen, so that what they run
     * (a code button's countdown posts each second) stops here and does not reach a later test.
     */
    public static void closed(android.app.Activity screen) {
        screen.getWindowManager().removeViewImmediate(screen.getWindow().getDecorView());
    }

    /**
     * Makes bindService(WebSocketService) hand over the service's binder, as Android does for a bound service; the
     * service of an earlier test (its socket may not yet have noticed that the stand-in it talked to is gone) is
     * dropped first, as a new start of the app has none.
     */
    public static void hostServices() {
        WebSocketService.getInstance().onDestroy();
        Application app = RuntimeEnvironment.getApplication();
        WebSocketService service = Robolectric.setupService(WebSocketService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WebSocketService.class),
                service.onBind(null));
    }

    /**
     * MainActivity as the launcher opens it, with the app's service hosted; it binds the service once the hub's token
     * came, which this waits for, so that no binding of it is left to reach a later test.
     */
    public static com.callavio.card.main.MainActivity mainScreen(android.content.Intent intent) throws Exception {
        hostServices();
        com.callavio.card.main.MainActivity main = Robolectric.buildActivity(com.callavio.card.main.MainActivity.class, intent).setup().get();
        until(() -> org.robolectric.util.ReflectionHelpers.getField(main, "webSocketService") != null);
        return main;
    }

    /**
     * Lays the view out as a screen that scrolls it shows it: a phone's width (1080 px) and its content's height, at
     * least a phone's (1920 px), since a test's window gives lists no height; every row of a list gets its view.
     */
    public static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, Math.max(view.getMeasuredHeight(), 1920));
        return view;
    }

    /** The list's row at the adapter position, laid out as laidOut does. */
    public static View row(RecyclerView list, int position) {
        return laidOut(list).getLayoutManager().findViewByPosition(position);
    }

    /** Taps the screen's view and waits for the screen that the tap starts (after the app's requests); its intent. */
    public static Intent tap(android.app.Activity screen, int view) throws Exception {
        screen.findViewById(view).performClick();
        org.junit.Assert.assertTrue(until(() -> shadowOf(screen).peekNextStartedActivity() != null));
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The view in the tree that shows the text, or null. */
    public static View withText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger's tap on the root's view at its centre, given to the root as the screen gives it: what the touch lands on handles it. */
    public static void touch(View root, int view) {
        touch(root, root.findViewById(view));
    }

    /** A finger's tap on the view at its centre, given to the root that holds it (its window's root, a list's row). */
    public static void touch(View root, View v) {
        android.graphics.Rect at = at(root, v);
        touch(root, at.centerX(), at.centerY());
    }

    /** The view's bounds in the coordinates of the root that holds it. */
    public static android.graphics.Rect at(View root, View v) {
        android.graphics.Rect at = new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight());
        ((android.view.ViewGroup) root).offsetDescendantRectToMyCoords(v, at);
        return at;
    }

    /** A finger's tap at this point of the root (a window's root, a list's row). */
    public static void touch(View root, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Touches the word drawn beside the button's placeholder (the label under its touch layer); the screen that starts, or null. */
    public static String touchWord(android.app.Activity a, int button, int word) {
        android.widget.TextView label = find((View) a.findViewById(button).getParent(), android.widget.TextView.class);
        org.junit.Assert.assertEquals(a.getString(word), label.getText().toString());
        org.junit.Assert.assertTrue(label.isShown() && label.getLayout() != null && label.getLayout().getLineCount() == 1);
        View root = a.getWindow().getDecorView();
        int x = label.getTotalPaddingLeft() + (int) (label.getLayout().getLineLeft(0) + label.getLayout().getLineWidth(0) / 2);
        android.graphics.Rect at = at(root, label);
        touch(root, at.left + x, at.centerY());
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Waits for the screen to start the class for a result (after the app's requests; a screen's own start, still the last
     * one logged before, doesn't count, nor does an intent for another app, which names no class); its intent. */
    public static Intent startedForResult(android.app.Activity screen, Class<?> type) throws Exception {
        org.junit.Assert.assertTrue(until(() -> shadowOf(screen).peekNextStartedActivityForResult() != null
                && shadowOf(screen).peekNextStartedActivityForResult().intent.getComponent() != null
                && type.getName().equals(shadowOf(screen).peekNextStartedActivityForResult().intent.getComponent().getClassName())));
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /** Runs the page's pay now (given) while Alipay answers paid; whether the screen then says the buy went through. */
    public static boolean paidByAlipay(android.app.Activity screen, Runnable payNow) throws Exception {
        com.alipay.sdk.app.PayTask.nextResultStatus = "9000";
        try {
            payNow.run();
            return until(() -> screen.getString(R.string.strings_buy_success_ok).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        } finally {
            com.alipay.sdk.app.PayTask.nextResultStatus = "6001";
        }
    }

    /** The first view of a type in a tree (a dialog's list, a page's button), or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The main screen's tab at the index (0 home, 1 TCG), as MainActivity's tab host starts it, with MainActivity as its parent. */
    public static <A extends android.app.Activity> A mainTab(Class<A> type, int index) throws Exception {
        return mainTab(null, type, index);
    }

    /** As mainTab(type, index), the main screen opened with the intent (as registration opens it). */
    public static <A extends android.app.Activity> A mainTab(Intent intent, Class<A> type, int index) throws Exception {
        com.callavio.card.main.MainActivity main = mainScreen(intent);
        java.util.List<?> tabs = org.robolectric.util.ReflectionHelpers.getField(main, "mItems");
        org.robolectric.android.controller.ActivityController<A> tab = Robolectric.buildActivity(type,
                org.robolectric.util.ReflectionHelpers.callInstanceMethod(tabs.get(index), "getIntent"));
        org.robolectric.util.ReflectionHelpers.setField(tab.get(), "mParent", main);
        shadowOf(tab.get()).setParent(main);
        return tab.setup().get();
    }

    /** Makes bindService(Room's MultiInstanceInvalidationService) hand over its binder: the chat translation database
     * (Room, multi-instance) of the dispute details binds it. */
    public static void hostInvalidationService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, MultiInstanceInvalidationService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MultiInstanceInvalidationService.class),
                Robolectric.setupService(MultiInstanceInvalidationService.class).onBind(bind));
    }

    /** Makes the device's network report itself validated, as a phone online does (Robolectric's does not), which the
     * app's Utils.isNetConnected checks before its list requests. */
    public static void online(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Serves the stand-in's data (stubs/apistub/data) with the first match of from in the named file replaced by to,
     * through -Dstub.data.dir, which the test's @After clears. */
    public static void servedWith(String file, String from, String to) throws Exception {
        java.io.File dir = java.nio.file.Files.createTempDirectory("apistub-data").toFile();
        for (java.io.File f : new java.io.File("stubs/apistub/data").listFiles()) {
            String text = new String(java.nio.file.Files.readAllBytes(f.toPath()), java.nio.charset.StandardCharsets.UTF_8);
            if (f.getName().equals(file)) {
                text = text.replaceFirst(from, to);
            }
            java.nio.file.Files.write(new java.io.File(dir, f.getName()).toPath(), text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        System.setProperty("stub.data.dir", dir.getPath());
    }
}
