/*
 * Describes one team order as Gson reads it, with each JSON key taken from the property name
 * except video_url, which comes from Video_url.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

/**
 * Only PriceDescribe, Quantity, BroadcastTimes and AbholungCode are var and can change after
 * decoding; equality still compares every field.
 */
data class TeamOderDataItem(
    val Days: String,
    val Detail: String,
    val FinishDate: String,
    val ID: String,
    val PublishDate: String,
    val RealName: String,
    val RuleType: String,
    val SellHeadPortrait: String,
    val SellUserID: String,
    val TeamNo: String,
    val TeamStatus: Int,
    val TitImg: String,
    val Title: String,
    val TotalAmount: String,
    val TotalProduct: String,
    val TotalSellout: String,
    val PaymentAmount: String,
    val TotalSend: String,
    val device: String,
    val version: String,
    val LuckyCount: Int,
    @SerializedName("Video_url") val video_url:String?,
    var PriceDescribe:String,
    var Quantity: Int,
    var BroadcastTimes:String?,
    var AbholungCode:String?,

    )
