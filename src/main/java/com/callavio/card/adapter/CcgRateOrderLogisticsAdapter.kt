/*
 * Binds logistics tracking entries, one per row, and provides a lookup from numeric logistics
 * status codes to display strings. Each row shows the entry's status, ftime and context text, and
 * tvTitleView is hidden on the first row and shown on every other row. getTextStatus is separate
 * from binding: a caller passes a Context and a code and gets back a resource string.
 */
package com.callavio.card.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.im.commonlib.widget.CustomTextView
import com.callavio.card.R
import com.callavio.card.RateOrderGetLogisticsListBean
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder

class CcgRateOrderLogisticsAdapter : BaseRecAdapter<RateOrderGetLogisticsListBean>() {


    override fun getViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): BaseRecHolder<RateOrderGetLogisticsListBean> {
        // Only one row layout is used, so viewType is not read.
        return DataListHolder(createViewId(R.layout.item_rc_logisticsh_two_layout, viewGroup))
    }

    class DataListHolder(containerView: View) :
        BaseRecHolder<RateOrderGetLogisticsListBean>(containerView) {

        override fun setData(data: RateOrderGetLogisticsListBean, position: Int) {
            // Both visibilities are set explicitly, so a holder recycled from position 0 to a
            // later position shows tvTitleView again.
            if (position==0) {
                containerView.findViewById<View>(R.id.tvTitleView).visibility = View.GONE
            } else {
                containerView.findViewById<View>(R.id.tvTitleView).visibility = View.VISIBLE
            }
            containerView.findViewById<TextView>(R.id.tvTitle).text = data?.status
            containerView.findViewById<TextView>(R.id.tvTime).text = data?.ftime
            // The context text goes into a CustomTextView, and its size, color and line spacing
            // are set again on every bind.
            containerView.findViewById<CustomTextView>(R.id.tvStatus).setText(data?.context)
            containerView.findViewById<CustomTextView>(R.id.tvStatus).setTextSize(12)
            containerView.findViewById<CustomTextView>(R.id.tvStatus).setTextColor(R.color.color_black_333333)
            containerView.findViewById<CustomTextView>(R.id.tvStatus).setLineSpacingExtra(2)
        }

    }

    /**
     * Maps a status code to its string resource through a when, and only the listed codes have a
     * text: 1 to 4, 10, and the listed 2xx, 3xx and 4xx codes. For example, 304 returns
     * string_logistics_304, while 5 or 200 falls through to else and returns the empty string.
     */
    fun getTextStatus(context:Context,type:Int):String{
        // Starts empty, so an unmatched code returns an empty string rather than null.
        var textType = ""
        when (type) {
            1 -> {
                textType = context.getString(R.string.string_logistics_1)
            }
            2 -> {
                textType = context.getString(R.string.string_logistics_2)
            }
            3 -> {
                textType = context.getString(R.string.string_logistics_3)
            }
            4 -> {
                textType = context.getString(R.string.string_logistics_4)
            }
            10 -> {
                textType = context.getString(R.string.string_logistics_10)
            }
            211-> {
                textType = context.getString(R.string.string_logistics_211)
            }
            304 -> {
                textType = context.getString(R.string.string_logistics_304)
            }
            311-> {
                textType = context.getString(R.string.string_logistics_311)
            }
            412-> {
                textType = context.getString(R.string.string_logistics_412)
            }
            201->{
                textType = context.getString(R.string.string_logistics_201)

            }
            202->{
                textType = context.getString(R.string.string_logistics_202)
            }
            301->{
                textType = context.getString(R.string.string_logistics_301)
            }
            302->{
                textType = context.getString(R.string.string_logistics_302)
            }
            401->{
                textType = context.getString(R.string.string_logistics_401)
            }
            402->{
                textType = context.getString(R.string.string_logistics_402)
            }
            403->{
                textType = context.getString(R.string.string_logistics_403)
            }
            404->{
                textType = context.getString(R.string.string_logistics_404)
            }
            405->{
                textType = context.getString(R.string.string_logistics_405)
            }
            406->{
                textType = context.getString(R.string.string_logistics_406)
            }

            407->{
                textType = context.getString(R.string.string_logistics_407)
            }

            else -> {
            }
        }
        return textType
    }


}
