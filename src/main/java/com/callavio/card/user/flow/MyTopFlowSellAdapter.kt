/*
 * Shows SellBean rows from the item_top_seller layout. Each row has a circular avatar, a top badge
 * and a name. A tap on a row's info area is sent to the static iCancelFlowListener in TeamHolder's
 * companion, and a long press is sent to MoreListener. Because these listeners are static, every
 * adapter instance shares the ones set last. If none is set, the event is dropped.
 */
package com.callavio.card.user.flow

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.user.model.SellBean
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util

class MyTopFlowSellAdapter : BaseRecAdapter<SellBean>() {
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<SellBean> {
        return TeamHolder(
            createViewId(
                R.layout.item_top_seller,
                viewGroup
            )
        )
    }

    override fun onBindViewHolder(holder: BaseRecHolder<SellBean>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The position given to goTopDetail is the one passed in when this holder was bound.
        holder.containerView.findViewById<LinearLayout>(R.id.relative_own_info)
            .setOnClickListener {
                if (TeamHolder.cancelFlowListener != null) {
                    TeamHolder.cancelFlowListener?.goTopDetail(position)
                }
            }

        holder.containerView.findViewById<LinearLayout>(R.id.relative_own_info)
            .setOnLongClickListener {
                if( TeamHolder.moreListener!=null){
                    TeamHolder.moreListener?.moreTop(position)
                }
                // Returning true consumes the long press, so the row's click listener does not
                // fire after it.
                true
            }
    }

    class TeamHolder(containerView: View) : BaseRecHolder<SellBean>(containerView) {
        companion object {
            /**
             * Calling a setter replaces the listener for every row in every adapter, because it is
             * stored in the companion.
             */
            var cancelFlowListener: iCancelFlowListener? = null
            var moreListener:MoreListener? = null

            fun setEventListener(eventListener: iCancelFlowListener?) {
                cancelFlowListener = eventListener
            }

            fun setTopMoreListener(eventListener: MoreListener?) {
                moreListener = eventListener
            }

            interface iCancelFlowListener {
                fun goTopDetail(position: Int)
                fun more(position: Int)
            }

            interface MoreListener{
                fun moreTop(position: Int)
            }
        }
        override fun setData(data: SellBean, position: Int) {
            val headPortraitRaw = data.HeadPortrait
            // If Util.getUrl matches "aliyuncs" in the raw path, the path goes through transUrl.
            // Otherwise it goes through tencentUrl.
            val headPortraitUrl = if (Util.getUrl(headPortraitRaw, "aliyuncs")) {
                Util.transUrl(headPortraitRaw)
            } else {
                Util.tencentUrl(headPortraitRaw)
            }
            GlideUtils.loadCircleImage(
                mContext,
                headPortraitUrl,

                containerView.findViewById<ImageView>(R.id.ivSell)
            )
            // Only IsTop equal to 1 shows the badge. Any other value, such as 0 or 2, hides it.
            // Both branches set visibility, so a recycled holder never keeps a badge from an
            // earlier row.
            if (data.IsTop == 1) {
                containerView.findViewById<ImageView>(R.id.ivTop).visibility = View.VISIBLE
            } else {
                containerView.findViewById<ImageView>(R.id.ivTop).visibility = View.GONE
            }
            // A null RealName sets empty text, so a recycled holder does not keep showing the
            // previous row's name.
            if (data.RealName == null) {
                containerView.findViewById<TextView>(R.id.tvSellName).text = ""
            } else {
                containerView.findViewById<TextView>(R.id.tvSellName).text = data.RealName
            }
        }
    }


}
