/*
 * RxJava observer base that hands every emitted value to success unchanged and reports stream
 * errors through fail: HTTP errors get a fixed message, others the exception text.
 */
package com.callavio.card.kt.response

import android.util.Log

import io.reactivex.Observer

import retrofit2.HttpException

abstract class OtherNoResponse<T> : Observer<T> {

    /**
     * 成功，必须实现该方法
     *
     * @param response 数据
     */
    abstract fun success(response: T)

    /**
     * 失败，统一处理该错误信息
     *
     * @param message 错误信息
     */
    abstract fun fail(message: String?)

    override fun onNext(t: T & Any) {
        success(t)
    }

    override fun onError(e: Throwable) {
        Log.e("errTag", "e:${e.message}")
        if (e is HttpException) {
            fail("服务器错误，请稍候重试")
        } else {
            fail(e.message)
        }
    }

    override fun onComplete() {}

    /**
     * The result code is dropped; only the message reaches fail.
     */
    open fun fail(result: Int, message: String?) {
        fail(message)
    }

}
