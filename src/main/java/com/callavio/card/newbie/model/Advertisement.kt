/*
 * Holds one advertisement entry, read by Gson from the annotated JSON keys, with every field
 * optional.
 */
package com.callavio.card.newbie.model

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class Advertisement(
    @SerializedName("Title") val title: String?=null,
    @SerializedName("ImgUrl") val imgUrl: String?=null,
    @SerializedName("ClickType") var clickType: Int?=-1,
    @SerializedName("ClickUrl") var clickUrl: String?=null,
    val ID: String?=null

): BaseBean() {
    /**
     * JvmName keeps this method from clashing with the getID getter that Kotlin generates for the
     * ID property.
     */
    @JvmName("IDValue") fun getID() = ID
}
