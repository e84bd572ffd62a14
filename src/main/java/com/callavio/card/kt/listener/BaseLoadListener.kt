package com.callavio.card.kt.listener

import io.reactivex.disposables.Disposable

interface BaseLoadListener<T> {
    fun fail(msg: String?)
    fun success(t: T)

    /**
     * Receives the subscription handle so the caller can dispose it, for example when the screen
     * closes.
     */
    fun subDis(d: Disposable?)
}
