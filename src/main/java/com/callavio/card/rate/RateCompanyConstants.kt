/*
 * Holds grading-company codes and base lookup addresses as compile-time constants, so every screen
 * uses the same strings; each lookup base ends with a slash.
 */
package com.callavio.card.rate

/**
 * 封装评级公司常用字符常量，使用时候统一调用，保持通用性
 */

object RateCompanyConstants{
    const val RATE_PSA = "PSA"
    const val RATE_CGC = "CGC"
    const val RATE_PACG = "PACG"
    const val RATE_GBTC = "GBTC"

    /**
     * 评级公司官方网址查询链接地址
     */
    const val RATE_PSA_CODE_HTTPS = "https://www.psacard.com/cert/"
    const val RATE_CGC_CODE_HTTPS = "https://www.cgccomics.com/certlookup/"
    const val RATE_CGC_TWO_CODE_HTTPS = "https://www.cgccards.com/certlookup/"

    const val RATE_GBTC_CODE_HTTPS = "https://m.gongbocoins.com/k/"

}
