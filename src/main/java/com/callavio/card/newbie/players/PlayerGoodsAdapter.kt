/*
 * Binds one goods entry per row: the holder loads a rounded cover image, writes the price, builds
 * the title and picks a shipping line. PlayerGoodsAdapter only creates TeamHolder from
 * item_player_goods. BaseRecAdapter then hands each bound row's PlayItem and position to setData.
 */
package com.callavio.card.newbie.players

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.callavio.card.PlayItem
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.goods.CenterAlignImageSpan as CenterImageSpan
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util

class PlayerGoodsAdapter : BaseRecAdapter<PlayItem>() {

    override fun getViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseRecHolder<PlayItem> {
        return TeamHolder(createViewId(R.layout.item_player_goods, viewGroup))
    }


    /**
     * 为item设置内容
     * @param holder BaseRecHolder<PlayItem>
     * @param position Int
     */
    override fun onBindViewHolder(holder: BaseRecHolder<PlayItem>, position: Int) {
        super.onBindViewHolder(holder, position)
    }


    /**
     * 适配商品展示
     * @param view View
     * @constructor
     */
    class TeamHolder(view: View) : BaseRecHolder<PlayItem>(view) {

        override fun setData(data: PlayItem, position: Int) {


            // When Util.getUrl matches the cover URL against "aliyuncs", the URL goes through
            // Util.transUrl; every other URL goes through Util.tencentUrl.
            var url = data.titImg
            if (Util.getUrl(url, "aliyuncs")) url = Util.transUrl(url) else {
                url = Util.tencentUrl(url)
            }

            GlideUtils.loadRoundImage(
                mContext,
                url,
                containerView.findViewById<ImageView>(R.id.superIv),
                5,
                R.drawable.image_default
            )

            containerView.findViewById<TextView>(R.id.textMoney).text =
                "￥" + MyInputFilter.decimal(data.lowestPrice)

            var span: CenterImageSpan? = null


            // Only a sellSource of exactly "CN" gets the plain title; any other value, empty
            // included, gets the icon_jw picture in front.
            if (data.sellSource == "CN") {
                containerView.findViewById<TextView>(R.id.tvTitle).text = data.title
            } else {
                val drawable: Drawable? =
                    ContextCompat.getDrawable(mContext, R.mipmap.icon_jw)
                if (drawable != null) {
                    // Bounds come from the drawable's own minimum size, since a drawable without
                    // bounds is drawn with zero size.
                    drawable.setBounds(
                        0,
                        0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                }

                if (drawable != null) {
                    span = CenterImageSpan(drawable)
                }
                // The span covers the whole string made of "custom" plus the title, and the plain
                // title is then appended after a space.
                val spannablestring: SpannableString =
                    SpannableString("custom" + data.title)
                spannablestring.setSpan(span, 0, spannablestring.length, 0x11)

                containerView.findViewById<TextView>(R.id.tvTitle).text = spannablestring
                containerView.findViewById<TextView>(R.id.tvTitle).append(" " + data.title)
            }


            val newPostageMoney: String =
                if (data.newPostageMoney.isEmpty()) "" else data.newPostageMoney

            // Text containing 顺丰 or 包邮 is shown unchanged; anything else is taken as an amount, so
            // "12" becomes 运费 ￥12 and an empty value shows 运费 ￥ alone.
            if (newPostageMoney.contains("顺丰") || newPostageMoney.contains("包邮")) {
                containerView.findViewById<TextView>(R.id.textPost).text = newPostageMoney
            } else {
                containerView.findViewById<TextView>(R.id.textPost).text =
                    "运费 ￥$newPostageMoney"
            }

        }
    }
}
