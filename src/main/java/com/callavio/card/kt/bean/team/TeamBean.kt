/*
 * Gson-mapped model extending BaseBean, in which number fields start at -1, TotalAmount at 0.0 and
 * strings at null, so a count missing from the JSON stays -1 and is not mistaken for a real zero.
 * Properties with lowercase Kotlin names carry @SerializedName to read the capitalized JSON keys;
 * the rest use their own names as keys.
 */
package com.callavio.card.kt.bean.team

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

class TeamBean : BaseBean() {
    @SerializedName("ID") var iD: Int = -1
    var version: String? = null
    var device: String? = null
    var RuleType: Int = -1
    var Days: Int = -1
    var TeamNo: String? = null
    @SerializedName("SellUserID") var sellUserID: Int = -1
    @SerializedName("Title") var title: String? = null
    var Detail: String? = null
    var PublishDate: String? = null
    @SerializedName("PriceDescribe") var priceDescribe: String? = null
    @SerializedName("FinishDate") var finishDate: String? = null
    @SerializedName("TitImg") var titImg: String? = null
    var TotalAmount: Double = 0.0
    var SellHeadPortrait: String? = null
    @SerializedName("RealName") var realName: String? = null
    var SellerWyAccId: String? = null
    var TeamStatus: Int = -1
    @SerializedName("TotalProduct") var totalProduct: Int = -1
    var TotalSend: Int = -1
    @SerializedName("TotalSellout") var totalSellout: Int = -1
    var BroadcastTimes_Str: String? = null
    /**
     * Unlike the other counters this is a nullable Int starting at 0, so an explicit JSON null
     * leaves it null instead of a number.
     */
    @SerializedName("SurplusTotalSeconds") var surplusTotalSeconds: Int?=0


}
