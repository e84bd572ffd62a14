/*
 * Gson model for one chat message, mapping capitalized JSON keys onto properties and holding local
 * translation state.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

/**
 * OrderID and SRResult carry no annotation, so Gson matches them by exact property name;
 * isTranslate and translateContent are var so they can change after parsing.
 */
data class ChatMsg (
	@SerializedName("CreateDate") val createDate: String,
	@SerializedName("ID") val iD: String,
	@SerializedName("Images") val images: List<String>? = null,
	@SerializedName("Video") val video: String?,
	val OrderID: Int,
	val SRResult: String,
	@SerializedName("SRUserID") val sRUserID: Int,
	@SerializedName("SRUserImage") val sRUserImage: String,
	@SerializedName("SRUserName") val sRUserName: String,
	@SerializedName("Title") val title: String,
	@SerializedName("SRUserMemberSource") var sRUserMemberSource: String? = null,
	var isTranslate:Boolean,
	var translateContent:String? = null
)
