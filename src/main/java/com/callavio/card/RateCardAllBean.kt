package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Every field has a default, so an instance can be built with no arguments, and missing values are
 * null. IsEnable is the exception: it is false, not null, when absent.
 */
data class RateCardAllBean(
    var IconUrl: String? = null,
    var  Code: String? = null,
    var  AgencyName: String? = null,
    var Type: String? = null,
    var IsEnable: Boolean = false,
    var  Recipient:String? = null,
    var  Telephone:String? = null,
    var  ServiceTelephone:String? = null,
    var  WeChat:String? = null,
    var  Address:String? = null,
    var  Id:String? = null,
    var  CreateUser:String? = null,

    var  CreateDate:String? = null,
    var  LastUpdateUser:String? = null,
    var  LastUpdateDate:String? = null

) : BaseBean()
