package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 *
 * @property LogisticsCode String? 货运单号
 * @property LogisticsCompanyCode String? 运输公司编号
 * @property LogisticsCompanyName String? 运输公司名字
 * @property LogisticsLogs List<RateOrderGetLogisticsListBean>
 */
data class RateOrderGetLogisticsBean (var LogisticsCode: String? = null,
                                 var LogisticsCompanyCode: String? = null,
                                 var LogisticsCompanyName: String? = null,
                                 var LogisticsLogs: List<RateOrderGetLogisticsListBean>
) : BaseBean()
