/*
 * Holds one address record for Gson, mapping capitalized JSON keys onto its constructor
 * properties. Properties without @SerializedName, such as ID, IsDefault and Provice, keep their
 * own names as keys. The lowercase aliases below have no backing field, so Gson skips them, and iD
 * and provice read and write the same values as ID and Provice.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class AddressTranBean (

    @SerializedName("Address") var address:String,
    @SerializedName("City") var city:String,
    @SerializedName("CityID") val cityID:Int,
    @SerializedName("Consignee") var consignee:String,
    var ID:Int,
    val IsDefault:Boolean,
    @SerializedName("Mobile") var mobile:String,
    @SerializedName("Nation") var nation:String,
    val NationID:Int,
    var Provice:String,
    val ProviceID:Int,
    @SerializedName("ZipCode") var zipCode:String,
    @SerializedName("AddressDetail") var addressDetail:String,
    @SerializedName("Telephone") var telephone:String,
    @SerializedName("ProvinceName") var provinceName:String,
    @SerializedName("AddressId") var addressId:String



) : BaseBean() {
    /**
     * Provice and provice would both compile to getProvice(), so the JvmName renames keep the JVM
     * signatures apart.
     */
    @get:JvmName("proviceAlias") @set:JvmName("setProviceAlias") var provice get() = Provice; set(v) { Provice = v }
    @get:JvmName("iDAlias") @set:JvmName("setIDAlias") var iD get() = ID; set(v) { ID = v }
    /**
     * Read-only view of ID; changing it goes through ID or iD.
     */
    @get:JvmName("idAlias") val id get() = ID
    @get:JvmName("isDefaultAlias") val isDefault get() = IsDefault
}
