package com.callavio.card

import android.content.Context

import java.io.Serializable

/**
 * Equality, hashing and copy() use only context; the category fields declared in the body never
 * affect comparisons.
 */
data class EnterProductCateAsp(val context: Context) : Serializable {
    var FirstCategoryId: String? = null
    var FirstCategoryName: String? = null
    var FirstCategoryEnName: String? = null
    var SecondCategoryId: String? = null
    var SecondCategoryName: String? = null
    var SecondCategoryEnName: String? = null
    var ThirdCategoryId: String? = null
    var ThirdCategoryName: String? = null
    var ThirdCategoryEnName: String? = null
}
