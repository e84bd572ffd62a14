/*
 * Response envelope pairing a result code and message with one reassignable
 * EnterProductRateDataAsp record in data.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class EnterProductRateDataBean(   val result: Int,
                                       val msg: String,
                                       var data: EnterProductRateDataAsp
):  BaseBean()
