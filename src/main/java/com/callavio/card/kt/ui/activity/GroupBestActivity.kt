/*
 * Shows a paged list of group entries in a RecyclerView with pull-to-refresh and pull-up
 * load-more. It also sets up a custom header and two image shortcuts. The fields pageindex and
 * pagesize are shared by the refresh callbacks and getGroupDetailsData. Each response either
 * replaces the adapter's data (page 1) or is appended to it. The order of steps in init matters,
 * because the adapter must exist before the first response arrives.
 */
package com.callavio.card.kt.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.callavio.card.GroupBestBean
import com.callavio.card.GroupBestBeanItem
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.singleClick
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

class GroupBestActivity : BaseActivity(), com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener{
    /**
     * Backing data handed to the adapter when it is built; afterwards rows are changed through
     * apt.refreshAll and apt.addData.
     */
    val list: MutableList<GroupBestBeanItem> = ArrayList()
    /**
     * One-based page number sent with each request; the value 1 means the response replaces the
     * list instead of extending it.
     */
    var pageindex = 1
    /**
     * Page size sent with each request; a response shorter than this marks the end of the data.
     */
    var pagesize = 10
    /**
     * Assigned in initAdapter; the success callback uses it, so initAdapter must run before
     * getGroupDetailsData.
     */
    lateinit var apt: BaseRecyclerAdapter<GroupBestBeanItem>

    /**
     * initAdapter runs before getGroupDetailsData so that apt is initialized when the first
     * response is handled.
     */
    override fun init() {
        changeHeader()
        setHeaderJump()

        initRefreshListener()
        initAdapter()
        getGroupDetailsData()
    }

    private fun setHeaderJump() {
        val live:ImageView? = findViewById(R.id.iv_live)
        live?.singleClick{
        }
        // The recap image opens BestCardActivity.
        val recap:ImageView? = findViewById(R.id.iv_recap)
        recap?.singleClick{
            val intent = Intent(this@GroupBestActivity, BestCardActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Hides the header's search box and shows the back button with the title instead. Any
     * exception during the lookup is swallowed, leaving the header as inflated.
     */
    private fun changeHeader() {
        try {
            //隐藏搜索框
            var headerItem = findViewById<View>(R.id.header_item)
            headerItem.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            //线显示标题栏
            headerItem.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            var imagebackGroup = headerItem.findViewById<ImageButton>(R.id.image_back)
            imagebackGroup.visibility = View.VISIBLE
            var tvTitle = headerItem.findViewById<TextView>(R.id.tv_title)
            tvTitle.setText(getString(R.string.best_group))
            // Back finishes this screen, then calls Util.ActivityExit with it.
            imagebackGroup.setOnClickListener{
                this@GroupBestActivity.finish()
                Util.ActivityExit(this@GroupBestActivity)
            }
        }catch (e:Exception){}
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_group_best
    }
    fun initAdapter(){

        findViewById<RecyclerView>(R.id.recyclerGroup).layoutManager = LinearLayoutManager(this@GroupBestActivity)
        apt = object : BaseRecyclerAdapter<GroupBestBeanItem>(list){
            override fun bindData(baseViewHolder: BaseViewHolder?, i: Int) {
                baseViewHolder?.let {
                    val item = datas[i]
                    val iv = baseViewHolder.getView(R.id.ivProfile) as SuperTextView
                    // Util.getUrl checks the portrait URL against "aliyuncs"; a match is passed
                    // through Util.transUrl, otherwise through Util.tencentUrl.
                    iv.setUrlImage(if (Util.getUrl(item.headPortrait, "aliyuncs"))Util.transUrl(item.headPortrait) else Util.tencentUrl(item.headPortrait))

                    val title = baseViewHolder.getView(com.customer.R.id.tv_title) as TextView
                    title.text = item.realName
                    val tvAccessCount = baseViewHolder.getView(R.id.tvAccessCount) as TextView
                    tvAccessCount.text =  item.inProcess

                    val tvSumNum = baseViewHolder.getView(R.id.tvSumNum) as TextView
                    // The shown count is capped at display time. For example, 500 + 400 + 200 =
                    // 1100 shows "999+", while 300 + 0 + 0 shows "300".
                    val totoalSum:Int = item.soldOut + item.auditPass + item.shipments
                    tvSumNum.text =  if (totoalSum > 999) "999+" else totoalSum.toString() //总数集合

                    val mLlLive = baseViewHolder.getView(R.id.ll_live_best) as LinearLayout
                    val tvPublish = baseViewHolder.getView(R.id.tv_live_status) as TextView
                    val ivStatus = baseViewHolder.getView(R.id.image_lice_status) as ImageView
                    // Only a payStatus of 1 shows the live row with its label; any other value
                    // hides the whole row.
                    if (item.payStatus ==1 ){
                        mLlLive.visibility = View.VISIBLE
                        ivStatus.visibility = View.VISIBLE
                        tvPublish.text = getString(R.string.live_broadcast)
                    }else{
                        mLlLive.visibility = View.GONE

                    }


                    // Tapping a row opens TeamActivity, passing the item's iD and realName as the
                    // "id" and "title" extras.
                    baseViewHolder.itemView?.singleClick{
                        val intent = Intent(this@GroupBestActivity, TeamActivity::class.java)
                        intent.putExtra("id", item.iD)
                        intent.putExtra("title", item.realName)
                        startActivity(intent)
                        Util.ActivitySkip(this@GroupBestActivity)
                    }
                }
            }
            override fun getLayoutId(): Int {
                return R.layout.item_rc_grounp_best_layout
            }
        }
        findViewById<RecyclerView>(R.id.recyclerGroup).adapter = apt
    }


    /**
     * Requests page pageindex with size pagesize. Both outcomes end the refresh and load-more
     * animations, since one callback serves both gestures.
     */
    fun getGroupDetailsData(){
        BaseLoadMode.get().loadData(RetrofitFac.iData.getGroupDetailsData(pagesize, pageindex), object : BaseLoadListener<GroupBestBean>{
            override fun success(t: GroupBestBean?) {
                if (t != null){
                    // With pagesize 10, a reply of 7 items disables further load-more until
                    // onRefresh re-enables it.
                    if (t.size < pagesize){
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_group).setNoMoreData(true) //尾部上拉加载不再执行
                    }
                    // Page 1 comes from a refresh or the first load, so it replaces the rows;
                    // later pages are appended.
                    if (pageindex == 1){
                        apt.refreshAll(t)
                    }else{
                        apt.addData(t)
                    }
                }
                findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_group).finishRefresh()
                findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_group).finishLoadMore()
            }

            override fun fail(errMessage: String?) {
                println(errMessage)
                // This undoes the increment made in onLoadMore; page 1 is never decremented, so
                // pageindex stays at least 1.
                if (pageindex > 1){
                    pageindex = pageindex.minus(1)
                }
                findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_group).finishRefresh()
                findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_group).finishLoadMore()
            }

            // The subscription is registered with addDisposables.
            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }
        })
    }

    fun initRefreshListener(){
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_group).setOnRefreshLoadMoreListener(this)
    }

    /**
     * A refresh restarts from page 1 and clears the no-more-data flag, so load-more works again
     * after the end of the data was reached.
     */
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        pageindex = 1
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_group).setNoMoreData(false)
        getGroupDetailsData()
    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // pageindex is advanced before the request and is rolled back in fail, so a failed
        // load-more requests that page again on the next pull-up.
        pageindex =pageindex.plus(1)
        getGroupDetailsData()
    }

}
