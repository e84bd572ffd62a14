package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 *
 * @property Id String? 订单编号
 * @property Url String? 订单图片
 */
data class RateOrderImgListBean(var Id:String? = null,
                           var Url:String? = null
) : BaseBean()
