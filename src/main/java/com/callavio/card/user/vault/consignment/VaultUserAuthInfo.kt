/*
 * Gson model for a user's verification record; absent JSON keys keep the defaults, status 0 and
 * null strings.
 */
package com.callavio.card.user.vault.consignment

import com.google.gson.annotations.SerializedName

data class VaultUserAuthInfo(
    @SerializedName("CertificationStatus") val certificationStatus: Int = 0,
    @SerializedName("RealUserName") val realUserName: String? = null,
    @SerializedName("RealIdentityCard") val realIdentityCard: String? = null
)
