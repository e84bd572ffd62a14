/*
 * Shows one text-entry field of a form that is built from a CategoryProperty. setData picks the
 * title by language and toggles the required marker. setValueData fills the field and the stored
 * values, and isRational and getValue read the current text back. These calls share state held in
 * the base class, such as viewData, showRequired, otherValue, enValue, chValue and solrTitle.
 */
package com.callavio.card.kt.ui.weight

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.callavio.card.EditViewData
import com.callavio.card.R
import com.callavio.card.base.NiApplication
import com.callavio.card.kt.bean.release.CategoryProperty
import com.callavio.card.kt.bean.release.ValueDataBean
import com.callavio.card.kt.ui.base.weight.BaseView
import com.callavio.card.util.Util

class MyEditTextView(context: Context) : BaseView(context) {

    override fun getLayoutId(): Int {
        return R.layout.my_edit_text_layout
    }

    override fun initView(view: View) {

    }

    override fun init() {

    }

    /**
     * Only empty text on a field whose isRequired is "1" fails. That case returns a map from false
     * to the message, and every other case defers to the base check.
     */
    override fun isRational(): HashMap<Boolean, String> {
        val hashMap: HashMap<Boolean, String> = HashMap()
        val str = findViewById<EditText>(R.id.edContent).text
        if (!str.isNullOrEmpty()) {
            return super.isRational()
        }
        if (viewData?.isRequired == "1") {
            hashMap[false] = context.getString(R.string.can_not_null)
            return hashMap
        }
        return super.isRational()
    }

    override fun getValue(): ValueDataBean {
        // The typed text goes into both the third and the last argument, and the second argument
        // is always null.
        return ValueDataBean(
            viewData?.property?.controlName,
            null,
            findViewById<EditText>(R.id.edContent).text.toString(),
            otherValue,
            viewData?.property?.chName, viewData?.property?.enName,
            findViewById<EditText>(R.id.edContent).text.toString()
        )
    }

    override fun setData(viewData: CategoryProperty) {
        super.setData(viewData)
        // Any language other than "zh" gets the English name.
        if (Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
            findViewById<TextView>(R.id.tvTitle).text = viewData.property.chName
        } else {
            findViewById<TextView>(R.id.tvTitle).text = viewData.property.enName
        }
        //显示必填标志
        if (viewData.isRequired == "1" && showRequired) {
            findViewById<TextView>(R.id.tvRequired).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvRequired).visibility = View.GONE
        }

    }

    override fun setValueData(value: EditViewData?) {
        super.setValueData(value)
        findViewById<EditText>(R.id.edContent).setText(value?.enValue)
        otherValue = value?.otherValue
        enValue = value?.enValue
        chValue = value?.chValue
        // Nulls print as "null" in the template, so enValue "abc" with no other values gives "abc
        // null null".
        solrTitle = "${value?.enValue} ${value?.chValue} ${value?.otherValue}"
    }
}
