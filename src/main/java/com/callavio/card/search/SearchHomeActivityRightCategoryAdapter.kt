/*
 * Binds third-level categories into the right column of the category picker, showing each name and
 * showing a check image on the row selected for the current top tab. Each bind attaches a new
 * click listener with a 1000 ms debounce that carries the row position and this adapter, so a tap
 * updates the activity's selection and redraws this list.
 */
package com.callavio.card.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.customer.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.kt.bean.release.ThirdCategory

class SearchHomeActivityRightCategoryAdapter(
    private val activity: SearchHomeActivity,
    list: List<ThirdCategory>?
) :
    BaseRecyclerAdapter<ThirdCategory>(list) {
    override fun bindData(baseViewHolder: BaseRecyclerAdapter.BaseViewHolder?, position: Int) {
        val thirdCategory = datas[position]
        val textView: TextView = baseViewHolder?.getView(R.id.tvTitle) as TextView
        val imageView: ImageView = baseViewHolder.getView(R.id.imageCheck) as ImageView
        textView.text = thirdCategory.category.chName
        if (this.activity.topPosition == 0) {
            // Only the item at the current tab's right selection shows the indicator.
            imageView.visibility =
                if (this.activity.rightCheckPositionOne == position) View.VISIBLE else View.GONE
        } else {
            // Any topPosition other than 0 reads rightCheckPositionTwo; for example, topPosition 1
            // with rightCheckPositionTwo 2 shows the check only on row 2.
            imageView.visibility =
                if (this.activity.rightCheckPositionTwo == position) View.VISIBLE else View.GONE
        }
        val view: View? = baseViewHolder.itemView
        view?.setOnClickListener(
            SearchHomeActivityRightCategoryClickListener(
                view,
                1000,
                this.activity,
                position,
                this
            )
        )
    }

    override fun getLayoutId(): Int = com.callavio.card.R.layout.item_rc_select_right_layout
}
