package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * All properties are non-null, so each value must be present; Detail and OldOrderId are typed Any,
 * leaving their shape to the caller to check before use.
 */
data class TransshippedBean(
    val AcceptTime: String,
    val Agency: Agency,
    val Bargain: Int,
    val ByWay: Int,
    val CommodityCode: String,
    val CommodityId: Int,
    val CreateDate: String,
    val CreateUser: String,
    val Detail: Any,
    val DetailId: Int,
    val EffectiveTime: String,
    val IsTimeOut: Boolean,
    val IsTransport: Boolean,
    val LastUpdateDate: String,
    val LastUpdateUser: String,
    val LowestPrice: Double,
    val MemberId: Int,
    val OldOrderId: Any,
    val OrderId: String,
    val Price: Double,
    val PriceCount: Int,
    val QuantitySold: Int,
    val TitImg: String,
    val Title: String,
    val WarehouseDay: Int,
    val WarehouseTime: String,
    val _id: String
):BaseBean()
