/*
 * Routes each emitted BaseResponse by its result code: zero goes to success and any other value to
 * fail. Completion does nothing, and subclasses still supply onSubscribe and onError.
 */
package com.callavio.card.kt.response

import com.callavio.card.kt.bean.http.BaseResponse
import io.reactivex.Observer

abstract class OtherResponseForSellUpload<T> : Observer<T> where T : BaseResponse<*> {
    override fun onComplete() {}
    override fun onNext(t: T) {
        if (t.result == 0) {
            success(t)
        } else {
            fail(t)
        }
    }

    abstract fun success(response: T)
    abstract fun fail(response: T)
}
