/*
 * Shows a paged list of rating orders with status code 1 for the signed-in member, fetched through
 * signed requests, and turns each row action raised by CcgRateSendOrderAdapter into navigation,
 * payment or a server call. The fragment's arguments set companyCode and customerPhone, and
 * loadData reads them before the first fetch. The submit, delete and cancel requests all refill
 * the shared dataMap, show a loading dialog, dismiss it in both callbacks and reload page 1
 * through refreshData when they succeed. The list also reloads after onResume once isPayStatus is
 * true, and after an OrderListEvent arrives through EventBus.
 */
package com.callavio.card.rate.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.RateCreateOrModifyBean
import com.callavio.card.RateOrderListBean
import com.callavio.card.adapter.CcgRateSendOrderAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseRecFragment
import com.callavio.card.kt.weight.PaymentChannelsTwoTool
import com.callavio.card.main.MainActivity
import com.callavio.card.order.bean.OrderListEvent
import com.callavio.card.order.pay.PayUtils
import com.callavio.card.rate.CcgRateOrderDetailActivity
import com.callavio.card.rate.CcgRateOrderLogisticsDetailActivity
import com.callavio.card.rate.CcgRateReportListActivity
import com.callavio.card.rate.RateApplyEvaluationActivity
import com.callavio.card.rate.RateSendExpressActivity
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.ToolUtil
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class CcgRateSendOrderFragment : BaseRecFragment<RateOrderListBean>() {

    companion object {
        /**
         * Stores the three values in the arguments Bundle so they survive re-creation; loadData
         * later reads companyCode and customerPhone back from it.
         */
        fun newInstance(type: Int, code: String, phone: String) =
            CcgRateSendOrderFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putString("companyCode", code)
                    putString("customerPhone", phone)
                }
            }
    }

    private var type: Int = 0
    private var companyCode: String? = null
    private var customerPhone: String? = null
    /**
     * Shared request parameters: getData, submitOrder, deleteOrder and cancelOrder each clear it
     * before filling it, so it only ever holds the latest request's fields. getData, submitOrder
     * and cancelOrder pass the same map both to the signing helper and as the request body.
     */
    var dataMap: MutableMap<String, Any> = mutableMapOf()
    val oldListData: MutableList<RateOrderListBean> = mutableListOf()
    /**
     * Sent as pageSize, so each list request asks for at most 10 orders.
     */
    val pageSize: Int = 10
    override fun getLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(requireActivity())
    }

    override fun getRecViewAdapter(): CcgRateSendOrderAdapter {
        return CcgRateSendOrderAdapter()
    }

    /**
     * Opens the order detail screen for the tapped row; because every lookup is a safe call, a
     * missing list or row sends a null id extra instead of throwing.
     */
    override fun clickRecItem(position: Int) {
        val intent = Intent(requireActivity(), CcgRateOrderDetailActivity::class.java)
        intent.putExtra("id", adapter?.lists?.get(position)?.id)
        startActivity(intent)
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_new_order_list
    }

    override fun init() {
        super.init()
        // Attaches the row-action listeners; initItemClick casts adapter to
        // CcgRateSendOrderAdapter, the type getRecViewAdapter returns.
        initItemClick()
    }

    override fun loadData() {
        // Registers before the first fetch so OrderListEvent can reach callRefresh; onDestroyView
        // unregisters.
        EventBus.getDefault().register(this)
        companyCode = arguments?.getString("companyCode")
        customerPhone = arguments?.getString("customerPhone")
        getData(true)
    }

    /**
     * False until a list load succeeds or a payment channel is picked. From then on, each onResume
     * schedules a reload.
     */
    var isPayStatus: Boolean = false
    /**
     * Builds the list query: member id, StatusCode fixed at 1, AgentCode (empty string when
     * companyCode is null), pageSize 10 and the inherited pageIndex. For example, after
     * refreshData the request is for pageIndex 1, which is the first 10 orders. The map is signed
     * with signMapToJsonObjRateLower, and the signature is sent along with the map itself.
     */
    private fun getData(isFirst: Boolean) {
        this.dataMap.clear()
        this.dataMap["MemberId"] = Util.getUserIdFromSharedPreferce(requireContext())
        this.dataMap["StatusCode"] = 1
        this.dataMap["AgentCode"] = companyCode ?: ""
        this.dataMap["pageSize"] = pageSize
        this.dataMap["pageIndex"] = pageIndex

        for ((key, value) in this.dataMap.entries) {
            Log.e("errTag ==dataMap数据===", "$key====$value")
        }

        BaseLoadMode.get()
            .loadData(
                RetrofitFac.getIDataTate().rateOrderList(
                    Util.signMapToJsonObjRateLower(
                        this.dataMap
                    ), this.dataMap
                ), object : BaseLoadListener<List<RateOrderListBean>> {
                    override fun subDis(d: Disposable?) {
                        addDisposables(d)
                    }

                    // On failure the server message is toasted and loadFail is left to update the
                    // list state.
                    override fun fail(message: String?) {
                        ToastUtils.show(message)
                        loadFail()
                    }

                    // The list goes to loadSuccess, and isPayStatus is set so that the next
                    // onResume reloads.
                    override fun success(data: List<RateOrderListBean>?) {
                        loadSuccess(data)
                        isPayStatus = true
                    }
                })
    }

    /**
     * Wires eight adapter callbacks. Modify, send, logistics, report and pay only open screens or
     * the payment sheet. Submit and delete show the loading dialog first, and cancel asks for
     * confirmation before it does.
     */
    private fun initItemClick() {
        (adapter as CcgRateSendOrderAdapter).setOnRateCancel(object : CcgRateSendOrderAdapter.ICancelOrder {
            override fun cancelClick(orderBean: RateOrderListBean, position: Int) {
                showCancelDialog(orderBean.id, orderBean.reason)
            }
        })
        (adapter as CcgRateSendOrderAdapter).setOnRateModify(object : CcgRateSendOrderAdapter.IModifyOrder {
            // Reopens the evaluation form in edit mode, passing the whole order as editData along
            // with its agentCode.
            override fun modifyClick(orderBean: RateOrderListBean) {
                val intent = Intent(requireContext(), RateApplyEvaluationActivity::class.java)
                intent.putExtra("cardDataCode", orderBean.agentCode)
                intent.putExtra("editData", orderBean)
                startActivity(intent)
            }
        })
        (adapter as CcgRateSendOrderAdapter).setOnOrderSubmit(object : CcgRateSendOrderAdapter.IOrderSubmit {
            override fun submitClick(orderBean: RateOrderListBean, position: Int) {
                showDialogLoad()
                submitOrder(orderBean)
            }
        })
        (adapter as CcgRateSendOrderAdapter).setOnOrderSend(object : CcgRateSendOrderAdapter.IOrderSend {
            // Opens the shipping form with the order id, its agent code and the grading company's
            // address the parcel goes to.
            override fun orderSend(orderBean: RateOrderListBean, position: Int) {
                val intent = Intent(requireContext(), RateSendExpressActivity::class.java)
                intent.putExtra("orderId", orderBean.id)
                intent.putExtra("agentCode", orderBean.agentCode)
                intent.putExtra("orderAddress", orderBean.gradeCompanyAddress)
                startActivity(intent)
            }
        })
        (adapter as CcgRateSendOrderAdapter).setOnLookLogistics(object : CcgRateSendOrderAdapter.ILogisticsOrder {
            // Shows the outbound shipment: the title comes from the send-address string, and the
            // sendLogistics fields describe the member's parcel to the grading company at
            // gradeCompanyAddress.
            override fun lookLogistics(orderBean: RateOrderListBean, position: Int) {
                val intent =
                    Intent(requireContext(), CcgRateOrderLogisticsDetailActivity::class.java)
                intent.putExtra("orderId", orderBean.id)
                intent.putExtra("typeName", getString(R.string.string_ccg_rate_send_address))
                intent.putExtra("agentCode", orderBean.agentCode)
                intent.putExtra("logisticsCode", orderBean.sendLogisticsCode)
                intent.putExtra("logisticsCompanyCode", orderBean.sendLogisticsCompanyCode)

                intent.putExtra("logisticsCompany", orderBean.sendLogisticsCompanyName)
                intent.putExtra("logisticsAddress", orderBean.gradeCompanyAddress)
                startActivity(intent)
            }
        })
        (adapter as CcgRateSendOrderAdapter).setOnOrderReport(object : CcgRateSendOrderAdapter.IOrderReport {
            // Opens the report list for this order, identified by the order id together with its
            // agent code.
            override fun orderReport(orderBean: RateOrderListBean, position: Int) {
                val intent = Intent(requireContext(), CcgRateReportListActivity::class.java)
                intent.putExtra("orderId", orderBean.id)
                intent.putExtra("agentCode", orderBean.agentCode)
                startActivity(intent)
            }
        })
        (adapter as CcgRateSendOrderAdapter).setOnOrderDelete(object : CcgRateSendOrderAdapter.IOrderDelete {
            override fun orderDelete(orderBean: RateOrderListBean, position: Int) {
                showDialogLoad()
                deleteOrder(orderBean)
            }
        })
        (adapter as CcgRateSendOrderAdapter).setOnRatePay(object : CcgRateSendOrderAdapter.IPayOrder {
            override fun payClick(orderBean: RateOrderListBean) {
                showPaymentChannelsTool(orderBean)
            }
        })
    }

    /**
     * Created on first payment only. requireActivity must be a BaseActivity here, or the cast
     * throws.
     */
    val pay: PayUtils by lazy {
        return@lazy PayUtils(requireActivity() as BaseActivity)
    }
    /**
     * Built once and then reused. Each call to showPaymentChannelsTool replaces its click
     * listener, so a channel choice always applies to the order most recently passed in.
     */
    var paymentChannelsTool: PaymentChannelsTwoTool? = null

    fun showPaymentChannelsTool(data: RateOrderListBean?) {
        if (paymentChannelsTool == null) {
            paymentChannelsTool =
                PaymentChannelsTwoTool(
                    requireContext(),
                    true,
                    false
                )
        }
        paymentChannelsTool?.show()
        paymentChannelsTool?.setRealImgClickListener(object : PaymentChannelsTwoTool.RealImgClickListener {
            // Channel 1 or 2 is passed straight to getRateOrderPay with the order id, or an empty
            // string when it is null; any other value does nothing. The callback opens the order
            // detail with isPayStatus "pay". Setting isPayStatus means that returning to this
            // screen triggers a reload.
            override fun realClick(type: Int?) {
                payId = data?.id
                when (type) {
                    1 -> {
                        pay.getRateOrderPay(1, data?.id ?: "") {
                            val intent =
                                Intent(requireActivity(), CcgRateOrderDetailActivity::class.java)
                            intent.putExtra("id", data?.id ?: "")
                            intent.putExtra("isPayStatus", "pay")
                            startActivity(intent)
                        }
                        isPayStatus = true
                    }
                    2 -> {
                        pay.getRateOrderPay(2, data?.id ?: "") {
                                val intent =
                                    Intent(requireActivity(), CcgRateOrderDetailActivity::class.java)
                                intent.putExtra("id", data?.id ?: "")
                                intent.putExtra("isPayStatus", "pay")
                                startActivity(intent)
                            }
                        isPayStatus = true
                    }
                }
            }
        })

    }

    /**
     * 提交订单
     */
    private fun submitOrder(orderBean: RateOrderListBean) {
        // Rebuilds the whole order for submission. Null strings become empty strings, and the
        // address name and mobile are sent twice, under RealName/Mobile and under
        // userName/userMobile.
        this.dataMap.clear()
        this.dataMap["id"] = orderBean.id ?: ""
        this.dataMap["memberId"] = Util.getUserIdFromSharedPreferce(requireContext()).toString()
        this.dataMap["memberRealName"] = Util.getUserInfo(requireContext()).realName
        this.dataMap["agentCode"] = orderBean.agentCode ?: ""
        this.dataMap["ratingMethod"] = orderBean.ratingMethod
        this.dataMap["userDeliveryNum"] = orderBean.userDeliveryNum
        this.dataMap["userRemark"] = orderBean.userRemark ?: ""
        // The order's image list is flattened into one id string and one url string by ToolUtil.
        val listToStringId = ToolUtil.listToStringId(orderBean.imgList)
        val listToStringUrl = ToolUtil.listToStringUrl(orderBean.imgList)
        this.dataMap["ImgId"] = listToStringId
        this.dataMap["ImgUrl"] = listToStringUrl
        this.dataMap["RealName"] = orderBean.userAddress.realName ?: ""
        this.dataMap["Mobile"] = orderBean.userAddress.mobile ?: ""
        this.dataMap["Nation"] = orderBean.userAddress.nation ?: ""
        this.dataMap["Province"] = orderBean.userAddress.province ?: ""
        this.dataMap["City"] = orderBean.userAddress.city ?: ""
        this.dataMap["Area"] = orderBean.userAddress.area ?: ""
        this.dataMap["Address"] = orderBean.userAddress.address ?: ""
        this.dataMap["userName"] = orderBean.userAddress.realName ?: ""
        this.dataMap["userMobile"] = orderBean.userAddress.mobile ?: ""
        for ((key, value) in this.dataMap.entries) {
            Log.e("dataMap数据===", "$key====$value")
        }

        BaseLoadMode.get()
            .loadOtherData2(
                RetrofitFac.getIDataTate().rateOrderSubmit(
                    Util.signMapToJsonObjPostRateLower(this.dataMap), this.dataMap
                ), object : BaseLoadListener<RateCreateOrModifyBean> {
                    override fun subDis(d: Disposable?) {
                        addDisposables(d)
                    }

                    override fun fail(message: String?) {
                        dismissDialogLoad()
                        ToastUtils.show(message)
                    }

                    override fun success(bean: RateCreateOrModifyBean?) {
                        dismissDialogLoad()
                        // Only result 1 counts as success: the list reloads and a success toast
                        // shows. Any other result shows the server's msg, and the loading dialog
                        // is dismissed on every path.
                        if (bean?.result == 1) {
                            refreshData()
                            ToastUtils.show(getString(R.string.please_description_success))
                        } else {
                            ToastUtils.show(bean?.msg)
                        }

                    }
                })
    }

    /**
     * Sends only the order id, and the map is passed without a signature, unlike cancel and
     * submit. On success the list reloads from page 1.
     */
    private fun deleteOrder(orderBean: RateOrderListBean) {
        this.dataMap.clear()
        this.dataMap["id"] = orderBean.id ?: ""
        BaseLoadMode.get().loadData(
            RetrofitFac.getIDataTate().rateDeleteOrder(this.dataMap),
            object : BaseLoadListener<Any> {
                override fun fail(message: String?) {
                    dismissDialogLoad()
                    ToastUtils.show(message)
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

                override fun success(bean: Any?) {
                    dismissDialogLoad()
                    refreshData()
                }
            })
    }

    /**
     * Asks for confirmation before cancelling. Confirming shows the loading dialog and starts
     * cancelOrder, and either button closes the dialog. Any exception thrown while building or
     * showing the dialog is caught and logged, so it does not crash the fragment.
     */
    fun showCancelDialog(id: String?, reason: String?) {
        try {
            val builder: CustomDialog.Builder = CustomDialog.Builder(requireActivity())
            builder.setTitle("")
            builder.setMessage(R.string.activity_manager_receive_address_cancel)
            builder.setPositiveButton(
                resources.getString(R.string.confirm),
                DialogInterface.OnClickListener { dialog, which ->
                    showDialogLoad()
                    cancelOrder(id, reason)

                    dialog.dismiss()
                })
            builder.setNegativeButton(
                resources.getString(R.string.strings_cancel_of_the_moment),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                })
            builder.create().show()
        } catch (e: java.lang.Exception) {
            Util.showLog(MainActivity::class.java, "showBackCustomDialog", e)
        }
    }

    private fun cancelOrder(id: String?, reason: String?) {
        this.dataMap.clear()
        this.dataMap["id"] = id ?: ""
        // When the order has no reason, a fixed literal is sent in its place.
        this.dataMap["reason"] = reason ?: "随便"
        BaseLoadMode.get().loadData(
            RetrofitFac.getIDataTate().rateCancelOrder(
                Util.signMapToJsonObjPostRateLower(this.dataMap), this.dataMap
            ),
            object : BaseLoadListener<Any> {
                override fun fail(message: String?) {
                    dismissDialogLoad()
                    // A null or empty failure message is replaced by the rate_cancel_fail string,
                    // so the toast is never blank.
                    if (message.isNullOrEmpty()) {
                        ToastUtils.show(R.string.rate_cancel_fail)
                    } else {
                        ToastUtils.show(message)
                    }
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

                override fun success(bean: Any?) {
                    dismissDialogLoad()
                    refreshData()
                }
            })
    }

    var payId: String? = null
    /**
     * The reload waits 800 ms and runs only while the fragment is still added, since the Handler
     * is not cancelled when the fragment leaves.
     */
    override fun onResume() {
        super.onResume()
        if (isPayStatus == true) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (isAdded) {
                    refreshData()
                }
            }, 800)
        }
    }

    /**
     * Resets pageIndex to 1 before fetching, so every reload begins again at the first 10 orders.
     */
    fun refreshData() {
        pageIndex = 1
        getData(false)
    }

    /**
     * Called by EventBus for each OrderListEvent posted while the fragment is registered, which is
     * between loadData and onDestroyView.
     */
    @Subscriber
    private fun callRefresh(event: OrderListEvent) {
        // The refresh waits 2000 ms after an OrderListEvent before reloading. The handler is not
        // tied to the view's lifecycle, so it can still fire after onDestroyView; the reload then
        // runs only while the fragment is still added.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {
                refreshData()
            }
        }, 2000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // cancelAllTimers is called on the adapter class itself, not through the adapter instance.
        CcgRateSendOrderAdapter.cancelAllTimers()
    }

}
