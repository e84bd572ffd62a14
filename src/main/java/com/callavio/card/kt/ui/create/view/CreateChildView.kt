/*
 * Builds one form row from its configuration by choosing a BaseView subclass from controlType,
 * then applies the display and callback settings.
 */
package com.callavio.card.kt.ui.create.view

import android.content.Context
import com.callavio.card.kt.bean.release.CategoryProperty
import com.callavio.card.kt.ui.base.weight.BaseView
import com.callavio.card.kt.ui.create.myinterface.ParseListener
import com.callavio.card.kt.ui.create.type.ColumnMapName
import com.callavio.card.kt.ui.weight.MyEditTextView
import com.callavio.card.kt.ui.weight.MySwitchView
import com.callavio.card.kt.ui.weight.MyTextView

/**
 *  通过配置创建对应的ItemView
 *  @see ColumnMapName
 * */
object CreateChildView {

    fun getChildView(
        context: Context,
        viewData: CategoryProperty,
        parseListener: ParseListener?,
        showRequired: Boolean = true
    ): BaseView {
        // Both select types map to MyTextView, and any unrecognized or null type also falls back
        // to it, so a type of "date" gives MyTextView.
        val view: BaseView = when (viewData.controlType) {
            ColumnMapName.TYPE_EDIT_TEXT -> getEditTextView(context)
            ColumnMapName.TYPE_TEXT -> getMyTextView(context)
            ColumnMapName.TYPE_TEXT_CUSTOMIZE -> getMyTextView(context)
            ColumnMapName.TYPE_SWITCH_TEXT -> getMySwitchView(context)
            else -> getMyTextView(context)
        }
        // These are applied after the constructor has already run initView and init, so subclasses
        // see the data only from setData onward.
        view.showRequired = showRequired
        view.setData(viewData)
        view.setListener(parseListener)
        return view
    }

    private fun getMyTextView(context: Context): MyTextView {
        return MyTextView(context)
    }

    private fun getEditTextView(context: Context): MyEditTextView {
        return MyEditTextView(context)
    }

    private fun getMySwitchView(context: Context): MySwitchView {
        return MySwitchView(context)
    }
}
