package com.callavio.card.user.center

import com.google.gson.annotations.SerializedName

/**
 * 金刚区条目
 * @param IconUrlResouch 图标资源
 * @param ChName 中文名称
 * @param EnName 英文名称
 * @param count 数量
 */
data class UserVajraDistrictBean(
    var IconUrlResouch: Int,
    @SerializedName("ChName") var chName:String? = "",
    var EnName:String? ="",
    var count:Int,
)
