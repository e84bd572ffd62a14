/*
 * Shows one grading order in detail, loads it from the server by the "id" extra, and lets the user
 * pay for it, cancel it or resubmit it. init sets up the header first, then reads the extras. It
 * either loads the order at once or, when "isPayStatus" is present, leaves the first load to
 * onResume's delayed reload. getDetail fills every section from a RateOrderListBean, keeps that
 * bean in orderListBean for the later actions, and picks one bottom action panel from statusCode
 * and agentCode. The shared dataMap is cleared and refilled by each request, and both the submit
 * and cancel paths end in refreshData, which posts a result code and finishes every collected
 * activity.
 */
package com.callavio.card.rate

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.hjq.toast.ToastUtils
import com.im.commonlib.utils.ActivityCollector
import com.callavio.card.R
import com.callavio.card.RateCreateOrModifyBean
import com.callavio.card.RateOrderListBean
import com.callavio.card.adapter.CcgRateSendOrderImagesAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.kt.weight.PaymentChannelsTwoTool
import com.callavio.card.main.MainActivity
import com.callavio.card.order.pay.PayUtils
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.rate.adapter.RateOrderRefundStatusAdapter
import com.callavio.card.rate.viewmodel.CcgRateSendOrderViewModel
import com.callavio.card.rate.viewmodel.CountTimerViewModel
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.ToolUtil
import com.callavio.card.util.Util
import com.netease.yunxin.kit.chatkit.ui.common.ResultConstant
import io.reactivex.disposables.Disposable
import java.math.BigDecimal

/**
 * Holds the loaded order and the screen's state between loads. Every server call goes through
 * BaseLoadMode with a listener that passes its Disposable to addDisposables and closes the loading
 * dialog in both success and fail.
 */
class CcgRateOrderDetailActivity : BaseActivity() {
    /**
     * Order id taken from the "id" extra, or "" when the extra is absent. getDetail sends it both
     * as the "Id" map entry and as a separate request argument.
     */
    var orderId: String = ""
    /**
     * Value of the "isPayStatus" extra. When it is non-empty, initView skips the immediate load
     * and every onResume schedules a reload instead.
     */
    var payStatusStr: String = ""
    var textTitle: TextView? = null
    /**
     * The last order returned by getDetail. It stays null until the first success, so pay, report
     * and submit actions used before then fall back to null, "" or 0.
     */
    var orderListBean: RateOrderListBean? = null
    var btnImageButtonCall: ImageButton? = null
    /**
     * Built on the first pay click and reused for every later one.
     */
    var paymentChannelsTool: PaymentChannelsTwoTool? = null
    /**
     * Set to the order id whenever a payment channel is chosen.
     */
    var payId: String? = null//订单的id
    /**
     * Set true once a payment request starts. onResume turns it into one delayed reload and then
     * clears it.
     */
    var isPayStatus = false
    /**
     * Right-hand header text, labelled with the update string. Only the statusCode 10 branch of
     * getDetail makes it visible.
     */
    var mTvEdit: TextView? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_ccg_rate_order_detail
    }

    /**
     * Request parameters shared by getDetail, submitOrder and cancelOrder. Each of them clears the
     * map first, so no entry from one request is carried into the next.
     */
    var dataMap: MutableMap<String, Any> = mutableMapOf()
    /**
     * URLs of the order's images, rebuilt on each successful load in the same order as imgList.
     */
    val imagesList: ArrayList<String> = ArrayList()

    /**
     * Created on first use with this activity, so screens that never pay never build it.
     */
    val pay: PayUtils by lazy {
        PayUtils(this)
    }

    /**
     * Countdown view models keyed by closeTimeLong.hashCode(). They are kept so that a later load,
     * once a "PACG" order has left the pending-payment state, can cancel every timer.
     */
    private val timeList = SparseArray<CountTimerViewModel>()

    /**
     * Registers with ActivityCollector first, so refreshData's finishAll also closes this screen.
     * changeHeader must run before initView and initClickListener, because they read
     * btnImageButtonCall and mTvEdit, and only changeHeader assigns those.
     */
    override fun init() {
        ActivityCollector.addActivity(this)
        changeHeader()
        initView()
        //初始化点击事件
        initClickListener()
    }

    /**
     * 头部数据显示
     */
    private fun changeHeader() {
        // Any failed lookup or cast here is swallowed, which leaves the header fields that were
        // not yet assigned as null.
        try {
            val headerView = findViewById<View>(R.id.header_item)
            headerView.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            headerView.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
            mTvEdit = headerView.findViewById<View>(R.id.text_right) as TextView
            val imageBack = headerView.findViewById<View>(R.id.image_back) as ImageButton
            imageBack.visibility = View.VISIBLE
            textTitle = headerView.findViewById<View>(R.id.text_title_head) as TextView
            btnImageButtonCall = headerView.findViewById<View>(R.id.button_right) as ImageButton
            // The default title set here is the same text that the countdown reset and the
            // non-pending reload put back later.
            textTitle?.text = getString(R.string.strings_order_detail_title)
            mTvEdit?.text = getString(R.string.strings_right_update_title)
            // Back passes result code 10090 to the caller before finishing and running the exit
            // transition.
            imageBack.setOnClickListener {
                setResult(10090)
                finish()
                Util.ActivityExit(this)
            }
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * View初始化
     */
    private fun initView() {
        // A missing extra becomes "", never null, so the emptiness checks below are all the state
        // needs.
        orderId = intent.getStringExtra("id") ?: ""
        payStatusStr = intent.getStringExtra("isPayStatus") ?: ""

        // The call button starts with a phone icon. getDetail later makes it visible only when the
        // order has a service telephone.
        btnImageButtonCall?.setImageResource(R.mipmap.rate_cusomer_phone)
        btnImageButtonCall?.setOnClickListener(SingleClickListener(btnImageButtonCall!!, 1000, this))

        // With the "isPayStatus" extra set, the first load waits for onResume, which calls
        // getDetail after 2000 ms.
        if (payStatusStr.isEmpty()) getDetail()


    }

    /**
     * 初始化点击事件
     */
    private fun initClickListener() {
        // Most buttons route their clicks through SingleClickListener, passing the view, 1000 and
        // this activity. The safe call on findViewById skips any view that the layout lacks.
        findViewById<TextView>(R.id.tvCopyExpressCode)?.setOnClickListener(
            SingleClickListener(
                findViewById<TextView>(R.id.tvCopyExpressCode), 1000, this)
        )//复制订单号
        findViewById<TextView>(R.id.iv_ccg_rate_address_express_copy)?.setOnClickListener(
            SingleClickListener(
                findViewById<TextView>(R.id.iv_ccg_rate_address_express_copy), 1000, this)
        )//点击复制
        findViewById<SuperTextView>(R.id.tv_rate_order_submit_cancel)?.setOnClickListener(
            SingleClickListener(
                findViewById<SuperTextView>(R.id.tv_rate_order_submit_cancel), 1000, this)
        )//取消修改
        findViewById<SuperTextView>(R.id.tv_ccg_rate_cancel)?.setOnClickListener(
            SingleClickListener(
                findViewById<SuperTextView>(R.id.tv_ccg_rate_cancel), 1000, this)
        )//取消
        findViewById<SuperTextView>(R.id.tv_rate_order_send_cancel)?.setOnClickListener(
            SingleClickListener(
                findViewById<SuperTextView>(R.id.tv_rate_order_send_cancel), 1000, this)
        )//取消
        findViewById<SuperTextView>(R.id.tv_rate_order_submit)?.setOnClickListener(
            SingleClickListener(
                findViewById<SuperTextView>(R.id.tv_rate_order_submit), 1000, this)
        )//提交修改
        mTvEdit?.setOnClickListener(SingleClickListener(mTvEdit!!, 1000, this))//编辑
        findViewById<SuperTextView>(R.id.tv_rate_order_send)?.setOnClickListener(
            SingleClickListener(
                findViewById<SuperTextView>(R.id.tv_rate_order_send), 1000, this)
        )//发货设置
        findViewById<ConstraintLayout>(R.id.ccg_rate_address_logistics)?.setOnClickListener(
            SingleClickListener(
                findViewById<ConstraintLayout>(R.id.ccg_rate_address_logistics), 1000, this)
        )//待收货物流
        findViewById<SuperTextView>(R.id.tv_rate_order_be_sent_logistics)?.setOnClickListener(
            SingleClickListener(
                findViewById<SuperTextView>(R.id.tv_rate_order_be_sent_logistics),
                1000,
                this
            )
        )//待发货物流
        // Opens the report list for the loaded order. The passed orderId is null if no load has
        // succeeded yet.
        findViewById<LinearLayout>(R.id.ll_ccg_rate_report).setOnClickListener {//待收货查看验卡报告
            val intent = Intent(this, CcgRateReportListActivity::class.java)
            intent.putExtra("orderId",orderListBean?.id)
            startActivity(intent)
        }
        // Passes the current orderListBean, which may still be null before the first load
        // finishes.
        findViewById<SuperTextView>(R.id.tv_ccg_rate_pay).setOnClickListener {
            showPaymentChannelsTool(orderListBean)//支付
        }
        findViewById<SuperTextView>(R.id.tv_rate_order_be_back_logistics)?.setOnClickListener(
            SingleClickListener(
                findViewById<SuperTextView>(R.id.tv_rate_order_be_back_logistics), 1000, this)
        )//待退回物流
        findViewById<SuperTextView>(R.id.tv_rate_order_be_back_report)?.setOnClickListener(
            SingleClickListener(
                findViewById<SuperTextView>(R.id.tv_rate_order_be_back_report), 1000, this)
        )///已退回查看验卡报告
        findViewById<SuperTextView>(R.id.tv_rate_order_be_back_finish_logistics)?.setOnClickListener(
            SingleClickListener(
                findViewById<SuperTextView>(R.id.tv_rate_order_be_back_finish_logistics),
                1000,
                this
            )
        ) //已取消物流
        findViewById<SuperTextView>(R.id.tv_rate_order_be_back_finish_report)?.setOnClickListener(
            SingleClickListener(
                findViewById<SuperTextView>(R.id.tv_rate_order_be_back_finish_report),
                1000,
                this
            )
        )//已取消查看验卡报告
    }

    @SuppressLint("SetTextI18n")
    private fun getDetail() {
        // The detail request signs a map that holds only "Id" and passes orderId alongside it.
        dataMap.clear()
        dataMap["Id"] = orderId
        BaseLoadMode.get()
            .loadData(
                RetrofitFac.getIDataTate().rateOrderDetail(Util.signMapToJsonObjRateLower(dataMap),orderId),
                object : BaseLoadListener<RateOrderListBean> {
                    override fun subDis(d: Disposable) {
                        addDisposables(d)
                    }

                    // Each success rewrites every section, so a repeated load after payment, after
                    // the countdown ends or on resume replaces the earlier state instead of adding
                    // to it.
                    override fun success(data: RateOrderListBean?) {
                        dismissDialogLoad()
                        orderListBean = data
                        // Each info line is a string resource, a full-width colon and the field. A
                        // null field is printed as "null" by string concatenation.
                        findViewById<TextView>(R.id.tv_order_status).text =
                            getString(R.string.order_status) + '：' + data?.status
                        findViewById<TextView>(R.id.tvExpressCode).text =
                            getString(R.string.order_number_two) + '：' + data?.code
                        findViewById<TextView>(R.id.tv_order_create_time).text =
                            getString(R.string.Create_Time) + '：' + data?.createDate
                        // The call button is visible only when serviceTelephone is neither null
                        // nor empty.
                        if (!orderListBean?.serviceTelephone.isNullOrEmpty()) btnImageButtonCall?.visibility =
                            View.VISIBLE
                        else btnImageButtonCall?.visibility = View.GONE

                        // The paid-amount line shows unless the order is present with a zero
                        // payAmount. compareTo ignores scale, so 0.0 counts as zero, while 12.5
                        // shows as the RMB symbol followed by MyInputFilter.decimal("12.5").
                        if ((data != null && BigDecimal.valueOf(data.payAmount).compareTo(
                                BigDecimal.ZERO
                            ) == 0).not()
                        ) {
                            findViewById<TextView>(R.id.tv_order_pay_money).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.tv_order_pay_money).text =
                                getString(R.string.strings_rate_pay_money_text) + '：' + getString(
                                    R.string.strings_rmb_symbol_text
                                ) + MyInputFilter.decimal(data?.payAmount.toString())
                        } else {
                            findViewById<TextView>(R.id.tv_order_pay_money).visibility =
                                View.GONE
                        }

                        // For "PACG" orders the two time views carry swapped labels:
                        // tv_order_create_send_time holds the payment time and
                        // tv_order_create_pay_time holds the send time. The completion time stays
                        // hidden, and a refund list may appear.
                        if (orderListBean?.agentCode == "PACG") {
                            if (!data?.payTime.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.tv_order_create_send_time).text =
                                    getString(R.string.Payment_Time) + '：' + data?.payTime
                                findViewById<TextView>(R.id.tv_order_create_send_time).visibility =
                                    View.VISIBLE
                            } else {
                                findViewById<TextView>(R.id.tv_order_create_send_time).visibility =
                                    View.GONE
                            }

                            if (!data?.sendTime.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.tv_order_create_pay_time).text =
                                    getString(R.string.rate_express_send_time) + '：' + data?.sendTime
                                findViewById<TextView>(R.id.tv_order_create_pay_time).visibility =
                                    View.VISIBLE
                            } else {
                                findViewById<TextView>(R.id.tv_order_create_pay_time).visibility =
                                    View.GONE
                            }

                            if (!data?.backTime.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.tv_order_create_back_time).text =
                                    getString(R.string.rate_express_back_time) + '：' + data?.backTime
                                findViewById<TextView>(R.id.tv_order_create_back_time).visibility =
                                    View.VISIBLE
                            } else {
                                findViewById<TextView>(R.id.tv_order_create_back_time).visibility =
                                    View.GONE
                            }
                            // A new adapter and layout manager are attached on each load. When
                            // refundInfo is null or empty, the list keeps whatever it held before.
                            if (!data?.refundInfo.isNullOrEmpty()) {
                                val adapter = RateOrderRefundStatusAdapter()
                                val linearLayoutManager = LinearLayoutManager(this@CcgRateOrderDetailActivity)
                                findViewById<RecyclerView>(R.id.recycler_refund_money).layoutManager = linearLayoutManager
                                findViewById<RecyclerView>(R.id.recycler_refund_money).adapter = adapter
                                adapter.setData(data?.refundInfo?.toMutableList())
                            }
                            findViewById<TextView>(R.id.tv_order_create_finish_time).visibility =
                                View.GONE
                        }else{
                            // For other agents, tv_order_create_send_time holds the send time and
                            // tv_order_create_pay_time holds the payment time. The completion time
                            // shows only when acceptTime is set.
                            if (!data?.sendTime.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.tv_order_create_send_time).text =
                                    getString(R.string.rate_express_send_time) + '：' + data?.sendTime
                                findViewById<TextView>(R.id.tv_order_create_send_time).visibility =
                                    View.VISIBLE
                            } else {
                                findViewById<TextView>(R.id.tv_order_create_send_time).visibility =
                                    View.GONE
                            }

                            if (!data?.payTime.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.tv_order_create_pay_time).text =
                                    getString(R.string.Payment_Time) + '：' + data?.payTime
                                findViewById<TextView>(R.id.tv_order_create_pay_time).visibility =
                                    View.VISIBLE
                            } else {
                                findViewById<TextView>(R.id.tv_order_create_pay_time).visibility =
                                    View.GONE
                            }

                            if (!data?.backTime.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.tv_order_create_back_time).text =
                                    getString(R.string.rate_express_back_time) + '：' + data?.backTime
                                findViewById<TextView>(R.id.tv_order_create_back_time).visibility =
                                    View.VISIBLE
                            } else {
                                findViewById<TextView>(R.id.tv_order_create_back_time).visibility =
                                    View.GONE
                            }

                            if (!data?.acceptTime.isNullOrEmpty()) {
                                findViewById<TextView>(R.id.tv_order_create_finish_time).visibility =
                                    View.VISIBLE
                                findViewById<TextView>(R.id.tv_order_create_finish_time).text =
                                    getString(R.string.Completed_Time) + '：' + data?.acceptTime
                            } else {
                                findViewById<TextView>(R.id.tv_order_create_finish_time).visibility =
                                    View.GONE
                            }
                        }
                        //收件
                        findViewById<TextView>(R.id.tv_ccg_rate_address_name).text =
                            data?.gradeCompanyAddress?.realName?:""
                        findViewById<TextView>(R.id.tv_ccg_rate_address_phone).text =
                            data?.gradeCompanyAddress?.mobile?:""
                        // The receiving address joins city, area and address with no separator.
                        // Each null part becomes "", so a missing city gives only area plus
                        // address.
                        findViewById<TextView>(R.id.tv_ccg_rate_send_address).text =
                            (data?.gradeCompanyAddress?.city?:"")+(data?.gradeCompanyAddress?.area?:"")+(data?.gradeCompanyAddress?.address?:"")
                        //退件
                        findViewById<TextView>(R.id.tv_ccg_rate_back_address_name).text =
                            data?.userAddress?.realName?:""
                        findViewById<TextView>(R.id.tv_ccg_rate_address_back_phone).text =
                            data?.userAddress?.mobile?:""
                        // The return address joins only province and address, without city or
                        // area.
                        findViewById<TextView>(R.id.tv_ccg_rate_back_address).text =
                            (data?.userAddress?.province?:"")+(data?.userAddress?.address?:"")

                        //证卡信息
                        if (orderListBean?.agentCode == "GBTC"){
                            // For "GBTC" orders, ratingMethod 0, 1 and 2 each pick a grade label.
                            // Any other value, null included, leaves the text from the previous
                            // load.
                            when (data?.ratingMethod) {
                                0 -> {
                                    findViewById<TextView>(R.id.tv_ccg_rate_evaluation_info).text =
                                        getString(R.string.rate_correlation_type) + "：" + getString(R.string.common_rate_grade)
                                }

                                1 -> {
                                    findViewById<TextView>(R.id.tv_ccg_rate_evaluation_info).text =
                                        getString(R.string.rate_correlation_type) + "：" + getString(R.string.fast_rate_grade)
                                }

                                2 -> {
                                    findViewById<TextView>(R.id.tv_ccg_rate_evaluation_info).text =
                                        getString(R.string.rate_correlation_type) + "：" + getString(R.string.rate_price_rv_flash)
                                }
                            }
                        }else{
                            // Other agents show the first goods_list title. A null list (the !!
                            // throws) or an empty one (index 0 throws) ends in onFailure, which
                            // blanks the text.
                            runCatching {
                                val bean = orderListBean?.goods_list!![0]
                                findViewById<TextView>(R.id.tv_ccg_rate_evaluation_info).text = bean.title
                            }.onFailure {
                                findViewById<TextView>(R.id.tv_ccg_rate_evaluation_info).text = ""
                            }
                        }

                        //证卡件数
                        findViewById<SuperTextView>(R.id.tv_rate_express_card_count).text =
                            data?.userDeliveryNum
                                .toString() + getString(R.string.rate_pieces)

                        //证卡金额
                        if ((data != null && BigDecimal.valueOf(data.payAmount).compareTo(
                                BigDecimal.ZERO
                            ) == 0)
                        ) {
                            // This is the reverse of the paid-amount line. A zero payAmount hides
                            // the money row and shows the free-grading hint, while a null order
                            // takes the else branch.
                            findViewById<LinearLayout>(R.id.ll_rate_card_money).visibility =
                                View.GONE
                            findViewById<TextView>(R.id.tv_rate_no_money_text).visibility =
                                View.VISIBLE//免费评级时“您可在待收货点击查看验卡报告”
                        } else {
                            findViewById<LinearLayout>(R.id.ll_rate_card_money).visibility =
                                View.VISIBLE
                            findViewById<TextView>(R.id.tv_rate_no_money_text).visibility =
                                View.GONE
                        }
                        // The amount text is set in both cases, even when its row is hidden.
                        findViewById<TextView>(R.id.tv_cate_card_money).text =
                            getString(R.string.strings_rmb_symbol_text) + MyInputFilter.decimal(data?.payAmount.toString())
                        //证卡图片
                        val linearLayoutManager = LinearLayoutManager(this@CcgRateOrderDetailActivity)
                        // Images scroll horizontally in a fresh adapter built on each load.
                        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        val adapter = CcgRateSendOrderImagesAdapter()
                        adapter.setData(data?.imgList?.toMutableList())
                        findViewById<RecyclerView>(R.id.recycler_rate_card_list).layoutManager = linearLayoutManager
                        findViewById<RecyclerView>(R.id.recycler_rate_card_list).adapter = adapter
                        //遍历集合， 取出url
                        imagesList.clear()
                        // imagesList is cleared and refilled before the preview click listener is
                        // attached, so it matches the current order's images whenever a tap can
                        // happen.
                        data?.imgList?.let {
                            for (bean in it) {
                                imagesList.add(bean.url.toString())
                            }
                        }
                        // The preview click handler receives this activity.
                        adapter.setOnItemClickListener(CcgRateOrderDetailImagePreviewClick(this@CcgRateOrderDetailActivity))

                        // The divider for the image section hides when imgList is null or empty.
                        if (data?.imgList.isNullOrEmpty()) {
                            findViewById<View>(R.id.line_rate_card_image).visibility =
                                View.GONE
                        } else {
                            findViewById<View>(R.id.line_rate_card_image).visibility =
                                View.VISIBLE
                        }
                        findViewById<TextView>(R.id.tv_rate_order_content).text =
                            data?.userRemark

                        Log.e("倒计时finish=StatusCode状态=", "" + data?.statusCode + "==Code=" + data?.code)
                        //待付款进入获取倒计时
                        if (data?.agentCode?:"" == "PACG"&&data?.statusCode != 1){
                            for (index in 0 until  timeList.size()){
                                timeList[timeList.keyAt(index)].countDownTimer.let {
                                    it.cancel()
                                }
                            }
                            textTitle!!.setTextColor(ContextCompat.getColor(this@CcgRateOrderDetailActivity, R.color.head_title_text_color))
                            textTitle!!.text = getString(R.string.strings_order_detail_title)
                        }

                        // Each statusCode branch below sets all seven action panels (pay, send,
                        // be_sent, report, be_back, be_back_finish and submit) and shows at most
                        // one, so the result never depends on the previous load.
                        if (data != null && data.statusCode == 1) {//待付款
                            // "PACG" orders get the cancel button, its separator line and a
                            // payment countdown in the title. Other agents get the pay panel
                            // without cancel or separator.
                            if (data.agentCode == "PACG"){
                                findViewById<LinearLayout>(R.id.ll_ccg_rate_order_pay).visibility = View.VISIBLE
                                findViewById<SuperTextView>(R.id.tv_ccg_rate_cancel).visibility = View.VISIBLE
                                findViewById<View>(R.id.view_line_stay_pay).visibility = View.VISIBLE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_ccg_rate_report).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back_finish).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility = View.GONE
                                // Passes the status text, or "" when it is null, together with
                                // closeTimeLong. The countdown then rewrites the title on each
                                // emitted value.
                                setPayCountDown(data.status?:"",data.closeTimeLong)
                            } else {
                                findViewById<LinearLayout>(R.id.ll_ccg_rate_order_pay).visibility = View.VISIBLE
                                findViewById<SuperTextView>(R.id.tv_ccg_rate_cancel).visibility = View.GONE
                                findViewById<View>(R.id.view_line_stay_pay).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_ccg_rate_report).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back_finish).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility = View.GONE
                            }
                        } else if (data != null && data.statusCode == 2) {//待寄送
                            // In status 2 the send panel's cancel button shows only for agents
                            // other than "PACG".
                            if (data.agentCode == "PACG"){
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility = View.VISIBLE
                                findViewById<SuperTextView>(R.id.tv_rate_order_send_cancel).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_ccg_rate_order_pay).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_ccg_rate_report).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back_finish).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility = View.GONE
                            } else {
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility = View.VISIBLE
                                findViewById<SuperTextView>(R.id.tv_rate_order_send_cancel).visibility = View.VISIBLE
                                findViewById<LinearLayout>(R.id.ll_ccg_rate_order_pay).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_ccg_rate_report).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back_finish).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility = View.GONE
                            }
                        } else if (data != null && data.statusCode == 3) {//待收货
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_ccg_rate_order_pay).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_ccg_rate_report).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back_finish).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility = View.GONE
                        } else if (data != null && data.statusCode == 4) {//理货中
                            // States with no action panel clear frameLayout's bottom margin
                            // through layoutStatusEmpty before hiding the panels.
                            layoutStatusEmpty()
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_ccg_rate_order_pay).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_ccg_rate_report).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back_finish).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility = View.GONE
                        } else if (data != null && data.statusCode == 5) {//待评级
                            // Status 5 shows the report entry for "PACG" orders and no panel for
                            // other agents.
                            if (data.agentCode == "PACG"){
                                findViewById<LinearLayout>(R.id.ll_ccg_rate_report).visibility = View.VISIBLE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back_finish).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_ccg_rate_order_pay).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility = View.GONE
                            } else {
                                layoutStatusEmpty()
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_ccg_rate_order_pay).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_ccg_rate_report).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back_finish).visibility = View.GONE
                                findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility = View.GONE
                            }
                        } else if (data != null && data.statusCode == 6) {//待做旧
                            layoutStatusEmpty()
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_ccg_rate_order_pay).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_ccg_rate_report).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back_finish).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility = View.GONE
                        } else if (data != null && data.statusCode == 7) {//待退回
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_ccg_rate_order_pay).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_ccg_rate_report).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back_finish).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility = View.GONE
                        } else if (data != null && data.statusCode == 8) {//已取消
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back_finish).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_ccg_rate_order_pay).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_ccg_rate_report).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility = View.GONE
                        }else if (data != null && data.statusCode == 9) {//退回中
                            // Status 9 shows the same report entry as a "PACG" order in status 5,
                            // for any agent.
                            findViewById<LinearLayout>(R.id.ll_ccg_rate_report).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back_finish).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_ccg_rate_order_pay).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility = View.GONE
                        }else if (data != null && data.statusCode == 10) {//才接收数据
                            // Only this status makes the edit text and the submit panel visible.
                            mTvEdit?.visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.ll_ccg_rate_report).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back_finish).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_ccg_rate_order_pay).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back).visibility = View.GONE
                        } else {//其他状态
                            // Any other code, and a null order, shows no panel.
                            layoutStatusEmpty()
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_sent).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_send).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_ccg_rate_order_pay).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_ccg_rate_report).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_be_back_finish).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_rate_ccg_order_submit).visibility = View.GONE
                        }
                    }

                    // The server's message is shown when present. A null or empty message falls
                    // back to load_fail.
                    override fun fail(message: String?) {
                        dismissDialogLoad()
                        if (!message.isNullOrEmpty()) {
                            ToastUtils.show(message)
                        } else {
                            ToastUtils.show(getString(R.string.load_fail))
                        }
                    }
                })
    }

    /**
     * 过账待付款进入订单详情页显示倒计时
     * @param status    带付款状态文本（设置文本标题）
     */
    private fun setPayCountDown(status:String,closeTimeLong: Long){
        // The activity-scoped provider returns one instance for this class on every later call. So
        // the factory, and the closeTimeLong it captures, only take effect on the first call, and
        // a later load with a new close time keeps the first timer.
        val countTimerViewModel: CountTimerViewModel by viewModels {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return CountTimerViewModel(closeTimeLong) as T
                }
            }
        }
        // Putting under an existing key replaces the earlier entry. A Long's hash folds its high
        // 32 bits into its low 32 bits, so a close time of 5 maps to key 5.
        timeList.put(closeTimeLong.hashCode(), countTimerViewModel)
        // Every load repeats this call while payment is pending. Dropping the old observers first
        // keeps one observer per activity instead of one per load.
        countTimerViewModel.timeLeft.removeObservers(this)
        // A countdown that already ended keeps its -1, which a new observer would receive at once
        // and turn into another reload; the end was handled when it first arrived.
        if (countTimerViewModel.timeLeft.value == -1L) return
        countTimerViewModel.timeLeft.observe(this) { timeLeft ->
            Log.e("倒计时finish==",""+ timeLeft)
            // At -1 the title resets and the detail reloads after 2000 ms. That reload moves a
            // paid or closed order into its new state, where the check above cancels the timers.
            if (timeLeft != null && timeLeft == -1L) {
                // 倒计时结束，执行相应操作
                Handler(mainLooper).postDelayed({getDetail()},2000)
                textTitle!!.setTextColor(ContextCompat.getColor(this@CcgRateOrderDetailActivity, R.color.head_title_text_color))
                textTitle!!.text = getString(R.string.strings_order_detail_title)
            } else {
                // Otherwise the title shows the status, a full-width colon and the remaining time
                // formatted by getTimeDiffString.
                textTitle!!.text = status+"："+OrderButtonUtils.getTimeDiffString(timeLeft!!)
                kotlin.runCatching {
                    val spannable = SpannableStringBuilder(textTitle!!.text)
                    val redColor = Color.parseColor("#E02020")
                    // The span runs from index 4 to the end. With a three-character status, index
                    // 4 falls just past the colon, so only the time is tinted. A title shorter
                    // than 4 characters makes setSpan throw, runCatching swallows the error, and
                    // the untinted text stays.
                    spannable.setSpan(ForegroundColorSpan(redColor), 4, textTitle!!.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//设置颜色
                    textTitle!!.text = spannable
                }
            }
        }
    }

    /**
     * Sets frameLayout's bottom margin to 0 and keeps the other three margins. It is used in the
     * states where no bottom action panel is shown.
     */
    fun layoutStatusEmpty() {
        val paramsBottomSystem =
            findViewById<FrameLayout>(R.id.frameLayout).layoutParams as ViewGroup.MarginLayoutParams
        paramsBottomSystem.setMargins(
            paramsBottomSystem.leftMargin,
            paramsBottomSystem.topMargin,
            paramsBottomSystem.rightMargin,
            0
        )
        findViewById<FrameLayout>(R.id.frameLayout).layoutParams = paramsBottomSystem
    }

    /**
     * 提交订单修改
     */
    fun submitOrder() {
        // Builds the request from orderListBean as last loaded, not from any view on this screen.
        // Missing values become "" or 0.
        dataMap.clear()
        dataMap["id"] = orderListBean?.id ?: ""
        dataMap["memberId"] = Util.getUserIdFromSharedPreferce(this).toString()
        dataMap["memberRealName"] = Util.getUserInfo(this).realName
        dataMap["agentCode"] = orderListBean?.agentCode ?: ""
        dataMap["ratingMethod"] = orderListBean?.ratingMethod ?: 0
        dataMap["userDeliveryNum"] = orderListBean?.userDeliveryNum ?: 0
        dataMap["userRemark"] = orderListBean?.userRemark ?: ""
        //图片处理
        val imgId = ToolUtil.listToStringId(orderListBean?.imgList)
        val imgUrl = ToolUtil.listToStringUrl(orderListBean?.imgList)
        dataMap["ImgId"] = imgId
        dataMap["ImgUrl"] = imgUrl
        //地址
        dataMap["RealName"] = orderListBean?.userAddress?.realName ?: ""
        dataMap["Mobile"] = orderListBean?.userAddress?.mobile ?: ""
        dataMap["Nation"] = orderListBean?.userAddress?.nation ?: ""
        dataMap["Province"] = orderListBean?.userAddress?.province ?: ""
        dataMap["City"] = orderListBean?.userAddress?.city ?: ""
        dataMap["Area"] = orderListBean?.userAddress?.area ?: ""
        dataMap["Address"] = orderListBean?.userAddress?.address ?: ""
        dataMap["userName"] = orderListBean?.userAddress?.realName ?: ""
        dataMap["userMobile"] = orderListBean?.userAddress?.mobile ?: ""

        // Logs every entry before the request is sent.
        for ((key, value) in dataMap) {
            Log.e("dataMap数据===", "$key====$value")
        }
        BaseLoadMode.get()
            .loadOtherData2(
                RetrofitFac.getIDataTate().rateOrderSubmit(Util.signMapToJsonObjPostRateLower(dataMap),dataMap),
                object : BaseLoadListener<RateCreateOrModifyBean> {
                    override fun subDis(d: Disposable) {
                        addDisposables(d)
                    }

                    override fun success(data: RateCreateOrModifyBean?) {
                        dismissDialogLoad()
                        // Only result 1 counts as success. refreshData then posts the result and
                        // finishes the collected activities before the success toast appears. Any
                        // other result shows the server's msg, which may be null.
                        if (data != null && data.result == 1) {
                            refreshData()
                            ToastUtils.show(getString(R.string.please_description_success))
                        } else {
                            ToastUtils.show(data?.msg)
                        }
                    }

                    override fun fail(message: String?) {
                        dismissDialogLoad()
                        ToastUtils.show(message)
                    }
                })
    }

    /**
     * On confirm, the loading dialog opens before cancelOrder runs, and cancelOrder's callbacks
     * close it. The negative button only dismisses. Any failure while building or showing the
     * dialog is logged with MainActivity as the tag class.
     */
    fun showCancelDialog(id: String?, reason: String?) {
        try {
            val builder = CustomDialog.Builder(this)
            builder.setTitle("")
            builder.setMessage(R.string.activity_manager_receive_address_cancel)
            builder.setPositiveButton(resources.getString(R.string.confirm),
                DialogInterface.OnClickListener { dialog, which ->
                    showDialogLoad()
                    cancelOrder(id, reason)
                    dialog.dismiss()
                })

            builder.setNegativeButton(resources.getString(R.string.strings_cancel_of_the_moment),
                DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
            builder.create().show()
        } catch (e: Exception) {
            Util.showLog(MainActivity::class.java, "showBackCustomDialog", e)
        }
    }


    private fun cancelOrder(id: String?, reason: String?) {
        dataMap.clear()
        dataMap["id"] = id ?: ""
        // A null id becomes "" and a null reason becomes a fixed fallback string, so both keys are
        // always sent.
        dataMap["reason"] = reason ?: "随便"
        BaseLoadMode.get()
            .loadData(
                RetrofitFac.getIDataTate().rateCancelOrder(Util.signMapToJsonObjPostRateLower(dataMap),dataMap),
                object : BaseLoadListener<Any> {
                    override fun subDis(d: Disposable) {
                        addDisposables(d)
                    }

                    // Any success, whatever the body holds, posts the result and finishes the
                    // collected activities.
                    override fun success(data: Any?) {
                        dismissDialogLoad()
                        refreshData()
                    }

                    // With no message from the server, rate_cancel_fail is shown.
                    override fun fail(message: String?) {
                        dismissDialogLoad()
                        if (message.isNullOrEmpty()) {
                            ToastUtils.show(R.string.rate_cancel_fail)
                        } else {
                            ToastUtils.show(message)
                        }
                    }
                })
    }

    /**
     * 展示选择支付方式tool
     * @param orderListBean  订单数据
     */
    private fun showPaymentChannelsTool(
        orderListBean: RateOrderListBean?,
    ) {
        // The tool is built once with true and false and reused afterwards. The listener is set
        // again on every show, so it uses the order passed this time.
        if (paymentChannelsTool==null)  paymentChannelsTool = PaymentChannelsTwoTool(this,true,false)
        paymentChannelsTool?.show()
        paymentChannelsTool?.setRealImgClickListener(object : PaymentChannelsTwoTool.RealImgClickListener {
            override fun realClick(type: Int?) {
                payId = orderListBean?.id
                // Type 1 pays through the Alipay status callback and type 2 through the WeChat
                // one. Any other type does nothing, and isPayStatus stays as it was.
                if (type == 1) {
                    pay.getRateOrderPay(1, orderListBean?.id ?: "", CcgRateOrderDetailAlipayStatus())
                    // onResume reads this flag to reload the order once after the payment step.
                    isPayStatus = true
                } else if (type == 2) {
                    pay.getRateOrderPay(2, orderListBean?.id ?: "", CcgRateOrderDetailWeChatPayStatus())
                    isPayStatus = true
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Schedules a reload after 2000 ms when a payment was started or the "isPayStatus" extra
        // was given. Only the flag is reset, so with the extra set every resume reloads.
        if (isPayStatus || payStatusStr.isNotEmpty()) {
            val payHandler = Handler(Looper.getMainLooper())
            payHandler.postDelayed({
                getDetail()
            }, 2000)
            isPayStatus = false
        }
    }

    /**
     * Posts CODE_RESULT_4 to the shared CcgRateSendOrderViewModel.liveData, then finishes every
     * activity held by ActivityCollector. This screen is among them, because init registered it.
     */
    private fun refreshData() {
        CcgRateSendOrderViewModel.liveData.value = ResultConstant.CODE_RESULT_4
        ActivityCollector.finishAll()
    }
}
