package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Same fields as RateOrderListAddressBean, but a separate type, so the two cannot be passed for
 * each other.
 */
data class RateOrderListGradeAddressBean(
        var RealName: String? = null,
        var Mobile: String? = null,
        var Nation: String? = null,
        var Province: String? = null,
        var City: String? = null,
        var Area: String? = null,
        var Address: String? = null

) : BaseBean()
