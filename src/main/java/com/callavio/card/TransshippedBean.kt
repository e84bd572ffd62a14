/*
 * Carries one record parsed from JSON, mixing properties renamed to lower camel case through
 * SerializedName with others named exactly like their capitalized keys. Agency is a nested type,
 * while Detail and OldOrderId are typed Any, which leaves their JSON shape open.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * All properties are non-null vals, set once at construction.
 */
data class TransshippedBean(
    val AcceptTime: String,
    val Agency: Agency,
    val Bargain: Int,
    val ByWay: Int,
    val CommodityCode: String,
    @SerializedName("CommodityId") val commodityId: Int,
    val CreateDate: String,
    val CreateUser: String,
    val Detail: Any,
    @SerializedName("DetailId") val detailId: Int,
    val EffectiveTime: String,
    @SerializedName("IsTimeOut") val isTimeOut: Boolean,
    val IsTransport: Boolean,
    val LastUpdateDate: String,
    val LastUpdateUser: String,
    @SerializedName("LowestPrice") val lowestPrice: Double,
    val MemberId: Int,
    val OldOrderId: Any,
    val OrderId: String,
    val Price: Double,
    val PriceCount: Int,
    val QuantitySold: Int,
    @SerializedName("TitImg") val titImg: String,
    @SerializedName("Title") val title: String,
    @SerializedName("WarehouseDay") val warehouseDay: Int,
    val WarehouseTime: String,
    val _id: String
):BaseBean()
