/*
 * Carries a store's postage settings read from JSON; only details uses an explicit key, and the
 * rest match by property name.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class OfficialShoppingFreightAsp(
    val IsContain:Boolean,
    val MinimumAmount:String?,
    val DefaultAmount:Double,
    @SerializedName("Details") val details:List<OfficialFreightDetailAsp>,
    val StoreId:String?,
    val _id:String?

):BaseBean()
