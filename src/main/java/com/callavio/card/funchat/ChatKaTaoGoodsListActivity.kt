/*
 * Lets a chat user pick a goods item and returns it to the caller as an activity result. init
 * reads the caller's extras and two stored registration statuses, then builds one or two
 * ChatGoodsListFragment tabs in a ViewPager2 whose titles come from titleList at the same index. A
 * chosen item arrives through the application view model's globalData2, which initEvent observes,
 * copies into the launching intent and returns with ResultConstant.CODE_RESULT_1. The search bar
 * re-queries only the visible tab through refreshChildData. A separate list path pages through
 * getSearchCommodity ten rows at a time into listData, and a main-thread handler redraws it after
 * the first page loads.
 */
package com.callavio.card.funchat

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.coorchice.library.SuperTextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.im.commonlib.utils.KaTaoSpDataUtils
import com.callavio.card.HomeSearchList
import com.callavio.card.PagedMarketItem
import com.callavio.card.R
import com.callavio.card.adapter.ChatGoodsOrderAdapter
import com.callavio.card.base.NiApplication
import com.callavio.card.goods.NormalGoodsDetailActivity
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.adapter.BasePagerRecFgAdapter
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.util.LogUtil
import com.callavio.card.util.Util
import com.callavio.card.viewModel.GlobalViewModel
import com.netease.yunxin.kit.chatkit.ui.common.ResultConstant
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.disposables.Disposable

/**
 * 聊天中选择商品的列表
 */
class ChatKaTaoGoodsListActivity : BaseActivity(), OnRefreshLoadMoreListener {
    /**
     * Taken from NiApplication, so it outlives this activity; initEvent observes its globalData2
     * for the chosen goods.
     */
    private var globalViewModel: GlobalViewModel? = null
    var orderAdapter: ChatGoodsOrderAdapter? = null
    /**
     * Caller-supplied mode; only the value "1" makes an item selection in the list set a result
     * before finishing.
     */
    private var type: String? = null
    /**
     * 1-based page number sent with each request; onRefresh resets it to 1 and onLoadMore advances
     * it.
     */
    private var pageIndex = 1
    /**
     * Filter JSON that getData and getMore rebuild before every request.
     */
    private var searchJson = ""
    /**
     * Results are sorted by EffectiveTimeStamp in ascending order, and both values are sent
     * unchanged with every request.
     */
    private val sort = "EffectiveTimeStamp"
    private val sortType = "ASC"
    /**
     * Id from the caller's "id" extra; it is the CreateUser filter in requests and the owner id
     * for the his-goods tab.
     */
    private var id_2: String? = null
    private var shop_name: String? = ""

    /**
     * Tab titles, kept index-for-index with fragments; the tab mediator reads a title by page
     * position.
     */
    private val titleList: MutableList<String> = arrayListOf()//标签
    private val fragments: MutableList<Fragment> = arrayListOf()


    override fun getLayoutId(): Int {
        return R.layout.chat_goods_order_list_activity
    }

    override fun init() {
        findViewById<ImageView>(R.id.tvCallBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = getString(R.string.chat_message_goods)
        // A missing "shop_name" extra is stored as an empty string, while a missing "type" or "id"
        // stays null.
        type = intent.getStringExtra("type")
        id_2 = intent.getStringExtra("id")
        shop_name = intent.getStringExtra("shop_name")?:""
        globalViewModel = (application as NiApplication).globalViewModel
        globalViewModel?.clearData()
        // The single RecyclerView list is hidden and the tabbed seller area is shown in its place.
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_seller).visibility = View.VISIBLE
        addTextChangedListener()
        var current_user = KaTaoSpDataUtils.kaTaoGetRegStatusPreferences(this)
        var each_user = KaTaoSpDataUtils.kaTaoGetOtherRegStatusPreferences(this)
        Log.e("当前用户id===",""+shop_name+"==="+current_user+"==="+id_2+"===="+each_user)
        // Status "4" for the current user adds a my-goods tab and status "1" for the other party
        // adds a his-goods tab: both give mode 1 with two tabs, only the other party gives mode 2,
        // only the current user gives mode 3. If neither holds, no tabs are built.
        if (current_user=="4"&&each_user=="1"){
            initFragment(1)
        }else if (current_user!="4"&&each_user=="1"){
            initFragment(2)
        }else if (current_user=="4"&&each_user!="1"){
            initFragment(3)
        }
    }
    /**
     * 初始化viewPage tabLayout
     */
    private fun initFragment(isHave: Int) {
        // Both lists are cleared first so a repeat call rebuilds them without duplicates and keeps
        // titles and fragments aligned.
        titleList.clear()
        fragments.clear()
        when(isHave){
            1 ->{
                titleList.add("他的商品")
                titleList.add("我的商品")
            }
            2 ->{
                titleList.add("他的商品")
            }
            3->{
                titleList.add("我的商品")
            }
            else ->{
                titleList.add("我的商品")
            }
        }

        val pagerAdapter = BasePagerRecFgAdapter(this)
        // Each fragment gets the search box text at build time; the his-goods page gets id_2 and
        // the my-goods page gets the id from Util.getUserInfo.
        when(isHave){
            1 ->{
                fragments.add(ChatGoodsListFragment.newInstance(1, "他的商品", id_2,findViewById<EditText>(R.id.et_search).text.toString()))
                fragments.add(ChatGoodsListFragment.newInstance(2, "我的商品", Util.getUserInfo(this).id.toString(),findViewById<EditText>(R.id.et_search).text.toString()))
            }
            2 ->{
                fragments.add(ChatGoodsListFragment.newInstance(1, "他的商品", id_2,findViewById<EditText>(R.id.et_search).text.toString()))
            }
            3->{
                fragments.add(ChatGoodsListFragment.newInstance(2, "我的商品", Util.getUserInfo(this).id.toString(),findViewById<EditText>(R.id.et_search).text.toString()))
            }
            else ->{
                fragments.add(ChatGoodsListFragment.newInstance(2, "我的商品", Util.getUserInfo(this).id.toString(),findViewById<EditText>(R.id.et_search).text.toString()))
            }
        }
        pagerAdapter.setData(fragments)
        findViewById<ViewPager2>(R.id.viewPager).adapter = pagerAdapter
        // Swiping is disabled, so pages change only by tapping a tab.
        findViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled = false
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tabLayout),
            findViewById<ViewPager2>(R.id.viewPager)
        ) { tab: TabLayout.Tab, position: Int ->
            val list = titleList
            // getOrNull falls back to an empty title if a position has no matching entry.
            tab.text = list.getOrNull(position) ?: ""
        }.attach()
    }



    private fun initView() {
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).setOnRefreshLoadMoreListener(this)
        // The adapter reads listData directly, so the fetch callbacks change that list and then
        // notify the adapter.
        orderAdapter = ChatGoodsOrderAdapter(this, listData)
        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = manager
        findViewById<RecyclerView>(R.id.recycler_view).adapter = orderAdapter
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this, R.drawable.custom_divider)
        itemDecoration.setDrawable(drawable!!)
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(itemDecoration)
        orderAdapter!!.setOnItemSelectListener(object : ChatGoodsOrderAdapter.OnItemSelectListener {
            override fun onSelect(
                position: Int,
                goodName: String,
                goodUrl: String,
                price: String
            ) {
                val pagedMarketItem = listData[position]
                val intent = Intent()
                // Only type "1" returns the item's fields with CODE_RESULT_1; any other type
                // finishes without setting a result here. Both "userId" and "id" carry the item's
                // ID.
                if (type == "1") {
                    intent.putExtra("goodName", goodName)
                    intent.putExtra("goodUrl", goodUrl)
                    intent.putExtra("price", price)
                    intent.putExtra("userId", pagedMarketItem.ID.toString())
                    intent.putExtra("id", pagedMarketItem.ID.toString())
                    intent.putExtra("status", pagedMarketItem.status.toString())
                    setResult(ResultConstant.CODE_RESULT_1,intent)
                }
                finish()
            }
        })
        orderAdapter!!.setOnItemClickListener(object: ChatGoodsOrderAdapter.OnItemClickListener{
            override fun onClick(position: Int) {
                // Tapping an item body opens its detail page instead of selecting it.
                val intent = Intent(this@ChatKaTaoGoodsListActivity, NormalGoodsDetailActivity::class.java)
                intent.putExtra("productId",  listData[position].ID.toString())
                startActivity(intent)
            }
        })
        findViewById<SuperTextView>(R.id.tv_error_refresh).setOnClickListener {
            // Retry from the error view restarts at page 1 and shows the loading state until
            // success or failure replaces it.
            pageIndex = 1
            showLoad()
            getData()
        }
    }

    /**
     * 搜索框监听
     */
    private fun addTextChangedListener() {
        findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            showSearch()
        }
        // Cancel returns to the title bar, empties the keyword and refreshes the visible tab with
        // the empty keyword.
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            showTitle()
            findViewById<EditText>(R.id.et_search).setText("")
            refreshChildData()
        }
        findViewById<EditText>(R.id.et_search).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(p0: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // An Enter key-down event refreshes the visible list with the current
                // text. Returning false leaves the key for the EditText to handle normally.
                if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    refreshChildData()
                }
                return false
            }
        })
    }

    override fun initEvent() {
        globalViewModel?.let {
            // The observer is tied to this activity's lifecycle; values without a pagedMarketItem
            // are skipped.
            var goos=it.globalData2
            goos?.observe(this@ChatKaTaoGoodsListActivity) { data ->
                if (data?.pagedMarketItem==null){
                    return@observe
                }
                Log.e("带回来的数据=11=", data.pagedMarketItem.toString())
                // The extras go onto the launching intent itself, so the result also carries the
                // extras the caller passed in.
                intent.putExtra("goodName",data.goodName)
                intent.putExtra("goodUrl",data.goodUrl)
                intent.putExtra("price", data.price)
                intent.putExtra("userId", "${data.pagedMarketItem?.ID}")
                intent.putExtra("id", "${data.pagedMarketItem?.ID}")
                intent.putExtra("status", "${data.pagedMarketItem?.status}")
                setResult(ResultConstant.CODE_RESULT_1,intent)
                finish()
            }
        }
    }

    /**
     * ViewPage的fragment 更新
     */
    fun refreshChildData() {
        // Any throwable, including a failed cast to ChatGoodsListFragment, is caught and ignored.
        try{
            // With one tab that tab is refreshed; with two, only the page currently shown receives
            // the new keyword.
            if(fragments.size ==1){
                (fragments[0] as ChatGoodsListFragment).fresh(findViewById<EditText>(R.id.et_search).text.toString())
            }else if(fragments.size ==2){
                if(findViewById<ViewPager2>(R.id.viewPager).currentItem == 0){
                    (fragments[0] as ChatGoodsListFragment).fresh(findViewById<EditText>(R.id.et_search).text.toString())
                }
                if(findViewById<ViewPager2>(R.id.viewPager).currentItem == 1){
                    (fragments[1] as ChatGoodsListFragment).fresh(findViewById<EditText>(R.id.et_search).text.toString())
                }
            }
        }catch (exception: Throwable){
        }
    }

    /**
     * Pull-to-refresh restarts paging from page 1 and reloads the first page.
     */
    override fun onRefresh(p0: RefreshLayout) {
        pageIndex = 1
        getData()
    }

    override fun onLoadMore(p0: RefreshLayout) {
        // The page number is advanced before the request, and a failed request rolls it
        // back.
        pageIndex += 1
        getMore()
    }


    private fun getData() {
        try {
            // The filter asks for Status 1 items whose CreateUser is id_2; a null id_2 is written
            // as the text null by string concatenation.
            searchJson =
                "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"CreateUser\",\"Value\":\"" + id_2 + "\"}]"
            // Replacing "][" with "," merges back-to-back JSON arrays into one; the second pass
            // repeats the same check.
            if (searchJson.contains("][")) {
                searchJson = searchJson.replace("][", ",")
            }
            if (searchJson.contains("][")) {
                searchJson = searchJson.replace("][", ",")
            }
            // Arguments are the user id, page number, page size 10, the search box text, the
            // filter, then the sort field and direction.
            BaseLoadMode.get().loadData(
                RetrofitFac.iData.getSearchCommodity(
                    "" + Util.getUserIdFromSharedPreferce(this),
                    pageIndex, 10, findViewById<EditText>(R.id.et_search).text.toString(), searchJson, sort,
                    sortType
                ), object : BaseLoadListener<HomeSearchList> {
                    override fun fail(msg: String) {
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishRefresh()
                        showError()
                    }

                    override fun success(t: HomeSearchList?) {
                        // A first page replaces the list rather than appending to it; a null
                        // result leaves it empty.
                        listData.clear()
                        t?.pagedMarketItemList?.let { listData.addAll(it) }
                        // Redrawing is handed to the main-thread handler with code 306.
                        val message = Message.obtain()
                        message.what = 306
                        handler?.sendMessage(message)
                    }

                    // Each subscription is registered with the base activity through
                    // addDisposables.
                    override fun subDis(d: Disposable) {
                        addDisposables(d)
                    }
                }
            )
        } catch (err: Exception) {
            // Errors thrown while building the request are logged and not rethrown, and the
            // refresh indicator is left as it is.
            LogUtil.e(javaClass, "getData=======" + err.message)
        }
    }

    /**
     * Created in the init block on the main looper; once onDestroy sets it to null, the ?.
     * sendMessage call in getData does nothing.
     */
    private var handler: Handler? = null

    /**
     * Runs at construction; listData is declared later in the class, but handleMessage reads it
     * only when a message arrives, after construction has finished.
     */
    init {
        val looper = Looper.getMainLooper()
        handler = object : Handler(looper) {
            override fun handleMessage(msg: Message) {
                if (msg.what == 306) {
                    // An empty first page shows the empty view; otherwise all three status
                    // overlays are hidden.
                    if (listData.isEmpty()) {
                        showEmpty()
                    } else {
                        stateHidden()
                    }
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishRefresh()
                    orderAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    private fun getMore() {
        try {
            // Same filter as getData, so later pages continue the same query.
            searchJson =
                "[{\"Key\":\"Status\",\"Value\":\"1\"},{\"Key\":\"CreateUser\",\"Value\":\"" + id_2 + "\"}]"
            if (searchJson.contains("][")) {
                searchJson = searchJson.replace("][", ",")
            }
            if (searchJson.contains("][")) {
                searchJson = searchJson.replace("][", ",")
            }
            BaseLoadMode.get().loadData(
                RetrofitFac.iData.getSearchCommodity(
                    "" + Util.getUserIdFromSharedPreferce(this),
                    pageIndex, 10, findViewById<EditText>(R.id.et_search).text.toString(), searchJson, sort,
                    sortType
                ), object : BaseLoadListener<HomeSearchList?> {
                    override fun fail(msg: String) {
                        pageIndex -= 1
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishLoadMore()
                        showError()
                    }

                    override fun success(t: HomeSearchList?) {
                        // startPosition is the size before appending. For example, with 10 rows
                        // loaded and a page of 10 arriving, listData grows to 20 and the adapter
                        // is told about 10 rows inserted from position 10.
                        val startPosition = listData.size
                        if (t?.pagedMarketItemList != null) {
                            t.pagedMarketItemList.let { listData.addAll(it!!) }
                        }
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishLoadMore()
                        orderAdapter!!.notifyItemRangeInserted(startPosition, listData.size - startPosition)
                    }

                    override fun subDis(d: Disposable) {
                        addDisposables(d)
                    }
                }
            )
        } catch (err: Exception) {
            LogUtil.e(javaClass, "getData=======" + err.message)
        }
    }

    /**
     * 显示搜索
     */
    private fun showSearch() {
        findViewById<LinearLayout>(R.id.ll_search_input).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        (findViewById<ImageView>(R.id.iv_search).parent as View).visibility = View.INVISIBLE
        // The field becomes focusable only in search mode, and the keyboard is opened for it.
        findViewById<EditText>(R.id.et_search).isFocusable = true
        findViewById<EditText>(R.id.et_search).isFocusableInTouchMode = true
        Util.showSoftKey(findViewById(R.id.et_search), this)
    }

    /**
     * 显示标题
     */
    private fun showTitle() {
        findViewById<LinearLayout>(R.id.ll_search_input).visibility = View.GONE
        findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
        findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
        (findViewById<ImageView>(R.id.iv_search).parent as View).visibility = View.VISIBLE
        // Removing focusability and closing the keyboard undoes showSearch.
        findViewById<EditText>(R.id.et_search).isFocusable = false
        findViewById<EditText>(R.id.et_search).isFocusableInTouchMode = false
        Util.closeSoftKey(findViewById(R.id.et_search), this)
    }

    /**
     * Each of the four state helpers shows at most one of the empty, loading and error views;
     * stateHidden hides all three.
     */
    private fun showEmpty() {
        findViewById<LinearLayout>(R.id.rl_empty).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_error).visibility = View.GONE
    }

    private fun showLoad() {
        findViewById<LinearLayout>(R.id.rl_empty).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.rl_error).visibility = View.GONE
    }

    private fun showError() {
        findViewById<LinearLayout>(R.id.rl_empty).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_error).visibility = View.VISIBLE
    }

    private fun stateHidden() {
        findViewById<LinearLayout>(R.id.rl_empty).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_error).visibility = View.GONE
    }

    /**
     * Backing list for orderAdapter; getData replaces its contents and getMore appends to them.
     */
    val listData: MutableList<PagedMarketItem> = mutableListOf()

    override fun onDestroy() {
        super.onDestroy()
        // Pending messages, including a queued 306, are dropped so handleMessage does not touch
        // views after destroy.
        handler?.removeCallbacksAndMessages(null)
        if (handler != null) {
            handler = null
        }
        // Timers held by the adapter are cancelled along with the screen.
        orderAdapter?.cancelAllTimers()
    }
}
