package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Data is a var so the list can be replaced in place; Count is separate and nothing here keeps it
 * equal to Data.size.
 */
data class OfficialShoppingCartBean(
    val Count: Int,
    val Result: String,
    val Msg: String,
    var Data: List<OfficialShoppingCartDataBean>
):BaseBean()
