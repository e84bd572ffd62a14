/*
 * Holds a count, description and team status, each kept as text.
 */
package com.callavio.card

data class MyCreate(
        val Count: String,
        val Describe: String,
        val TeamStatus: String
)
