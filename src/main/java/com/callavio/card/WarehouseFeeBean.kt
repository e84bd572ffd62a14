/*
 * Holds one fee record with USD and CNY amounts kept as strings, plus an _id.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class WarehouseFeeBean(
    val USD: String,
    val CNY: String,
    val _id: String
):BaseBean()
