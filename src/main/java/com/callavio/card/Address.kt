/*
 * Carries one shipping address parsed by Gson and extends BaseBean. Annotated fields map
 * capitalized keys, while unannotated ones bind by exact property name.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("AddressDetail") val addressDetail: String,
    val Address: String,
    val AddressId: String,
    @SerializedName("City") val city: String,
    @SerializedName("Consignee") val consignee: String,
    @SerializedName("Mobile") val mobile: String,
    val Nation: String,
    @SerializedName("Provice") val provice: String,
    val ZipCode: String
) : BaseBean() {

}
