/*
 * Shows one chosen value as text under a title in the user's language, and passes clicks on the
 * whole view to parseListener. setData fills the title and the required marker from the
 * CategoryProperty. setResultData and setValueData fill the visible text and the chValue, enValue,
 * otherValue and solrTitle fields that BaseView holds. getValue packs those fields, with the
 * property's names, into a ValueDataBean. isRational reads the visible text, so it only checks
 * required fields after one of those setters has run.
 */
package com.callavio.card.kt.ui.weight

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import com.callavio.card.EditViewData
import com.callavio.card.R
import com.callavio.card.base.NiApplication
import com.callavio.card.kt.bean.release.CategoryProperty
import com.callavio.card.kt.bean.release.ItemDataBean
import com.callavio.card.kt.bean.release.ValueDataBean
import com.callavio.card.kt.ui.base.weight.BaseView
import com.callavio.card.singleClick
import com.callavio.card.util.Util

class MyTextView(context: Context) : BaseView(context) {

    override fun getLayoutId(): Int {
        return R.layout.my_text_layout
    }

    /**
     * If rootView is null, no click handler is attached and taps on this view do nothing.
     */
    override fun init() {
        rootView?.let {
            it.singleClick {
                parseListener?.viewClick(this@MyTextView)
            }
        }
    }

    /**
     * The names and controlName come from the viewData set in setData, and are null if setData was
     * never called.
     */
    override fun getValue(): ValueDataBean {
        return ValueDataBean(
           viewData?.property?.controlName,
            chValue,
            enValue,
            otherValue,
            viewData?.property?.chName,
            viewData?.property?.enName,
            solrTitle
        )
    }

    /**
     * A false key with a message means the check failed. The required check only runs when
     * viewData is set and isRequired is "1", otherwise the base class decides.
     */
    override fun isRational(): HashMap<Boolean, String> {
        val result = HashMap<Boolean, String>()
        val v = findViewById<TextView>(R.id.tvContent).text
        if (v.isNullOrEmpty() && viewData?.isRequired == "1") {
            result[false] = context.getString(R.string.can_not_null)
            return result
        }
        return super.isRational()
    }

    override fun setResultData(dataContext: ItemDataBean?) {
        super.setResultData(dataContext)
        // A null dataContext also lands here, clearing the text and every stored value, so
        // getValue then returns only the property names.
        if (dataContext?.chName.isNullOrEmpty() && dataContext?.enName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvContent).visibility = View.GONE
            findViewById<TextView>(R.id.tvContent).text = ""
            chValue = null
            enValue = null
            otherValue = null
            solrTitle = null
        } else {
            findViewById<TextView>(R.id.tvContent).visibility = View.VISIBLE
            // The English name wins when present, so enName "Red" and chName "红" show "Red", and
            // chName alone shows "红".
            findViewById<TextView>(R.id.tvContent).text = if (dataContext?.enName.isNullOrEmpty()) {
                dataContext?.chName
            } else {
                dataContext?.enName
            }
            chValue = dataContext?.chName
            enValue = dataContext?.enName
            otherValue = dataContext?.otherName
            // solrTitle is built only when enName is present, so a Chinese-only pick clears it;
            // missing parts print as "null", e.g. "Red 红 null".
            if (dataContext?.enName.isNullOrEmpty().not()) {
                solrTitle = "${dataContext?.enName} ${dataContext?.chName} ${dataContext?.otherName}"
            } else {
                solrTitle = null
            }
        }

    }

    override fun setData(viewData: CategoryProperty) {
        super.setData(viewData)
        // Only "zh" picks the Chinese title, and any other language setting shows the English one.
        if (Util.getSelectLagInfo(NiApplication.context).equals("zh")) {
            findViewById<TextView>(R.id.tvTitle).text = viewData.property.chName
        } else {
            findViewById<TextView>(R.id.tvTitle).text = viewData.property.enName
        }
        // The marker needs both isRequired "1" and the showRequired flag from BaseView.
        if (viewData.isRequired == "1" && showRequired) {
            findViewById<TextView>(R.id.tvRequired).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvRequired).visibility = View.GONE
        }
    }

    override fun setValueData(value: EditViewData?) {
        super.setValueData(value)
        // Only enValue decides what is shown. A value with just chValue hides the text, but the
        // old text is not cleared, and chValue is still stored below.
        if (value?.enValue.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvContent).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvContent).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvContent).text = value?.enValue
            enValue = value?.enValue
        }
        Log.e("商品信息的值是===",value?.enValue.toString()+"====="+
                value?.chValue)
        otherValue = value?.otherValue
        enValue = value?.enValue
        chValue = value?.chValue
        // Unlike setResultData, solrTitle is always built here, so a null value gives "null null
        // null".
        solrTitle = "${value?.enValue} ${value?.chValue} ${value?.otherValue}"
    }

    override fun initView(view: View) {
    }

}
