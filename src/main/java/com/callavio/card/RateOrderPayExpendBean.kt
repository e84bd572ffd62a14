/*
 * Wraps one nullable pay_info string, nested under RateOrderPayBean's expend field.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class RateOrderPayExpendBean (
    var pay_info: String?=null
) : BaseBean()
