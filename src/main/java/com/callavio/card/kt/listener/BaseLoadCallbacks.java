// The callbacks of BaseLoadListener, declared in Java so that Kotlin listeners may override them with
// either nullability, as the app's listeners do (fail(String) and fail(String?), subDis(Disposable) and subDis(Disposable?)).
package com.callavio.card.kt.listener;

import io.reactivex.disposables.Disposable;

public interface BaseLoadCallbacks<T> {
    void fail(String msg);

    void success(T t);

    void subDis(Disposable d);
}
