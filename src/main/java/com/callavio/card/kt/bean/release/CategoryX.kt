/*
 * Same fields as Category plus a mutable isCheck flag, so a selection can be marked on an
 * otherwise read-only instance.
 */
package com.callavio.card.kt.bean.release

import java.io.Serializable

data class CategoryX(
    val ChName: String,
    val CreateDate: String,
    val CreateUser: String,
    val EnName: String,
    val IsEnable: Boolean,
    val LastUpdateDate: String,
    val LastUpdateUser: String,
    val Level: Int,
    val ParentId: String,
    var isCheck: Boolean,
    val _id: String
) : Serializable {
    /**
     * Alias getters get separate JVM names because ChName and chName would otherwise both compile
     * to getChName().
     */
    @get:JvmName("chNameAlias") val chName get() = ChName
    @get:JvmName("enNameAlias") val enName get() = EnName
}
