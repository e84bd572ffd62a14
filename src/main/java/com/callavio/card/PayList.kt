package com.callavio.card

/**
 * Every field is nullable, so a missing key in the source data leaves that field null rather than
 * failing.
 */
data class PayList (
    val ChannelName: String?,
    var isOpenFastPay: Boolean?,
    var isOpenWallet: Boolean?,
    var isShow: Boolean?,
    var IsEnable: Boolean?,
    var Fee: String?,
    var hasPassWord: String?,
    var areaCode: String?,
    var Mobile: String?,
    var ErrorMsg: String?,
    var Balance: String?,
    var payType : Int?
)
