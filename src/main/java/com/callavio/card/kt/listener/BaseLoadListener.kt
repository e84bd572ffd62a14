package com.callavio.card.kt.listener

import io.reactivex.disposables.Disposable

interface BaseLoadListener<T> : BaseLoadCallbacks<T> {

    /**
     * Receives the subscription handle so the caller can dispose it, for example when the screen
     * closes.
     * (subDis, with fail and success, is declared in BaseLoadCallbacks.)
     */
}
