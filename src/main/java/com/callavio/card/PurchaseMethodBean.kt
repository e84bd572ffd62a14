/*
 * Wraps one purchase method as a single text value.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class PurchaseMethodBean(
    val text: String
):BaseBean()
