/*
 * Gson model for server replies whose keys differ only in case: result/Result, msg/Msg and
 * data/Data each fill their own property, so callers may need to read both.
 */
package com.callavio.card.kt.bean.http

import com.google.gson.annotations.SerializedName
import com.callavio.card.kt.bean.BaseBean

/**
 * 应用网络响应基础类，用于解析网络返回结果，为了兼容不同的返回结果（相同字段不同命名），
 * 同时保留 data / Data、result / Result、msg / Msg 等字段
 */
open class BaseResponse<T> : BaseBean() {

    var result: Int = 0

    var count: Int = 0

    @SerializedName("Result")
    var results: Int = 0

    /**
     * Bound to the capitalized key "Msg", so a lowercase "msg" key fills msgss instead.
     */
    @SerializedName("Msg")
    var msg: String = ""

    @SerializedName("msg")
    var msgss: String = ""

    var data: T? = null

    @SerializedName("Data")
    var datas: T? = null

    override fun toString(): String {
        return "BaseResponse(Result=$Result, ErrorMsg=$msg$msgss, Data=$data)"
    }


}
