/*
 * Serializes a string-keyed map with Gson and wraps the JSON text in a request body typed as UTF-8
 * application/json.
 */
package com.callavio.card.funchat

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object HttpCreate {

    fun getRequestJsonBody(map: Map<String, Any>): RequestBody {
        val jsonObject = Gson().toJson(map) //将传入的对象解析成json字符串
        return jsonObject.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }


}
