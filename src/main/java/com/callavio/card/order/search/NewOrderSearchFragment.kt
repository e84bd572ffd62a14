/*
 * Shows buy-side order search results in a RecyclerView, one page at a time. newInstance packs the
 * seven search filters into the argument Bundle, and initIntent copies them into fields. loadData
 * then maps the status label to a numeric code and sends the filters through BaseLoadMode to one
 * of two search endpoints, chosen by form. A returned list goes to the base class's loadSuccess,
 * and a failure is shown to the user as a toast of the server message.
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
import com.callavio.card.order.list.buy.NewOrderListAdapter
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

/**
 * 新版搜索订单页面
 */
class NewOrderSearchFragment: BaseRecFragment<NewOrderCardListBean>() {
    /**
     * Chooses the request in loadData: 1 calls searchAllBuyOrders with 20 rows a page, and any
     * other value calls searchAllMyBuyOrders with 10.
     */
    private var form: Int = 0
    /**
     * Status label as the user saw it, in English or Chinese; returnIntegerStatusValue turns it
     * into the code the search sends.
     */
    private var type: String = ""
    private var searchOrderNo: String = ""
    private var CommodityTitle:String = ""
    private var RealName:String = ""
    /**
     * Start and end of the date filter; initIntent clears either one to empty when it still holds
     * label text.
     */
    private var BeginDate:String = ""
    private var EndDate:String = ""


    companion object {
        /**
         * Build the fragment only through this factory, because it writes every key initIntent
         * reads, and initIntent throws a NullPointerException through !! when arguments or a
         * string key is missing.
         */
        fun newInstance(
            type: String,
            form: Int,
            searchOrderNo: String,
            CommodityTitle: String,
            RealName: String,
            BeginDate: String,
            EndDate: String
        ): NewOrderSearchFragment {
            val fragment = NewOrderSearchFragment()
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
        // The default 1 applies only when the key is absent, and newInstance always stores form,
        // so the caller's value is used.
        form = arguments?.getInt("form", 1)!!
        searchOrderNo = arguments?.getString("searchOrderNo")!!
        RealName = arguments?.getString("RealName")!!
        CommodityTitle = arguments?.getString("CommodityTitle")!!
        searchOrderNo = arguments?.getString("searchOrderNo")!!
        BeginDate = arguments?.getString("BeginDate")!!
        EndDate = arguments?.getString("EndDate")!!
        // A begin date containing 时间 or Begin is cleared, so for example "Begin Date" is sent as
        // "", while a value holding only digits and separators is kept.
        if (BeginDate.contains("时间") || BeginDate.contains("Begin")){
            BeginDate = ""
        }
        // The end date gets the same test, with End in place of Begin.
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


    override fun getRecViewAdapter(): NewOrderListAdapter {
        return NewOrderListAdapter()
    }


    /**
     * 加载数据 展示不同返回的列表
     */
    override fun loadData() {
        // Recomputed on every load from the stored label; for example "待发货" gives 2.
        val status = returnIntegerStatusValue(type)
        // Both endpoints take the same filter strings in the same order, but their leading
        // parameters differ: searchAllBuyOrders takes page index, size and user id, while
        // searchAllMyBuyOrders takes user id, size and page index.
        if (form == 1){
            BaseLoadMode.get().loadData(
                RetrofitFac.iData.searchAllBuyOrders(
                    pageIndex,
                    20,
                    Util.getUserIdFromSharedPreferce(requireContext()),
                    status,
                    searchOrderNo,
                    RealName,
                    BeginDate,
                    EndDate,
                    CommodityTitle
                ), object : BaseLoadListener<List<NewOrderCardListBean>> {
                    // The list may be null and is passed on unchanged to loadSuccess from
                    // BaseRecFragment, which uses the pageIndex that was sent.
                    override fun success(data: List<NewOrderCardListBean>?) {
                        loadSuccess(data)
                    }

                    // The server message is only shown as a toast; nothing here retries or changes
                    // pageIndex.
                    override fun fail(message: String?) {
                        ToastUtils.showShort(message)
                    }

                    override fun subDis(d: Disposable?) {

                    }
                })
        }else{
            BaseLoadMode.get().loadData(
                RetrofitFac.iData.searchAllMyBuyOrders(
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
     * Buy-side table: All 0, Unpaid 1, To Be Shipped 2, Shipped 3, To Leave Feedback 5, Deal 7,
     * Close 8. These differ from the sell fragment's codes, where feedback is 4, Deal 5 and Close
     * 6.
     */
    private fun returnIntegerStatusValue(type:String):Int{
        return when(type){
            "All", "全部"->{
                0
            }
            "Unpaid", "待付款", "待收款"->{
                // Three labels share code 1, 待收款 among them.
                1
            }
            "Deal", "交易完成"->{
                7
            }
            "To Leave Feedback", "待评价"->{
                5
            }
            "To Be Shipped", "待发货"->{
                2
            }
            "Shipped", "待收货"->{
                3
            }
            "Close", "交易关闭"->{
                8
            }
            else -> {
                // An unknown label falls back to 0, the same as All. So does the empty string the
                // activity passes when no status extra was sent.
                0
            }
        }
    }
}
