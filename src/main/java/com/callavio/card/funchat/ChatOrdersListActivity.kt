/*
 * Shows a paged, searchable list of the current user's orders for a chat screen, and lets the user
 * open an order's detail page or send one order back to the caller as an activity result. The
 * "type" extra read in initView picks one of two server queries for every load: "1" uses
 * searchAllMyBuyOrders and any other value uses SearchSellOrders. onCreate must run initView
 * before the first load, because the loads read type and realName and fill the adapter created
 * there. pageIndex, keyWord and keyWordCode are shared by refresh, load-more, search and retry,
 * while showLoad, showEmpty, showError and stateHidden switch the loading, empty and error panels.
 */
package com.callavio.card.funchat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.adapter.ChatOrdersListAdapter
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.ChatOrderPriceUtil
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.utils.Utils
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.order.bean.NewOrderCardListBean
import com.callavio.card.order.detail.NewOrderDetailActivity
import com.callavio.card.util.ArithUtils
import com.callavio.card.util.NetTestUtils
import com.callavio.card.util.Util
import com.netease.yunxin.kit.chatkit.ui.common.ResultConstant
import com.netease.yunxin.kit.common.ui.activities.BaseActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.liteav.demo.beauty.utils.ResourceUtils

import io.reactivex.disposables.Disposable

import java.math.BigDecimal

import okhttp3.ResponseBody

class ChatOrdersListActivity : BaseActivity(), OnRefreshLoadMoreListener {
    /**
     * Selects the query branch everywhere: "1" takes the seller branch, and every other value,
     * including a missing extra, takes the buyer branch.
     */
    private var type: String = ""
    private lateinit var mContext: Context
    private lateinit var orderAdapter: ChatOrdersListAdapter
    /**
     * Free-text search term sent to the server; it is cleared whenever the input is taken as an
     * order code instead.
     */
    private var keyWord = ""
    /**
     * Order-code search term; only one of keyWord and keyWordCode holds the input after a search.
     */
    private var keyWordCode = ""
    private var realName = ""
    /**
     * One-based page number; refresh, search and retry reset it to 1, and load-more raises it
     * before requesting.
     */
    private var pageIndex = 1
    /**
     * Only the buyer branch sends this page size; the seller branch sends a fixed 10.
     */
    private var pageSize = 20
    /**
     * The adapter is built on this same list, so each load edits it in place and then calls
     * notifyDataSetChanged rather than handing the adapter a new list.
     */
    private val dataList: MutableList<NewOrderCardListBean> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_orders_list)
        mContext = this
        initView()
        addTextChangedListener()
        // The loading panel stays up until the first response calls showEmpty, stateHidden or
        // showError.
        showLoad()
        if (type == "1") { //卖家
            getData()
        } else { //买家
            getBuyData()
        }
    }

    private fun initView() {
        findViewById<ImageView>(R.id.tvCallBack).setOnClickListener {
            finish()
        }
        val title = intent.getStringExtra("title")
        // Kotlin's toString on a null String gives the text "null", so a missing extra still
        // yields a non-null value, which the buyer branch handles.
        type = intent.getStringExtra("type").toString()
        // A missing realName likewise becomes the text "null" and is passed to every query as it
        // stands.
        realName = intent.getStringExtra("realName").toString()
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).setOnRefreshLoadMoreListener(this)
        orderAdapter = ChatOrdersListAdapter(this, dataList, type)
        // 设置 LinearLayoutManager
        val linearLayoutManager = LinearLayoutManager(this)
        // 应用 LinearLayoutManager 到 RecyclerView
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.recycler_view).adapter = orderAdapter
        // 添加分割线
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable: Drawable = ContextCompat.getDrawable(this, R.drawable.custom_divider)!!
        dividerItemDecoration.setDrawable(drawable)
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(dividerItemDecoration)
        orderAdapter.setClickListener(object : ChatOrdersListAdapter.IClickListener {
            override fun onItemClick(position: Int) {
                //查看订单详情
                val orderItem = dataList[position]
                if (orderItem?.id.toString().length > 0){
                    val intent = Intent()
                    intent.putExtra("orderId", orderItem?.id.toString())
                    // The detail page receives "sell" or "buy" from the same type test that chose
                    // the query.
                    if (type == "1") { //卖家
                        intent.putExtra("type", "sell")
                    } else { //买家
                        intent.putExtra("type", "buy")
                    }
                    intent.setClass(mContext, NewOrderDetailActivity::class.java)
                    mContext.startActivity(intent)
                    Util.ActivitySkip(mContext as Activity)
                }
            }
        })

        orderAdapter.setSendListener(object : ChatOrdersListAdapter.ISendListener {
            // totalMoney comes from the adapter; below it only gets a currency unit put in front
            // of it.
            override fun onItemClick(position: Int, totalMoney: String) {
                val orderItem = dataList[position]
                val details = orderItem.details
                var goodsName = ""
                var goodsUrl = ""
                var price = ""
                var userId = ""
                // Only the first detail line is used; with null or empty details the goods name,
                // image, price and userId extras are sent as empty strings.
                if (details != null && details.size>0){
                    val details = details[0]
                    goodsName = details.title.toString()
                    goodsUrl = details.titImg.toString()
                    price = MyInputFilter.decimal(details.price.toString()).toString()
                    // The "userId" extra carries the detail's orderID value.
                    userId = details.orderID.toString()
                }
                val intent = Intent()
                intent.putExtra("goodsName", goodsName)
                intent.putExtra("goodsUrl", goodsUrl)
                intent.putExtra("price", price)
                intent.putExtra("userId", userId)
                intent.putExtra("cardId", orderItem.id.toString())
                val status = orderItem.orderStatus
                // Statuses 1 to 6 map to localized labels; any other value leaves the "status"
                // extra out, though "statusCode" below still carries the raw number.
                if (status == 1) {
                    intent.putExtra("status", ResourceUtils.getResources().getString(R.string.katao_chat_order_status_to_paid))
                } else if (status == 2) {
                    intent.putExtra("status", ResourceUtils.getResources().getString(R.string.katao_chat_order_status_order_paid))
                } else if (status == 3) {
                    intent.putExtra("status", ResourceUtils.getResources().getString(R.string.katao_chat_order_status_shipped))
                } else if (status == 4) {
                    intent.putExtra("status", ResourceUtils.getResources().getString(R.string.katao_chat_order_status_processing))
                } else if (status == 5) {
                    intent.putExtra("status", ResourceUtils.getResources().getString(R.string.katao_chat_order_status_finished))
                } else if (status == 6) {
                    intent.putExtra("status", ResourceUtils.getResources().getString(R.string.katao_chat_order_status_closed))
                }
                intent.putExtra("orderCode", orderItem.code)
                if (type == "1") { //卖家
                    intent.putExtra("orderType", "sell")
                } else { //买家
                    intent.putExtra("orderType", "buy")
                }
                val realLowestPriceUnit = orderItem.realLowestPriceUnit
                val sellRealMoneyUnit = orderItem.sellRealMoneyUnit
                var fright = ""
                // The buyer-side unit wins when present; for example, unit "$" and totalMoney
                // "12.00" give "$12.00", and only an empty or null unit falls back to
                // sellRealMoneyUnit.
                if (!realLowestPriceUnit.isNullOrEmpty()){
                    intent.putExtra("totalMoney", realLowestPriceUnit +totalMoney)
                    // BigDecimal.compareTo ignores scale, so 0.0 counts as zero; for example,
                    // postageMoney 5.0 gives the unit followed by the formatted amount, while 0.0
                    // sends newPostageMoney as it stands.
                    fright = if (BigDecimal.valueOf(orderItem.postageMoney).compareTo(BigDecimal.ZERO) != 0) {
                        "" +realLowestPriceUnit +  MyInputFilter.decimal(ArithUtils.thousandsDouble2(orderItem.postageMoney.toString()).toString()).toString()
                    }else{
                        orderItem.newPostageMoney
                    }
                }else{
                    intent.putExtra("totalMoney", sellRealMoneyUnit + totalMoney)
                    fright = if (BigDecimal.valueOf(orderItem.postageMoney).compareTo(BigDecimal.ZERO) != 0) {
                        "" + sellRealMoneyUnit + MyInputFilter.decimal(ArithUtils.thousandsDouble2(orderItem.postageMoney.toString()).toString()).toString()
                    }else{
                        orderItem.newPostageMoney
                    }
                }
                intent.putExtra("fright", fright)

                // The converted total and postage passed as the cn_usd_ extras are computed by
                // ChatOrderPriceUtil from both units, both exchange rates, fees, tax and the
                // seller account.
                val totalPrice = ChatOrderPriceUtil.getOrderPrice(
                    mContext, realLowestPriceUnit, sellRealMoneyUnit, orderItem.realLowestPrice,
                    orderItem.realPostageMoney,
                    orderItem.totalPrice,
                    orderItem.exchangeRate,
                    orderItem.buyerExchangeRate,
                    orderItem.serviceFee,
                    orderItem.taxPrice,
                    orderItem.sellerWyAccId
                )
                val postageMoney = ChatOrderPriceUtil.getOrderPostageMoney(
                    mContext, realLowestPriceUnit, sellRealMoneyUnit, orderItem.realLowestPrice,
                    orderItem.realPostageMoney,
                    orderItem.postageMoney,
                    orderItem.exchangeRate,
                    orderItem.buyerExchangeRate,
                    orderItem.newPostageMoney,
                    orderItem.sellerWyAccId
                )
                Log.i("selectData", "" + totalMoney + "==realLowestPriceUnit=" + realLowestPriceUnit +
                        "==USD_TotalPrice=" + totalPrice + "==fright==" + fright + "==USD_PostageMoney==" + postageMoney + "=SellRealMoneyUnit==="+sellRealMoneyUnit)
                intent.putExtra("cn_usd_Price", totalPrice) //总价格 USD 美金
                intent.putExtra("cn_usd_PostInfo", postageMoney) //运费 USD
                intent.putExtra("statusCode", orderItem.orderStatus) //订单状态
                intent.putExtra("sellerWyAccId", orderItem.sellerWyAccId)
                // setResult must come before finish so the calling screen receives this intent
                // with CODE_RESULT_2.
                setResult(ResultConstant.CODE_RESULT_2, intent)
                finish()
            }
        })
        findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            showSearch()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            showTitle()
        }
        findViewById<SuperTextView>(R.id.tv_error_refresh).setOnClickListener {
            // Retry restarts at the first page, but without showLoad, so the error panel stays
            // visible until the response arrives.
            pageIndex = 1
            if (type == "1") { //卖家
                getData()
            } else { //买家
                getBuyData()
            }
        }
    }

    private fun addTextChangedListener() {
        findViewById<EditText>(R.id.et_search).setOnKeyListener(object : View.OnKeyListener{
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Only the ACTION_DOWN of the Enter key triggers a search, so one press starts one
                // request and not two. Returning false lets the EditText still handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    // Trimming means input made only of spaces searches with an empty keyword,
                    // which acts like an unfiltered reload.
                    keyWord = findViewById<EditText>(R.id.et_search).text.toString().trim()
                    // Input is treated as an order code only if it passes Utils.kaoTaoValidateCode
                    // and is exactly 15 characters long; a 14-character input stays a free-text
                    // keyword.
                    if (Utils.kaoTaoValidateCode(keyWord) && keyWord.length==15){
                        keyWordCode = keyWord
                        keyWord = ""
                    }else{
                        keyWordCode = ""
                    }
                    if (type == "1") { //卖家
                        // A new search always starts again from the first page, whose success
                        // handler replaces the list.
                        pageIndex = 1
                        getData()
                    } else { //买家
                        pageIndex = 1
                        getBuyData()
                    }
                    Log.i(localClassName, "按键点击======" + keyWord+"========"+keyWordCode)
                }
                return false
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        if (type == "1") { //卖家
            getData()
        } else { //买家
            getBuyData()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request, and the fail handlers lower it again so the same
        // page is asked for next time.
        pageIndex++
        if (type == "1") { //卖家
            getMoreData()
        } else { //买家
            getBuyMoreData()
        }
    }

    /**
     * Loads the first page for type "1" and replaces the whole list with it; the page size is
     * fixed at 10, and keyWordCode, realName and keyWord act as filters.
     */
    private fun getData() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.searchAllMyBuyOrders(Util.getUserIdFromSharedPreferce(this), 10, pageIndex,
                0, keyWordCode, realName,"","",keyWord),
            object : BaseLoadListener<MutableList<NewOrderCardListBean>> {
                override fun success(list: MutableList<NewOrderCardListBean>?) {
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishRefresh()
                    // Clearing before adding means a null list from the server leaves the screen
                    // empty and shows the empty panel.
                    dataList.clear()
                    if (list != null) {
                        dataList.addAll(list)
                    }
                    orderAdapter.notifyDataSetChanged()

                    if (dataList.size == 0) {
                        showEmpty()
                    } else {
                        stateHidden()
                    }
                }

                override fun fail(error: String) {
                    showError()
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishRefresh()
                }

                override fun subDis(disposable: Disposable) {

                }
            }
        )
        // Sends the same parameters to the Test endpoint and only logs the raw response body; its
        // result never reaches the list.
        NetTestUtils.getTestResponse(
            RetrofitFac.iData.searchAllMyBuyOrdersTest(
                Util.getUserIdFromSharedPreferce(this),
                10, pageIndex, 0, keyWordCode, realName,"","", keyWord), object : NetTestUtils.IData {
                override fun getRes(res: ResponseBody?) {
                    Log.i("getTestResponse", "==" + res?.string())
                }

                override fun fail(res: String) {
                    Log.i("getTestResponse", "=fail=" + res)
                }
            }
        )
    }

    /**
     * Appends the page in pageIndex to the list for type "1"; it does not clear dataList, so
     * earlier pages stay visible.
     */
    private fun getMoreData() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.searchAllMyBuyOrders(Util.getUserIdFromSharedPreferce(this), 10, pageIndex,
                0, keyWordCode, realName,"","",keyWord),
            object : BaseLoadListener<MutableList<NewOrderCardListBean>> {
                override fun success(list: MutableList<NewOrderCardListBean>?) {
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishLoadMore()
                    if (list != null) {
                        dataList.addAll(list)
                    }
                    orderAdapter.notifyDataSetChanged()

                    // The empty panel can show here only if no earlier page held any orders.
                    if (dataList.size == 0) {
                        showEmpty()
                    } else {
                        stateHidden()
                    }
                }

                override fun fail(error: String) {
                    showError()
                    // Undoing the increment keeps paging aligned; for example, pageIndex 2 becomes
                    // 3 in onLoadMore, a failure sets it back to 2, and the next load-more asks
                    // for page 3 again.
                    pageIndex--
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishLoadMore()
                }

                override fun subDis(disposable: Disposable) {

                }
            }
        )
    }

    /**
     * Buyer-branch first page: it uses pageSize and passes the user id as a string, and otherwise
     * follows the same replace-then-show-state steps as getData.
     */
    private fun getBuyData() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.SearchSellOrders("" + Util.getUserIdFromSharedPreferce(this), pageSize, pageIndex,
                0,keyWordCode, realName,"","",keyWord),
            object : BaseLoadListener<MutableList<NewOrderCardListBean>> {
                override fun success(list: MutableList<NewOrderCardListBean>?) {
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishRefresh()
                    dataList.clear()
                    if (list != null) {
                        dataList.addAll(list)
                    }
                    orderAdapter.notifyDataSetChanged()

                    if (dataList.size == 0) {
                        showEmpty()
                    } else {
                        stateHidden()
                    }
                }

                override fun fail(error: String) {
                    showError()
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishRefresh()
                }

                override fun subDis(disposable: Disposable) {

                }
            }
        )
        NetTestUtils.getTestResponse(
            RetrofitFac.iData.SearchSellOrdersTest(
                "" + Util.getUserIdFromSharedPreferce(this),
                pageSize, pageIndex,0,keyWordCode, realName,"","",keyWord), object : NetTestUtils.IData {
                override fun getRes(res: ResponseBody?) {
                    Log.i("getTestResponse buy", "==" + res?.string())
                }

                override fun fail(res: String) {
                    Log.i("getTestResponse", "=fail=" + res)
                }
            }
        )
    }

    /**
     * Buyer-branch next page: it appends like getMoreData and undoes the page increment on
     * failure.
     */
    private fun getBuyMoreData() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.SearchSellOrders("" + Util.getUserIdFromSharedPreferce(this), pageSize, pageIndex,
                0, keyWordCode, realName,"","",keyWord),
            object : BaseLoadListener<MutableList<NewOrderCardListBean>> {
                override fun success(list: MutableList<NewOrderCardListBean>?) {
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishLoadMore()
                    if (list != null) {
                        dataList.addAll(list)
                    }
                    orderAdapter.notifyDataSetChanged()

                    if (dataList.size == 0) {
                        showEmpty()
                    } else {
                        stateHidden()
                    }
                }

                override fun fail(error: String) {
                    showError()
                    pageIndex--
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishLoadMore()
                }

                override fun subDis(disposable: Disposable) {

                }
            }
        )
    }

    /**
     * Swaps the title bar for the search input, then makes the EditText focusable before opening
     * the soft keyboard on it.
     */
    fun showSearch() {
        findViewById<LinearLayout>(R.id.ll_search_input).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        (findViewById<ImageView>(R.id.iv_search).parent as View).visibility = View.INVISIBLE
        findViewById<EditText>(R.id.et_search).isFocusable = true
        findViewById<EditText>(R.id.et_search).isFocusableInTouchMode = true
        Util.showSoftKey(findViewById<EditText>(R.id.et_search), mContext)
    }
    /**
     * Restores the title bar and closes the keyboard; keyWord and keyWordCode keep their last
     * values, so later refreshes still use the last search.
     */
    private fun showTitle() {
        findViewById<LinearLayout>(R.id.ll_search_input).visibility = View.GONE
        findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
        findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
        (findViewById<ImageView>(R.id.iv_search).parent as View).visibility = View.VISIBLE
        findViewById<EditText>(R.id.et_search).isFocusable = false
        findViewById<EditText>(R.id.et_search).isFocusableInTouchMode = false
        Util.closeSoftKey(findViewById<EditText>(R.id.et_search), mContext)
    }

    /**
     * These four methods set the empty, loading and error panels together, so that at most one of
     * them is visible at a time; stateHidden hides all three so the list shows.
     */
    fun showLoad(){
        findViewById<LinearLayout>(R.id.rl_empty).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.rl_error).visibility = View.GONE
    }
    fun showEmpty(){
        findViewById<LinearLayout>(R.id.rl_empty).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_error).visibility = View.GONE
    }
    fun showError(){
        findViewById<LinearLayout>(R.id.rl_empty).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_error).visibility = View.VISIBLE
    }
    fun stateHidden(){
        findViewById<LinearLayout>(R.id.rl_empty).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_error).visibility = View.GONE
    }
}
