package com.callavio.card

/**
 * Value is typed Any, so readers must check or cast its type before use.
 */
data class KeyValuePair(
    val Key: String,
    val Value: Any
)
