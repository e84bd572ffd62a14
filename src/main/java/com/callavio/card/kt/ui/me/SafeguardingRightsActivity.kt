/*
 * Shows a paged list of rights-protection cases split into three tabs, each mapped to a status
 * value in type. Switching tabs sets type and the empty-state text, then starts a refresh.
 * onRefresh resets pageindex to 1 and onLoadMore advances it; both call getSafeguardingList. That
 * call either replaces or appends the adapter's rows, or on failure rolls the page back, and shows
 * either the list or the empty layout. A row tap, debounced to one per second, opens the case
 * detail with the row's ids.
 */
package com.callavio.card.kt.ui.me

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.SafeguardingItem
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.adapter.ExamplePagerAdapter
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.protection.RightsProtectionDetailsActivity
import com.callavio.card.setLastClickTime
import com.callavio.card.util.GlideRoundTransform
import com.callavio.card.util.Util
import com.callavio.card.view.PagerSlidingTabStripCc
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable
import java.util.ArrayList

/*
 *   <p>我的-维权中心</p>
 */
class SafeguardingRightsActivity : BaseActivity(), OnRefreshLoadMoreListener {
    /**
     * An empty starting list for the adapter; later rows reach the adapter through refreshAll and
     * addData, not through this field.
     */
    val list: List<SafeguardingItem> = ArrayList()
    /**
     * The page number starts at 1. onRefresh resets it, onLoadMore raises it, and a failed request
     * lowers it again.
     */
    var pageindex = 1
    var pagesize = 10
    /**
     * The status filter sent with each request: tab 0 sends 1, tab 1 sends 3 and tab 2 sends 2.
     */
    var type = 1
    /**
     * The order matters: the refresh listener (set in initGroupIndicator) and the lateinit apt
     * (set in initAdapter) must both exist before autoRefresh. Otherwise no load starts, or
     * success reads an uninitialised apt and throws.
     */
    override fun init() {
        changeHeader()
        initGroupIndicator()
        initAdapter()
        findViewById<ImageView>(R.id.iv_safeguarding_empty).setImageResource(R.mipmap.icon_my_completed_maintenance)
        findViewById<TextView>(R.id.tv_safeguarding_empty).text=getString(R.string.no_ongoing_maintenance_of_right)
        // autoRefresh calls onRefresh through the listener registered earlier, so the first page
        // of tab 0 (type 1) loads on open.
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).autoRefresh()
    }

    /**
     * Nothing extra happens on resume, so the list is not reloaded when returning from the detail
     * screen.
     */
    override fun onResume() {
        super.onResume()
    }

    private fun initGroupIndicator() {
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).setOnRefreshLoadMoreListener(this)
        val viewPager = findViewById<ViewPager>(R.id.viewPagerrights)
        // The tab titles come from addIndicatorListStr in the same order that onPageSelected maps
        // positions to type values.
        viewPager.adapter = ExamplePagerAdapter(addIndicatorListStr())
        findViewById<PagerSlidingTabStripCc>(R.id.mPagerSlidingrights).setViewPager(viewPager)
        findViewById<PagerSlidingTabStripCc>(R.id.mPagerSlidingrights).setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            // The positions don't map to type in order: the second tab ("rescinded") sends 3 and
            // the third sends 2. Any other position falls back to type 1.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {//维权中
                        type = 1
                       findViewById<TextView>(R.id.tv_safeguarding_empty).text=getString(R.string.no_ongoing_maintenance_of_right)
                    }
                    1 -> {//撤销中
                        type = 3
                        findViewById<TextView>(R.id.tv_safeguarding_empty).text=getString(R.string.no_withdrawn_rights)
                    }
                    2 -> { //维权完
                        type = 2
                        findViewById<TextView>(R.id.tv_safeguarding_empty).text=getString(R.string.no_completed_maintenance_of_rights)
                    }
                    else -> {//维权中
                        type = 1
                        findViewById<TextView>(R.id.tv_safeguarding_empty).text=getString(R.string.no_ongoing_maintenance_of_right)
                    }
                }
                // type is changed before the refresh, so the new request already uses the selected
                // tab's filter, and onRefresh restarts from page 1.
                findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).autoRefresh()
            }
            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    private fun addIndicatorListStr(): List<String> {
        val listdata: MutableList<String> = ArrayList()
        // If a lookup throws, the error is logged and the titles added so far are returned, so the
        // pager could show fewer than three tabs.
        try {
            listdata.add(resources.getString(R.string.safeguarding_rights))
            listdata.add(resources.getString(R.string.string_rescinded))
            listdata.add(resources.getString(R.string.string_completed))
        } catch (e: Exception) {
            Util.showLog(SafeguardingRightsActivity::class.java, "addIndicatorListStr",e)
        }
        return listdata
    }

    /**
     * Hides the search box and shows the back button and title. Any exception is swallowed,
     * leaving the header partly changed.
     */
    private fun changeHeader() { //更改头部
        try {
            val header = findViewById<View>(R.id.header_item)
            header.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            header.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            header.findViewById<View>(R.id.image_back).visibility = View.VISIBLE
            val tv_content_header = header.findViewById<TextView>(R.id.head_top_content_tv)
            tv_content_header.text = getString(R.string.rights_protection_center)
            // Back closes the activity, then Util.ActivityExit runs for this activity.
            header.findViewById<ImageButton>(R.id.image_back)
                .setOnClickListener { view ->
                    finish()
                    Util.ActivityExit(this@SafeguardingRightsActivity)
                }
        } catch (e: Exception) {
        }
    }

    /**
     * Assigned only in initAdapter. Any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apt: BaseRecyclerAdapter<SafeguardingItem>
    fun initAdapter() {
        findViewById<RecyclerView>(R.id.recyclerRights).setLayoutManager(LinearLayoutManager(this))
        apt = object : BaseRecyclerAdapter<SafeguardingItem>(list) {
            override fun getLayoutId(): Int {
                return R.layout.item_rc_rights_layout
            }

            override fun bindData(holder: BaseViewHolder?, position: Int) {
                // Rows are read from the adapter's own datas, which refreshAll and addData fill.
                val item = datas[position]
                if (holder != null) {
                    (holder.getView(R.id.tv_order_sn) as TextView).text = getString(R.string.strings_buy_success_code) + ":  " + item.code
                    (holder.getView(R.id.tv_nametitle) as TextView).text = item.sRUserName
                    (holder.getView(R.id.tv_title) as TextView).text = item.title
                    (holder.getView(R.id.tv_price) as TextView).text = "￥" + item.price
                    // Each "T" becomes two spaces and everything from the first "." is cut off, so
                    // a time such as "10T12:30:45.123" shows as "10  12:30:45".
                    val text = item.createDate.replace("T", "  ")
                    if (text.contains(".")) {
                        (holder.getView(R.id.tv_protection_time) as TextView).text = getString(R.string.application_for_rights_protection) + ":  " + text.substring(0, text.indexOf("."))
                    } else {
                        (holder.getView(R.id.tv_protection_time) as TextView).text = getString(R.string.application_for_rights_protection) + ":  " + text
                    }
                    // A null or empty last-active value hides the row. Otherwise it gets the same
                    // "T" and fraction handling as createDate.
                    val lastActiveTimestr = item.lastActiveTime
                    if (lastActiveTimestr == null || lastActiveTimestr.isEmpty()) {
                        (holder.getView(R.id.tvLastActive) as TextView).visibility = View.GONE
                    } else {
                        (holder.getView(R.id.tvLastActive) as TextView).visibility = View.VISIBLE
                        val lasttext = item.lastActiveTime.replace("T", "  ")
                        if (lasttext.contains(".")) {
                            (holder.getView(R.id.tvLastActive) as TextView).text = getString(R.string.last_active) + ":  " + lasttext.substring(0, lasttext.indexOf("."))
                        } else {
                            (holder.getView(R.id.tvLastActive) as TextView).text = getString(R.string.last_active) + ":  " + lasttext
                        }
                    }
                    // The order image is center-cropped, then rounded with radius 3 through
                    // GlideRoundTransform. If loading fails, home_left is shown instead.
                    Glide.with(this@SafeguardingRightsActivity).load(item.orderImage)
                        .error(R.drawable.home_left)
                        .transform(CenterCrop(), GlideRoundTransform(this@SafeguardingRightsActivity, 3))
                        .into(holder.getView(R.id.ivIcon) as ImageView)
                }
                // The listener is set again on every bind, so a recycled view always opens the
                // item it currently shows.
                holder?.itemView?.let { itemView ->
                    itemView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            //1000毫秒内的重复点击不处理
                            val currentTime = System.currentTimeMillis()
                            // A tap within 1000 ms of the last accepted tap is dropped. Example:
                            // accepted at 5000, a tap at 5600 is ignored (600 ms) and one at 6200
                            // passes (1200 ms from 5000). Checkable views always pass.
                            if (currentTime - getLastClickTime(itemView) > 1000L || itemView is Checkable) {
                                setLastClickTime(itemView, currentTime)
                            } else {
                                return
                            }
                            // The row's code, order id, image, complaint id and type travel under
                            // these exact extra keys, including the spelling "oderId".
                            val intent = Intent(this@SafeguardingRightsActivity, RightsProtectionDetailsActivity::class.java)
                            intent.putExtra("code", item.code)
                            intent.putExtra("oderId", item.orderID)
                            intent.putExtra("titleImage", item.orderImage)
                            intent.putExtra("memberId", item.sRComplaintID)
                            intent.putExtra("status", item.sRType)
                            startActivity(intent)
                        }
                    })
                }
            }
        }
        findViewById<RecyclerView>(R.id.recyclerRights).adapter = apt
    }

    override fun onRefresh(refreshLayout: RefreshLayout) { //刷新
        // Going back to page 1 makes success replace the list instead of appending to it.
        pageindex = 1
        getSafeguardingList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) { //加载更多
        // The page is raised before the request; fail lowers it again, so the next load-more
        // retries the same page.
        pageindex++
        getSafeguardingList()
    }

    /**
     * 维权列表
     */
    fun getSafeguardingList() {
        // Sends the user id from SharedPreferences, the current page, the tab's type and a fixed
        // 0. pagesize is not part of the request.
        BaseLoadMode.get()
            .loadData(RetrofitFac.getIData().getSafeguardingList(Util.getUserIdFromSharedPreferce(this), pageindex, type, 0)
                , object : BaseLoadListener<List<SafeguardingItem>> {
                    override fun subDis(d: Disposable?) {
                        addDisposables(d)
                    }

                    override fun success(data: List<SafeguardingItem>?) {
                        // Both indicators are stopped because the request could have come from
                        // either refresh or load-more.
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).finishLoadMore()
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).finishRefresh()
                        // Page 1 replaces all rows; later pages are appended to what is already
                        // loaded.
                        if (pageindex == 1) {
                            apt.refreshAll(data)
                        } else {
                            apt.addData(data)
                        }
                        apt.notifyDataSetChanged()
                        // The check covers all accumulated rows, so an empty later page keeps
                        // earlier rows visible, while an empty first page shows ll_safeguarding.
                        if (apt.datas == null || apt.datas.isEmpty()) {
                            findViewById<RecyclerView>(R.id.recyclerRights).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_safeguarding).visibility = View.VISIBLE
                        } else {
                            findViewById<RecyclerView>(R.id.recyclerRights).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.ll_safeguarding).visibility = View.GONE
                        }
                    }

                    override fun fail(message: String?) {
                        ToastUtils.show(message)
                        // The page never drops below 1, so a failed refresh keeps pageindex at 1.
                        if (pageindex > 1) pageindex--
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).finishLoadMore()
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_rights).finishRefresh()
                        // Any failure hides the list, even if earlier pages had loaded, and shows
                        // the empty layout with the current tab's text.
                        findViewById<RecyclerView>(R.id.recyclerRights).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_safeguarding).visibility = View.VISIBLE
                    }

                })
    }

    /**
     * Provides the layout holding the header, tab strip, pager, refresh layout, list and empty
     * view looked up in this class.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_safeguarding_rights
    }
}
