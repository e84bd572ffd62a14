/*
 * Shows the search-history panel of one search tab in one of four modes picked by isProduct and
 * tabSecondIndex: locally stored product keywords, locally stored seller names, server-saved
 * search records, or followed sellers. init reads the two comma-separated stored strings into
 * reversed lists, joins the activity-scoped SearchDataViewModel, wires the clear button and the
 * pull-to-refresh layout, then builds the adapter for the chosen mode. The server-backed modes
 * page through pageIndex and reuse dataMap as the request parameters, and their replies update the
 * count text and the empty view. Row taps go to the view model, and saved records reload when a
 * String event reaches the fragment over EventBus, so setData has to run before init.
 */
package com.callavio.card.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.callavio.card.R
import com.callavio.card.SearchCountBean
import com.callavio.card.SearchManagerSearchPage
import com.callavio.card.SearchPageBean
import com.callavio.card.adapter.SearchCacheAdapter
import com.callavio.card.adapter.SearchSaveCacheAdapter
import com.callavio.card.adapter.SearchSellerCacheAdapter
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseFragment
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.search.manage.SearchHttpManager
import com.callavio.card.search.viewModel.SearchDataViewModel
import com.callavio.card.setLastClickTime
import com.callavio.card.user.model.SellBean
import com.callavio.card.user.seller.NewSellDetailInfoActivity
import com.callavio.card.util.Util
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import kotlin.jvm.JvmStatic

class SearchCacheFragment : BaseFragment() {
    companion object {
        /**
         * Key passed to the Util preference helpers for the product keyword history.
         */
        private const val marketDetail = "searchMarketDetail"
        /**
         * Key for the seller-name history; the clear button and the delete listener pick this key
         * or marketDetail by isProduct.
         */
        private const val seller = "seller"
        const val TAG = "SearchCacheFragment=="
        @JvmStatic
        fun newInstance(): SearchCacheFragment {
            return SearchCacheFragment().apply {
                // Starts with an empty argument bundle; the mode is set afterwards through
                // setData, not through arguments.
                arguments = Bundle()
            }
        }
    }

    /**
     * Read once in initAdapter and again by the clear button, which uses it to choose which stored
     * list to wipe.
     */
    var isProduct = false//是否为商品搜索
    var searchCacheAdapter: SearchCacheAdapter? = null
    private var searchCacheSaveAdapter: SearchSaveCacheAdapter? = null
    private var searchCacheSellerAdapter: SearchSellerCacheAdapter? = null
    var viewModel: SearchDataViewModel? = null
    private var title: String = "";//历史搜索商品sku数据
    private var sellerName: String = "";//历史搜索卖家数据
    private var searchtext: String = "";
    /**
     * Filled in init from the comma-separated stored string, then reversed, so the last stored
     * entry appears first.
     */
    val arrayTitleList = mutableListOf<String>()//历史搜索商品sku解析
    val arraySellList = mutableListOf<String>()//历史搜索卖家解析

    /**
     * Backing list for the saved-record adapter; the tap listener reads it by the same position as
     * the adapter's own list, so the two must stay in step.
     */
    private val saveSearchRecordList = mutableListOf<SearchPageBean>()//历史缓存
    private val searchSellerList = mutableListOf<SellBean>()//历史缓存卖家
    /**
     * A value of 1 selects the local lists; the refresh listener loads saved records for 2 and
     * followed sellers for 3, and the EventBus subscriber reloads only when it is 2.
     */
    var tabSecondIndex = 1
    /**
     * Shared by every request method; each one clears it before filling in its own keys.
     */
    val dataMap = mutableMapOf<String, Any>()
    var pageIndex = 1
    /**
     * Sent only with saved-record queries; the followed-seller call passes just pageIndex.
     */
    var pageSize = 50

    override fun init() {
        // Paired with the unregister in onDestroy; the @Subscriber method below only gets events
        // between the two.
        EventBus.getDefault().register(this)
        //去掉搜索历史的搜索进去的数据
        arrayTitleList.clear()
        arraySellList.clear()
        // Both stored values are comma-separated; for example "a,b,c," splits into a, b, c and a
        // trailing empty piece.
        title = Util.getSharedPreferenceStrList(activity, marketDetail)
        sellerName = Util.getSharedPreferenceStrList(activity, seller)
        if ("" != title) {
            // dropLastWhile drops only trailing empty pieces, so "a,b,c," gives a, b, c, while an
            // empty middle piece as in "a,,b" stays until initAdapter removes it.
            for (s in title.split(",").dropLastWhile { it.isEmpty() }) {
                arrayTitleList.add(s)
            }
        }
        if ("" != sellerName) {
            for (s in sellerName.split(",").dropLastWhile { it.isEmpty() }) {
                arraySellList.add(s)
            }
        }
        // After reversing, a, b, c becomes c, b, a, so the list starts with the entry stored last.
        arrayTitleList.reverse()
        arraySellList.reverse()
        // Scoped to the activity, so this fragment shares the view model with the other tab
        // fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(SearchDataViewModel::class.java)
        initViewModelObserver()
        initClickListener()
        initAdapter()
    }

    private fun initAdapter() {
        //去除空
        arrayTitleList.removeAll(setOf(""));
        arraySellList.removeAll(setOf(""));
        if (isProduct) {
            if (tabSecondIndex == 1) {
                // Local keyword lists do not page, so the refresh layout is hidden and the plain
                // rvList shows them.
                requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).visibility =
                    View.GONE
                // Sets the count text and the empty view before the adapter exists, from the
                // list's size alone.
                setCacheCount(arrayTitleList)
                searchCacheAdapter = SearchCacheAdapter(requireContext(), arrayTitleList)
                requireView().findViewById<RecyclerView>(R.id.rvList).adapter = searchCacheAdapter
                val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.custom_divider_2)!!
                decoration.setDrawable(drawable)
                requireView().findViewById<RecyclerView>(R.id.rvList)
                    .addItemDecoration(decoration)
                searchCacheAdapter?.setClickListener(object : SearchCacheAdapter.IClickListener {
                    override fun onItemClick(position: Int) {
                        // Taps on a local keyword pass only the keyword plus a fixed source label;
                        // the id, value fields and bean are left empty or null.
                        viewModel?.selectItemById(tabSecondIndex, searchCacheAdapter?.lists!![position], "缓存搜索", "", "", null)
                    }
                })
                searchCacheAdapter?.setClickDeleteListener(object : SearchCacheAdapter.IClickDeleteListener {
                    override fun onItemClick(position: Int) {
                        // The stored entry is removed first, then the adapter row; failures in the
                        // adapter step are swallowed by runCatching, while the count is then
                        // recomputed from the adapter's list.
                        Util.deldetOneListStr(
                            requireContext(),
                            marketDetail,
                            searchCacheAdapter?.lists!![position]
                        )
                        runCatching {
                            searchCacheAdapter?.deleteItem(position)
                            setCacheCount(searchCacheAdapter?.lists!!)
                            // This String post also reaches the @Subscriber below on registered
                            // instances, which reload only when their tabSecondIndex is 2.
                            EventBus.getDefault().post("本地数据刷新")
                        }
                    }
                })
            } else {
                //搜索历史
                requireView().findViewById<AppCompatImageView>(R.id.ivClearAll).visibility =
                    View.GONE
                requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).visibility =
                    View.VISIBLE
                // In this mode the rows live in rv_data inside the refresh layout, so the local
                // rvList and its clear button are hidden.
                requireView().findViewById<RecyclerView>(R.id.rvList).visibility = View.GONE
                searchCacheSaveAdapter = SearchSaveCacheAdapter(requireContext(), saveSearchRecordList)

                requireView().findViewById<RecyclerView>(R.id.rv_data).adapter = searchCacheSaveAdapter
                val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.custom_divider_2)!!
                decoration.setDrawable(drawable)

                requireView().findViewById<RecyclerView>(R.id.rv_data).addItemDecoration(decoration)
                requireView().findViewById<RecyclerView>(R.id.rv_data)
                    .setAnimation(null)
                searchCacheSaveAdapter?.setClickListener(object : SearchSaveCacheAdapter.IClickListener {
                    override fun onItemClick(position: Int) {
                        // Passes the key, id, find value and show value of the tapped record plus
                        // the record itself; missing ids and values become empty strings.
                        viewModel?.selectItemById(
                            tabSecondIndex,
                            searchCacheSaveAdapter?.lists!![position].showKey,
                            saveSearchRecordList[position]._id ?: "",
                            saveSearchRecordList[position].findValue ?: "",
                            (searchCacheSaveAdapter?.lists!![position].showValue ?: ""),
                            searchCacheSaveAdapter?.lists!![position]
                        )
                        // After the view model is told, the tap time is sent to the server for the
                        // same record id.
                        recordClickTime(searchCacheSaveAdapter?.lists!![position]._id ?: "")
                    }
                })
                searchCacheSaveAdapter?.setClickSubscribeListener(object :
                    SearchSaveCacheAdapter.IClickSubscribeListener {
                    override fun onItemClick(position: Int) {
                        val searchPageBean = searchCacheSaveAdapter?.lists!![position]
                        showDialogLoad()
                        // Sends the opposite of the row's current isNotice value; the dialog shown
                        // here is closed in setNotice's callback.
                        setNotice(searchPageBean._id, !searchPageBean.isNotice)
                    }
                })
                searchCacheSaveAdapter?.setClickDeleteListener(object :
                    SearchSaveCacheAdapter.IClickDeleteListener {
                    override fun onItemClick(position: Int) {
                        // The loading dialog is closed in deleteItem's callback, whichever result
                        // comes back.
                        showDialogLoad()
                        runCatching {
                            val searchPageBean = searchCacheSaveAdapter?.lists!![position]
                            // Clears the stored text for the row's showKey; any error there is
                            // swallowed and the server delete still runs.
                            Util.clearSearchCacheText(
                                requireActivity(),
                                searchPageBean.showKey
                            )
                        }
                        deleteItem(position, searchCacheSaveAdapter?.lists!![position]._id, 1)
                        // Posted right away, before the server confirms the delete.
                        EventBus.getDefault().post("已保存刷新")
                    }
                })
                // Both server-backed modes start from page 1 when the adapter is built.
                pageIndex = 1
                getSearchRecord()
            }
        } else {
            //卖家
            if (tabSecondIndex == 1) {
                requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).visibility =
                    View.GONE
                setCacheCount(arraySellList)
                searchCacheAdapter = SearchCacheAdapter(requireContext(), arraySellList)
                requireView().findViewById<RecyclerView>(R.id.rvList).adapter = searchCacheAdapter
                val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.custom_divider_2)!!
                decoration.setDrawable(drawable)

                requireView().findViewById<RecyclerView>(R.id.rvList).addItemDecoration(decoration)
                requireView().findViewById<RecyclerView>(R.id.rvList)
                    .setAnimation(null)
                searchCacheAdapter?.setClickListener(object : SearchCacheAdapter.IClickListener {
                    override fun onItemClick(position: Int) {
                        // Unlike the product list, seller taps use selectItem with only the tab
                        // index and the name.
                        viewModel?.selectItem(tabSecondIndex, searchCacheAdapter?.lists!![position])
                    }
                })
                searchCacheAdapter?.setClickDeleteListener(object : SearchCacheAdapter.IClickDeleteListener {
                    override fun onItemClick(position: Int) {
                        // Same order as the product list: stored entry first, then the adapter row
                        // inside runCatching; no EventBus post follows here.
                        Util.deldetOneListStr(requireContext(), seller, searchCacheAdapter?.lists!![position])
                        runCatching {
                            searchCacheAdapter?.deleteItem(position)
                            setCacheCount(searchCacheAdapter?.lists!!)
                        }
                    }
                })
            } else {
                //关注的卖家
                requireView().findViewById<AppCompatImageView>(R.id.ivClearAll).visibility =
                    View.GONE
                requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).visibility =
                    View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rvList).visibility = View.GONE
                searchCacheSellerAdapter = SearchSellerCacheAdapter(requireContext(), searchSellerList)

                requireView().findViewById<RecyclerView>(R.id.rv_data).adapter = searchCacheSellerAdapter
                val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.custom_divider_2)!!
                decoration.setDrawable(drawable)

                requireView().findViewById<RecyclerView>(R.id.rv_data).addItemDecoration(decoration)
                requireView().findViewById<RecyclerView>(R.id.rv_data).setAnimation(null)
                searchCacheSellerAdapter?.setClickListener(object :
                    SearchSellerCacheAdapter.IClickListener {
                    override fun onItemClick(position: Int) {
                        val intentSell = Intent(requireContext(), NewSellDetailInfoActivity::class.java)//卖家详情
                        // The seller id goes to the detail screen as a string extra named
                        // memberId.
                        intentSell.putExtra("memberId", searchCacheSellerAdapter?.getLists()!![position].ID.toString())
                        startActivity(intentSell)
                    }
                })
                searchCacheSellerAdapter?.setClickFollowListener(object :
                    SearchSellerCacheAdapter.IClickFollowListener {
                    override fun onItemFollow(position: Int) {
                        // The follow button on this list unfollows; cancelFlow reloads page 1 once
                        // the server accepts.
                        cancelFlow(searchCacheSellerAdapter?.getLists()!![position])
                    }
                })
                pageIndex = 1
                getSellerData()
            }
        }
    }

    // viewmodel 设置观察者
    private fun initViewModelObserver() {
        // Only events with typeTabIndex 3 matter: their searchKey, or "" when null, filters the
        // followed-seller rows in place without a request.
        viewModel?.dataSearchKeyAc?.observe(requireActivity(), Observer { asp ->
            when (asp?.typeTabIndex) {
                3 -> {
                    searchCacheSellerAdapter?.filter(asp.searchKey ?: "")
                }
            }
        })
    }

    //刷新缓存数量及空视图
    private fun setCacheCount(cacheList: List<String>) {
        if (cacheList.size == 0) {
            requireView().findViewById<AppCompatImageView>(R.id.ivClearAll).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.tv_count).text = ""
            requireView().findViewById<RecyclerView>(R.id.rvList).visibility = View.GONE
            isShowEmptyView(true, requireContext().getString(R.string.empty))
        } else {

            requireView().findViewById<AppCompatImageView>(R.id.ivClearAll).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvList).visibility = View.VISIBLE

            // The count text is set only while the fragment is added and has a context.
            if (contextStatus()) {
                val format = String.format(requireContext().getString(R.string.string_format_strip), cacheList.size.toString())
                requireView().findViewById<TextView>(R.id.tv_count)!!.text = format

            }

            isShowEmptyView(false, requireContext().getString(R.string.empty))
        }
    }

    private fun initClickListener() {
        requireView().findViewById<AppCompatImageView>(R.id.ivClearAll)?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Clicks closer than 1000 ms to the last recorded one are ignored, unless the
                    // view is Checkable; for example clicks at 0 ms and 600 ms run once, a third
                    // at 1200 ms runs again.
                    if (currentTimeMillis - v.getLastClickTime() > 1000 || v is Checkable) {
                        v.setLastClickTime(currentTimeMillis)
                        if (isProduct) {//缓存搜索
                            // Wipes only the stored list of the current kind and the matching
                            // in-memory list, then tells the local adapter to redraw.
                            Util.clearSharedPreferenceListStr2(requireContext(), marketDetail)
                            arrayTitleList.clear()
                        } else {
                            Util.clearSharedPreferenceListStr2(requireContext(), seller)
                            arraySellList.clear()
                        }
                        requireView().findViewById<TextView>(R.id.tv_count).text = ""
                        requireView().findViewById<AppCompatImageView>(R.id.ivClearAll).visibility =
                            View.GONE
                        searchCacheAdapter?.notifyDataSetChanged()
                        ToastUtils.showShort("清除成功")
                    }
                }
            })
        }

        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A pull to refresh always restarts at page 1; the layout has listeners only
                    // for tabs 2 and 3, since tab 1 hides it.
                    pageIndex = 1
                    if (tabSecondIndex == 2) {
                        getSearchRecord()
                    } else if (tabSecondIndex == 3) {
                        getSellerData()
                    }
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The load-more spinner is stopped right away, and pageIndex is advanced
                    // before the request and rolled back when it fails.
                    refreshLayout.finishLoadMore()
                    pageIndex += 1
                    if (tabSecondIndex == 2) {
                        getSearchRecord(true)
                    } else if (tabSecondIndex == 3) {
                        getSellerData(true)
                    }
                }
            })
    }

    /**
     * Only stores the mode; it changes the screen only when called before init builds the adapter.
     */
    fun setData(isProduct: Boolean = false, tabSecondIndex: Int) {
        this.isProduct = isProduct
        this.tabSecondIndex = tabSecondIndex
    }

    /**
     * Replaces the saved records with a page handed in by the caller; runCatching swallows any
     * failure, leaving the old rows.
     */
    fun refreshData(searchPage: SearchManagerSearchPage) {
        runCatching {
            saveSearchRecordList.clear()
            saveSearchRecordList.addAll(searchPage.data)
            searchCacheSaveAdapter?.setData(saveSearchRecordList)
        }
    }

    //历史缓存数据
    private fun getSearchRecord(isLoadMore: Boolean = false) {
        // Keys here are MemberId, SortKey, PageIndex and PageSize; SortKey is always the fixed
        // value isnotice.
        dataMap.clear()
        dataMap["MemberId"] = Util.getUserIdFromSharedPreferce(requireContext())
        dataMap["SortKey"] = "isnotice"
        dataMap["PageIndex"] = pageIndex
        dataMap["PageSize"] = pageSize

        SearchHttpManager.querySearchRecord(dataMap) {
            // A null reply counts as failure: a load-more moves pageIndex back, so page 3 that
            // fails leaves pageIndex at 2 for the next try.
            if (it == null && isLoadMore) pageIndex -= 1
            // A reply that comes after the view is gone (the screen was left) has nothing to show.
            if (view == null) return@querySearchRecord
            // Both spinners are stopped on every reply that arrives while the view exists, whether
            // or not it carried rows.
            if (requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh) != null) {
                requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
                    .finishRefresh()
                requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
                    .finishLoadMore()

            }
            // Only a non-empty reply changes the rows; an empty or null one leaves the current
            // rows, even on a refresh.
            if (it?.data?.isNotEmpty() == true) {
                if (!isLoadMore) {
                    saveSearchRecordList.clear()
                    saveSearchRecordList.addAll(it.data)
                    // A refresh replaces everything through setData, while a load-more below
                    // appends the new page through setMore.
                    searchCacheSaveAdapter?.setData(saveSearchRecordList)
                } else {
                    saveSearchRecordList.addAll(it.data)
                    searchCacheSaveAdapter?.setMore(it.data)
                    if (saveSearchRecordList.size == 0) {
                        isShowEmptyView(true, requireContext().getString(R.string.empty))
                    } else {
                        isShowEmptyView(false, requireContext().getString(R.string.empty))

                    }

                }
                // Recomputed over the adapter's whole list, so after a load-more the counts cover
                // every loaded page.
                setSubscribeCount()
            }
            // The empty view follows the adapter's list size after the update, and is touched only
            // while the fragment is attached.
            if (searchCacheSaveAdapter?.lists!!.size == 0) {
                if (isAdded) {
                    isShowEmptyView(true, requireContext().getString(R.string.empty))
                }

            } else {
                if (isAdded) {
                    isShowEmptyView(false, requireContext().getString(R.string.empty))
                }
            }

        }
    }

    /**
     * Counts rows whose isNotice is true; for example 5 rows with 2 subscribed show the strip
     * format with "5", a slash, and the subscribe format with "2".
     */
    private fun setSubscribeCount() {
        val noticeList = mutableListOf<String>()
        searchCacheSaveAdapter?.lists!!.forEach {
            if (it.isNotice) {
                noticeList.add(it._id ?: "")
            }
        }
        // With no rows the count text is blanked rather than showing zero.
        if ((searchCacheSaveAdapter?.lists?.size ?: 0) > 0) {
            if (contextStatus()) {
                val strCount = requireContext().getString(R.string.string_format_strip)
                var valueCount = String.format(strCount, searchCacheSaveAdapter?.lists?.size.toString())
                val strSubscribeCount = requireContext().getString(R.string.string_format_subscribe)
                val valueSubscribeCount = String.format(strSubscribeCount, noticeList.size.toString())
                requireView().findViewById<TextView>(R.id.tv_count).text = "$valueCount/$valueSubscribeCount"

            }

        } else {
            requireView().findViewById<TextView>(R.id.tv_count).text = ""
        }
    }

    //是否订阅
    private fun setNotice(s: String?, b: Boolean) {
        dataMap.clear()
        dataMap["MemberId"] = Util.getUserIdFromSharedPreferce(requireContext())
        dataMap["Id"] = s ?: ""
        dataMap["Notice"] = b
        SearchHttpManager.saveSearchNotice(dataMap) {
            // The dialog is closed before the view check, so it is closed even when the screen is
            // already gone.
            dismissDialogLoad()
            if (view == null) return@saveSearchNotice
            if (it is SearchCountBean) {
                //获取缓存列表
                pageIndex = 1
                getSearchRecord()
            } else {
                ToastUtils.showShort(it.toString())
            }
        }
    }

    //删除缓存
    private fun deleteItem(position: Int, s: String?, type: Int) {
        dataMap.clear()
        dataMap["Id"] = s ?: ""
        dataMap["MemberId"] = Util.getUserIdFromSharedPreferce(requireContext())
        SearchHttpManager.deleteSearchRecord(dataMap) {
            dismissDialogLoad()
            if (view == null) return@deleteSearchRecord
            if (it == "success") {
                if (type == 1) {
                    searchCacheSaveAdapter?.deleteItem(position)
                    setSubscribeCount()
                }
                if (searchCacheSaveAdapter?.lists!!.size == 0) {
                    isShowEmptyView(true, requireContext().getString(R.string.empty))
                } else {
                    isShowEmptyView(false, requireContext().getString(R.string.empty))
                }
            }

        }
    }

    //点击记录
    private fun recordClickTime(s: String?) {
        // The reply is ignored: the callback is empty, so nothing on screen depends on this
        // request.
        dataMap.clear()
        dataMap["Id"] = s ?: ""
        dataMap["MemberId"] = Util.getUserIdFromSharedPreferce(requireContext())
        SearchHttpManager.savePreviewTime(dataMap) {
        }
    }

    //关注的卖家
    private fun getSellerData(isLoadMore: Boolean = false) {
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData().attention(
                searchtext,
                Util.getUserIdFromSharedPreferce(requireContext()),
                pageIndex
            ), object : BaseLoadListener<List<SellBean>> {
                override fun success(data: List<SellBean>?) {
                    if (requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh) != null) {
                        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
                            .finishRefresh()
                        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
                            .finishLoadMore()

                    }
                    if (!isLoadMore) {
                        searchSellerList.clear()
                        // A null list on refresh leaves the list empty, which then shows the
                        // no-followed-sellers text.
                        if (data != null) {
                            searchSellerList.addAll(data)
                        }
                        searchCacheSellerAdapter!!.setData(searchSellerList)
                    } else {
                        data?.let { searchSellerList.addAll(it) }
                        // A null page on load-more adds nothing and keeps pageIndex advanced.
                        data?.let { searchCacheSellerAdapter!!.setMore(it) }

                    }
                    //刷新卖家数量

                    val size = searchCacheSellerAdapter!!.getLists().size
                    // With no followed sellers the whole refresh layout is hidden and the empty
                    // view gets its own text instead of the default empty string.
                    if (size == 0) {
                        requireView().findViewById<TextView>(R.id.tv_count).text = ""
                        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).visibility =
                            View.GONE
                        requireView().findViewById<View>(R.id.ll_empty).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_empty).text =
                            requireContext().getString(R.string.strings_no_follow_seller)
                    } else {

                        // The count uses the string_format_located format, so a list of 12 sellers
                        // formats it with "12".
                        requireView().findViewById<TextView>(R.id.tv_count).text =
                            String.format(requireContext().getString(R.string.string_format_located), size.toString())
                        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).visibility =
                            View.VISIBLE
                        requireView().findViewById<View>(R.id.ll_empty).visibility = View.GONE
                    }

                }

                override fun fail(message: String) {
                    // On failure the spinners stop and a load-more's page index is rolled back;
                    // the existing rows stay as they are.
                    if (isLoadMore) pageIndex -= 1
                    if (requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh) != null) {
                        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
                            .finishRefresh()
                        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
                            .finishLoadMore()

                    }
                }

                override fun subDis(d: Disposable) {
                    // The subscription is handed to the base fragment through addDisposables.
                    addDisposables(d)
                }
            })
    }

    //取消关注卖家
    private fun cancelFlow(data: SellBean?) {
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData().setAttentionSell(
                "" + Util.getUserIdFromSharedPreferce(requireContext()),
                data?.ID.toString()
            ), object : BaseLoadListener<Any?> {
                override fun success(data: Any?) {
                    ToastUtils.showShort("取消关注成功")
                    // After a successful unfollow the followed list restarts at page 1, so the
                    // removed seller drops out.
                    pageIndex = 1
                    getSellerData()
                }

                override fun fail(message: String) {
                    ToastUtils.showShort(message)
                }

                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }
            })

    }

    /**
     * The text is always set, even when the empty view is hidden.
     */
    fun isShowEmptyView(showStatus: Boolean, text: String) {
        requireView().findViewById<TextView>(R.id.tv_empty).text = text
        if (showStatus) {
            requireView().findViewById<View>(R.id.ll_empty).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.ll_empty).visibility = View.GONE
        }
    }

    /**
     * True only while the fragment is added and still has a context; the count updates check it
     * before reading resources.
     */
    fun contextStatus(): Boolean {
        return isAdded && context != null
    }

    @Subscriber
    fun refreshData(flag: String) {
        if (tabSecondIndex == 2) {
            pageIndex = 1
            getSearchRecord()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops later String events from reaching this instance.
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_search_cache
    }
}
