package com.callavio.card

/**
 * OrderId is a String here, while ChatMsg.OrderID is an Int.
 */
data class ConfirmBean(
    val OrderId: String,
    val OrderCheckStatus: Int,
    val data: MutableList<ItemConfirmBean>
)
