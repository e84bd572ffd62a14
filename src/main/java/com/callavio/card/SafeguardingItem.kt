package com.callavio.card

/**
 * Amounts and flags are kept as strings, such as Price "690.00" and IsCancel "1", so any
 * arithmetic or comparison must parse them first. Only CloseDate and LastActiveTime may be absent.
 */
data class SafeguardingItem(
    val CloseDate: String?=null,
    val Code: String,// 客服协商
    val CreateDate: String,// 2021-08-04 10:04
    val ID: String,// 184789
    val IsAppeal: String,// 0
    val IsCancel: String,// 1
    val OrderID: Int,// 13112576
    val OrderImage: String,
    val PostageMoney: String,// 5.00
    val Price: String,// 690.00
    val QuantitySold: String,// 1
    val SRComplaintID: Int,// 0
    val SRComplaintName: String,// 退回卖家
    val SRResult: String,//  卖家退货并退款
    val SRType: Int,// 5
    val SRUserID: String,
    val SRUserName: String,
    val SRUserType: String,// 买家
    val Title: String,
    val LastActiveTime:String?=null
)
