/*
 * One buyer from parsed JSON: portrait, ID, real name, and that buyer's Consignment list.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

data class AlreadyBeanItem(
    @SerializedName("BuyUserHeadPortrait") val buyUserHeadPortrait: String,
    val BuyUserID: String,
    @SerializedName("BuyUserRealName") val buyUserRealName: String,
    @SerializedName("Consignment") val consignment: List<Consignment>
)
