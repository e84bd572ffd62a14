package com.callavio.card.kt.bean.home

/**
 * Every field defaults to an empty string, not null.
 */
data class VajraDistrictBean(

    var IconUrl: String? = "",
    var ChName: String? = "",
    var EnName: String? = "",
    var FirstCategoryId: String? = "",
    var SecondCategoryId: String? = "",
    var ThirdCategoryId: String? = "",
    var PropertyName: String? = "",
    var PropertyValue: String? = "",
    var SearchKey: String? = ""
)
