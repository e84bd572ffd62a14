package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Field names keep their exact casing and underscores, so renaming one changes the property a
 * serializer matches.
 */
data class LiveDataItem(
    val BroadcastTimes: String,
    val Id: Int,
    val Image_Url: String,
    val Sell_RealName: String,
    val Sell_UserID: Int,
    val PayStatus: Int,
    val Title: String,
    val BroadcastTimes_Str: String,
    val Video_url: String,
    val HeadPortrait: String
):BaseBean()
