/*
 * Carries one record whose capitalized JSON keys map onto properties, renamed through Gson's
 * SerializedName where annotated.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Location is typed Any, so its JSON shape stays open.
 */
data class Trace(
    @SerializedName("AcceptStation") val acceptStation: String,
    @SerializedName("AcceptTime") val acceptTime: String,
    @SerializedName("Action") val action: Int,
    val Location: Any,
    val Remark: String
):BaseBean()
