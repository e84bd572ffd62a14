/*
 * Pairs the Commodity and Postage values, both PostBean, in one detail response.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class OfficialDetailBean(val Commodity: PostBean, val Postage: PostBean) : BaseBean()
