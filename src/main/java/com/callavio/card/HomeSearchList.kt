/*
 * Holds one page of market search results as parsed by Gson: the paged item list and counts, plus
 * the search settings returned with them.
 */
package com.callavio.card

import com.google.gson.annotations.SerializedName
import com.callavio.card.kt.bean.BaseBean

/**
 * Properties without SerializedName bind to JSON keys spelled exactly like their names, so
 * renaming one breaks parsing; those typed Any take whatever Gson builds from the JSON value, such
 * as a map, list, string or Double.
 */
data class HomeSearchList(
    val CategoryId: Any,
    val Grade_No: Any,
    val Grade_Yes: Any,
    val IsChecked: Boolean,
    val Item_Category: Any,
    val Keyword: Any,
    val MarketSearchPropertyList: Any,
    val PageIndex: Int,
    @SerializedName("PagedMarketItemList") val pagedMarketItemList: MutableList<PagedMarketItem>,
    val SellerId: Any,
    val Showtype: Int,
    val SortingType: Int,
    val StatusType: Int,
    val Total: Int,
    @SerializedName("TotalCount") val totalCount: Int,
    val searchtype: Int,

    @SerializedName("一口价")
    val ykj: Int,
    @SerializedName("单卡")
    val dk: Int,
    @SerializedName("周边")
    val zb: Int,
    @SerializedName("竞拍")
    val jp: Int,
    @SerializedName("线上担保")
    val xsdb: Int,
    @SerializedName("线下交易")
    val xxdb: Int
) : BaseBean()
