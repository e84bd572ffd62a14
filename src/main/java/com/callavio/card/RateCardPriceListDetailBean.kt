package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 *
 * @property PriceTitle String? 官方价格的标题
 * @property Name String? 商品的规格名称
 * @property Price Double 商品的价格
 * @property GoodsSkuPriceId String?
 * @property GoodsId String?
 * @property colorState Boolean 颜色状态
 */
data class RateCardPriceListDetailBean(var PriceTitle: String? = null,
                             var Name: String? = null,
                             var Price: Double = 0.0,
                             val GoodsSkuPriceId: String? = null,
                             val GoodsId: String? = null,
                             val colorState: Boolean = false
) : BaseBean()
