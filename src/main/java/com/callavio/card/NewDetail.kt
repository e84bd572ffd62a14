/*
 * Carries one item detail record from JSON, with prices and the exchange rate kept as strings and
 * an optional coupon.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

/**
 * Only the coupon is nullable, and SerializedName maps the capitalised JSON keys onto lower-case
 * properties.
 */
data class NewDetail(
    val ByWay: Int,
    val Code: String,
    @SerializedName("Coupon") val coupon: MyCouponBean? = null,
    val ExchangeRate: String,
    val ID: Int,
    val OrderID: Int,
    @SerializedName("Price") val price: String,
    @SerializedName("QuantitySold") val quantitySold: Int,
    val RealLowestPrice: String,
    val RealLowestPriceUnit: String,
    @SerializedName("TitImg") val titImg: String,
    @SerializedName("Title") val title: String
)
