package com.callavio.card

/**
 * Every field is nullable and mutable, so any value may be absent; callers must handle null.
 */
data class ServiceFee(
    var ServiceFee: Double?,
    var Discount: Double?,
    var Name: String?,
    var BuyerSource: String?,
    var SellerSource: String?,
    var PayType: String?,
    var TaxPrice: String?,
    var DiscountPercent: String?,
    var TaxPercent: String?,
    var Fee: Float?
)
