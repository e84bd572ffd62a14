/*
 * Binds appraisal records into rows of a RecyclerView list built on BaseRecAdapter. The adapter
 * only picks the row layout, and TeamHolder.setData fills every view of a row from one
 * AppraiseBean. Tapping the info block opens AppraiseDetailsActivity with the order id, seller
 * account id and appraisal type. A product strip of up to three images is shown when the seller is
 * the signed-in user or when appraisalType is "1"; otherwise the strip is hidden.
 */
package com.callavio.card.user.appraise

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.util.CountryUtils
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util

/**
 * Each row uses the same layout, so viewType is ignored.
 */
class CardAppraiseAdapter : BaseRecAdapter<AppraiseBean>() {
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<AppraiseBean> {
        return TeamHolder(createViewId(R.layout.item_card_appraise, viewGroup))
    }

    /**
     * Rows are recycled, so setData sets both states of every optional view (VISIBLE or GONE, one
     * image or the other) and leaves no stale values from an earlier record.
     */
    class TeamHolder(containerView: View) : BaseRecHolder<AppraiseBean>(containerView) {
        /**
         * Binds one record: text fields, click target, role badge, country icon, rating icon,
         * avatar, then the product strip.
         */
        @SuppressLint("ResourceAsColor")
        override fun setData(data: AppraiseBean, position: Int) {
            containerView.findViewById<TextView>(R.id.tvSellName).text = data.realName
            // The listener captures this row's data, so a recycled holder always gets a new
            // listener that opens details for the record it now shows.
            containerView.findViewById<LinearLayout>(R.id.relative_own_info).setOnClickListener {
                val intent = Intent(mContext, AppraiseDetailsActivity::class.java)
                intent.putExtra("OrderId", data.orderId)
                intent.putExtra("SellerWyAccId", data.sellerWyAccId)
                intent.putExtra("appraisalType", data.appraisalType)
                mContext.startActivity(intent)
            }
            containerView.findViewById<TextView>(R.id.tvTime).text = data.createDate
            // Null and empty content are treated the same and hide tvContent, so no blank gap
            // remains in the row.
            if (data.appraisalContent != null) {
                if (data.appraisalContent.length != 0) {
                    containerView.findViewById<TextView>(R.id.tvContent).visibility = View.VISIBLE
                    containerView.findViewById<TextView>(R.id.tvContent).text = data.appraisalContent
                } else {
                    containerView.findViewById<TextView>(R.id.tvContent).visibility = View.GONE
                }
            } else {
                containerView.findViewById<TextView>(R.id.tvContent).visibility = View.GONE
            }

            val tv = containerView.findViewById<SuperTextView>(R.id.spShen)
            // Only the exact string "1" selects the first label and the border_color_fa fill; any
            // other value, null included, gets the second label and color_333333.
            if (data.appraisalType == "1") {
                tv.text = "买家"
                tv.setSolid(mContext.resources.getColor(R.color.border_color_fa))
            } else {
                tv.text = "卖家"
                tv.setSolid(mContext.resources.getColor(R.color.color_333333))
            }
            // A null member source is passed on as an empty string, so CountryUtils always gets a
            // non-null value.
            if (data.createUserMemberSource == null) {
                CountryUtils.setDataCountry(containerView.findViewById(R.id.ivHeader), "")
            } else {
                CountryUtils.setDataCountry(containerView.findViewById(R.id.ivHeader), data.createUserMemberSource)
            }

            // The rating icon is icon_good only for appraisalStatus "1"; every other value shows
            // icon_appraise_bad.
            if (data.appraisalStatus == "1") {
                containerView.findViewById<ImageView>(R.id.ivStatus2).setImageResource(R.mipmap.icon_good)
            } else {
                containerView.findViewById<ImageView>(R.id.ivStatus2).setImageResource(R.mipmap.icon_appraise_bad)
            }


            GlideUtils.loadCircleImage(mContext, data.headPortrait, containerView.findViewById<ImageView>(R.id.ivSell))

            // The logged-in user id from shared preferences is turned into a string and compared
            // with sellerWyAccId. When they match, the strip is shown whatever appraisalType
            // holds.
            if (data.sellerWyAccId == Util.getUserIdFromSharedPreferce(mContext).toString()) {
                containerView.findViewById<LinearLayout>(R.id.lyKua).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvTitle).text = data.title
                // This branch reads commodities[0] without a size check, so it expects at least
                // one commodity. A null titImg becomes an empty string before URL handling.
                val url = data.commodities[0].titImg ?: ""

                // When Util.getUrl(url, "aliyuncs") returns true, the URL goes through
                // Util.transUrl; otherwise it goes through Util.tencentUrl. The result loads with
                // a corner value of 5 and image_default as the placeholder.
                val mUrl = if (Util.getUrl(
                        url,
                        "aliyuncs"
                    )
                ) Util.transUrl(url) else Util.tencentUrl(url)
                GlideUtils.loadRoundImage(
                    mContext,
                    mUrl,
                    containerView.findViewById<ImageView>(R.id.ivProduct),
                    5,
                    R.drawable.image_default
                )
                // Slots follow the list size. With 2 commodities, ivProduct and ivProduct1 load
                // and ivProduct2 is set GONE; with 1, both extra slots are GONE. Items past the
                // third are not shown.
                if (data.commodities.size > 1) {
                    val url1 = data.commodities[1].titImg ?: ""
                    val mUrl1 = if (Util.getUrl(
                            url1,
                            "aliyuncs"
                        )
                    ) Util.transUrl(url1) else Util.tencentUrl(url1)
                    containerView.findViewById<ImageView>(R.id.ivProduct1).visibility = View.VISIBLE
                    GlideUtils.loadRoundImage(
                        mContext,
                        mUrl1,
                        containerView.findViewById<ImageView>(R.id.ivProduct1),
                        5,
                        R.drawable.image_default
                    )
                } else {
                    containerView.findViewById<ImageView>(R.id.ivProduct1).visibility = View.GONE
                }

                // The third slot appears only when at least three commodities exist.
                if (data.commodities.size > 2) {
                    val url2 = data.commodities[2].titImg ?: ""
                    val mUrl2 = if (Util.getUrl(
                            url2,
                            "aliyuncs"
                        )
                    ) Util.transUrl(url2) else Util.tencentUrl(url2)
                    containerView.findViewById<ImageView>(R.id.ivProduct2).visibility = View.VISIBLE
                    GlideUtils.loadRoundImage(
                        mContext,
                        mUrl2,
                        containerView.findViewById<ImageView>(R.id.ivProduct2),
                        5,
                        R.drawable.image_default
                    )
                } else {
                    containerView.findViewById<ImageView>(R.id.ivProduct2).visibility = View.GONE
                }
            } else if (data.appraisalType == "1") {
                // Reached only when the viewer is not the seller and appraisalType is "1". It
                // repeats the seller branch step for step, including the need for at least one
                // commodity at index 0.
                containerView.findViewById<LinearLayout>(R.id.lyKua).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvTitle).text = data.title
                val url = data.commodities[0].titImg ?: ""
                val mUrl = if (Util.getUrl(
                        url,
                        "aliyuncs"
                    )
                ) Util.transUrl(url) else Util.tencentUrl(url)
                GlideUtils.loadRoundImage(
                    mContext,
                    mUrl,
                    containerView.findViewById<ImageView>(R.id.ivProduct),
                    5,
                    R.drawable.image_default
                )
                if (data.commodities.size > 1) {
                    val url1 = data.commodities[1].titImg ?: ""
                    val mUrl1 = if (Util.getUrl(
                            url1,
                            "aliyuncs"
                        )
                    ) Util.transUrl(url1) else Util.tencentUrl(url1)
                    containerView.findViewById<ImageView>(R.id.ivProduct1).visibility = View.VISIBLE
                    GlideUtils.loadRoundImage(
                        mContext,
                        mUrl1,
                        containerView.findViewById<ImageView>(R.id.ivProduct1),
                        5,
                        R.drawable.image_default
                    )
                } else {
                    containerView.findViewById<ImageView>(R.id.ivProduct1).visibility = View.GONE
                }
                // The same size rule as above: a list of 3 or more fills ivProduct2, and a shorter
                // list hides it.
                if (data.commodities.size > 2) {
                    val url2 = data.commodities[2].titImg ?: ""
                    val mUrl2 = if (Util.getUrl(
                            url2,
                            "aliyuncs"
                        )
                    ) Util.transUrl(url2) else Util.tencentUrl(url2)
                    containerView.findViewById<ImageView>(R.id.ivProduct2).visibility = View.VISIBLE
                    GlideUtils.loadRoundImage(
                        mContext,
                        mUrl2,
                        containerView.findViewById<ImageView>(R.id.ivProduct2),
                        5,
                        R.drawable.image_default
                    )
                } else {
                    containerView.findViewById<ImageView>(R.id.ivProduct2).visibility = View.GONE
                }
            } else {
                // Only the lyKua container is hidden here. The product image views keep whatever a
                // recycled row last loaded, but they are hidden with it.
                containerView.findViewById<LinearLayout>(R.id.lyKua).visibility = View.GONE
            }
        }
    }
}
