/*
 * Holds one order record as Gson reads it from JSON, with its address, agency, the first and
 * second shipment's express details, payment state, prices with their units, weight and line
 * items. Properties marked with SerializedName take the capitalised JSON key and expose a
 * camelCase name, while the rest keep the JSON key as their own name.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Only payDate and payType are nullable with defaults. Fields typed Any keep whatever JSON value
 * Gson reads: for example, an object arrives as a map and a number as a Double.
 */
data class TPendingPatmentBean(
    @SerializedName("Address") val address: Address,
    val Agency: Agency,
    val CommondityAmount: Int,
    val CreateDate: String,
    val CreateUser: String,
    @SerializedName("Express") val express: String,
    @SerializedName("SecondExpress") val secondExpress: String,
    @SerializedName("ExpressCode") val expressCode: String,
    val ExpressInfo: Any,
    val SecondExpressInfo: String,
    @SerializedName("ExpressName") val expressName: String,
    @SerializedName("SecondExpressName") val secondExpressName: String,
    val ExpressType: Any,
    @SerializedName("SecondExpressCode") val secondExpressCode: String,
    val SecondExpressType: String,
    @SerializedName("SecondSendDate") val secondSendDate: String,
    val IsHide: Boolean,
    @SerializedName("IsPay") val isPay: Boolean,
    val IsReceive: Boolean,
    val IsSend: Boolean,
    val LastUpdateDate: String,
    val LastUpdateUser: String,
    val MemberId: Int,
    @SerializedName("OrderDetails") val orderDetails: MutableList<OrderDetail>,
    @SerializedName("OrderNo") val orderNo: String,
    val OrderPrice: Double,
    @SerializedName("PayDate") val payDate: String? = null,
    val PayMsg: Any,
    val PayStatus: Int,
    @SerializedName("PayType") val payType: String? = null,
    val PostageMoney: String,
    @SerializedName("RealOrderPrice") val realOrderPrice: String,
    val RealOrderPriceUnit: String,
    val RealPostageMoney: String,
    val RealPostageMoneyUnit: String,
    val RealWarehousePrice: String,
    val RealWarehousePriceUnit: String,
    val ReceiveDate: Any,
    @SerializedName("SendDate") val sendDate: String,
    @SerializedName("Status") val status: Int,
    @SerializedName("Weight") val weight: Double,
    val WarehousePrice: String,
    val _id: String
) : BaseBean()
