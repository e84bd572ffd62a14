/*
 * Shows the signed-in user's followed sellers as a paged vertical list, with a horizontal strip of
 * pinned sellers above it. Each of the two lists is filled by its own request. initEvent wires the
 * views, turns the saved sort label into the numeric type code, then calls getData and getTopData.
 * Pull-to-refresh resets pageIndex to 1 and reloads both lists, while load-more raises pageIndex
 * and appends to the main list only. Row callbacks from both adapters open an options dialog that
 * unfollows, pins or unpins a seller by position, and each successful write reloads both lists.
 */
package com.callavio.card.user.flow

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.R
import com.callavio.card.base.NiApplication
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.bean.release.AddressBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.util.Utils
import com.callavio.card.kt.weight.SellerFlowMoreToolDiaglog
import com.callavio.card.kt.weight.SortSearchTool
import com.callavio.card.user.model.SellBean
import com.callavio.card.user.seller.NewSellDetailInfoActivity
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import com.callavio.card.view.CircleImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import io.reactivex.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Registers itself with both adapters' holders as their event listener, so every position it
 * receives indexes either dataStoreList (main list) or dataTopStoreList (pinned strip), depending
 * on which callback fires.
 */
class MyFlowListActivity: BaseActivity(), MyFlowSellAdapter.TeamHolder.Companion.iCancelFlowListener, MyTopFlowSellAdapter.TeamHolder.Companion.iCancelFlowListener, MyTopFlowSellAdapter.TeamHolder.Companion.MoreListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_newer_my_flow_sell_aa
    }

    /**
     * Created in initEvent and dereferenced with !! in getData's success path, so data must not be
     * requested before initEvent has run.
     */
    var reportListAdapter: MyFlowSellAdapter? = null

    /**
     * Options dialog for main-list rows, created on first use and reused afterwards; its click
     * listener is replaced on every showMore call so it captures the current position.
     */
    var sellerFlowMoreToolDiaglog: SellerFlowMoreToolDiaglog? = null

    /**
     * Separate options dialog for the pinned strip, so the strip's cancel listener and itemData
     * handling stay apart from the main list's dialog.
     */
    var sellerFlowMoreTopDiaglog: SellerFlowMoreToolDiaglog? = null

    /**
     * Built lazily on the first tap of the sort label and reused after that.
     */
    var sortSearchTool: SortSearchTool? = null
    var topListAdapter: MyTopFlowSellAdapter? = null
    var isClickSearch: Boolean = false
    var isShowSearch: Boolean = false
    /**
     * Sent as the first argument of the attention request; it stays empty unless a searchTitle
     * extra arrived with the intent.
     */
    var searchtxt:String = ""
    var searchTitle: String = ""

    /**
     * Takes the optional searchTitle extra as the search text, then shows the skeleton
     * placeholder, which stays up until the first getData call succeeds or fails.
     */
    override fun init() {
        searchTitle = intent.getStringExtra("searchTitle") ?: ""
        if (searchTitle.isNotEmpty()) {
            searchtxt = searchTitle
        }
        showSkeleton()
    }

    /**
     * Makes the skeleton container visible and loads an animated GIF into each placeholder image;
     * every id used here must exist in the inflated layout.
     */
    private fun showSkeleton(){
        findViewById<LinearLayout>(R.id.allSkeleton).visibility=View.VISIBLE
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(findViewById<CircleImageView>(R.id.iv466))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(findViewById<CircleImageView>(R.id.iv44))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.iv666))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<CircleImageView>(R.id.iv2))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<CircleImageView>(R.id.iv888))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<CircleImageView>(R.id.i1v565))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<CircleImageView>(R.id.i333565))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.iv444))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.iv4466))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.iv488))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.iv1565))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.iv3331565))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<CircleImageView>(R.id.iv88))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.ivOneBig))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.ivTwo))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<CircleImageView>(R.id.iv89))
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(findViewById<ImageView>(R.id.ivOneBig1))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.ivTwo1))
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(findViewById<ImageView>(R.id.ivOneBig2))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.ivTwo2))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.ivOneBig3))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.ivTwo3))
        Glide.with(this).asGif().load(R.mipmap.ic_re).into(findViewById<ImageView>(R.id.ivOneBig4))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(findViewById<ImageView>(R.id.ivTwo4))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(findViewById<ImageView>(R.id.ivOneBig5))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(findViewById<CircleImageView>(R.id.iv90))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(findViewById<CircleImageView>(R.id.iv91))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(findViewById<CircleImageView>(R.id.iv93))
        Glide.with(this).asGif().load(R.mipmap.ic_big).into(findViewById<CircleImageView>(R.id.iv94))
        Glide.with(this).asGif().load(R.mipmap.ic_smer).into(findViewById<ImageView>(R.id.ivTwo5))
    }

    override fun initEvent() {
        super.initEvent()
        // Sets the empty-state image and text once; getData only toggles the visibility of
        // rl_empty afterwards.
        findViewById<ImageView>(R.id.iv_empty).setImageResource(R.mipmap.icon_seller_interest)
        findViewById<TextView>(R.id.tv_empty).text = getString(R.string.activity_my_attention_sell_empty)
        // The pinned strip and its divider start hidden and only appear once getTopData gets back
        // a non-empty list.
        findViewById<RecyclerView>(R.id.topRecyclerView).visibility = View.GONE
        findViewById<View>(R.id.divider).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_data).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rv_data).layoutManager = LinearLayoutManager(this)
        reportListAdapter = MyFlowSellAdapter()
        topListAdapter = MyTopFlowSellAdapter()
        findViewById<RecyclerView>(R.id.rv_data).adapter = reportListAdapter
        findViewById<RecyclerView>(R.id.rv_data).apply {
            //方案一：禁止嵌套滑动
            isNestedScrollingEnabled = false
            // 指定布局管理器
            layoutManager = LinearLayoutManager(this@MyFlowListActivity)
            // 设置适配器
            adapter = reportListAdapter
        }
        // Restores the last chosen sort by matching the saved label against the five fixed labels:
        // the labels map to codes 1, 4, 2, 5 and 3 in the order checked. For example, a saved
        // "最近上架" gives type 4. An unknown label keeps its text but falls back to type 1, and a
        // missing label also writes the default label back to typeTv.
        var sellSoreKey = Util.getSellSoreKey(this)
        if (!sellSoreKey.isNullOrEmpty()){
            findViewById<TextView>(R.id.typeTv).text = sellSoreKey
            if (sellSoreKey=="最近关注"){
                type = 1
            }else if (sellSoreKey=="最近上架"){
                type = 4
            }else if (sellSoreKey=="最近浏览"){
                type = 2
            }else if (sellSoreKey=="在售商品数"){
                type = 5
            }else if (sellSoreKey=="昵称"){
                type = 3
            }else{
                type = 1
            }
        }else{
            findViewById<TextView>(R.id.typeTv).text = "最近关注"
            type = 1
        }

        // Horizontal, non-reversed layout for the pinned strip, so its items scroll sideways above
        // the vertical list.
        findViewById<RecyclerView>(R.id.topRecyclerView).layoutManager =  LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        findViewById<RecyclerView>(R.id.topRecyclerView).adapter = topListAdapter

        // 设置 TitleBar 监听
        findViewById<TitleBar>(R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            // Finishes the activity first, then hands it to Util.ActivityExit.
            override fun onLeftClick(v: View) {
                // 进行返回处理
                finish()
                Util.ActivityExit(this@MyFlowListActivity)
            }

            override fun onTitleClick(v: View) {
            }

            override fun onRightClick(v: View) {
            }
        })
        // Together with the load-more listener below, auto load-more fires a new page request when
        // the list is scrolled to its end.
        findViewById<SmartRefreshLayout>(R.id.refresh).setEnableAutoLoadMore(true)
        findViewById<SmartRefreshLayout>(R.id.refresh).setEnableLoadMore(true)
        // The first load runs with pageIndex 1, so getData replaces rather than appends.
        getData()
        getTopData()
        findViewById<TextView>(R.id.typeTv).setOnClickListener {
            showSortSearchTool()
        }
        // Setting pageIndex back to 1 makes getData clear dataStoreList before adding the
        // response; the pinned strip is always reloaded whole.
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnRefreshListener {
            // 处理刷新逻辑
            pageIndex = 1
            getData()
            getTopData()
        }

        // Only the main list pages: with pageIndex 3, the request asks for page 3 and the rows are
        // appended to what pages 1 and 2 loaded.
        findViewById<SmartRefreshLayout>(R.id.refresh).setOnLoadMoreListener {
            // 处理加载更多逻辑
            pageIndex += 1
            LogUtils.d("LOAD_MORE", "触底了，触发加载更多")
            getData()
        }
        // The listeners are set through the holders' companion objects, so the holders call
        // straight back into this activity instance.
        MyFlowSellAdapter.TeamHolder.setEventListener(this)
        MyTopFlowSellAdapter.TeamHolder.setEventListener(this)
        MyTopFlowSellAdapter.TeamHolder.setTopMoreListener(this)
    }

    override fun onDestroy() {
        // Clears the holders' shared listeners that still hold this activity.
        if (MyFlowSellAdapter.TeamHolder.cancelFlowListener === this) MyFlowSellAdapter.TeamHolder.setEventListener(null)
        if (MyTopFlowSellAdapter.TeamHolder.cancelFlowListener === this) MyTopFlowSellAdapter.TeamHolder.setEventListener(null)
        if (MyTopFlowSellAdapter.TeamHolder.moreListener === this) MyTopFlowSellAdapter.TeamHolder.setTopMoreListener(null)
        super.onDestroy()
    }

    /**
     * Sort code passed to the attention request: 1 to 5 from the saved-label mapping, or the sort
     * value of the item picked in SortSearchTool.
     */
    var type: Int = 1
    /**
     * Refills the reused sort dialog with MyInputFilter.seller and the current type each time it
     * opens. A pick copies the item's sort into type (the !! requires every item to carry one),
     * shows and saves its name so initEvent restores it next time, resets to page 1 and reloads
     * only the main list.
     */
    private fun showSortSearchTool() {
        if (sortSearchTool == null) {
            sortSearchTool = SortSearchTool(this)
        }
        sortSearchTool?.show()
        var mutableListOf = MyInputFilter.seller
        sortSearchTool?.setData(mutableListOf)
        sortSearchTool?.setSortType(type)
        sortSearchTool?.setRealImgClickListener(object : SortSearchTool.RealImgClickListener {
            override fun realClick(data: AddressBean?) {
                if (data == null) {
                    return
                }
                type = data.sort!!
                findViewById<TextView>(R.id.typeTv).text = data?.name.toString()
                pageIndex = 1
                Util.setSellSoreKey(this@MyFlowListActivity,data?.name.toString())
                getData()
            }
        })
    }

    /**
     * Opens the pinned strip's options dialog for the given position. The pin label state comes
     * from dataTopStoreList[position] while itemData is null, and otherwise from itemData. The
     * size check guards only this label setup, not the click handler below.
     */
    override fun moreTop(position: Int) {
        if (sellerFlowMoreTopDiaglog == null) {
            sellerFlowMoreTopDiaglog = SellerFlowMoreToolDiaglog(this)
        }
        sellerFlowMoreTopDiaglog?.show()
        // Cancelling the dialog clears itemData, so the next open reads pin state from
        // dataTopStoreList again.
        sellerFlowMoreTopDiaglog?.setOnCancelListener { dialog ->
            itemData = null
        }
        if (dataTopStoreList.size > position) {
            if (itemData == null) {
                if (dataTopStoreList[position].IsTop==1) {
                    sellerFlowMoreTopDiaglog?.setData(true)
                } else {
                    sellerFlowMoreTopDiaglog?.setData(false)
                }
            } else {
                if (itemData!!.IsTop==1) {
                    sellerFlowMoreTopDiaglog?.setData(true)
                } else {
                    sellerFlowMoreTopDiaglog?.setData(false)
                }
            }
        }
        sellerFlowMoreTopDiaglog?.setRealImgClickListener(object : SellerFlowMoreToolDiaglog.RealImgClickListener {
            override fun realClick(data: String) {
                // The dialog reports the chosen action as its label string. Only the exact
                // unfollow label unfollows (code 1 selects the pinned strip); any other label
                // toggles the pin.
                if (data!! == "取消关注") {
                    onCancel(position, 1)
                } else {
                    pageIndex = 1
                    if (itemData == null) {
                        // itemData is captured on the first toggle and kept until the dialog is
                        // cancelled, so repeated toggles act on the same SellBean.
                        itemData = dataTopStoreList[position]
                        LogUtils.e("id","aaaaaaaaaaa"+"position"+position)
                    }
                    if (itemData!!.IsTop==1) {
                        LogUtils.e("id",itemData!!.ID)
                        LogUtils.e("id","position"+position)
                        // IsTop is flipped locally right after the request is sent, before any
                        // response, so reopening the dialog shows the toggled state. For example,
                        // IsTop 1 sends an unpin request and becomes 0.
                        getCancelTop(position, 1, itemData!!.ID) //取消置顶
                        itemData!!.IsTop = 0
                    } else {
                        getTop(position, 1,itemData!!.ID) //置顶
                        LogUtils.e("id",itemData!!.ID)
                        LogUtils.e("id","position"+position)
                        itemData!!.IsTop = 1
                    }
                }
            }
        })
    }

    /**
     * The pinned seller last toggled from moreTop; only moreTop sets it and only the dialog's
     * cancel listener clears it.
     */
    var itemData: SellBean? = null

    /**
     * Main-list counterpart of moreTop without itemData: pin state is read fresh from
     * dataStoreList[position] both when the dialog opens and when an action is clicked.
     */
    private fun showMore(position: Int) {

        if (sellerFlowMoreToolDiaglog == null) {
            sellerFlowMoreToolDiaglog = SellerFlowMoreToolDiaglog(this)
        }
        sellerFlowMoreToolDiaglog?.show()
        if (dataStoreList.size > position) {
            if (dataStoreList[position].IsTop==1) {
                sellerFlowMoreToolDiaglog?.setData(true)
            } else {
                sellerFlowMoreToolDiaglog?.setData(false)
            }
        }
        sellerFlowMoreToolDiaglog?.setRealImgClickListener(object : SellerFlowMoreToolDiaglog.RealImgClickListener {
            override fun realClick(data: String) {
                if (data!! == "取消关注") {
                    onCancel(position, 2)
                } else {
                    // Read at click time, so the pin request uses whatever row sits at this
                    // position in dataStoreList right then.
                    var sell = dataStoreList[position]
                    pageIndex = 1
                    if (sell.IsTop==1) {
                        getCancelTop(position, 2,sell.ID)
                    } else {
                        getTop(position, 2,sell.ID)
                    }
                }
            }
        })
    }

    //接口调用
    protected var pageIndex = 1
    /**
     * Holds all pages loaded so far in display order, so adapter positions index straight into it.
     */
    var dataStoreList:MutableList<SellBean> = ArrayList()
    /**
     * Replaced wholesale by each non-empty getTopData response and cleared by an empty one; strip
     * positions index into it.
     */
    var dataTopStoreList:MutableList<SellBean> = ArrayList()
    /**
     * Requests one page of followed sellers using searchtxt, the stored user id, type, the fixed
     * 20 and pageIndex. Success hides the skeleton after 300 ms, ends the matching refresh or
     * load-more indicator, merges the rows, and then shows either the list or the empty view.
     */
    private fun getData() {
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData()
                .attention(
                    searchtxt,
                    Util.getUserIdFromSharedPreferce(this),
                    type,20,
                    pageIndex
                ),
            object : BaseLoadListener<List<SellBean>?> {
                override fun success(data: List<SellBean>?) {
                    dismissDialogLoad()
                    // The hide is posted 300 ms later rather than done at once, so the placeholder
                    // stays up briefly after the data is in.
                    if (findViewById<LinearLayout>(R.id.allSkeleton)!=null){
                        findViewById<LinearLayout>(R.id.allSkeleton).postDelayed(Runnable {
                            findViewById<LinearLayout>(R.id.allSkeleton).visibility = View.GONE
                        }, 300)
                    }
                    // Page 1 replaces the list and ends the refresh spinner; any later page keeps
                    // existing rows and ends the load-more footer.
                    if (pageIndex == 1) {
                        dataStoreList.clear()
                        findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                    }
                    if (!data.isNullOrEmpty() && pageIndex==1){
                        findViewById<RecyclerView>(R.id.rv_data).smoothScrollToPosition(0)
                    }
                    // A null response adds nothing; on page 1 that leaves the list empty, so the
                    // empty view is shown below.
                    if (data != null) {
                        dataStoreList.addAll(data)
                    }
                    // A non-empty list hides the empty view and hands the whole accumulated list
                    // to the adapter, followed by a full notifyDataSetChanged.
                    if (dataStoreList.size > 0) {
                        findViewById<LinearLayout>(R.id.rl_empty).visibility = View.GONE
                        reportListAdapter!!.setData(dataStoreList)
                        reportListAdapter!!.notifyDataSetChanged()
                    } else {
                        findViewById<LinearLayout>(R.id.rl_empty).visibility = View.VISIBLE
                    }
                }

                // On failure the matching indicator is ended, the empty view is shown only when no
                // rows are loaded, and the skeleton is hidden after the same 300 ms delay.
                override fun fail(message: String?) {
                    dismissDialogLoad()
                    if (pageIndex == 1) {
                        findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
                    }
                    if (pageIndex > 1) pageIndex -= 1
                    if (dataStoreList.isEmpty()) {
                        findViewById<LinearLayout>(R.id.rl_empty).visibility = View.VISIBLE
                    }
                    if (findViewById<LinearLayout>(R.id.allSkeleton)!=null){
                        findViewById<LinearLayout>(R.id.allSkeleton).postDelayed(Runnable {
                            findViewById<LinearLayout>(R.id.allSkeleton).visibility = View.GONE
                        }, 300)
                    }
                }

                // Hands the request's subscription to addDisposables.
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })

    }

    /**
     * Loads the pinned sellers with the user id and the fixed values 10 and 1. A non-empty result
     * shows the strip and replaces dataTopStoreList, an empty one hides it and clears the list,
     * and a null one leaves everything unchanged. Failure hides the strip but keeps
     * dataTopStoreList.
     */
    private fun getTopData() {
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData()
                .IsTopMember(
                    Util.getUserIdFromSharedPreferce(this),10,1
                ),
            object : BaseLoadListener<List<SellBean>?> {
                override fun success(data: List<SellBean>?) {
                    dismissDialogLoad()
                    if (data!=null){
                        if (data.size>0){
                            findViewById<RecyclerView>(R.id.topRecyclerView).visibility = View.VISIBLE
                            findViewById<View>(R.id.divider).visibility = View.VISIBLE
                            dataTopStoreList.clear()
                            dataTopStoreList.addAll(data)
                            topListAdapter!!.setData(data.toMutableList())
                            topListAdapter!!.notifyDataSetChanged()
                        }else{
                            findViewById<RecyclerView>(R.id.topRecyclerView).visibility = View.GONE
                            findViewById<View>(R.id.divider).visibility = View.GONE
                            dataTopStoreList.clear()
                        }
                    }
                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                    findViewById<RecyclerView>(R.id.topRecyclerView).visibility = View.GONE
                    findViewById<View>(R.id.divider).visibility = View.GONE
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })

    }

    /**
     * Code 1 unfollows from the pinned strip, and any other value from the main list; a null
     * position does nothing. The parameter type shadows the sort field of the same name.
     */
    fun onCancel(postion: Int?, type: Int) {
        if (postion != null) {
            if (type == 1) {
                cancelFlow(dataTopStoreList[postion])
            } else {
                cancelFlow(dataStoreList[postion])
            }
        }
    }

    /**
     * Sends a pin request whose sellIds holds one id. With code 1 the id comes from i; otherwise
     * it is read from dataStoreList[postion] and i is ignored. A null position sends an empty
     * array. Callers reset pageIndex to 1 first, so the getData call on success replaces the list.
     */
    fun getTop(postion: Int?, type: Int,i:Int) {
        showDialogLoad()
        val data: MutableList<Int> = ArrayList<Int>()
        data.clear()
        if (type == 1) {
            if (postion != null ) {
                data.add(i)
            }
        } else {
            if (postion != null ) {
                var sellerBean = dataStoreList[postion]
                data.add(sellerBean.ID)
            }
        }
        // LinkedHashMap keeps insertion order, so Gson writes the JSON keys in the order they are
        // put here.
        val dataMap: MutableMap<String, Any> = LinkedHashMap()
        dataMap["buyId"] = "" + Util.getUserIdFromSharedPreferce(this)
        dataMap["token"] = HttpUrl.TOAKEN
        dataMap["appname"] = "Card"
        dataMap["operator_id"] = HttpUrl.USERID
        dataMap["device"] = "AND"
        dataMap["version"] = 243
        dataMap["mbname"] = Util.getPhoneModel()
        dataMap["MemberId"] = Util.getUserIdFromSharedPreferce(this)
        dataMap["sellIds"] = data
        // The Int list becomes a JSON array, for example sellIds [57] for a single seller, sent as
        // a UTF-8 JSON body.
        val param = Gson().toJson(dataMap)
        val requestBody = param.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData()
                .IsTopSell(requestBody),
            object : BaseLoadListener<Any?> {
                override fun success(data: Any?) {
                    dismissDialogLoad()
                    getData()
                    getTopData()
                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                    ToastUtils.showShort(message)
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
    }


    /**
     * Same id selection and body as getTop, sent to the unpin endpoint. The second "version"
     * assignment overwrites the same key, so the JSON holds it once. On success both lists reload,
     * pinned strip first.
     */
    fun getCancelTop(postion: Int?, type: Int,i:Int) {
        showDialogLoad()
        val data: MutableList<Int> = ArrayList<Int>()
        data.clear()
        if (type == 1) {
            if (postion != null ) {
                data.add(i)
            }
        } else {
            if (postion != null) {
                var sellerBean = dataStoreList[postion]
                data.add(sellerBean.ID)
            }
        }
        val dataMap: MutableMap<String, Any> = LinkedHashMap()
        dataMap["buyId"] = "" + Util.getUserIdFromSharedPreferce(this)
        dataMap["sellIds"] = data
        dataMap["token"] = HttpUrl.TOAKEN
        dataMap["appname"] = "Card"
        dataMap["operator_id"] = HttpUrl.USERID
        dataMap["device"] = "AND"
        dataMap["version"] = 243
        dataMap["mbname"] = Util.getPhoneModel()
        dataMap["MemberId"] = Util.getUserIdFromSharedPreferce(this)
        dataMap["version"] = 243
        val param = Gson().toJson(dataMap)
        val requestBody = param.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData()
                .CancelIsTopSell(requestBody),
            object : BaseLoadListener<Any?> {
                override fun success(data: Any?) {
                    getTopData()
                    getData()
                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                    ToastUtils.showShort(message)
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
    }

    /**
     * Shared, order-keeping map reused by cancelFlow; clearing it on each call stops keys from one
     * unfollow carrying into the next.
     */
    val dataMap: MutableMap<String, Any> = LinkedHashMap()

    /**
     * Sends the unfollow as a plain map, not a JSON body, keyed by the seller's ID as a string. A
     * null bean sends the text "null", because Kotlin's toString on a null receiver returns it. On
     * success both lists reload.
     */
    private fun cancelFlow(data: SellBean?) {
        dataMap.clear()
        dataMap["memberid"] = "" + Util.getUserIdFromSharedPreferce(this)
        dataMap["selluserid"] = data?.ID.toString()
        dataMap["appname"] = "Card"
        dataMap["device"] = "AND"
        dataMap["mbname"] = Util.getPhoneModel()
        dataMap["operator_id"] = HttpUrl.USERID
        dataMap["version"] = 243
        // "zh" is sent only when the selected language is exactly "zh"; any other value, null
        // included, sends "en".
        dataMap["lag"] = if (Util.getSelectLagInfo(NiApplication.context)!="zh"){
            "en"
        }else{
            "zh"
        }
        dataMap["token"] = HttpUrl.TOAKEN
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData()
                .setAttentionSell(dataMap),
            object : BaseLoadListener<Any?> {
                override fun success(data: Any?) {
                    getData()
                    getTopData()
                }

                override fun fail(message: String?) {
                    ToastUtils.showShort(message)
                    dismissDialogLoad()
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
    }

    /**
     * Unfollow from a main-list row via MyFlowSellAdapter's listener; positions always index
     * dataStoreList here.
     */
    override fun onCancel(postion: Int?) {
        cancelFlow(if (postion != null) dataStoreList[postion] else null)

    }

    /**
     * Records the visit with updataSellerTime, then opens the seller detail, passing the seller's
     * ID as the "memberId" extra.
     */
    override fun goDetail(position: Int) {
        Utils.closeMethod(this)
        updataSellerTime(dataStoreList[position].ID.toString())
        val intent = Intent(this, NewSellDetailInfoActivity::class.java)
        intent.putExtra("memberId", dataStoreList[position].ID.toString())
        startActivity(intent)
        Util.ActivitySkip(this)
    }

    /**
     * Same as goDetail, but the position indexes the pinned strip's dataTopStoreList.
     */
    override fun goTopDetail(position: Int) {
        Utils.closeMethod(this)
        updataSellerTime(dataTopStoreList[position].ID.toString())
        val intent = Intent(this, NewSellDetailInfoActivity::class.java)
        intent.putExtra("memberId", dataTopStoreList[position].ID.toString())
        startActivity(intent)
        Util.ActivitySkip(this)
    }

    /**
     * Reports that this buyer opened the seller, as a JSON body like the pin requests. Both
     * callbacks are empty, so the outcome never changes the lists or the UI, and the detail screen
     * opens without waiting for it.
     */
    private fun updataSellerTime(sellId: String) {
        val dataMap: MutableMap<String, Any> = LinkedHashMap()
        dataMap["buyId"] = "" + Util.getUserIdFromSharedPreferce(this)
        dataMap["sellId"] = sellId
        dataMap["token"] = HttpUrl.TOAKEN
        dataMap["appname"] = "Card"
        dataMap["operator_id"] = HttpUrl.USERID
        dataMap["device"] = "AND"
        dataMap["version"] = 243
        dataMap["mbname"] = Util.getPhoneModel()
        dataMap["MemberId"] = Util.getUserIdFromSharedPreferce(this)
        dataMap["version"] = 243
        val param = Gson().toJson(dataMap)
        val requestBody = param.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData()
                .ModityBuyInfo(requestBody),
            object : BaseLoadListener<Any?> {
                override fun success(data: Any?) {
                }

                override fun fail(message: String?) {
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
    }

    /**
     * Row menu for the main list; pinned-strip menus arrive through moreTop instead.
     */
    override fun more(position: Int) {
        showMore(position)
    }
}
