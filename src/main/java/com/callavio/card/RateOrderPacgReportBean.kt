/*
 * Models a response with an integer Result, an optional Msg and nested report entries that hold
 * nullable text fields and images.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Result alone has no default, so callers must always pass it.
 */
data class RateOrderPacgReportBean(
    var Result: Int,
    var Msg: String? = null,
    var Data: List<RateOrderPacgReportInfo>? = null
) : BaseBean() {

    /**
     * Every field defaults to null, so an entry can be built with no arguments.
     */
    data class RateOrderPacgReportInfo(
        var En_name: String?=null,
        var Score: String?=null,
        var Year: String?=null,
        var Publisher: String?=null,
        var Area: String?=null,
        var Xilie: String?=null,
        var Name: String?=null,
        var Box: String?=null,
        var Code: String?=null,
        var Xiangqing: String?=null,
        var Bezihu: String?=null,
        var Level: String?=null,
        var Status: String?=null,
        var Cardscode: String?=null,
        var Imgs: List<RateOrderReportImgBean>? = null
    )
}
