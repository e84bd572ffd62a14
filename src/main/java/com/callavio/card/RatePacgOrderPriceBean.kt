package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 *评估订单上传的订单信息
 */
data class RatePacgOrderPriceBean(
    var Goods_id: String? = null,
    var Goods_num: Int,
    var Goods_sku_price_id: String? = null,
    var Price: String? = null,
    @SerializedName("Title") var title: String? = null
) : BaseBean()
