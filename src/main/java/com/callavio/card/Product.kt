package com.callavio.card

/**
 * Two products are equal only when both Name and No match.
 */
data class Product(
    val Name: String,
    val No: String
)
