/*
 * Binds each row of the right column, showing the category's chName. It shows the check mark only
 * on the row whose index equals the activity's right selection for the current top tab. Each bind
 * attaches a fresh debounced click listener that carries the row position and this adapter.
 * Selection state therefore lives on the activity, and the adapter only reflects it on the next
 * redraw.
 */
package com.callavio.card.user.seller

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.customer.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.kt.bean.release.ThirdCategory

class NewSellDetailInfoActivityInitRightAdapter(
    private val activity: NewSellDetailInfoActivity,
    list: MutableList<ThirdCategory>
) : BaseRecyclerAdapter<ThirdCategory>(list) {

    override fun getLayoutId(): Int = com.callavio.card.R.layout.item_rc_select_right_layout

    override fun bindData(holder: BaseRecyclerAdapter.BaseViewHolder, position: Int) {
        val bean = datas[position]
        val tvTitle = holder.getView(R.id.tvTitle) as TextView
        val ivCheck = holder.getView(R.id.ivCheck) as ImageView
        tvTitle.text = bean.category.chName
        // When topPosition is 0 the bind reads rightCheckPositionOne; any other value reads
        // rightCheckPositionTwo. This is the same split the left and right click listeners use
        // when they write these indexes.
        if (activity.topPosition == 0) {
            if (activity.rightCheckPositionOne == position) {
                ivCheck.visibility = View.VISIBLE
            } else {
                ivCheck.visibility = View.GONE
            }
        } else {
            if (activity.rightCheckPositionTwo == position) {
                ivCheck.visibility = View.VISIBLE
            } else {
                ivCheck.visibility = View.GONE
            }
        }
        val v = holder.itemView
        val activity = this.activity
        v?.setOnClickListener(
            NewSellDetailInfoActivityInitRightAdapterClickListener(v, 1000L, activity, position, this)
        )
    }
}
