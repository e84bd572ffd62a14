/*
 * Binds HotBean items into cards that show the first image with rounded corners, the title, the
 * store name and logo, and a price taken from the item's conditions. The adapter supplies
 * TeamHolder for every view type. On each bind it hooks the luALL container so that a click
 * reports the row position through IImageClick. TeamHolder.setData fills the views from one bean.
 * Every visibility is set on both branches, so a recycled row never keeps state from an earlier
 * item.
 */
package com.callavio.card.office

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.callavio.card.HotBean
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.utils.OfficialDataHelper
import com.callavio.card.singleClick
import com.callavio.card.util.RoundedCornersTransform
import com.callavio.card.util.Util

class OfficeCardHotAdapter : BaseRecAdapter<HotBean>() {

    /**
     * Stays null until setOnImageClick is called, so clicks before that are dropped by the safe
     * call.
     */
    private var mImageClick: IImageClick? = null

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<HotBean> {
        return TeamHolder(createViewId(R.layout.item_rc_new_officr_home_layout, viewGroup))
    }

    interface IImageClick {
        fun imageClick(position: Int)
    }

    fun setOnImageClick(imageClick: IImageClick) {
        mImageClick = imageClick
    }

    override fun onBindViewHolder(holder: BaseRecHolder<HotBean>, position: Int) {
        super.onBindViewHolder(holder, position)
        // If the layout has no luALL view, findViewById returns null and no click handler is
        // attached.
        holder.containerView.findViewById<LinearLayout>(R.id.luALL)?.apply {
            singleClick {
                // Passes the position given to this bind, not the position read at the moment of
                // the click.
                mImageClick?.imageClick(position)
            }
        }

    }

    class TeamHolder(containerView: View) : BaseRecHolder<HotBean>(containerView) {

        override fun setData(data: HotBean, position: Int) {
            // A null first entry becomes an empty string before it is handed to the URL helpers.
            val imgs = data.imgs[0] ?: ""
            // When Util.getUrl reports a match for "aliyuncs", the address goes through
            // Util.transUrl, and otherwise through Util.tencentUrl. CenterCrop runs before the
            // corner transform, so the rounding applies to the cropped image.
            Glide.with(mContext).load(if (Util.getUrl(imgs, "aliyuncs")) Util.transUrl(imgs) else Util.tencentUrl(imgs))
                .apply(RequestOptions().transform(CenterCrop(),
                    RoundedCornersTransform(mContext, 12f, false, false, false, false)
                ))
                .into(containerView.findViewById<ImageView>(R.id.imageTitle))

            containerView.findViewById<TextView>(R.id.tvTitle).text = data.title
            containerView.findViewById<TextView>(R.id.tvStoreName).text = data.storeInfo.storeName
            // A missing logo hides ivUs entirely. Setting VISIBLE in the other branch undoes a
            // GONE left by a recycled row.
            if (data.storeInfo.storeLogo != null) {
                containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.VISIBLE
                Glide.with(mContext).load(data.storeInfo.storeLogo)
                    .into(containerView.findViewById<ImageView>(R.id.ivUs))
            } else {
                containerView.findViewById<ImageView>(R.id.ivUs).visibility = View.GONE
            }
            // With null or empty conditions, the price shows the placeholder and the tvQi label is
            // hidden.
            if (data.conditions != null && data.conditions.size > 0) {
                if (data.showPrice) {
                    // Can return null, and in that case the apply block is skipped and the
                    // placeholder branch below takes over.
                    var lowestPriceBean = OfficialDataHelper.getConditionsLowestPrice(data.conditions)
                    lowestPriceBean?.apply {
                        containerView.findViewById<TextView>(R.id.tvPrice)?.apply {
                            // The price is converted to a string and then formatted by
                            // MyInputFilter.decimal before it is shown.
                            text = MyInputFilter.decimal(price.toString())
                        }
                        // tvQi appears only when there is more than one condition. For example,
                        // three conditions show it and one condition hides it.
                        if (data.conditions.size > 1) {
                            containerView.findViewById<TextView>(R.id.tvQi).visibility = View.VISIBLE
                        } else {
                            containerView.findViewById<TextView>(R.id.tvQi).visibility = View.GONE
                        }
                    }

                    if (lowestPriceBean == null) {
                        containerView.findViewById<TextView>(R.id.tvPrice)?.apply {
                            text = "¥ --"
                        }
                        containerView.findViewById<TextView>(R.id.tvQi).visibility = View.GONE
                    }
                } else {
                    // With showPrice false the placeholder is shown even when conditions exist.
                    containerView.findViewById<TextView>(R.id.tvPrice)?.apply {
                        text = "¥ --"
                    }
                    containerView.findViewById<TextView>(R.id.tvQi).visibility = View.GONE
                }
            } else {
                containerView.findViewById<TextView>(R.id.tvPrice)?.apply {
                    text = "¥ --"
                }
                containerView.findViewById<TextView>(R.id.tvQi).visibility = View.GONE
            }

        }
    }
}
