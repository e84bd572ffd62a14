/*
 * Category paired with its third-level child categories.
 */
package com.callavio.card.kt.bean.release

import java.io.Serializable

data class SecondCategory(
    val Category: CategoryX,
    val ThirdCategories: List<ThirdCategory>
) : Serializable {
    /**
     * JvmName avoids a clash with Category's own getCategory getter.
     */
    @get:JvmName("categoryAlias") val category get() = Category
    @get:JvmName("thirdCategoriesAlias") val thirdCategories get() = ThirdCategories
}
