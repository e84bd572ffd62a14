package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 *
 * @property Id String? 退款单号id
 * @property RefundAmount String? 退款金额
 * @property RefundTime String? 退款时间
 */
data class RateOderDetailRefundInfo (var Id: String? = null,
                          var RefundAmount: String? = null,
                          var RefundTime: String? = null
) : BaseBean()
