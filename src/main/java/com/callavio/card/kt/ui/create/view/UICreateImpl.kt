/*
 * Fills a container with form rows built by CreateChildView, optionally adding a price range row,
 * and reads or restores their values. The listener and showRequired flag are stored here and
 * passed to each row as it is created, so set them before any createView call. Values are
 * collected through ParseValueTool, and setValueData matches saved entries back to rows by name.
 */
package com.callavio.card.kt.ui.create.view

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.callavio.card.EditViewData
import com.callavio.card.kt.bean.release.CategoryProperty
import com.callavio.card.kt.bean.release.Property
import com.callavio.card.kt.bean.release.ValueDataBean
import com.callavio.card.kt.ui.base.weight.BaseView
import com.callavio.card.kt.ui.create.myinterface.OnNullListener
import com.callavio.card.kt.ui.create.myinterface.ParseListener
import com.callavio.card.kt.ui.create.myinterface.ParseToolListener
import com.callavio.card.kt.ui.weight.PriceEditTextView

/**
 * 创建UI布局相关基础
 */
class UICreateImpl(val context: Context) {
    private var parseListener: ParseListener? = null

    /**
     * 主表回调设置
     */
    fun setViewListener(parseListener: ParseListener?) {
        this.parseListener = parseListener
    }
    private var showRequired = true

    /**
     * true 显示（必）
     * false 不显示（必）
     */
    fun setShowRequired(showRequired: Boolean) {
        this.showRequired = showRequired
    }

    fun createView(
        viewParent: ViewGroup?,
        dataLists: List<CategoryProperty>?,
        parseToolListener: ParseToolListener?
    ) {
        // With no data this returns without clearing the container or calling onSuccessUi, so the
        // old rows stay in place.
        if (viewParent == null || dataLists.isNullOrEmpty()) return
        viewParent.removeAllViews()
        viewParent.setBackgroundColor(Color.parseColor("#ffffff"))
        // Rows are added in list order, so the screen order follows the configuration order.
        for (viewData in dataLists) {
            val item = CreateChildView.getChildView(context, viewData, parseListener,showRequired)
            viewParent.addView(item)
        }
        parseToolListener?.onSuccessUi()
    }
    fun createView2(
        viewParent: ViewGroup?,
        dataLists: List<CategoryProperty>?,
        parseToolListener: ParseToolListener?
    ) {
        if (viewParent == null || dataLists.isNullOrEmpty()) return

        viewParent.removeAllViews()
        viewParent.setBackgroundColor(Color.parseColor("#ffffff"))
        for (viewData in dataLists) {
            val item = CreateChildView.getChildView(context, viewData, parseListener,showRequired)
            viewParent.addView(item)
        }
        // The price row is always appended last, after the configured rows.
        var priceUi =PriceEditTextView(context)
        priceUi.setData(CategoryProperty("","", false, Property("MinPrice","MaxPrice","MinPrice","MinPrice","MinPrice","MinPrice","MinPrice","MinPrice","MinPrice","MinPrice","MinPrice")))
        viewParent.addView(priceUi)
        parseToolListener?.onSuccessUi()
    }

    fun createViewDefault(
        viewParent: ViewGroup?,
        parseToolListener: ParseToolListener?
    ) {
        // Unlike createView, this needs no data list and shows only the price row.
        if (viewParent == null) return
        viewParent.removeAllViews()
        viewParent.setBackgroundColor(Color.parseColor("#ffffff"))
        var priceUi =PriceEditTextView(context)
        priceUi.setData(CategoryProperty("","", false, Property("MinPrice","MaxPrice","MinPrice","MinPrice","MinPrice","MinPrice","MinPrice","MinPrice","MinPrice","MinPrice","MinPrice")))
        viewParent.addView(priceUi)
        parseToolListener?.onSuccessUi()
    }

    fun createView3(
        viewParent: ViewGroup?,
        dataLists: List<CategoryProperty>?,
        parseToolListener: ParseToolListener?
    ) {
        if (viewParent == null) return
        viewParent.removeAllViews()
        // This price row gets no setData call, and the container keeps its current background.
        var priceUi =PriceEditTextView(context)
        viewParent.addView(priceUi)
        parseToolListener?.onSuccessUi()
    }

    fun getValue(viewGroup: ViewGroup?,onNullListener: OnNullListener): ArrayList<ValueDataBean>? {
        return ParseValueTool.getParseValue(viewGroup,onNullListener)
    }


    /**
     * 用于编辑订单时 重新传递VIew参数 带回原有配置
     * @see ValueDataBean
     */
    fun setValueData(viewGroup: ViewGroup?, arrayList: ArrayList<ValueDataBean>){
        for ( index in arrayList.indices){
            // Entries whose name matches no row are skipped. When names are duplicated, only the
            // first matching row is filled.
            val view = findMapView(viewGroup,arrayList[index].controlName) ?: continue
            //重新设置
            val viewData = EditViewData()
            viewData.chValue = arrayList[index].chValue
            viewData.enValue = arrayList[index].enValue
            viewData.otherValue = arrayList[index].otherName
            viewData.enName = arrayList[index].enName
            // A null part renders as "null" in this template: enValue "Red", chValue null and
            // otherName "L" give "Red null L".
            viewData.solrTitle = "${arrayList[index].enValue} ${arrayList[index].chValue} ${arrayList[index].otherName}"
            view.setValueData(viewData)
        }
    }
    private fun findMapView(viewGroup: ViewGroup?, mapName: String?): BaseView? {
        // A null group gives a count of zero, so the search returns null.
        val childCount = viewGroup?.childCount ?: 0
        for (index in 0..childCount) {
            val child = viewGroup?.getChildAt(index) ?: continue
            val view = child as BaseView
            // Each row is tried against its Chinese name, then its English name, then its control
            // name. The first child matching any of them wins.
            if (view.getViewColumnData()?.property?.chName == mapName) return view
            else if (view.getViewColumnData()?.property?.enName == mapName) return view
            else if (view.getViewColumnData()?.property?.controlName == mapName) return view
        }
        return null
    }

    fun isNullTypeCommit(): Boolean {
        return true
    }
}
