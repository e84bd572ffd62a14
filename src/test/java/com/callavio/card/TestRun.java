package com.callavio.card;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.callavio.card.util.WebSocketService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.Callable;

/**
 * Test helper: the host's part that Android does on a device (binding the app's own service), and letting the main
 * looper run while the app's background requests to the API stand-in finish.
 */
public final class TestRun {
    private TestRun() {
    }

    /** Idles the main looper until the condition holds, for at most ten seconds; returns whether it held. */
    public static boolean until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Makes bindService(WebSocketService) hand over the service's binder, as Android does for a bound service. */
    public static void hostServices() {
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

    /** Makes the device's network report itself validated, as a phone online does (Robolectric's does not), which the
     * app's Utils.isNetConnected checks before its list requests. */
    public static void online(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }
}
