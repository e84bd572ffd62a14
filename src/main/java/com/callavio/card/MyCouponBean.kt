package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Every property except usePosition is a val, so usePosition is the only field that can change
 * after construction; it is nullable and stays null unless the caller assigns it.
 */
data class MyCouponBean(
    val BeginDate: String,
    val CommodityID: Any,
    val Commoditys: List<Int>,
    val Content: String,
    val CouponID: String,
    val CouponWay: Int,
    val CreateDate: String,
    val EffectiveDay: Int,
    val EndDate: String,
    val FreeMoney: String,
    val ID: String,
    val IsAllUse: Boolean,
    val LinkTime: Int,
    val LowestPay: Int,
    val MemberID: Int,
    val OrderId: Any,
    val RealName: String,
    val ShareOrderID: Any,
    val ShareTime: Int,
    val Status: Int,
    val Title: String,
    val UseType: Int,
    val UsedDate: Any,
    var usePosition: Int?
): BaseBean()
