/*
 * Runs a Retrofit call asynchronously and forwards the outcome to an IData listener. A response
 * body, which may be null, goes to getRes, and a failure's message goes to fail.
 */
package com.callavio.card.util

import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * description ：通过通用接口获取接口数据
 */
object NetTestUtils {
    //测试数据回调统一接口
    interface IData {
        fun fail(res: String)
        fun getRes(res: ResponseBody?)
    }

    @JvmStatic
    fun getTestResponse(call: Call<ResponseBody>, data: IData) {
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>?) {
                data.getRes(response?.body())
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // A throwable without a message arrives as the text "null".
                data.fail(t.message.toString())
            }
        })
    }
}
