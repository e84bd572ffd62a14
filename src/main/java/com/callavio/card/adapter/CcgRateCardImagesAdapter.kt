/*
 * Shows rate card images in a list with two row kinds: an image row when an item has both iconUrl
 * and code, and an empty placeholder row otherwise. getItemViewType picks the kind and
 * getViewHolder inflates the matching layout, with the enum ordinal as the shared view type
 * number. Image rows load the icon through GlideUtils and tint their button by position.
 */
package com.callavio.card.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.RateCardAllBean
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.util.GlideUtils

class CcgRateCardImagesAdapter : BaseRecAdapter<RateCardAllBean>() {


    enum class ITEM_TYPE {
        ITEM_TYPE_COMMON,
        ITEM_TYPE_EMPTY;
    }

    // 条目类型可自行扩展
    override fun getItemViewType(position: Int): Int {
        // When lists is null, every position reports the common type. For example, an item with
        // iconUrl set but code empty is typed ITEM_TYPE_EMPTY.
        lists?.let {
            if (!it[position].iconUrl.isNullOrEmpty() &&
                !it[position].code.isNullOrEmpty())
                return ITEM_TYPE.ITEM_TYPE_COMMON.ordinal
            else return ITEM_TYPE.ITEM_TYPE_EMPTY.ordinal
        }
        return ITEM_TYPE.ITEM_TYPE_COMMON.ordinal
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<RateCardAllBean> {
        // Any view type other than the common ordinal gets the empty holder, so this check and
        // getItemViewType must use the same enum ordinals.
        if (viewType == ITEM_TYPE.ITEM_TYPE_COMMON.ordinal)
            return DataListHolder(createViewId(R.layout.item_rc_rate_card_images_layout, viewGroup))
        else
            return DataEmptyHolder(createViewId(R.layout.item_rc_rate_card_images_empty_layout, viewGroup))

    }

    class DataListHolder(containerView: View) : BaseRecHolder<RateCardAllBean>(containerView) {
        override fun setData(data: RateCardAllBean, position: Int) {

            GlideUtils.loadImage2(
                containerView.context,
                data.iconUrl,
                containerView.findViewById<ImageView>(R.id.iv_rate_card_image_one)
            )

            // Positions 1 and 3 get the c_A52A2D fill and all others get c_2390C2. Both branches
            // set a color, so a recycled holder never keeps the previous fill. Placeholder rows
            // count toward the position.
            if (position == 1 || position == 3) {
                containerView.findViewById<SuperTextView>(R.id.tv_rate_immediately_one)
                    .setSolid(
                        ContextCompat.getColor(
                            containerView.context,
                            R.color.c_A52A2D
                        )
                    )
            }else{
                containerView.findViewById<SuperTextView>(R.id.tv_rate_immediately_one)
                    .setSolid(
                        ContextCompat.getColor(
                            containerView.context,
                            R.color.c_2390C2
                        )
                    )
            }


        }
    }
    class DataEmptyHolder(containerView: View) : BaseRecHolder<RateCardAllBean>(containerView) {
        /**
         * Placeholder rows show only their layout, and no item data is bound.
         */
        override fun setData(data: RateCardAllBean, position: Int) {


        }
    }
}
