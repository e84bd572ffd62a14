package com.callavio.card.kt.ui.create.myinterface

import com.callavio.card.kt.ui.base.weight.BaseView

/**
 * 主表点击事件处理 发起搜索等
 */
interface ParseListener {
    /**
     * 主表点击事件
     * @param view 自定义主表UI
     */
    fun viewClick(view: BaseView)


    /**
     * 发表加载
     */
    fun showParseLoad()

    /**
     * 发表结束
     */
    fun dismissParseLoad()
}
