package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Every field is nullable and defaults to null, so a missing key in the report leaves null rather
 * than failing, and readers must null-check.
 */
data class RateOrderReportBean(
    var RatingResult: String? = null,
    var GoodsName: String? = null,
    var GoodsScoreName: String? = null,
    var GoodsDefect: String? = null,
    var GoodsSize: String? = null,
    var GoodsNotes: String? = null,
    var CompanyShortName: String? = null,
    var CustomerTel: String? = null,
    var Attr: List<String>? = null,
    var Imgs: List<RateOrderReportImgBean>? = null,
) : BaseBean()
