/*
 * Gson-parsed search counters extending BaseBean; two keys map through SerializedName, and IsMax
 * keeps its key.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean
import com.google.gson.annotations.SerializedName

data class SearchCountBean(
    @SerializedName("SearchCount") val searchCount: Int,//搜索次数
    @SerializedName("CurentNoticeCount") val curentNoticeCount: Int,//再搜几次提示升级搜索升级
    val IsMax: Int// 是否可以升级搜索
) : BaseBean()
