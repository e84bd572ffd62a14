package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Fields with defaults can be left out when the bean is built, but the two addresses,
 * SellMemberId, OrderDetails, SRInterveneStatus and IsSell must always be given, since they have
 * no default. MemberAddress stays null unless it is set.
 */
data class SRInterveneDetailBean(
    var KaTaoAddress: SRInterveneSendAddress,
    var SellMemberAddress: SRInterveneSendAddress,
    var SendExpress: String? = "",
    var SendExpressName: String? = "",
    var SupportIsBuy: Int? = 0,
    var BackExpress: String? = "",
    var SRResult: String? = "",
    var IsReturn: String? = "",
    var BackExpressInfo: String? = "",
    var RefundMoney: String? = "",
    var ServiceAndTaxRefund: String? = "",
    var RefundPostage: String? = "",
    var RebackMoney: String? = "",
    var SellMemberId: Int?,
    var BackExpressName: String? = "",
    var BackExpressCode: String? = "",
    var SRRemarks: String? = "",
    var PlanSRResultStatus: Int? = 0,
    val OrderDetails: MutableList<Detail>,
    var SRInterveneStatus: Int, // 维权阶段1申请售后详情  2售后申请成功  3退货成功，等待填写物流信息 4退货物流已填写等待退款, 5 待平台出具处理结果, 6 维权成功 7 维权失败
    var IsSell: Int, // 判断是否是卖家 0 不是  1卖家
    var IsShowBackExpress: Int? = null,
    var MemberAddress: SRInterveneSendAddress? = null // 卖家退款地址
) : BaseBean()
