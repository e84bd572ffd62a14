package com.callavio.card.kt.bean.release

import java.io.Serializable

/**
 * Property names match the external field names exactly, so renaming any of them breaks mapping.
 * Serializable is needed to pass it in an Intent or Bundle.
 */
data class Property(
    val ChName: String,
    val ControlName: String,
    val OtherName: String,
    val CreateDate: String,
    val CreateUser: String,
    val EnName: String,
    val FirstCategoryId: String,
    val LastUpdateDate: String,
    val LastUpdateUser: String,
    val SecondCategoryId: String,
    val _id: String
) : Serializable
