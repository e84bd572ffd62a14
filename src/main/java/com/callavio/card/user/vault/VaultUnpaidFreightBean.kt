package com.callavio.card.user.vault

// 未支付运费数据类
data class VaultUnpaidFreightBean(
    val MemberId: Long? = null,
    val UnpaidTotal: Double? = null,
    val UnpaidCount: Int? = null,
    val Result: Int? = null,
    val Msg: String? = null,
    val EnMsg: String? = null
)
