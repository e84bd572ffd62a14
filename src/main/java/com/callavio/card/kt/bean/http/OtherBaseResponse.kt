/*
 * Gson model for server replies that may use result or Result and count or Count; each spelling
 * fills its own property.
 */
package com.callavio.card.kt.bean.http

import com.google.gson.annotations.SerializedName
import com.callavio.card.kt.bean.BaseBean

/**
 * 应用网络响应基础类，用于解析网络返回结果，为了兼容不同的返回结果（相同字段不同命名），
 * 同时保留 result / Result、count / Count 等字段
 */
open class OtherBaseResponse<T> : BaseBean() {

    var result: Int = 0

    var count: Int = 0

    /**
     * Has no annotation, so only a lowercase "msg" key fills it and a "Msg" key is ignored.
     */
    var msg:String = ""


    @SerializedName("Result")
    var results:Int = 0

    @SerializedName("Count")
    var countaa:Int= 0

    @SerializedName("SRResult") var sRResult:String = ""

    var data: T? = null


    override fun toString(): String {
        return "BaseResponse(Result=$Result, ErrorMsg=$msg, Data=$data)"
    }


}
