/*
 * Shows the signed-in member's saved searches in a paged list that supports pull-to-refresh,
 * load-more, opening a search, toggling its notice flag and deleting it. Each request method
 * clears and refills the shared dataMap, then calls SearchHttpManager. Its callback updates
 * searchRecordList or the adapter, the empty view and the count label. Subscribe and delete taps
 * show a loading dialog, which the callback dismisses before getData reloads the list. The first
 * page reloads on every onResume and when EventBus delivers the matching refresh string.
 * Registration in init is paired with unregistration in onDestroy.
 */
package com.callavio.card.search

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.callavio.card.R
import com.callavio.card.SearchCountBean
import com.callavio.card.SearchManagerSearchPage
import com.callavio.card.SearchPageBean
import com.callavio.card.adapter.SearchSaveCacheAdapter
import com.callavio.card.adapter.SearchSaveCacheAdapter.IClickDeleteListener
import com.callavio.card.adapter.SearchSaveCacheAdapter.IClickListener
import com.callavio.card.adapter.SearchSaveCacheAdapter.IClickSubscribeListener
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.search.manage.SearchConstants
import com.callavio.card.search.manage.SearchHttpManager
import com.callavio.card.util.Util
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class SearchSaveActivity : BaseActivity() {
    /**
     * Created in initView; later code dereferences it with !!, so nothing may touch it before init
     * has run.
     */
    var searchCacheSaveAdapter: SearchSaveCacheAdapter? = null
    /**
     * Backing list handed to the adapter; getData clears and refills it, then passes it to
     * setData.
     */
    val searchRecordList: MutableList<SearchPageBean> = ArrayList()
    /**
     * One map shared by every request builder; each clears it before filling, so it only ever
     * holds the most recent request's fields.
     */
    val dataMap: MutableMap<String, Any> = LinkedHashMap()

    /**
     * Reset to 1 by refresh, onResume and the refresh event; only load-more raises it.
     */
    var pageIndex = 1
    var pageSize = 30

    override fun getLayoutId(): Int {
        return R.layout.activity_search_save_list
    }

    override fun init() {
        // Registration must happen before any refresh event can be received.
        EventBus.getDefault().register(this);
        changeHeader()
        initView()
    }

    private fun changeHeader() {
        // Any exception from the header lookups is swallowed, leaving the header as the layout
        // defines it.
        try {
            val headerView: View = findViewById(R.id.header_item)
            headerView.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            headerView.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            val btnBack = headerView.findViewById<ImageButton>(R.id.image_back)
            btnBack.visibility = View.VISIBLE
            val title = headerView.findViewById<TextView>(R.id.head_btn_title)
            title.text = getString(R.string.strings_save_search)
            btnBack.setOnClickListener {
                // The result code is set before finish so that it is delivered to the activity
                // that started this one.
                setResult(10090);
                finish()
                Util.ActivityExit(this@SearchSaveActivity)
            }
        } catch (ignored: Exception) {
        }
    }

    private fun initView() {
        searchCacheSaveAdapter = SearchSaveCacheAdapter(this, searchRecordList)
        findViewById<RecyclerView>(R.id.recycler_search_list).adapter = searchCacheSaveAdapter
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.custom_divider)
        // Throws if the divider drawable cannot be loaded.
        itemDecoration.setDrawable(drawable!!)
        findViewById<RecyclerView>(R.id.recycler_search_list).addItemDecoration(itemDecoration)
        findViewById<RecyclerView>(R.id.recycler_search_list).animation = null

        searchCacheSaveAdapter!!.setClickListener(object : IClickListener {
            override fun onItemClick(position: Int) {
                SearchConstants.netSearchValue = "已保存的数据"
                SearchConstants.filterSearch = true

                // The position indexes the adapter's own lists, which must be non-null here.
                val posItem = searchCacheSaveAdapter?.lists!![position]
                SearchConstants.searchPageBean = posItem

                var intent = Intent(this@SearchSaveActivity, SearchHomeActivity::class.java)
                intent.putExtra("from", 1)
                intent.putExtra("searchTitle", posItem.showKey)
                intent.putExtra("searchJson", posItem.findValue)
                intent.putExtra("ShowValue", posItem.showValue)
                intent.putExtra("sort", "")
                intent.putExtra("sortType", "")
                intent.putExtra("type", 0)
                intent.putExtra("checkItem", 0)
                intent.putExtra("search_id", posItem._id)
                intent.putExtra("Key", "")
                intent.putExtra("Value", "")
                startActivity(intent)

                // Fire-and-forget call whose callback does nothing; a null _id is sent as an empty
                // string.
                recordClickTime(searchCacheSaveAdapter?.lists!![position]._id ?: "")
            }
        })
        searchCacheSaveAdapter!!.setClickSubscribeListener(object : IClickSubscribeListener {
            override fun onItemClick(position: Int) {
                val posItem = searchCacheSaveAdapter?.lists!![position]
                showDialogLoad()
                // Sends the opposite of the row's current isNotice; on success setNotice reloads
                // the list.
                setNotice(posItem._id ?: "", !posItem.isNotice)
            }

        })
        searchCacheSaveAdapter!!.setClickDeleteListener(object : IClickDeleteListener {
            override fun onItemClick(position: Int) {
                showDialogLoad()
                // Status 1 is what lets deleteItem remove the row after the server confirms.
                deleteItem(position, searchCacheSaveAdapter?.lists!![position]._id ?: "", 1)
            }
        })
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request is sent. If that request fails, the
                // number is rolled back, so the next load-more asks for the same page.
                pageIndex += 1
                getMore()
            }
        })
    }

    /**
     * Replaces the whole list with the page at pageIndex, which is at most pageSize (30) rows.
     * Both refresh and load-more spinners are stopped whatever the outcome. A null or empty page
     * hides the list and shows ll_empty.
     */
    private fun getData() {
        dataMap.clear()
        dataMap["MemberId"] = Util.getUserIdFromSharedPreferce(this)
        dataMap["SortKey"] = "isnotice"
        dataMap["PageIndex"] = pageIndex
        dataMap["PageSize"] = pageSize
        SearchHttpManager.querySearchRecord(dataMap) { searchPage: SearchManagerSearchPage? ->
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishRefresh()
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishLoadMore()
            if (!searchPage?.data.isNullOrEmpty()) {
                findViewById<View>(R.id.ll_empty).visibility = View.GONE
                findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).visibility = View.VISIBLE
                searchRecordList.clear()
                // Non-null here because the emptiness check above passed.
                searchRecordList.addAll(searchPage!!.data)
                searchCacheSaveAdapter?.setData(searchRecordList)
                // The subscribed count comes from the first record's noticeCount.
                searchPage.data?.get(0)?.let { setSubscribeCount(it.noticeCount) }
            } else {
                findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).visibility = View.GONE
                findViewById<View>(R.id.ll_empty).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Appends the next page through setMore instead of replacing the list. The rollback happens
     * only on a null page. An empty but non-null page leaves pageIndex raised and leaves the list
     * and the empty view unchanged.
     */
    fun getMore() {
        dataMap.clear()
        dataMap["MemberId"] = Util.getUserIdFromSharedPreferce(this)
        dataMap["SortKey"] = "isnotice"
        dataMap["PageIndex"] = pageIndex
        dataMap["PageSize"] = pageSize
        SearchHttpManager.querySearchRecord(dataMap) { searchPage: SearchManagerSearchPage? ->
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishRefresh()
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishLoadMore()
            if (searchPage == null) pageIndex -= 1
            if (!searchPage?.data.isNullOrEmpty()) {
                searchCacheSaveAdapter?.setMore(searchPage!!.data)
                searchPage?.data?.get(0)?.let { setSubscribeCount(it.noticeCount) }
            }
        }
    }


    /**
     * Success is recognised by the callback value being a SearchCountBean. Any other value is
     * shown as a toast through its string form.
     */
    private fun setNotice(id: String, pinned: Boolean) {
        dataMap.clear()
        dataMap["MemberId"] = Util.getUserIdFromSharedPreferce(this)
        dataMap["Id"] = id
        dataMap["Notice"] = pinned
        SearchHttpManager.saveSearchNotice(dataMap) { obj ->
            dismissDialogLoad()
            if (obj is SearchCountBean) {
                // pageIndex is not reset here, so after two load-mores (pageIndex 3) the list is
                // replaced by page 3 alone.
                getData()
            } else ToastUtils.showShort("$obj")
        }
    }

    /**
     * Receives String events posted on the default EventBus; only the one matching string reloads
     * from the first page.
     */
    @Subscriber
    private fun update(str: String) {
        if (str == "刷新列表") {
            pageIndex = 1
            getData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The row is removed locally only when the callback yields exactly "success" and status is 1.
     * getData then reloads from the server.
     */
    private fun deleteItem(position: Int, id: String, status: Int) {
        dataMap.clear()
        dataMap["Id"] = id
        dataMap["MemberId"] = Util.getUserIdFromSharedPreferce(this)
        SearchHttpManager.deleteSearchRecord(dataMap) { result ->
            dismissDialogLoad()
            if (result == "success" && status == 1) {
                searchCacheSaveAdapter?.deleteItem(position)
                getData()
            }
        }
    }

    private fun recordClickTime(id: String) {
        dataMap.clear()
        dataMap["Id"] = id
        dataMap["MemberId"] = Util.getUserIdFromSharedPreferce(this)
        SearchHttpManager.savePreviewTime(dataMap) { }
    }

    private fun setSubscribeCount(noticeCount: Int) {
        // The count is the number of rows loaded in the adapter, not a server total. For example,
        // 12 rows and 3 notices yield the strip format filled with "12", a "/", then the subscribe
        // format filled with "3".
        if (searchCacheSaveAdapter!!.lists!!.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_count).text = "${String.format(getString(R.string.string_format_strip), ((searchCacheSaveAdapter!!.lists!!.size.toString()))) + "/" + String.format(getString(R.string.string_format_subscribe), ((noticeCount.toString())))}"
        } else {
            // The label is blanked when the adapter holds no rows.
            findViewById<TextView>(R.id.tv_count).text = ""
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, including the first start after init, so the
        // first page is always reloaded.
        pageIndex = 1
        getData()
    }
}
