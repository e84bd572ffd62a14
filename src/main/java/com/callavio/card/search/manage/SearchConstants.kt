/*
 * Holds process-wide mutable search state in one singleton: the current search page, the selected
 * category ids, caches, results and flags. Any code can read or overwrite these values, and they
 * persist until overwritten.
 */
package com.callavio.card.search.manage

import com.callavio.card.SearchPageBean

object SearchConstants {
    var searchPageBean: SearchPageBean? = null
    var firstCategoryId = ""
    var secondCategoryId = ""
    var thirdCategoryId = ""
    const val MARKDETAIL = "searchMarketDetail"
    var netSearchValue = ""
    //新增全局属性
    var searchNewList: MutableList<String> = ArrayList()
    //搜索特定缓存
    var searchCacheList = HashMap<String,Any>()
    var searchCateCacheList = HashMap<String,Any>()
    //搜索内容缓存
    var searchCacheContent = ""
    //搜索结果集
    var saveSearchList: MutableList<SearchPageBean> = ArrayList()
    //搜索网络过滤
    var filterSearch = false
    //是否主场切换完成
    var isHomeRegion= false
}
