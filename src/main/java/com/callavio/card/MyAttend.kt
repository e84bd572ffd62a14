/*
 * Holds one MyAttend list entry, whose keys match its property names and whose values are all
 * strings.
 */
package com.callavio.card

data class MyAttend(
    val Count: String,
    val Describe: String,
    val TeamStatus: String
)
