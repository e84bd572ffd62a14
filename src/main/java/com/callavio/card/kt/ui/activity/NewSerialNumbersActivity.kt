/*
 * Shows serial-number entries in a RecyclerView, filled either once from a JSON array in the
 * intent or, when type is 1, page by page from a team-details request. init reads title and list,
 * which initIntent fills, so initIntent has to run first. The adapter and the paging code share
 * list, pageindex and pagesize: onRefresh resets to page 1 and replaces the rows, while onLoadMore
 * moves to the next page and appends. cardType decides which header columns setViewShow hides and
 * which row sections bindData hides.
 */
package com.callavio.card.kt.ui.activity

import android.graphics.Color
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.callavio.card.R
import com.callavio.card.SummaryBeanItem
import com.callavio.card.TeamDetailsBeanItem
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.singleClick
import com.callavio.card.util.Util
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable

class NewSerialNumbersActivity : BaseActivity(), OnRefreshLoadMoreListener {

    /**
     * With any value other than 1, the rows come only from the intent, and refresh or load-more
     * just closes its indicator.
     */
    var type = 0
    /**
     * Backing list given to the adapter; when type is not 1 it is filled once in initIntent and
     * never reloaded.
     */
    val list = mutableListOf<SummaryBeanItem>()
    var teamId = ""
    var title = ""
    /**
     * 1 hides the species and limited-edition parts, 2 also hides both player parts, and 3 shows
     * everything; initIntent overwrites this default with the extra, which falls back to 0, a
     * value neither when block handles.
     */
    var cardType = 3
    lateinit var apt : BaseRecyclerAdapter<SummaryBeanItem>
    /**
     * Page numbers are 1-based; pagesize is also the count below which a page is treated as the
     * last one.
     */
    var pageindex = 1
    var pagesize = 10

    override fun init() {
        findViewById<ImageButton>(R.id.image_backs)?.singleClick {
            finish()
        }
        initAdapter()
        setViewShow()
        findViewById<TextView>(R.id.tvSummaryTitles).text = title
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_team).setOnRefreshLoadMoreListener(this)
    }

    override fun initIntent() {
        super.initIntent()
        // A missing extra becomes the text "null" here, because the string template formats a null
        // value.
        teamId = "${intent.getStringExtra("teamId")}"
        // A missing extra gives 0, not the field's default of 3.
        cardType = intent.getIntExtra("cardType",0)
        title = "${intent.getStringExtra("title")}"
        val data = intent.getStringExtra("data")
        type = intent.getIntExtra("type",0)
        //为1时表示为组队的界面，数据从接口分页加载
        if (type != 1){
            val j = Gson().fromJson<ArrayList<SummaryBeanItem>>(
                data,
                object : TypeToken<ArrayList<SummaryBeanItem>>() {
                }.type
            )
            list.addAll(j)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so page 1 is reloaded each time the screen comes back to the
        // front.
        if (type == 1){
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_team).autoRefresh()
        }
    }

    fun setViewShow(){
        // Header columns are hidden by the same cardType rules that bindData applies to each row,
        // so headers and rows stay aligned.
        when (cardType) {
            //此两项隐藏
            1, 2 -> {
                findViewById<TextView>(R.id.tvCardSpeciess).visibility = View.GONE
                findViewById<TextView>(R.id.tvLimitedEdition).visibility = View.GONE
                if (cardType == 2){
                    findViewById<LinearLayout>(R.id.ll_player_code_c).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_player_code_e).visibility = View.GONE
                }
            }
        }
    }

    fun initAdapter(){
        findViewById<RecyclerView>(R.id.recyclerSummary).layoutManager = LinearLayoutManager(this)
        apt = object : BaseRecyclerAdapter<SummaryBeanItem>(list) {
            override fun getLayoutId(): Int {
                return R.layout.item_rc_serial_number_order_layout
            }

            override fun bindData(holder: BaseRecyclerAdapter.BaseViewHolder?, position: Int) {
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
                val tvCardStatus = holder.getView(R.id.tv_card_status) as TextView
                val itemData = datas[position]
                tvCode.text = itemData.no
                tvCardSpecies.text = itemData.cardType
                tvLimitedEdition.text = itemData.limitNo
                tvTeamC.text = itemData.name?.trim()?:""
                tvTeamE.text = itemData.enName?.trim()?:""
                tvPlayerC.text = itemData.playerName?.trim()?:""
                tvPlayerE.text = itemData.enPlayerName?.trim()?:""

                // Rows alternate background colours, for example position 3 is grey and position 4
                // is white.
                if (position % 2 != 0) {
                    llSerialBack.setBackgroundColor(Color.parseColor("#f6f6f6"))
                } else {
                    llSerialBack.setBackgroundColor(Color.parseColor("#ffffff"))
                }

                // Re-shown because a status of 3 or more hides the label on a recycled row.
                tvCardStatus.visibility = View.VISIBLE
                when (itemData.openLottery) {
                    //未拆卡
                    0 -> {
                        tvCardStatus.setBackgroundColor(Color.parseColor("#CCCCCC"))
                        tvCardStatus.text = getString(R.string.card_not_removed)
                    }
                    //中标
                    1 -> {
                        tvCardStatus.setBackgroundColor(Color.parseColor("#38BA3D"))
                        tvCardStatus.text = getString(R.string.winning_the_bid)
                    }
                    //未中标
                    2 -> {
                        tvCardStatus.setBackgroundColor(Color.parseColor("#FA6A3D"))
                        tvCardStatus.text = getString(R.string.not_winning_the_bid)
                    }
                    else -> {
                        tvCardStatus.visibility = View.GONE
                    }
                }

                // Rows are recycled, so case 3 sets every section visible explicitly; cases 1 and
                // 2 never re-show them, since cardType does not change after initIntent.
                when (cardType) {
                    //此两项隐藏
                    1, 2 -> {
                        llCardSpecies.visibility = View.GONE
                        llLimitedEdition.visibility = View.GONE
                        if (cardType == 2){
                            llPlayerC.visibility = View.GONE
                            llPlayerE.visibility = View.GONE
                        }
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
        findViewById<RecyclerView>(R.id.recyclerSummary).adapter = apt
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Without paging there is nothing to fetch, so both indicators are closed right away
        // instead of staying in the loading state.
        if (type != 1){
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_team).finishRefresh()
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_team).finishLoadMore()
            return
        }
        // Clearing the no-more flag lets load-more work again after an earlier request reached the
        // last page.
        pageindex = 1
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_team).setNoMoreData(false)
        getTeamDetailsData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (type != 1){
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_team).finishRefresh()
            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_team).finishLoadMore()
            return
        }
        // Incremented before the request and rolled back on failure, so a failed page is
        // requested again by the next load-more.
        pageindex++
        getTeamDetailsData()
    }

    fun getTeamDetailsData(){
        // The request sends teamId, the stored user id as a string, pagesize and pageindex.
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData().getTeamDetailsData(teamId,"${Util.getUserIdFromSharedPreferce(this)}",pagesize,pageindex),
            object : BaseLoadListener<TeamDetailsBeanItem> {
                override fun success(data: TeamDetailsBeanItem?) {
                    data?.also {
                        // The count checked is the number of groups, not products; for example,
                        // with pagesize 10, a reply with 4 groups marks the end even if those
                        // groups hold many products.
                        if (it.teamActivitySellOut.size < pagesize){
                            findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_team).setNoMoreData(true)
                        }
                        // Each group's products are flattened into one list of rows.
                        val list = mutableListOf<SummaryBeanItem>()
                        for (item in it.teamActivitySellOut){
                            list.addAll(item.products)
                        }
                        // Page 1 replaces all rows, which covers a refresh, and later pages are
                        // appended.
                        if (pageindex == 1){
                            apt.refreshAll(list)
                        } else {
                            apt.addData(list)
                        }
                    }
                    // Both indicators are closed whichever one started the request, and also when
                    // the reply body is null.
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_team).finishRefresh()
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_team).finishLoadMore()
                }

                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }

                override fun fail(message: String) {
                    println(message)
                    // Page 1 is never decremented, so a failed refresh leaves pageindex at 1.
                    if (pageindex > 1) pageindex--
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_team).finishRefresh()
                    findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_team).finishLoadMore()
                }

            }
        )
    }
    override fun getLayoutId() = R.layout.activity_new_serial_numbers
}
