package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Store freight settings; MinimumAmount is a nullable string while DefaultAmount is a Double.
 */
data class OfficialShoppingFreightAsp(
    val IsContain:Boolean,
    val MinimumAmount:String?,
    val DefaultAmount:Double,
    val Details:List<OfficialFreightDetailAsp>,
    val StoreId:String?,
    val _id:String?

):BaseBean()
