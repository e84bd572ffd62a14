package com.callavio.card.kt.bean.release

import java.io.Serializable

/**
 * Every field is nullable with defaults, so a CommunityPostage can be built empty; Status defaults
 * to 0 and Type to 1.
 */
data class CommunityPostage(
    var AreaID: String? = null,                    //小区id
    var AreaName: String? = null,                  //小区名
    var Price: String? = null,                     //快递费用
    var Status: Int? = 0,
    var Type: Int? = 1
) : Serializable
