package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 *
 * @property Data String? 合并单号
 * @property Result Int
 * @property Msg String? 返回的信息
 */
data class RateCreateOrModifyBean(@SerializedName("Data") var data: String? = null,
                             @SerializedName("Result") var result: Int,
                             @SerializedName("Msg") var msg: String? = null
) : BaseBean()
