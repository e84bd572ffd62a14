// Stand-in for Tencent TPNS's push manager: registration succeeds with a token made here; nothing is ever pushed.
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class XGPushManager {
    private static final String TOKEN = "stub-xg-" + UUID.randomUUID().toString().replace("-", "");

    /** Reports the token to the callback on the main thread, as a registration answer would arrive. */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(TOKEN, 0));
    }
}
