/*
 * Immutable price entry with a time label, where priceTwo is the price shown underneath.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class RateCardPriceBean(
        val price: String? = null,
    val priceTwo:String? = null,//价格在下面的 价格
        val time: String? = null,
        val colorState: Boolean = false

) : BaseBean()
