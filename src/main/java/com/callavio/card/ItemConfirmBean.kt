/*
 * Gson maps Describe and ImgUrl through annotations, while CreateUser and ID use their own names
 * as JSON keys.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class ItemConfirmBean(
    val CreateUser: String,
    @SerializedName("Describe") val describe: String,
    val ID: Int,
    @SerializedName("ImgUrl") val imgUrl: String
) : BaseBean()
