/*
 * Third-level category with properties read from the JSON key CategoryProperties.
 */
package com.callavio.card.kt.bean.release

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class ThirdCategory(
    val Category: CategoryXX,
    @SerializedName("CategoryProperties") val categoryProperties: List<CategoryProperty>
) : Serializable {
    /**
     * Lowercase alias. JvmName avoids a clash with Category's getCategory getter.
     */
    @get:JvmName("categoryAlias") val category get() = Category
}
