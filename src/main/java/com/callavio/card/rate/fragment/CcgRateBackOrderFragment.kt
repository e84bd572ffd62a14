/*
 * Shows one member's orders with StatusCode 2, one page at a time, and routes taps to other
 * screens. newInstance stores its values in the fragment arguments, and loadData reads the company
 * code and phone back before calling getData. getData rebuilds dataMap, signs it and requests
 * rateOrderList. Results go to loadSuccess or loadFail, and the subscription goes to
 * addDisposables. init wires the adapter callbacks: tapping a row opens order detail, and the
 * adapter's buttons open the return logistics detail or the report list for that order.
 */
package com.callavio.card.rate.fragment

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.callavio.card.R
import com.callavio.card.RateOrderListBean
import com.callavio.card.adapter.CcgRateBackOrderAdapter
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.rate.CcgRateOrderDetailActivity
import com.callavio.card.rate.CcgRateOrderLogisticsDetailActivity
import com.callavio.card.rate.CcgRateReportListActivity
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

import java.io.Serializable

/**
 * 费率：待退货订单
 */
class CcgRateBackOrderFragment : BaseRecFragment<RateOrderListBean>() {
    companion object {
        /**
         * The keys written here must match the ones loadData reads back; a fragment built without
         * newInstance has no arguments, so both codes end up null.
         */
        fun newInstance(type: Int, code: String, phone: String) = CcgRateBackOrderFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
                putString("companyCode", code)
                putString("customerPhone", phone)
            }
        }
    }

    private var customerPhone: String? = null
    override fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(requireActivity())
    }

    override fun getRecViewAdapter(): CcgRateBackOrderAdapter {
        return CcgRateBackOrderAdapter()
    }

    override fun clickRecItem(position: Int) {
        val intent = Intent(requireActivity(), CcgRateOrderDetailActivity::class.java)
        // The safe calls mean a missing adapter or list puts a null id extra instead of crashing.
        intent.putExtra("id", adapter?.lists?.get(position)?.id)
        startActivity(intent)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_new_order_list
    }

    override fun init() {
        super.init()
        // initItemClick casts adapter to CcgRateBackOrderAdapter, so the adapter must already
        // exist as that type when this runs, or the cast throws.
        initItemClick()
    }

    override fun loadData() {
        companyCode = arguments?.getString("companyCode")
        customerPhone = arguments?.getString("customerPhone")
        getData()
    }

    fun getData() {
        // Cleared first so each request is built from fresh values. pageIndex is read as it stands
        // at call time, so paging state must be set before getData is called.
        dataMap.clear()
        dataMap["MemberId"] = Util.getUserIdFromSharedPreferce(requireContext())
        dataMap["StatusCode"] = 2
        // A missing company code is sent as an empty AgentCode instead of omitting the key.
        dataMap["AgentCode"] = companyCode ?: ""
        dataMap["pageSize"] = pageSize
        dataMap["pageIndex"] = pageIndex
        // The same map is sent twice: once turned into a signed JSON object by
        // Util.signMapToJsonObjRateLower, and once as it is. The failure message is discarded;
        // only loadFail is called.
        BaseLoadMode.get().loadData(
            RetrofitFac.iDataTate.rateOrderList(
                Util.signMapToJsonObjRateLower(dataMap),
                dataMap
            ), object : BaseLoadListener<List<RateOrderListBean>> {
                override fun success(data: List<RateOrderListBean>) {
                    loadSuccess(data)
                }

                override fun fail(message: String) {
                    loadFail()
                }

                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }
            })
    }

    private var companyCode: String? = null

    var dataMap: MutableMap<String, Any> = mutableMapOf()
    val dataList: MutableList<RateOrderListBean> = mutableListOf()
    /**
     * Each request asks for 10 orders per page.
     */
    val pageSize = 10

    private fun initItemClick() {
        (adapter as CcgRateBackOrderAdapter).setOnLookLogistics(object : CcgRateBackOrderAdapter.ILogisticsOrder {
            override fun lookLogistics(orderBean: RateOrderListBean, position: Int) {
                val intent =
                    Intent(requireContext(), CcgRateOrderLogisticsDetailActivity::class.java).apply {
                        putExtra("orderId", orderBean.id)
                        putExtra("typeName", getString(R.string.rate_text_express_address))
                        putExtra("agentCode", orderBean.agentCode)
                        putExtra("logisticsCode", orderBean.backLogisticsCode)
                        putExtra("logisticsCompanyCode", orderBean.backLogisticsCompanyCode)
                        putExtra("logisticsCompany", orderBean.backLogisticsCompanyName)
                        putExtra(
                            "logisticsBackAddress",
                            orderBean.userAddress as Serializable?
                        )
                    }
                startActivity(intent)
            }
        })
        (adapter as CcgRateBackOrderAdapter).setOnOrderReport(object : CcgRateBackOrderAdapter.IOrderReport {
            // The report list needs only the order id and agent code.
            override fun orderReport(orderBean: RateOrderListBean, position: Int) {
                val intent =
                    Intent(requireContext(), CcgRateReportListActivity::class.java).apply {
                        putExtra("orderId", orderBean.id)
                        putExtra("agentCode", orderBean.agentCode)
                    }
                startActivity(intent)

            }

        })
    }

    private var type = 0
}
