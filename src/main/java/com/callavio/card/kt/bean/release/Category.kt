/*
 * Serializable, read-only category record whose non-null fields must all be supplied when it is
 * built, with lowercase aliases for the two names.
 */
package com.callavio.card.kt.bean.release

import java.io.Serializable

data class Category(
    val ChName: String,
    val CreateDate: String,
    val CreateUser: String,
    val EnName: String,
    val IsEnable: Boolean,
    val LastUpdateDate: String,
    val LastUpdateUser: String,
    val Level: Int,
    val ParentId: String,
    val _id: String
) : Serializable {
    /**
     * Distinct JVM names stop these getters clashing with getChName and getEnName.
     */
    @get:JvmName("chNameAlias") val chName get() = ChName
    @get:JvmName("enNameAlias") val enName get() = EnName
}
