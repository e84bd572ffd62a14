package com.callavio.card

/**
 * Holds a token with its expiry, both kept as raw strings.
 */
data class NewTokenBean(
    val Expires: String,
    val Token: String
)
