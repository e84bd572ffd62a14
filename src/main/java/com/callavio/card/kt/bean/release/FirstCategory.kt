/*
 * Pairs a top-level Category with its list of SecondCategory entries.
 */
package com.callavio.card.kt.bean.release

import java.io.Serializable

data class FirstCategory(
    val Category: Category,
    val SecondCategories: List<SecondCategory>
):Serializable {
    /**
     * Renamed JVM getters keep these lowercase aliases from clashing with the getters of the
     * capitalized properties.
     */
    @get:JvmName("secondCategoriesAlias") val secondCategories get() = SecondCategories
    @get:JvmName("categoryAlias") val category get() = Category
}
