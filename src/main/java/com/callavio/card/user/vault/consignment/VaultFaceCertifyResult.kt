package com.callavio.card.user.vault.consignment

import com.google.gson.annotations.SerializedName

/**
 * 保险箱人脸识别认证结果实体
 */
data class VaultFaceCertifyResult(
    @SerializedName("CertifyState")
    val certifyState: String? = null,
    
    @SerializedName("CertificationStatus")
    val certificationStatus: Int = 0,
    
    @SerializedName("Code")
    val code: String? = null,
    
    @SerializedName("Msg")
    val msg: String? = null,
    
    @SerializedName("SubCode")
    val subCode: String? = null,
    
    @SerializedName("SubMsg")
    val subMsg: String? = null,
    
    @SerializedName("Body")
    val body: String? = null
)
