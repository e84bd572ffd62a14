/*
 * Fills one live-broadcast list row per LiveDataItem. getViewHolder inflates
 * item_rc_live_list_layout into a TeamHolder, and the holder's setData does the rest: it loads the
 * cover and avatar images with Glide, writes the title and seller name, and works out the status
 * label, countdown line and live icon from payStatus. The adapter keeps no state of its own, so
 * everything a row shows comes from the item passed to setData.
 */
package com.callavio.card.kt.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.callavio.card.LiveDataItem
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.util.GlideRoundTransform
import com.callavio.card.util.Util

class LiveListAdapter : BaseRecAdapter<LiveDataItem>() {
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<LiveDataItem> {
        return TeamHolder(
            createViewId(
                R.layout.item_rc_live_list_layout,
                viewGroup
            )
        )
    }
    override fun onBindViewHolder(holder: BaseRecHolder<LiveDataItem>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    class TeamHolder(containerView: View) : BaseRecHolder<LiveDataItem>(containerView) {
        override fun setData(data: LiveDataItem, position: Int) {
            // The cover is center-cropped and then rounded by GlideRoundTransform with 3, and
            // falls back to ic_player_defult if loading fails.
            Glide.with(mContext).load(data.image_Url).error(R.mipmap.ic_player_defult)
                .transform(CenterCrop(), GlideRoundTransform(mContext, 3))
                .into(containerView.findViewById(R.id.image_live_title))
            containerView.findViewById<TextView>(R.id.tv_live_title).text = data.title
            containerView.findViewById<TextView>(R.id.tv_live_source).text = data.sell_RealName
            containerView.findViewById<ImageView>(R.id.imageICon).visibility = View.GONE

            var urlLog = data.headPortrait
            // The avatar address is rewritten by Util.transUrl when Util.getUrl reports a match
            // for "aliyuncs", and by Util.tencentUrl otherwise. The loaded image is then cropped
            // to a circle.
            var url = if (Util.getUrl(urlLog, "aliyuncs")) {
                Util.transUrl(urlLog)
            } else {
                Util.tencentUrl(urlLog)
            }
            Glide.with(mContext).load(url)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.mipmap.ic_player_defult)
                .into(containerView.findViewById(R.id.image_log))
            // The icon and the countdown line are both hidden before the payStatus branch, because
            // a holder bound earlier to a live or upcoming item would otherwise keep them visible.
            // Only the matching branches turn them back on.
            containerView.findViewById<ImageView>(R.id.imageICon).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.tv_start_begin_time).visibility = View.GONE
            // A payStatus outside 0 to 3 matches no branch, so tv_live_status keeps whatever text
            // the holder showed for its previous item.
            when (data.payStatus) {
                0 -> {//暂未开始
                    // With no broadcastTimes the row shows only the start_live_time label.
                    // Otherwise the countdown line appears as distance_start followed by
                    // broadcastTimes_Str, and the status becomes begin_in_a_minute_live. The
                    // emptiness check is on broadcastTimes, while the text shown comes from
                    // broadcastTimes_Str.
                    if (data.broadcastTimes.isNullOrEmpty()) {
                        containerView.findViewById<TextView>(R.id.tv_live_status).text = mContext.getString(R.string.start_live_time)
                    } else {
                        //距离开播时间
                        containerView.findViewById<TextView>(R.id.tv_start_begin_time).visibility = View.VISIBLE
                        containerView.findViewById<TextView>(R.id.tv_start_begin_time).text = mContext.getString(R.string.distance_start)+data.broadcastTimes_Str
                        containerView.findViewById<TextView>(R.id.tv_live_status).text = mContext.getString(R.string.begin_in_a_minute_live)
                    }
                }
                1 -> {//直播中
                    containerView.findViewById<TextView>(R.id.tv_live_status).text =
                        mContext.getString(R.string.live_broadcast)
                    // The live state is the only branch that makes imageICon visible.
                    containerView.findViewById<ImageView>(R.id.imageICon).visibility = View.VISIBLE
                }
                2 -> {//直播结束
                    containerView.findViewById<TextView>(R.id.tv_live_status).text =
                        mContext.getString(R.string.end_of_live_broadcast)
                }
                3 -> {//录播
                    containerView.findViewById<TextView>(R.id.tv_live_status).text =
                        mContext.getString(R.string.playback)
                }
            }
        }

    }
}
