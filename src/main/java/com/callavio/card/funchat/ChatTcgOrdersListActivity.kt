/*
 * Lists a user's TCG orders in pages and lets the user either open an order's detail screen or
 * hand a chosen order back to the calling screen as an activity result. The intent extra "type"
 * selects the flow, and each page load first requests a token, then queries orders with it.
 * Results land in dataList, which the adapter shares by reference, so each load changes that list
 * and then calls notifyDataSetChanged. Pull-to-refresh, load-more, the retry button and the search
 * Enter key all reset or advance pageIndex before requesting. The four show/hide methods switch
 * between the loading, empty, error and content views.
 */
package com.callavio.card.funchat

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.im.commonlib.utils.CommonArithUtils
import com.callavio.card.R
import com.callavio.card.adapter.ChatTcgOrdersListAdapter
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.Utils
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.tcg.TcgUserInfoBean
import com.callavio.card.tcg.order.TcgOrderDetailActivity
import com.callavio.card.tcg.order.TcgOrderDetailBean
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import com.netease.yunxin.kit.chatkit.ui.common.ResultConstant
import com.netease.yunxin.kit.common.ui.activities.BaseActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable

/**
 * Acts as its own refresh/load-more listener, so onRefresh and onLoadMore below are the entry
 * points for swipe gestures.
 */
class ChatTcgOrdersListActivity : BaseActivity(), OnRefreshLoadMoreListener {

    internal lateinit var orderAdapter: ChatTcgOrdersListAdapter
    /**
     * Holds the "type" extra as text; "1" selects the getBuyData path, and any other value,
     * including "null" for a missing extra, selects getSaleData.
     */
    private var type: String = ""
    private var sessionID: String = ""
    private lateinit var mContext: Context;
    private var keyWord: String = ""
    /**
     * Set only when the Enter-key handler moves a 15-character keyword that passes
     * Utils.kaoTaoValidateCode out of keyWord; otherwise it is reset to empty.
     */
    private var keyWordCode: String = ""
    private var realName: String = ""

    /**
     * One-based page number, changed before each request and read by the request builders, so it
     * must be updated before getBuyData or getSaleData is called.
     */
    private var pageIndex: Int = 1
    private var pageSize: Int = 20

    /**
     * The adapter is built with this same list instance, so it must be changed in place with
     * clear/addAll, never reassigned.
     */
    internal val dataList: MutableList<TcgOrderDetailBean> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_orders_list)
        mContext = this
        initView()
        addTextChangedListener()
        showLoad()

        // initView must run before this check because it is what reads type from the intent;
        // showLoad runs first so the loading view covers the first request.
        if (type.equals("1")) {
            getBuyData(false)
        } else {
            getSaleData(false)
        }
    }

    /**
     * 界面初始化
     */
    private fun initView() {
        findViewById<ImageView>(R.id.tvCallBack).setOnClickListener { finish() }
        val title = intent.getStringExtra("title")
        // toString on a missing extra yields the text "null" rather than throwing, and the same
        // applies to realName and sessionID below.
        type = intent.getStringExtra("type").toString()
        realName = intent.getStringExtra("realName").toString()
        sessionID = intent.getStringExtra("sessionID").toString()
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).setOnRefreshLoadMoreListener(this)

        orderAdapter = ChatTcgOrdersListAdapter(this, dataList, type)
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recycler_view).adapter = orderAdapter
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The non-null assertion throws at startup if the divider drawable cannot be resolved.
        val drawable = ContextCompat.getDrawable(this, R.drawable.custom_divider)!!
        dividerItemDecoration.setDrawable(drawable)
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(dividerItemDecoration);

        orderAdapter.setClickListener(object : ChatTcgOrdersListAdapter.IClickListener {
            override fun onItemClick(position: Int) {

                val orderData = dataList[position]

                // Opens the detail screen with the order id and passes this screen's type on as
                // "type_chat_hide".
                if (orderData?.id.toString().length > 0) {
                    val intent = Intent()
                    intent.putExtra("orderId", orderData?.id.toString())
                    intent.putExtra("type", "tcg")
                    intent.putExtra("type_chat_hide", type)
                    intent.setClass(mContext, TcgOrderDetailActivity::class.java)
                    mContext.startActivity(intent)
                    Util.ActivitySkip(mContext as Activity)
                }
            }
        })
        orderAdapter.setSendListener(object : ChatTcgOrdersListAdapter.ISendListener {
            // Builds a summary of the tapped order and returns it to the caller as the activity
            // result instead of opening another screen.
            override fun onItemClick(position: Int, totalMoney: String) {
                var goodsName = ""
                var goodsUrl = ""
                var price = ""
                var userId = ""
                Log.i("selectData", "" + totalMoney)

                val selectData = dataList[position]
                // With no commodities, goodsName, goodsUrl, price and userId all stay empty
                // strings; userId is filled from the order id, not from a user field.
                if (selectData.commodityList != null &&
                        selectData.commodityList.size > 0
                ) {
                    val commodityBody = selectData.commodityList
                    val orderDetail = commodityBody[0]
                    goodsName = orderDetail.cardName.toString()
                    val commodityList = orderDetail?.tcgCommodityBody
                    val cdnImgSize = commodityList?.commodityUrls?.size
                    // Prefers the first commodity's first image URL; otherwise falls back to the
                    // first commodity's cdnImgUrl, or an empty string when that is null.
                    if (cdnImgSize != null && cdnImgSize > 0) {
                        goodsUrl = orderDetail?.tcgCommodityBody?.commodityUrls?.get(0).toString()
                    } else {
                        goodsUrl = orderDetail?.cdnImgUrl ?: ""
                    }

                    price = selectData.orderAmount.toString()
                    userId = selectData.id.toString()
                }

                // Pickup takes precedence over postage; otherwise postageType "1" and "2" map to
                // fixed labels, and any other value sends the postage amount as text, e.g. a
                // postage of 8.0 gives "8.0".
                var fright = ""
                if (selectData.selfPickup == true) {
                    fright = "自提"
                } else {
                    fright = if (selectData.postageType == "1") {
                        "到付"
                    } else if (selectData.postageType == "2") {
                        "包邮"
                    } else {
                        selectData.postage.toString()
                    }
                }

                val intent = Intent()
                intent.putExtra("goodsName", goodsName)
                intent.putExtra("goodsUrl", goodsUrl)
                intent.putExtra("price", price)
                intent.putExtra("userId", userId)
                intent.putExtra("cardId", selectData.id.toString())
                intent.putExtra("status", selectData.orderStatusDes)
                intent.putExtra("fright", fright)
                intent.putExtra("orderCode", selectData.orderCode)
                intent.putExtra("totalMoney", CommonArithUtils.formatPrice(totalMoney))
                intent.putExtra("orderType", "tcg")

                // The caller identifies this result by ResultConstant.CODE_RESULT_2; finish right
                // after means the screen closes as soon as an order is sent.
                setResult(ResultConstant.CODE_RESULT_2, intent)
                finish()
            }
        })

        // 搜索按钮点击
        (findViewById<ImageView>(R.id.iv_search).parent as View).visibility = View.INVISIBLE

        findViewById<ImageView>(R.id.iv_search).setOnClickListener { showSearch() }
        // 取消按钮点击
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { showTitle() }
        // 重新加载点击
        findViewById<SuperTextView>(R.id.tv_error_refresh).setOnClickListener {
            // Retry always restarts at page one without load-more, so the list is replaced rather
            // than appended.
            pageIndex = 1
            if (type.equals("1")) {
                getBuyData(false)
            } else {
                getSaleData(false)
            }
        }


    }

    /**
     * 监听输入框按键
     */
    private fun addTextChangedListener() {
        findViewById<EditText>(R.id.et_search).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                // Runs on the Enter key's ACTION_DOWN only, which resets to page 1 and reloads.
                if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    keyWord = findViewById<EditText>(R.id.et_search).text.toString().trim()
                    // A valid 15-character code is searched as keyWordCode with keyWord cleared;
                    // any other input stays in keyWord and clears keyWordCode, so only one of the
                    // two is ever non-empty after Enter.
                    if (Utils.kaoTaoValidateCode(keyWord) && keyWord.length == 15) {
                        keyWordCode = keyWord
                        keyWord = ""
                    } else {
                        keyWordCode = ""
                    }

                    if (type.equals("1")) {
                        pageIndex = 1;
                        getBuyData(false)
                    } else {
                        pageIndex = 1;
                        getSaleData(false)
                    }

                    Log.i(localClassName, "按键点击======" + keyWord + "========" + keyWordCode)
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it normally.
                return false
            }
        })
    }

    /**
     * Refresh resets to page one and passes false, which makes the success handler clear dataList
     * before adding the new page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1;
        if (type.equals("1")) {
            getBuyData(false)
        } else {
            getSaleData(false)
        }
    }

    /**
     * The page is advanced before the request; if it fails, onLoadFailed steps it back, e.g. a
     * failed load of page 4 leaves pageIndex at 3 so the next attempt asks for page 4 again.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageIndex += 1;

        if (type.equals("1")) {
            getBuyData(true)
        } else {
            getSaleData(true)
        }
    }

    /**
     * 请求网络
     */
    private fun getBuyData(isMoreData: Boolean) {
        // The token call is made fresh for each page; its result is used only to feed the order
        // query below.
        var param =
            MapHelper().param("appid", "YOUR_APP_ID").param("appkey", "YOUR_APP_KEY").build()
        // Every page request first fetches a fresh token, and the order query only runs once it
        // arrives; if the token comes back empty, the loading view stays as it is.
        BaseLoadMode.get().loadData(RetrofitFac.iDataTcg.gettoken(param), object : BaseLoadListener<TcgUserInfoBean> {
            override fun success(data: TcgUserInfoBean?) {
                if (data != null) {
                    val userIdFromSharedPreferce = Util.getUserIdFromSharedPreferce(mContext)

                    // The buy flow passes the stored user id second and sessionID last;
                    // getSaleData calls the same endpoint with those two arguments swapped.
                    BaseLoadMode.get().loadData(RetrofitFac.iDataTcg.searchAllSaleTcgOrder(
                        data.token,
                        userIdFromSharedPreferce.toString(),
                        pageIndex,
                        pageSize,
                        sessionID
                    ), object : BaseLoadListener<List<TcgOrderDetailBean>> {
                        override fun success(data: List<TcgOrderDetailBean>?) {
                            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishRefresh()
                            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishLoadMore()
                            // A first-page or refresh load replaces the list, while a load-more
                            // appends; a null page body leaves the list cleared or unchanged
                            // respectively.
                            if (isMoreData == false) {
                                dataList.clear()
                                if (data != null) {
                                    dataList.addAll(data!!)
                                }
                            } else if (isMoreData) {
                                if (data != null) {
                                    dataList.addAll(data!!)
                                }
                            }

                            // 数据变更，刷新数据
                            orderAdapter.notifyDataSetChanged()

                            // After a load-more that returns nothing, earlier rows remain, so the
                            // empty view appears only when no rows are loaded at all.
                            if (dataList.size == 0) {
                                showEmpty()
                            } else {
                                stateHidden()
                            }
                        }

                        override fun fail(message: String?) {
                            onLoadFailed(isMoreData)
                        }

                        override fun subDis(disposable: Disposable?) {

                        }
                    })
                }
            }

            override fun fail(message: String?) {
                onLoadFailed(isMoreData)
            }

            override fun subDis(d: Disposable?) {

            }
        })
    }

    /**
     * 请求网络
     */
    private fun getSaleData(isMoreData: Boolean) {

        // Same token-then-query sequence as getBuyData, differing only in the argument order of
        // the order query.
        var param =
            MapHelper().param("appid", "YOUR_APP_ID").param("appkey", "YOUR_APP_KEY").build()
        BaseLoadMode.get().loadData(RetrofitFac.iDataTcg.gettoken(param), object : BaseLoadListener<TcgUserInfoBean> {
            override fun success(data: TcgUserInfoBean?) {
                if (data != null) {
                    val userIdFromSharedPreferce = Util.getUserIdFromSharedPreferce(mContext)

                    // Here sessionID goes second and the stored user id last, the reverse of the
                    // buy flow.
                    BaseLoadMode.get().loadData(RetrofitFac.iDataTcg.searchAllSaleTcgOrder(
                        data.token,
                        sessionID,
                        pageIndex,
                        pageSize,
                        userIdFromSharedPreferce.toString()
                    ), object : BaseLoadListener<List<TcgOrderDetailBean>> {
                        override fun success(data: List<TcgOrderDetailBean>?) {
                            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishRefresh()
                            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishLoadMore()
                            // Replace-or-append logic identical to getBuyData: false clears first,
                            // true appends to existing rows.
                            if (isMoreData == false) {
                                dataList.clear()
                                if (data != null) {
                                    dataList.addAll(data!!)
                                }
                            } else if (isMoreData) {
                                if (data != null) {
                                    dataList.addAll(data!!)
                                }
                            }

                            // 数据变更，刷新数据
                            orderAdapter.notifyDataSetChanged()

                            // Chooses between the empty view and showing the list, based on the
                            // whole accumulated list rather than the last page.
                            if (dataList.size == 0) {
                                showEmpty()
                            } else {
                                stateHidden()
                            }
                        }

                        override fun subDis(disposable: Disposable?) {
                        }

                        override fun fail(message: String?) {
                            onLoadFailed(isMoreData)
                        }
                    })

                }
            }

            override fun fail(message: String?) {
                onLoadFailed(isMoreData)
            }

            override fun subDis(d: Disposable?) {

            }
        })

    }


    /**
     * 显示搜索框
     */
    fun showSearch() {
        // Shows the search input and cancel button in place of the title, then makes the field
        // focusable before opening the soft keyboard, since the keyboard needs a focusable view.
        findViewById<LinearLayout>(R.id.ll_search_input).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_cancel).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
        (findViewById<ImageView>(R.id.iv_search).parent as View).visibility = View.INVISIBLE
        findViewById<EditText>(R.id.et_search).isFocusable = true
        findViewById<EditText>(R.id.et_search).isFocusableInTouchMode = true
        Util.showSoftKey(findViewById<EditText>(R.id.et_search), mContext)
    }

    /** A failed load steps a load-more page back, ends both indicators and shows the error view. */
    private fun onLoadFailed(isMoreData: Boolean) {
        // Only load-more advanced pageIndex, so only that case undoes the increment; a failed
        // refresh stays on page one.
        if (isMoreData) {
            pageIndex -= 1
        }
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishRefresh()
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh).finishLoadMore()
        showError()
    }

    /**
     * 显示标题
     */
    private fun showTitle() {
        // Restores the title and the search icon's container and closes the keyboard; the field is
        // made unfocusable so it cannot take input while hidden behind the title.
        findViewById<LinearLayout>(R.id.ll_search_input).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_cancel).visibility = View.GONE
        findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
        (findViewById<ImageView>(R.id.iv_search).parent as View).visibility = View.VISIBLE
        findViewById<EditText>(R.id.et_search).isFocusable = false
        findViewById<EditText>(R.id.et_search).isFocusableInTouchMode = false
        Util.closeSoftKey(findViewById<EditText>(R.id.et_search), mContext)
    }


    /**
     * 显示加载中状态
     */
    fun showLoad() {
        // Each state method sets all three overlay views, so exactly one of loading, empty or
        // error is visible, or none for stateHidden, regardless of prior state.
        findViewById<LinearLayout>(R.id.rl_empty).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.rl_error).visibility = View.GONE
    }

    /**
     * 显示空视图
     */
    fun showEmpty() {
        findViewById<LinearLayout>(R.id.rl_empty).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_error).visibility = View.GONE
    }

    /**
     * 显示错误视图
     */
    fun showError() {
        findViewById<LinearLayout>(R.id.rl_empty).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_error).visibility = View.VISIBLE
    }

    /**
     * 隐藏数据空视图，错误视图，加载中视图
     */
    fun stateHidden() {
        findViewById<LinearLayout>(R.id.rl_empty).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.rl_loading).visibility = View.GONE
        findViewById<LinearLayout>(R.id.rl_error).visibility = View.GONE
    }


}
