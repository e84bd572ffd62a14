/*
 * Shows the rate reports for one order, taken from the launching intent's orderId and agentCode
 * extras. init sets up the shared header, wires the refresh layout and adapter, shows the loading
 * panel and sends the first request. Pull-to-refresh and the error panel's retry both run the same
 * getData request. A result replaces dataList, goes to the adapter along with the agent code, and
 * decides between the empty panel and no overlay. A failure shows the empty panel and a toast, and
 * tapping an image in a row opens PreviewPhotosActivity on that row's images.
 */
package com.callavio.card.rate

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.RateOrderReportBean
import com.callavio.card.adapter.CcgRateReportListAdapter
import com.callavio.card.image.PreviewPhotosActivity
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.Util
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_ccg_rate_report_list.*

class CcgRateReportListActivity : BaseActivity() ,OnRefreshLoadMoreListener{

    var reportListAdapter: CcgRateReportListAdapter? = null

    // Request parameters, cleared on every getData call so only the current Id is signed.
    var dataMap: MutableMap<String, Any> = LinkedHashMap()
    // Last successful result; a null list from the server leaves it unchanged, so the adapter is
    // handed the previous rows again.
    var dataList: MutableList<RateOrderReportBean> = ArrayList()
    // Shared buffer for the preview screen, cleared before each tap so images from an earlier row
    // are not carried into the next preview.
    var imgLists = ArrayList<String>()
    var orderId = ""
    var agentCode = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_ccg_rate_report_list
    }

    override fun init() {
        changeHeader()
        // A missing extra becomes an empty string, so the request is still sent, with an empty Id.
        orderId = intent.getStringExtra("orderId") ?: ""
        agentCode = intent.getStringExtra("agentCode") ?: ""
        initView()
        showLoad()
        getData()
    }

    private fun changeHeader() {
        try {
            val mHeadItemLayout = findViewById<View>(R.id.header_item)
            mHeadItemLayout.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            mHeadItemLayout.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            // The back button returns result code 10090 to the caller before closing; if any
            // header view is missing, the exception is swallowed and the header stays as laid out.
            val imageButton = mHeadItemLayout.findViewById<View>(R.id.image_back) as ImageButton
            imageButton.visibility = View.VISIBLE
            val title = mHeadItemLayout.findViewById<View>(R.id.tv_title) as TextView
            title.setText(getString(R.string.string_rate_ccg_list_report))
            imageButton.setOnClickListener {
                setResult(10090)
                this  .finish()
                Util.ActivityExit(this )
            }
        } catch (e: java.lang.Exception) {
        }
    }

    private fun initView() {
        smart_refresh.setOnRefreshLoadMoreListener(this)
        // The reports arrive in one response, so only pull-to-refresh is enabled and onLoadMore
        // just closes the footer.
        smart_refresh.setEnableLoadMore(false)
        // 列表展示
        reportListAdapter = CcgRateReportListAdapter()
        val layout = LinearLayoutManager(this)
        rv_data.layoutManager = layout
        rv_data.adapter = reportListAdapter
        reportListAdapter!!.setOnLookImg { lists, pos ->

            imgLists.clear()
            lists?.forEach {
                // A null Self is stored as an empty string so every entry keeps its index and pos
                // still points at the tapped image; for example, tapping the second of three
                // images passes pos 1 with a three-item list.
                imgLists.add(it.Self.orEmpty())
            }
            val intent = Intent(this , PreviewPhotosActivity::class.java)
            intent.putExtra("extra_current_item", pos)
            intent.putStringArrayListExtra("extra_photos", imgLists)
            startActivity(intent)
        }
        tv_error_refresh.setOnClickListener {
            showLoad()

            getData()
        }
    }

    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getData()
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        smart_refresh.finishLoadMore()
    }

    private fun getData() {
        dataMap.clear()
        // The order id is sent twice: in the signed body under Id and as the call's second
        // argument.
        dataMap["Id"] = orderId
        BaseLoadMode.get().loadData(
            RetrofitFac.iDataTate
                .rateQueryOrderReport(Util.signMapToJsonObjRateLower(dataMap), orderId), object : BaseLoadListener<List<RateOrderReportBean>> {
                override fun subDis(d: Disposable) {
                    // The subscription is handed to the base activity's addDisposables.
                    addDisposables(d)
                }

                override fun success(data: List<RateOrderReportBean>?) {
                    // Both the first load and a pull-to-refresh end here, so the refresh header
                    // and the loading dialog are closed before the list is updated.
                    smart_refresh.finishRefresh()
                    dismissDialogLoad()
                    data?.let {
                        dataList.clear()
                        dataList.addAll(it)
                    }
                    reportListAdapter!!.sendAgentCode(agentCode)
                    reportListAdapter!!.setData(dataList)
                    if (dataList.size == 0)
                        showEmpty()
                    else
                        stateHidden()
                }

                override fun fail(message: String?) {
                    smart_refresh.finishRefresh()
                    dismissDialogLoad()
                    // A failure shows the empty panel, not the error panel; the toast uses the
                    // generic load_fail text when the server message is null or blank.
                    showEmpty()
                    if (message.isNullOrEmpty()) {
                        ToastUtils.show(getString(R.string.load_fail))
                    } else {
                        ToastUtils.show(message)
                    }
                    Log.e("获取报告数据Data==Error=", message.toString())
                }
            })

    }

    // 加载
    fun showLoad() {
        rl_empty.visibility=View.GONE
        rl_loading.visibility=View.VISIBLE
        rl_error.visibility=View.GONE
    }

    // 空
    fun showEmpty() {
        rl_empty.visibility=View.VISIBLE
        rl_loading.visibility=View.GONE
        rl_error.visibility=View.GONE
    }

    // 异常
    fun showError() {
        rl_empty.visibility=View.GONE
        rl_loading.visibility=View.GONE
        rl_error.visibility=View.VISIBLE
    }

    // Hides all three overlays so the list itself shows through.
    fun stateHidden() {
        rl_empty.visibility=View.GONE
        rl_loading.visibility=View.GONE
        rl_error.visibility=View.GONE
    }
}
