/*
 * Describes one entry parsed from JSON; each SerializedName fixes the JSON key, so Id fills id and
 * Image_Url fills image_Url.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Data class equality compares only these ten constructor properties, not state inherited from
 * BaseBean.
 */
data class LiveDataItem(
    @SerializedName("BroadcastTimes") val broadcastTimes: String,
    @SerializedName("Id") val id: Int,
    @SerializedName("Image_Url") val image_Url: String,
    @SerializedName("Sell_RealName") val sell_RealName: String,
    @SerializedName("Sell_UserID") val sell_UserID: Int,
    @SerializedName("PayStatus") val payStatus: Int,
    @SerializedName("Title") val title: String,
    @SerializedName("BroadcastTimes_Str") val broadcastTimes_Str: String,
    @SerializedName("Video_url") val video_url: String,
    @SerializedName("HeadPortrait") val headPortrait: String
):BaseBean()
