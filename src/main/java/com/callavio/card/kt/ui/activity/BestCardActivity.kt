/*
 * Shows a paginated two-column grid of listings fetched from a remote endpoint, with
 * pull-to-refresh and load-more. init sets up the header, registers the activity as the refresh
 * listener, builds the adapter and then requests the first page. The shared fields pageindex and
 * pagesize drive every request. A successful response replaces the adapter data on page 1 and
 * appends it on later pages, and a failure rolls the page back. Tapping an item opens a team
 * screen or a full-screen image viewer.
 */
package com.callavio.card.kt.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.callavio.card.BestCardDataBean
import com.callavio.card.BestCardDataBeanItem
import com.callavio.card.MyImageViewActivity
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.singleClick
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.Utils
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.util.Util
import com.callavio.card.view.OvalImageView
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import io.reactivex.disposables.Disposable

import java.io.Serializable

class BestCardActivity : BaseActivity(), OnRefreshLoadMoreListener {

    /**
     * Declared as a read-only List but backed by an ArrayList; it only serves as the adapter's
     * initial, empty data set.
     */
    val list: List<BestCardDataBeanItem> = ArrayList()
    /**
     * Assigned in initAdapter; success reads it, so reading it before initAdapter runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apt: BaseRecyclerAdapter<BestCardDataBeanItem>


    override fun getLayoutId(): Int =
            R.layout.activity_best_card

     /**
      * The order matters: the adapter must exist before getBestDetailsData, because a fast
      * response would otherwise touch an uninitialized apt.
      */
     override fun init() {
        changeHeader()

        initRefreshListener()
        initAdapter()

        getBestDetailsData()
    }




    private fun changeHeader() {
        // Any exception while configuring the header is swallowed, so a missing view leaves the
        // header partly set up instead of crashing the screen.
        try {
            val headerLayout = findViewById<View>(R.id.header_item)
            headerLayout.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            headerLayout.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            val ibBack = headerLayout.findViewById<View>(R.id.image_back) as ImageButton
            ibBack.visibility = View.VISIBLE
            val tvTitle = headerLayout.findViewById<View>(R.id.tv_center_title) as TextView
            tvTitle.text = getString(R.string.best_card)
            ibBack.setOnClickListener {
                finish()
                Util.ActivityExit(this@BestCardActivity)
            }
        } catch (e: Exception) {
        }
    }

    fun initAdapter() {
        // The span count of 2 matches the span count passed to the spacing decoration below;
        // change both together.
        findViewById<RecyclerView>(R.id.recyclerBest).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.recyclerBest).addItemDecoration(
            GridSpacingItemDecoration(
                2, Utils.dip2px(20f), false
            )
        )
        apt = object: BaseRecyclerAdapter<BestCardDataBeanItem>(list) {
            override fun bindData(holder: BaseRecyclerAdapter.BaseViewHolder?, position: Int) {
                holder?.let {
                    val item: BestCardDataBeanItem = datas[position]
                    val ivLeft: OvalImageView = it.getView(R.id.iv_anim_rb) as OvalImageView //大图1
                    // Requires item.urls to be non-empty; an empty list throws
                    // IndexOutOfBoundsException during binding.
                    var url = item.urls[0]
                    // URLs containing "aliyuncs" go through transUrl and all others through
                    // tencentUrl, so each image URL is rewritten one way or the other before
                    // loading.
                    if (Util.getUrl(url,"aliyuncs")) url = Util.transUrl(url) else url =
                        Util.tencentUrl(url)
                    Glide.with(this@BestCardActivity).load(url).error(R.drawable.home_left).into(ivLeft)
                    //大图数字
                    (holder.getView(R.id.tvImageNumber) as TextView).text =
                        item.urls.size.toString()

                    (holder.getView(com.customer.R.id.tv_title) as TextView).text = item.title
                    val ivBest = it.getView(R.id.iv_sell_head_portrait) as ImageView
                    var headPortrait = item.headPortrait
                    if (Util.getUrl(
                            headPortrait,
                            "aliyuncs"
                        )
                    ) headPortrait = Util.transUrl(headPortrait) else headPortrait =
                        Util.tencentUrl(headPortrait)
                    // The head portrait is cropped to a circle, with a default placeholder if
                    // loading fails.
                    Glide.with(this@BestCardActivity).load(headPortrait)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .error(R.mipmap.ic_player_defult).into(ivBest)
                    (it.getView(R.id.tv_real_name_detail) as TextView).text = item.realName

                    (it.getView(R.id.tv_real_name) as TextView).text = "￥" + item.price

                    val llGoTeam = it.getView(R.id.ll_go_team) as LinearLayout
                    llGoTeam.singleClick {
                        val intent = Intent(this@BestCardActivity, TeamActivity::class.java)
                        // Passes memberId and realName under the keys "id" and "title".
                        intent.putExtra("id", item.memberId)
                        intent.putExtra("title", item.realName)
                        this@BestCardActivity.startActivity(intent)
                        Util.ActivitySkip(this@BestCardActivity)
                    }

                    ivLeft.singleClick {
                        val intent = Intent(this@BestCardActivity, MyImageViewActivity::class.java)
                        // NEW_TASK is set only for the image viewer, not for the team screen.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("pos", 0)
                        // The URLs are copied into a java.util.ArrayList so they can go into the
                        // intent as a Serializable extra; the viewer starts at index 0.
                        val l: MutableList<String> = java.util.ArrayList()
                        l.addAll(item.urls)
                        intent.putExtra("list", l as Serializable)
                        this@BestCardActivity.startActivity(intent)
                    }
            }
            }

            override fun getLayoutId(): Int =
                R.layout.item_rc_best_card_layout
        }
        findViewById<RecyclerView>(R.id.recyclerBest).adapter = apt


    }

    /**
     * pageindex is 1-based and is shared by refresh, load-more and the failure rollback.
     */
    var pageindex:Int =1
    var pagesize:Int =10
    fun getBestDetailsData(){
        BaseLoadMode.get().loadData(RetrofitFac.iData.getBestDetailsData(pagesize,pageindex),
            object : BaseLoadListener<BestCardDataBean>{
            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }

            override fun success(data: BestCardDataBean?) {
                data?.let {
                    // Example: with pagesize 10, a response of 7 items disables further loading. A
                    // response of exactly 10 keeps it enabled, so the next load may return 0 items
                    // and only then set no-more-data.
                    if((data.size<pagesize)){
                        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_best).setNoMoreData(true)
                    }
                    // Page 1 replaces the whole list and later pages append to it.
                    if (pageindex==1){
                        apt.refreshAll(data)
                    }else{
                        apt.addData(data)
                    }
                }

                // Both finish calls run whatever gesture started the request, and they also run
                // when data is null, so the spinner always stops.
                findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_best).finishRefresh()
                findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_best).finishLoadMore()

            }

            override fun fail(msg: String?) {
                println(msg)
                // Example: load-more moved the page from 3 to 4, the request fails, and the page
                // returns to 3. A failed page 1 stays at 1.
                if (pageindex > 1) pageindex -= 1

                findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_best).finishRefresh()
                findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_best).finishLoadMore()

            }
        })
    }

    fun initRefreshListener(){
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_best).setOnRefreshLoadMoreListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resets to the first page and re-enables load-more before the request, undoing an earlier
        // no-more-data state.
        pageindex =1
        findViewById<ScrollOtherRefreshLayout>(R.id.smart_refresh_best).setNoMoreData(false)
        getBestDetailsData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page index advances before the request and is rolled back on failure, so a
        // failed load retries that page on the next attempt.
        pageindex+=1
        getBestDetailsData()
    }




}
