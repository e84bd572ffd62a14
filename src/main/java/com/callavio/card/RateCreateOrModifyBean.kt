package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 *
 * @property Data String? 合并单号
 * @property Result Int
 * @property Msg String? 返回的信息
 */
data class RateCreateOrModifyBean(var Data: String? = null,
                             var Result: Int,
                             var Msg: String? = null
) : BaseBean()
