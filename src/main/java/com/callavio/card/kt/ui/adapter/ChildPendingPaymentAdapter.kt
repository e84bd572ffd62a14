/*
 * Shows each OrderDetail as a row whose image is loaded with Glide. TeamHolder first rewrites the
 * title-image URL through one of two Util helpers, then draws it center-cropped with rounded
 * corners, and falls back to a default drawable if loading fails.
 */
package com.callavio.card.kt.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.callavio.card.OrderDetail
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.util.GlideRoundTransform
import com.callavio.card.util.Util

class ChildPendingPaymentAdapter : BaseRecAdapter<OrderDetail>(){
    override fun getViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseRecHolder<OrderDetail> = TeamHolder(createViewId(R.layout.item_child_pending_payment_layout,viewGroup))
    /**
     * Binding is left to BaseRecAdapter, which in turn calls the holder's setData.
     */
    override fun onBindViewHolder(holder: BaseRecHolder<OrderDetail>, position: Int) {
        super.onBindViewHolder(holder, position)
        lists
    }

    class TeamHolder(containerView: View) :BaseRecHolder<OrderDetail>(containerView){
        override fun setData(data: OrderDetail, position: Int) {
            var path = data.titImg
            // Paths for which Util.getUrl(path, "aliyuncs") returns true go through transUrl;
            // every other path goes through tencentUrl.
            if (Util.getUrl(path,"aliyuncs")) path = Util.transUrl(path)
            else path = Util.tencentUrl(path)
            Glide.with(mContext!!).load(path)
                .error(R.drawable.image_default)
                .transform(CenterCrop(), GlideRoundTransform(mContext, 3))
                .into(containerView!!.findViewById<ImageView>(R.id.fiv))

        }

    }
}
