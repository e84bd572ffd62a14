/*
 * Holds one after-sale dispute record that Gson reads from JSON, with three address objects, the
 * order items, the dispute stage and the seller flag. Serialized names bind camel-case properties
 * to capitalised JSON keys, while unannotated properties such as SRResult are matched by their own
 * names.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Several parameters have no default: both leading addresses, SellMemberId, OrderDetails and the
 * two Int flags, stage and seller. Kotlin code that builds this bean must pass all of them.
 */
data class SRInterveneDetailBean(
    @SerializedName("KaTaoAddress") var kaTaoAddress: SRInterveneSendAddress,
    @SerializedName("SellMemberAddress") var sellMemberAddress: SRInterveneSendAddress,
    @SerializedName("SendExpress") var sendExpress: String? = "",
    @SerializedName("SendExpressName") var sendExpressName: String? = "",
    @SerializedName("SupportIsBuy") var supportIsBuy: Int? = 0,
    @SerializedName("BackExpress") var backExpress: String? = "",
    var SRResult: String? = "",
    var IsReturn: String? = "",
    var BackExpressInfo: String? = "",
    var RefundMoney: String? = "",
    var ServiceAndTaxRefund: String? = "",
    var RefundPostage: String? = "",
    var RebackMoney: String? = "",
    var SellMemberId: Int?,
    @SerializedName("BackExpressName") var backExpressName: String? = "",
    var BackExpressCode: String? = "",
    @SerializedName("SRRemarks") var sRRemarks: String? = "",
    @SerializedName("PlanSRResultStatus") var planSRResultStatus: Int? = 0,
    val OrderDetails: MutableList<Detail>,
    @SerializedName("SRInterveneStatus") var sRInterveneStatus: Int, // 维权阶段1申请售后详情  2售后申请成功  3退货成功，等待填写物流信息 4退货物流已填写等待退款, 5 待平台出具处理结果, 6 维权成功 7 维权失败
    @SerializedName("IsSell") var isSell: Int, // 判断是否是卖家 0 不是  1卖家
    @SerializedName("IsShowBackExpress") var isShowBackExpress: Int? = null,
    @SerializedName("MemberAddress") var memberAddress: SRInterveneSendAddress? = null // 卖家退款地址
) : BaseBean() {
    /**
     * Each explicit getter returns its backing property. The JVM name change keeps it from
     * clashing with the getter Kotlin already generates, so Java code calls SRResultValue() and
     * the like instead.
     */
    @JvmName("SRResultValue") fun getSRResult() = SRResult
    @JvmName("isSellValue") fun getIsSell() = isSell
    @JvmName("sendExpressValue") fun getSendExpress() = sendExpress
    @JvmName("sendExpressNameValue") fun getSendExpressName() = sendExpressName
    @JvmName("planSRResultStatusValue") fun getPlanSRResultStatus() = planSRResultStatus
    @JvmName("sellMemberAddressValue") fun getSellMemberAddress() = sellMemberAddress
}
