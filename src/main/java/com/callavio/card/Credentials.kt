/*
 * Holds a temporary secret id, secret key and token decoded by Gson into a BaseBean.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class Credentials(
    @SerializedName("TmpSecretId") val tmpSecretId: String,
    @SerializedName("TmpSecretKey") val tmpSecretKey: String,
    @SerializedName("Token") val token: String
) : BaseBean()
