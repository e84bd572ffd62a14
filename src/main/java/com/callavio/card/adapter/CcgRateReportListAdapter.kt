/*
 * Shows each rate report row with a title, a description and up to two thumbnails, and passes taps
 * on either thumbnail to a listener registered through setOnLookImg. agentCode is handed to each
 * DataListHolder when the holder is created, and setData uses it to choose the width of the image
 * strip and whether the second thumbnail shows. onBindViewHolder attaches click listeners after
 * the base bind, and each listener reads its row back from lists by the position it was bound
 * with. sendAgentCode must run before holders are created for the code to reach them.
 */
package com.callavio.card.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.im.commonlib.utils.CommonUtils
import com.callavio.card.R
import com.callavio.card.RateOrderReportBean
import com.callavio.card.RateOrderReportImgBean
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.util.GlideUtils

class CcgRateReportListAdapter : BaseRecAdapter<RateOrderReportBean>() {

    /**
     * Receives thumbnail taps; while it is null, a tap that passes the one-second check still
     * updates the last click time but opens nothing.
     */
    private var mLookImgReport: ILookImg? = null
    var agentCode = "";

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<RateOrderReportBean> {
        // The holder takes agentCode by value at creation, so a later sendAgentCode does not
        // change holders that already exist.
        return DataListHolder(createViewId(R.layout.item_ccg_rate_report_order_list, viewGroup),agentCode)
    }

    fun sendAgentCode(code: String) {
        this.agentCode = code
    }
    override fun onBindViewHolder(holder: BaseRecHolder<RateOrderReportBean>, position: Int) {
        // Listeners are set again on every bind, after the base bind, and replace those left from
        // the row's earlier use.
        super.onBindViewHolder(holder, position)
        val view = holder.containerView.findViewById<ImageView>(R.id.iv_image)
        if (view != null) {
            view.setOnClickListener (object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The last click time is read through getLastClickTime on this thumbnail; a
                    // tap 1500 ms after the previous accepted one passes, while a tap 800 ms after
                    // it is ignored.
                    val lastClickTime = view.getLastClickTime()
                    val currentTimeMillis = System.currentTimeMillis()
                    // Ignore repeated clicks within one second
                    if (currentTimeMillis - lastClickTime > 1000L || view is Checkable) {
                        // The time is recorded only when a tap is accepted, so ignored taps do not
                        // extend the window.
                        view.setLastClickTime(currentTimeMillis)
                        val list = lists
                        if (list != null) {
                            // position is the value given to this bind and is held by the
                            // listener.
                            val bean = list[position]
                            // A row with no image list opens nothing.
                            if ((bean.imgs?.size ?: 0) > 0) {
                                // The whole image list goes to the listener, with 0 as the index
                                // for the first thumbnail.
                                mLookImgReport?.lookImg(bean.imgs, 0)
                            }
                        }
                    }
                }
            })
        }
        val view2 = holder.containerView.findViewById<ImageView>(R.id.iv_image_two)
        if (view2 != null) {
            view2.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val lastClickTime = view2.getLastClickTime()
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClickTime > 1000L || view2 is Checkable) {
                        view2.setLastClickTime(currentTimeMillis)
                        val list = lists
                        if (list != null) {
                            val bean = list[position]
                            if ((bean.imgs?.size ?: 0) > 0) {
                                // Works like the first thumbnail's handler but passes 1 as the
                                // index.
                                mLookImgReport?.lookImg(bean.imgs, 1)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Only one listener is held, and a new call replaces the previous one.
     */
    fun setOnLookImg(onPayItem: ILookImg) {
        mLookImgReport = onPayItem
    }

    /**
     * Declared as a fun interface, so a Kotlin lambda can be passed to setOnLookImg.
     */
    fun interface ILookImg {
        fun lookImg(lists: List<RateOrderReportImgBean>?, pos: Int)
    }

    /**
     * agentCode stays fixed for the holder's lifetime and decides the layout in setData.
     */
    class DataListHolder(containerView: View, val agentCode: String) : BaseRecHolder<RateOrderReportBean>(containerView) {
        override fun setData(data: RateOrderReportBean, position: Int) {
            containerView.findViewById<TextView>(R.id.tv_title).text = data.goodsScoreName
            containerView.findViewById<TextView>(R.id.tv_des).text = data.goodsName
            val list = data.imgs
            if (list != null) {
                if (list.size > 0) {
                    // With two or more images, only the first two are loaded; for example, three
                    // images fill the slots with indexes 0 and 1, and the third is not shown.
                    if (list.size > 1) {
                        // Only PACG widens ll_image to 156 dp, twice the 78 dp single-image width,
                        // and makes the second thumbnail visible; other codes leave the width and
                        // visibility as they were.
                        if (agentCode == "PACG") {
                            val imageLinearLay = containerView.findViewById<LinearLayout>(R.id.ll_image)
                            val layoutParams = imageLinearLay.layoutParams
                            layoutParams.width = CommonUtils.dp2Px(containerView.context, 156.0f)
                            containerView.findViewById<LinearLayout>(R.id.ll_image).layoutParams = layoutParams
                            containerView.findViewById<ImageView>(R.id.iv_image_two).visibility = View.VISIBLE
                        }
                        // Each slot loads the small field of its image through
                        // GlideUtils.loadImage2.
                        GlideUtils.loadImage2(
                            containerView.context,
                            list[0].small,
                            containerView.findViewById(R.id.iv_image)
                        )
                        GlideUtils.loadImage2(
                            containerView.context,
                            list[1].small,
                            containerView.findViewById(R.id.iv_image_two)
                        )
                    } else {
                        GlideUtils.loadImage2(
                            containerView.context,
                            list[0].small,
                            containerView.findViewById(R.id.iv_image)
                        )
                        // With exactly one image, GBTC keeps the second slot and fills it with the
                        // placeholder, while every other code shrinks the strip to 78 dp and hides
                        // the second thumbnail.
                        if (this.agentCode == "GBTC") {
                            containerView.findViewById<ImageView>(R.id.iv_image_two)
                                .setImageResource(R.drawable.back_shop_info)
                        } else {
                            val imageLinearLay = containerView.findViewById<LinearLayout>(R.id.ll_image)
                            val layoutParams = imageLinearLay.layoutParams
                            layoutParams.width = CommonUtils.dp2Px(containerView.context, 78.0f)
                            containerView.findViewById<LinearLayout>(R.id.ll_image).layoutParams = layoutParams
                            containerView.findViewById<ImageView>(R.id.iv_image_two).visibility = View.GONE
                        }
                    }
                } else {
                    // An empty list shows the placeholder in both slots.
                    containerView.findViewById<ImageView>(R.id.iv_image).setImageResource(R.drawable.back_shop_info)
                    containerView.findViewById<ImageView>(R.id.iv_image_two)
                        .setImageResource(R.drawable.back_shop_info)
                }
            } else {
                // A null list shows the placeholder as an empty one does, not a recycled row's images.
                containerView.findViewById<ImageView>(R.id.iv_image).setImageResource(R.drawable.back_shop_info)
                containerView.findViewById<ImageView>(R.id.iv_image_two)
                    .setImageResource(R.drawable.back_shop_info)
            }
        }
    }
}
