package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * 功能描述:提交订单信息
 */
data class SuccessOderData(
    @SerializedName("ID") val iD: String,
) : BaseBean()
