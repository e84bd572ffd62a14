/*
 * Holds one coupon record parsed by Gson; annotated properties read capitalised JSON keys under
 * lower-case Kotlin names, while unannotated ones match keys by their own names.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any take whatever JSON value Gson finds; usePosition, the only mutable one, can
 * be set after parsing.
 */
data class MyCouponBean(
    val BeginDate: String,
    val CommodityID: Any,
    @SerializedName("Commoditys") val commoditys: List<Int>,
    @SerializedName("Content") val content: String,
    val CouponID: String,
    val CouponWay: Int,
    val CreateDate: String,
    val EffectiveDay: Int,
    @SerializedName("EndDate") val endDate: String,
    @SerializedName("FreeMoney") val freeMoney: String,
    @SerializedName("ID") val iD: String,
    @SerializedName("IsAllUse") val isAllUse: Boolean,
    val LinkTime: Int,
    val LowestPay: Int,
    val MemberID: Int,
    val OrderId: Any,
    val RealName: String,
    val ShareOrderID: Any,
    val ShareTime: Int,
    val Status: Int,
    @SerializedName("Title") val title: String,
    val UseType: Int,
    val UsedDate: Any,
    var usePosition: Int?
): BaseBean()
