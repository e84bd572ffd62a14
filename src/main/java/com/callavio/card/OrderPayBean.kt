/*
 * Holds an order's id, number and integer status as three read-only values.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class OrderPayBean(
    val OrderId: String,
    val Status: Int,
    val OrderNo: String
): BaseBean()
