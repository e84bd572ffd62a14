package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Postage entry per area; all values stay strings, so Price needs parsing before any arithmetic.
 */
data class EnterProductRatePostageAsp(
    val AreaID: String? = null,//	String	地址ID
    val AreaName: String? = null,//	String	地址名称
    val Type: String? = null,//	String
    val Price: String? = null,//	String	价格
    val Status: String? = null//	String
) : BaseBean()
