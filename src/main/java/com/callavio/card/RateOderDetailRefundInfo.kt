package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 *
 * @property Id String? 退款单号id
 * @property RefundAmount String? 退款金额
 * @property RefundTime String? 退款时间
 */
data class RateOderDetailRefundInfo (var Id: String? = null,
                          @SerializedName("RefundAmount") var refundAmount: String? = null,
                          @SerializedName("RefundTime") var refundTime: String? = null
) : BaseBean()
