package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 *
 * @property Context String? 上下文
 * @property Ftime String? 时间
 * @property Status String? 状态
 */
data class RateOrderGetLogisticsListBean (@SerializedName("Context") var context: String? = null,
                                     @SerializedName("Ftime") var ftime: String? = null,
                                     @SerializedName("Status") var status: String? = null,
                                     @SerializedName("Tracklist") var tracklist: Tracklist? = null
) : BaseBean()
