package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * 功能描述:提交订单信息
 */
data class SuccessOderData(
    val ID: String,
) : BaseBean()
