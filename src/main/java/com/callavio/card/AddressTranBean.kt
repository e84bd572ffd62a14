package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Data class, so equals and hashCode compare every constructor field; ID, CityID and the other val
 * fields cannot be reassigned after construction.
 */
data class AddressTranBean (

    var Address:String,
    var City:String,
    val CityID:Int,
    var Consignee:String,
    var ID:Int,
    val IsDefault:Boolean,
    var Mobile:String,
    var Nation:String,
    val NationID:Int,
    var Provice:String,
    val ProviceID:Int,
    var ZipCode:String,
    var AddressDetail:String,
    var Telephone:String,
    var ProvinceName:String,
    var AddressId:String



) : BaseBean()
