/*
 * Binds each image entry of a rate order to a thumbnail by loading its url with Glide into
 * iv_images. The image_default drawable shows while the image loads and when loading fails.
 */
package com.callavio.card.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.callavio.card.R
import com.callavio.card.RateOrderImgListBean
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.util.GlideRoundTransform

class CcgRateSendOrderImagesAdapter : BaseRecAdapter<RateOrderImgListBean>() {
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<RateOrderImgListBean> {
        return DataListImagesHolder(createViewId(R.layout.item_ccg_rate_images_child, viewGroup))
    }

    class DataListImagesHolder(containerView: View) : BaseRecHolder<RateOrderImgListBean>(containerView) {

        /**
         * CheckResult is suppressed because the value returned by into is not used.
         */
        @SuppressLint("CheckResult")
        override fun setData(data: RateOrderImgListBean, position: Int) {
            // CenterCrop runs before GlideRoundTransform (with argument 4), so the rounding
            // applies to the cropped image; DiskCacheStrategy.ALL keeps both the source and the
            // transformed results on disk.
            Glide.with(mContext)
                .load(data.url)
                .placeholder(R.drawable.image_default)
                .error(R.drawable.image_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(CenterCrop(), GlideRoundTransform(mContext, 4))
                .into(containerView.findViewById<ImageView>(R.id.iv_images))
        }
    }
}
