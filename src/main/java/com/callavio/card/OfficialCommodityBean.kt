/*
 * Models a server reply with a result code, a message and an item list.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class OfficialCommodityBean(
    val FristList: List<OfficialHorizontalChildBean>,
    val Result: Int,
    val Msg: String
) : BaseBean()
