/*
 * Carries the same postage fields as CommunityPostage, but without key annotations; type and
 * status are non-null and both default to 1.
 */
package com.callavio.card.kt.bean.release

import java.io.Serializable

class CommunityPostages(
        var areaID: String? = null,
        var areaName: String? = null,
        var type: Int = 1,
        var price: String? = null,
        var status:Int = 1
):Serializable
