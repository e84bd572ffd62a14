/*
 * Gson model pairing an order's ID and check status with its confirmation items.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

data class ConfirmBean(
    val OrderId: String,
    @SerializedName("OrderCheckStatus") val orderCheckStatus: Int,
    val data: MutableList<ItemConfirmBean>
)
