/*
 * Mutable holder for an order's details with an attached CommodityBean; every field is nullable
 * and defaults to null except orderStatus, which defaults to 0.
 */
package com.callavio.card.kt.bean

import com.callavio.card.tcg.CommodityBean

class ChatTransferDataBean(

    var accountId: String? = null,
    var commodityBean: CommodityBean? = null,
    var id: String? = null,
    var orderCode: String? = null,
    var orderStatus: Int? = 0,
    var orderStatusDes: String? = null,
    var fright: String? = null,
    var oderType: String? = null,
    var shopName: String? = null,
    var totalMoney: String? = null,
)
