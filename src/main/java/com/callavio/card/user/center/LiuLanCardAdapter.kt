/*
 * Binds browsing-history card rows in a RecyclerView. Each TeamHolder fills one row from a
 * CollectionBean, choosing the title flag, colours, sold or removed labels, freight text, bid
 * count and a live countdown. The adapter wires the delete and detail clicks to an OnDeleteItem
 * callback. Countdowns are kept in one SparseArray shared by every adapter instance and keyed by
 * the hash of the row's tvTime view, so rebinding a recycled row cancels its old timer first. The
 * host sets the callback with setDeleteItem and calls cancelAllTimers to stop the running
 * countdowns.
 */
package com.callavio.card.user.center

import android.graphics.Color
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import com.callavio.card.R
import com.callavio.card.lastClickTime
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.utils.TimeUtils
import com.callavio.card.user.model.CollectionBean
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.CountryUtils
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.SpannableUtil
import com.callavio.card.util.Util
import com.tencent.liteav.demo.beauty.utils.ResourceUtils
import kotlinx.android.synthetic.main.item_colletion_card_liulan.view.*

import java.util.Date

/**
 * Holds an optional click callback; the constructor value is handed to every holder this adapter
 * creates.
 */
class LiuLanCardAdapter(private var status: Int) : BaseRecAdapter<CollectionBean>() {
    private var deleteItem: OnDeleteItem? = null
    companion object {
        // 定时器集合
        private val timeList = SparseArray<CountDownTimer>()

        /**
         * Cancels every stored countdown in key order, then empties the array.
         */
        fun cancelAllTimers() {
            timeList ?: return
            val size = timeList.size()
            for (i in 0 until size) {
                timeList[timeList.keyAt(i)].cancel()
            }
            timeList.clear()
        }
    }
    class TeamHolder(containerView: View, private var status: Int) :
        BaseRecHolder<CollectionBean>(containerView) {
        override fun setData(data: CollectionBean, position: Int) {
            // A recycled row keeps its tvTime view, so the timer left by the previous item is
            // cancelled before this item can start one; without this, two countdowns would write
            // to the same TextView.
            if(timeList[containerView.tvTime.hashCode()]!=null){
                timeList[containerView.tvTime.hashCode()].cancel()
            }
            // URLs containing aliyuncs go through transUrl and all others through tencentUrl; both
            // load with corner radius 5 and the default placeholder.
            if (Util.getUrl(data.titImg, "aliyuncs")) {
                GlideUtils.loadRoundImage(
                    mContext, Util.transUrl(data.titImg), containerView.ivLike, 5,
                    R.drawable.image_default
                )
            } else {
                GlideUtils.loadRoundImage(
                    mContext, Util.tencentUrl(data.titImg), containerView.ivLike, 5,
                    R.drawable.image_default
                )
            }
            // Sellers from CN, or from a source CountryUtils returns null for, get plain title
            // text; any other source gets an image span built from that source value.
            if (data.sellMemberSource == "CN"){
                containerView.tvTitle.setText(data.title.toString())
            }else{
                if (CountryUtils.getDataCountry(mContext, data.sellMemberSource)==null){
                    containerView.tvTitle.setText(data.title.toString())
                }else{
                    var spannableString = SpannableUtil.getImageSpan(
                        mContext,
                        data.title.toString(),
                        data.sellMemberSource
                    )
                    containerView.tvTitle.setText(spannableString)
                }
            }

            containerView.textMoney.text = "￥" + AmountCalculation.decimal(data.price)
            containerView.tvName.text = data.sellRealName + "(" + data.integral + ")"
            // Only status 1 keeps the color_333333 title; -2 and every other value, null included,
            // use color_blue_A0.
            if (data.status!=null&&data.status==1){
                containerView.tvTitle.setTextColor(ResourceUtils.getResources().getColor(R.color.color_333333))
            }else if(data.status!=null&&data.status==-2){//已售出
                containerView.tvTitle.setTextColor(ResourceUtils.getResources().getColor(
                    R.color.color_blue_A0))
            }else{
                containerView.tvTitle.setTextColor(ResourceUtils.getResources().getColor(
                    R.color.color_blue_A0))
            }
            
            // Status 1 hides tvSC. Status -2 shows the sold label with its date in green. Any
            // other value, null included, shows the fixed 已下架 text in color_blue_A0.
            if (data.status!=null&&data.status==1){
                containerView.tvSC.visibility = View.GONE
                containerView.textMoney.setTextColor(Color.parseColor("#333333"))
            }else if (data.status!=null&&data.status==-2){
                containerView.tvSC.visibility = View.VISIBLE
                if (data.effectiveDate != null) {
                    containerView.tvSC.text = "已售出 " + TimeUtils.timeToYear(data.effectiveDate)
                }

                containerView.textMoney.setTextColor(Color.parseColor("#05823F"))
                containerView.tvSC.setTextColor(Color.parseColor("#05823F"))

            }else{
                containerView.tvSC.visibility = View.VISIBLE
                containerView.tvSC.text = "已下架"
                containerView.textMoney.setTextColor(ResourceUtils.getResources().getColor(
                    R.color.color_blue_A0))
                containerView.tvSC.setTextColor(ResourceUtils.getResources().getColor(
                    R.color.color_blue_A0))
            }
            // ivUs shows when the seller's source differs from the user's own, and a user with no
            // source is compared against CN; for example, an empty user source and a seller source
            // of JP gives VISIBLE.
            if(Util.getUserInfo(mContext).MemberSource.isNullOrEmpty()){
                if (data.sellMemberSource == "CN"){
                    containerView.ivUs.visibility = View.GONE
                }else{
                    containerView.ivUs.visibility = View.VISIBLE
                }
            }else{
                if (data.sellMemberSource == Util.getUserInfo(mContext).MemberSource){
                    containerView.ivUs.visibility = View.GONE
                }else{
                    containerView.ivUs.visibility = View.VISIBLE
                }
            }
            // Vault items (isValut "1") show the vault tag and hide ivUs, overriding the choice
            // just made, so this block must stay after the one above.
            if (data.isValut!=null){
                if (data.isValut=="1"){
                    containerView.ivVaultTag.visibility = View.VISIBLE
                    containerView.ivUs.visibility = View.GONE
                }else{
                    containerView.ivVaultTag.visibility = View.GONE
                }
            }else{
                containerView.ivVaultTag.visibility = View.GONE
            }

            // Null or empty postage becomes an empty string so the contains checks can run; an
            // empty value then shows as the freight prefix with nothing after it.
            var mailMoney = data.postageMoney
            if (mailMoney.isNullOrEmpty()){
                mailMoney = ""
            }
            containerView.tvFreight.visibility = View.VISIBLE
            if (mailMoney.contains("顺丰") || mailMoney.contains("包邮")){
                containerView.tvFreight.text = mailMoney
            }else{
                containerView.tvFreight.text = "运费:¥ " + mailMoney
            }
            // Vault items hide the freight line even though it was made visible just above.
            if (data.isValut!=null&&data.isValut=="1"){
                containerView.tvFreight.visibility = View.GONE
            }
            containerView.textPost.text = "≈ $" + MyInputFilter.decimal(data.usdPrice)
            var num: String
            // byWay 1 uses the icon_yijias icons and shows a count label only when bargain is 1;
            // other byWay values use the icon_home_jp icons and always show the count. A count
            // above 1 picks the _s icon, so 2 bids gives icon_home_jp_s while 0 or 1 gives
            // icon_home_jp.
            if (data.byWay != null && data.byWay == 1) {
                if (data.auctionCount > 1) {
                    containerView.ivBg.setImageResource(R.mipmap.icon_yijias_s)
                } else {
                    containerView.ivBg.setImageResource(R.mipmap.icon_yijias)
                }
                num = if(data.bargain!=null&&data.bargain==1){
                    data.auctionCount.toString() + mContext.getString(R.string.activity_my_attention_card_present_yijia)
                }else{
                    mContext.getString(R.string.activity_my_attention_card_fixed_price)
                }

            } else {
                if (data.auctionCount > 1) {
                    containerView.ivBg.setImageResource(R.mipmap.icon_home_jp_s)
                } else {
                    containerView.ivBg.setImageResource(R.mipmap.icon_home_jp)
                }
                num =
                    data.auctionCount.toString() + mContext.getString(R.string.activity_my_attention_card_present_chujia)
            }
            // The count text is #333333 only above 1, so 1 bid still shows grey #A0A0A0.
            if (data.auctionCount > 1) {
                containerView.tvNumber.setTextColor(Color.parseColor("#333333"))
            } else {
                containerView.tvNumber.setTextColor(Color.parseColor("#A0A0A0"))
            }
            containerView.tvNumber.text = num
            // The current time from TimeUtils is shifted by the zone's raw offset and a fixed
            // 28800000 ms before it is passed as the countdown's reference time. The started timer
            // is stored under the tvTime hash so later binds and cancelAllTimers can stop it.
            if (data.effectiveDate.isNotEmpty()) {
                val date: Date = TimeUtils.getDates(TimeUtils.getDateStrss())!!
                TimeUtils.setKaTaoCountDownData(
                    mContext,
                    data.effectiveDate,
                    date.time + TimeUtils.getDefaultTimeZoneRawOffset() - 28800000,
                    containerView.tvTime,
                    containerView.ivTimer,
                    object : TimeUtils.AddListListener {
                        override fun startSuccess(countDownTime: CountDownTimer?) {
                            timeList.put(containerView.tvTime.hashCode(), countDownTime)
                        }

                        override fun onCountDownFinish() {

                        }

                    })
            } else {
                // Without a date the time text is cleared; any timer for this view was already
                // cancelled at the top of setData.
                containerView.tvTime.text = ""
            }
        }


    }

    /**
     * Every row uses the same layout, and viewType is not used.
     */
    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<CollectionBean> {
        val itemView: View = createViewId(R.layout.item_colletion_card_liulan, viewGroup)
       return TeamHolder(itemView, status)
    }

    /**
     * Listeners are set again on every bind, replacing the previous ones, and they capture this
     * bind's position, so callbacks report the position the row had when it was last bound.
     */
    override fun onBindViewHolder(holder: BaseRecHolder<CollectionBean>, position: Int) {
        super.onBindViewHolder(holder, position)
        val img = holder.containerView.findViewById<View>(R.id.delete_btn)
        if (img != null) {
            // 1秒内的重复点击忽略
            img.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Clicks within 1000 ms of the last accepted one are dropped unless the view is
                // Checkable; for example, clicks at 0, 400 and 1200 ms fire only at 0 and 1200.
                if (currentTimeMillis - img.lastClickTime > 1000L || img is Checkable) {
                    img.lastClickTime = currentTimeMillis
                    // With no callback set, lastClickTime is still updated but nothing else
                    // happens.
                    if (deleteItem != null) {
                        deleteItem!!.delete(position)
                    }
                }
            }
        }
        // The whole-row view clAll uses the same one-second guard but calls goDetail.
        val all = holder.containerView.findViewById<View>(R.id.clAll)
        if (all != null) {
            all.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - all.lastClickTime > 1000L || all is Checkable) {
                    all.lastClickTime = currentTimeMillis
                    if (deleteItem != null) {
                        deleteItem!!.goDetail(position)
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier callback; only one listener is kept.
     */
    fun setDeleteItem(onDeleteItem: OnDeleteItem) {
        this.deleteItem = onDeleteItem
    }

    /**
     * Host callback: delete is called from the delete button and goDetail from the row, both with
     * the bound position.
     */
    interface OnDeleteItem {
        fun delete(position: Int)
        fun goDetail(position: Int)
    }
}
