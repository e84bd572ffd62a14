package com.callavio.card.kt.bean.release

import java.io.Serializable

/**
 * IsRequired is a String, unlike the Boolean IsScreen beside it.
 */
data class CategoryProperty(
    val ControlType: String,
    val IsRequired: String,
    val IsScreen: Boolean,
    val Property: Property
) : Serializable
