package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Data class whose property names match the payload keys exactly, so renaming one breaks mapping
 * unless a serialized-name annotation is added. Only PayDate and PayType are nullable with null
 * defaults. The Any-typed fields such as ExpressInfo, PayMsg and ReceiveDate need a type check
 * before use.
 */
data class TPendingPatmentBean(
    val Address: Address,
    val Agency: Agency,
    val CommondityAmount: Int,
    val CreateDate: String,
    val CreateUser: String,
    val Express: String,
    val SecondExpress: String,
    val ExpressCode: String,
    val ExpressInfo: Any,
    val SecondExpressInfo: String,
    val ExpressName: String,
    val SecondExpressName: String,
    val ExpressType: Any,
    val SecondExpressCode: String,
    val SecondExpressType: String,
    val SecondSendDate: String,
    val IsHide: Boolean,
    val IsPay: Boolean,
    val IsReceive: Boolean,
    val IsSend: Boolean,
    val LastUpdateDate: String,
    val LastUpdateUser: String,
    val MemberId: Int,
    val OrderDetails: List<OrderDetail>,
    val OrderNo: String,
    val OrderPrice: Double,
    val PayDate: String? = null,
    val PayMsg: Any,
    val PayStatus: Int,
    val PayType: String? = null,
    val PostageMoney: String,
    val RealOrderPrice: String,
    val RealOrderPriceUnit: String,
    val RealPostageMoney: String,
    val RealPostageMoneyUnit: String,
    val RealWarehousePrice: String,
    val RealWarehousePriceUnit: String,
    val ReceiveDate: Any,
    val SendDate: String,
    val Status: Int,
    val Weight: Double,
    val WarehousePrice: String,
    val _id: String
) : BaseBean()
