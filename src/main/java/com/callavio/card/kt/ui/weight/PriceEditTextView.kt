/*
 * A price-range search field built from a min and a max edit text. getValue turns the two texts
 * into one string and returns it as both the English value and the search title of a
 * ValueDataBean. setData stores the same encoding in enValue when it runs. setValueData restores
 * one side at a time, choosing the field by the incoming enName.
 */
package com.callavio.card.kt.ui.weight

import android.content.Context
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.callavio.card.EditViewData
import com.callavio.card.R
import com.callavio.card.kt.bean.release.CategoryProperty
import com.callavio.card.kt.bean.release.ValueDataBean
import com.callavio.card.kt.ui.base.weight.BaseView

/**
 * Description:价格区间
 */
class PriceEditTextView(context: Context) : BaseView(context) {
    override fun getLayoutId(): Int {
        return R.layout.search_price_between_layout
    }

    override fun init() {
    }

    override fun initView(view: View) {
    }

    override fun getValue(): ValueDataBean {
        val et_max_price = findViewById<AppCompatEditText>(R.id.et_max_price)
        val et_min_price = findViewById<AppCompatEditText>(R.id.et_min_price)
        // The encoding works like this: max "500" alone gives "maxPrice500", min "100" alone gives
        // "minPrice100", both give "100&500", and neither gives "". The text is used as typed,
        // with no check that it is a number.
        val json = if (et_min_price.text.toString().isEmpty()
            && et_max_price.text.toString().isNotEmpty()) {
            "maxPrice${et_max_price.text}"
        } else if (et_min_price.text.toString().isNotEmpty()
            && et_max_price.text.toString().isEmpty()){
            "minPrice${et_min_price.text}"
        } else if (et_min_price.text.toString().isNotEmpty()
            && et_max_price.text.toString().isNotEmpty()) {
            "${et_min_price.text}&${et_max_price.text}"
        } else {
            ""
        }
        // The encoded string fills both the English-value slot and the last slot. chValue and
        // otherValue come from earlier setters.
        return ValueDataBean(
            viewData?.property?.controlName,
            chValue,
            json,
            otherValue,
            viewData?.property?.chName,
            viewData?.property?.enName,
            json
        )
    }

    override fun setData(viewData: CategoryProperty) {
        super.setData(viewData)
        val et_max_price = findViewById<AppCompatEditText>(R.id.et_max_price)
        val et_min_price = findViewById<AppCompatEditText>(R.id.et_min_price)

        // This uses the same encoding as getValue, but with whatever the fields hold when setData
        // runs. getValue ignores the enValue set here and re-encodes from the current text.
        val json = if (et_min_price.text.toString().isEmpty()
            && et_max_price.text.toString().isNotEmpty()) {
            "maxPrice${et_max_price.text}"
        } else if (et_min_price.text.toString().isNotEmpty()
            && et_max_price.text.toString().isEmpty()){
            "minPrice${et_min_price.text}"
        } else if (et_min_price.text.toString().isNotEmpty()
            && et_max_price.text.toString().isNotEmpty()) {
            "${et_min_price.text}&${et_max_price.text}"
        } else {
            ""
        }
        enValue = json
    }
    var isFirstMoney = false
    override fun setValueData(value: EditViewData?) {
        super.setValueData(value)
        Log.e("商品信息的值是=对应的价格==",value?.enValue.toString()+"====="+
                value?.enName)
        // value and its enName must not be null. "MaxPrice" fills the max field, "MinPrice" fills
        // the min field, any other name changes nothing, and the match is case-sensitive.
        when(value?.enName!!){
            "MaxPrice" -> findViewById<AppCompatEditText>(R.id.et_max_price).setText(value?.enValue)
            "MinPrice" ->findViewById<AppCompatEditText>(R.id.et_min_price).setText(value?.enValue)
        }
    }
}
