/*
 * Fills a BaseQuickAdapter of Advertisement items for the home banner, loading each image into
 * ImageBanner at its source size. A tap hands the item to HomeJumpManager.jumpAdvertisement and
 * then logs a banner event with its image URL and title.
 */
package com.callavio.card.kt.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.callavio.card.R
import com.callavio.card.kt.ui.manager.HomeJumpManager
import com.callavio.card.newbie.model.Advertisement
import com.callavio.card.util.UmengAnalytics
import com.callavio.card.util.Util

class HomeBannerAdapter(
    layoutId: Int,
    data: MutableList<Advertisement>? = null
) : BaseQuickAdapter<Advertisement, BaseViewHolder>(
    layoutId, data
) {
    override fun convert(helper: BaseViewHolder?, item: Advertisement?) {
        val view = helper?.getView<ImageView>(R.id.ImageBanner) as ImageView
        item?.imgUrl.let {
            // The same choice as in ConfirmAdapter: Util.getUrl with the "aliyuncs" literal
            // decides whether transUrl or tencentUrl rewrites the URL.
            val imgUrl = if (Util.getUrl(item?.imgUrl, "aliyuncs")) {
                Util.transUrl(item?.imgUrl)
            } else {
                Util.tencentUrl(item?.imgUrl)
            }
            // SIZE_ORIGINAL for both sides makes Glide decode at the image's own size instead of
            // the view's size; image_default is shown on failure.
            Glide.with(mContext)
                .load(imgUrl)
                .error(R.drawable.image_default)
                .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
                .into(view)
        }

        // 点击
        helper.itemView.setOnClickListener {
            // A null item makes the tap do nothing: no jump and no event.
            item?.let {
                HomeJumpManager.jumpAdvertisement(it, mContext)
                UmengAnalytics.onBannerEvent(it.imgUrl, it.title)
            }
        }
    }
}
