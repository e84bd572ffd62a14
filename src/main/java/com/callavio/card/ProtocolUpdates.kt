/*
 * Service-agreement version record; only areaId and versionNo rename their JSON keys, while the
 * other properties reuse the capitalized JSON names directly.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

data class ProtocolUpdates(
    @SerializedName("AreaId") val areaId: String,
    val Content: String,
    val CreateDate: String,
    val CreateUser: String,
    val ID: String,
    val IsAgree: Boolean,
    val LastUpdateDate: String,
    val LastUpdateUser: String,
    val PublishDate: String,
    val ServiceAgreementType: String,
    val Url: String,
    @SerializedName("VersionNo") val versionNo: String
)
