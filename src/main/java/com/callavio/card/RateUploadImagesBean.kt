/*
 * Maps the JSON keys Id and Path onto nullable id and path, which stay null when absent.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class RateUploadImagesBean(
    @SerializedName("Id") var id: Long? = null,
    @SerializedName("Path") var path: String? = null,
) : BaseBean()
