/*
 * Serializable wrapper for one FirstCategory, also readable through a lowercase alias.
 */
package com.callavio.card.kt.bean.release

import java.io.Serializable

class CategoriseBean(val FirstCategory: FirstCategory) : Serializable {
    @get:JvmName("firstCategoryAlias") val firstCategory get() = FirstCategory
}
