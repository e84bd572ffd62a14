/*
 * Shows purchase methods as a single-choice list. The adapter keeps the selected position in
 * checkItem. A tap, setCheckItems or cleanerCheck changes that position and then calls
 * notifyDataSetChanged, so every row is bound again. While binding, only the row whose position
 * matches gets the highlighted background and white text.
 */
package com.callavio.card.kt.ui.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavio.card.PurchaseMethodBean
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.singleClick

class UserInfoPurchaseMethodAdapter : BaseRecAdapter<PurchaseMethodBean>() {

  /**
   * Starts at 0, so the first row shows as selected before any tap; a value matching no position
   * leaves every row plain.
   */
  var checkItem:Int = 0

  override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<PurchaseMethodBean> {
    val view = createViewId(R.layout.item_rc_purchase_method_layout, viewGroup)
    return TeamHolder(view)
  }
  /**
   * Moves the highlight back to position 0 rather than leaving all rows unselected.
   */
  fun cleanerCheck(){
    checkItem = 0
    notifyDataSetChanged()
  }

  inner class TeamHolder(containerView: View) : BaseRecHolder<PurchaseMethodBean>(containerView) {
    override fun setData(data: PurchaseMethodBean, position: Int) {
      // The listener is set again on each bind and captures this row's position; rebinding every
      // row is what removes the highlight from the row selected before.
      containerView?.singleClick {
        checkItem = position
        notifyDataSetChanged()
      }
      containerView!!.findViewById<TextView>(R.id.tvTitle).text = data.text
      if(checkItem == position){
        containerView!!.findViewById<TextView>(R.id.tvTitle).background = mContext.resources.getDrawable(R.drawable.purchase_method_bg,null)
        containerView!!.findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#ffffff"))
      }else{
        containerView!!.findViewById<TextView>(R.id.tvTitle).background = mContext.resources.getDrawable(R.drawable.purchase_method_no_bg,null)
        containerView!!.findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#333333"))
      }
    }
  }
  /**
   * Lets a caller preselect a row, such as a saved choice, and redraws the list so it shows.
   */
  fun setCheckItems(checkItem:Int){
    this.checkItem = checkItem
    notifyDataSetChanged()
  }
}
