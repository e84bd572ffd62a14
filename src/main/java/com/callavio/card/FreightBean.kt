package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Fields default to empty strings, not null, though the types still allow null.
 */
data class FreightBean(
    var PostageMoney: String? = "",
    var PostageMoneyStr: String? = "",
    val USPostMoney: String? = ""
) : BaseBean()
