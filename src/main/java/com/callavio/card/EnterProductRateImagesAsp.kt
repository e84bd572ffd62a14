/*
 * Holds one image entry, its URL and sort key, as nullable strings.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class EnterProductRateImagesAsp(
    val ImageUrl: String? = null,//	String	图片地址
    val Sort: String? = null//	String
) : BaseBean()
