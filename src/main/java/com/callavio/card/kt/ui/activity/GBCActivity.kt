/*
 * Shows the current user's GBC records in a paged list with pull-to-refresh, and a header value
 * taken from the "gbc" intent extra. Pull-to-refresh and load-more both set pageindex and then
 * call getGbcData. Its callback either replaces or appends adapter rows, depending on pageindex,
 * and then closes both indicators. apt is lateinit, so initAdapter must run before any load
 * starts.
 */
package com.callavio.card.kt.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.ADWebViewActivity
import com.callavio.card.GbcDataBean
import com.callavio.card.GbcDataBeanItem
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.weight.ScrollOtherRefreshLayout
import com.callavio.card.singleClick
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_gbcactivity.*

class GBCActivity : BaseActivity(), OnRefreshLoadMoreListener {
    val list = mutableListOf<GbcDataBeanItem>()
    // One-based page number sent to the server: onRefresh resets it to 1, onLoadMore raises it,
    // and fail rolls it back.
    var pageindex = 1
    // A response with fewer than this many items is taken to be the last page.
    var pagesize = 10
    lateinit var apt: BaseRecyclerAdapter<GbcDataBeanItem>
    override fun getLayoutId(): Int {
        return R.layout.activity_gbcactivity
    }

    override fun init() {
        initAdapter()
        val stringExtra = intent.getStringExtra("gbc")
        // If the extra is missing, the header shows empty text.
        tv_integral_value.text = stringExtra?:""

    }

    override fun initIntent() {
        super.initIntent()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen reloads from page 1.
        smart_refresh_GBC.autoRefresh()
    }
    override fun initEvent() {
        super.initEvent()
        iv_back_integral?.singleClick {
            finish()
        }
        iv_gbc_guizew?.singleClick {
            val nTent = Intent(this@GBCActivity, ADWebViewActivity::class.java)
            nTent.putExtra("clickUrl", HttpUrl.CARD_BUSINESS_GROUP_BREAK)
            nTent.putExtra("title", this@GBCActivity.resources.getString(R.string.strings_card_group_barek))
            startActivity(nTent)
        }
        // Registers this activity for both the pull-to-refresh and the load-more callbacks.
        smart_refresh_GBC.setOnRefreshLoadMoreListener(this as OnRefreshLoadMoreListener?)
    }
    fun initAdapter() {
        recyclerGBC.layoutManager = LinearLayoutManager(this)
        // Each row shows the item's describe, createDate and score in integral_adapter_layout.
        apt = object : BaseRecyclerAdapter<GbcDataBeanItem>(list){
            override fun bindData(holder: BaseViewHolder?, position: Int) {
                holder?.let {
                    val bean = datas[position]
                    val tv_title = it.getView(R.id.integral_tv_title) as TextView
                    val tv_create_date = it.getView(R.id.integral_tv_create_date) as TextView
                    val tv_integration = it.getView(R.id.integral_tv_integration) as TextView
                    tv_title.setText(bean.describe)
                    tv_create_date.setText(bean.createDate)
                    tv_integration.setText(bean.score)
                }
            }
            override fun getLayoutId(): Int {
                return R.layout.integral_adapter_layout
            }
        }
        recyclerGBC.adapter = apt
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageindex = 1
        // Re-enables load-more, which an earlier short page may have switched off.
        smart_refresh_GBC.setNoMoreData(false)
        getGbcData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Raised before the request is sent, so getGbcData asks for the next page.
        pageindex ++
        getGbcData()
    }
    ///分页加载GBC记录
    fun getGbcData() {
        // The user id is turned into a string by joining it to an empty string.
        BaseLoadMode.get().loadData(RetrofitFac.iData.getGbcData("" + Util.getUserIdFromSharedPreferce(this), pagesize, pageindex), object : BaseLoadListener<GbcDataBean> {
            override fun success(data: GbcDataBean?) {
                data?.let {
                    // With pagesize 10, a reply of 7 items stops further loading. A reply of
                    // exactly 10 keeps load-more on, so the next request may return an empty page.
                    if (it.size < pagesize) {
                        smart_refresh_GBC.setNoMoreData(true)
                    }
                    // Page 1 replaces every row, and later pages are appended.
                    if (pageindex == 1) {
                        apt.refreshAll(it)
                    } else {
                        apt.addData(it)
                    }
                }
                // Both indicators are finished whichever action started the load, and also when
                // data is null.
                smart_refresh_GBC.finishRefresh()
                smart_refresh_GBC.finishLoadMore()
            }

            override fun fail(message: String) {
                // On failure a load-more rolls pageindex back, so the next attempt retries that
                // page.
                println(message)
                if (pageindex > 1) {
                    pageindex--
                }
                smart_refresh_GBC.finishRefresh()
                smart_refresh_GBC.finishLoadMore()
            }

            override fun subDis(d: Disposable) {
                // Passes the subscription to BaseActivity through addDisposables.
                addDisposables(d)
            }
        })
    }
}
