/*
 * Holds one postal address decoded by Gson, where annotated properties map to capitalised keys,
 * including the key spelled Provice.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class SRInterveneSendAddress(
    @SerializedName("Address") val address: String,
    val AddressId: String,
    val City: String,
    @SerializedName("Consignee") val consignee: String,
    @SerializedName("Mobile") val mobile: String,
    val Nation: String,
    @SerializedName("Provice") val provice: String,
    val ZipCode: String,
    val MemberId: String
):BaseBean() {
    /**
     * Renamed JVM names keep these getters from clashing with the generated property getters.
     */
    @JvmName("proviceValue") fun getProvice() = provice
    @JvmName("addressValue") fun getAddress() = address
    @JvmName("consigneeValue") fun getConsignee() = consignee
    @JvmName("mobileValue") fun getMobile() = mobile
}
