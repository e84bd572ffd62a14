package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 *
 * @property LogisticsCode String? 货运单号
 * @property LogisticsCompanyCode String? 运输公司编号
 * @property LogisticsCompanyName String? 运输公司名字
 * @property LogisticsLogs List<RateOrderGetLogisticsListBean>
 */
data class RateOrderGetLogisticsBean (@SerializedName("LogisticsCode") var logisticsCode: String? = null,
                                 var LogisticsCompanyCode: String? = null,
                                 @SerializedName("LogisticsCompanyName") var logisticsCompanyName: String? = null,
                                 @SerializedName("LogisticsLogs") var logisticsLogs: List<RateOrderGetLogisticsListBean>
) : BaseBean()
