/*
 * A base activity for paged list screens: a RecyclerView inside a ScrollOtherRefreshLayout, plus
 * loading, empty and error panes. Subclasses supply the adapter, the layout manager and
 * loadData(). Every loadData() call must end in loadSuccess or loadFail, because those reach
 * loadEnd, which clears the isLoadData guard. Pull-to-refresh, retry clicks and callRefreshView
 * restart at page 1, while load-more keeps the current pageIndex. init() builds all views before
 * the first load, so the adapter and listeners exist when results arrive.
 */
package com.callavio.card.kt.base

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.bean.BaseBean
import com.callavio.card.kt.listener.singleClick
import com.callavio.card.kt.utils.Utils
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.nostra13.universalimageloader.utils.L

/**
 * Subclasses implement getRecViewAdapter, getLayoutManager, clickRecItem and loadData. The open
 * hooks default to no title, no right icon or text, with refresh, load-more, first load and the
 * loading pane all enabled.
 */
abstract class BaseRecActivity<T : BaseBean> : BaseActivity(), View.OnClickListener {

    /**
     * This is assigned once in initRec from getRecViewAdapter. If it is null, loadSuccess and
     * loadFail show the error pane instead of the list.
     */
    protected var adapter: BaseRecAdapter<T>? = null
    /**
     * This is the 1-based page to request next. loadSuccess raises it only when a non-empty page
     * arrives. For example, page 1 with 20 items sets it to 2. If page 2 then comes back empty, it
     * stays 2, so the next load-more asks for page 2 again.
     */
    protected var pageIndex = 1
    /**
     * This guards against overlapping loads. loadStartData sets it and only loadEnd clears it, so
     * if loadData never reports back, every later load is silently skipped.
     */
    private var isLoadData: Boolean = false

    abstract fun getRecViewAdapter(): BaseRecAdapter<T>?

    abstract fun getLayoutManager(): RecyclerView.LayoutManager?

    open fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    abstract fun clickRecItem(position: Int)

    open fun getRefreshEnable(): Boolean = true

    open fun getLoadMoreEnable(): Boolean = true

    abstract fun loadData()

    open fun getTitleContent(): String? {
        return null
    }

    open fun isShowLoad(): Boolean {
        return true
    }

    open fun isFirstLoad(): Boolean {
        return true
    }

    fun getItemData(position: Int): T? {
        return adapter?.getItemData(position)
    }

    fun getAdapterLists(): MutableList<T>? {
        return adapter?.getLists()
    }

    override fun getLayoutId(): Int = R.layout.activity_base_rec

    /**
     * When isFirstLoad is false, all four panes stay hidden until something calls callRefreshView
     * or loadStartData.
     */
    override fun init() {
        initView()
        initClick()
        if (isFirstLoad()) {
            if (isShowLoad()) {
                showLoad()
            } else {
                showEmptyView()
            }
            loadStartData()
        } else {
            showEmptyView()
        }
    }

    private fun initView() {
        initToolbar()
        initRefresh()
        initRec()
        setTvContent()
        setTitleBlowContent()
    }

    /**
     * The right icon and the right text are each shown only when their hook returns a value. A
     * null icon or a null or empty string hides the view.
     */
    private fun initToolbar() {
        if (findViewById<Toolbar>(R.id.toolbar) != null) {
            findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.back_pic_icon)
            findViewById<Toolbar>(R.id.toolbar).title = ""
            setSupportActionBar(findViewById(R.id.toolbar))
            findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { leftClick() }
        }

        //右上角图标
        val rightIcon = getRightIcon()
        if (rightIcon == null) {
            findViewById<ImageView>(R.id.iv_right)?.visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.iv_right)?.setImageResource(rightIcon)
            findViewById<ImageView>(R.id.iv_right)?.visibility = View.VISIBLE
        }

        //右上角文字
        val rightStr = getRightStr()
        if (rightStr.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_right)?.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_right)?.text = rightStr
            findViewById<TextView>(R.id.tv_right)?.visibility = View.VISIBLE
        }
    }

    open fun leftClick() {
        finish()
    }

    open fun getRightIcon(): Int? {
        return null
    }

    open fun rightIconClick() {

    }

    open fun getRightStr(): String? {
        return null
    }

    /**
     * This only toggles visibility when getRightIcon is non-null, so a screen without an icon can
     * never reveal the ImageView.
     */
    protected fun setRightImageState(isShow: Boolean) {
        val rightIcon = getRightIcon()
        if (isShow) {
            rightIcon?.let {
                findViewById<ImageView>(R.id.iv_right)?.visibility = View.VISIBLE
            }
        } else {
            rightIcon?.let {
                findViewById<ImageView>(R.id.iv_right)?.visibility = View.GONE
            }
        }
    }

    protected fun setRightTvState(isShow: Boolean) {
        val rightStr = getRightStr()
        if (isShow) {
            if (!rightStr.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_right)?.visibility = View.VISIBLE
            }
        } else {
            if (!rightStr.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tv_right)?.visibility = View.GONE
            }
        }
    }

    open fun rightTvClick() {

    }

    /**
     * The layout manager and decoration are applied before the adapter is attached. Item clicks
     * and long clicks are forwarded by position to clickRecItem and itemLong.
     */
    private fun initRec() {
        getLayoutManager()?.let {
            findViewById<RecyclerView>(R.id.rv_data)?.layoutManager = it
        }

        getItemDecoration()?.let {
            findViewById<RecyclerView>(R.id.rv_data)?.addItemDecoration(it)
        }

        adapter = getRecViewAdapter()
        L.d("bindTag", "adapter:${adapter}")
        adapter?.let {
            it.setOnItemClickListener(object : BaseRecAdapter.OnItemClickListener {
                override fun itemClick(position: Int) {
                    clickRecItem(position)
                }
            })

            it.setOnItemLongClickListener(object : BaseRecAdapter.OnItemLongClickListener {
                override fun itemLongClick(position: Int) {
                    itemLong(position)
                }
            })
            findViewById<RecyclerView>(R.id.rv_data).adapter = it
        }
    }

    open fun itemLong(position: Int) {

    }

    private fun initRefresh() {
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
            .bindRecycler(findViewById(R.id.rv_data))

        // A pull-to-refresh resets to page 1 only when no load is running. If a load is in
        // progress, loadStartData returns at once anyway. Load-more leaves pageIndex unchanged, so
        // it requests the next page.
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.setLoadRefreshMoreDataListener(
            loadRefresh = {
                if (!isLoadData) pageIndex = 1
                loadStartData()
            },
            loadMore = {
                loadStartData()
            })

        setMoreRefreshEnable()
    }

    fun setTvContent() {
        val titleContent = getTitleContent()
        if (!titleContent.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_title)?.text = titleContent
        }
    }

    open fun getTitleBlowContent(): String? {
        return null
    }

    private fun setTitleBlowContent() {
        val titleBlowContent = getTitleBlowContent()
        if (!titleBlowContent.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_data_tow)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_data_tow)?.text = titleBlowContent
        }else{
            findViewById<TextView>(R.id.tv_data_tow)?.visibility = View.GONE
        }
    }

    /**
     * These flags are read from the hooks once, during init, so a later change in getRefreshEnable
     * does not reach the layout.
     */
    private fun setMoreRefreshEnable() {
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.setEnableRefresh(getRefreshEnable())
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.setEnableLoadMore(getLoadMoreEnable())
    }

    /**
     * 刷新数据
     */
    fun callRefreshView() {
        // This skips the request while RecyclerView is mid-layout, since changing adapter data
        // during a layout pass is not allowed.
        findViewById<RecyclerView>(R.id.rv_data)?.let {
            if (it.isComputingLayout) {
                return
            }
        }
        // When offline, the error pane is shown and no load starts.
        if (!Utils.isNetConnected()) {
            showErr()
            return
        }
        // When the list pane is visible and refresh is enabled, the view scrolls to the top and
        // autoRefresh drives the loadRefresh callback, which resets the page and loads. Otherwise
        // the load starts directly, optionally behind the loading pane.
        if (isShowRefreshView() && getRefreshEnable()) {
            showRec()
            smoothToFirst()
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.autoRefresh()
        } else {
            if (isShowLoad()) {
                showLoad()
            }
            if (!isLoadData) pageIndex = 1
            loadStartData()
        }
    }

    /**
     * If a load is already running and refresh is enabled, this only starts the load-more
     * animation. Its callback's loadStartData returns early because of the guard. Otherwise the
     * page at the current pageIndex is loaded.
     */
    fun lodeMoreView() {
        if (findViewById<RecyclerView>(R.id.rv_data)?.isComputingLayout == true) return

        if (isLoadData && getRefreshEnable()) {
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.autoLoadMore()
            return
        }
        loadStartData()
    }

    private fun smoothToFirst() {
        try {
            findViewById<RecyclerView>(R.id.rv_data)?.scrollToPosition(0)
        } catch (e: Exception) {
            //提供容错率
            e.printStackTrace()
        }

    }

    private fun isShowRefreshView(): Boolean =
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.visibility == View.VISIBLE

    /**
     * Nested scrolling stays off while a request is in flight and is restored in loadEnd.
     */
    fun loadStartData() {
        if (isLoadData) return
        isLoadData = true
        findViewById<RecyclerView>(R.id.rv_data)?.isNestedScrollingEnabled = false
        loadData()
    }

    /**
     * Both the footer and header animations are finished, whichever one started the load.
     */
    fun loadEnd() {
        isLoadData = false
        findViewById<RecyclerView>(R.id.rv_data)?.isNestedScrollingEnabled = true
        try {
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.finishLoadMore()
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.finishRefresh()
        } catch (e: Exception) {
            //提供容错率
            e.printStackTrace()
        }
    }

    /**
     * The adapter's current list is cleared on the first page, the new items are appended, and the
     * result is handed back through setData. For example, pageIndex 1 with 10 items gives 10 rows
     * and pageIndex 2. pageIndex 2 with 10 items then gives 20 rows and pageIndex 3.
     */
    open fun loadSuccess(list: List<T>?) {
        if (adapter == null) {
            showErr()
            loadEnd()
            return
        }
        var bl = adapter?.getLists() ?: mutableListOf()
        if (pageIndex <= 1) {
            bl.clear()
        }
        if (!list.isNullOrEmpty()) {
            bl.addAll(list)
            pageIndex++
        }
        adapter?.setData(bl)
        loadDataType()
        loadEnd()
    }

    /**
     * Existing rows are kept on failure. The empty pane appears only when the adapter holds no
     * items.
     */
    fun loadFail() {
        loadEnd()
        if (adapter == null) {
            showErr()
            return
        }
        loadDataType()
    }

    /**
     * This chooses the final pane from the adapter contents: empty for a null or empty list, and
     * the list otherwise.
     */
    fun loadDataType() {
        val list = adapter?.getLists()
        if (list.isNullOrEmpty()) {
            showEmpty()
        } else {
            showRec()
        }
    }

    /**
     * Each show function makes exactly one of the four panes visible and hides the rest.
     */
    private fun showEmpty() {
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_empty)?.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.rl_error)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_loading)?.visibility = View.GONE
    }

    private fun showRec() {
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.rl_empty)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_error)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_loading)?.visibility = View.GONE
    }

    fun showErr() {
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_empty)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_error)?.visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_loading)?.visibility = View.GONE
    }

    private fun showLoad() {
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_empty)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_error)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_loading)?.visibility = View.VISIBLE
    }

    /**
     * This hides all four panes, leaving a blank area until a load reports back.
     */
    private fun showEmptyView() {
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_empty)?.visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_error)?.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_loading)?.visibility = View.GONE
    }

    /**
     * singleClick routes these views' clicks to onClick.
     */
    private fun initClick() {
        findViewById<SuperTextView>(R.id.tv_error_refresh)?.singleClick(this)
        findViewById<ImageView>(R.id.iv_empty)?.singleClick(this)
        findViewById<ImageView>(R.id.iv_right)?.singleClick(this)
        findViewById<TextView>(R.id.tv_right)?.singleClick(this)
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
    }

    /**
     * On retry, showLoad hides smart_refresh, so isShowRefreshView returns false and
     * callRefreshView takes its direct-load branch from page 1.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_error_refresh, R.id.iv_empty -> {
                if (!isLoadData) pageIndex = 1
                showLoad()
                callRefreshView()
            }
            R.id.iv_right -> {
                rightIconClick()
            }
            R.id.tv_right -> {
                rightTvClick()
            }
        }

    }


}
