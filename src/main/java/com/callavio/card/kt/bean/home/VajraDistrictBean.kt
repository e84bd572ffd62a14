/*
 * Gson-mapped data class holding an icon, Chinese and English names, three category ids, a
 * property name and value, and a search key; every field is nullable and defaults to an empty
 * string.
 */
package com.callavio.card.kt.bean.home

import com.google.gson.annotations.SerializedName

data class VajraDistrictBean(

    var IconUrl: String? = "",
    var ChName: String? = "",
    var EnName: String? = "",
    @SerializedName("FirstCategoryId") var firstCategoryId: String? = "",
    @SerializedName("SecondCategoryId") var secondCategoryId: String? = "",
    @SerializedName("ThirdCategoryId") var thirdCategoryId: String? = "",
    @SerializedName("PropertyName") var propertyName: String? = "",
    @SerializedName("PropertyValue") var propertyValue: String? = "",
    @SerializedName("SearchKey") var searchKey: String? = ""
)
