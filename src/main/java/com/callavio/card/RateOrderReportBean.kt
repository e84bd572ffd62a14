/*
 * Holds a rated order report read by Gson, with every field nullable and defaulting to null; Imgs
 * holds nested RateOrderReportImgBean entries.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties use their own names as JSON keys, while the annotated ones map
 * capitalized keys to lowercase names.
 */
data class RateOrderReportBean(
    var RatingResult: String? = null,
    @SerializedName("GoodsName") var goodsName: String? = null,
    @SerializedName("GoodsScoreName") var goodsScoreName: String? = null,
    var GoodsDefect: String? = null,
    var GoodsSize: String? = null,
    var GoodsNotes: String? = null,
    var CompanyShortName: String? = null,
    var CustomerTel: String? = null,
    var Attr: List<String>? = null,
    @SerializedName("Imgs") var imgs: List<RateOrderReportImgBean>? = null,
) : BaseBean()
