package com.callavio.card

/**
 * Unlike its neighbours this does not extend BaseBean; every field is required and non-null, and
 * equality and copy cover all twelve.
 */
data class ProtocolUpdates(
    val AreaId: String,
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
    val VersionNo: String
)
