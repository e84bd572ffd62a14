package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Pairs one Property with its PropertyKeyValue list. The list may be empty.
 */
data class SearchViewBean(
    val Property: Property,
    val PropertyKeyValues: List<PropertyKeyValue>
): BaseBean()
