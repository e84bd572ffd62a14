/*
 * Binds FilterCondition rows for the filter picker, using one holder type for every viewType.
 * Column rows show a visible checkbox that reflects isCheck and use an 18 title size. Other rows
 * hide the checkbox and use a 20 title size.
 */
package com.callavio.card.kt.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import com.callavio.card.R
import com.callavio.card.bean.FilterCondition
import com.callavio.card.kt.holder.BaseRecHolder

class FilterListAdapter: BaseRecAdapter<FilterCondition>() {
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<FilterCondition> {
        return NewFileListHolder(createViewId(R.layout.item_new_filter_view, viewGroup))
    }

    class NewFileListHolder(containerView: View) : BaseRecHolder<FilterCondition>(containerView) {
        override fun setData(data: FilterCondition, position: Int) {
            containerView.findViewById<TextView>(R.id.text_item_title).text = data.typeName
            // Both branches set the title size and the checkbox visibility, so a recycled holder
            // never keeps the other branch's style.
            if(data.fieldName == "Column"){
                containerView.findViewById<TextView>(R.id.text_item_title).textSize = 18.0f
                containerView.findViewById<CheckBox>(R.id.text_check_box).visibility = View.VISIBLE
                containerView.findViewById<CheckBox>(R.id.text_check_box).isChecked = data.isCheck
            }else{
                containerView.findViewById<TextView>(R.id.text_item_title).textSize = 20.0f
                containerView.findViewById<CheckBox>(R.id.text_check_box).visibility = View.GONE
            }
        }
    }
}
