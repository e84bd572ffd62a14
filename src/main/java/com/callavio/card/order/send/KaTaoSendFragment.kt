/*
 * Collects the shipping details for one order, gets a freight quote and submits the shipment.
 * initIntent reads the order id and receiver fields from the arguments, and init wires the view
 * before loading the order detail. A loaded order fills the receiver block and then fetches the
 * member's default sender address. That fetch calls freight(), whose quote sets isSendOk and the
 * look of tvGoToSend. Tapping tvGoToSend checks both address texts, isSelected and isSendOk, asks
 * for confirmation and then calls goToSend. goToSend posts the order, broadcasts two refresh
 * events, opens the delivery details and finishes the host activity.
 */
package com.callavio.card.order.send

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.coorchice.library.SuperTextView
import com.callavio.card.ADWebViewActivity
import com.callavio.card.AddressTranBean
import com.callavio.card.EstimatePrice
import com.callavio.card.KataoExBean
import com.callavio.card.R
import com.callavio.card.SendTimeBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.base.fragment.BaseFragment
import com.callavio.card.kt.utils.TimeUtils
import com.callavio.card.order.bean.Detail
import com.callavio.card.order.bean.NewOrderCardListBean
import com.callavio.card.order.bean.OrderDetailEvent
import com.callavio.card.order.bean.OrderSellListEvent
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import com.callavio.card.view.WeightAmountView
import com.netease.nim.uikit.common.util.string.StringUtil
import com.zcw.togglebutton.ToggleButton

import io.reactivex.disposables.Disposable

import java.util.Calendar

import kotlin.jvm.JvmStatic

import org.simple.eventbus.EventBus

/**
 * 自动发货填写发货信息
 */
class KaTaoSendFragment : BaseFragment() {
    /**
     * Day index last confirmed in SendTimeDialog; it is passed back into
     * SendTimeDialog.getInstance with selectName the next time the pick-up dialog opens.
     */
    private var KaTaoleftPosition = 0
    private var data: NewOrderCardListBean? = null//发货信息
    private var teamId: String? = null
    /**
     * Order id from the arguments: loadData fetches the detail with it, goToSend sends it as
     * thirdOrderNo, and it is appended as id to the delivery details URL.
     */
    private var oderId: String? = ""//订单id
    private var Address = ""//地址
    private var City = ""//城市
    private var Nation = ""//国家
    /**
     * Sender province, already cut at the first "-" when getSendAddress stores it; sent as
     * fromProvince in both the quote and the order.
     */
    private var JiJianProvince = ""///寄件省
    private var Mobile = ""//收货电话
    private var Consignee = ""//收货人姓名
    private var Title = ""
    private var Code = ""
    /**
     * Selected express service; onClickConfirm and freight() derive productCode, Type and weight
     * from this name.
     */
    private var expressName = "顺丰特快"
    private var sendPhone = ""
    private var shouPhone = ""
    /**
     * Receiver province as received, possibly with a "-" suffix; kept whole for display and for
     * the receiver edit screen, and cut in place only inside goToSend.
     */
    private var Province = ""
    /**
     * Receiver province cut at the first "-", used as toProvince in the quote request; for example
     * "A-B" becomes "A".
     */
    private var GetProvince = ""
    private var receiveName = ""
    private var orderSendTime = ""
    private var isTime: Boolean? = true//true：时间选中，false:时间未选中
    private var isShow: Boolean? = false
    /**
     * State of the ivCheck toggle, true at start; submitting needs it together with isSendOk.
     */
    private var isSelected: Boolean? = true
    /**
     * Set true only by a positive quote or, provisionally, by getSendAddress when both address
     * texts are filled; any failed, empty or non-positive quote sets it back to false.
     */
    private var isSendOk: Boolean? = false //运费验证通过否
    private var rightBeanArrayList = ArrayList<SendTimeBean>()
    private var senderName = ""

    private var BusinessType: Int? = -1
    private var ProductIds: ArrayList<String>? = null
    /**
     * Declared value as typed in etPrice, possibly empty; reset to "0" when the toggle is switched
     * off, and sent as goodsValue in the quote and guaranteeValueAmount in the order.
     */
    private var baojiaPrice = "0"
    /**
     * Price plus guarantFee from the last positive quote; a later failed quote leaves the old
     * value in place.
     */
    private var estimated: Double = 0.0
    /**
     * Weight sent as a string: fixed at "0.8" for the default service, otherwise the
     * WeightAmountView amount.
     */
    private var weight = "0.8"
    /**
     * Express type sent to the server: 8 for names sharing the default service's two-character
     * marker, 1 for any other name.
     */
    private var Type = 8
    /**
     * Product code paired with expressName: 46 for the default service, 49 for other names with
     * the same marker, and 47 otherwise.
     */
    private var productCode = 46
    /**
     * Time-slot name last chosen in SendTimeDialog; only its first five characters ("HH:mm") are
     * used.
     */
    private var selectName = ""
    /**
     * Only forwarded to DeliveryDetailsActivity after a successful order.
     */
    private var thirdOrderNo = ""

    /**
     * Missing string keys become "" through the elvis defaults, but ProductIds, teamId and oderId
     * stay null when the key or the whole bundle is absent; init relies on oderId being set before
     * it runs.
     */
    override fun initIntent() {
        super.initIntent()
        ProductIds = arguments?.getStringArrayList("ProductIds")
        teamId = arguments?.getString("teamId")
        oderId = arguments?.getString("oderId")
        Address = arguments?.getString("Address") ?: ""
        City = arguments?.getString("City") ?: ""
        Nation = arguments?.getString("Nation") ?: ""
        Mobile = arguments?.getString("Mobile") ?: ""
        Consignee = arguments?.getString("Consignee") ?: ""
        thirdOrderNo = arguments?.getString("thirdOrderNo") ?: ""
    }

    /**
     * Wires the listeners and the default pick-up time first, then loads the order; with a null
     * oderId no network request is made.
     */
    override fun init() {
        initView()
        oderId?.let { loadData(it) }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_katao_send
    }

    override fun initEvent() {
        super.initEvent()
    }

    /**
     * Hides the address, declared-value and weight blocks until data arrives and clears the price
     * text, so freight() sees empty address texts and does nothing until both addresses are
     * loaded.
     */
    private fun initView() {
        requireView().findViewById<LinearLayout>(R.id.lyAllTag).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvJiAddress).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvJiName).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvNameMobile).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvShouAddress)
            .visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.lyIsBaoJia).visibility = View.GONE
        requireView().findViewById<View>(R.id.view11).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvTeKuai).visibility = View.VISIBLE
        requireView().findViewById<WeightAmountView>(R.id.mAmountView).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tvYuGu).text = ""
        //展开保价
        requireView().findViewById<ToggleButton>(R.id.ck_default)
            .setOnToggleChanged { on ->
                if (on) {
                    // Switching on only reveals the value input; the value is read later, when the
                    // soft keyboard closes.
                    requireView().findViewById<LinearLayout>(R.id.lyIsBaoJia)
                        .visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.view11).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.lyIsBaoJia).visibility =
                        View.GONE
                    requireView().findViewById<View>(R.id.view11).visibility = View.GONE
                    // Switching off drops the declared value to "0" and asks for a fresh quote
                    // without it.
                    baojiaPrice = "0"
                    freight()
                }
            }
        requireView().findViewById<TextView>(R.id.tvMore).setOnClickListener {
            val intent = Intent(activity, ADWebViewActivity::class.java)
            intent.putExtra("clickUrl", "https://mp.weixin.qq.com/s/CQpFwe92a1ZtLmD7sxqj-w")
            intent.putExtra("title", "关于调整跨境交易订单发货方式的公告")
            startActivity(intent)
            Util.ActivitySkip(activity)
        }

        requireView().findViewById<WeightAmountView>(R.id.mAmountView)
            .setEditText(1)
        requireView().findViewById<WeightAmountView>(R.id.mAmountView).setMixCount(1)
        // Every weight change asks for a new quote; freight() reads the amount itself, so the
        // callback arguments are ignored.
        requireView().findViewById<WeightAmountView>(R.id.mAmountView).setOnListener { amount, rang, ismin ->
            freight()
        }

        // Until a default sender address is loaded, this row opens the address screen in add mode
        // under request code 200; getSendAddress replaces this listener with an edit-mode one.
        requireView().findViewById<LinearLayout>(R.id.LySendName)
            .setOnClickListener {
                val intent = Intent(activity, KaTaoAddressActivity::class.java)
                intent.putExtra("isAddNew", "true")
                intent.putExtra("from", "寄件人")
                startActivityForResult(intent, 200)
            }
        //快递服务
        requireView().findViewById<TextView>(R.id.approveLook).setOnClickListener {
            val intent = Intent(activity, ADWebViewActivity::class.java)
            intent.putExtra("clickUrl", HttpUrl.CARD_BEGIN)
            intent.putExtra("title", "快递服务")
            AnimCommon.set(
                R.anim.activity_in_from_right,
                R.anim.activity_out_to_left
            )
            startActivity(intent)
        }
        //选择服务
        requireView().findViewById<LinearLayout>(R.id.lyExpressName).setOnClickListener {
            // getInstance returns a nullable dialog, so it is shown with the current expressName
            // only when both the dialog and the activity exist.
            val dialog = SenLogisticsDialog().getInstance(expressName)
            val manage = activity
            if (manage != null) {
                dialog?.show(manage.supportFragmentManager, "lyExpressName")
            }
            dialog?.setOnClickChooseBtnListener(object : SenLogisticsDialog.OnClickChooseBtnListener {
                override fun onClickConfirm(name: String) {
                    expressName = name
                    requireView().findViewById<TextView>(R.id.tvExpressName)
                        .setText(name)
                    // Mapping: exactly the default name gives code 46 and a fixed 0.8 weight with
                    // the weight picker hidden; another name with the same marker gives code 49
                    // and the picker's weight; both use Type 8. Any other name counts as standard
                    // express with code 47 and Type 1.
                    if (name.contains("顺丰")) {
                        if (name == "顺丰特快") {
                            productCode = 46
                            requireView().findViewById<TextView>(R.id.tvTeKuai).visibility =
                                View.VISIBLE
                            requireView().findViewById<WeightAmountView>(R.id.mAmountView).visibility =
                                View.GONE
                            weight = "0.8"
                        } else {
                            productCode = 49
                            requireView().findViewById<TextView>(R.id.tvTeKuai).visibility =
                                View.GONE
                            requireView().findViewById<WeightAmountView>(R.id.mAmountView).visibility =
                                View.VISIBLE
                            weight =
                                requireView().findViewById<WeightAmountView>(R.id.mAmountView)
                                    .amount.toString()
                        }
                        Type = 8
                    } else {
                        //标准快递
                        requireView().findViewById<TextView>(R.id.tvTeKuai).visibility = View.GONE
                        requireView().findViewById<WeightAmountView>(R.id.mAmountView).visibility =
                            View.VISIBLE
                        Type = 1
                        productCode = 47
                        weight =
                            requireView().findViewById<WeightAmountView>(R.id.mAmountView)
                                .amount.toString()
                    }

                    // Code, type or weight may have changed, so the quote is refreshed; freight()
                    // recomputes the weight with the same rules, so the two places must stay in
                    // step.
                    freight()
                    dialog.dismiss()
                }

                override fun onClickCancel() {
                    dialog.dismiss()
                }
            })
        }
        //取消上门取件
        requireView().findViewById<SuperTextView>(R.id.spNoTime).setOnClickListener {
            // Choosing no pick-up clears orderSendTime and swaps the highlight: spNoTime gets the
            // white fill and blue stroke, and spTime goes back to grey.
            isTime = false
            orderSendTime = ""
            requireView().findViewById<SuperTextView>(R.id.spNoTime)
                .setSolid(resources.getColor(R.color.white))
            requireView().findViewById<SuperTextView>(R.id.spNoTime)
                .setTextColor(resources.getColor(R.color.color_2059A1))
            requireView().findViewById<SuperTextView>(R.id.spNoTime).setStrokeWidth(2f)
            requireView().findViewById<SuperTextView>(R.id.spNoTime)
                .setStrokeColor(resources.getColor(R.color.color_2059A1))
            requireView().findViewById<SuperTextView>(R.id.spTime)
                .setSolid(resources.getColor(R.color.c_F7F7F7))
            requireView().findViewById<SuperTextView>(R.id.spTime)
                .setTextColor(resources.getColor(R.color.color_333333))
            requireView().findViewById<SuperTextView>(R.id.spTime).setStrokeWidth(0f)
        }
        //清除数据
        rightBeanArrayList.clear()
        // Fourteen one-hour slots starting at 08:00; only the first five characters of each name
        // are shown and sent, for example "08:00".
        rightBeanArrayList.add(SendTimeBean(false, "08:00-9:00"))
        rightBeanArrayList.add(SendTimeBean(false, "09:00-10:00"))
        rightBeanArrayList.add(SendTimeBean(false, "10:00-11:00"))
        rightBeanArrayList.add(SendTimeBean(false, "11:00-12:00"))
        rightBeanArrayList.add(SendTimeBean(false, "12:00-13:00"))
        rightBeanArrayList.add(SendTimeBean(false, "13:00-14:00"))
        rightBeanArrayList.add(SendTimeBean(false, "14:00-15:00"))
        rightBeanArrayList.add(SendTimeBean(false, "15:00-16:00"))
        rightBeanArrayList.add(SendTimeBean(false, "16:00-17:00"))
        rightBeanArrayList.add(SendTimeBean(false, "17:00-18:00"))
        rightBeanArrayList.add(SendTimeBean(false, "18:00-19:00"))
        rightBeanArrayList.add(SendTimeBean(false, "19:00-20:00"))
        rightBeanArrayList.add(SendTimeBean(false, "20:00-21:00"))
        rightBeanArrayList.add(SendTimeBean(false, "21:00-22:00"))
        // Picks the default pick-up time from the current hour; timeList[0] is always the earliest
        // slot offered.
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        //三种情况
        //情况1：超过21点，则显示次日08：00 - 22:00
        if (hour >= 21) {
            // At 21:00 or later every slot is kept, so the label reads tomorrow with the 08:00
            // slot.
            val list = rightBeanArrayList.subList(0, rightBeanArrayList.size)
            val timeList = list.toMutableList()
            requireView().findViewById<SuperTextView>(R.id.spTime)
                .setText("明天 ${timeList[0].name!!.substring(0, 5)}")
            orderSendTime =
                "${TimeUtils.getDateShort()} ${timeList[0].name!!.substring(0, 5)}"
        } else {
            // The range is inclusive: 07:00 to 20:59.
            val inOKHour = hour in 7..20
            //情况2：大于=07：00 小于21：00 则显示今天当前时间
            if (inOKHour) {
                // The slot index is hour - 7, so the first slot offered starts at the next full
                // hour; at 09:xx index 2 gives "10:00", and at 20:xx index 13 gives "21:00".
                val list = rightBeanArrayList.subList(hour - 7, rightBeanArrayList.size)
                val timeList = list.toMutableList()
                requireView().findViewById<SuperTextView>(R.id.spTime)
                    .setText("今天 ${timeList[0].name!!.substring(0, 5)}")
                orderSendTime =
                    "${TimeUtils.getDateShort()} ${timeList[0].name!!.substring(0, 5)}"
            } else {
                //情况3：早上07：00 前，显示今天全部
                val list = rightBeanArrayList.subList(0, rightBeanArrayList.size)
                val timeList = list.toMutableList()
                requireView().findViewById<SuperTextView>(R.id.spTime)
                    .setText("今天 ${timeList[0].name!!.substring(0, 5)}")
                orderSendTime =
                    "${TimeUtils.getDateShort()} ${timeList[0].name!!.substring(0, 5)}"
            }
        }

        //点击上门取件
        requireView().findViewById<SuperTextView>(R.id.spTime).setOnClickListener {
            // Marks pick-up as chosen by swapping the highlight, then opens SendTimeDialog to pick
            // a day and slot.
            isTime = true
            requireView().findViewById<SuperTextView>(R.id.spTime)
                .setSolid(resources.getColor(R.color.white))
            requireView().findViewById<SuperTextView>(R.id.spTime)
                .setTextColor(resources.getColor(R.color.color_2059A1))
            requireView().findViewById<SuperTextView>(R.id.spTime).setStrokeWidth(2f)
            requireView().findViewById<SuperTextView>(R.id.spTime)
                .setStrokeColor(resources.getColor(R.color.color_2059A1))
            requireView().findViewById<SuperTextView>(R.id.spNoTime)
                .setSolid(resources.getColor(R.color.c_F7F7F7))
            requireView().findViewById<SuperTextView>(R.id.spNoTime)
                .setTextColor(resources.getColor(R.color.color_333333))
            requireView().findViewById<SuperTextView>(R.id.spNoTime).setStrokeWidth(0f)
            val dialog = SendTimeDialog()
                .getInstance(KaTaoleftPosition,selectName)
            val manage = activity
            if (manage != null) {
                dialog?.show(manage.supportFragmentManager, "sendTimeDialog")
            }
            dialog?.setOnClickChooseBtnListener(object : SendTimeDialog.OnClickChooseBtnListener {
                // The hour is read again at confirm time, so the day mapping follows the clock
                // when the user confirms, not when the dialog opened.
                override fun onClickConfirm(leftPosition: Int, selectName: String) {
                    KaTaoleftPosition = leftPosition
                    // The qualifier is needed because the parameter shadows the field of the same
                    // name.
                    this@KaTaoSendFragment.selectName = selectName
                    val todayShort = TimeUtils.getDateShort()
                    val tomorrowShort = TimeUtils.dateShortAdd1
                    val nextTodayShort = TimeUtils.dateShortAdd2
                    requireView().findViewById<SuperTextView>(R.id.spTime).setDrawable(null)
                    val calendar = Calendar.getInstance()
                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    // At 21:00 or later index 0 maps to tomorrow and any other index to the day
                    // after; before 21:00, 0 is today, 1 is tomorrow and anything else is the day
                    // after. For example, at 10:00, index 1 with "14:00-15:00" gives "<tomorrow>
                    // 14:00".
                    if (hour >= 21) {
                        if (leftPosition == 0) {
                            orderSendTime =
                                "$tomorrowShort ${selectName.substring(0, 5)}"
                            requireView().findViewById<SuperTextView>(R.id.spTime)
                                .setText("明天 ${selectName.substring(0, 5)}")
                        } else {
                            orderSendTime =
                                "$nextTodayShort ${selectName.substring(0, 5)}"
                            requireView().findViewById<SuperTextView>(R.id.spTime)
                                .setText("后天 ${selectName.substring(0, 5)}")
                        }
                    } else {
                        when (leftPosition) {
                            0 -> {
                                orderSendTime =
                                    "$todayShort ${selectName.substring(0, 5)}"
                                requireView().findViewById<SuperTextView>(R.id.spTime)
                                    .setText("今天 ${selectName.substring(0, 5)}")
                            }
                            1 -> {
                                orderSendTime =
                                    "$tomorrowShort ${selectName.substring(0, 5)}"
                                requireView().findViewById<SuperTextView>(R.id.spTime)
                                    .setText("明天 ${selectName.substring(0, 5)}")
                            }
                            else -> {
                                orderSendTime =
                                    "$nextTodayShort ${selectName.substring(0, 5)}"
                                requireView().findViewById<SuperTextView>(R.id.spTime)
                                    .setText("后天 ${selectName.substring(0, 5)}")
                            }
                        }
                    }
                }

                override fun onClickCancel() {
                }
            })
        }
        requireView().findViewById<ImageView>(R.id.ivCheck).setOnClickListener {
            // Unchecking always greys the button; checking it again turns it blue only if the last
            // quote or address check set isSendOk.
            if (isSelected == true) {
                isSelected = false
                requireView().findViewById<ImageView>(R.id.ivCheck)
                    .setImageResource(R.mipmap.ic_tcg_no)
                requireView().findViewById<TextView>(R.id.tvGoToSend)
                    .setTextColor(resources.getColor(R.color.c_A0A0A0))
                requireView().findViewById<TextView>(R.id.tvGoToSend)
                    .background = activity?.let { ContextCompat.getDrawable(it, R.drawable.shep_f0f0f0) }
            } else {
                isSelected = true
                requireView().findViewById<ImageView>(R.id.ivCheck)
                    .setImageResource(R.mipmap.ic_tcg_ok)
                if (isSendOk == true) {
                    requireView().findViewById<TextView>(R.id.tvGoToSend)
                        .background =
                        activity?.let { ContextCompat.getDrawable(it, R.drawable.shep_2059_2) }
                } else {
                    requireView().findViewById<TextView>(R.id.tvGoToSend)
                        .background =
                        activity?.let { ContextCompat.getDrawable(it, R.drawable.shep_f0f0f0) }
                }
            }
        }

        //立即选择支付
        requireView().findViewById<TextView>(R.id.tvGoToSend).setOnClickListener {
            // Because of &&, only the first missing address shows a toast: the receiver is checked
            // first, then the sender.
            if (validateConsignee(requireView().findViewById<TextView>(R.id.tvShouAddress).text.toString()) &&
                validateJi(requireView().findViewById<TextView>(R.id.tvJiAddress).text.toString())
            ) {
                // Does nothing, without any message, when the checkbox is off or no valid quote
                // exists.
                if (isSelected == true && isSendOk == true) {
                    onSend()
                }
            }
        }
        //根据软键盘的打开关闭.隐藏显示布局
        //监听布局的变化
        requireView().findViewById<LinearLayout>(R.id.lyAll).viewTreeObserver.addOnGlobalLayoutListener {
            // The window's observer keeps calling after this tab's view is gone (another tab shown): nothing to measure then.
            if (view == null) return@addOnGlobalLayoutListener
            //获取View可见区域的bottom
            val r = Rect()
            // getWindowVisibleDisplayFrame fills r with the visible part of the window; the root
            // height minus r.bottom is the height covered at the bottom, usually by the soft
            // keyboard.
            requireView().findViewById<LinearLayout>(R.id.lyAll).getWindowVisibleDisplayFrame(r)
            val heightDiff = requireView().findViewById<LinearLayout>(R.id.lyAll).rootView.height - r.bottom
            // More than 200 px covered counts as an open keyboard; for example, a root of 2000
            // with r.bottom 1300 gives 700.
            if (heightDiff > 200) {
                isShow = true
            } else if (isShow == true) {
                baojiaPrice = requireView().findViewById<EditText>(R.id.etPrice).text.toString()//保价金额 元
                freight()
                isShow = false
            }
        }
    }

    /**
     * 提交信息
     */
    fun onSend() {
        // Only the positive button goes on to goToSend; cancel just closes the dialog.
        val builder = CustomDialog.Builder(context)
        builder.setTitle("是否确认发货")
        builder.setMessage("确认发货后,请在查看物流页查看、下载并打印电子面单.")
        builder.setPositiveButton(
            context?.resources?.getString(R.string.confirm)
        ) { dialog, which ->
            dialog.dismiss()
            //确认
            goToSend()
        }
        builder.setNegativeButton(activity?.resources?.getString(R.string.cancel)) { dialog, which ->
            dialog.dismiss()
        }
        builder.create().show()
    }

    /**
     * 提交信息
     */
    private fun goToSend() {
        // The loading dialog is dismissed in both success and fail.
        showDialogLoad()
        // Cuts both provinces at the first "-" and overwrites the fields; for example "A-B"
        // becomes "A".
        if (Province.contains("-")) {
            Province = Province.substring(0, Province.indexOf("-"))
        }
        if (JiJianProvince.contains("-")) {
            JiJianProvince = JiJianProvince.substring(0, JiJianProvince.indexOf("-"))
        }
        // Drops a trailing ".0" from the Double text: 20.0 becomes "20", while 18.5 stays "18.5".
        val estimatedText = if (estimated.toString().endsWith("0")){
            estimated.toString().substring(0,estimated.toString().length - 2)
        }else{
            estimated.toString()
        }
        // The same map goes to DoOrder both as passed and through Util.signMapToJsonObj.
        val map = MapHelper()
            .param("memberId", ("" + Util.getUserIdFromSharedPreferce(context)))//会员Id
            .param("remark", requireView().findViewById<EditText>(R.id.etTag).text.toString())//备注信息
            .param("estimated", estimatedText)//估价
            .param("orderCode", Code)//顾客的订单号
            .param("thirdOrderNo", oderId)//第三方订单号
            .param("toProvince", Province)//到货省份
            .param("fromProvince", JiJianProvince)//寄件省份
            .param("orderSendTime", "$orderSendTime:00")//上门取件时间
            .param("productCode", productCode)//产品编码
            .param("type", Type)//快递类型
            .param("senderPhone", sendPhone)//寄件人电话
            .param("receivePhone", shouPhone)//收货人电话
            .param("receiveName", receiveName)//收货人姓名
            .param("senderName", senderName)//寄件人姓名
            .param("goods", "卡片")//物品名称
            .param("senderAddress", requireView().findViewById<TextView>(R.id.tvJiAddress).text.toString().replace("\n", ""))//寄件地址
            .param("receiveAddress", requireView().findViewById<TextView>(R.id.tvShouAddress).text.toString().replace("\n", ""))//收货地址
            .param("weight", weight)//物品毛重
            .param("packageNum", 1)//物品件数
            .param("guaranteeValueAmount", baojiaPrice)//保价金额
            .build()
        BaseLoadMode.get().loadData(RetrofitFac.getIData().DoOrder(Util.signMapToJsonObj(map), map), object : BaseLoadListener<KataoExBean?> {
                // On success, the loader is dismissed, the refresh events are posted and the
                // details screen opens.
                override fun success(data: KataoExBean?) {
                    dismissDialogLoad()
                    // Subscribers to these two event types on the default EventBus get a new
                    // instance each, so order detail and sell list views can refresh.
                    EventBus.getDefault().post(OrderDetailEvent())
                    EventBus.getDefault().post(OrderSellListEvent())
                    val intent = Intent(activity, DeliveryDetailsActivity::class.java)
                    // The order id and the current user's id are appended as id and memberId to
                    // the details URL.
                    intent.putExtra("clickUrl", Util.getNewestDetailUrlWithLag(activity, HttpUrl.CARD_DELIVERY_DETAILS_HTTP)+"&id="+oderId+"&memberId=" + Util.getUserInfo(activity).id)
                    intent.putExtra("title", activity!!.resources.getString(R.string.string_express_detail))
                    intent.putExtra("thirdOrderNo",thirdOrderNo)
                    intent.putExtra("OrderID", oderId.toString())
                    activity!!.startActivity(intent)
                    Util.ActivitySkip(activity)
                    // Finishes the host activity, so going back from the details does not return
                    // to this form.
                    activity!!.finish()
                }

                // The loader is closed and the server message is shown; the form stays as filled,
                // so the user can retry.
                override fun fail(message: String?) {
                    dismissDialogLoad()
                    ToastUtils.showShort(message)
                }

                override fun subDis(d: Disposable?) {}
            })
    }

    //获取运费
    internal fun freight() {
        // Quotes only when both address texts are non-empty; those texts are filled by loadData,
        // getSendAddress and onActivityResult.
        if (requireView().findViewById<TextView>(R.id.tvShouAddress).text.toString() != "" &&
            requireView().findViewById<TextView>(R.id.tvJiAddress).text.toString() != ""
        ) {
            // Recomputes the weight with the same rules as the service dialog, so a weight change
            // alone is also picked up.
            if (expressName.contains("顺丰")) {
                if (expressName == "顺丰特快") {
                    weight = "0.8"
                } else {
                    weight =
                        requireView().findViewById<WeightAmountView>(R.id.mAmountView)
                            .amount.toString()
                }
            } else {
                weight = requireView().findViewById<WeightAmountView>(R.id.mAmountView)
                    .amount.toString()
            }
            // The quote uses GetProvince for the receiver, sendPhone for the sender, one package,
            // the current declared value and a fixed payMethod of 3.
            val map = MapHelper()
                .param("", "")
                .param("productCode", productCode)//产品编码
                .param("type", Type)//快递类型
                .param("sendPhone", sendPhone)//寄件人电话
                .param("goods", "卡片")//物品名称
                .param("toProvince", GetProvince)//到货省份
                .param("fromProvince", JiJianProvince)//寄件省份
                .param("sendAddress", requireView().findViewById<TextView>(R.id.tvJiAddress).text.toString().replace("\n", ""))//寄件地址
                .param("receiveAddress", requireView().findViewById<TextView>(R.id.tvShouAddress).text.toString().replace("\n", ""))//收货地址
                .param("weight", weight)//物品毛重
                .param("packageNum", 1)//物品件数
                .param("goodsValue", baojiaPrice)//商品价值，也就是保价金额
                .param("payMethod", 3)//付款方式
                .build()
            // Every path of the response sets isSendOk and the button background, so the submit
            // state always follows the latest finished quote.
            BaseLoadMode.get().loadData(RetrofitFac.getIData().EstimatePrice(Util.signMapToJsonObj(map), map), object : BaseLoadListener<EstimatePrice?> {
                    override fun success(data: EstimatePrice?) {
                        if (data != null) {
                            // A price of zero or less disables sending, and the text always ends
                            // as "暂不支持".
                            if (data.price <= 0) {
                                if (requireView().findViewById<TextView>(R.id.tvJiAddress).text.toString() == "") {
                                    requireView().findViewById<TextView>(R.id.tvYuGu).text = "暂无发货地址"
                                    isSendOk = false
                                    requireView().findViewById<TextView>(R.id.tvGoToSend)
                                        .background =
                                        activity?.let {
                                            ContextCompat.getDrawable(
                                                it,
                                                R.drawable.shep_f0f0f0
                                            )
                                        }
                                }
                                requireView().findViewById<TextView>(R.id.tvYuGu).text = "暂不支持"
                                isSendOk = false
                                requireView().findViewById<TextView>(R.id.tvGoToSend).background =
                                    activity?.let {
                                        ContextCompat.getDrawable(
                                            it,
                                            R.drawable.shep_f0f0f0
                                        )
                                    }
                            } else {
                                // The shown and submitted total includes the declared-value fee;
                                // for example, a price of 18.5 with a fee of 1.5 shows 20 through
                                // AmountCalculation.decimal and is sent as "20".
                                estimated = data.price + data.guarantFee
                                requireView().findViewById<TextView>(R.id.tvYuGu).text =
                                    "预估价格：CHP ${AmountCalculation.decimal(estimated)}"
                                isSendOk = true
                                // The button turns blue only when the checkbox is also on;
                                // otherwise it stays grey even though isSendOk is true.
                                if (isSelected == true) {
                                    requireView().findViewById<TextView>(R.id.tvGoToSend)
                                        .background =
                                        activity?.let {
                                            ContextCompat.getDrawable(
                                                it,
                                                R.drawable.shep_2059_2
                                            )
                                        }
                                } else {
                                    requireView().findViewById<TextView>(R.id.tvGoToSend)
                                        .background =
                                        activity?.let {
                                            ContextCompat.getDrawable(
                                                it,
                                                R.drawable.shep_f0f0f0
                                            )
                                        }
                                }
                            }
                        } else {
                            // A null body disables sending and leaves the previous price text.
                            isSendOk = false
                            requireView().findViewById<TextView>(R.id.tvGoToSend).background =
                                activity?.let { ContextCompat.getDrawable(it, R.drawable.shep_f0f0f0) }
                        }
                    }

                    // A failed quote disables sending, as a null body does, so no order goes out
                    // with an old or zero estimate; the previous price text stays.
                    override fun fail(message: String?) {
                        isSendOk = false
                        requireView().findViewById<TextView>(R.id.tvGoToSend).background =
                            activity?.let { ContextCompat.getDrawable(it, R.drawable.shep_f0f0f0) }
                    }
                    override fun subDis(d: Disposable?) {}
                })
        }

    }

    //收货地址验证
    private fun validateConsignee(account: String): Boolean {
        // Takes the receiver address text; StringUtil.isEmpty decides, and on empty text a toast
        // shows and the submit stops.
        if (StringUtil.isEmpty(account)) {
            com.hjq.toast.ToastUtils.show(resources.getString(R.string.activity_add_address_consignee_empty))
            return false
        } else {
            return true
        }
    }

    //寄件地址验证
    private fun validateJi(account: String): Boolean {
        // Same check for the sender address text, with its own toast.
        if (StringUtil.isEmpty(account)) {
            com.hjq.toast.ToastUtils.show("请输入寄件人信息")
            return false
        } else {
            return true
        }
    }


    /**
     * Request 200 comes from the sender address screen and 300 from the receiver address screen;
     * other codes or non-OK results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // The sender is refreshed by fetching the default address again, not from the returned
            // intent.
            getSendAddress()
        }
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            // Replaces the receiver fields from the result, with "" for missing extras.
            Address = data?.getStringExtra("Address") ?: ""
            Province = data?.getStringExtra("Province") ?: ""
            // For example, "A-B" gives GetProvince "A", and Province keeps "A-B" for display.
            if (Province.contains("-")) {
                GetProvince = Province.substring(0, Province.indexOf("-"))
            } else {
                GetProvince = Province
            }
            shouPhone = data?.getStringExtra("Mobile") ?: ""
            receiveName = data?.getStringExtra("Consignee") ?: ""
            requireView().findViewById<TextView>(R.id.tvShouAddress)
                .text = Province + "\n" + Address
            requireView().findViewById<TextView>(R.id.tvNameMobile)
                .text = receiveName + " " + shouPhone
            // Sets only the button look from the two texts; isSendOk is decided by the freight()
            // call below.
            if ((requireView().findViewById<TextView>(R.id.tvJiAddress).text.toString() != "")) {
                if ((requireView().findViewById<TextView>(R.id.tvShouAddress).text.toString() != "")) {
                    requireView().findViewById<TextView>(R.id.tvGoToSend).background =
                        activity?.let { ContextCompat.getDrawable(it, R.drawable.shep_2059_2) }
                } else {
                    requireView().findViewById<TextView>(R.id.tvGoToSend).background =
                        activity?.let { ContextCompat.getDrawable(it, R.drawable.shep_f0f0f0) }
                }
            } else {
                requireView().findViewById<TextView>(R.id.tvGoToSend).background =
                    activity?.let { ContextCompat.getDrawable(it, R.drawable.shep_f0f0f0) }
            }
            freight()
        }
    }

    /**
     * Loads the order detail for the current user and fills the receiver block, then chains to
     * getSendAddress; a null body changes nothing.
     */
    fun loadData(orderId: String) {
        BaseLoadMode.get().loadData(RetrofitFac.getIData().orderDetail("" + Util.getUserIdFromSharedPreferce(activity), orderId), object : BaseLoadListener<NewOrderCardListBean?> {
                override fun success(data: NewOrderCardListBean?) {
                    if (data != null) {
                        this@KaTaoSendFragment.data = data
                        BusinessType = data.businessType
                        requireView().findViewById<LinearLayout>(R.id.lyAllTag).visibility = View.VISIBLE//商品标签可见
                        // The title comes from the first detail entry, or "" when that title is
                        // null.
                        Title = (data.details[0] as Detail).title ?: ""//商品名称
                        Code = (data.code)//顾客订单号
                        requireView().findViewById<TextView>(R.id.tvShouAddress).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvNameMobile).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvNameMobile)
                            .text = data.consignee + " " + data.mobile
                        // Province keeps the full value, and GetProvince gets the part before the
                        // first "-".
                        Province = data.provice
                        if (Province.contains("-")) {
                            GetProvince = Province.substring(0, Province.indexOf("-"))
                        } else {
                            GetProvince = data.provice
                        }
                        // Orders with nation "CN" show province and city before the line break;
                        // others show only the province.
                        if (data.nation == "CN") {
                            requireView().findViewById<TextView>(R.id.tvShouAddress).text = data.provice + data.city + "\n" + data.address
                        } else {
                            requireView().findViewById<TextView>(R.id.tvShouAddress)
                                .text = data.provice + "\n" + data.address
                        }
                        shouPhone = data.mobile
                        receiveName = data.consignee
                        Address = data.address
                        // Only BusinessType 1 lets the receiver be edited, through request 300
                        // with the current values; otherwise the arrow is hidden and an empty
                        // listener replaces any earlier one.
                        if (BusinessType == 1) {
                            requireView().findViewById<ImageView>(R.id.ivShouBack).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.LyTakeName).setOnClickListener {
                                val intent = Intent(activity, KaTaoAddressActivity::class.java)
                                intent.putExtra("Address", Address)
                                intent.putExtra("Province", Province)
                                intent.putExtra("Mobile", shouPhone)
                                intent.putExtra("Consignee", receiveName)
                                intent.putExtra("isAddNew", "false")
                                intent.putExtra("from", "收件人")
                                startActivityForResult(intent, 300)
                            }
                        } else {
                            requireView().findViewById<ImageView>(R.id.ivShouBack).visibility = View.GONE
                            requireView().findViewById<LinearLayout>(R.id.LyTakeName).setOnClickListener { }
                        }
                        // The sender fetch always follows a loaded order, so freight() runs only
                        // after both sides may be filled.
                        getSendAddress()
                    }
                }

                // On failure only a toast shows; the receiver block stays hidden and no sender
                // fetch or quote follows.
                override fun fail(message: String?) {
                    ToastUtils.showShort(message)
                }

                override fun subDis(d: Disposable?) {}
            })
    }

    //获取默认地址
    private fun getSendAddress() {
        // The current member's id is sent as Id to look up the default address.
        val map = MapHelper()
            .param("Id", ("" + Util.getUserIdFromSharedPreferce(activity)))
            .build()
        BaseLoadMode.get().loadData(RetrofitFac.getIData().GetDefaultAddressByMemberId(Util.signMapToJsonObj(map), map), object : BaseLoadListener<AddressTranBean?> {
                override fun success(data: AddressTranBean?) {
                    if (data != null) {
                        requireView().findViewById<TextView>(R.id.tvJiAddress).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvJiName).visibility = View.VISIBLE
                        // The sender province is cut at the first "-" as soon as it is stored,
                        // unlike the receiver's.
                        JiJianProvince = data.provice
                        if (JiJianProvince.contains("-")) {
                            JiJianProvince = JiJianProvince.substring(0, JiJianProvince.indexOf("-"))
                        }
                        // The display text has two spaces before the line break; the requests
                        // remove only "\n", so those spaces reach the server.
                        requireView().findViewById<TextView>(R.id.tvJiAddress)
                            .text = data.provice + "  \n" + data.address
                        requireView().findViewById<TextView>(R.id.tvJiName)
                            .text = data.consignee + " " + data.mobile
                        sendPhone = data.mobile
                        senderName = data.consignee
                        // Replaces the add-mode listener from initView, so the sender row now
                        // opens the edit screen filled with this address, still under request 200.
                        requireView().findViewById<LinearLayout>(R.id.LySendName)
                            .setOnClickListener {
                                val intent = Intent(activity, KaTaoAddressActivity::class.java)
                                intent.putExtra("Address", data.address)
                                intent.putExtra("Province", data.provice)
                                intent.putExtra("Mobile", data.mobile)
                                intent.putExtra("Consignee", data.consignee)
                                intent.putExtra("isAddNew", "false")
                                intent.putExtra("from", "寄件人")
                                startActivityForResult(intent, 200)
                            }
                    } else {
                        // With no default address, the button is greyed, its text color changes
                        // and sending is disabled.
                        requireView().findViewById<TextView>(R.id.tvYuGu).text = "暂无发货地址"
                        isSendOk = false
                        requireView().findViewById<TextView>(R.id.tvGoToSend)
                            .setTextColor(resources.getColor(R.color.c_A0A0A0))
                        requireView().findViewById<TextView>(R.id.tvGoToSend).background =
                            activity?.let { ContextCompat.getDrawable(it, R.drawable.shep_f0f0f0) }
                    }
                    // Provisional submit state from the two texts: isSendOk is true when both are
                    // filled; the quote below then overrides it when it returns.
                    if ((requireView().findViewById<TextView>(R.id.tvJiAddress).text.toString() != "")) {
                        if ((requireView().findViewById<TextView>(R.id.tvShouAddress).text.toString() != "")) {
                            requireView().findViewById<TextView>(R.id.tvGoToSend).background =
                                activity?.let { ContextCompat.getDrawable(it, R.drawable.shep_2059_2) }
                            requireView().findViewById<TextView>(R.id.tvGoToSend)
                                .setTextColor(resources.getColor(R.color.white))
                            isSendOk = true
                        } else {
                            requireView().findViewById<TextView>(R.id.tvGoToSend)
                                .setTextColor(resources.getColor(R.color.c_A0A0A0))
                            requireView().findViewById<TextView>(R.id.tvGoToSend).background =
                                activity?.let { ContextCompat.getDrawable(it, R.drawable.shep_f0f0f0) }
                            isSendOk = false
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.tvGoToSend)
                            .setTextColor(resources.getColor(R.color.c_A0A0A0))
                        requireView().findViewById<TextView>(R.id.tvGoToSend).background =
                            activity?.let { ContextCompat.getDrawable(it, R.drawable.shep_f0f0f0) }
                        isSendOk = false
                    }
                    // Called in every success path; freight() returns at once if either address
                    // text is still empty.
                    freight()
                }

                // A failure shows the same no-address state but starts no quote.
                override fun fail(message: String?) {
                    requireView().findViewById<TextView>(R.id.tvYuGu).text = "暂无发货地址"
                    isSendOk = false
                    requireView().findViewById<TextView>(R.id.tvGoToSend)
                        .setTextColor(resources.getColor(R.color.c_A0A0A0))
                    requireView().findViewById<TextView>(R.id.tvGoToSend).background =
                        activity?.let { ContextCompat.getDrawable(it, R.drawable.shep_f0f0f0) }
                }

                override fun subDis(d: Disposable?) {}
            })
    }


    companion object {
        @JvmStatic
        fun newInstance(): KaTaoSendFragment {
            val fragment = KaTaoSendFragment()
            return fragment
        }
    }
}
