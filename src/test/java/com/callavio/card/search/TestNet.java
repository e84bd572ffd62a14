package com.callavio.card.search;

import com.callavio.card.TestRun;

import android.content.Context;


/** Test helper: the device's network as on a phone online, and the API stand-in trusted again for this test. */
public final class TestNet {
    private TestNet() {
    }

    public static void up(Context context) {
        TestRun.online(context);
        // HttpsURLConnection's defaults are reset between tests; a restart of the stand-in sets its trust again.
        apistub.ApiStub.stop();
        apistub.ApiStub.start();
    }
}
