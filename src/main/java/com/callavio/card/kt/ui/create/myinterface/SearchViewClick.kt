/*
 * Receives the id and localized name of a row tapped for search.
 */
package com.callavio.card.kt.ui.create.myinterface

/**
 * 主表点击后发起搜索的回调
 */
interface SearchViewClick {
    fun viewClick(id: String?,title: String?)
}
