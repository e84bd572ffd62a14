/*
 * Holds one FirstCategory value, exposed as the property FirstCategory.
 */
package com.callavio.card.kt.bean.release

data class CategoriseBeanItem(
    val FirstCategory: FirstCategory
)
