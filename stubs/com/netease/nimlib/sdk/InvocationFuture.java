// Stand-in for the NetEase IM SDK (nimlib): the pending result of an SDK call.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
