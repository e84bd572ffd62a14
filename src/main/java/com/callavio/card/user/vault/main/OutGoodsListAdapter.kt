/*
 * Loads one thumbnail per row into a RoundedImageView from the item's imageUrl with Glide, or
 * shows a gray default drawable when there is no URL, reusing one set of request options across
 * all rows.
 */
package com.callavio.card.user.vault.main

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callavio.card.R
import com.callavio.card.user.vault.VaultGoodsBean
import com.makeramen.roundedimageview.RoundedImageView

class OutGoodsListAdapter(layoutId: Int, data: MutableList<VaultGoodsBean>? = null) :
    BaseQuickAdapter<VaultGoodsBean, BaseViewHolder>(layoutId, data) {

    private var imageOptions: RequestOptions? = null

    override fun convert(helper: BaseViewHolder?, item: VaultGoodsBean?) {
        val imageView = helper?.convertView?.findViewById<RoundedImageView>(R.id.iv_image) ?: return
        
        // The options are built on the first bind and stored in imageOptions, so later rows reuse
        // them; images are center-cropped and decoded to the dp_size_80 dimension on both sides,
        // and every cache level is kept on disk.
        val options = imageOptions ?: RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.bg_def_gray)
            .error(R.drawable.bg_def_gray)
            .override(imageView.resources.getDimensionPixelSize(R.dimen.dp_size_80), imageView.resources.getDimensionPixelSize(R.dimen.dp_size_80))
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .also { imageOptions = it }

        val url = item?.imageUrl
        // Clearing the Glide request first stops an earlier load for a recycled view from landing
        // after the default image is set.
        if (url.isNullOrEmpty()) {
            Glide.with(mContext).clear(imageView)
            imageView.setImageResource(R.drawable.bg_def_gray)
            return
        }

        Glide.with(mContext)
            .load(item?.imageUrl)
            .apply(options)
            .into(imageView)
    }
}
