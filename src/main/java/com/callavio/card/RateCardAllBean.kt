/*
 * Holds one agency or card-type record parsed with Gson. Annotated properties map capitalized JSON
 * keys to camelCase names, while unannotated ones are named exactly as their keys.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, except IsEnable, which defaults to false.
 */
data class RateCardAllBean(
    @SerializedName("IconUrl") var iconUrl: String? = null,
    @SerializedName("Code") var  code: String? = null,
    @SerializedName("AgencyName") var  agencyName: String? = null,
    var Type: String? = null,
    var IsEnable: Boolean = false,
    var  Recipient:String? = null,
    var  Telephone:String? = null,
    @SerializedName("ServiceTelephone") var  serviceTelephone:String? = null,
    @SerializedName("WeChat") var  weChat:String? = null,
    var  Address:String? = null,
    var  Id:String? = null,
    var  CreateUser:String? = null,

    var  CreateDate:String? = null,
    var  LastUpdateUser:String? = null,
    var  LastUpdateDate:String? = null

) : BaseBean()
