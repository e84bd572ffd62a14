/*
 * Opens a picker screen when a form view is clicked and routes the chosen value back to that view.
 * viewClick stores the clicked view, fills an intent for TeamNameActivity with the view's id,
 * current text, display flags and a localized title, and starts it for a result. setResultData
 * then hands the returned data to the stored view, so viewClick must run before it.
 */
package com.callavio.card.kt.ui.create.view

import android.content.Intent
import android.view.ViewGroup
import com.callavio.card.base.NiApplication
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.bean.release.ItemDataBean
import com.callavio.card.kt.ui.base.weight.BaseView
import com.callavio.card.kt.ui.create.myinterface.ParseListener
import com.callavio.card.kt.ui.release.TeamNameActivity
import com.callavio.card.util.Util

class ViewClickManager(mContext: BaseActivity) : ParseListener {
    /**
     * Last clicked view, which receives the result; while it is null, setResultData does nothing.
     */
    var view: BaseView? = null
    val context = mContext

    override fun viewClick(view: BaseView) {
        this.view = view

        // The title extra uses the Chinese name only when the selected language is "zh", otherwise
        // the English name.
        val equals = Util.getSelectLagInfo(NiApplication.context) == "zh"
        // Falls back to the English text when the Chinese text is null or empty; isShow is true
        // only when the chosen text is non-empty.
        val selectSting = if (view.getChValueText().isNullOrEmpty()) view.getEnValueText() else view.getChValueText()

        val intent = Intent(context, TeamNameActivity::class.java)
            .putExtra("id", view.getViewColumnData()?.property?._id)
            .putExtra("selectSting", selectSting)
            .putExtra("isShow", !selectSting.isNullOrEmpty())
            .putExtra("isShowCustom", view.getViewColumnData()?.controlType == "combox-single-customize")
            .putExtra(
                "titleName",
                if (equals) view.getViewColumnData()?.property?.chName else view.getViewColumnData()?.property?.enName
            )
        // For either of these two category ids, the English text of the first view under the same
        // parent goes along as propertyGroup.
        if (view.getViewColumnData()?.property?.secondCategoryId == "4f55c5c0-a4e4-4bb2-b0f0-fef5a093e0de") {
            // pass the value of the first view in the same group along
            val gorupProperty = view
                .parent as ViewGroup
            val firstView = gorupProperty.getChildAt(0) as BaseView
            intent.putExtra("propertyGroup", firstView.getEnValueText())
        }
        if (view.getViewColumnData()?.property?.secondCategoryId == "d634f061-a23c-42ba-88f6-91052f315579") {
            // pass the value of the first view in the same group along
            val gorupProperty = view
                .parent as ViewGroup
            val firstView = gorupProperty.getChildAt(0) as BaseView
            intent.putExtra("propertyGroup", firstView.getEnValueText())
        }
        // Started for a result with request code 10099.
        context.startActivityForResult(intent, 10099)
    }

    /**
     * Both loading calls are passed straight to the host activity.
     */
    override fun showParseLoad() {
        context.showDialogLoad()
    }

    override fun dismissParseLoad() {
        context.dismissDialogLoad()
    }

    /**
     * A null data is passed on as it is.
     */
    fun setResultData(data: ItemDataBean?) {
        view?.setResultData(data)
    }
}
