package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * 申请开卡 价格选项 bean
 */
data class RateApplyCardPriceBean(
    var content: String? = null,
    var isCheck: Boolean,
    var GoodsId: String? = null, // 卡类型ID
    var GoodsSkuPriceId: String? = null, // 卡面价格ID
    var Price: String? = null, // 卡面价格
    var PriceTitle: String? = null // 卡面价格title
) : BaseBean()
