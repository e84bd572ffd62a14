package com.callavio.card.search;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Test helper: the device's network as on a phone online, and the API stand-in trusted again for this test. */
public final class TestNet {
    private TestNet() {
    }

    public static void up(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // HttpsURLConnection's defaults are reset between tests; a restart of the stand-in sets its trust again.
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }
}
