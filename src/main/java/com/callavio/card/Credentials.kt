package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

/**
 * Temporary secret pair and Token belong together; the three values only work as one set.
 */
data class Credentials(
    val TmpSecretId: String,
    val TmpSecretKey: String,
    val Token: String
) : BaseBean()
