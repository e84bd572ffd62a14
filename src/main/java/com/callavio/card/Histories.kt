/*
 * Holds one history record for Gson, extending BaseBean.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

/**
 * Images is nullable and needs a null check; unannotated AnswerInfo binds to a JSON key of the
 * same name.
 */
data class Histories(
    @SerializedName("Description") val description: String,
    @SerializedName("CreateDate") val createDate: String,
    @SerializedName("Images") val images:List<String>?=null,
      @SerializedName("Status") val status: String,
    @SerializedName("Reason") val reason: String,
    val AnswerInfo: String
) : BaseBean()
