/*
 * Binds TransshippedBean items into item_rc_transfer_layout rows through TeamHolder, showing an
 * image, title, price and a warehouseDay count in one of two layouts. onBindViewHolder adds a
 * click listener on lyALL. That listener throttles clicks and passes the bound position to the
 * OnDeleteItem callback registered with setDeleteItem.
 */
package com.callavio.card.transferbin

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.constraintlayout.widget.ConstraintLayout

import com.callavio.card.R
import com.callavio.card.TransshippedBean
import com.callavio.card.lastClickTime
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util

import kotlinx.android.synthetic.main.item_rc_transfer_layout.view.*

class TransshippedAdapter : BaseRecAdapter<TransshippedBean>() {
    // Stays null until setDeleteItem is called, so clicks do nothing before then.
    private var deleteItem: OnDeleteItem? = null
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<TransshippedBean> {
        return TeamHolder(createViewId(R.layout.item_rc_transfer_layout, viewGroup))
    }

    class TeamHolder(containerView: View) : BaseRecHolder<TransshippedBean>(containerView) {
        @SuppressLint("SetTextI18n")
        override fun setData(data: TransshippedBean, position: Int) {
            var titImgUrl = data.titImg
            val flag = Util.getUrl(titImgUrl,"aliyuncs")
            // A true result from Util.getUrl with "aliyuncs" selects Util.transUrl; otherwise
            // Util.tencentUrl builds the image address.
            val realityImg: String = if (flag) {
                Util.transUrl(data.titImg)
            } else {
                Util.tencentUrl(data.titImg)
            }
            // R.drawable.home_left is shown if the image load fails.
            GlideUtils.loadImageWithError(mContext, realityImg, containerView.imageTitle, R.drawable.home_left)
            containerView.tvTitle.text = data.title
            containerView.tvPrice.text = "￥"+data.lowestPrice
            // Both branches set both visibilities, so a recycled holder never keeps the previous
            // row's layout.
            if (data.isTimeOut){
                containerView.llTimeOut.visibility = View.VISIBLE
                containerView.llTime.visibility = View.GONE
                containerView.tvTimeOut.text = data.warehouseDay.toString()
            }else{
                containerView.llTimeOut.visibility = View.GONE
                containerView.llTime.visibility = View.VISIBLE
                containerView.tvTime.text = data.warehouseDay.toString()
            }
        }
    }
    override fun onBindViewHolder(holder: BaseRecHolder<TransshippedBean>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The nullable lookup skips the listener if the row has no lyALL view.
        val layout = holder.containerView.findViewById<ConstraintLayout>(R.id.lyALL)
        layout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // ignore repeated clicks within one second
                val currentTime = System.currentTimeMillis()
                // With clicks 400 ms apart, the second is dropped because 400 is not above 1000;
                // Checkable views skip the check.
                if (currentTime - v.lastClickTime > 1000 || v is Checkable) {
                    v.lastClickTime = currentTime
                    // Sends the position captured when this row was bound.
                    deleteItem?.delete(position)
                }
            }
        })
    }

    interface OnDeleteItem {
        fun delete(position: Int)
    }

    // Holds one callback; each call replaces the previous one.
    fun setDeleteItem(onDeleteItem: OnDeleteItem) {
        this.deleteItem = onDeleteItem
    }
}
