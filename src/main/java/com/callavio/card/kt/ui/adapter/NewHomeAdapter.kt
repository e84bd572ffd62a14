/*
 * Binds home-page market items into rows showing a cover image, title, price, a count text and the
 * effective time. TeamHolder.setData picks one of two URL rewrites through Util.getUrl and loads
 * the result with Glide. It then chooses the type icon and count text from byWay and bargain.
 */
package com.callavio.card.kt.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.util.RoundedCornersTransform
import com.callavio.card.util.Util

//首页
class NewHomeAdapter : BaseRecAdapter<PagedMarketItem>() {
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<PagedMarketItem> {
        return TeamHolder(createViewId(R.layout.item_rc_new_home_layout, viewGroup))
    }

    override fun onBindViewHolder(holder: BaseRecHolder<PagedMarketItem>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    class TeamHolder(containerView: View) : BaseRecHolder<PagedMarketItem>(containerView) {
        override fun setData(data: PagedMarketItem, position: Int) {
            // A null or empty titImg becomes "", so headPortrait is never null and neither !!
            // below can throw.
            val headPortrait = if (data.titImg.isNullOrEmpty()) "" else data.titImg

            // When Util.getUrl matches "aliyuncs", the URL is rewritten by Util.transUrl,
            // otherwise by Util.tencentUrl. Both branches then load with identical transforms.
            if (Util.getUrl(headPortrait, "aliyuncs")) {
                val titImg = Util.transUrl(headPortrait!!)
                // Glide applies CenterCrop first and then RoundedCornersTransform with radius 12f
                // and both bottom flags false, so the corners are cut on the cropped image.
                Glide.with(mContext).load(titImg).apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCornersTransform(mContext, 12f, leftBottom = false, rightBottom = false)
                    )
                ).into(containerView.findViewById<ImageView>(R.id.imageTitle))
            } else {
                val titImg = Util.tencentUrl(headPortrait!!)
                Glide.with(mContext).load(titImg).apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCornersTransform(mContext, 12f, leftBottom = false, rightBottom = false)
                    )
                ).into(containerView.findViewById<ImageView>(R.id.imageTitle))
            }

            containerView.findViewById<TextView>(R.id.tvTitle).text = data.title
            // The safe call skips the price when the inflated layout has no tvPrice view.
            containerView.findViewById<TextView>(R.id.tvPrice)?.text = MyInputFilter.decimal(data.lowestPrice)

            val jpNumber: String

            // byWay 1 shows icon_yijias. With bargain 1 the text is priceCount plus a suffix, so 5
            // gives "5" followed by that string; otherwise it is a fixed-price label. Any other
            // byWay shows icon_home_jp and priceCount with a different suffix.
            if (data.byWay == 1) {
                containerView.findViewById<ImageView>(R.id.imageType).setImageResource(R.mipmap.icon_yijias)
                jpNumber = if (data.bargain == 1) {
                    "${data.priceCount}" + mContext.getString(R.string.activity_my_attention_card_present_yijia)
                } else {
                    mContext.getString(R.string.activity_my_attention_card_fixed_price)
                }
            } else {
                containerView.findViewById<ImageView>(R.id.imageType).setImageResource(R.mipmap.icon_home_jp)
                jpNumber = "${data.priceCount}" + mContext.getString(R.string.activity_my_attention_card_present_chujia)
            }

            containerView.findViewById<TextView>(R.id.tvJPNumber).text = jpNumber
            containerView.findViewById<TextView>(R.id.tvTime).text = data.effectiveTime
        }
    }
}
