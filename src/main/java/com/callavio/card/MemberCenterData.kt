package com.callavio.card

/**
 * MyAttend and MyCreate are non-null lists; an absent entry needs an empty list, not null.
 */
data class MemberCenterData(
    val MyAttend: List<MyAttend>,
    val MyCreate: List<MyCreate>,
    val IsShow: Boolean,
    val BigImg: String,
    val SmallImg: String,
    val ClickUrl: String,
    val ShareUrl: String,
    val ShareImg: String,
    val ShareTitle: String,
    val ShareDes: String,
    val msg: String
)
