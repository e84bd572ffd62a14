/*
 * Serializable category record for Gson, which matches most fields by their capitalized names and
 * reads imgPath from ImgPath; isChick and isCheck are mutable selection flags.
 */
package com.callavio.card.kt.bean.release

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CategoryXX(
    val ChName: String,
    val CreateDate: String,
    val CreateUser: String,
    val EnName: String,
    var isChick: Boolean = false,
    val IsEnable: Boolean,
    val LastUpdateDate: String,
    val LastUpdateUser: String,
    val Level: Int,
    val ParentId: String,
    var isCheck: Boolean,
    val _id: String,
    @SerializedName("ImgPath") val imgPath: String? = null
):Serializable {
    /**
     * The JVM names prevent a clash, because ChName and chName would both compile to getChName.
     */
    @get:JvmName("chNameAlias") val chName get() = ChName
    @get:JvmName("enNameAlias") val enName get() = EnName
}
