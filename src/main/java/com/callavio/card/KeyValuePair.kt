/*
 * One Key/Value JSON pair; because value is typed Any, its runtime type depends on the parsed
 * JSON.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

data class KeyValuePair(
    @SerializedName("Key") val key: String,
    @SerializedName("Value") val value: Any
)
