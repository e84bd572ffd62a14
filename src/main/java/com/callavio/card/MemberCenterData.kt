/*
 * Holds a Gson-parsed response that groups the MyAttend and MyCreate lists with big and small
 * images, a click URL and share fields.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

/**
 * IsShow and msg have no SerializedName, so their JSON keys must match these property names
 * exactly.
 */
data class MemberCenterData(
    val MyAttend: List<MyAttend>,
    val MyCreate: List<MyCreate>,
    val IsShow: Boolean,
    @SerializedName("BigImg") val bigImg: String,
    @SerializedName("SmallImg") val smallImg: String,
    @SerializedName("ClickUrl") val clickUrl: String,
    @SerializedName("ShareUrl") val shareUrl: String,
    @SerializedName("ShareImg") val shareImg: String,
    @SerializedName("ShareTitle") val shareTitle: String,
    @SerializedName("ShareDes") val shareDes: String,
    val msg: String
)
