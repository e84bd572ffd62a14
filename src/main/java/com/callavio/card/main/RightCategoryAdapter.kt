/*
 * Recycler adapter for the right column of third-level categories. Each row shows category.chName,
 * and only the row at activity.rightCheckPosition shows image_check. Each row gets a
 * RightCategoryClickListener that moves that selection and then calls activity.sure().
 */
package com.callavio.card.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.kt.bean.release.ThirdCategory

class RightCategoryAdapter(private val activity: SearchHomeActivity, list: MutableList<ThirdCategory>) :
        BaseRecyclerAdapter<ThirdCategory>(list) {
    override fun getLayoutId(): Int {
        return R.layout.item_rc_select_right_layout
    }
    
    override fun bindData(holder: BaseViewHolder?, position: Int) {
        val data = datas!![position]
        val tvName = holder!!.getView(R.id.tv_name) as TextView
        val imageCheck = holder.getView(R.id.image_check) as ImageView
        tvName.text = data.category.chName
        // When rightCheckPosition is -1, as after a left-column change, no row shows the check.
        // GONE also resets rows recycled from a checked position.
        if (activity.rightCheckPosition == position) {
            imageCheck.visibility = View.VISIBLE
        } else {
            imageCheck.visibility = View.GONE
        }
        val itemView = holder.itemView
        // A fresh listener with an 800 ms throttle is set on every bind, bound to this row's
        // current position.
        itemView?.setOnClickListener(
                RightCategoryClickListener(itemView, 800L, activity, position, this)
        )
        
    }
}
