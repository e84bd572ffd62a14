/*
 * Shows one transshipment order: it fetches the order named by the "id" extra, feeds its order
 * details to the list, and sets the text and visibility of the summary, price and payment views.
 * init registers with EventBus, builds the header and reads the "status" extra. loadData stores
 * the response in dataBean and passes it to initIU. The pay button and the header trace button
 * both read dataBean, so they act on the last order that loaded. Returning to the screen, or
 * getting a result that carries "pay_result", reloads the order through callRefreshView.
 */
package com.callavio.card.transferbin

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.callavio.card.LogisticsBean
import com.callavio.card.OrderDetail
import com.callavio.card.R
import com.callavio.card.TPendingPatmentBean
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.weight.LogisticsTool
import com.callavio.card.kt.weight.PaymentChannelsTool
import com.callavio.card.lastClickTime
import com.callavio.card.order.pay.PayPalPayActivity
import com.callavio.card.order.pay.PayUtils
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus

class TransshipmentOrderActivity: BaseRecActivity<OrderDetail>() {

    /**
     * Order id from the "id" extra; a missing id is sent to the server as an empty string.
     */
    var id: String? = null
    /**
     * Last order returned by loadData. It is null until the first success, and a later failure
     * leaves the old value in place. Payment and the logistics lookup both read it.
     */
    var dataBean: TPendingPatmentBean? = null
    /**
     * Compared with "待称重" in initIU; that value hides the price and the payment bar.
     */
    private var status = ""
    /**
     * Created on first use, so every payment on this screen goes through the same PayUtils bound
     * to this activity.
     */
    val pay by lazy {
        // 实例化helper
        PayUtils(this)
    }

    override fun initIntent() {
        super.initIntent()
        id = intent.getStringExtra("id")
    }

    override fun initEvent() {
        super.initEvent()
        // The safe call leaves a layout without tvGoToPay with no listener. A click is accepted
        // only if more than 800 ms have passed since the last accepted click on this view. For
        // example, clicks at 1000 and 1500 ms: the second is dropped because 500 is not more than
        // 800. Checkable views always pass.
        findViewById<TextView>(R.id.tvGoToPay)?.setOnClickListener { v: View ->
            val currentClickTime = System.currentTimeMillis()
            // 防止重复点击，间隔800毫秒
            if (currentClickTime - v.lastClickTime > 800 || v is Checkable) {
                v.lastClickTime = currentClickTime
                showPaymentChannelsTool(dataBean)
            }
        }
    }

    /**
     * Created once on the first pay tap and reused by every later tap.
     */
    var paymentChannelsTool: PaymentChannelsTool? = null

    override fun init() {
        super.init()
        // 注册
        EventBus.getDefault().register(this)
        changeHeader()
        // The template turns a missing extra into the text "null", so status is never null and just
        // fails the "待称重" comparisons below.
        status = "${intent.getStringExtra("status")}"
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the bus from delivering events to this activity once it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Paging is off: one response carries the whole order with all its details.
     */
    override fun getLoadMoreEnable(): Boolean {
        return false
    }

    /**
     * Pull-to-refresh is off; reloads come only from onResume and onActivityResult.
     */
    override fun getRefreshEnable(): Boolean {
        return false
    }

    /**
     * The first onResume is skipped. Each later one, such as coming back from a payment screen,
     * reloads the order.
     */
    var isFirst = true
    override fun onResume() {
        super.onResume()
        if(!isFirst) {
            callRefreshView()
        }else{
            isFirst = false
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_transshipment_order
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    val apt: TransshipmentOrderAdapter by lazy { TransshipmentOrderAdapter() }
    override fun getRecViewAdapter(): BaseRecAdapter<OrderDetail> {
        return apt
    }

    override fun loadData() {
        showDialogLoad()
        // Uses an empty id when none was passed, rather than skipping the request.
        BaseLoadMode.get().loadData(RetrofitFac.getIData().getOrderById(id ?: ""), object : BaseLoadListener<TPendingPatmentBean> {
            override fun subDis(d: Disposable?) {
                addDisposables(d)
            }

            // Only the list is told of the failure; dataBean and the summary views keep their
            // earlier values.
            override fun fail(msg: String?) {
                dismissDialogLoad()
                loadFail()
            }

            // Despite its name, list is the whole order. loadSuccess gets its orderDetails, or
            // null when the order is null, and initIU then refreshes the summary views.
            override fun success(list: TPendingPatmentBean?) {
                dismissDialogLoad()
                dataBean = list
                loadSuccess(list?.orderDetails)
                initIU(list)

            }

        })
    }

    @SuppressLint("MissingInflatedId")
    private fun changeHeader(){
        // The header views are looked up inside header_item. The trace button starts visible here,
        // and initIU hides it again when the order has no express number.
        val headerView: View = findViewById(R.id.header_item)
        //搜索栏
        val searchView = headerView.findViewById<View>(R.id.et_search_market_header)
        searchView.visibility = View.GONE
        // 只有标题
        val titleView = headerView.findViewById<View>(R.id.head_btn_back_and_title)
        titleView.visibility = View.VISIBLE
        // 返回按鈕
        val btnBack = headerView.findViewById<ImageButton>(R.id.image_back)
        btnBack.visibility = View.VISIBLE
        val titleName = headerView.findViewById<TextView>(R.id.text_title)
        titleName.text = getString(R.string.Transshipment_order_details)
        btnBack.setOnClickListener{
            finish()
            // Util.ActivityExit runs after finish, with this activity still as its argument.
            Util.ActivityExit(this)
        }

        // 物流轨迹按钮
        val btnRight = headerView.findViewById<Button>(R.id.btn_right)
        btnRight.visibility = View.VISIBLE
        btnRight.text = getString(R.string.buy_card_express_info_trajectory)
        btnRight.setOnClickListener(clickListener)
    }

    /**
     * Same 800 ms debounce as the pay button; an accepted click starts the logistics lookup.
     */
    private var clickListener = View.OnClickListener { v: View ->
        val currentClickTime = System.currentTimeMillis()
        // 防止重复点击，间隔800毫秒
        if (currentClickTime - v.lastClickTime > 800 || v is Checkable) {
            v.lastClickTime = currentClickTime
            getAddressLogistics()
        }
    }


    /**
     * Each block hides its label and value when the field is null or empty, and shows them
     * otherwise. Views are found again on every call, so this can run after each reload without
     * keeping references.
     */
    @SuppressLint("SetTextI18n")
    fun initIU(bean: TPendingPatmentBean?){
        // 中远国际快递信息
        findViewById<TextView>(R.id.tvOderCompany).apply {
            if(bean?.expressName.isNullOrEmpty()){
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvZYCompany).visibility = View.GONE
                text =  ""
            }else{
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvZYCompany).visibility = View.VISIBLE
                text = bean?.expressName
            }
        }
        findViewById<TextView>(R.id.tvOderNode).apply {
            if(bean?.express.isNullOrEmpty()){
                // An empty express number also hides the header trace button, so no lookup can
                // start without a tracking number.
                this@TransshipmentOrderActivity.findViewById<View>(R.id.header_item).findViewById<Button>(R.id.btn_right).visibility = View.GONE
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvZYCode).visibility = View.GONE
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvOderFZ).visibility = View.GONE
                text = ""
            }else{
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvOderFZ).visibility = View.VISIBLE
                // The listener is replaced on each reload and copies that load's express number.
                // If the clipboard service is not a ClipboardManager, nothing is copied but the
                // toast still shows.
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvOderFZ).setOnClickListener { v: View? ->
                    val cmb = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
                        val clipData = ClipData.newPlainText("Label", bean?.express)
                        cmb?.setPrimaryClip(clipData)
                        ToastUtils.show(R.string.copied_to_clipboard)
                }
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvZYCode).visibility = View.VISIBLE
                this@TransshipmentOrderActivity.findViewById<View>(R.id.header_item).findViewById<Button>(R.id.btn_right).visibility = View.VISIBLE
                text = bean?.express
            }
        }
        findViewById<TextView>(R.id.tvOderTime).apply {
            if(bean?.sendDate.isNullOrEmpty()){
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvZYTime).visibility = View.GONE
                text =  ""
            }else{
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvZYTime).visibility = View.VISIBLE
                text = bean?.sendDate
            }
        }
        // 付款类型
        findViewById<TextView>(R.id.tvPayType).apply {
            // The text always gets the "：" prefix, even when the views are hidden. For example, a
            // payType of "card" gives "：card" and an empty one gives "：".
            val payTy =  if(bean?.payType.isNullOrEmpty()){
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvPayTypeName).visibility = View.GONE
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvPayType).visibility = View.GONE
                ""
            }else{
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvPayTypeName).visibility = View.VISIBLE
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvPayType).visibility = View.VISIBLE
                bean?.payType
            }
            text = "："+payTy
        }
        // 付款时间
        findViewById<TextView>(R.id.tvPayTime).apply {
            val payTy =  if(bean?.payDate.isNullOrEmpty()){
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvPayTimeName).visibility = View.GONE
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvPayTime).visibility = View.GONE
                ""
            }else{
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvPayTimeName).visibility = View.VISIBLE
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvPayTime).visibility = View.VISIBLE
                bean?.payDate
            }
            text = "："+payTy
        }

        // 订单号--龙核订单号
        findViewById<TextView>(R.id.tvPayOder).apply {
            if(bean?.orderNo.isNullOrEmpty()){
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvPayOderName).visibility = View.GONE
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvPayOder).visibility = View.GONE
                text = ""
            }else{
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvPayOderName).visibility = View.VISIBLE
                this@TransshipmentOrderActivity.findViewById<TextView>(R.id.tvPayOder).visibility = View.VISIBLE
                text = bean?.orderNo
            }
        }
        // With a null order these views keep their previous state. Otherwise the count is the
        // number of detail rows: three rows show "3".
        if (bean != null) {
            if (bean.orderDetails.size > 0) {
                findViewById<TextView>(R.id.tvQ).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvQQ).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvQ).text = bean.orderDetails.size.toString()
            } else {
                findViewById<TextView>(R.id.tvQ).visibility = View.GONE
                findViewById<TextView>(R.id.tvQQ).visibility = View.GONE
            }
        }
        // A pending-weighing order hides the price. Any other status, including the text "null"
        // from a missing extra, shows "￥" followed by realOrderPrice.
        if(status=="待称重"){
            findViewById<TextView>(R.id.tvZYPrice).visibility = View.GONE
            findViewById<TextView>(R.id.tvOderPrice).visibility = View.GONE
        }else{
            findViewById<TextView>(R.id.tvZYPrice).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOderPrice).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOderPrice).text = "￥"+bean?.realOrderPrice
        }

        // The payment bar shows only when the status is not "待称重" and isPay is not true. A null
        // isPay counts as unpaid.
        if(status=="待称重"){
            // 付款
            findViewById<ConstraintLayout>(R.id.constraintPay).visibility = View.GONE
        }else{
            if(bean?.isPay==true){
                findViewById<ConstraintLayout>(R.id.constraintPay).visibility = View.GONE
            }else{
                findViewById<ConstraintLayout>(R.id.constraintPay).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvPayPrice).text = "￥"+bean?.realOrderPrice
            }
        }
    }
    /**
     * Each call shows the sheet and replaces its listener with one bound to the given bean, so a
     * reused sheet pays for the latest order. Choices 1 and 2 hand the order id to PayUtils. Their
     * callback opens a new copy of this screen with only the "id" extra, so that copy's status
     * reads as "null". The loading dialog is dismissed as soon as the PayUtils call returns, not
     * when its callback runs.
     */
    fun showPaymentChannelsTool(bean: TPendingPatmentBean?) {
        if (paymentChannelsTool==null){
            paymentChannelsTool = PaymentChannelsTool(this)
        }
        paymentChannelsTool?.show()
        paymentChannelsTool?.setRealImgClickListener(object : PaymentChannelsTool.RealImgClickListener {
            override fun realClick(paymentId: Int?) {
                showDialogLoad()
                when (paymentId) {
                    1 -> {
                        pay.getHttpsGetOrderStateNew(1,bean?._id?:""){
                            startActivity(Intent(this@TransshipmentOrderActivity,TransshipmentOrderActivity::class.java).putExtra("id",bean?._id?:""))
                        }
                        dismissDialogLoad()
                    }
                    2 -> {
                        pay.getHttpsGetOrderStateNew(2,bean?._id?:""){
                            startActivity(Intent(this@TransshipmentOrderActivity,TransshipmentOrderActivity::class.java).putExtra("id",bean?._id?:""))
                        }
                        dismissDialogLoad()
                    }
                    // Choice 3 opens PayPalPayActivity with an empty bundle and a "webUrl" made
                    // from the HTTP_PAY_PAL address plus "&orderno=" and the order's _id.
                    3 -> {
                        dismissDialogLoad()
                        val intent =
                            Intent(this@TransshipmentOrderActivity, PayPalPayActivity::class.java)
                        val b = Bundle()
                        intent.putExtras(b)
                        intent.putExtra(
                            "webUrl",
                            HttpUrl.appendUrl(
                                this@TransshipmentOrderActivity,
                                HttpUrl.HTTP_PAY_PAL
                            ) + "&orderno=" + bean?._id
                        )

                        startActivity(intent)
                    }
                }
            }
        })
    }
    // 查看物流地址
    @SuppressLint("SetTextI18n")
    fun getAddressLogistics() {
        // Sends the express number, expressCode, the address's mobile number and orderNo, each
        // replaced by an empty string when missing.
        showDialogLoad()
        BaseLoadMode.get().loadData(
            (RetrofitFac.getIData().getAddressLogistics(dataBean?.express ?:"",dataBean?.expressCode?:"",dataBean?.address?.mobile?:"",dataBean?.orderNo?:"")),
            object : BaseLoadListener<LogisticsBean> {
                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

                // The loading dialog is dismissed before the result is checked, so an empty result
                // still ends the dialog.
                override fun success(t: LogisticsBean?) {
                    dismissDialogLoad()
                    showAddressLogistics(t)
                }

                override fun fail(msg: String?) {
                    dismissDialogLoad()
                    // A failed lookup shows a toast and leaves the loaded order list untouched.
                    ToastUtils.show("暂无物流信息")
                }

            })

    }

    /**
     * Created on the first successful lookup and reused afterwards.
     */
    var logisticsTool: LogisticsTool? = null// 物流详情

    fun showAddressLogistics(list: LogisticsBean?) {
        // A null result and an empty traces list both end in the same toast, and no dialog opens.
        if (list?.traces.isNullOrEmpty()){
            ToastUtils.show("暂无物流信息")
            return
        }
        if (logisticsTool==null){
            logisticsTool = LogisticsTool(this)
        }
        logisticsTool?.show()
        // The dialog gets dataBean, the loaded order, not the fetched LogisticsBean. The fetched
        // result only decides whether the dialog opens.
        logisticsTool?.setData(dataBean)
    }

    /**
     * Tapping a detail row does nothing.
     */
    override fun clickRecItem(position: Int) {

    }

    /**
     * 当使用startActivityForResult跳转页面并且所跳转页面有数据返回时
     * 此方法会执行，所以要在此方法中判断是由哪个Activity返回数据。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result whose extras contain the "pay_result" key reloads the order, whatever the
        // requestCode, resultCode or value. A null data intent gives null here, which is not true,
        // so nothing reloads.
        val isPayResult = data?.extras?.containsKey("pay_result")
        if(isPayResult==true){
            callRefreshView()
        }
    }


}
