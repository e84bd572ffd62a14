/*
 * Holds one order line as parsed from JSON by Gson: properties with capitalised names match their
 * keys directly, while the annotated ones map a capitalised key onto a camelCase property.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Agency is parsed as its own nested object, and OldOrderId is typed Any, so its runtime type
 * follows whatever shape that JSON value has.
 */
data class OrderDetail (
    val AcceptTime: String,
    val Agency: Agency,
    val Bargain: Int,
    val ByWay: Int,
    val CommodityCode: String,
    @SerializedName("CommodityId") val commodityId: Int,
    val CreateDate: String,
    val CreateUser: String,
    val Detail: String,
    @SerializedName("DetailId") val detailId: Int,
    val EffectiveTime: String,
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
    val WarehouseTime: String,
    val _id: String
): BaseBean()
