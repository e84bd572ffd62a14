/*
 * Recycler adapter for the left column of second-level categories. Each row shows category.chName
 * and is highlighted when its position equals activity.leftCheckPosition. Each row gets a
 * LeftCategoryClickListener that changes that selection and reloads the right column.
 */
package com.callavio.card.main

import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.kt.bean.release.SecondCategory

class LeftCategoryAdapter(private val activity: SearchHomeActivity, list: MutableList<SecondCategory>) :
        BaseRecyclerAdapter<SecondCategory>(list) {
    override fun getLayoutId(): Int {
        return R.layout.item_rc_select_left_layout
    }
    
    override fun bindData(holder: BaseViewHolder?, position: Int) {
        val entity = datas!![position]
        val tvName = holder!!.getView(R.id.tv_name) as TextView
        
        // The selection is kept in the activity, so every bind re-reads it. The else branch clears
        // a highlight that a recycled row may still carry.
        if (activity.leftCheckPosition == position) {
            tvName.background = activity.resources.getDrawable(R.drawable.shep_celect_left_bg, null)
        } else {
            tvName.background = null
        }
        tvName.text = entity.category.chName
        val itemView = holder.itemView
        // A new listener is attached on each bind, with an 800 ms throttle. It captures this row's
        // position and entity, so a recycled view always reports its current row.
        itemView?.setOnClickListener(
                LeftCategoryClickListener(itemView, 800L, activity, position, entity, this)
        )
    }
}
