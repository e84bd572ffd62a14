/*
 * Shows a paginated list of official-mall brands with pull-to-refresh and load-more, and opens a
 * brand page or a product detail on tap. init sets up the header, adapter and refresh listeners
 * before loading page 1. Refresh and load-more share pageIndex: they reset or increment it, then
 * call getData. getData's callback merges each page into listData, updates the adapter and toggles
 * the empty view.
 */
package com.callavio.card.office

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.OfficialAllStoreListBean
import com.callavio.card.R
import com.callavio.card.adapter.OfficialBrandListAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.utils.OfficialHttpManager
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.util.Util

/**
 * 官方-商城--品牌信息
 */
class OfficialBrandListActivity :BaseActivity() {
    /**
     * Created in initView, which init runs before any getData. So the !! uses in the callback rely
     * on that order.
     */
    private var brandListAdapter: OfficialBrandListAdapter? = null

    /**
     * Reset to 1 on refresh and raised before each load-more request, so it always names the page
     * being fetched.
     */
    private var pageIndex = 1
    private val pageSize = 20

    /**
     * Holds every page loaded so far, in order. It is cleared only when page 1 is loaded.
     */
    val listData: MutableList<OfficialAllStoreListBean> = ArrayList()

    override fun init() {
        changeHeader()
        initView()
        initFresh()
        pageIndex = 1
        getData()
    }

    private fun changeHeader() {
        // A missing header view only logs the error, and the rest of init still runs.
        try {
            val head = findViewById<View>(R.id.header_item)
            head.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            head.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            head.findViewById<ImageButton>(R.id.image_back).visibility = View.VISIBLE
            head.findViewById<TextView>(R.id.text_title).text =
                getString(R.string.string_official_brand_title)
            head.findViewById<ImageButton>(R.id.image_back).setOnClickListener {
                this@OfficialBrandListActivity.finish()
                Util.ActivityExit(this@OfficialBrandListActivity)
            }
        } catch (e: Throwable) {
            Log.e("fail==", e.message.toString())
        }
    }

    private fun initView() {
        brandListAdapter = OfficialBrandListAdapter()
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = brandListAdapter
        brandListAdapter!!.setParentRecyclerView(findViewById<RecyclerView>(R.id.recycler_view))

        brandListAdapter!!.setOnEnterShop(object :OfficialBrandListAdapter.IEnterShop{
            // Only titlePos is passed to MallBrandActivity, as the "type" extra. childPos is not
            // used.
            override fun enterShop(titlePos: Int, childPos: Int) {
                val intent = Intent(this@OfficialBrandListActivity, MallBrandActivity::class.java)
                intent.putExtra("type",titlePos)
                startActivity(intent)
                Util.ActivitySkip(this@OfficialBrandListActivity)
            }
        })
        brandListAdapter!!.setOnEnterCommodity(object :OfficialBrandListAdapter.IEnterCommodity{
            override fun enterCommodity(childPos: Int, _id: String) {
                OrderButtonUtils.startOfficialGoodsDetail(this@OfficialBrandListActivity,_id)
            }
        })

    }

    private fun initFresh() {
        // Binds the refresh layout to the recycler view, so its pull and load-more gestures are
        // tied to that list.
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh)
            .bindRecycler(findViewById<RecyclerView>(R.id.recycler_view))
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).setRefreshDataListener {
            pageIndex = 1
            getData()
        }

        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).setLoadMoreDataListener {
            // For example, after page 1 the next swipe requests page 2 with pageSize 20. If that
            // page comes back null, the callback rolls pageIndex back to 1.
            pageIndex += 1
            getData()
        }
    }

    private fun getData() {
        OfficialHttpManager.getShopInfoList(0,this,6, pageIndex, pageSize) {
            // Both finishRefresh and finishLoadMore run, whichever gesture started the request, so
            // neither indicator is left spinning.
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishRefresh()
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishLoadMore()
            // An empty first page clears listData; any other empty or null page leaves it as it
            // was. A failed one (null) rolls pageIndex back, so the next load more asks for it
            // again.
            if (it == null && pageIndex > 1) pageIndex -= 1
            if (!it.isNullOrEmpty()) {
                // For example, page 1 with 20 items replaces listData and calls setData. Page 2
                // with 5 items makes listData 25, and addItemData receives the whole 25-item list,
                // not just the 5 new ones.
                if (pageIndex == 1) {
                    listData.clear()
                    // Null entries in the page are dropped before they reach listData.
                    listData.addAll(it.filterNotNull())
                    brandListAdapter!!.setData(listData)
                } else {
                    listData.addAll(it.filterNotNull())
                    brandListAdapter!!.addItemData(listData)
                }
            } else if (it != null && pageIndex == 1) {
                listData.clear()
                brandListAdapter!!.setData(listData)
            }
            // The empty view is shown while the list is empty and hidden again once data arrives.
            if (listData.size == 0) {
                findViewById<View>(R.id.layout_empty).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
            } else {
                findViewById<View>(R.id.layout_empty).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
            }
        }
    }

    /**
     * The layout must contain header_item, recycler_view, smart_refresh and layout_empty, because
     * the code looks up each of these ids.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_office_brand_list
    }
}
