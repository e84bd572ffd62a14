/*
 * Describes a payment record made of nullable string fields, plus expend, which nests a
 * RateOrderPayExpendBean holding pay_info.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class RateOrderPayBean (
    var app_id: String ? = null,
    var created_time: String? = null,
    var expend: RateOrderPayExpendBean? = null,
    var id: String? = null,
    var `object`: String? = null,
    var order_no: String? = null,
    var party_order_id: String? = null,
    var pay_amt: String? = null,
    var pay_channel: String? = null,
    var prod_mode: String? = null,
    var query_url: String? = null,
    var status: String? = null
) : BaseBean ()
