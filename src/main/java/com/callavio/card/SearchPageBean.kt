package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Only the text and id fields default to null. The three Boolean and two Int fields have no
 * default, so every construction must supply them.
 */
data class SearchPageBean(
    val FindKey: String? = null,
    val FindValue: String? = null,
    val ShowKey: String? = null,
    val ShowValue: String? = null,
    val MemberId: String? = null,
    val MemSource: String? = null,
    val ImgUrl: String? = null,
    val _id: String? = null,
    val IsNotice: Boolean,
    val DeviceNotice: Boolean,
    val EmailNotice: Boolean,
    val NoticeCount: Int,
    val ResultCount: Int,
) : BaseBean()
