/*
 * Holds one record whose fields are filled from JSON by Gson, where @SerializedName binds
 * capitalized keys such as "Title" onto lowercase properties.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class PlayItem(
    val Address: Any,
    val Bargain: Int,
    val ByWay: Int,
    val C_Member: Any,
    val Column: Int,
    val EffectiveDate: String,
    val EffectiveTime: String,
    @SerializedName("ID") val iD: Int,
    var IsAttention: Boolean,
    val IsGuarantee: Int,
    val Item_Category: Int,
    val LastOnTime: String,
    @SerializedName("LowestPrice") val lowestPrice: String,
    val MyLastOnTime: String,
    @SerializedName("NewPostageMoney") val newPostageMoney: String,
    val OrderType: Int,
    val OutCount: Int,
    val PostageMoney: Double,
    val Price: String,
    val PriceCount: Int,
    val SellIntegral: Int,
    val SellMemberID: Int,
    val SellRealName: String,
    @SerializedName("SellSource") val sellSource: String,
    val Status: Int,
    @SerializedName("TitImg") val titImg: String,
    @SerializedName("Title") val title: String,
    val USD_LowestPrice: String,
    val USD_PostageMoney: String,
    val USD_Price: String,
    val UpdateDate: Any,
    var countDown: Long
) : BaseBean()
