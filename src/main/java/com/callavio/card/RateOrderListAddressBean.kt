package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Every field is nullable with a null default, so a missing address part stays null rather than
 * empty.
 */
data class RateOrderListAddressBean(
        var RealName: String? = null,
        var Mobile: String? = null,
        var Nation: String? = null,
        var Province: String? = null,
        var City: String? = null,
        var Area: String? = null,
        var Address: String? = null


) : BaseBean()
