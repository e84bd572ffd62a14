package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Credentials and every time field are non-null, and it extends BaseBean.
 */
data class TCCosBean(
    val Credentials: Credentials,
    val Expiration: String,
    val ExpiredTime: String,
    val RequestId: String,
    val StartTime: String
): BaseBean()
