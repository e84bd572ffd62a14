package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Id and Path default to null, so an instance can exist before either value is known.
 */
data class RateUploadImagesBean(
    var Id: Long? = null,
    var Path: String? = null,
) : BaseBean()
