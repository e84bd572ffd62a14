/*
 * Shows commodity images with price tags in a BaseRecAdapter list. getViewHolder builds a
 * MyViewHolder from item_office_shop_image_layout together with the adapter's current lists.
 * setData loads the imgs URL through Glide and writes "¥" plus
 * AmountCalculation.decimalDouble(price). It also makes the price background partly transparent
 * and sizes the image width from the screen width. onBindViewHolder adds an image click that
 * reports the position to mImageClick.
 */
package com.callavio.card.adapter

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.callavio.card.OfficialStoreCommodityAsp
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.singleClick
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.GlideUtils
import com.makeramen.roundedimageview.RoundedImageView

class OfficialBrandImageAdapter :
    BaseRecAdapter<OfficialStoreCommodityAsp>() {

    var mImageClick: IImageClick? = null

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<OfficialStoreCommodityAsp> {
        // lists is read with !! each time a holder is created, so a holder is never created while
        // the list is null.
        return MyViewHolder(createViewId(R.layout.item_office_shop_image_layout, viewGroup), lists!!)
    }

    class MyViewHolder(containerView: View,val datas: List<OfficialStoreCommodityAsp>) :
        BaseRecHolder<OfficialStoreCommodityAsp>(containerView) {
        override fun setData(data: OfficialStoreCommodityAsp, position: Int) {
            GlideUtils.loadImage2(containerView.context, data.imgs, containerView.findViewById<RoundedImageView>(R.id.iv_image))
            containerView.findViewById<AppCompatTextView>(R.id.tv_price).setText("¥"+ AmountCalculation.decimalDouble(data.price))
            // Drawable alpha runs from 0 to 255, so 99 leaves the price background about 39%
            // opaque.
            containerView.findViewById<AppCompatTextView>(R.id.tv_price).background.setAlpha(99)

            val displayMetrics = containerView.context.resources.displayMetrics
            val width = displayMetrics.widthPixels
            var lp = containerView.findViewById<RoundedImageView>(R.id.iv_image).layoutParams
            // The image is sized to screen width / 4.8, truncated to whole pixels. A 1080 px
            // screen gives 225 px and a 720 px screen gives 150 px.
            lp.width = (width/4.8).toInt()
            containerView.findViewById<RoundedImageView>(R.id.iv_image).setLayoutParams(lp)
        }
    }

    // 创建一个回调接口
    interface IImageClick {
        fun imageClick(position: Int)
    }

    fun setOnImageClick(imageClick: IImageClick){
        this.mImageClick = imageClick
    }

    /**
     * The listener is set on each bind so the click reports this row's position. With no
     * mImageClick set, the tap does nothing.
     */
    override fun onBindViewHolder(holder: BaseRecHolder<OfficialStoreCommodityAsp>, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.containerView.findViewById<RoundedImageView>(R.id.iv_image)?.singleClick {
            mImageClick?.imageClick(position)
        }
    }

}
