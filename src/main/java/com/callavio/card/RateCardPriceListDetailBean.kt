package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 *
 * @property PriceTitle String? 官方价格的标题
 * @property Name String? 商品的规格名称
 * @property Price Double 商品的价格
 * @property GoodsSkuPriceId String?
 * @property GoodsId String?
 * @property colorState Boolean 颜色状态
 */
data class RateCardPriceListDetailBean(@SerializedName("PriceTitle") var priceTitle: String? = null,
                             @SerializedName("Name") var name: String? = null,
                             @SerializedName("Price") var price: Double = 0.0,
                             @SerializedName("GoodsSkuPriceId") val goodsSkuPriceId: String? = null,
                             @SerializedName("GoodsId") val goodsId: String? = null,
                             val colorState: Boolean = false,
                             @SerializedName("ChildList") val childList: MutableList<RateCardPriceListDetailBean>? = null
) : BaseBean()
