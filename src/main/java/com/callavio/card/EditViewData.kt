/*
 * Holds five nullable, mutable strings that all default to null.
 */
package com.callavio.card

data class EditViewData(
    var chValue: String? = null,
    var enValue: String? = null,
    var otherValue: String? = null,
    var solrTitle: String? = null,
    var enName: String? = null,
)
