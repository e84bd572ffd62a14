/*
 * Shows the signed-in user's team orders in a tabbed, paginated list, and lets each row open
 * follow-up screens or call the server. Choosing a tab maps the page index to titleType and starts
 * a pull-to-refresh. The refresh resets pageindex to 1 and calls getTeamOderData, while load-more
 * increments pageindex instead. getTeamOderData picks one of two endpoints by typeTeam, then
 * replaces or appends rows in apt. The adapter's bindData derives each row's text and button
 * visibility from TeamStatus and typeTeam. Results from launched screens come back through
 * onActivityResult, which either refreshes the list or removes the row recorded in itemPosition.
 */
package com.callavio.card.kt.ui.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import com.callavio.card.R
import com.callavio.card.TeamOderData
import com.callavio.card.TeamOderDataItem
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.adapter.ExamplePagerAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.Utils
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.order.send.DeliverGoodsActivity
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.DateUtil
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.PickCodeDialog
import com.callavio.card.util.PickerTool
import com.callavio.card.util.Util
import com.callavio.card.view.PagerSlidingTabStripCc
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable

/**
 * The activity registers itself with the refresh layout, so both the pull-down and load-more
 * gestures, and every autoRefresh call, end in getTeamOderData.
 */
class TeamOrderActivity : BaseActivity(), OnRefreshLoadMoreListener {
    /**
     * Comes from the "type" extra and defaults to 0. With 0 the list loads through
     * getTeamOderData1 and with 1 through getTeamOderData2; with any other value getTeamOderData
     * sends no request. It also chooses between price-description and quantity/payment display,
     * and it gates several action buttons per row.
     */
    private var typeTeam=0
    private var headTitle=""
    /**
     * Built on the first showLookPick call and reused for every later pick-up code display.
     */
    private var pickDialog: PickCodeDialog? = null
    /**
     * The status filter sent with every list request. initIntent overwrites the initial -1 (the
     * default is 1 when the extra is missing), and onPageSelected overwrites it again on each tab
     * change. -1 is the value that page 0 sends.
     */
    private var titleType =-1
    /**
     * The adapter position of the row whose removal-report button was tapped last.
     * onActivityResult deletes the row at this position whenever any returning screen reports
     * result code 10013. No other button updates it.
     */
    var itemPosition=0
    override fun initIntent() {
        super.initIntent()
        // A missing "headTitle" extra leaves the header text empty instead of null.
        headTitle=intent.getStringExtra("headTitle") ?: ""
        typeTeam=intent.getIntExtra("type",0)!!
        titleType=intent.getIntExtra("titleType",1)!!
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_team_order
    }

    override fun init() {
        changeHeader()
        initGroupIndicator()
        initListener()
        initAdapter()
        // For titleType 1 to 4, the ViewPager jumps to the page with the same index, and no
        // refresh starts here; only onPageSelected starts one. For example, titleType 2 selects
        // page 2, and onPageSelected keeps 2. titleType 4 selects page 4, whose listener rewrites
        // titleType to 10.
        if(titleType!=-1){
            findViewById<ViewPager>(R.id.viewPagerTeam).currentItem=when(titleType){
                1->{1}
                2->{2}
                3->{3}
                4->{4}
                else->{
                    // Any value outside 1 to 4, such as 0 or 5, is reset to -1 (the all-orders
                    // filter) and loaded directly, because page 0 is already current and selecting
                    // it would trigger no page change.
                    titleType=-1
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_oder).autoRefresh()
                    0
                }
            }
        }else{
            // titleType can only be -1 here if the intent passed -1 explicitly. Page 0 stays
            // selected, so the first load has to be started by hand.
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_oder).autoRefresh()
        }

    }
    private fun initGroupIndicator() {
        findViewById<PagerSlidingTabStripCc>(R.id.mPagerSliding).shouldExpand = false

        // The pager receives the same six titles as the tab strip, so tab positions 0 to 5 line up
        // with the titleType mapping in onPageSelected below.
        findViewById<ViewPager>(R.id.viewPagerTeam).adapter = ExamplePagerAdapter(addIndicatorListStr())
        findViewById<PagerSlidingTabStripCc>(R.id.mPagerSliding).setViewPager(findViewById<ViewPager>(R.id.viewPagerTeam))
        findViewById<PagerSlidingTabStripCc>(R.id.mPagerSliding)
            .setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // Converts the tab position into the server's status filter. Positions 0 to 3 map
                // to -1, 1, 2 and 3, position 4 maps to 10, and position 5 maps to 4. Any other
                // position falls back to 1. Every selection then triggers a refresh, which resets
                // the list to page 1 under the new filter.
                override fun onPageSelected(position: Int) {
                    titleType=when(position){
                        0->{-1}
                        1->{1}
                        2->{2}
                        3->{3}
                        4->{10}
                        5->{4}
                        else->1
                    }
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_oder).autoRefresh()
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        findViewById<PagerSlidingTabStripCc>(R.id.mPagerSliding).setOnTabReselectedListener {
        }
    }
    /**
     * The order of the titles matters because onPageSelected maps positions by index. If reading a
     * string throws, the catch logs the error, and the method returns only the titles added before
     * the failure, so fewer tabs appear.
     */
    private fun addIndicatorListStr(): List<String> {
        val list: MutableList<String> = ArrayList()
        try {
            val all = resources.getString(R.string.team_all_team)
            list.add(all)
            val group = resources.getString(R.string.team_in_a_team)
            list.add(group)
            val sold = resources.getString(R.string.team_sold_xin)
            list.add(sold)
            val publicized = resources.getString(R.string.team_publicized)
            list.add(publicized)
            val shipped = resources.getString(R.string.team_shipped)
            list.add(shipped)
            val failed = resources.getString(R.string.team_formation_failed)
            list.add(failed)
        } catch (t: Exception) {
            Util.showLog(TeamOrderActivity::class.java, "addIndicatorListStr",t)
        }
        return list
    }
    /**
     * Reconfigures the shared header layout into a plain title bar: the search box and the
     * header's own back button are hidden, and a separate back button that closes this screen is
     * shown.
     */
    private fun changeHeader() {
        val header = findViewById<View>(R.id.header_item)
        //隐藏搜索框和头部自带的返回键
        header.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
        (header.findViewById<View>(R.id.image_back).parent as View).visibility = View.GONE
        //显示title
        header.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
        //隐藏客服
        header.findViewById<View>(R.id.head_btn_service_and_title).visibility = View.GONE
        //显示返回键
        (header.findViewById<View>(R.id.head_back_img_view_and_title_1).parent as View).visibility = View.VISIBLE
        //返回键监听
        header.findViewById<ImageButton>(R.id.head_back_img_view_and_title_1)
            .setOnClickListener {
                // After finish(), the activity is also passed to Util.ActivityExit.
                finish()
                Util.ActivityExit(this)
            }
        //显示并设置title内容
        header.findViewById<TextView>(R.id.tv_title).text=headTitle

    }

    /**
     * Once this is registered, any autoRefresh call made elsewhere in the class ends in onRefresh
     * below.
     */
    private fun initListener() {
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_oder).setOnRefreshLoadMoreListener(this)

    }

    /**
     * Restarts paging from page 1 and clears the no-more-data flag. A previous short page would
     * otherwise keep load-more disabled under the new filter.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageindex =1
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_oder) .setNoMoreData(false)
        getTeamOderData()
    }

    /**
     * A failed load undoes this increment in the fail callback, so the next load-more asks for the
     * same page again.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageindex++
        getTeamOderData()

    }

    /**
     * The backing list passed to the adapter when it is created in initAdapter.
     */
    val list:MutableList<TeamOderDataItem> = mutableListOf()
    /**
     * Assigned only in initAdapter. init calls initAdapter before any refresh can complete, and
     * the load callbacks and onActivityResult all touch apt.
     */
    lateinit var apt:BaseRecyclerAdapter<TeamOderDataItem>

    fun initAdapter() {

        findViewById<RecyclerView>(R.id.recyclerOder).layoutManager = LinearLayoutManager(this)

        // Each row is rebound from scratch: text fields, click handlers and button visibility are
        // set every time bindData runs for a position.
        apt = object : BaseRecyclerAdapter<TeamOderDataItem>(list) {
            override fun bindData(holder: BaseViewHolder?, position: Int) {
                // Returns early when the adapter holds no rows, so indexing datas by position
                // cannot run on an empty list.
                if(datas.size==0) return
                holder?.let {
                    val item = datas[position]

                    val tv_id = it.getView(R.id.tv_id) as TextView
                    val tv_statusMsg =
                        it.getView(R.id.text_order_status_msg) as TextView
                    val iv_icon = it.getView(R.id.card_shop_item_icon) as ImageView
                    val tv_PriceDescribe = it.getView(R.id.tv_PriceDescribe) as TextView
                    val tv_PutShelf = it.getView(R.id.tv_PutShelf) as TextView
                    val tv_sale = it.getView(R.id.tv_sale) as TextView
                    val tv_TotalAmount = it.getView(R.id.tv_TotalAmount) as TextView
                    val tv_title = it.getView(com.customer.R.id.tv_title) as TextView
                    val tv_number = it.getView(R.id.tv_number) as TextView

                    val itemView = it.itemView
                    //设置点击事件
                    itemView?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val currentTime = System.currentTimeMillis()
                            // This is a per-view double-tap guard. A tap counts only if more than
                            // 1000 ms have passed since the last accepted tap on the same view.
                            // For example, with taps at 5000 and 5600 ms, the second is ignored
                            // because the gap is only 600. Checkable views skip the check. Every
                            // button below uses the same rule.
                            if (currentTime - getLastClickTime(itemView) > 1000|| itemView is Checkable) {
                                setLastClickTime(itemView, currentTime)
                                val intent = Intent(this@TeamOrderActivity, GroupDetailsActivity::class.java)
                                // The detail URL is GROUP_WEB_URL followed by the team ID, passed
                                // through Util.getNewestDetailUrlWithLag. SellUserID is the
                                // signed-in user's WyAccId from Util.getUserInfo, not a value
                                // taken from the row.
                                intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(this@TeamOrderActivity, HttpUrl.GROUP_WEB_URL + item?.ID))
                                intent.putExtra("title", resources.getString(R.string.strings_card_group))
                                intent.putExtra("productId", item?.ID.toString() + "")
                                intent.putExtra("sellUserName",item?.RealName)
                                intent.putExtra("SellUserID", Util.getUserInfo(this@TeamOrderActivity).WyAccId)
                                AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
                                this@TeamOrderActivity.startActivity(intent)
                            }
                        }
                    })
                    tv_id.text = item.TeamNo
                     // The progress label appends sold/total to the localized prefix. For example,
                     // TotalSellout 3 and TotalProduct 10 give the prefix followed by "3/10".
                     tv_statusMsg.text=getString(R.string.team_formation_progress)+item?.TotalSellout+"/"+item.TotalProduct

                    val img = item?.TitImg
                    // The image URL goes through Util.transUrl when Util.getUrl matches it against
                    // "aliyuncs", and through Util.tencentUrl otherwise.
                    var transUrl =if (Util.getUrl(img, "aliyuncs")){
                        Util.transUrl(img)
                    }else{

                        Util.tencentUrl(img)
                    }
                    // Glide crops the image to a circle and shows ic_player_defult if the load
                    // fails.
                    Glide.with(this@TeamOrderActivity)
                        .load(transUrl)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .error(R.mipmap.ic_player_defult)
                        .into(iv_icon)
                    // For typeTeam 1, the amount field shows PaymentAmount, and a quantity label
                    // such as "x 2" replaces the price description. Other types show PriceDescribe
                    // and TotalAmount.
                    if (typeTeam==1){
                        tv_PriceDescribe.visibility=View.GONE
                        tv_number.visibility=View.VISIBLE
                        tv_TotalAmount.text=item.PaymentAmount
                        tv_number.text="x "+item.Quantity
                    }else{
                        tv_number.visibility=View.GONE
                        tv_PriceDescribe.visibility=View.VISIBLE
                        tv_PriceDescribe.text=item.PriceDescribe
                        tv_TotalAmount.text=item.TotalAmount
                    }


                    tv_PutShelf.text=getString(R.string.team_on_shelf_time)+item?.PublishDate
                    // The sale-time line is left blank, with no prefix, when FinishDate is null or
                    // empty.
                    tv_sale.text = if(item.FinishDate.isNullOrEmpty()) "" else getString(R.string.team_on_seal_time)+item.FinishDate

                    tv_title.text = item?.Title

                    val btn_team_set_up_live_date = holder.getView(R.id.team_set_up_live_date) as Button
                    val btn_team_view_playback = holder.getView(R.id.team_view_playback) as Button
                    val btn_team_look_card_report = holder.getView(R.id.team_look_card_report) as Button
                    val btn_team_start_live_broadcast = holder.getView(R.id.team_start_live_broadcast) as Button
                    val btn_team_luck_draw = holder.getView(R.id.team_luck_draw) as Button
                    val btn_team_look_removal_report = holder.getView(R.id.team_look_removal_report) as Button
                    val btn_team_deliver_goods = holder.getView(R.id.team_deliver_goods) as Button
                    val btn_team_purchase_record = holder.getView(R.id.team_purchase_record) as Button
                    val btn_get_Pick_up_code = holder.getView(R.id.team_get_Pick_up_code) as Button
                    val btn_look_Pick_up_code = holder.getView(R.id.team_look_Pick_up_code) as Button
                    // Opens the lucky-draw screen with the row's LuckyCount and team ID. The
                    // result returns under START_ACTVITY_CODE_LUCK and is handled in
                    // onActivityResult.
                    btn_team_luck_draw.setOnClickListener {
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - getLastClickTime(btn_team_luck_draw) > 1000 || btn_team_luck_draw is Checkable) {
                            setLastClickTime(btn_team_luck_draw, currentTime)
                            //抽奖卡
                            val intent = Intent(this@TeamOrderActivity, LuckDrawActivity::class.java)
                            intent.putExtra("number", item.LuckyCount)
                            intent.putExtra("teamId", item?.ID)
                            startActivityForResult(intent, START_ACTVITY_CODE_LUCK)
                        }

                    }
                    // Opens the team detail screen for this row's team ID. No result is expected
                    // back.
                    btn_team_purchase_record.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val currentTime = System.currentTimeMillis()
                            if (currentTime - getLastClickTime(btn_team_purchase_record) > 1000 || btn_team_purchase_record is Checkable) {
                                setLastClickTime(btn_team_purchase_record, currentTime)
                                //团详情
                                val intent = Intent(this@TeamOrderActivity, TeamDetailsActivity::class.java)
                                intent.putExtra("teamId", item?.ID)
                                startActivity(intent)
                            }

                        }
                    })

                    // This button is the only one that the status switch further down never
                    // touches, so typeTeam alone decides whether it shows.
                    if (typeTeam==1){
                        btn_team_purchase_record.visibility=View.VISIBLE
                    }else{
                        btn_team_purchase_record.visibility=View.GONE
                    }
                    // One button serves two actions, depending on whether the row has
                    // BroadcastTimes. The label chosen after the listeners follow the same test,
                    // so the text always matches the action.
                    btn_team_set_up_live_date.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val currentTime = System.currentTimeMillis()
                            if (currentTime - getLastClickTime(btn_team_set_up_live_date) > 1000 || btn_team_set_up_live_date is Checkable) {
                                setLastClickTime(btn_team_set_up_live_date, currentTime)
                                //布置直播时间
                                if(item.BroadcastTimes.isNullOrEmpty()) {
                                    // With no broadcast time yet, a tap opens the time picker for
                                    // this team. The `!!` throws if the row's ID is null.
                                    showTime(item?.ID!!)
                                }else {
                                    //开始直播
                                    startPublish(item?.Title!!, item.TitImg, item.ID)
                                }
                            }

                        }
                    })
                    btn_team_view_playback.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val currentTime = System.currentTimeMillis()
                            if (currentTime - getLastClickTime(btn_team_view_playback) > 1000 || btn_team_view_playback is Checkable) {
                                // A null video_url is passed on as an empty string.
                                setLastClickTime(btn_team_view_playback, currentTime)
                                //查看回放
                                startPlayback(item?.video_url ?: "", item?.RealName, item?.SellHeadPortrait)
                            }
                        }
                    })

                    // The team ID is passed as the stream identifier, together with the seller's
                    // name and avatar.
                    btn_team_start_live_broadcast.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val currentTime = System.currentTimeMillis()
                            if (currentTime - getLastClickTime(btn_team_start_live_broadcast) > 1000 || btn_team_start_live_broadcast is Checkable) {
                                setLastClickTime(btn_team_start_live_broadcast, currentTime)
                                //开始直播
                                startLivePlay(item?.ID, item?.RealName, item?.SellHeadPortrait)
                            }
                        }
                    })
                    // Opens the report screen in mode "0" under request code 10013. This button
                    // does not update itemPosition.
                    btn_team_look_card_report.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val currentTime = System.currentTimeMillis()
                            if (currentTime - getLastClickTime(btn_team_look_card_report) > 1000 || btn_team_look_card_report is Checkable) {
                                setLastClickTime(btn_team_look_card_report, currentTime)
                                //查看开卡报告
                                val intent = Intent(this@TeamOrderActivity, RemovalReportActivity::class.java)
                                intent.putExtra("teamId", item?.ID)
                                intent.putExtra("isLook", "0")
                                startActivityForResult(intent, 10013)
                            }

                        }
                    })
                    // Request code 10014 makes onActivityResult reload the list when the delivery
                    // screen closes, whatever result it returns.
                    btn_team_deliver_goods.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val currentTime = System.currentTimeMillis()
                            if (currentTime - getLastClickTime(btn_team_deliver_goods) > 1000 || btn_team_deliver_goods is Checkable) {
                                setLastClickTime(btn_team_deliver_goods, currentTime)
                                //发货
                                val intent = Intent(this@TeamOrderActivity, DeliverGoodsActivity::class.java)
                                intent.putExtra("teamId", item?.ID)
                                startActivityForResult(intent, 10014)
                            }
                        }
                    })
                    // Records the row position before launching, so that a later result code 10013
                    // removes this row without reloading the list.
                    btn_team_look_removal_report.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val currentTime = System.currentTimeMillis()
                            if (currentTime - getLastClickTime(btn_team_look_removal_report) > 1000 || btn_team_look_removal_report is Checkable) {
                                setLastClickTime(btn_team_look_removal_report, currentTime)
                                //查看拆卡报告
                                itemPosition=position
                                val intent = Intent(this@TeamOrderActivity, RemovalReportActivity::class.java)
                                intent.putExtra("teamId", item?.ID)
                                intent.putExtra("isLook", "1")
                                startActivityForResult(intent, 10013)
                            }

                        }
                    })
                    // Asks the server for a pick-up code for this team. The `!!` throws if the
                    // row's ID is null.
                    btn_get_Pick_up_code.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val currentTime = System.currentTimeMillis()
                            if (currentTime - getLastClickTime(btn_get_Pick_up_code) > 1000 || btn_get_Pick_up_code is Checkable) {
                                setLastClickTime(btn_get_Pick_up_code, currentTime)
                                //获取取货码
                                getPickUpCode(item?.ID!!)
                            }
                        }
                    })

                    btn_look_Pick_up_code.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val currentTime = System.currentTimeMillis()
                            if (currentTime - getLastClickTime(btn_look_Pick_up_code) > 1000 || btn_look_Pick_up_code is Checkable) {
                                // Shows the row's stored AbholungCode. An empty string is shown
                                // when the code is null.
                                setLastClickTime(btn_look_Pick_up_code, currentTime)
                                //查看取货码
                                showLookPick(item?.AbholungCode?:"")
                            }
                        }

                    })

                    // Mirrors the null-or-empty test in the set-up button's listener: no broadcast
                    // time gives the scheduling label, and otherwise the publish label.
                    if (item.BroadcastTimes.isNullOrEmpty()) {
                        btn_team_set_up_live_date.text = getString(R.string.team_oder_set_up_live_date)
                    } else {
                        btn_team_set_up_live_date.text = getString(R.string.text_publish)
                    }

                    // Button visibility is driven by TeamStatus and typeTeam. Any unlisted status
                    // sets no visibility at all, so those rows keep whatever state the recycled
                    // holder or layout had. Statuses 0, 1 and 4 hide every action button.
                    when(item.TeamStatus){
                        0, 1->{
                            btn_team_set_up_live_date.visibility=View.GONE//设置直播时间
                            btn_team_view_playback.visibility=View.GONE//查看回放
                            btn_team_look_card_report.visibility=View.GONE//查看开卡报告
                            btn_team_start_live_broadcast.visibility=View.GONE//开始直播
                            btn_team_luck_draw.visibility=View.GONE//抽奖
                            btn_team_look_removal_report.visibility=View.GONE//查看拆卡报告
                            btn_team_deliver_goods.visibility=View.GONE//发货
                            btn_get_Pick_up_code.visibility=View.GONE//获取取货码
                            btn_look_Pick_up_code.visibility=View.GONE//查看取货码
                        }
                        // Status 2 with typeTeam 1 shows only a live-related button. Start-live
                        // appears when video_url is missing, and playback appears once a URL
                        // exists. Other types get the scheduling and removal-report buttons
                        // instead.
                        2->{

                        // Both pick-up code buttons are hidden after this inner branch, whichever
                        // side of it runs.
                        if (typeTeam==1){
                                btn_team_set_up_live_date.visibility=View.GONE//设置直播时间

                            if (item.video_url.isNullOrEmpty()){
                                btn_team_view_playback.visibility=View.GONE//查看回放
                                btn_team_start_live_broadcast.visibility=View.VISIBLE//开始直播
                            }else{
                                btn_team_view_playback.visibility=View.VISIBLE//查看回放
                                btn_team_start_live_broadcast.visibility=View.GONE//开始直播
                            }

                            btn_team_look_card_report.visibility=View.GONE//查看开卡报告
                            btn_team_luck_draw.visibility=View.GONE//抽奖
                            btn_team_look_removal_report.visibility=View.GONE//查看拆卡报告
                            btn_team_deliver_goods.visibility=View.GONE//发货
                        }else{
                                btn_team_set_up_live_date.visibility=View.VISIBLE//设置直播时间
                            btn_team_view_playback.visibility=View.GONE//查看回放
                            btn_team_look_card_report.visibility=View.GONE//查看开卡报告
                            btn_team_start_live_broadcast.visibility=View.GONE//开始直播
                            btn_team_luck_draw.visibility=View.GONE//抽奖
                            btn_team_look_removal_report.visibility=View.VISIBLE//查看拆卡报告
                            btn_team_deliver_goods.visibility=View.GONE//发货
                        }
                        btn_get_Pick_up_code.visibility=View.GONE//获取取货码
                        btn_look_Pick_up_code.visibility=View.GONE//查看取货码
                    }
                    // In status 3, typeTeam 1 rows alternate between the get and look pick-up code
                    // buttons based on AbholungCode. For example, an empty code shows "get", and
                    // the refresh after getPickUpCode then returns a code that shows "look". Other
                    // types show the deliver-goods button instead.
                    3->{
                            if (typeTeam==1){

                                // Both null and an empty string count as "no code yet".
                                if (item?.AbholungCode==null||item?.AbholungCode!!.isEmpty()){
                                    btn_look_Pick_up_code.visibility=View.GONE//查看取货码
                                    btn_get_Pick_up_code.visibility=View.VISIBLE//获取取货码
                                }else{
                                    btn_look_Pick_up_code.visibility=View.VISIBLE//查看取货码
                                    btn_get_Pick_up_code.visibility=View.GONE//获取取货码
                                }

                                btn_team_set_up_live_date.visibility=View.GONE//设置直播时间
                                if (item.video_url.isNullOrEmpty()){
                                    btn_team_view_playback.visibility=View.GONE//查看回放
                                }else{
                                    btn_team_view_playback.visibility=View.VISIBLE//查看回放
                                }
                                btn_team_look_card_report.visibility=View.VISIBLE//查看开卡报告
                                btn_team_start_live_broadcast.visibility=View.GONE//开始直播
                                btn_team_luck_draw.visibility=View.VISIBLE//抽奖
                                btn_team_look_removal_report.visibility=View.GONE//查看拆卡报告
                                btn_team_deliver_goods.visibility=View.GONE//发货
                         }else{
                                btn_get_Pick_up_code.visibility=View.GONE//获取取货码
                                btn_look_Pick_up_code.visibility=View.GONE//查看取货码
                                btn_team_set_up_live_date.visibility=View.GONE//设置直播时间
                                if (item.video_url.isNullOrEmpty()){
                                    btn_team_view_playback.visibility=View.GONE//查看回放
                                }else{
                                    btn_team_view_playback.visibility=View.VISIBLE//查看回放
                                }
                                btn_team_look_card_report.visibility=View.VISIBLE//查看开卡报告
                                btn_team_start_live_broadcast.visibility=View.GONE//开始直播
                                btn_team_luck_draw.visibility=View.GONE//抽奖
                                btn_team_look_removal_report.visibility=View.GONE//查看拆卡报告
                                btn_team_deliver_goods.visibility=View.VISIBLE//发货
                         }
                    }
                        // Status 10 (the filter sent for tab position 4) gives both types the card
                        // report and, when video_url exists, the playback button. Only typeTeam 1
                        // also gets the lucky-draw button.
                        10->{
                            if (typeTeam==1){
                                btn_team_set_up_live_date.visibility=View.GONE//设置直播时间
                                if (item.video_url.isNullOrEmpty()){
                                    btn_team_view_playback.visibility=View.GONE//查看回放
                                }else{
                                    btn_team_view_playback.visibility=View.VISIBLE//查看回放
                                }
                                btn_team_look_card_report.visibility=View.VISIBLE//查看开卡报告
                                btn_team_start_live_broadcast.visibility=View.GONE//开始直播
                                btn_team_luck_draw.visibility=View.VISIBLE//抽奖
                                btn_team_look_removal_report.visibility=View.GONE//查看拆卡报告
                                btn_team_deliver_goods.visibility=View.GONE//发货
                            }else{
                                btn_team_set_up_live_date.visibility=View.GONE//设置直播时间
                                if (item.video_url.isNullOrEmpty()){
                                    btn_team_view_playback.visibility=View.GONE//查看回放
                                }else{
                                    btn_team_view_playback.visibility=View.VISIBLE//查看回放
                                }
                                btn_team_look_card_report.visibility=View.VISIBLE//查看开卡报告
                                btn_team_start_live_broadcast.visibility=View.GONE//开始直播
                                btn_team_luck_draw.visibility=View.GONE//抽奖
                                btn_team_look_removal_report.visibility=View.GONE//查看拆卡报告
                                btn_team_deliver_goods.visibility=View.GONE//发货
                            }
                            btn_get_Pick_up_code.visibility=View.GONE//获取取货码
                            btn_look_Pick_up_code.visibility=View.GONE//查看取货码
                        }
                        4->{
                            btn_team_set_up_live_date.visibility=View.GONE//设置直播时间
                            btn_team_view_playback.visibility=View.GONE//查看回放
                            btn_team_look_card_report.visibility=View.GONE//查看开卡报告
                            btn_team_start_live_broadcast.visibility=View.GONE//开始直播
                            btn_team_luck_draw.visibility=View.GONE//抽奖
                            btn_team_look_removal_report.visibility=View.GONE//查看拆卡报告
                            btn_team_deliver_goods.visibility=View.GONE//发货
                            btn_get_Pick_up_code.visibility=View.GONE//获取取货码
                            btn_look_Pick_up_code.visibility=View.GONE//查看取货码
                        }
                    }
                    // This runs after the status switch and can hide the lucky-draw button again.
                    // For example, a status-3, typeTeam 1 row with LuckyCount 0 ends up hidden.
                    // With LuckyCount 2, it shows the label followed by two spaces and "2".
                    if (item.LuckyCount>0){
                        btn_team_luck_draw.text=getString(R.string.team_oder_luck_draw)+"  "+item.LuckyCount
                    }else{
                        btn_team_luck_draw.visibility=View.GONE
                    }

                }


            }

            override fun getLayoutId(): Int {
                return R.layout.item_rc_team_oder_layout
            }
        }
        findViewById<RecyclerView>(R.id.recyclerOder).adapter=apt
    }

    /**
     * A 1-based page number. onRefresh resets it to 1, onLoadMore increments it, and a failed load
     * steps it back.
     */
    var pageindex=1
    /**
     * Requested page size. A response with fewer rows than this marks the end of the list.
     */
    var pagesize=10

    /**
     * Loads one page for the current titleType and pageindex. typeTeam 0 and 1 call different
     * endpoints, and the two callback bodies are otherwise identical.
     */
    fun getTeamOderData(){
        if (typeTeam==0){
            // The user ID read from SharedPreferences is sent as a string, along with the status
            // filter and the paging values.
            BaseLoadMode.get().loadData(
                RetrofitFac.iData.getTeamOderData1("" + Util.getUserIdFromSharedPreferce(this),titleType,pageindex,pagesize),object :
                    BaseLoadListener<TeamOderData> {
                    override fun fail(msg: String?) {
                        println(msg)
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_oder).finishRefresh()
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_oder).finishLoadMore()
                        // Steps the page back so the failed page is requested again. For example,
                        // if load-more for page 3 fails, pageindex returns to 2, and the next
                        // load-more asks for 3 again. Page 1 is never lowered.
                        if (pageindex > 1) pageindex--
                        apt.delete()
                    }

                    override fun success(data: TeamOderData?) {
                        if (data != null) {
                            // The response is serialized back to JSON only so it can be printed.
                            val json = Gson().toJson(data)
                            println(json)
                            // A short page ends pagination. For example, with pagesize 10, a page
                            // of 4 rows sets no-more-data, so load-more stops until the next
                            // refresh clears the flag.
                            if (data!!.size < pagesize) {
                                findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_oder).setNoMoreData(true)
                            }

                            // Page 1 replaces every row, so a refresh under a new tab drops the
                            // previous tab's rows. Later pages are appended.
                            if (pageindex == 1) {
                                apt.refreshAll(data)
                            } else {
                                apt.addData(data)
                            }
                        }
                        // Both spinners are stopped even when data is null, so the refresh or
                        // load-more indicator never stays running after a successful call.
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_oder).finishRefresh()
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_oder).finishLoadMore()
                    }

                    // The request's Disposable is handed to addDisposables from BaseActivity.
                    override fun subDis(d: Disposable?) {
                        addDisposables(d)
                    }
                })
        }else  if (typeTeam==1){
            // Same flow as the typeTeam 0 branch; only the endpoint, getTeamOderData2, differs.
            BaseLoadMode.get().loadData(
                RetrofitFac.iData.getTeamOderData2("" + Util.getUserIdFromSharedPreferce(this),titleType,pageindex,pagesize),object :
                    BaseLoadListener<TeamOderData> {
                    override fun fail(msg: String?) {
                        println(msg)
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_oder).finishRefresh()
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_oder).finishLoadMore()
                        if (pageindex > 1) pageindex--
                        apt.delete()
                    }

                    override fun success(data: TeamOderData?) {
                        if (data != null) {
                            val json = Gson().toJson(data)
                            println(json)
                            if (data!!.size < pagesize) {
                                findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_oder).setNoMoreData(true)
                            }

                            if (pageindex == 1) {
                                apt.refreshAll(data)
                            } else {
                                apt.addData(data)
                            }
                        }
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_oder).finishRefresh()
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_oder).finishLoadMore()
                    }

                    override fun subDis(d: Disposable?) {
                        addDisposables(d)
                    }
                })
        }

    }

    /**
     * The three checks are independent. The lucky-draw request reloads the list unless it returns
     * 10013, any request that returns 10013 removes the row at itemPosition, and request 10014
     * always reloads. For example, the removal report returning 10013 only deletes its row, while
     * the lucky draw returning 10013 deletes the row at whatever itemPosition last held.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == START_ACTVITY_CODE_LUCK) {
            if (resultCode != 10013) {
                findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_oder).autoRefresh()
            }
        }
        if (resultCode == 10013){
            apt.delete(itemPosition)
        }

        if (requestCode==10014){
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_oder).autoRefresh()
        }
    }

    /**
     * The request code for the lucky-draw screen, checked in onActivityResult.
     */
    val START_ACTVITY_CODE_LUCK = 10101
    /**
     * Created on the first showTime call and reused afterwards.
     */
    var pickerTool: PickerTool? = null

    /**
     * The picker is built once, from Utils.getDateStr() and the constant 10000005. The time
     * listener is replaced on every call, so the chosen time is always sent for the team whose
     * button was tapped last.
     */
    internal fun showTime(timeId: String) {

        if (pickerTool == null) {
            pickerTool = PickerTool(this, Utils.getDateStr(), 10000005)
        }
        pickerTool?.setChTimeDialogLinsener { time ->
            setTime(time, timeId)
        }
        pickerTool?.showTimeDialog()
    }

    /**
     * Asks for confirmation before scheduling. Only the positive button sends the request; the
     * negative button just closes the dialog.
     */
    private fun setTime(time: String, timeId: String) {
        val builder = CustomDialog.Builder(this)
        builder.setTitle(R.string.live_hint)
        builder.setMessage(R.string.start_live_hint_data)
        builder.setPositiveButton(R.string.public_confirm) { dialog, which ->
            dialog.dismiss()
            // The picked time string is converted to a timestamp with DateUtil.dateToStamp before
            // it is sent with the user ID and team ID.
            val dd = DateUtil.dateToStamp(time)
            BaseLoadMode.get().loadData(RetrofitFac.iData.setTime("" + Util.getUserIdFromSharedPreferce(this),timeId,dd),object:BaseLoadListener<String>{
                // A failure only shows the server message as a toast, and the list is left as it
                // was.
                override fun fail(msg: String?) {
                    println(msg)
                    ToastUtils.show(msg);
                }

                override fun success(data: String?) {
                    // A successful save reloads the list from page 1, so each row is rebound with
                    // the server's current BroadcastTimes.
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_oder).autoRefresh()
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })


        }
        builder.setNegativeButton(R.string.public_off) { dialog, which -> dialog.dismiss() }
        val normalDialog = builder.create()
        normalDialog.show()
    }

    //获取取货码
    internal fun getPickUpCode(timeId: String) {
        // The parameter carries a team ID. The request sends it with the user ID from
        // SharedPreferences.
        BaseLoadMode.get().loadData(RetrofitFac.iData.getPickUpCode("" + Util.getUserIdFromSharedPreferce(this),timeId),object:BaseLoadListener<String>{
            override fun fail(msg: String?) {
                println(msg)
                ToastUtils.show(msg);
            }

            override fun success(data: String?) {
                // The returned code is shown immediately, with an empty string if it is null. The
                // reload that follows lets the row switch from the get button to the look button
                // once the server returns AbholungCode.
                showLookPick(data?:"")
                findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_oder).autoRefresh()
            }

            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }
        })

    }

    //显示取货码弹窗
    fun showLookPick(code: String) {
        // One dialog instance is shared by the look button and getPickUpCode's success callback.
        // It is shown first and then given the code.
        if (pickDialog == null) {
            pickDialog = PickCodeDialog(this)
        }
        pickDialog?.show()
        pickDialog?.setCode(code, this)
    }

    internal fun startLivePlay(streamId: String?, pushName: String?, pushAvatar: String?) {
        //开始直播

    }

    internal fun startPublish(title: String, coverPic: String?, teamId: String) {

        //开始直播

    }

    internal fun startPlayback(url: String, pushName: String?, pushAvatar: String?) {

        //开始回放

    }
}
