/*
 * Shows CommodityByPage drafts as swipeable rows with the first image, the title and the price,
 * and hides the finish-time and ll_cj parts of the shared layout. The delete button in the swipe
 * menu reports the row's position through OnDeleteItem, which is registered with setDeleteItem.
 * Nothing happens on delete taps while no listener is set.
 */
package com.callavio.card.kt.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.bean.release.CommodityByPage
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.singleClick
import com.callavio.card.util.GlideRoundTransform
import com.callavio.card.util.SwipeMenuLayout

class DraftAdapter : BaseRecAdapter<CommodityByPage>() {

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<CommodityByPage> =
        TeamHolder(createViewId(R.layout.item_rc_sell_card_layout, viewGroup))

    override fun onBindViewHolder(holder: BaseRecHolder<CommodityByPage>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Called on each bind, because a reused holder may come from a row whose swipe menu was
        // left open.
        holder.containerView.findViewById<SwipeMenuLayout>(R.id.swipe_layout).quickClose()
        // The nullable lookup and safe call mean no listener is attached if the layout lacks
        // delete_btn; the captured position is the one from this bind.
        holder.containerView.findViewById<TextView?>(R.id.delete_btn)?.singleClick {
            deleteItem?.delete(position)
        }
    }

    class TeamHolder(containerView: View) : BaseRecHolder<CommodityByPage>(containerView) {
        override fun setData(data: CommodityByPage, position: Int) {
            val newCommunityImages = data.newCommunityImages
            // Only the first image is used. A null or empty list loads image_default directly, so
            // the placeholder gets the same crop and rounding.
            if (newCommunityImages != null && newCommunityImages.isNotEmpty()) {
                Glide.with(mContext).load(newCommunityImages[0].imageUrl).error(R.drawable.image_default)
                    .transform(CenterCrop(), GlideRoundTransform(mContext, 3))
                    .into(containerView.findViewById<ImageView>(R.id.main_attention_iv))
            } else {
                Glide.with(mContext).load(R.drawable.image_default)
                    .error(R.drawable.image_default)
                    .transform(CenterCrop(), GlideRoundTransform(mContext, 3))
                    .into(containerView.findViewById<ImageView>(R.id.main_attention_iv))
            }

            // A null or empty title becomes "", which also clears text left over from a reused
            // holder.
            containerView.findViewById<TextView>(R.id.tv_title).text =
                if (data.title == null || data.title!!.isEmpty()) "" else data.title!!
            // A price of "12.5" shows as "￥12.5"; a null or empty price shows "￥-".
            containerView.findViewById<TextView>(R.id.tv_team_in_a_team).text =
                if (data.price == null || data.price!!.isEmpty()) "￥-" else "￥" + data.price!!

            // Both views are hidden for every item, whatever its data.
            containerView.findViewById<TextView>(R.id.tv_finish_time).visibility = View.GONE
            containerView.findViewById<LinearLayout>(R.id.ll_cj).visibility = View.GONE
        }


    }

    interface OnDeleteItem {
        fun delete(position: Int)
    }

    private var deleteItem: OnDeleteItem? = null

    fun setDeleteItem(onDeleteItem: OnDeleteItem) {
        deleteItem = onDeleteItem
    }
}
