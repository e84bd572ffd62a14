/*
 * Reports whether a string holds any character from a fixed set of ASCII symbols and full-width
 * brackets.
 */
package com.callavio.card.util

import kotlin.text.Regex

object SpecialCharUtils {

    private val SPECIAL_CHAR_REGEX = Regex("""[~`@#$%^&*_+=\[\]|{};:,<>?「」【】]""")

    fun containsSpecialChar(input: String): Boolean {
        return SPECIAL_CHAR_REGEX.containsMatchIn(input)
    }

}
