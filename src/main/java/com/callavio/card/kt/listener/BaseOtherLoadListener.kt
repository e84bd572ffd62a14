/*
 * Callbacks for a load: failure, success, three extra message outcomes, and the subscription
 * handle.
 */
package com.callavio.card.kt.listener

import io.reactivex.disposables.Disposable

interface BaseOtherLoadListener<T> {
    fun fail(msg: String?)
    fun success(t: T)
    fun other(msg: String?)
    fun otherData(msg: String?)
    fun otherCount(msg: String?)
    fun subDis(d: Disposable?)
}
