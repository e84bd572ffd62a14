/*
 * Renders notification rows that switch between two groups inside item_msg_second_layout. Items
 * with a null or empty showImg use the text-only constraintNoIm group, and the rest use
 * constraintIm, which adds a rounded picture. Each group has its own title, body, time and
 * unread-dot views, so setData writes only the views of the group it makes visible. The picture
 * address passes through the same Util host check used for other image rows before Glide loads it.
 */
package com.callavio.card.kt.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.callavio.card.Notification
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.util.GlideRoundTransform
import com.callavio.card.util.Util

class SecondMsgAdapter : BaseRecAdapter<Notification>() {
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<Notification> {
        return TeamHolder(
            createViewId(
                R.layout.item_msg_second_layout,
                viewGroup
            )
        )
    }

    override fun onBindViewHolder(holder: BaseRecHolder<Notification>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    class TeamHolder(containerView: View) : BaseRecHolder<Notification>(containerView) {
        override fun setData(data: Notification, position: Int) {
            // Exactly one group is visible per row. The hidden group's views are not cleared, so
            // they may still hold text from an earlier item while they stay hidden.
            if (data.showImg.isNullOrEmpty()) {
                containerView.findViewById<ConstraintLayout>(R.id.constraintIm).visibility =
                    View.GONE
                containerView.findViewById<ConstraintLayout>(R.id.constraintNoIm).visibility =
                    View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvMsgTitle).text = data.title
                containerView.findViewById<TextView>(R.id.text_news_title).text = data.body
                containerView.findViewById<TextView>(R.id.tv_msg_time).text = data.createDate

                // In the text-only group the unread dot is image_point2, and it shows only while
                // isRead is false.
                if (data.isRead) {
                    containerView.findViewById<ImageView>(R.id.image_point2).visibility =
                        View.GONE
                } else {
                    containerView.findViewById<ImageView>(R.id.image_point2).visibility =
                        View.VISIBLE
                }
            } else {
                containerView.findViewById<ConstraintLayout>(R.id.constraintIm).visibility =
                    View.VISIBLE
                containerView.findViewById<ConstraintLayout>(R.id.constraintNoIm).visibility =
                    View.GONE
                containerView.findViewById<TextView>(R.id.tvTitleName).text = data.title
                containerView.findViewById<TextView>(R.id.tv_title_content).text = data.body
                // In the picture group the creation date goes into tv_prices, and the unread dot
                // is image_point1 rather than image_point2.
                containerView.findViewById<TextView>(R.id.tv_prices).text = data.createDate
                if (data.isRead) {
                    containerView.findViewById<ImageView>(R.id.image_point1).visibility =
                        View.GONE
                } else {
                    containerView.findViewById<ImageView>(R.id.image_point1).visibility =
                        View.VISIBLE
                }
                val urlImg = data.showImg
                // Addresses that Util.getUrl matches against "aliyuncs" go through Util.transUrl;
                // any other address goes through Util.tencentUrl.
                val url = if (Util.getUrl(urlImg, "aliyuncs")) {
                    Util.transUrl(urlImg)
                } else {
                    Util.tencentUrl(urlImg)
                }

                // The picture is center-cropped and then rounded with
                // GlideRoundTransform(mContext, 3). If loading fails, home_left is shown.
                Glide.with(mContext).load(url).error(R.drawable.home_left)
                    .transform(CenterCrop(), GlideRoundTransform(mContext, 3))
                    .into(containerView.findViewById(R.id.iv_picture))
            }
        }
    }
}
