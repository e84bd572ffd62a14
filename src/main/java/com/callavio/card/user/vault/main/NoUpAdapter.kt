/*
 * Binds vault goods items into list rows, and keeps a countdown that ticks every second for rows
 * whose effective date is less than an hour away. Each holder's setData fills the row and calls
 * bindCountDown. That call either hides the timer, shows a coarse remaining time that does not
 * tick, or registers the row in countDownTargets keyed by its item view. A single main-thread
 * runnable then fires every second while any target exists, rewrites each target and drops expired
 * ones, and stops itself once the map is empty. Attach, detach, recycle and list replacement
 * cancel or restore registrations, and a scroll listener pauses Glide and skips tick updates while
 * the list moves.
 */
package com.callavio.card.user.vault.main

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.holder.BaseRecHolder
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.user.vault.VaultGoodsBean
import com.callavio.card.user.vault.VaultGoodsDetailActivity
import com.callavio.card.util.Util
import com.callavio.card.util.VaultTimeUtil
import com.makeramen.roundedimageview.RoundedImageView

class NoUpAdapter : BaseRecAdapter<VaultGoodsBean>() {
    /**
     * One ticking row: the two views to rewrite and the absolute end instant in epoch millis, so
     * each tick recomputes the remaining time from the clock instead of decrementing a counter.
     */
    private data class CountDownTarget(
        val textView: TextView,
        val iconView: ImageView,
        val endTimeMillis: Long
    )

    /**
     * Active countdowns keyed by timerKey of the row's item view; registering again for the same
     * view overwrites its entry, so a view holds at most one.
     */
    private val countDownTargets = SparseArray<CountDownTarget>()
    /**
     * Ticks are posted to the main looper, the same thread that runs the binding and attach
     * callbacks that edit countDownTargets.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set by scrollListener; while true, ticks skip view updates but still reschedule themselves.
     */
    private var isRecyclerScrolling = false
    /**
     * Keeps tickerRunnable from being posted twice; it is true from startTickerIfNeeded until
     * stopTicker.
     */
    private var tickerRunning = false

    /**
     * Always hands off to scheduleNextTick, which ends the loop when the map is empty or
     * tickerRunning was cleared.
     */
    private val tickerRunnable = object : Runnable {
        override fun run() {
            if (!isRecyclerScrolling) {
                updateCountDownTargets()
            }
            scheduleNextTick()
        }
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Any state other than idle, such as dragging or settling, counts as scrolling.
            isRecyclerScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            if (isRecyclerScrolling) {
                Glide.with(recyclerView).pauseRequests()
            } else {
                Glide.with(recyclerView).resumeRequests()
                // 停靠瞬间立即补偿刷新一次
                updateCountDownTargets()
            }
        }
    }

    inner class TeamHolder(containerView: View) :
        BaseRecHolder<VaultGoodsBean>(containerView) {
        private val imageSize = (90 * containerView.resources.displayMetrics.density).toInt()
        private val imageOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.bg_def_gray)
            .error(R.drawable.bg_def_gray)
            .override(imageSize, imageSize)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        private var boundData: VaultGoodsBean? = null

        /**
         * The previous item's timer for this reused view is cancelled before anything else;
         * bindCountDown re-registers it only if the new item is still under the warning threshold.
         */
        override fun setData(data: VaultGoodsBean, position: Int) {
            boundData = data
            cancelTimer(itemView)
            containerView.setOnClickListener {
                goToOrderDetail(data)
            }

            // Status "0" shows the spInfo label and greys price, grade and title; any other
            // status, null included, hides the label. Both branches set all three colours because
            // holders are reused across items.
            if ("0" == data.status) {
                containerView.findViewById<SuperTextView>(R.id.spInfo).visibility = VISIBLE
                containerView.findViewById<SuperTextView>(R.id.spInfo).text = "处理中"
                containerView.findViewById<SuperTextView>(R.id.spInfo)
                    .setSolid(mContext.resources.getColor(R.color.CC_333333))

                containerView.findViewById<TextView>(R.id.tvPrice)
                    .setTextColor(mContext.resources.getColor(R.color.color_e0e0e0))
                containerView.findViewById<TextView>(R.id.tvPsa)
                    .setTextColor(mContext.resources.getColor(R.color.color_e0e0e0))
                containerView.findViewById<TextView>(R.id.tvTitle)
                    .setTextColor(mContext.resources.getColor(R.color.color_e0e0e0))
            } else {
                containerView.findViewById<SuperTextView>(R.id.spInfo).visibility = GONE
                containerView.findViewById<TextView>(R.id.tvPrice)
                    .setTextColor(mContext.resources.getColor(R.color.black_333333))
                containerView.findViewById<TextView>(R.id.tvTitle)
                    .setTextColor(mContext.resources.getColor(R.color.black_333333))
                containerView.findViewById<TextView>(R.id.tvPsa)
                    .setTextColor(mContext.resources.getColor(R.color.color_2059A1))
            }

            containerView.findViewById<ImageView>(R.id.ivDealOk).visibility = GONE

            // The price is formatted by MyInputFilter.decimal, and items with isUp get the longer
            // prefixed label.
            if (data.price != null) {
                containerView.findViewById<TextView>(R.id.tvPrice).visibility = VISIBLE
                val priceStr = MyInputFilter.decimal(data.price!!)
                containerView.findViewById<TextView>(R.id.tvPrice).text =
                    if (data.isUp) "货值约¥$priceStr" else "¥$priceStr"
            } else {
                containerView.findViewById<TextView>(R.id.tvPrice).visibility = GONE
            }

            bindCountDown(data)
            if (data.title != null) {
                containerView.findViewById<TextView>(R.id.tvTitle).text = data.title
            } else {
                containerView.findViewById<TextView>(R.id.tvTitle).text = ""
            }

            // Hidden first, then shown only when both grader and grade are non-empty, joined by a
            // single space.
            containerView.findViewById<TextView>(R.id.tvPsa).visibility = GONE
            if (!data.professionalGrader.isNullOrEmpty() && !data.grade.isNullOrEmpty()) {
                containerView.findViewById<TextView>(R.id.tvPsa).visibility = VISIBLE
                containerView.findViewById<TextView>(R.id.tvPsa).text =
                    data.professionalGrader + " " + data.grade
            }

            if (data.titImg != null) {
                Glide.with(mContext)
                    .load(data.titImg)
                    .apply(imageOptions)
                    .into(containerView.findViewById<RoundedImageView>(R.id.ivProduct))
            } else {
                // Clearing the view's Glide request stops an earlier load for a reused view from
                // replacing the placeholder.
                Glide.with(mContext)
                    .clear(containerView.findViewById<RoundedImageView>(R.id.ivProduct))
                containerView.findViewById<RoundedImageView>(R.id.ivProduct)
                    .setImageResource(R.drawable.bg_def_gray)
            }

            // The badge appears only for items that are not isUp and have a byWay. With byWay "2"
            // it needs a non-empty priceCount; with any other byWay it needs bargain "1". Each
            // case uses its own icon and suffix string.
            if (data.byWay != null && !data.isUp) {
                if (data.byWay == "2") {
                    if (!data.priceCount.isNullOrEmpty()) {
                        containerView.findViewById<TextView>(R.id.tvYJNumber).visibility = VISIBLE
                        containerView.findViewById<ImageView>(R.id.imageCZ)
                            .setBackgroundResource(R.mipmap.icon_home_jp)
                        containerView.findViewById<ImageView>(R.id.imageCZ).visibility = VISIBLE
                        containerView.findViewById<TextView>(R.id.tvYJNumber).text =
                            data.priceCount + mContext.getString(R.string.activity_my_attention_card_present_chujia)
                    } else {
                        containerView.findViewById<TextView>(R.id.tvYJNumber).visibility = GONE
                        containerView.findViewById<ImageView>(R.id.imageCZ).visibility = GONE
                    }
                } else {
                    if ("1" == data.bargain) {
                        containerView.findViewById<TextView>(R.id.tvYJNumber).visibility = VISIBLE
                        containerView.findViewById<ImageView>(R.id.imageCZ).visibility = VISIBLE
                        containerView.findViewById<ImageView>(R.id.imageCZ)
                            .setBackgroundResource(R.mipmap.icon_yijias)
                        containerView.findViewById<TextView>(R.id.tvYJNumber).text =
                            data.priceCount.orEmpty() + mContext.getString(R.string.activity_my_attention_card_present_yijia)
                    } else {
                        containerView.findViewById<TextView>(R.id.tvYJNumber).visibility = GONE
                        containerView.findViewById<ImageView>(R.id.imageCZ).visibility = GONE
                    }
                }
            } else {
                containerView.findViewById<TextView>(R.id.tvYJNumber).visibility = GONE
                containerView.findViewById<ImageView>(R.id.imageCZ).visibility = GONE
            }
        }

        /**
         * Called on attach to window; it does nothing when no item is bound or a timer is already
         * registered, and otherwise recomputes the countdown from the current time.
         */
        fun resumeCountDownIfNeeded() {
            val data = boundData ?: return
            if (hasTimer(itemView)) return
            bindCountDown(data)
        }

        private fun bindCountDown(data: VaultGoodsBean) {
            // A missing byWay, status or effectiveDate, or an isUp item, hides the timer and drops
            // any registration.
            if (data.byWay == null || data.status == null || data.effectiveDate.isNullOrEmpty() || data.isUp) {
                containerView.findViewById<ImageView>(R.id.ivTimer).visibility = GONE
                containerView.findViewById<TextView>(R.id.tvTime).visibility = GONE
                cancelTimer(itemView)
                return
            }

            val endTimeMillis = parseEffectiveDateMillis(data.effectiveDate)
            // An unparseable date gives a null end, counted as 0, so diff is negative and the
            // timer is hidden; this is also why endTimeMillis is non-null further down.
            val diff = (endTimeMillis ?: 0L) - System.currentTimeMillis()
            if (diff <= 0) {
                containerView.findViewById<ImageView>(R.id.ivTimer).visibility = GONE
                containerView.findViewById<TextView>(R.id.tvTime).visibility = GONE
                cancelTimer(itemView)
                return
            }

            containerView.findViewById<ImageView>(R.id.ivTimer).visibility = VISIBLE
            containerView.findViewById<TextView>(R.id.tvTime).visibility = VISIBLE

            // Under an hour the text turns red and ticks, e.g. 1,500,000 ms shows "25m 0s".
            // Otherwise the grey coarse text is set once and only changes when the row is bound
            // again.
            if (diff < WARNING_THRESHOLD_MILLIS) {
                containerView.findViewById<TextView>(R.id.tvTime).text = formatUrgentTime(diff)
                containerView.findViewById<TextView>(R.id.tvTime)
                    .setTextColor(mContext.resources.getColor(R.color.E02020))
                containerView.findViewById<ImageView>(R.id.ivTimer)
                    .setImageResource(R.mipmap.icon_sj_red)
                registerCountDown(itemView, containerView.findViewById(R.id.tvTime), containerView.findViewById(R.id.ivTimer), endTimeMillis!!)
            } else {
                containerView.findViewById<TextView>(R.id.tvTime).text = formatGeneralTime(diff)
                containerView.findViewById<TextView>(R.id.tvTime)
                    .setTextColor(mContext.resources.getColor(R.color.c_A0A0A0))
                containerView.findViewById<ImageView>(R.id.ivTimer)
                    .setImageResource(R.mipmap.icon_shjijian_b)
            }
        }

        /**
         * The detail screen receives id when tabPosition is 0 and valutCommodityId otherwise, both
         * under the extra key "id"; Util.ActivitySkip runs only when the context is an Activity.
         */
        private fun goToOrderDetail(data: VaultGoodsBean) {
            if (data.id.toString().isNotEmpty()) {
                val intent = Intent(mContext, VaultGoodsDetailActivity::class.java)
                if (data.tabPosition == 0) {
                    intent.putExtra("id", data.id)
                } else {
                    intent.putExtra("id", data.valutCommodityId)
                }
                mContext.startActivity(intent)
                (mContext as? Activity)?.let { Util.ActivitySkip(it) }
            }
        }
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<VaultGoodsBean> {
        // Every row uses item_vault_no_up; viewType is not consulted.
        return TeamHolder(createViewId(R.layout.item_vault_no_up, viewGroup))
    }

    override fun setData(lists: MutableList<VaultGoodsBean>?) {
        // All timers are dropped before the list is replaced; rows that are still urgent register
        // again as they are rebound.
        cancelAllTimers()
        super.setData(lists)
    }

    /**
     * Null or empty input is ignored, and an empty current list is handed to setData for a full
     * refresh. Otherwise the items are appended in place and only that range is notified, e.g. 20
     * existing plus 10 new inserts at 20 with count 10. Existing timers are kept.
     */
    override fun addData(lists: MutableList<VaultGoodsBean>?) {
        if (lists == null || lists.isEmpty()) return
        val currentList = getLists()
        if (currentList == null || currentList.isEmpty()) {
            setData(lists)
            return
        }

        val startPosition = currentList.size
        currentList.addAll(lists)
        // 只插入新增项
        notifyItemRangeInserted(startPosition, lists.size)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Glide is resumed first so requests are not left paused if detachment happens during a
        // scroll.
        Glide.with(recyclerView).resumeRequests()
        recyclerView.removeOnScrollListener(scrollListener)
        cancelAllTimers()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * The key is the item view's hashCode, so the same view object always maps to the same entry.
     */
    private fun timerKey(itemView: View): Int = itemView.hashCode()

    private fun hasTimer(itemView: View): Boolean {
        return countDownTargets.indexOfKey(timerKey(itemView)) >= 0
    }

    /**
     * When the last entry goes, the ticker stops so no idle runnable stays posted.
     */
    private fun cancelTimer(itemView: View) {
        val key = timerKey(itemView)
        countDownTargets.remove(key)
        itemView.setTag(R.id.nested_scroll_view, null)
        if (countDownTargets.size() == 0) {
            stopTicker()
        }
    }

    private fun registerCountDown(itemView: View, textView: TextView, iconView: ImageView, endTimeMillis: Long) {
        val key = timerKey(itemView)
        countDownTargets.put(key, CountDownTarget(textView, iconView, endTimeMillis))
        // The first render happens immediately with the current time, because the first tick only
        // comes one interval later.
        updateUrgentCountDown(countDownTargets[key], System.currentTimeMillis())
        startTickerIfNeeded()
    }

    /**
     * Nothing is posted when a tick is already pending or there is nothing to update.
     */
    private fun startTickerIfNeeded() {
        if (tickerRunning || countDownTargets.size() == 0) return
        tickerRunning = true
        mainHandler.postDelayed(tickerRunnable, COUNT_DOWN_INTERVAL)
    }

    private fun scheduleNextTick() {
        // The loop also ends when stopTicker cleared the flag while this tick was running.
        if (!tickerRunning || countDownTargets.size() <= 0) {
            stopTicker()
            return
        }
        mainHandler.postDelayed(tickerRunnable, COUNT_DOWN_INTERVAL)
    }

    private fun stopTicker() {
        tickerRunning = false
        mainHandler.removeCallbacks(tickerRunnable)
    }

    /**
     * The index advances only when a target is kept, because removeAt shifts later entries down
     * into the current slot.
     */
    private fun updateCountDownTargets() {
        val now = System.currentTimeMillis()
        var index = 0
        while (index < countDownTargets.size()) {
            val key = countDownTargets.keyAt(index)
            val target = countDownTargets.valueAt(index)
            val stillActive = updateUrgentCountDown(target, now)
            if (!stillActive) {
                countDownTargets.remove(key)
            } else {
                index++
            }
        }
        if (countDownTargets.size() == 0) {
            stopTicker()
        }
    }

    /**
     * Returns whether the countdown is still running. At or past the end it shows the time-over
     * text in grey and returns false, so the caller removes it; a null target also gives false.
     */
    private fun updateUrgentCountDown(target: CountDownTarget?, now: Long): Boolean {
        if (target == null) return false
        val remaining = target.endTimeMillis - now
        return if (remaining <= 0) {
            target.textView.text = target.textView.context.getString(R.string.strings_time_over)
            target.textView.setTextColor(target.textView.resources.getColor(R.color.c_A0A0A0))
            target.iconView.setImageResource(R.mipmap.icon_shjijian_b)
            false
        } else {
            target.textView.text = formatUrgentTime(remaining)
            target.textView.setTextColor(target.textView.resources.getColor(R.color.E02020))
            target.iconView.setImageResource(R.mipmap.icon_sj_red)
            true
        }
    }

    private fun parseEffectiveDateMillis(value: String?): Long? {
        // Parse results of zero or less become null, which bindCountDown treats as expired.
        return VaultTimeUtil.parseBusinessDateTimeMillis(value).takeIf { it > 0L }
    }

    /**
     * Truncating division shows the two largest non-zero units, e.g. 3,725,000 ms gives 3725 s and
     * "1h 2m", and 90,061,000 ms gives "1d 1h".
     */
    private fun formatGeneralTime(diffMillis: Long): String {
        val totalSeconds = diffMillis / 1000
        val days = totalSeconds / 86400
        val hours = (totalSeconds % 86400) / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        return when {
            days > 0 -> "${days}d ${hours}h"
            hours > 0 -> "${hours}h ${minutes}m"
            minutes > 0 -> "${minutes}m ${seconds}s"
            else -> "${seconds}s"
        }
    }

    /**
     * Minutes are not capped at 59; callers pass only values under the warning threshold, e.g.
     * 59,999 ms gives "0m 59s".
     */
    private fun formatUrgentTime(diffMillis: Long): String {
        val totalSeconds = diffMillis / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return "${minutes}m ${seconds}s"
    }

    /**
     * Public, so the host can stop all ticking; it is also used when the list is replaced and when
     * the adapter detaches.
     */
    fun cancelAllTimers() {
        countDownTargets.clear()
        stopTicker()
    }

    override fun onViewAttachedToWindow(holder: BaseRecHolder<VaultGoodsBean>) {
        // A row scrolled back into view gets its countdown rebuilt from boundData.
        super.onViewAttachedToWindow(holder)
        (holder as? TeamHolder)?.resumeCountDownIfNeeded()
    }

    override fun onViewDetachedFromWindow(holder: BaseRecHolder<VaultGoodsBean>) {
        super.onViewDetachedFromWindow(holder)
        // Rows that leave the window are unregistered so offscreen views are not ticked.
        cancelTimer(holder.itemView)
    }

    override fun onViewRecycled(holder: BaseRecHolder<VaultGoodsBean>) {
        super.onViewRecycled(holder)
        cancelTimer(holder.itemView)
    }

    companion object {
        private const val COUNT_DOWN_INTERVAL = 1000L
        /**
         * The warning threshold is one hour: 60 × 60 × 1000 = 3,600,000 ms.
         */
        private const val WARNING_THRESHOLD_MILLIS = 60 * 60 * 1000L
    }
}
