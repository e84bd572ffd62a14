/*
 * Describes one node of a store's category tree, nested to any depth through its horizontal and
 * vertical child lists.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class OfficialHorizontalChildBean(
    val PId: String,
    val Id: String,
    val StoreId: String,
    val Name: String,
    val Img: String,
    val SelectImg: String,
    val Sort: Int,
    val HorizontalList: List<OfficialHorizontalChildBean>,
    val VerticalList: List<OfficialHorizontalChildBean>
):BaseBean()
