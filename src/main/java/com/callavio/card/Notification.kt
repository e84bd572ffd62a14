package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Nullable string fields default to empty, so absent JSON keys give "" while an explicit null
 * stays null; IsRead is var so read state can change in place.
 */
data class Notification(
        val Address: String? = "",
        val Body: String? = "",
        val CreateDate: String? = "",
        val CreateUser: Int,
        val HeadPortrait: String? = "",
        val ID: Int,
        var IsRead: Boolean,
        val Message: String? = "",
        val MessageType: Int,
        val RealName: String? = "",
        val ReceiveUserID: String? = "",
        val RelationID: Int,
        val SendType: Int,
        val Title: String? = "",
        var ShowImg:String? = "",//关联图片
        var RelationStringID:String? = "",// 关联ID
        var ContentDesc:String? = "" // 发送内容描述


) : BaseBean()
