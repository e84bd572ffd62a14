/*
 * Holds a token and its expiry text, which Gson reads from the Token and Expires keys.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

data class NewTokenBean(
    @SerializedName("Expires") val expires: String,
    @SerializedName("Token") val token: String
)
