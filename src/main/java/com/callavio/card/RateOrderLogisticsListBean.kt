package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * 物流
 */
data class RateOrderLogisticsListBean(
        var LogisticsCompanyName: String? = null,
        var LogisticsCompanyCode: String? = null

):BaseBean()
