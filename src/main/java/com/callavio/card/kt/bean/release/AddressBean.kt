/*
 * Serializable address record whose fields default to null or 0; only isCheck can change, and the
 * lowercase properties just return the capitalized fields.
 */
package com.callavio.card.kt.bean.release

import java.io.Serializable

data class AddressBean(
    val Code: String? = null,
    val ECode: String? = null,//简写
    val EName: String? = null,//英文名
    val Level: Int? = 0,//等级
    val sort: Int? = 0,//顺序
    val Name: String? = null,
    val ParentCode: String? = null,
    var isCheck: Boolean = false//选中

) : Serializable {
    /**
     * JvmName keeps each alias getter from clashing with its field's getter, since Name and name
     * would both compile to getName().
     */
    @get:JvmName("nameAlias") val name get() = Name
    @get:JvmName("codeAlias") val code get() = Code
    @get:JvmName("eCodeAlias") val eCode get() = ECode
    @get:JvmName("eNameAlias") val eName get() = EName
}
