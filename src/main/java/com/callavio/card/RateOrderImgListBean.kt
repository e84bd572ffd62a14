package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 *
 * @property Id String? 订单编号
 * @property Url String? 订单图片
 */
data class RateOrderImgListBean(@SerializedName("Id") var id:String? = null,
                           @SerializedName("Url") var url:String? = null
) : BaseBean()
