/*
 * Mutable BaseBean holding a quantity, a commodity ID and a condition ID.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class OfficeBean(
    var quantity:Int,
    var commodityId:String,
    var conditionId:String

) : BaseBean()
