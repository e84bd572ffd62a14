/*
 * Renders each followed seller as a list row and forwards row taps and the unfollow tap to a
 * single listener stored in TeamHolder's companion object. TeamHolder.setData fills one row from a
 * SellBean: avatar, name, country flag, a combined rating count, the sell count and three category
 * tags. onBindViewHolder lets the base adapter bind the data, then attaches click handlers.
 * Because the listener lives in a companion object, every adapter instance shares it, and
 * whichever caller set it last receives all clicks.
 */
package com.callavio.card.user.flow

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.user.model.SellBean
import com.callavio.card.util.CountryUtils
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.Util
import com.tencent.liteav.demo.beauty.utils.ResourceUtils

class MyFlowSellAdapter : BaseRecAdapter<SellBean>() {
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<SellBean> {
        return TeamHolder(createViewId(R.layout.item_sell, viewGroup))
    }

    /**
     * The click handlers capture the position passed to this bind and report that value, not a
     * position looked up at click time.
     */
    override fun onBindViewHolder(holder: BaseRecHolder<SellBean>, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.containerView.findViewById<ConstraintLayout>(R.id.relative_own_info)
            .setOnClickListener { //查看详情
                // Nothing happens on either tap while no listener is registered.
                if (TeamHolder.cancelFlowListener != null) {
                    TeamHolder.cancelFlowListener?.goDetail(position)
                }
            }

        holder.containerView.findViewById<TextView>(R.id.tv_menu1).setOnClickListener { //取消关注
            if (TeamHolder.cancelFlowListener != null) {
                TeamHolder.cancelFlowListener?.onCancel(position)
            }
        }
    }


    /**
     * Each view is found again with findViewById on every bind. No references are cached in
     * fields.
     */
    class TeamHolder(containerView: View) : BaseRecHolder<SellBean>(containerView) {//填充数据
        override fun setData(data: SellBean, position: Int) {
            containerView.findViewById<TextView>(R.id.textPositiveRating).visibility =
                View.GONE //不显示好评标识

            // 卖家头像
            var sellImg = data.HeadPortrait
            // The avatar URL is rewritten with Util.transUrl when Util.getUrl reports a match for
            // "aliyuncs". Otherwise it is rewritten with Util.tencentUrl.
            sellImg = if (Util.getUrl(sellImg, "aliyuncs")) {
                Util.transUrl(sellImg)
            } else {
                Util.tencentUrl(sellImg)
            }
            GlideUtils.loadCircleImage(mContext, sellImg, containerView.findViewById(R.id.ivSell))
            // A null name sets empty text so that a recycled row does not keep the previous
            // seller's name.
            if (data.RealName == null) containerView.findViewById<TextView>(R.id.tvSellName)
                .setText("") else containerView.findViewById<TextView>(R.id.tvSellName)
                .setText(data.RealName)
            // With a non-null MemberSource, CountryUtils sets the flag. With a null one, the flag
            // view is hidden.
            if(data.MemberSource != null){
                CountryUtils.setDataCountry(containerView.findViewById<ImageView>(R.id.ivHeader), data.MemberSource)
            }
            else {
                containerView.findViewById<ImageView>(R.id.ivHeader).visibility = View.GONE
            }
            //卖家好评
            val sellPings = "" + data.SellFavorableCount
            val orderPings = "" + data.BuyFavorableCount
            // Sell and buy favorable counts are turned into strings, parsed back and summed. For
            // example, 3 and 4 display as "(7)".
            val pingNum = sellPings.toInt() + orderPings.toInt()
            containerView.findViewById<TextView>(R.id.tvSellNumber).text = "($pingNum)"

            containerView.findViewById<TextView>(R.id.tvSelling)
                .setText(ResourceUtils.getResources().getString(R.string.activity_my_attention_sell_price)+ " "+data.SellCount)

            // Each tag is shown only when its flag equals 1. Any other value hides it.
            if(data.IsBox == 1) {
                containerView.findViewById<TextView>(R.id.text_box).visibility = View.VISIBLE
            } else {
                containerView.findViewById<TextView>(R.id.text_box).visibility = View.GONE
            }
            if(data.IsPublish == 1) {
                containerView.findViewById<TextView>(R.id.text_publication).visibility = View.VISIBLE
            } else {
                containerView.findViewById<TextView>(R.id.text_publication).visibility = View.GONE
            }
            if(data.IsSurrounding == 1) {
                containerView.findViewById<TextView>(R.id.text_surroundings).visibility = View.VISIBLE
            } else {
                containerView.findViewById<TextView>(R.id.text_surroundings).visibility = View.GONE
            }
        }

        companion object {
            /**
             * This is a single static slot shared by all holders and adapters. The activity sets
             * it and clears it.
             */
            var cancelFlowListener: iCancelFlowListener? = null
            //添加一个接口用来返回数据
            fun setEventListener(eventListener: iCancelFlowListener?) {
                cancelFlowListener = eventListener
            }

            interface iCancelFlowListener {
                fun onCancel(postion: Int?)
                fun goDetail(position: Int)
            }
        }
    }
}
