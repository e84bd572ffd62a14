/*
 * Gson model of one payment channel; annotated fields read capitalized JSON keys, the rest use
 * their property names.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName

data class PayList (
    @SerializedName("ChannelName") val channelName: String?,
    var isOpenFastPay: Boolean?,
    var isOpenWallet: Boolean?,
    var isShow: Boolean?,
    @SerializedName("IsEnable") var isEnable: Boolean?,
    @SerializedName("Fee") var fee: String?,
    var hasPassWord: String?,
    var areaCode: String?,
    @SerializedName("Mobile") var mobile: String?,
    @SerializedName("ErrorMsg") var errorMsg: String?,
    @SerializedName("Balance") var balance: String?,
    var payType : Int?
) {
    /**
     * As body properties, discount and businessType are ignored by the data-class equals,
     * hashCode, copy and toString.
     */
    var discount: Double? = null
    var businessType: Int? = null

    /**
     * JvmName avoids clashing with the property's generated getChannelName JVM getter.
     */
    @JvmName("channelNameValue") fun getChannelName() = channelName
}
