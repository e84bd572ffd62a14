/*
 * Holds one overseas agency address record that Gson builds from JSON. Annotated properties give
 * camelCase names to capitalized keys, and the others keep the key names directly.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

/**
 * Gson matches unannotated properties such as AreaId and addressDetail by their exact Kotlin
 * names, so renaming them changes the JSON keys they bind to.
 */
data class OverseasAddress(
    @SerializedName("AgencyAddress") val agencyAddress: String,
    @SerializedName("AgencyName") val agencyName: String,
    val AreaId: String,
    @SerializedName("City") val city: String,
    val CreateDate: String,
    val CreateUser: String,
    @SerializedName("Id") val id: Int,
    val LastUpdateDate: String,
    val LastUpdateUser: String,
    @SerializedName("Nation") val nation: String,
    @SerializedName("Provice") val provice: String,
    @SerializedName("TelName") val telName: String,
    @SerializedName("Telephone") val telephone: String,
    val addressDetail: String,
    @SerializedName("ZipCode") val zipCode: String
)
