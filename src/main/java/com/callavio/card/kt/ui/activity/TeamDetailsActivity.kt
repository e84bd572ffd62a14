/*
 * Shows one team's details: a header with image, title, total amount, status text and sold/total
 * counts, and below it a paged list of sell-out orders, both loaded from the backend by teamId.
 * initIntent reads teamId, then init sets up the header, the refresh listener and the adapter, and
 * requests the card info once. Each onResume starts an auto-refresh, which calls onRefresh and
 * then getTeamDetailsData; onLoadMore fetches the next page through the same method. State shared
 * between callbacks: pageindex, the adapter, teamOderDataItem, and cardInfo/cardType, which click
 * handlers and share read later. getCardInfoData uses teamId, so it relies on initIntent having
 * set teamId before init runs.
 */
package com.callavio.card.kt.ui.activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.callavio.card.R
import com.callavio.card.SummaryBeanItem
import com.callavio.card.TeamActivitySellOuts
import com.callavio.card.TeamDetails
import com.callavio.card.TeamDetailsBeanItem
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.order.bean.CardInfoBean
import com.callavio.card.singleClick
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.ShareBoard
import com.callavio.card.util.Util
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_team_details.*

class TeamDetailsActivity : BaseActivity(), OnRefreshLoadMoreListener {
    // Holds the latest successful details response. It stays null until the first load succeeds,
    // and the header click does nothing until then.
    var teamOderDataItem: TeamDetailsBeanItem? = null
    // The backing list handed to the adapter when it is built; the adapter's refreshAll and
    // addData fill it afterwards.
    val list: MutableList<TeamActivitySellOuts> = ArrayList()
    lateinit var apt: BaseRecyclerAdapter<TeamActivitySellOuts>
    var teamId = ""
    // Page numbers start at 1. onRefresh resets to 1 and onLoadMore advances by one.
    var pageindex = 1
    // A page that returns fewer rows than this counts as the last page.
    var pagesize = 10
    // Keeps the default of 3 until getCardInfoData succeeds, so a summary click before then sends
    // 3.
    var cardType = 3

    // Filled by getCardInfoData. The summary intents read its Title and share passes it to
    // ShareBoard; its fields are defaults until that request succeeds.
    var cardInfo = CardInfoBean()

    override fun getLayoutId(): Int {
        return R.layout.activity_team_details
    }

    override fun init() {
        changeHeader()
        initRefreshListener()
        initAdapter()
        // Card info is requested only here, not on refresh, so it loads once per activity
        // instance.
        getCardInfoData()
    }

    override fun initIntent() {
        super.initIntent()
        // If the extra is missing, calling toString on the null result yields the text "null", so
        // teamId is never null here.
        teamId = intent.getStringExtra("teamId").toString()
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including the return from NewSerialNumbersActivity, reloads the list from
        // page 1.
        smart_refresh_team.autoRefresh()
    }

    fun initRefreshListener() {
        smart_refresh_team.setOnRefreshLoadMoreListener(this)

        constraint?.singleClick {
            if (teamOderDataItem != null) {
                val clickIntent = Intent(this@TeamDetailsActivity, GroupDetailsActivity::class.java)
                val clickUrl = HttpUrl.GROUP_WEB_URL + teamId
                // The URL is GROUP_WEB_URL with teamId appended, passed through
                // Util.getNewestDetailUrlWithLag before it is sent.
                val finalUrl = Util.getNewestDetailUrlWithLag(this, clickUrl)
                clickIntent.putExtra("clickUrl", finalUrl)
                clickIntent.putExtra("title", resources.getString(R.string.strings_card_group))
                clickIntent.putExtra("productId", teamId)
                // userInfo may be null, in which case both seller extras are put as null.
                val userInfo = Util.getUserInfo(this)
                clickIntent.putExtra("sellUserName", userInfo?.realName)
                clickIntent.putExtra("SellUserID", userInfo?.WyAccId)
                clickIntent.putExtra("source", "1")
                AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
                startActivity(clickIntent)
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        // This entry sends type 1 and no product data, unlike the per-row rlCodes click, which
        // sends the row's products as JSON.
        look_view_summary?.singleClick {
            val summayIntent = Intent(this@TeamDetailsActivity, NewSerialNumbersActivity::class.java)
            summayIntent.putExtra("teamId", teamId)
            summayIntent.putExtra("cardType", cardType)
            summayIntent.putExtra("title", cardInfo.Title)
            summayIntent.putExtra("type", 1)
            startActivityForResult(summayIntent, GroupDetailsActivity.SUMMARY_SERIAL_NUMBER_TYPE)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageindex = 1
        // Clears a no-more-data flag left by an earlier last page, so load-more works again after
        // a refresh.
        smart_refresh_team.setNoMoreData(false)
        getTeamDetailsData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Paging advances before the request and is rolled back on failure, so a retry asks for
        // the same page again.
        pageindex++
        getTeamDetailsData()
    }

    fun initAdapter() {
        recyclerTeam.setLayoutManager(LinearLayoutManager(this))
        // Binds one sell-out order per row from the adapter's datas at that position.
        apt = object : BaseRecyclerAdapter<TeamActivitySellOuts>(list) {
            override fun bindData(holder: BaseViewHolder?, position: Int) {
                holder?.let {
                    val teamSellOut = datas[position]
                    val tv_order_time = holder.getView(R.id.tv_order_time) as TextView
                    val tv_order_num = holder.getView(R.id.tv_order_num) as TextView
                    val tv_commodity = holder.getView(R.id.tv_commodity) as TextView
                    val tv_amount = holder.getView(R.id.tv_amount) as TextView
                    var tv_to = holder.getView(R.id.tv_test) as TextView
                    var tvShopPhone = holder.getView(R.id.tv_shop_phone) as TextView
                    var tvProvince = holder.getView(R.id.tv_team_name) as TextView
                    var tv_address = holder.getView(R.id.tv_address) as TextView
                    var tvReference = holder.getView(R.id.tvReference) as TextView
                    var rlCourier = holder.getView(R.id.rls) as RelativeLayout  //隐藏物流
                    var rlCourierName = holder.getView(R.id.rlCourierName) as RelativeLayout  //隐藏物流
                    var views = holder.getView<View>(R.id.views)
                    var rlCodes = holder.getView(R.id.rlCodes) as RelativeLayout
                    var btn_re = holder.getView(R.id.btn_re) as Button
                    // The retry button, both courier rows and the divider view are hidden for
                    // every row.
                    btn_re.setVisibility(View.GONE)
                    rlCourier.setVisibility(View.GONE)
                    rlCourierName.setVisibility(View.GONE)
                    views.setVisibility(View.GONE)

                    var tp = ""
                    // Joins each product's no with two spaces, e.g. nos A1 and B2 give "A1  B2  ",
                    // with trailing spaces; an empty product list gives "".
                    for (item in teamSellOut.products) {
                        var By: SummaryBeanItem = item
                        tp = tp!! + By.no + "  "
                    }
                    tv_address.setText(teamSellOut.address)
                    // The province label is shown only when the value is neither null nor empty.
                    if (teamSellOut.provice != null && teamSellOut.provice != "") {
                        tvProvince.setText(teamSellOut.provice)
                        tvProvince.setVisibility(View.VISIBLE)
                    } else
                        tvProvince.setVisibility(View.GONE)

                    // Only the reference label's visibility depends on trade_NO. The order number
                    // text is set below in either case.
                    if (teamSellOut.trade_NO == null || teamSellOut.trade_NO.length == 0) {
                        tvReference.setVisibility(View.GONE)
                    } else {
                        tvReference.setVisibility(View.VISIBLE)
                    }
                    tvShopPhone.setText(teamSellOut.mobile)
                    tv_to.setText(teamSellOut.consignee)
                    // The amount is shown behind a yuan sign and a space, e.g. 25 becomes "￥ 25".
                    tv_amount.setText("￥ " + teamSellOut.amount)
                    tv_commodity.setText(tp)
                    tv_order_num.setText(teamSellOut.trade_NO)
                    tv_order_time.setText(teamSellOut.paymentTime)

                    // Each row's click sends that row's products as JSON in the "data" extra,
                    // using the same request code as the summary button.
                    rlCodes.singleClick {
                        val summary = Intent(this@TeamDetailsActivity, NewSerialNumbersActivity::class.java)
                        summary.putExtra("teamId", teamId)
                        summary.putExtra("cardType", cardType)
                        summary.putExtra("title", cardInfo.Title)
                        summary.putExtra("data", Gson().toJson(teamSellOut.products))
                        startActivityForResult(summary, GroupDetailsActivity.SUMMARY_SERIAL_NUMBER_TYPE)
                    }

                }

            }

            override fun getLayoutId(): Int {
                return R.layout.item_rc_team_details_layout
            }

        }
        recyclerTeam.setAdapter(apt)
    }

    /**
     * 头布局
     */
    private fun changeHeader() {
        // Any exception during header setup is caught and discarded, so the steps after the
        // failing one do not run and no error is reported.
        try {
            val layout = findViewById<View>(R.id.header_item)
            layout.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            layout.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            val btnBack = layout.findViewById<ImageButton>(R.id.image_back)
            btnBack.visibility = View.VISIBLE
            val headerTitle = layout.findViewById<TextView>(R.id.tv_favorites_management)
            headerTitle.setText(getString(R.string.team_details))
            btnBack.setOnClickListener { v: View? ->
                this.finish()
                // The back button calls finish first and then Util.ActivityExit with this
                // activity.
                Util.ActivityExit(this)
            }
            val imageBtnShare = layout.findViewById<ImageButton>(R.id.image_btn_share)
            // The share button is hidden, but a click listener that calls share is still attached
            // to it.
            imageBtnShare.visibility = View.GONE
            //分享
            imageBtnShare.setOnClickListener { v: View? ->
                this.share()
            }
        } catch (e: Exception) {
        }
    }

    fun getTeamDetailsData() {
        // The user id is turned into text before sending, and the current pagesize and pageindex
        // are passed for paging.
        BaseLoadMode.get().loadData(RetrofitFac.iData.getTeamDetailsData(teamId, Util.getUserIdFromSharedPreferce(this@TeamDetailsActivity).toString() + "", pagesize, pageindex), object : BaseLoadListener<TeamDetailsBeanItem?> {
            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }

            override fun success(teamDetailsBeanItem: TeamDetailsBeanItem?) {
                teamDetailsBeanItem?.let {
                    teamOderDataItem = teamDetailsBeanItem
                    // With pagesize 10, a page of 7 rows ends paging. A full page of 10 allows one
                    // more load-more, which ends paging if it returns 0 rows.
                    if (teamDetailsBeanItem.teamActivitySellOut.size < pagesize) {
                        smart_refresh_team.setNoMoreData(true)
                    }
                    // Page 1 replaces all rows; later pages are appended.
                    if (pageindex == 1)
                        apt.refreshAll(teamDetailsBeanItem.teamActivitySellOut)
                    else
                        apt.addData(teamDetailsBeanItem.teamActivitySellOut)
                    // The header is rebound from every page's response, not only the first.
                    binDingUI(teamDetailsBeanItem)
                }

                // Both spinners are stopped even when the response is null, so neither one stays
                // stuck.
                smart_refresh_team.finishRefresh()
                smart_refresh_team.finishLoadMore()
            }

            override fun fail(message: String?) {
                println(message)
                // A failed refresh keeps pageindex at 1. If loading page 3 fails, the index goes
                // back to 2, so the next load-more asks for page 3 again.
                if (pageindex > 1) pageindex--
                smart_refresh_team.finishRefresh()
                smart_refresh_team.finishLoadMore()
            }
        })
    }

    fun binDingUI(teamDetailsBeanItem: TeamDetailsBeanItem) {
        // The team image is circle-cropped, and the default player icon is shown if loading fails.
        Glide.with(this).load(teamDetailsBeanItem.imgUrl).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.mipmap.ic_player_defult)
                .into(image_team)
        tv_details_title.setText(teamDetailsBeanItem.title)
        tv_total_amount.setText("￥ " + teamDetailsBeanItem.totalAmount)
        // Maps the status codes 0–4 and 10 to text; any other code, e.g. 5, leaves the status
        // label empty.
        tv_In_a_team.setText(when (teamDetailsBeanItem.teamStatus) {
            0 -> {
                resources.getString(R.string.team_in_a_shelf_no)
            }
            1 -> {
                resources.getString(R.string.team_in_a_team)
            }
            2 -> {
                resources.getString(R.string.team_sold_xin)
            }
            3 -> {
                resources.getString(R.string.team_publicized)
            }
            4 -> {
                resources.getString(R.string.team_formation_failed)
            }
            10 -> {
                resources.getString(R.string.team_shipped)
            }
            else -> {
                ""
            }
        })
        // Shows sold over total, e.g. 3 sold of 10 products reads "3/10".
        tvBNumber.setText("${teamDetailsBeanItem.totalSellout}/${teamDetailsBeanItem.totalProduct}")
    }

    /**
     * 获取卡信息
     */
    private fun getCardInfoData() {
        // On failure the message is only printed, so cardInfo keeps its defaults and cardType
        // stays 3.
        BaseLoadMode.get().loadData(RetrofitFac.iData.getTeamInfoData(teamId), object : BaseLoadListener<TeamDetails> {
            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }

            override fun success(teamDetailsItem: TeamDetails?) {
                teamDetailsItem?.let {
                    cardInfo.ID = teamDetailsItem.id
                    cardInfo.TitImg = teamDetailsItem.titImg
                    cardInfo.Title = teamDetailsItem.title
                    cardInfo.detail = teamDetailsItem.detail
                    cardInfo.Price = teamDetailsItem.priceDescribe
                    cardType = teamDetailsItem.cardType
                }
            }

            override fun fail(message: String?) {
                println(message)
            }
        })
    }

    /**
     * 点击分享按钮
     */
    fun share() {
        val shareBoard = ShareBoard(this, cardInfo, 2)
        // The share board opens anchored to the bottom of the window's decor view, with no offset.
        shareBoard.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }


}
