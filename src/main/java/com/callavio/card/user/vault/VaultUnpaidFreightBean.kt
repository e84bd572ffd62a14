package com.callavio.card.user.vault

import com.google.gson.annotations.SerializedName

// 未支付运费数据类
data class VaultUnpaidFreightBean(
    val MemberId: Long? = null,
    @SerializedName("UnpaidTotal") val unpaidTotal: Double? = null,
    val UnpaidCount: Int? = null,
    val Result: Int? = null,
    val Msg: String? = null,
    val EnMsg: String? = null
)
