package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * 申请开卡 价格选项 bean
 */
data class RateApplyCardPriceBean(
    var content: String? = null,
    var isCheck: Boolean,
    @SerializedName("GoodsId") var goodsId: String? = null, // 卡类型ID
    @SerializedName("GoodsSkuPriceId") var goodsSkuPriceId: String? = null, // 卡面价格ID
    @SerializedName("Price") var price: String? = null, // 卡面价格
    @SerializedName("PriceTitle") var priceTitle: String? = null // 卡面价格title
) : BaseBean()
