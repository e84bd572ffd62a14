/*
 * Wraps a single integer message type for a sell-card item.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class SellCardItem(
    val MessageType: Int
): BaseBean()
