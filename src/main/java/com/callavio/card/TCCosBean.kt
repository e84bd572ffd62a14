/*
 * Holds a BaseBean subclass that Gson parses, with Credentials, start and expiry times and a
 * request id; Expiration and RequestId map under their own names.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class TCCosBean(
    @SerializedName("Credentials") val credentials: Credentials,
    val Expiration: String,
    @SerializedName("ExpiredTime") val expiredTime: String,
    val RequestId: String,
    @SerializedName("StartTime") val startTime: String
): BaseBean()
