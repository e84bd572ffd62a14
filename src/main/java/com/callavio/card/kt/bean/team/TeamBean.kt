package com.callavio.card.kt.bean.team

import com.callavio.card.kt.bean.BaseBean

/**
 * Numeric fields default to -1, so -1 marks a value the server did not send.
 */
class TeamBean : BaseBean() {
    var ID: Int = -1
    var version: String? = null
    var device: String? = null
    var RuleType: Int = -1
    var Days: Int = -1
    var TeamNo: String? = null
    var SellUserID: Int = -1
    var Title: String? = null
    var Detail: String? = null
    var PublishDate: String? = null
    var PriceDescribe: String? = null
    var FinishDate: String? = null
    var TitImg: String? = null
    var TotalAmount: Double = 0.0
    var SellHeadPortrait: String? = null
    var RealName: String? = null
    var SellerWyAccId: String? = null
    var TeamStatus: Int = -1
    var TotalProduct: Int = -1
    var TotalSend: Int = -1
    var TotalSellout: Int = -1
    var BroadcastTimes_Str: String? = null
    /**
     * Nullable with a default of 0; may still be null when parsed from a response that holds null.
     */
    var SurplusTotalSeconds: Int?=0


}
