/*
 * Carries a three-level category choice, each level as id, name and English name, bound to
 * capitalized JSON keys for Gson.
 */
package com.callavio.card

import android.content.Context

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Only context sits in the primary constructor, so the generated equals, hashCode and copy use
 * just it; as a transient field, Java serialization and Gson's default exclusion skip it.
 */
data class EnterProductCateAsp(@Transient val context: Context) : Serializable {
    @SerializedName("FirstCategoryId") var firstCategoryId: String? = null
    @SerializedName("FirstCategoryName") var firstCategoryName: String? = null
    @SerializedName("FirstCategoryEnName") var firstCategoryEnName: String? = null
    @SerializedName("SecondCategoryId") var secondCategoryId: String? = null
    @SerializedName("SecondCategoryName") var secondCategoryName: String? = null
    @SerializedName("SecondCategoryEnName") var secondCategoryEnName: String? = null
    @SerializedName("ThirdCategoryId") var thirdCategoryId: String? = null
    @SerializedName("ThirdCategoryName") var thirdCategoryName: String? = null
    @SerializedName("ThirdCategoryEnName") var thirdCategoryEnName: String? = null
}
