/*
 * Holds one nation record: its icon URL, English and Chinese names, several codes, a sort order,
 * and enable and sell flags.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Every property has a default, so a missing value becomes empty, false or zero.
 */
data class NationIconBean(
        val IconUrl: String = "",
        val EnName: String = "",
        val ChName: String = "",
        val IsEnable: Boolean = false,
        val Sort: Int = 0,
        val NationCode: String = "",
        val Code: String = "",
        val AlphaCode: String = "",
        val IsSell: Boolean = false,
        val _id: String = "",
        val CreateUser: String = "",
        val CreateDate: String = "",
        val LastUpdateUser: String = "",
        val LastUpdateDate: String = ""
): BaseBean()
