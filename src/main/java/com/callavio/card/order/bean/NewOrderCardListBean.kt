/*
 * Holds one order record as parsed from JSON. Gson maps each constructor property either by its
 * @SerializedName key or, where none is given, by the property name itself, so capitalized names
 * like ServiceFeeUsd must match the server keys exactly. Fields typed Any take whatever JSON shape
 * arrives, so readers must check the runtime type. The body adds one nullable field and a set of
 * get functions, each renamed on the JVM with @JvmName so it does not clash with the getter Kotlin
 * already generates for the property it returns.
 */
package com.callavio.card.order.bean

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Kotlin emits no no-arg constructor. Unless an
 * InstanceCreator is registered, Gson then allocates the object without running the constructor.
 * As a result, the defaults on totalPrice and the two exchange rates are not applied, and a key
 * absent from the JSON leaves a non-null String as null or a number as zero. equals, hashCode and
 * copy cover every constructor property, including the mutable ones such as abholungCode and
 * leftTime.
 */
data class NewOrderCardListBean(
    @SerializedName("Address") val address: String,
    @SerializedName("BuyerName") val buyerName: String,
    val ServiceFeeUsd: Double,
    val TaxPriceUsd: Double,
    @SerializedName("TaxPrice") val taxPrice: Double,
    @SerializedName("SellerName") val sellerName: String,
    @SerializedName("SellerAcctType") val sellerAcctType: String,
    @SerializedName("BuyerHeadPortrait") val buyerHeadPortrait: String,
    @SerializedName("SellerHeadPortrait") val sellerHeadPortrait: String,
    val Alipay: Any,
    val AuctionCount: Int,
    val Bargain: Int,
    val SellFavorableCount: Int,
    val BuyAddress: Any,
    val BuyDate: Any,
    val BuyMemberID: Int,
    val BuyRealName: Any,
    val ByWay: Int,
    @SerializedName("BuyerIntegral") val buyerIntegral: Int,
    @SerializedName("CountDown") val countDown: Long,
    @SerializedName("CountDownType") val countDownType: Int,
    @SerializedName("Code") val code: String,
    val Column: Int,
    val EffectiveDate: Any,
    val EffectiveDay: Any,
    val EffectiveTime: String,
    @SerializedName("EstimateAmount") val estimateAmount: Float,
    @SerializedName("HandlingFeeRate") val handlingFeeRate: String,
    val HeadPortrait: String,
    val ID: Int,
    val IsAppraisal: Int,
    val IsGuarantee: Int,
    val IsPay: Boolean,
    val IsReceive: Boolean,
    @SerializedName("IsOwnExpress") val isOwnExpress: Boolean,
    val IsSend: Boolean,
    val LastOnTime: Any,
    @SerializedName("OrderStatus") val orderStatus: Int,
    @SerializedName("OrderType") val orderType: Int,
    val SRType: Int,
    @SerializedName("OpenState") val openState: Int,
    @SerializedName("PostageMoney") val postageMoney: Double,
    @SerializedName("PostageMoneyStr") val postageMoneyStr: String,
    val Price: String,
    @SerializedName("SellerWyAccId") val sellerWyAccId: String,
    @SerializedName("BuyerWyAccId") val buyerWyAccId: String,
    val QuantitySold: Any,
    @SerializedName("RealName") val realName: String,
    @SerializedName("AbholungCode") var abholungCode: String,
    @SerializedName("TotalPrice") val totalPrice: Double = 0.0,
    @SerializedName("ExchangeRate") val exchangeRate: Double = 0.0,
    @SerializedName("BuyerExchangeRate") val buyerExchangeRate: Double = 0.0,
    @SerializedName("PayDate") val payDate: String,
    val USD_TotalPrice: String,
    val USD_PostageMoney: String,
    @SerializedName("SellMemberSource") val sellMemberSource: String,
    @SerializedName("BuyerMemberSource") val buyerMemberSource: String,
    val MemberSource: String,
    val ReceiveUserID: Int,
    val SellRealName: String,
    val Status: Int,
    @SerializedName("BusinessType") val businessType: Int,
    val StatusMsg: Any,
    val TitImg: String,
    val Title: String,
    @SerializedName("IsCustomAdress") val isCustomAdress: Boolean,
    val USD_Price: Any,
    val US_PostageMoney: String,
    val integral: Int,
    val AccumulateState: Int,
    @SerializedName("CreateDate") val createDate: String,
    @SerializedName("ServiceFee") val serviceFee: Double,
    val AccumulateStateMsg: String,
    val Details: ArrayList<Detail>,
    @SerializedName("PayType") val payType: String,
    @SerializedName("NewPostageMoney") val newPostageMoney: String,
    @SerializedName("DiscountsPrice") val discountsPrice: String,
    val GBC: String,
    @SerializedName("RefundMoney") val refundMoney: String,
    @SerializedName("LowestPrice") val lowestPrice: String,
    val SellerRealName: String,
    @SerializedName("ExpressName") val expressName: String,
    @SerializedName("ExpressCode") val expressCode: String,
    @SerializedName("Express") val express: String,
    @SerializedName("AcceptTime") val acceptTime: String,
    @SerializedName("CheckTime") val checkTime: String,
    @SerializedName("SendTime") val sendTime: String,
    @SerializedName("CloseDate") val closeDate: String,
    @SerializedName("SellerIntegral") val sellerIntegral: Int,
    @SerializedName("Nation") val nation: String,
    @SerializedName("Provice") val provice: String,
    @SerializedName("Consignee") val consignee: String,
    @SerializedName("City") val city: String,
    @SerializedName("Mobile") val mobile: String,
    @SerializedName("SellerPhone") val sellerPhone: String,
    @SerializedName("BuyerPhone") val buyerPhone: String,
    @SerializedName("MergeState") val mergeState: Int,
    val Id: Int,
    val SellerId: Int,
    @SerializedName("CheckState") val checkState: Int,
    var leftTime: Long,
    var starTime: Long,
    @SerializedName("CheckTimeLong") var checkTimeLong: Long,
    @SerializedName("RealLowestPriceUnit") val realLowestPriceUnit: String,
    @SerializedName("SellRealMoneyUnit") val sellRealMoneyUnit: String,
    val RealPostageMoneyUnit: String,
    @SerializedName("RealPostageMoney") val realPostageMoney: String,
    @SerializedName("RealLowestPrice") val realLowestPrice: String
) : BaseBean() {
    // Declared in the body, so it sits outside equals, hashCode, toString and copy. Gson still
    // fills it from CardOwnerRate by field reflection, and it stays null when that key is absent.
    @SerializedName("CardOwnerRate") var cardOwnerRate: String? = null
    // The property orderStatus already compiles to a JVM getOrderStatus(), so this function is
    // renamed to orderStatusValue for Java while Kotlin callers still write getOrderStatus(). The
    // same pattern holds for each get function below.
    @JvmName("orderStatusValue") fun getOrderStatus() = orderStatus
    // This property, the Details property and the function below would all compile to
    // getDetails(), hence the two renames. All three return the same list instance.
    @get:JvmName("detailsAlias") val details get() = Details
    @JvmName("DetailsValue") fun getDetails() = Details
    @JvmName("orderTypeValue") fun getOrderType() = orderType
    // Returns totalPrice exactly as deserialized, which is 0.0 rather than any computed sum when
    // the key is missing.
    @JvmName("totalPriceValue") fun getTotalPrice() = totalPrice
    // sRType and SRType would both produce getSRType(), so this alias is renamed to sRTypeAlias
    // and the function below to SRTypeValue.
    @get:JvmName("sRTypeAlias") val sRType get() = SRType
    @JvmName("SRTypeValue") fun getSRType() = SRType
    @JvmName("postageMoneyValue") fun getPostageMoney() = postageMoney
    @JvmName("newPostageMoneyValue") fun getNewPostageMoney() = newPostageMoney
    @JvmName("realLowestPriceUnitValue") fun getRealLowestPriceUnit() = realLowestPriceUnit
    @JvmName("sellRealMoneyUnitValue") fun getSellRealMoneyUnit() = sellRealMoneyUnit
    @JvmName("realLowestPriceValue") fun getRealLowestPrice() = realLowestPrice
    @JvmName("realPostageMoneyValue") fun getRealPostageMoney() = realPostageMoney
    // exchangeRate and buyerExchangeRate are separate server values. No conversion between
    // currencies happens in this class.
    @JvmName("exchangeRateValue") fun getExchangeRate() = exchangeRate
    @JvmName("buyerExchangeRateValue") fun getBuyerExchangeRate() = buyerExchangeRate
    @JvmName("serviceFeeValue") fun getServiceFee() = serviceFee
    @JvmName("taxPriceValue") fun getTaxPrice() = taxPrice
    @JvmName("sellerWyAccIdValue") fun getSellerWyAccId() = sellerWyAccId
    @JvmName("buyerWyAccIdValue") fun getBuyerWyAccId() = buyerWyAccId
    @JvmName("countDownTypeValue") fun getCountDownType() = countDownType
    // ID, iD and id all return the same int. The ID getter keeps getID(), iD's getter becomes
    // iDAlias, and id's becomes idAlias, so Java sees three distinct names.
    @get:JvmName("iDAlias") val iD get() = ID
    @get:JvmName("idAlias") val id get() = ID
    @JvmName("IDValue") fun getID() = ID
    // Returns the server's CountDown unchanged. The mutable leftTime and starTime are separate
    // fields, and nothing in this class derives them from it.
    @JvmName("countDownValue") fun getCountDown() = countDown
    @JvmName("businessTypeValue") fun getBusinessType() = businessType
    @JvmName("checkStateValue") fun getCheckState() = checkState
    // SellRealName is a separate key from SellerRealName and RealName, and this function returns
    // only SellRealName.
    @JvmName("SellRealNameValue") fun getSellRealName() = SellRealName
}
