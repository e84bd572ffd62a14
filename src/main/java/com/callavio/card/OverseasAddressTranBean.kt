/*
 * Holds a mutable overseas address for transfer as a BaseBean. Gson maps its capitalized
 * properties by name, and lowercase read-only aliases forward to them for Kotlin callers.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class OverseasAddressTranBean(
    var Country: String,
    var _id: String,
    var CityID: String,
    var State: String,
    var City: String,
    var StreetAddress: String,
    var StreetAddress2: String,
    var UserName: String,
    var Phone: String,
    @SerializedName("Nation") var nation: String,
    var ZipCode: String
) : BaseBean() {
    /**
     * StreetAddress and this alias would both compile to a getStreetAddress method, so JvmName
     * renames the alias getter to avoid that clash; each alias below works the same way.
     */
    @get:JvmName("streetAddressAlias") val streetAddress get() = StreetAddress
    @get:JvmName("streetAddress2Alias") val streetAddress2 get() = StreetAddress2
    @get:JvmName("cityAlias") val city get() = City
    @get:JvmName("stateAlias") val state get() = State
    @get:JvmName("phoneAlias") val phone get() = Phone
    @get:JvmName("userNameAlias") val userName get() = UserName
    /**
     * The aliases have only getters and no backing fields, so Gson neither reads nor writes them.
     */
    @get:JvmName("zipCodeAlias") val zipCode get() = ZipCode
}
