package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * 重量费用阶梯项
 */
data class Sfd(
    @SerializedName("MinWeight") val minWeight: String,      // 最小重量
    @SerializedName("MaxWeight") val maxWeight: String,      // 最大重量
    @SerializedName("WeightFeeCNY") val weightFeeCNY: String,   // 重量费（元）
    var left: String,
    var right: String
) : BaseBean()
