/*
 * Notification record read from JSON with Gson: camel-case properties take their JSON keys from
 * @SerializedName, while Address, ID, MessageType and similar properties match keys by their own
 * names. Read state, image, relation string ID and content description are var, so they can change
 * after parsing.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class Notification(
        val Address: String? = "",
        @SerializedName("Body") val body: String? = "",
        @SerializedName("CreateDate") val createDate: String? = "",
        @SerializedName("CreateUser") val createUser: Int,
        val HeadPortrait: String? = "",
        val ID: Int,
        @SerializedName("IsRead") var isRead: Boolean,
        val Message: String? = "",
        val MessageType: Int,
        val RealName: String? = "",
        val ReceiveUserID: String? = "",
        @SerializedName("RelationID") val relationID: Int,
        @SerializedName("SendType") val sendType: Int,
        @SerializedName("Title") val title: String? = "",
        @SerializedName("ShowImg") var showImg:String? = "",//关联图片
        @SerializedName("RelationStringID") var relationStringID:String? = "",// 关联ID
        var ContentDesc:String? = "" // 发送内容描述


) : BaseBean() {
        /**
         * Computed getter over ID with no backing field, so Gson does not serialize it; Java
         * callers reach it as idAlias().
         */
        @get:JvmName("idAlias") val id get() = ID
}
