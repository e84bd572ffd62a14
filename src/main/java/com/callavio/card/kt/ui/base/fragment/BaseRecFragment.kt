/*
 * Base list screen that drives a RecyclerView inside a ScrollOtherRefreshLayout from the shared
 * layout_rec_view layout, switching between four panes: list, empty, error and loading. Subclasses
 * supply the adapter, layout manager and loadData. The shown result calls loadSuccess,
 * loadSuccessAdd and loadFail update the adapter, pick a pane and call loadEnd, which releases the
 * in-flight flag and stops the refresh animations. pageIndex starts at 1 and is reset to 1 by
 * pull-to-refresh, retry and callRefreshView. It advances when a page returns items, so load-more
 * continues from it.
 */
package com.callavio.card.kt.ui.base.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.bean.BaseBean
import com.callavio.card.kt.listener.singleClick
import com.callavio.card.kt.utils.Utils
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout

abstract class BaseRecFragment<T : BaseBean> : BaseFragment(), View.OnClickListener {
    /**
     * Set in initRec from getRecViewAdapter; while it is null, every result call shows the error
     * pane instead.
     */
    protected var adapter: BaseRecAdapter<T>? = null
    /**
     * True from loadStartData until loadEnd; while set, further loadStartData calls are dropped,
     * so a refresh and a load-more never overlap.
     */
    private var isLoadData = false
    protected var pageIndex = 1
    override fun init() {
        requireView().findViewById<TextView>(R.id.tv_empty)?.run {
            text = getEmptyStr()
        }
        // The refresh layout and adapter are wired before the first load so results have a target;
        // the loading pane stays up until a result picks another pane.
        initRefresh()
        initRec()
        initClick()
        showLoad()
        pageIndex = 1
        if (shouldAutoLoadData()) loadStartData()
    }

    /**
     * 子类复写: false holds the first load back until the subclass calls startAutoLoadData.
     */
    open fun shouldAutoLoadData(): Boolean = true

    /**
     * Used by subclasses that return false from shouldAutoLoadData; it does not touch pageIndex,
     * so it keeps the 1 that init set unless something changed it since.
     */
    fun startAutoLoadData() {
        showLoad()
        loadStartData()
    }

    /**
     * 初始化列表
     */
    private fun initRec() {
        //设置布局管理者
        val layoutManager = getLayoutManager()
        // A null manager leaves the RecyclerView's current layout manager unchanged.
        if (null != layoutManager) {
            requireView().findViewById<RecyclerView>(R.id.rv_data)
                .layoutManager = layoutManager
        }
        //设置分割线
        val itemDecoration = getItemDecoration()
        if (null!=itemDecoration){
            requireView().findViewById<RecyclerView>(R.id.rv_data)?.run {
                addItemDecoration(itemDecoration)
            }
        }
        // The adapter's click and long-click callbacks are forwarded to clickRecItem and itemLong,
        // so subclasses override those instead of touching the adapter.
        adapter = getRecViewAdapter()
        adapter?.run {
            setOnItemClickListener(object : BaseRecAdapter.OnItemClickListener {
                override fun itemClick(position: Int) {
                    clickRecItem(position)
                }
            })
            setOnItemLongClickListener(object : BaseRecAdapter.OnItemLongClickListener {
                override fun itemLongClick(position: Int) {
                    itemLong(position)
                }
            });
            requireView().findViewById<RecyclerView>(R.id.rv_data).adapter = this
        }
    }

    /**
     * 子类复写
     */
    open fun getEmptyStr():String {
        return getString(R.string.empty)
    }
    open fun getItemDecoration():RecyclerView.ItemDecoration?=null

    open fun itemLong(position: Int) {}

    /**
     * 初始化刷新
     */
    private fun initRefresh() {
        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
            .bindRecycler(requireView().findViewById(R.id.rv_data))
        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
            .setLoadRefreshMoreDataListener({
                pageIndex = 1
                loadStartData()
            }, {
                loadStartData()
            })
        setMoreRefreshEnable()
    }

    protected fun getItemData(position: Int): T? {
        return adapter?.run {
            getItemData(position)
        }
    }

    protected fun getAdapterLists(): MutableList<T>? {
        return adapter?.run {
            lists
        }
    }

    protected abstract fun getRecViewAdapter(): BaseRecAdapter<T>?
    /**
     * 子类复写
     */
    open fun getRefreshEnable(): Boolean {
        return true
    }

    /**
     * 子类复写，获取上下刷新是否开启
     */
    open fun getLoadMoreEnable(): Boolean {
        return true
    }

    private fun setMoreRefreshEnable() {
        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
            ?.run {
                setEnableRefresh(getRefreshEnable())
            }
        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
            ?.run {
                setEnableLoadMore(getLoadMoreEnable())
            }
    }

        fun callRefreshView() {
            // Bails out while the RecyclerView is laying out, so no scroll or data change starts
            // in the middle of a layout pass.
            if( requireView().findViewById<RecyclerView>(R.id.rv_data)?.isComputingLayout==true) return
            if (!Utils.isNetConnected()) {
                showErr()
                return
            }
            // If the list is showing and refresh is allowed, it scrolls to the top and lets the
            // refresh layout's autoRefresh take over. Otherwise, or when a non-list pane is
            // showing, it reloads page 1 directly, showing the loading pane first in the second
            // case.
            if (!isShowErrOrEmpty) {//列表显示中
                if (getRefreshEnable()) {
                    showRec()
                    smoothToFirst()
                    requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
                        ?.run {
                            autoRefresh()
                        }
                    return
                }
            } else {//显示加载布局
                showLoad()
            }
            pageIndex = 1
            loadStartData()
        }

    /**
     * 滚动到第一个节点
     */
    private fun smoothToFirst() {
        try {
            requireView().findViewById<RecyclerView>(R.id.rv_data)?.scrollToPosition(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val isShowErrOrEmpty: Boolean
        get() {
            // True when the refresh layout is hidden or not found, which means the empty, error or
            // loading pane is on screen.
            var isShowErrOrEmpty: Boolean = requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
                ?.run {
                    visibility != View.VISIBLE
                }?:true
            return isShowErrOrEmpty
        }

    /**
     * 开始加载数据
     */
    fun loadStartData() {
        if (isLoadData) {
            return
        }
        isLoadData = true
        requireView().findViewById<RecyclerView>(R.id.rv_data)?.run {
            // Nested scrolling is turned off for the RecyclerView as each load starts.
            isNestedScrollingEnabled = false
        }
        loadData()
    }

    abstract fun loadData()

    /**
     * 加载结束
     */
    private fun loadEnd() {
        isLoadData = false
        try {
            requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.run {
                finishLoadMore()
            }
            requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.run {
                finishRefresh()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 加载列表成功刷新列表
     */
    fun loadSuccess(list: List<T>?) {
        if (null==adapter){
            showErr()
            loadEnd()
            return
        }
        // Works on the adapter's own list, or a new one if that is null: page 1 replaces and later
        // pages append. Example: with pageIndex 1 and 10 items, the list is cleared, 10 are added
        // and pageIndex becomes 2; a later empty page adds nothing and pageIndex stays 2.
        var lists:MutableList<T> = adapter?.lists?:ArrayList()
        if (pageIndex <= 1) {
            lists.clear()
        }
        if (!list.isNullOrEmpty()) {
            lists.addAll(list)
            pageIndex++
        }
        adapter?.run {
            setData(lists)
        }
        if (lists.isEmpty()) {
            showEmpty()
        } else {
            showRec()
        }
        loadEnd()
    }

    /**
     * 结果叠加在原先结果上
     */
    fun loadSuccessAdd(list: MutableList<T>?) {
        if (null==adapter){
            showErr()
            loadEnd()
            return
        }
        // On the first page the result replaces the adapter data and pageIndex advances even if
        // the result is empty; later pages append and advance only when they bring items.
        if (pageIndex <= 1) {
            pageIndex++
            adapter?.run {
                setData(list)
            }
        } else {
            if (!list.isNullOrEmpty()){
                pageIndex++
                adapter?.run {
                    addData(list)
                }
            }
        }
        if (adapter?.lists.isNullOrEmpty()){
            showEmpty()
        }else {
            showRec()
        }
        loadEnd()
    }

    /**
     * 加载数据失败
     */
    fun loadFail() {
        // loadEnd runs first so the refresh animations stop whichever pane follows; a failed
        // load-more keeps the items already shown.
        loadEnd()
        if (null==adapter){
            showErr()
            return
        }
        if (adapter?.lists.isNullOrEmpty()){
            showEmpty()
            return
        }
        showRec()
    }

    fun loadError() {
        showErr()
        // Shows the error pane and writes a fixed text into the view with id tVInfo.
        requireView().findViewById<TextView>(R.id.tVInfo)
            .run { text = "暂无数据" }
    }

    /**
     * 显示空布局
     */
    private fun showEmpty() {
        // Each of the four show methods makes exactly one pane visible and hides the other three.
        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.run {
            visibility = View.GONE
        }
        requireView().findViewById<LinearLayout>(R.id.rl_empty)?.run {
            visibility = View.VISIBLE
        }
        requireView().findViewById<LinearLayout>(R.id.rl_error)?.run {
            visibility = View.GONE
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_loading)?.run {
            visibility = View.GONE
        }
    }

    private fun showRec() {
        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.run {
            visibility = View.VISIBLE
        }
        requireView().findViewById<LinearLayout>(R.id.rl_empty)?.run {
            visibility = View.GONE
        }
        requireView().findViewById<LinearLayout>(R.id.rl_error)?.run {
            visibility = View.GONE
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_loading)?.run {
            visibility = View.GONE
        }
    }

    private fun showErr() {
        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.run {
            visibility = View.GONE
        }
        requireView().findViewById<LinearLayout>(R.id.rl_empty)?.run {
            visibility = View.GONE
        }
        requireView().findViewById<LinearLayout>(R.id.rl_error)?.run {
            visibility = View.VISIBLE
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_loading)?.run {
            visibility = View.GONE
        }
    }

    private fun showLoad() {
        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.run {
            visibility = View.GONE
        }
        requireView().findViewById<LinearLayout>(R.id.rl_empty)?.run {
            visibility = View.GONE
        }
        requireView().findViewById<LinearLayout>(R.id.rl_error)?.run {
            visibility = View.GONE
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_loading)?.run {
            visibility = View.VISIBLE
        }
    }

    /**
     * 列表点击事件
     *
     */
    abstract fun clickRecItem(position: Int)

    /**
     * 子类扩展
     */
    open fun initClick() {
        // The retry button on the error pane is routed to onClick through this fragment.
        requireView().findViewById<SuperTextView>(R.id.tv_error_refresh).singleClick(this)
    }

    override fun onClick(v: View?) {
        // Retry restarts from page 1 behind the loading pane; other ids fall through with no
        // action.
        when (v?.getId()) {
            R.id.tv_error_refresh -> {
                pageIndex = 1
                showLoad()
                loadStartData()
            }
        }
    }

    /**
     * Returning null keeps the layout manager the RecyclerView already has.
     */
    abstract fun getLayoutManager():RecyclerView.LayoutManager?
    override fun getLayoutResId():Int {
        return R.layout.layout_rec_view
    }

}
