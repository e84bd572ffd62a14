package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Both image fields are nullable with null defaults; Self and Small can be absent independently.
 */
data class RateOrderReportImgBean(
    var Self: String? = null,
    var Small: String? = null,
) : BaseBean()
