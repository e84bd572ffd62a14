/*
 * Bridges row taps to a search callback and routes the chosen result back to the row that was
 * tapped last. viewClick must come before setResultData, because the stored view is what receives
 * the result.
 */
package com.callavio.card.kt.ui.create.view

import android.app.Activity
import com.callavio.card.base.NiApplication
import com.callavio.card.kt.bean.release.ItemDataBean
import com.callavio.card.kt.ui.base.weight.BaseView
import com.callavio.card.kt.ui.create.myinterface.ParseListener
import com.callavio.card.kt.ui.create.myinterface.SearchViewClick
import com.callavio.card.util.Util

/**
 * 限制点击事件发放封装
 */
class SearchClickManager(mContext: Activity, clickListener: SearchViewClick) : ParseListener {
    var view: BaseView? = null
    val context = mContext
    val listener = clickListener

    override fun viewClick(view: BaseView) {
        this.view = view
        //发起搜索
        val isZh = (Util.getSelectLagInfo(NiApplication.context) == "zh")
        val key = view.getViewColumnData()?.property?._id
        // Uses the Chinese name only when the selected language is "zh"; any other setting uses
        // the English name.
        val name = if (isZh) view.getViewColumnData()?.property?.chName else view.getViewColumnData()?.property?.enName
        listener.viewClick(key, name)
    }

    fun setResultData(data: ItemDataBean) {
        view?.setResultData(data)
    }


    override fun dismissParseLoad() {
    }

    override fun showParseLoad() {
    }
}
