package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * All four fields are non-null with no defaults, so every value must be supplied.
 */
data class ItemConfirmBean(
    val CreateUser: String,
    val Describe: String,
    val ID: Int,
    val ImgUrl: String
) : BaseBean()
