/*
 * Shows a searchable, paged list of goods in a RecyclerView, requested from the commodity search
 * endpoint with a filter on Status 1 and CreateUser set to the id argument. newInstance stores the
 * arguments and initIntent reads them back. init builds the adapter and then fetches the first
 * page, and initEvent connects pull-to-refresh, load-more and the retry button. loadData replaces
 * listData with page 1, and getMore appends page pageIndex; both use the same listData, pageIndex
 * and searchText. The adapter is built over that same list, so every change is followed by an
 * adapter notification. Four show helpers switch between the list, empty, error and loading views.
 */
package com.callavio.card.funchat

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.callavio.card.HomeSearchList
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.adapter.ChatGoodsOrderAdapter
import com.callavio.card.base.NiApplication
import com.callavio.card.goods.NormalGoodsDetailActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseFragment
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.util.LogUtil
import com.callavio.card.util.Util
import com.callavio.card.viewModel.GlobalViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable

class ChatGoodsListFragment : BaseFragment(), OnRefreshLoadMoreListener {

    var orderAdapter: ChatGoodsOrderAdapter? = null
    private var globalViewModel: GlobalViewModel? = null
    private var form: Int = -1
    private var RealName: String = ""
    private var id = ""
    private var searchText = ""
    /**
     * The page number sent to the server starts at 1. It is reset to 1 before every replacing load
     * and incremented before each appending load.
     */
    private var pageIndex = 1
    private var searchJson = ""
    /**
     * Every request sorts by EffectiveTimeStamp in ascending order.
     */
    private val sort = "EffectiveTimeStamp"
    private val sortType = "ASC"
    /**
     * The adapter is built over this list in initAdapter, and the list is a val that is only
     * cleared and appended to in place.
     */
    val listData: MutableList<PagedMarketItem> = ArrayList()
    override fun initIntent() {
        super.initIntent()
        // Missing arguments fall back to -1 for form and to empty strings for the text values.
        form = arguments?.getInt("form", -1) ?: -1
        RealName = arguments?.getString("RealName") ?: ""
        id = arguments?.getString("id") ?: ""
        searchText = arguments?.getString("searchText") ?: ""
    }

    override fun init() {
        // If the application is not a NiApplication, the cast fails inside runCatching and
        // globalViewModel stays null, so the later setData2 call is skipped.
        runCatching {
            globalViewModel =
                    (requireActivity().application as NiApplication).globalViewModel
        }
        // The adapter is created before the first request, because the success callbacks notify
        // orderAdapter.
        initAdapter()
        loadData()
    }

    override fun initEvent() {
        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
            .setOnRefreshLoadMoreListener(this)
        requireView().findViewById<SuperTextView>(R.id.tv_error_refresh).setOnClickListener {
            // The retry button restarts from page 1, so a failed load-more is retried as a full
            // reload.
            pageIndex = 1
            showLoad()
            loadData()
        }

    }

    private fun initAdapter() {
        orderAdapter = ChatGoodsOrderAdapter(requireContext(), listData)
        val layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = orderAdapter
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // 设置自定义的分隔线样式
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.custom_divider)!!
        dividerItemDecoration.setDrawable(drawable)

        requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(dividerItemDecoration) // 添加分隔线
        // On selection, the item at that position and the name, image and price supplied by the
        // adapter are handed to the shared GlobalViewModel.
        orderAdapter!!.setOnItemSelectListener { position, goodName, imgUrl, price ->
            val orderData = listData[position]
            val intent = Intent()
            intent.putExtra("goodName", goodName)
            intent.putExtra("goodUrl", imgUrl)
            intent.putExtra("price", price)
            intent.putExtra("userId", "" + orderData.ID)
            intent.putExtra("id", "" + orderData.ID)
            intent.putExtra("status", "" + orderData.status)
            globalViewModel?.setData2(orderData,goodName,imgUrl,price)
        }
        // A click opens NormalGoodsDetailActivity, passing the item's ID as the string extra
        // "productId".
        orderAdapter!!.setOnItemClickListener { position ->
            val intent = Intent(requireContext(), NormalGoodsDetailActivity::class.java)
            intent.putExtra("productId", listData[position].ID.toString())
            startActivity(intent)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // After the first page, the first load-more asks for page 2, which holds items 11 to 20 at
        // a page size of 10.
        pageIndex += 1
        getMore()
    }

    /**
     * This public entry point switches to a new search term, then restarts at page 1 and replaces
     * the current list.
     */
    fun fresh(searchText: String) {
        this.searchText = searchText
        pageIndex = 1
        loadData()
    }
    /**
     * 加载商品列表（替换当前数据）
     */
    private fun loadData() {
        // The loading view hides the list until the response arrives.
        showLoad()
        try {
            // The filter is a JSON array of Key/Value pairs: Status must be "1" and CreateUser
            // must equal id. For id "42" the CreateUser pair is {"Key":"CreateUser","Value":"42"}.
            searchJson =
                "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"CreateUser\",\"Value\":\"" + id + "\"}]"
            if (searchJson.contains("][")) {
                searchJson = searchJson.replace("][", ",")
            }
            if (searchJson.contains("][")) {
                searchJson = searchJson.replace("][", ",")
            }
            // The arguments are sent in this order: the stored user id, the page, a page size of
            // 10, the search text, the filter, the sort field and the sort direction.
            BaseLoadMode.get().loadData(
                RetrofitFac.iData.getSearchCommodity("" + Util.getUserIdFromSharedPreferce(requireContext())
                    ,pageIndex, 10,
                    searchText,
                    searchJson,
                    sort,
                    sortType),
                object : BaseLoadListener<HomeSearchList> {
                    override fun fail(message: String?) {
                        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishRefresh()
                        showErr()
                    }

                    override fun success(data: HomeSearchList?) {
                        // The list is cleared before adding, so a null response or a null item
                        // list leaves it empty and selects the empty view.
                        listData.clear()
                        data?.pagedMarketItemList?.let {
                            listData.addAll(it)
                        }
                        if (listData.isEmpty()) {
                            showEmpty()
                        } else {
                            showRec()
                        }
                        // The pull-to-refresh spinner is stopped on success and on failure, where
                        // the error view replaces the refresh layout.
                        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishRefresh()
                        orderAdapter?.notifyDataSetChanged()
                    }

                    override fun subDis(d: Disposable) {
                        // The request's Disposable is handed to BaseFragment's addDisposables.
                        addDisposables(d)
                    }
                })

        } catch (e2: Exception) {
            // An exception thrown while building the request, for example by requireContext on a
            // detached fragment, is only logged, and the loading view stays visible.
            LogUtil.e(javaClass, "getData=======" + e2.message)
        }
    }


    /**
     * 加载下一页商品并追加到列表
     */
    private fun getMore() {
        try {
            searchJson =
                "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"CreateUser\",\"Value\":\"" + id + "\"}]"
            if (searchJson.contains("][")) {
                searchJson = searchJson.replace("][", ",")
            }
            if (searchJson.contains("][")) {
                searchJson = searchJson.replace("][", ",")
            }
            BaseLoadMode.get().loadData(
                RetrofitFac.iData.getSearchCommodity("" + Util.getUserIdFromSharedPreferce(requireContext())
                    ,pageIndex, 10,
                    searchText,
                    searchJson,
                    sort,
                    sortType),
                object : BaseLoadListener<HomeSearchList> {
                    override fun fail(message: String?) {
                        // A failed load-more also replaces the list with the error view, even
                        // though earlier pages are still in listData.
                        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishLoadMore()
                        showErr()
                    }

                    override fun success(data: HomeSearchList?) {
                        // The old size is recorded before appending. With 10 items and 4 returned,
                        // the call is notifyItemRangeInserted(10, 4), and an empty page inserts 0
                        // items.
                        val start = listData.size

                        data?.pagedMarketItemList?.let {
                            listData.addAll(it)
                        }
                        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishLoadMore()
                        orderAdapter!!.notifyItemRangeInserted(start, listData.size - start)
                    }

                    override fun subDis(d: Disposable) {

                        addDisposables(d)
                    }
                })

        } catch (e2: Exception) {
            LogUtil.e(javaClass, "getData=======" + e2.message)
        }
    }

    /**
     * Each of the four show helpers makes exactly one of the refresh layout, empty, error and
     * loading views visible and hides the other three.
     */
    private fun showEmpty() {
        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.visibility =
            View.GONE
        val layoutEmpty = requireView().findViewById<LinearLayout>(R.id.rl_empty)
        layoutEmpty?.visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.rl_error)?.visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.rl_loading)?.visibility = View.GONE

    }

    private fun showRec() {
        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.rl_empty)?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.rl_error)?.visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.rl_loading)?.visibility = View.GONE
    }

    private fun showErr() {
        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(R.id.rl_empty)?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.rl_error)?.visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.rl_loading)?.visibility = View.GONE
    }

    private fun showLoad() {
        requireView().findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)?.visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(R.id.rl_empty)?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.rl_error)?.visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.rl_loading)?.visibility = View.VISIBLE
    }

    override fun getLayoutResId(): Int = R.layout.fragment_chat_goods_list_layout
    companion object {
        /**
         * Values are stored under the keys that initIntent reads back, and a null id or searchText
         * becomes an empty string there.
         */
        fun newInstance(
            form: Int,
            RealName: String,
            id: String?,
            searchText: String?
        ): ChatGoodsListFragment {

            val fragment = ChatGoodsListFragment()
            val bundle = Bundle()
            bundle.putInt("form", form)
            bundle.putString("RealName", RealName)
            bundle.putString("id", id)
            bundle.putString("searchText", searchText)
            fragment.arguments = bundle
            return fragment
        }
    }
}
