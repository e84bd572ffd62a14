package com.callavio.card.kt.response

import com.callavio.card.kt.bean.http.BaseResponse

import io.reactivex.Observer

import retrofit2.HttpException

abstract class CallResponse<T : BaseResponse<*>> : Observer<T> {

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

    /**
     * 错误码
     *
     * @param code 错误码
     */
    abstract fun fail(code: Int?)

    override fun onNext(t: T) {
        // Either result or results equal to 1 counts as success.
        if (t.result == 1 || t.results == 1) {
            success(t)
        } else {
            // These two codes go to the Int overload of fail instead of the message path; result
            // must be non-null here or the !! throws.
            if (t.result == -100 || t.result == -101){
                failResult(t.result!!)
            }else {
                // The two message fields are joined with plus, a missing one counting as empty text.
                fail(t.result!!, (t.msg ?: "") + (t.msgss ?: ""))
            }
        }
    }

    override fun onError(e: Throwable) {
        // HTTP status errors get one fixed message; other throwables pass their own message, which
        // may be null.
        if (e is HttpException) {
            fail("服务器错误，请稍候重试")
        } else {
            fail(e.message)
        }
    }

    override fun onComplete() {}

    open fun fail(result: Int, message: String?) {
        fail(message)
    }
    open fun failResult(result: Int) {
        fail(result)
    }

}
