/*
 * Loads the logistics companies for an agent code and hands the one the user taps back to the
 * calling screen. init runs header setup, then view setup, then the network load, and that order
 * matters: getData reads agentCode and fills listAdapter, and initView sets both. Tapping a row
 * returns RESULT_OK with "code" and "name" extras, while the header back button returns result
 * code 10090 instead. The request's Disposable is passed to addDisposables through subDis.
 */
package com.callavio.card.rate

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.RateOrderLogisticsListBean
import com.callavio.card.adapter.RateExpressListAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.Locale

//費用說明-快遞公司
class RateExpressListActivity : BaseActivity() {
    /**
     * Created in initView; the click listener and the load callback reach it only through safe
     * calls.
     */
    var listAdapter : RateExpressListAdapter? = null
    /**
     * Stays empty when the intent has no "agentCode" extra, and the request is then sent with an
     * empty code.
     */
    var agentCode : String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_rate_express_list
    }

    override fun init() {
        changeHeader()
        initView()
        getData()
    }

    private fun changeHeader() {
        // Any exception from finding or casting the header views is swallowed, so a layout missing
        // these ids keeps its default header instead of crashing.
        try {

            val header_item = findViewById<View>(R.id.header_item)

            header_item.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            header_item.findViewById<View>(R.id.head_btn_back_and_title).visibility =
                View.VISIBLE
            (header_item.findViewById<View>(R.id.image_back) as ImageButton).visibility =
                View.VISIBLE
            (header_item.findViewById<View>(R.id.holder_name) as TextView).also {   it.text = getString(R.string.strings_ship_company_names)       }


            header_item.findViewById<View>(R.id.image_back).setOnClickListener {
                // A fixed code of 10090, not RESULT_OK, so the caller can tell a back press from a
                // company selection.
                this@RateExpressListActivity.setResult(10090)
                this@RateExpressListActivity.finish()
                Util.ActivityExit(this@RateExpressListActivity)
            }
        } catch (ignored: java.lang.Exception) {
        }
    }

    private fun initView() {
        agentCode = intent.getStringExtra("agentCode") ?: ""
        listAdapter = RateExpressListAdapter()

        findViewById<RecyclerView>(R.id.recycler_rate_express_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_rate_express_list).adapter = listAdapter
        //设置分割线
        val dividerItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL) //这里使用了系统的一个Divider，也可以替换成自己的样式
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider)!!)
        findViewById<RecyclerView>(R.id.recycler_rate_express_list).addItemDecoration(dividerItemDecoration)

        listAdapter?.setOnExpressClick(object : RateExpressListAdapter.IExpressClick {
            override fun expressClick(bean: RateOrderLogisticsListBean?) {
                val intent = Intent()
                // bean is nullable, so both extras can be null, yet the result is still RESULT_OK.
                intent.putExtra("code", bean?.logisticsCompanyCode)
                intent.putExtra("name", bean?.logisticsCompanyName)
                setResult(Activity.RESULT_OK, intent)
                finish()

            }
        })

    }

    private fun getData() {
        showDialogLoad()

        val params : MutableMap<String, Any> = HashMap()
        // Lowercased with Locale.ROOT so the result does not depend on the device locale; the same
        // value goes into the signed params and into the separate path argument.
        params["code"] = agentCode.lowercase(Locale.ROOT)

        BaseLoadMode.get().loadData(RetrofitFac.getIDataTate().rateOrderLogisticsCompanyList(Util.signMapToJsonObjRateLower(params), agentCode.lowercase(Locale.ROOT)),
            object : BaseLoadListener<MutableList<RateOrderLogisticsListBean>> {
                override fun success(data: MutableList<RateOrderLogisticsListBean>?) {
                    dismissDialogLoad()
                    // A null list leaves the adapter's existing rows untouched; the loading dialog
                    // is closed first on both success and failure.
                    data?.let { listAdapter?.setData(it)}

                    Log.e("请求数据成功=====", data.toString())
                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                    // Falls back to the generic load-failure string when the server gives no
                    // message.
                    if(message.isNullOrEmpty())
                        ToastUtils.show(getString(R.string.load_fail))
                    else ToastUtils.show(message)
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            }
        )
    }
}
