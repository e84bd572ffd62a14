// Stand-in for the NetEase yunxin corekit-im: data fetch callback.
package com.netease.yunxin.kit.corekit.im.provider;

public interface FetchCallback<T> {
    void onSuccess(T data);

    void onFailed(int code);

    void onException(Throwable exception);
}
