/*
 * Holds one fee record that Gson can parse from JSON; annotated fields map to capitalised keys,
 * and unannotated ones use their property names.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so absent keys become null.
 */
data class ServiceFee(
    @SerializedName("ServiceFee") var serviceFee: Double?,
    @SerializedName("Discount") var discount: Double?,
    var Name: String?,
    @SerializedName("BuyerSource") var buyerSource: String?,
    @SerializedName("SellerSource") var sellerSource: String?,
    @SerializedName("PayType") var payType: String?,
    @SerializedName("TaxPrice") var taxPrice: String?,
    var DiscountPercent: String?,
    var TaxPercent: String?,
    @SerializedName("Fee") var fee: Float?
)
