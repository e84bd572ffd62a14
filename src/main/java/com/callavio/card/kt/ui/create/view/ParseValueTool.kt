/*
 * Collects the values of every BaseView row in a container. A row is kept when it passes its own
 * check, or when the error listener declines to handle the failure.
 */
package com.callavio.card.kt.ui.create.view

import android.view.ViewGroup
import com.callavio.card.kt.bean.release.ValueDataBean
import com.callavio.card.kt.ui.base.weight.BaseView
import com.callavio.card.kt.ui.create.myinterface.OnNullListener
import com.callavio.card.kt.utils.Language

/**
 * 用于解析UI上的数据内容
 */
object ParseValueTool {
    val ROOKIE = "Rookie"
    /**
     * 获取ViewGroup中各个子View上的数据
     * @param viewGroup 包含BaseView子控件的容器
     * @return 通过检测的子控件数据，容器为空或没有子控件时返回null
     */
    fun getParseValue(viewGroup: ViewGroup?,onNullListener:OnNullListener): ArrayList<ValueDataBean>? {
        if (viewGroup == null || viewGroup.childCount == 0) return null
        val result = ArrayList<ValueDataBean>()
        for (index in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(index) ?: continue
            val child = view as BaseView
            // getValue runs before validation, so every row's hint text is cleared even when the
            // row is dropped.
            val bean = child.getValue()
            if (constraint(child,onNullListener)) result.add(bean)
        }
        return result
    }

    /**
     * true : 通过检测 加入结果
     * false: 调用抽象方法检测未通过
     */
    private fun constraint(childAt: BaseView,onNullListener: OnNullListener): Boolean {
        var isRational = true
        var throwText = ""
        for ((key, value) in childAt.isRational()) {
            isRational = key
            throwText = value
            break
        }
        //验证是否通过 validity
        val validity = isRational || !onNullListener.setOnNull(Language.getName(childAt.getViewColumnData())+throwText)
        return validity
    }
}
