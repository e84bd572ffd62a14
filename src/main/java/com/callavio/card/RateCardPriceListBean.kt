/*
 * Pairs a description with a price-detail list, which has no default and must be passed.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class RateCardPriceListBean(
    var Description: String? = null,
    var Prices: List<RateCardPriceListDetailBean>?
) : BaseBean()
