/*
 * Holds one report image entry; Gson reads the key Small into small and reads Self by its name.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class RateOrderReportImgBean(
    var Self: String? = null,
    @SerializedName("Small") var small: String? = null,
) : BaseBean()
