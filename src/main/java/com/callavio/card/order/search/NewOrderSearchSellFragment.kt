/*
 * Shows sell-side order search results in a RecyclerView through NewSellOrderListAdapter, one page
 * at a time. newInstance stores the seven filters in the argument Bundle, and initIntent copies
 * them into fields, blanking any date that still holds label text. loadData maps the status label
 * to the sell-side code and calls SearchSellCommodityv1 through BaseLoadMode. A returned list goes
 * to the base class's loadSuccess, and a failure is shown as a toast of the server message.
 */
package com.callavio.card.order.search

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.order.bean.NewOrderCardListBean
import com.callavio.card.order.list.sell.NewSellOrderListAdapter
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

/**
 * 新版搜索订单页面
 */
class NewOrderSearchSellFragment: BaseRecFragment<NewOrderCardListBean>() {
    /**
     * form picks the page size in loadData: 1 asks for 20 a page, any other value for 10.
     */
    private var form: Int = 0
    /**
     * Status label in English or Chinese, turned into a numeric code by returnIntegerStatusValue
     * on each load.
     */
    private var type: String = ""
    private var searchOrderNo: String = ""
    private var CommodityTitle: String = ""
    private var RealName: String = ""
    /**
     * Bounds of the date filter; initIntent clears either one to empty when it contains label
     * text.
     */
    private var BeginDate: String = ""
    private var EndDate: String = ""


    companion object {
        /**
         * Writes every key initIntent reads. A fragment built any other way has null arguments,
         * and initIntent then throws a NullPointerException through !!.
         */
        fun newInstance(
            type: String,
            form: Int,
            searchOrderNo: String,
            CommodityTitle: String,
            RealName: String,
            BeginDate: String,
            EndDate: String
        ): NewOrderSearchSellFragment {
            val fragment = NewOrderSearchSellFragment()
            val bundle = Bundle()
            bundle.putInt("form", form)
            bundle.putString("type", type)
            bundle.putString("searchOrderNo", searchOrderNo)
            bundle.putString("CommodityTitle", CommodityTitle)
            bundle.putString("RealName", RealName)
            bundle.putString("BeginDate", BeginDate)
            bundle.putString("EndDate", EndDate)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 初始化传递过来的数据
     */
    override fun initIntent() {
        super.initIntent()
        //获取订单类型
        type = arguments?.getString("type")!!
        // The fallback 1 is used only when the key is absent, and newInstance always writes form.
        form = arguments?.getInt("form", 1)!!
        searchOrderNo = arguments?.getString("searchOrderNo")!!
        RealName = arguments?.getString("RealName")!!
        CommodityTitle = arguments?.getString("CommodityTitle")!!
        searchOrderNo = arguments?.getString("searchOrderNo")!!
        BeginDate = arguments?.getString("BeginDate")!!
        EndDate = arguments?.getString("EndDate")!!
        // For example "Begin Time" contains Begin and is sent as "". The 时间 test works the same
        // way for Chinese text, and a plain numeric date passes through untouched.
        if (BeginDate.contains("时间") || BeginDate.contains("Begin")){
            BeginDate = ""
        }
        // The end date uses the same test, with End in place of Begin.
        if (EndDate.contains("时间") || EndDate.contains("End")){
            EndDate = ""
        }
    }


    /**
     * 设置布局控制器为线性布局
     */
    override fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(activity)
    }


    override fun getRecViewAdapter(): NewSellOrderListAdapter {
        return NewSellOrderListAdapter()
    }


    /**
     * 加载数据 展示不同返回的列表
     */
    override fun loadData() {
        // Recomputed on each load, so "交易完成" sends 5 here, while the buy fragment sends 7 for the
        // same label.
        val status = returnIntegerStatusValue(type)
        if (form == 1){
            // Both branches call SearchSellCommodityv1 with user id, size and page index, in that
            // order.
            BaseLoadMode.get().loadData(
                RetrofitFac.iData.SearchSellCommodityv1(
                    Util.getUserIdFromSharedPreferce(requireContext()),
                    20,
                    pageIndex,
                    status,
                    searchOrderNo,
                    RealName,
                    BeginDate,
                    EndDate,
                    CommodityTitle
                ), object : BaseLoadListener<List<NewOrderCardListBean>> {
                    // data may be null and is handed to loadSuccess unchanged, for the pageIndex
                    // that was requested.
                    override fun success(data: List<NewOrderCardListBean>?) {
                        loadSuccess(data)
                    }

                    override fun fail(message: String?) {
                        // On failure the message is only toasted; pageIndex and the list are left
                        // as they were.
                        ToastUtils.showShort(message)
                    }

                    override fun subDis(d: Disposable?) {

                    }
                })
        }else{
            BaseLoadMode.get().loadData(
                RetrofitFac.iData.SearchSellCommodityv1(
                    Util.getUserIdFromSharedPreferce(requireContext()),
                    10,
                    pageIndex,
                    status,
                    searchOrderNo,
                    RealName,
                    BeginDate,
                    EndDate,
                    CommodityTitle
                ), object : BaseLoadListener<List<NewOrderCardListBean>> {
                    override fun success(data: List<NewOrderCardListBean>?) {
                        loadSuccess(data)
                    }

                    // Same failure handling as the 20-row branch: a toast and nothing else.
                    override fun fail(message: String?) {
                        ToastUtils.showShort(message)
                    }

                    override fun subDis(d: Disposable?) {

                    }
                })
        }
    }

    /**
     * 点击Item
     */
    override fun clickRecItem(position: Int) {

    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_new_order_list
    }

    /**
     * Sell-side table: All 0, Unpaid 1, To Be Shipped 2, Shipped 3, To Leave Feedback 4, Deal 5,
     * Close 6. The codes here run in order, unlike the buy fragment's 5, 7 and 8 for the last
     * three.
     */
    private fun returnIntegerStatusValue(type:String):Int{
        return when(type){
            "All", "全部"->{
                0
            }
            "Unpaid", "待付款", "待收款"->{
                1
            }
            "To Be Shipped", "待发货"->{
                2
            }
            "Shipped", "待收货"->{
                3
            }
            "To Leave Feedback", "待评价"->{
                4
            }
            "Deal", "交易完成"->{
                5
            }
            "Close", "交易关闭"->{
                6
            }
            else -> {
                // An unrecognised label requests code 0, like All. So does the empty label the
                // activity passes when no status extra was sent.
                0
            }
        }
    }
}
