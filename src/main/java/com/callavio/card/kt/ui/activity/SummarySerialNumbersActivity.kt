/*
 * Shows one team's serial-number rows in a paged, searchable list loaded from the server. Intent
 * extras set the team, card type, title and status once; init wires the refresh and search
 * triggers and the adapter, and onResume starts an automatic refresh. Every refresh and load-more
 * goes through getSummaryData, which reads the shared pageindex and search fields; page 1 replaces
 * the adapter rows and later pages append. Card type decides which header columns and row sections
 * are hidden, and status decides whether each row's result badge is shown.
 */
package com.callavio.card.kt.ui.activity

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.callavio.card.R
import com.callavio.card.SummaryBean
import com.callavio.card.SummaryBeanItem
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.singleClick
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_summary_serial_numbers.*

class SummarySerialNumbersActivity : BaseActivity(), OnRefreshLoadMoreListener {

    var status = 0//拍卖中：1；待拍卖：0；

    lateinit var apt: BaseRecyclerAdapter<SummaryBeanItem>
    // Backing list handed to the adapter in initAdapter.
    val list: MutableList<SummaryBeanItem> = ArrayList()

    // One-based page number sent with each request; reset to 1 on refresh.
    var pageindex = 1
    // Also the end-of-data threshold: a page that returns fewer rows than this, such as 7 of 10,
    // turns off further load-more.
    var pagesize = 10
    var teamId = "" //获取拍品列表的依据，传参
    // Query text captured at the last refresh, sent with every request and compared in onLoadMore.
    var search = ""
    var title = ""
    // initIntent overwrites this with the extra, which defaults to 0 when absent; 0 matches no
    // branch in setViewShow or bindData, so visibility stays as inflated.
    var cardType = 3

    override fun getLayoutId(): Int = R.layout.activity_summary_serial_numbers

    override fun initIntent() {
        super.initIntent()
        // Calling toString on the nullable extra turns a missing value into the text "null" rather
        // than an empty string.
        teamId = intent.getStringExtra("teamId").toString()
        cardType = intent.getIntExtra("cardType", 0)
        title = intent.getStringExtra("title").toString()
        status = intent.getIntExtra("status", 0)
    }

    override fun init() {
        image_backs.singleClick {
            finish()
        }
        initRefreshListener()
        initAdapter()
        setViewShow()
        tvSummaryTitle.text = title
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, so the list is reloaded from page 1
        // through onRefresh.
        smart_refresh_su.autoRefresh()
    }

    fun initRefreshListener() {
        smart_refresh_su.setOnRefreshLoadMoreListener(this)
        et_search.setOnEditorActionListener(
            object : TextView.OnEditorActionListener {
                override fun onEditorAction(
                    v: TextView,
                    actionId: Int,
                    event: KeyEvent?
                ): Boolean {
                    // Only the keyboard's search action is consumed; other actions return false
                    // and keep their default handling.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        smart_refresh_su.autoRefresh()
                        return true
                    }
                    return false
                }
            }
        )
        imageSearch.setOnClickListener {
            smart_refresh_su.autoRefresh()
        }
    }

    fun setViewShow(){
        // Header columns mirror the row sections hidden in bindData: type 2 hides species, limited
        // edition and both player code columns, type 1 hides only the first two, and any other
        // value changes nothing.
        when (cardType) {
            2 -> {
                tvCardSpecies.visibility = View.GONE
                tvLimitedEdition.visibility = View.GONE
                ll_player_code_c.visibility = View.GONE
                ll_player_code_e.visibility = View.GONE
            }

            1 -> {
                tvCardSpecies.visibility = View.GONE
                tvLimitedEdition.visibility = View.GONE
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The query is fixed here so later load-more pages use the same text as page 1.
        search = et_search.text.toString()
        pageindex = 1
        // Re-enables load-more after an earlier short page had marked the end of data.
        smart_refresh_su.setNoMoreData(false)
        getSummaryData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A query edited since the last load starts over from page 1 instead of appending to the
        // old query's rows.
        if (et_search.text.toString() != search) {
            onRefresh(refreshLayout)
            return
        }
        // Advanced before the request and rolled back in fail, so a failed load-more retries
        // that page on the next try.
        pageindex += 1
        getSummaryData()
    }

    fun initAdapter() {
        recyclerSummary.layoutManager = LinearLayoutManager(this)
        apt = object : BaseRecyclerAdapter<SummaryBeanItem>(list) {
            override fun getLayoutId(): Int {
                return R.layout.item_rc_serial_number_order_layout
            }

            override fun bindData(holder: BaseViewHolder?, position: Int) {
                // Once this cast succeeds, holder is smart-cast to non-null, so the lookups below
                // use plain dots.
                val llSerialBack = holder?.getView(R.id.llSerialBack) as LinearLayout
                val llCardSpecies = holder.getView(R.id.llCardSpecies) as LinearLayout
                val llLimitedEdition = holder.getView(R.id.llLimitedEdition) as LinearLayout
                val llPlayerC = holder.getView(R.id.llPlayerC) as LinearLayout
                val llPlayerE = holder.getView(R.id.llPlayerE) as LinearLayout

                val tvCode = holder.getView(R.id.tvCode) as TextView
                val tvCardSpecies = holder.getView(R.id.tv_card_species) as TextView
                val tvLimitedEdition = holder.getView(R.id.tv_limited_edition) as TextView
                val tvTeamC = holder.getView(R.id.tv_team_c) as TextView
                val tvTeamE = holder.getView(R.id.tv_team_e) as TextView
                val tvPlayerC = holder.getView(R.id.tv_player_c) as TextView
                val tvPlayerE = holder.getView(R.id.tv_player_e) as TextView
                val tvOpenPrice = holder.getView(R.id.tvOpenPrice) as TextView
                val data = datas[position]
                tvCode.text = data.no
                tvCardSpecies.text = data.cardType
                tvLimitedEdition.text = data.limitNo
                // A null name shows as empty text, and surrounding whitespace is trimmed.
                tvTeamC.text = (data.name ?: "").trim()
                tvTeamE.text = (data.enName ?: "").trim()
                tvPlayerC.text = (data.playerName ?: "").trim()
                tvPlayerE.text = (data.enPlayerName ?: "").trim()

                // Alternating row shading: odd positions get grey and even positions white.
                if (position % 2 != 0) {
                    llSerialBack.setBackgroundColor(Color.parseColor("#f6f6f6"))
                } else {
                    llSerialBack.setBackgroundColor(Color.parseColor("#ffffff"))
                }

                // Visibility is set before the openLottery check, so that check can still hide the
                // badge; with status 0 its branches only change text and colour on a hidden view.
                if (status == 1) {
                    //拍卖中的显示
                    tvOpenPrice.visibility = View.VISIBLE
                } else {
                    //待拍卖的隐藏调
                    tvOpenPrice.visibility = View.GONE
                }

                //0-未拍卖；1-中标；2-未中标；
                when (data.openLottery) {
                    0 -> {
                        tvOpenPrice.setBackgroundColor(Color.parseColor("#CCCCCC"))
                        tvOpenPrice.text = getString(R.string.card_not_removed)
                    }

                    1 -> {
                        tvOpenPrice.setBackgroundColor(Color.parseColor("#38BA3D"))
                        tvOpenPrice.text = getString(R.string.winning_the_bid)
                    }

                    2 -> {
                        tvOpenPrice.setBackgroundColor(Color.parseColor("#FA6A3D"))
                        tvOpenPrice.text = getString(R.string.not_winning_the_bid)
                    }

                    else -> {
                        // An unrecognised result hides the badge even when status is 1.
                        tvOpenPrice.visibility = View.GONE
                    }
                }


                // Only type 3 sets the sections back to VISIBLE; types 1 and 2 only hide.
                when (cardType) {
                    1 -> {
                        llCardSpecies.visibility = View.GONE
                        llLimitedEdition.visibility = View.GONE
                    }

                    2 -> {
                        llCardSpecies.visibility = View.GONE
                        llLimitedEdition.visibility = View.GONE
                        llPlayerC.visibility = View.GONE
                        llPlayerE.visibility = View.GONE
                    }

                    3 -> {
                        llCardSpecies.visibility = View.VISIBLE
                        llLimitedEdition.visibility = View.VISIBLE
                        llPlayerC.visibility = View.VISIBLE
                        llPlayerE.visibility = View.VISIBLE
                    }
                }

            }
        }
        recyclerSummary.adapter = apt
    }


    // Sends teamId, pagesize, pageindex and search in that order, and handles the reply through
    // the listener below.
    fun getSummaryData() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getSummarySerialNumbers(
                teamId,
                pagesize,
                pageindex,
                search
            ), object : BaseLoadListener<SummaryBean> {
                override fun success(data: SummaryBean?) {
                    // A null reply leaves the list unchanged, but the indicators below are still
                    // stopped.
                    data?.apply {
                        //判断页码是否到了最大页码
                        if (data.size < pagesize) {
                            smart_refresh_su.setNoMoreData(true)
                        }
                        // pageindex is read when the reply arrives, so a page 1 result replaces
                        // all rows.
                        if (pageindex == 1) { // 第一页的时候刷新 后面就添加
                            apt.refreshAll(data)
                        } else {
                            apt.addData(data)
                        }
                    }

                    // Both finish calls run in success and in fail because the same request serves
                    // refresh and load-more, and either indicator may be running.
                    smart_refresh_su.finishRefresh()
                    smart_refresh_su.finishLoadMore()
                }

                override fun fail(message: String?) {
                    println(message)
                    // Never drops below 1; a failed load of page 3 returns the index to 2, so the
                    // next load-more asks for page 3 again.
                    if (pageindex > 1) {
                        pageindex -= 1
                    }
                    smart_refresh_su.finishRefresh()
                    smart_refresh_su.finishLoadMore()
                }

                override fun subDis(d: Disposable?) {
                    // Hands the request's Disposable to the base activity through addDisposables.
                    addDisposables(d)
                }
            }
        )
    }

}
