package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Equality uses only these constructor fields, never BaseBean state, and mutable vars change
 * hashCode after edits.
 */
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
    var Nation: String,
    var ZipCode: String
) : BaseBean()
