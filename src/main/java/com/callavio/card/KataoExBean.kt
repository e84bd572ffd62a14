/*
 * Gson-mapped waybill record; all three fields are var and reassignable.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class KataoExBean(

    var ToProvince: String, //省份名称

    var WaybillNo: String,  //运单号

    var OfficialPrice: String  //单价

) : BaseBean()
