/*
 * Holds one market listing as parsed from JSON by Gson, with each JSON key bound to a constructor
 * property. Three properties are var so a listing can be changed in place after parsing, including
 * the follow flag and two countdown values.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class PagedMarketItem(
    val Address: Any,
    @SerializedName("Bargain") val bargain: Int,
    @SerializedName("ByWay") val byWay: Int,
    val C_Member: Any,
    val Column: Int,
    @SerializedName("EffectiveDate") val effectiveDate: String,
    @SerializedName("EffectiveTime") val effectiveTime: String,
    val ID: Int,
    val Id: String,
    @SerializedName("IsAttention") var isAttention: Boolean,
    val IsGuarantee: Int,
    val Item_Category: Int,
    @SerializedName("LastOnTime") val lastOnTime: String,
    @SerializedName("LowestPrice") val lowestPrice: String,
    val MyLastOnTime: String,
    @SerializedName("NewPostageMoney") val newPostageMoney: String? = null,
    val OrderType: Int,
    val OutCount: Int,
    val PostageMoney: String,
    @SerializedName("Price") val price: String,
    val IsShow: Boolean,
    @SerializedName("PriceCount") val priceCount: Int,
    val SellIntegral: Int,
    val SellMemberID: Int,
    @SerializedName("SellRealName") val sellRealName: String,
    @SerializedName("SellSource") val sellSource: String,
    @SerializedName("MemberSource") val memberSource: String,
    @SerializedName("Status") val status: Int,
    @SerializedName("TitImg") val titImg: String,
    @SerializedName("Title") val title: String,
    val USD_LowestPrice: String,
    val USD_PostageMoney: String,
    val USD_Price: String,
    val UpdateDate: Any,
    var countDown: Long,
    var countDownStatus: String
) : BaseBean() {
    /**
     * Both ID and iD would compile to a getID() getter on the JVM, so JvmName gives this one a
     * distinct name.
     */
    @get:JvmName("iDAlias") val iD get() = ID
}
