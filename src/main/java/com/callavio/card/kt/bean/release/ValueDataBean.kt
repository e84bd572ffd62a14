package com.callavio.card.kt.bean.release

import java.io.Serializable
import com.google.gson.annotations.SerializedName

//属性的中英文
class ValueDataBean(
    @SerializedName("ControlName") var controlName: String? = "",//属性简写id
    var chValue: String? = "",//当前属性的选中的中文值
    var enValue: String? = "",//当前属性的选中的英文值
    @SerializedName("OtherName") var otherName: String? = "",
    var chName: String? = "",
    var enName: String? = "",
    var solrTitle: String? = "${chValue?.trim()} ${enValue?.trim()} ${otherName?.trim()}"
) : Serializable
