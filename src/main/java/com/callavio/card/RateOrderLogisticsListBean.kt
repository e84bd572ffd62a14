package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * 物流
 */
data class RateOrderLogisticsListBean(
        @SerializedName("LogisticsCompanyName") var logisticsCompanyName: String? = null,
        @SerializedName("LogisticsCompanyCode") var logisticsCompanyCode: String? = null

):BaseBean()
