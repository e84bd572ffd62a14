package com.callavio.card

/**
 * Only Images, SRUserMemberSource and translateContent may be absent; isTranslate and
 * translateContent are var so translation state can be set locally.
 */
data class ChatMsg (
	val CreateDate: String,
	val ID: String,
	val Images: List<String>? = null,
	val Video: String?,
	val OrderID: Int,
	val SRResult: String,
	val SRUserID: Int,
	val SRUserImage: String,
	val SRUserName: String,
	val Title: String,
	var SRUserMemberSource: String? = null,
	var isTranslate:Boolean,
	var translateContent:String? = null
)
