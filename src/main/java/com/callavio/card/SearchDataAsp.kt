/*
 * Mutable BaseBean: a required tab index plus optional search key, id, JSON and page.
 */
package com.callavio.card

import com.callavio.card.kt.bean.BaseBean

data class SearchDataAsp (
    var typeTabIndex:Int,var searchKey:String?=null,var _id:String?=null,var searchJson:String?=null,var ShowValue:String?=null,var SearchPageBean:SearchPageBean?=null
): BaseBean()
