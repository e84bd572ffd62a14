/*
 * Holds one saved search entry as parsed by Gson, with its find and show key/value pairs, member
 * and image fields, and notice settings.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Every string field is nullable and defaults to null, but the notice flags and counts have no
 * defaults, so Kotlin callers must pass them.
 */
data class SearchPageBean(
    val FindKey: String? = null,
    @SerializedName("FindValue") val findValue: String? = null,
    @SerializedName("ShowKey") val showKey: String? = null,
    @SerializedName("ShowValue") val showValue: String? = null,
    val MemberId: String? = null,
    val MemSource: String? = null,
    val ImgUrl: String? = null,
    val _id: String? = null,
    @SerializedName("IsNotice") val isNotice: Boolean,
    val DeviceNotice: Boolean,
    val EmailNotice: Boolean,
    @SerializedName("NoticeCount") val noticeCount: Int,
    @SerializedName("ResultCount") val resultCount: Int,
) : BaseBean()
