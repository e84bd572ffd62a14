/*
 * Shows one transshipment order, fetched by its id, with its detail lines in the list and its
 * shipping, payment and price fields in the surrounding views. It also offers paying for the order
 * or confirming receipt. Each load sends getOrderById, stores the reply in dataBean, passes its
 * orderDetails to loadSuccess and then calls initIU to fill the views. The pay button and the
 * header's trajectory button both read that stored dataBean. The page reloads when a TransPayEvent
 * arrives, on every resume after the first, on a result carrying "pay_result", and after a
 * successful receipt confirmation.
 */
package com.callavio.card.transferbin

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hjq.toast.ToastUtils
import com.callavio.card.OrderDetail
import com.callavio.card.R
import com.callavio.card.TPendingPatmentBean
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.base.BaseRecActivity
import com.callavio.card.kt.bean.http.ResultBaseResponse
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.weight.LogisticsTool
import com.callavio.card.kt.weight.PaymentChannelsTool
import com.callavio.card.order.pay.PayPalPayActivity
import com.callavio.card.order.pay.PayUtils
import com.callavio.card.user.bank.FastPayBankListActivity
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 转运订单详情
 */
class TransshipmentOrderDetailActivity : BaseRecActivity<OrderDetail>() {

    /**
     * Order id from the "id" extra, sent to getOrderById; a null id is sent as an empty string.
     */
    var id: String? = null
    /**
     * Last order returned by getOrderById, null until the first load succeeds. The click handlers
     * read it at click time, so they always act on the newest load.
     */
    var dataBean: TPendingPatmentBean? = null
    /**
     * Created on first access, which happens only when payment channel 1 or 2 is chosen.
     */
    val pay: PayUtils by lazy { PayUtils(this as BaseActivity) }
    /**
     * Header right button, assigned in changeHeader and shown or hidden by initIU. Reading it
     * before changeHeader runs throws UninitializedPropertyAccessException.
     */
    lateinit var butRight: View
    /**
     * Created on first use and then reused, so later calls show the same popup again.
     */
    var paymentChannelsTool: PaymentChannelsTool? = null
    /**
     * Created on first use and reused in the same way as the payment popup.
     */
    var logisticsTool: LogisticsTool? = null
    /**
     * List adapter for the order detail lines, handed to the base class through getRecViewAdapter.
     */
    val apt: TransshipmentOrderAdapter by lazy { TransshipmentOrderAdapter() }
    /**
     * Status text from the launching intent; initIU compares it with a literal to decide whether
     * prices and the pay bar appear.
     */
    private var status: String = ""

    /**
     * Lets the first onResume skip the refresh. Only later resumes, such as returning from a
     * payment screen, reload the order.
     */
    var isFirst = true

    override fun init() {
        super.init()
        // Needed for the @Subscriber method below to receive events; onDestroy undoes it.
        EventBus.getDefault().register(this)
        changeHeader()
        // The template turns a missing extra into the text "null", never a null reference, so later
        // string comparisons simply fail to match.
        status = "${intent.getStringExtra("status")}"
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any TransPayEvent posted on the default EventBus reloads the order. The event's contents are
     * not read.
     */
    @Subscriber
    private fun update(event: TransPayEvent?) {
        callRefreshView()
    }

    override fun initIntent() {
        super.initIntent()
        id = intent.getStringExtra("id")
    }

    override fun initEvent() {
        super.initEvent()
        // Clicks within 1000 ms of the last accepted click are ignored unless the view is
        // Checkable. For example, a tap at 5400 ms after one accepted at 5000 ms gives 400, which
        // is not above 1000, so it does nothing. Status 3 leads to the receipt confirmation
        // dialog; any other status, or no data yet, opens the payment channel popup.
        findViewById<TextView>(R.id.tvGoToPay)?.setOnClickListener {
            val lastClickTime = getLastClickTime(it)
            if (System.currentTimeMillis() - lastClickTime > 1000 || it is Checkable) {
                setLastClickTime(it, System.currentTimeMillis())
                if (dataBean?.status == 3) {
                    submitDialog(dataBean)
                } else {
                    showPaymentChannelsTool(dataBean)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume only clears the flag; every later resume reloads.
        if (!isFirst)
            callRefreshView()
        else
            isFirst = false
    }

    /**
     * Keeps the loading dialog up until success or failure. subDis hands the request's Disposable
     * to addDisposables so the base class can track it.
     */
    override fun loadData() {
        showDialogLoad()
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getOrderById(
                id ?: ""
            ), object : BaseLoadListener<TPendingPatmentBean> {
                override fun success(data: TPendingPatmentBean?) {
                    dismissDialogLoad()
                    // Stored before initIU runs, so the views and later clicks use the same order.
                    dataBean = data
                    loadSuccess(data?.orderDetails)
                    initIU(data)
                }

                override fun fail(message: String?) {
                    dismissDialogLoad()
                    loadFail()
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

            })
    }

    /**
     * Configures the shared header: the search box and divider are hidden, and the back button
     * finishes the screen and then calls Util.ActivityExit. The right button becomes a black
     * trajectory button that opens the logistics popup, using the same 1000 ms debounce as the pay
     * button.
     */
    private fun changeHeader() {
        val key = findViewById<View>(R.id.header_item)
        key.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
        key.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
        key.findViewById<View>(R.id.line)
            .visibility = View.GONE
        key.findViewById<ImageButton>(R.id.image_back).apply {
            visibility = View.VISIBLE
        }.setOnClickListener {
            finish()
            Util.ActivityExit(this@TransshipmentOrderDetailActivity)
        }
        key.findViewById<TextView>(R.id.head_txt_title).apply {
            text = getString(R.string.Transshipment_order_details)
        }
        butRight = key.findViewById<Button>(R.id.btn_right).apply {
            visibility = View.VISIBLE
        }
        (butRight as Button).setTextColor(Color.BLACK)
        (butRight as Button).text = getString(R.string.buy_card_express_info_trajectory)
        butRight.setOnClickListener {
            if (System.currentTimeMillis() - getLastClickTime(it) > 1000
                || it is Checkable
            ) {
                setLastClickTime(
                    it,
                    System.currentTimeMillis()
                )
                getAddressLogistics()
            }
        }
    }

    /**
     * Fills the views from one order reply; each field block decides its own visibility. Without a
     * first express number, lyOne and the header trajectory button are hidden, so logistics cannot
     * be opened. Each copy button puts its express number on the system clipboard and shows a
     * toast.
     */
    @SuppressLint("SetTextI18n")
    fun initIU(data: TPendingPatmentBean?) {
        if (data?.express == null) {
            findViewById<LinearLayout>(R.id.lyOne).visibility = View.GONE
            butRight.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.lyOne).visibility = View.VISIBLE
            butRight.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCopyExpressCode).setOnClickListener {
                val cm: ClipboardManager? = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
                val mClipData = ClipData.newPlainText("Label", data?.express)
                cm?.setPrimaryClip(mClipData)
                ToastUtils.show(R.string.copied_to_clipboard)
            }
            findViewById<TextView>(R.id.tvExpressCode).text = "快递单号：${data?.express}"
            findViewById<TextView>(R.id.tvSendWay).text = "物流公司：${data?.expressName}"
            findViewById<TextView>(R.id.tvSendTime).text = "发货时间：${data?.sendDate}"
        }

        // The second shipment block follows the same rules, keyed on secondExpress.
        if (data?.secondExpress == null) {
            findViewById<LinearLayout>(R.id.lyTwo).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.lyTwo).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCopyExpressCode2).setOnClickListener {
                val cm: ClipboardManager? = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
                val mClipData = ClipData.newPlainText("Label", data?.secondExpress)
                cm?.setPrimaryClip(mClipData)
                ToastUtils.show(R.string.copied_to_clipboard)
            }
            findViewById<TextView>(R.id.tvExpressCode2).text = "快递单号：${data?.secondExpress}"
            findViewById<TextView>(R.id.tvSendWay2).text = "物流公司：${data?.secondExpressName}"
            findViewById<TextView>(R.id.tvSendTime2).text = "发货时间：${data?.secondSendDate}"
        }

        // The if expression both sets visibility and yields the text. A null or empty payType
        // hides the label and the value, leaving the value as just the colon prefix.
        findViewById<TextView>(R.id.tvPayType).text =
            "：${if (data?.payType.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvPayTypeName).visibility = View.GONE
                findViewById<TextView>(R.id.tvPayType).visibility = View.GONE
                ""
            } else {
                findViewById<TextView>(R.id.tvPayTypeName).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvPayType).visibility = View.VISIBLE
                data?.payType
            }}"
        // Applies the same hide-when-empty rule to payDate.
        findViewById<TextView>(R.id.tvPayTime).text =
            "：${if (data?.payDate.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvPayTimeName).visibility = View.GONE
                findViewById<TextView>(R.id.tvPayTime).visibility = View.GONE
                ""
            } else {
                findViewById<TextView>(R.id.tvPayTimeName).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvPayTime).visibility = View.VISIBLE
                data?.payDate
            }}"

        // Applies the same rule to orderNo, without the colon prefix.
        findViewById<TextView>(R.id.tvPayOder).text =
            if (data?.orderNo.isNullOrEmpty()) {
                findViewById<TextView>(R.id.tvPayOderName).visibility = View.GONE
                findViewById<TextView>(R.id.tvPayOder).visibility = View.GONE
                ""
            } else {
                findViewById<TextView>(R.id.tvPayOderName).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvPayOder).visibility = View.VISIBLE
                data?.orderNo
            }

        // A weight of zero or less hides the whole weight row. For example, 2.5 shows as "2.5kg".
        findViewById<TextView>(R.id.tvW).text = if (data!!.weight <= 0) {
            findViewById<LinearLayout>(R.id.lyW).visibility = View.GONE
            ""
        } else {
            findViewById<LinearLayout>(R.id.lyW).visibility = View.VISIBLE
            "${data.weight}kg"
        }

        // The item count is the number of orderDetails. An empty list hides both the count and its
        // label.
        if (data != null) {
            if (data.orderDetails.size > 0) {
                findViewById<TextView>(R.id.tvQ).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvQQ).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvQ).text = "${data.orderDetails.size}"
            } else {
                findViewById<TextView>(R.id.tvQ).visibility = View.GONE
                findViewById<TextView>(R.id.tvQQ).visibility = View.GONE
            }
        }
        // The status literal compared here hides the order price; any other status shows
        // realOrderPrice with a ￥ prefix.
        if (status == "待称重") {
            findViewById<TextView>(R.id.tvZYPrice).visibility = View.GONE
            findViewById<TextView>(R.id.tvOderPrice).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvZYPrice).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOderPrice).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvOderPrice).text = "￥${data?.realOrderPrice}"
        }

        // The pay bar is hidden for that same status literal or when isPay is true. Otherwise it
        // shows realOrderPrice.
        if (status == "待称重") {
            findViewById<ConstraintLayout>(R.id.constraintPay).visibility = View.GONE
        } else {
            if (data?.isPay == true) {
                findViewById<ConstraintLayout>(R.id.constraintPay).visibility = View.GONE
            } else {
                findViewById<ConstraintLayout>(R.id.constraintPay).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvPayPrice).text = "￥${data?.realOrderPrice}"
            }
        }

        // Runs last, so status 3 overrides the earlier pay bar choice. The bar is shown even if
        // the order is paid, the total and price are hidden, and the button is relabeled for
        // confirming receipt; initEvent sends status 3 to submitDialog.
        if (data?.status == 3) {
            findViewById<ConstraintLayout>(R.id.constraintPay).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvToal).visibility = View.GONE
            findViewById<TextView>(R.id.tvPayPrice).visibility = View.GONE
            findViewById<TextView>(R.id.tvGoToPay).text = "确认收货"
        }
    }


    /**
     * Installs a new click listener on every show, so the order data captured is from the latest
     * call. Channels 1 and 2 go through PayUtils with the channel number and order id, and their
     * callback opens a fresh detail screen for the same id. Channel 3 opens the PayPal web page
     * and channel 4 opens the bank list with type 3.
     */
    fun showPaymentChannelsTool(data: TPendingPatmentBean?) {
        if (paymentChannelsTool == null)
            paymentChannelsTool = PaymentChannelsTool(this)
        paymentChannelsTool?.show()
        paymentChannelsTool?.setRealImgClickListener(object :
            PaymentChannelsTool.RealImgClickListener {
            override fun realClick(type: Int?) {
                showDialogLoad()
                when (type) {
                    1 -> {
                        pay.getHttpsGetOrderStateNew(1, "${data?._id ?: ""}") {
                            startActivity(
                                Intent(
                                    this@TransshipmentOrderDetailActivity,
                                    TransshipmentOrderDetailActivity::class.java
                                ).putExtra(
                                    "id",
                                    "${data?._id ?: ""}"
                                )
                            )
                        }
                        // Dismissed as soon as the PayUtils call is made, not from its callback.
                        dismissDialogLoad()
                    }
                    2 -> {
                        pay.getHttpsGetOrderStateNew(2, "${data?._id ?: ""}") {
                            startActivity(
                                Intent(
                                    this@TransshipmentOrderDetailActivity,
                                    TransshipmentOrderDetailActivity::class.java
                                ).putExtra(
                                    "id",
                                    "${data?._id ?: ""}"
                                )
                            )
                        }
                        dismissDialogLoad()
                    }
                    3 -> {
                        dismissDialogLoad()
                        // The URL is HTTP_PAY_PAL passed through HttpUrl.appendUrl, with orderno
                        // set to the order's _id.
                        val intent = Intent(
                            this@TransshipmentOrderDetailActivity,
                            PayPalPayActivity::class.java
                        )
                        val bundle = Bundle()
                        intent.putExtras(bundle)
                        intent.putExtra(
                            "webUrl",
                            "${HttpUrl.appendUrl(this@TransshipmentOrderDetailActivity, HttpUrl.HTTP_PAY_PAL)}&orderno=${data?._id}"
                        )
                        startActivity(intent)
                    }
                    4 -> {
                        dismissDialogLoad()
                        startActivity(
                            Intent(
                                this@TransshipmentOrderDetailActivity,
                                FastPayBankListActivity::class.java
                            ).putExtra("orderId", data?._id ?: "").putExtra("type", 3)
                        )
                    }
                }

            }

        })
    }


    /**
     * The popup is shown first and then given the current dataBean, which may be null if no load
     * has succeeded.
     */
    fun getAddressLogistics() {
        if (logisticsTool == null)
            logisticsTool = LogisticsTool(this)
        logisticsTool?.show()
        logisticsTool?.setData(dataBean)
    }

    /**
     * Confirming shows the loading dialog, starts submit and closes the dialog; cancelling only
     * closes it. Any exception while building or showing the dialog is logged through Util.showLog
     * instead of being thrown.
     */
    fun submitDialog(bean: TPendingPatmentBean?) {
        try {
            val builder = CustomDialog.Builder(this)
            builder.setTitle("")
            builder.setMessage(R.string.strings_transfer_submit_dialog_tips)
            builder.setPositiveButton(
                resources.getString(R.string.confirm)
            ) { dialog, _ ->
                showDialogLoad()
                submit(bean)
                dialog.dismiss()
            }
            builder.setNegativeButton(
                resources.getString(R.string.strings_cancel)
            ) { dialog, _ ->
                dialog.dismiss()
            }
            builder.create().show()
        } catch (e: Exception) {
            Util.showLog(this::class.java, "submitDialog", e)
        }
    }

    /**
     * Sends the order id together with the current user's id and real name. LinkedHashMap keeps
     * the parameters in insertion order.
     */
    private fun submit(itemData: TPendingPatmentBean?) {
        val paramMap: MutableMap<String, Any> = LinkedHashMap()
        paramMap.clear()
        paramMap["id"] = itemData?._id ?: ""
        paramMap["Uid"] = Util.getUserInfo(this).id
        paramMap["UserName"] = Util.getUserInfo(this).realName
        // Only a ResultBaseResponse reply resets pageIndex to 1 and reloads the order, which shows
        // the new status; any other reply only clears the loading dialog.
        TransferStatusApiHandler.orderSubmit(paramMap) { it1 ->
            when (it1) {
                is ResultBaseResponse -> {
                    dismissDialogLoad()
                    pageIndex = 1
                    loadData()
                }
                else -> {
                    dismissDialogLoad()
                }
            }
        }
    }


    /**
     * Reloads whenever the returned extras contain "pay_result", whatever the request and result
     * codes are.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && data.extras?.containsKey("pay_result") == true) {
            callRefreshView()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_transshipment_order
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecViewAdapter(): BaseRecAdapter<OrderDetail> {
        return apt
    }

    /**
     * Pull to refresh is off; reloads come only from the triggers above.
     */
    override fun getRefreshEnable(): Boolean {
        return false
    }

    /**
     * Load more is off, because one getOrderById reply holds every detail line.
     */
    override fun getLoadMoreEnable(): Boolean {
        return false
    }

    /**
     * Tapping a detail line does nothing.
     */
    override fun clickRecItem(index: Int) {

    }
}
