package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * 重量费用阶梯项
 */
data class Sfd(
    val MinWeight: String,      // 最小重量
    val MaxWeight: String,      // 最大重量
    val WeightFeeCNY: String,   // 重量费（元）
    var left: String,
    var right: String
) : BaseBean()
