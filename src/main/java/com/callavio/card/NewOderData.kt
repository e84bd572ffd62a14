/*
 * Holds one order record as parsed from JSON by Gson, including buyer, seller, address, pricing,
 * shipping and status fields plus its line items in details. Properties without @SerializedName
 * match their JSON keys by their exact capitalized names, while annotated ones are renamed to
 * camelCase. Fields typed Any take whatever raw value Gson produces, such as null, a Double or a
 * String.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so there is no no-arg constructor, and Gson may bypass the
 * Kotlin defaults; a non-null property can then still read null if its key is missing.
 */
data class NewOderData(
    val AbholungCode: String,
    val AcceptTime: Any,
    val AccumulateDate: Any,
    val AccumulateState: Int,
    @SerializedName("Address") val address: String? = null,
    val Appraisals: List<Any>,
    @SerializedName("BusinessType") val businessType: Int,
    val BuyMemberID: Int,
    val BuyerName: String,
    val BuyerWyAccId: String,
    @SerializedName("City") val city: String? = null,
    val Code: String,
    @SerializedName("Consignee") val consignee: String? = null,
    val CreateDate: String,
    @SerializedName("Details") val details: List<NewDetail>,
    @SerializedName("DiscountsPrice") val discountsPrice: String,
    val ExchangeRate: String,
    val Express: String,
    val ExpressCode: Any,
    val ExpressName: String,
    @SerializedName("GBC") val gbc: String,
    @SerializedName("ID") val iD: Int,
    val IsBuyAppraisal: Any,
    @SerializedName("IsGuarantee") val isGuarantee: Int,
    val IsPay: Boolean,
    val IsReceive: Boolean,
    val IsSellAppraisal: Any,
    val IsSend: Boolean,
    @SerializedName("IsCustomAdress") val isCustomAdress: Boolean,
    val LastPayDate: String,
    val LowestPrice: String,
    @SerializedName("Mobile") val mobile: String,
    @SerializedName("Nation") val nation: String? = null,
    @SerializedName("NewPostageMoney") val newPostageMoney: String,
    val OrderStatus: Int,
    val OrderType: Int,
    val PayDate: String,
    val PayType: Any,
    @SerializedName("PostageMoney") val postageMoney: String,
    @SerializedName("Provice") val provice: String? = null,
    val RealLowestPrice: String,
    val RealLowestPriceUnit: String,
    @SerializedName("RealPostageMoney") val realPostageMoney: String,
    val RealPostageMoneyUnit: String,
    val RealTotalPrice: String,
    val RealTotalPriceUnit: Any,
    val Reason: Any,
    val ReceiveUserID: Int,
    val SRType: Int,
    val SellerName: String,
    val SellerProvince: String,
    val SellerWyAccId: String,
    val SendTime: Any,
    val StoreLogo: String,
    @SerializedName("TotalPrice") val totalPrice: String,
    @SerializedName("ZipCode") val zipCode: String? = "",
    val addressDetail: String? = ""
) {
    // Declared in the body, so it is left out of equals, hashCode, toString and copy, but Gson
    // still fills it from SendVaultId and callers can reassign it.
    @SerializedName("SendVaultId") var sendVaultId: String? = null
}
