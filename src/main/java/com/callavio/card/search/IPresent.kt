package com.callavio.card.search

/**
 * 界面的 Presenter 类型（SearchHomeActivity.createPresent 的返回类型；搜索界面不使用 Presenter，返回 null）
 */
interface IPresent
