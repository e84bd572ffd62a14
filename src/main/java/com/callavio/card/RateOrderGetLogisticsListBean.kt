package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 *
 * @property Context String? 上下文
 * @property Ftime String? 时间
 * @property Status String? 状态
 */
data class RateOrderGetLogisticsListBean (var Context: String? = null,
                                     var Ftime: String? = null,
                                     var Status: String? = null
) : BaseBean()
