/*
 * Shows consigned vault goods as list cards with price, grade, code, title, seller name and image,
 * plus a live countdown for pending items. Each pending card registers its countdown text view in
 * a map keyed by its item view. One main-thread runnable refreshes every entry once per second and
 * drops expired ones. The runnable stops itself when the map is empty. Scroll, attach, detach and
 * recycle callbacks decide when entries are added, skipped or removed, and images are paused while
 * the list scrolls.
 */
package com.callavio.card.user.vault.main

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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

import java.util.Locale

class ConsignmentAdapter : BaseRecAdapter<VaultGoodsBean>() {

    companion object {
        /**
         * Tick period in milliseconds, matching the one-second resolution of the shortest
         * countdown format.
         */
        private const val COUNT_DOWN_INTERVAL = 1000L
    }

    /**
     * Set by the scroll listener; while true, ticks still reschedule but do not touch any text
     * views.
     */
    private var isRecyclerScrolling = false
    /**
     * Guards against posting a second tick chain; only startTickerIfNeeded sets it and only
     * stopTicker clears it.
     */
    private var tickerRunning = false
    /**
     * Item view key to countdown target; its size decides whether the ticker keeps running.
     */
    private val countDownTargets = SparseArray<CountDownTarget>()
    private val mainHandler = Handler(Looper.getMainLooper())

    // Ticks once per interval; skips refreshing while the list is scrolling
    private val tickerRunnable = object : Runnable {
        // Keeps rescheduling during scrolls so the countdowns resume on the next tick once
        // scrolling ends.
        override fun run() {
            if (!isRecyclerScrolling) {
                updateCountDownTargets()
            }
            scheduleNextTick()
        }
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<VaultGoodsBean> {
        // Every row uses the same holder and layout, so viewType is ignored.
        return TeamHolder(createViewId(R.layout.item_vault_daimai, viewGroup))
    }

    override fun setData(lists: kotlin.collections.MutableList<VaultGoodsBean>?) {
        // Clears every target before the list is replaced, so no text view keeps counting for an
        // item it no longer shows.
        cancelAllTimers()
        super.setData(lists)
    }

    override fun addData(lists: kotlin.collections.MutableList<VaultGoodsBean>?) {
        // Appends in place and notifies only the new range, so bound rows and their running
        // countdowns stay intact; an empty current list falls back to a full setData.
        if (lists.isNullOrEmpty()) return
        val currentLists = this.lists
        if (currentLists.isNullOrEmpty()) {
            setData(lists)
            return
        }
        val start = currentLists.size
        currentLists.addAll(lists)
        notifyItemRangeInserted(start, lists.size)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Resumes Glide in case the list is detached mid-scroll, which would otherwise leave
        // requests paused.
        Glide.with(recyclerView).resumeRequests()
        recyclerView.removeOnScrollListener(scrollListener)
        cancelAllTimers()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Targets are keyed per item view, so a recycled view always replaces its own previous entry
     * rather than adding a second one.
     */
    private fun timerKey(itemView: View): Int = itemView.hashCode()

    private fun hasTimer(itemView: View): Boolean {
        return countDownTargets.indexOfKey(timerKey(itemView)) >= 0
    }

    private fun cancelTimer(itemView: View) {
        countDownTargets.remove(timerKey(itemView))
        itemView.setTag(R.id.tag_countdown_timer, null)
        // Stops the ticker as soon as the last target goes, so no idle runnable stays posted.
        if (countDownTargets.size() == 0) stopTicker()
    }

    private fun registerCountDown(itemView: View, textView: SuperTextView, endTimeMillis: Long) {
        val key = timerKey(itemView)
        countDownTargets.put(key, CountDownTarget(textView, endTimeMillis))
        // Writes the text at once, because the first tick only comes one interval later.
        updateCountDownTarget(countDownTargets[key], System.currentTimeMillis())
        startTickerIfNeeded()
    }

    private fun startTickerIfNeeded() {
        // Does nothing while a chain is already posted or there is nothing to count.
        if (tickerRunning || countDownTargets.size() == 0) return
        tickerRunning = true
        mainHandler.postDelayed(tickerRunnable, COUNT_DOWN_INTERVAL)
    }

    private fun scheduleNextTick() {
        if (tickerRunning && countDownTargets.size() > 0) {
            // Reposts only while still running with targets left; otherwise it shuts down through
            // stopTicker.
            mainHandler.postDelayed(tickerRunnable, COUNT_DOWN_INTERVAL)
        } else {
            stopTicker()
        }
    }

    private fun stopTicker() {
        tickerRunning = false
        // Removing pending callbacks means a later start cannot leave two chains posted.
        mainHandler.removeCallbacks(tickerRunnable)
    }

    private fun updateCountDownTargets() {
        val now = System.currentTimeMillis()
        var index = 0
        while (index < countDownTargets.size()) {
            val key = countDownTargets.keyAt(index)
            val target = countDownTargets.valueAt(index)
            // The index advances only when the target is kept; after a removal, size() compacts
            // the array so the next entry moves into the current index.
            if (updateCountDownTarget(target, now)) {
                index++
            } else {
                countDownTargets.remove(key)
            }
        }
        if (countDownTargets.size() == 0) {
            stopTicker()
        }
    }

    private fun updateCountDownTarget(target: CountDownTarget?, now: Long): Boolean {
        // Returns false for a missing or expired target so the caller drops it; an expired target
        // first gets its final ended text.
        if (target == null) return false
        val remainingTime = target.endTimeMillis - now
        if (remainingTime <= 0) {
            target.textView.text = "已结束"
            return false
        }
        val countDownText = formatCountDownTime(remainingTime)
        // Skips setText when the visible text already matches, such as the minutes format between
        // minute changes.
        if (target.textView.text?.toString() != countDownText) {
            target.textView.text = countDownText
        }
        return true
    }

    private fun parseSellerTimeMillis(sellerDateTime: String): Long? {
        // Any non-positive parse result becomes null, which setupCountDown treats as already
        // expired.
        return VaultTimeUtil.parseBusinessDateTimeMillis(sellerDateTime).takeIf { it > 0L }
    }

    private fun formatCountDownTime(millisUntilFinished: Long): String {
        // Shows the two largest units. Example: 90,061,000 ms is 90,061 s, giving 1 day and 1
        // hour, so "01d01h". 3,725,000 ms gives "01h02m", and 125,000 ms gives "02m05s".
        val totalSeconds = millisUntilFinished / 1000
        val days = totalSeconds / (24 * 3600)
        val hours = (totalSeconds % (24 * 3600)) / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        return when {
            days > 0 -> String.format(Locale.getDefault(), "%02dd%02dh", days, hours)
            hours > 0 -> String.format(Locale.getDefault(), "%02dh%02dm", hours, minutes)
            else -> String.format(Locale.getDefault(), "%02dm%02ds", minutes, seconds)
        }
    }

    /**
     * Public so a host screen can stop all countdowns, for example before it reloads data.
     */
    fun cancelAllTimers() {
        countDownTargets.clear()
        stopTicker()
    }

    override fun onViewAttachedToWindow(holder: BaseRecHolder<VaultGoodsBean>) {
        super.onViewAttachedToWindow(holder)
        (holder as? TeamHolder)?.resumeCountDownIfNeeded()
    }

    override fun onViewDetachedFromWindow(holder: BaseRecHolder<VaultGoodsBean>) {
        super.onViewDetachedFromWindow(holder)
        // Rows that leave the window stop being ticked, so the map only holds visible rows.
        cancelTimer(holder.itemView)
    }

    override fun onViewRecycled(holder: BaseRecHolder<VaultGoodsBean>) {
        super.onViewRecycled(holder)
        // Cleans up before the view is reused for another position.
        cancelTimer(holder.itemView)
    }

    inner class TeamHolder(containerView: View) : BaseRecHolder<VaultGoodsBean>(containerView) {

        /**
         * Kept so resumeCountDownIfNeeded can rebuild the countdown on reattach without a new
         * bind.
         */
        private var boundData: VaultGoodsBean? = null
        /**
         * 90 dp converted to pixels, so at density 3.0 it is 270 px; Glide decodes at this size
         * instead of the source size.
         */
        private val imageSize: Int = (90 * containerView.resources.displayMetrics.density).toInt()
        private val imageOptions: RequestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.bg_def_gray)
            .error(R.drawable.bg_def_gray)
            .override(imageSize, imageSize)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        override fun setData(data: VaultGoodsBean, position: Int) {
            boundData = data
            // Drops any countdown left from the item this view showed before, then hides the
            // countdown views so each status branch starts from hidden.
            cancelTimer(itemView)
            val spTopTime = containerView.findViewById<SuperTextView>(R.id.spTopTime)
            spTopTime.visibility = View.GONE
            val flCountdownContainer = containerView.findViewById<FrameLayout>(R.id.lyTOPaLL)
            flCountdownContainer.visibility = View.GONE
            // 设置点击事件
            containerView.setOnClickListener {
                goToOrderDetail(data)
            }


            if (data.applyStatus != null) {
                // Status "1" is the only one that shows a countdown; status "2" shows its label
                // with the countdown hidden, and any other value or null hides the label too.
                if (data.applyStatus == "1") {
                    containerView.findViewById<SuperTextView>(R.id.spInfo).visibility = View.VISIBLE
                    flCountdownContainer.visibility = View.VISIBLE
                    containerView.findViewById<SuperTextView>(R.id.spInfo).text = "待处理"
                    containerView.findViewById<SuperTextView>(R.id.spInfo).setSolid(mContext.resources.getColor(R.color.CC_333333))
                    // May hide the countdown again when the end time is missing or already past.
                    setupCountDown(data)
                }else if (data.applyStatus == "2") {
                    containerView.findViewById<SuperTextView>(R.id.spInfo).visibility = View.VISIBLE
                    flCountdownContainer.visibility = View.VISIBLE
                    containerView.findViewById<SuperTextView>(R.id.spInfo).text = "已接受"
                    containerView.findViewById<SuperTextView>(R.id.spInfo).setSolid(mContext.resources.getColor(R.color.FF_05823F))

                    spTopTime.visibility = View.GONE
                    flCountdownContainer.visibility = View.GONE
                } else {
                    containerView.findViewById<SuperTextView>(R.id.spInfo).visibility = View.GONE
                    containerView.findViewById<SuperTextView>(R.id.spTopTime).visibility = View.GONE
                    containerView.findViewById<FrameLayout>(R.id.lyTOPaLL).visibility = View.GONE
                }
            } else {
                containerView.findViewById<SuperTextView>(R.id.spInfo).visibility = View.GONE
                containerView.findViewById<SuperTextView>(R.id.spTopTime).visibility = View.GONE
                containerView.findViewById<FrameLayout>(R.id.lyTOPaLL).visibility = View.GONE
            }
            // 价格
            if (data.price != null) {
                containerView.findViewById<TextView>(R.id.tvPrice).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvPrice).text = "¥" + MyInputFilter.decimal(data.price)
            } else {
                containerView.findViewById<TextView>(R.id.tvPrice).visibility = View.GONE
            }
            // 评级
            if (data.professionalGrader != null && data.grade != null) {
                // Both values are non-null here; the grade row is hidden only when both are empty
                // and otherwise shows them joined by a space.
                val professionalGrader = data.professionalGrader!!
                val grade = data.grade!!
                if (professionalGrader.isEmpty() && grade.isEmpty()) {
                    containerView.findViewById<TextView>(R.id.tvPsa).visibility = View.GONE
                } else {
                    containerView.findViewById<TextView>(R.id.tvPsa).visibility = View.VISIBLE
                    containerView.findViewById<TextView>(R.id.tvPsa).text =
                        "${data.professionalGrader} ${data.grade}"
                }
            } else {
                containerView.findViewById<TextView>(R.id.tvPsa).visibility = View.GONE
            }
            // 货号
            if (data.code != null) {
                containerView.findViewById<TextView>(R.id.tvCode).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvCode).text = data.code
            } else {
                containerView.findViewById<TextView>(R.id.tvCode).visibility = View.GONE
            }
            // 说明
            if (data.title != null) {
                containerView.findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvTitle).text = data.title
            } else {
                containerView.findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
            }
            // 转卖方名字
            if (data.resalerName != null) {
                containerView.findViewById<TextView>(R.id.tvName).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.tvName).text = data.resalerName
            } else {
                containerView.findViewById<TextView>(R.id.tvName).visibility = View.GONE
            }
            // 图片
            if (data.titImg != null) {
                Glide.with(mContext).load(data.titImg).apply(imageOptions).into(containerView.findViewById<RoundedImageView>(R.id.ivProduct)) // 设置图片到视图
            } else {
                // Clears any pending load first so a late result from the previous item cannot
                // replace the placeholder.
                Glide.with(mContext).clear(containerView.findViewById<RoundedImageView>(R.id.ivProduct))
                containerView.findViewById<RoundedImageView>(R.id.ivProduct).setImageResource(R.drawable.bg_def_gray)
            }
        }

        fun resumeCountDownIfNeeded() {
            val data = boundData ?: return
            // An entry already exists, for example when the row was attached without a detach in
            // between, so it is left as is.
            if (hasTimer(itemView)) return
            cancelTimer(itemView)
            if (data.applyStatus == "1") {
                setupCountDown(data)
            }
        }

        private fun setupCountDown(data: VaultGoodsBean) {
            val sellerDateTime = data.sellerDateTime
            // 检查 sellerDateTime 是否为空
            if (sellerDateTime.isNullOrEmpty()) {
                containerView.findViewById<SuperTextView>(R.id.spTopTime).visibility = View.GONE
                containerView.findViewById<FrameLayout>(R.id.lyTOPaLL).visibility = View.GONE
                return
            }

            val endMillis = parseSellerTimeMillis(sellerDateTime)
            // A null parse counts as 0, so the remaining time is negative and the row is treated
            // as expired.
            val remaining = (endMillis ?: 0L) - System.currentTimeMillis()
            if (remaining <= 0) {
                containerView.findViewById<SuperTextView>(R.id.spTopTime).visibility = View.GONE
                containerView.findViewById<FrameLayout>(R.id.lyTOPaLL).visibility = View.GONE
                return
            }

            containerView.findViewById<SuperTextView>(R.id.spTopTime).visibility = View.VISIBLE
            containerView.findViewById<FrameLayout>(R.id.lyTOPaLL).visibility = View.VISIBLE
            containerView.findViewById<SuperTextView>(R.id.spTopTime).text = formatCountDownTime(remaining)
            // The non-null assertion holds because a null end time always gives a non-positive
            // remaining time and returns above.
            registerCountDown(itemView, containerView.findViewById<SuperTextView>(R.id.spTopTime), endMillis!!)
        }

        private fun goToOrderDetail(data: VaultGoodsBean) {
            data?.let {
                if ("${it.id}".isNotEmpty()) {
                    // 跳转到详情页面
                    val intent = Intent(mContext, VaultGoodsDetailActivity::class.java)
                    // Tab 0 passes the item id; other tabs pass the commodity id under the same
                    // "id" extra.
                    if (data.tabPosition == 0) {
                        intent.putExtra("id", it.id)
                    } else {
                        intent.putExtra("id", it.valutCommodityId)
                    }
                    mContext.startActivity(intent)
                    val activity = mContext as? Activity
                    // Util.ActivitySkip is only called when the context is an Activity.
                    activity?.let { Util.ActivitySkip(it) }
                }
            }
        }

    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Any non-idle state, dragging or settling, counts as scrolling and pauses both image
            // loads and countdown refreshes.
            isRecyclerScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
            if (isRecyclerScrolling) {
                Glide.with(recyclerView).pauseRequests()
            } else {
                Glide.with(recyclerView).resumeRequests()
                // Refreshes at once when scrolling stops, so the text does not wait up to one
                // interval to catch up.
                updateCountDownTargets()
            }
        }
    }

    /**
     * Holds only the text view and the absolute end time, so each refresh computes the remaining
     * time from the current clock and does not add up delays between ticks.
     */
    private data class CountDownTarget(
        val textView: SuperTextView,
        val endTimeMillis: Long
    )

}
