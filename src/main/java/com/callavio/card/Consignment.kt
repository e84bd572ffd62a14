/*
 * Holds one shipping record decoded by Gson, with JSON keys given by @SerializedName or, where a
 * field has none, taken from the property name.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

/**
 * Unannotated fields such as EMSCode and ZipCode must match their JSON keys exactly, capitals
 * included; Amount stays a string, and Products decodes into a list of Product.
 */
data class Consignment(
    @SerializedName("RecordID") val recordID: String,
    @SerializedName("PaymentTime") val paymentTime: String,
    @SerializedName("Address") val address: String,
    @SerializedName("Trade_NO") val trade_NO: String,
    @SerializedName("Amount") val amount: String,
    @SerializedName("City") val city: String,
    val EMSCode: String,
    val EMSCompany: String,
    val PreSellOutNo: String,
    @SerializedName("Consignee") val consignee: String,
    @SerializedName("Mobile") val mobile: String,
    @SerializedName("Products") val products: List<Product>,
    @SerializedName("Provice") val provice: String,
    val ZipCode: String,
    @SerializedName("IsAbholungCode") val isAbholungCode: Boolean
)
