package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Every field is non-null with no default, so all eleven must be supplied when constructing one;
 * equality compares all of them.
 */
data class PropertyKeyValue(
    val ChName: String,
    val CreateDate: String,
    val CreateUser: String,
    val EnName: String,
    val IsEnable: Boolean,
    val LastUpdateDate: String,
    val LastUpdateUser: String,
    val OtherName: String,
    val PropertyId: String,
    val _id: String,
    val solrTitle: String
):BaseBean()
