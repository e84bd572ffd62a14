/*
 * Lists purchase methods as titles. The row whose index equals checkItem is drawn with
 * purchase_method_bg and white text, and every other row with purchase_method_no_bg. A tap on a
 * title goes to the IImageClick set through setOnImageClick, along with that row's position. A tap
 * does not move the highlight itself; only setCheckItems changes it, and that redraws every row.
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

class PurchaseMethodAdapter : BaseRecAdapter<PurchaseMethodBean>() {
    lateinit var click: View.OnClickListener

    private var mImageClick: IImageClick? = null

    interface IImageClick {
        fun imageClick(position: Int)
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<PurchaseMethodBean> {
        return TeamHolder(createViewId(R.layout.item_rc_purchase_method_layout, viewGroup))
    }

    /**
     * This is the index of the highlighted row. It is 0 by default, so the first row starts
     * highlighted, and a value outside the list highlights nothing.
     */
    var checkItem = 0

    override fun onBindViewHolder(holder: BaseRecHolder<PurchaseMethodBean>, position: Int) {
        super.onBindViewHolder(holder, position)

        // The position is captured when the row is bound. mImageClick is checked at tap time, so
        // taps made before setOnImageClick are ignored.
        holder.containerView.findViewById<TextView>(R.id.tvTitle).setOnClickListener {
            if (mImageClick != null) mImageClick!!.imageClick(position)
        }
    }

    fun setOnImageClick(imageClick: IImageClick) {
        mImageClick = imageClick
    }


    fun setCheckItems(checkItem: Int){
        this.checkItem = checkItem
        // A full rebind is needed because both the previously and the newly highlighted rows must
        // change their look.
        notifyDataSetChanged()
    }

    fun setOnClickListener(onClick: View.OnClickListener) {
        click = onClick
    }

    /**
     * TeamHolder is declared inner so that setData can read the adapter's checkItem.
     */
    inner class TeamHolder(containerView: View) : BaseRecHolder<PurchaseMethodBean>(containerView) {
        override fun setData(data: PurchaseMethodBean, position: Int) {
            containerView.findViewById<TextView>(R.id.tvTitle).text = data.text

            if (checkItem == position){
                containerView.findViewById<TextView>(R.id.tvTitle).background = mContext.resources.getDrawable(R.drawable.purchase_method_bg,null)
                containerView.findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#ffffff"))
            }else{
                containerView.findViewById<TextView>(R.id.tvTitle).background = mContext.resources.getDrawable(R.drawable.purchase_method_no_bg,null)
                containerView.findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#333333"))
            }

        }
    }
}
