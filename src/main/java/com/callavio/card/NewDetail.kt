package com.callavio.card

/**
 * Prices and the exchange rate are kept as strings. Coupon defaults to null when absent.
 */
data class NewDetail(
    val ByWay: Int,
    val Code: String,
    val Coupon: MyCouponBean? = null,
    val ExchangeRate: String,
    val ID: Int,
    val OrderID: Int,
    val Price: String,
    val QuantitySold: Int,
    val RealLowestPrice: String,
    val RealLowestPriceUnit: String,
    val TitImg: String,
    val Title: String
)
