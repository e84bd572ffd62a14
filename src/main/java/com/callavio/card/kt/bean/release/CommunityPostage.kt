/*
 * Per-community postage entry mapped by Gson from capitalized JSON keys; every field is nullable,
 * with status starting at 0 and type at 1.
 */
package com.callavio.card.kt.bean.release

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class CommunityPostage(
    @SerializedName("AreaID") var areaID: String? = null,                    //小区id
    @SerializedName("AreaName") var areaName: String? = null,                  //小区名
    @SerializedName("Price") var price: String? = null,                     //快递费用
    @SerializedName("Status") var status: Int? = 0,
    @SerializedName("Type") var type: Int? = 1
) : Serializable
