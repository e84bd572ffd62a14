// Stand-in for the NetEase IM SDK (nimlib): a call result that can be abandoned.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

/** The stand-in answers at once; the callback runs on the main thread unless aborted first. */
public class AbortableFuture<T> implements InvocationFuture<T> {
    private final T result;
    private final int code;
    private boolean aborted;

    public AbortableFuture(T result, int code) {
        this.result = result;
        this.code = code;
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (aborted) return;
            if (code == 200) callback.onSuccess(result);
            else callback.onFailed(code);
        });
    }

    public boolean abort() {
        aborted = true;
        return true;
    }
}
