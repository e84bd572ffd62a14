// Stand-in for the ChinaUMS unified pay plugin: every payment comes back cancelled.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {
    public static final String CODE_CANCELLED = "1000";
    private static UnifyPayPlugin instance;
    private UnifyPayListener listener;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) instance = new UnifyPayPlugin();
        return instance;
    }

    public void setListener(UnifyPayListener listener) { this.listener = listener; }

    /** Answers on the main thread, so a listener set right after this call still hears it. */
    public void sendPayRequest(UnifyPayRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onResult(CODE_CANCELLED, "cancelled");
        });
    }

    public void clean() { listener = null; }
}
