/*
 * Displays one TCG order and offers the actions that fit its current state. The order id comes
 * from the intent, and onResume and any TcgOrderDetailEvent call loadData. loadData sends a token
 * request and hands the order id and this activity to TcgOrderDetailLoadListener. initView takes
 * an OrderIdProductBean and rebinds every view and click listener from it, then chooses the blue,
 * white and More buttons by orderStatus, refined by safeguardStatus, selfPickup and the intent's
 * type. A countdown shorter than one day runs as a CountDownTimer kept in timeList; initView and
 * onDestroy cancel it so an old timer does not keep writing to tvTime.
 */
package com.callavio.card.tcg.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils
import com.im.commonlib.utils.CommonArithUtils
import com.callavio.card.R
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.bean.ChatTransferDataBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.order.util.OrderButtonUtils
import com.callavio.card.tcg.TcgSellerMainActivity
import com.callavio.card.user.merchants.RegistrationProtocolActivity
import com.callavio.card.util.AppConfigurationHelper
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import com.tencent.liteav.demo.beauty.utils.ResourceUtils
import java.io.Serializable
import java.net.URLEncoder
import org.json.JSONObject
import kotlinx.android.synthetic.main.activity_tcg_order_detail.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class TcgOrderDetailActivity : BaseActivity() {
    /**
     * Filled from the "orderId" extra in init. onResume and the event handler pass
     * orderId.toString() to loadData, so a missing extra (null) reaches loadData as the text
     * "null".
     */
    var orderId: String? = ""
    /**
     * Filled from the "type" extra. It is passed unchanged into every ChatTransferDataBean and the
     * More dialog, and in status 3 the value "4" switches the screen to the refund-in-progress
     * layout.
     */
    private var type: String? = ""
    private var typeChatHide: String? = ""

    /**
     * A shared scratch list for the More dialog. Each More click clears it and adds three entries
     * again, so repeated clicks do not pile up duplicates.
     */
    private val moreList: MutableList<String> = mutableListOf()

    /**
     * Holds running countdowns keyed by view hash. In this class the key is tvTime.hashCode() at
     * every use, so it holds at most one timer, and a put replaces the entry.
     */
    private var timeList: SparseArray<CountDownTimer>? = SparseArray()

    override fun getLayoutId(): Int = R.layout.activity_tcg_order_detail

    /**
     * Cancelling here stops a running countdown from calling setText on tvTime after the activity
     * is gone. unregister runs even when init returned early and never registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        cancelAllTimers()
    }

    /**
     * Any TcgOrderDetailEvent posted while the activity is registered reloads the order with the
     * stored id. Registration happens only at the end of init, so no events arrive when the id was
     * empty.
     */
    @Subscriber
    private fun update(event: TcgOrderDetailEvent) {
        loadData(orderId.toString())
    }

    /**
     * Walks the SparseArray by index and looks each timer up through keyAt. The timers are
     * cancelled but the entries are not removed.
     */
    private fun cancelAllTimers() {
        timeList?.apply {
            for (h in 0 until size()) {
                get(keyAt(h))?.cancel()
            }
        }
    }


    /**
     * Reads the three intent extras before anything else, because the early return below depends
     * on orderId.
     */
    override fun init() {
        orderId = intent.getStringExtra("orderId")
        type = intent.getStringExtra("type")
        typeChatHide = intent.getStringExtra("type_chat_hide")
        //订单号为空字符串时不再初始化
        if (orderId?.isEmpty() == true) {
            // With an empty id the title bar listener and EventBus registration are skipped.
            // onResume still runs afterwards and calls loadData with the empty string. A null id
            // is not empty by this check, so init carries on in that case.
            return
        }
        // Only the left button acts: it finishes the activity and then calls Util.ActivityExit.
        // Title and right clicks do nothing.
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(v: View?) {
                finish()
                Util.ActivityExit(this@TcgOrderDetailActivity)
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onRightClick(v: View?) {
            }
        })
        // Registered last, so the subscriber can only fire once the screen has a non-empty order
        // id.
        EventBus.getDefault().register(this)
    }

    /**
     * Reloads each time the screen comes back to the foreground, for example after returning from
     * the pay or refund screen. The buttons then match the order's new status without any extra
     * signal.
     */
    override fun onResume() {
        super.onResume()
        loadData(orderId.toString())
    }

    /**
     * The request built here carries only appid and appkey parameters. The orderId argument is not
     * part of it; it goes to TcgOrderDetailLoadListener together with this activity.
     */
    fun loadData(orderId: String) {
        BaseLoadMode.get().loadData(
            RetrofitFac.getIDataTcg().gettoken(
                MapHelper().param("appid", "YOUR_APP_ID").param("appkey", "YOUR_APP_KEY").build()
            ), TcgOrderDetailLoadListener(orderId, this))
    }

    /**
     * Rebinds the whole screen from one response and can be called again on every reload. It first
     * cancels any countdown stored for tvTime so a reload does not leave two timers ticking. data
     * and data.order must be non-null: the first order!! on commodityList throws otherwise, even
     * though the lines above it use safe calls.
     */
    fun initView(data: OrderIdProductBean?) {

        //取消之前的倒计时
        timeList?.get(tvTime.hashCode())?.cancel()
        //创建商户头像布局
        GlideUtils.loadCircleImage(this, data?.order?.storeLogo, ivBuyHeader)
        //创建商铺名称昵称
        tvName.text = data?.order?.storeName
        //创建订单状态描述
        textStatus.text = data?.order?.orderStatusDes
        //商家客服
        ivCustom.setOnClickListener {
            // Passes the store phone from data.store (not data.order) to
            // Util.registerABeefCardSkip; a null store gives a null phone.
            Util.registerABeefCardSkip(this@TcgOrderDetailActivity, data?.store?.storePhone)
        }
        //商户头像点击
        ivBuyHeader.setOnClickListener {
            // Opens the seller page for order.storeId with from set to "listAndDetail". The tvName
            // listener below builds the same intent, so the avatar and the name lead to the same
            // place.
            val intent = Intent()
            intent.putExtra("SellerId", data?.order!!.storeId)
            intent.putExtra("from", "listAndDetail")
            intent.setClass(this@TcgOrderDetailActivity, TcgSellerMainActivity::class.java)
            startActivity(intent)
            Util.ActivitySkip(this)
        }
        //商户名称点击
        tvName.setOnClickListener {
            // Identical to the avatar click, so that both the store name and the avatar open the
            // seller page.
            val intent = Intent()
            intent.putExtra("SellerId", data?.order!!.storeId)
            intent.putExtra("from", "listAndDetail")
            intent.setClass(this@TcgOrderDetailActivity, TcgSellerMainActivity::class.java)
            startActivity(intent)
            Util.ActivitySkip(this)
        }
        //右上聊天
        tvChat.setOnClickListener {
            // A later setOnClickListener on tvChat in this method replaces this listener, so this
            // block never runs when tvChat is clicked. Unlike the later copy, it passes orderCode
            // without a null fallback.
            val totalPriceFrg = tvPost.text.toString()
            val orderId = data?.order?.id.toString()
            val orderNumber = data?.order!!.orderCode
            // Chat needs a commodity to attach, so nothing happens for a null or empty
            // commodityList. Only the first commodity is sent, together with the tvPost label text
            // in the totalPrice slot.
            if (data?.order!!.commodityList != null) {
                if (data?.order!!.commodityList.size > 0) {
                    val root = ChatTransferDataBean(
                        data?.order!!.storeId,
                        data?.order!!.commodityList[0],
                        orderId,
                        orderNumber,
                        data?.order?.orderStatus,  //status
                        data?.order?.orderStatusDes,  //orderStatusdes
                        totalPriceFrg,  //totalPrice
                        type,  //type
                        tvName.text.toString(), //seller_name
                        data?.order!!.orderAmount.toString() //order_total
                    )
                    //跳转到聊天界面
                    OrderButtonUtils.onTalkMessageOrderFour(this, root)
                }
            }
        }

        //商品列表
        if (data?.order!!.commodityList != null) {
            // The adapter is replaced only when there are commodities. With an empty list on a
            // reload, rvProduct keeps whatever adapter it had before.
            if (data?.order!!.commodityList.size > 0) {

                val commodityList = data?.order?.commodityList
                val adapter =
                    TcgOrderListProductAdapter(R.layout.item_rc_tcg_oreder_list, commodityList)
                rvProduct.adapter = adapter
            }
        }
        //商品小计
        val subtotalCommodity: TextView = findViewById(R.id.tvAll)
        // MyInputFilter.decimal formats priceTotal.toString(), so a null priceTotal is formatted
        // from the text "null".
        val str =
            getString(com.callavio.card.R.string.subtotal_commodity) + "：￥" + MyInputFilter.decimal(
                data?.order?.priceTotal.toString()
            )
        subtotalCommodity.setText(str)
        //收货地址
        if (data?.order?.selfPickup == true) {
            // In self-pickup orders tvPost shows a fixed pickup label and the address block is
            // hidden. The postage branch is skipped, so postageType has no effect here.
            tvPost.text = "自提"
            lyAddress.visibility = View.GONE
            viewAddress.visibility = View.GONE
        } else {
            // Without addressMsg nothing in the address views is changed, so the visibility and
            // text they had before stay in place.
            if (data?.order?.addressMsg != null) {
                //收货地址
                tvAddress.text = if (data?.order?.addressMsg?.provinceName.isNullOrEmpty() && data?.order?.addressMsg?.addressDetail.isNullOrEmpty()) "" else
                    (data?.order?.addressMsg?.provinceName ?: "") + "  \n" + (data?.order?.addressMsg?.addressDetail ?: "")
                //收货人姓名
                tvGetName.text = if (data?.order?.addressMsg?.consignee==null) "" else data?.order?.addressMsg?.consignee
                //收货人手机号
                tvPhone.text = if (data?.order?.addressMsg?.telephone==null) "" else data?.order?.addressMsg?.telephone
                //无收货地址
                if (tvAddress.text.equals("") && tvGetName.text.equals("") && tvPhone.text.equals("")) {
                    // The section is hidden only when address, consignee and phone all came out
                    // empty. Any one of them keeps it visible.
                    lyAddress.visibility = View.GONE
                    viewAddress.visibility = View.GONE
                } else {
                    lyAddress.visibility = View.VISIBLE
                    viewAddress.visibility = View.VISIBLE
                    //复制收货地址信息
                    tvCopyAddress.setOnClickListener { v: View? ->
                        var url: String? = ""
                        // Builds the clipboard text from the non-null parts, each followed by one
                        // space. For example province "P", detail "D", a null consignee and phone
                        // "T" give "P D T ". Empty strings are still appended, which adds a lone
                        // space.
                        if (data?.order?.addressMsg?.provinceName != null) {
                            url = url + data?.order?.addressMsg?.provinceName + ' '
                        }
                        if (data?.order?.addressMsg?.addressDetail != null) {
                            url = url + data?.order?.addressMsg?.addressDetail + ' '
                        }
                        if (data?.order?.addressMsg?.consignee != null) {
                            url = url + data?.order?.addressMsg?.consignee + ' '
                        }
                        if (data?.order?.addressMsg?.telephone != null) {
                            url = url + data?.order?.addressMsg?.telephone + ' '
                        }
                        // Copies the built text and then shows the copied toast. The toast does
                        // not depend on whether the copy succeeded.
                        OrderButtonUtils.onCopyMessageItem(this@TcgOrderDetailActivity, url)
                        ToastUtils.show(com.callavio.card.R.string.copied_to_clipboard)
                    }

                }
            }

            // postageType "1" and "2" map to fixed labels. Any other value, including null, shows
            // the shipping fee prefix followed by postage, so a null postage prints as "null".
            if (data?.order?.postageType.equals("1")) {
                tvPost.text = "到付"
            } else if (data?.order?.postageType.equals("2")) {
                tvPost.text = "包邮"
            } else {
                tvPost.text =
                    getString(com.callavio.card.R.string.Shipping_Fee) + "：￥" + data?.order?.postage
            }
        }
        //快递单号
        if (data?.order?.logisticsCode.isNullOrEmpty()) {
            // The express row appears only with a non-empty logisticsCode, and its copy button
            // copies the bare code without the label prefix.
            lyExpress.visibility = View.GONE
        } else {
            lyExpress.visibility = View.VISIBLE
            tvExpressCode.text =
                getString(com.callavio.card.R.string.Express_Number) + "：" + data?.order?.logisticsCode
            //复制快递单号
            tvCopyExpressCode.setOnClickListener { v ->
                OrderButtonUtils.onCopyMessageItem(this@TcgOrderDetailActivity, data?.order?.logisticsCode)
                ToastUtils.show(com.callavio.card.R.string.copied_to_clipboard)
            }
        }

        //付款时间
        if (data?.order?.payDateTime.isNullOrEmpty()) {
            // The payment, shipping, completed and creation time rows, and the payment method row,
            // follow the same rule: each is hidden when its field is null or empty, and otherwise
            // shows a label, a colon and the raw value.
            tvPayTime.visibility = View.GONE
        } else {
            tvPayTime.visibility = View.VISIBLE
            tvPayTime.text =
                getString(com.callavio.card.R.string.Payment_Time) + "：" + data?.order?.payDateTime
        }
        //发货时间
        if (data?.order?.sendDateTime.isNullOrEmpty()) {
            tvSendTime.visibility = View.GONE
        } else {
            tvSendTime.visibility = View.VISIBLE
            tvSendTime.text =
                getString(com.callavio.card.R.string.Shipping_Time) + "：" + data?.order?.sendDateTime
        }
        //完成时间
        if (data?.order?.completeTime.isNullOrEmpty()) {
            tvAcceptTime.visibility = View.GONE
        } else {
            tvAcceptTime.visibility = View.VISIBLE
            tvAcceptTime.text =
                getString(com.callavio.card.R.string.Completed_Time) + "：" + data?.order?.completeTime
        }
        //关闭时间
        if (data?.order?.orderStatus != null && data?.order?.orderStatus == 5) {
            // For orderStatus 5 the close time row reuses completeTime. The tvAcceptTime row above
            // therefore shows the same timestamp under the completed label.
            if (data?.order?.completeTime.isNullOrEmpty()) {
                tvCloseTime.visibility = View.GONE
            } else {
                tvCloseTime.visibility = View.VISIBLE
                tvCloseTime.text =
                    getString(com.callavio.card.R.string.Close_Time) + "：" + data?.order?.completeTime
            }
        } else {
            tvCloseTime.visibility = View.GONE
        }
        //合计
        val total =
            CommonArithUtils.formatPrice(data?.order!!.orderAmount.toString())
        // orderAmount goes through toString before CommonArithUtils.formatPrice, and the order!!
        // throws if order is null.
        tvTotal.text = total.toString()

        //订单编号
        if (data?.order?.orderCode.isNullOrEmpty()) {
            // The order number row, and its copy button, appear only when orderCode is non-empty.
            lyOrder.visibility = View.GONE
        } else {
            lyOrder.visibility = View.VISIBLE
            tvOrderId.text =
                getString(com.callavio.card.R.string.order_number) + "：" + data?.order?.orderCode
            tvCopy.setOnClickListener {
                OrderButtonUtils.onCopyMessageItem(this@TcgOrderDetailActivity, data?.order?.orderCode)
                //复制订单编号成功,弹出提示
                ToastUtils.show(com.callavio.card.R.string.copied_to_clipboard)
            }
        }
        //创建时间
        if (data?.order?.createDate.isNullOrEmpty()) {
            tvCreateTime.visibility = View.GONE
        } else {
            tvCreateTime.visibility = View.VISIBLE
            tvCreateTime.text =
                getString(com.callavio.card.R.string.Create_Time) + "：" + data?.order?.createDate
        }
        //支付方式
        if (data?.order?.paymentMethod.isNullOrEmpty()) {
            tvPay.visibility = View.GONE
        } else {
            tvPay.visibility = View.VISIBLE
            tvPay.text =
                getString(com.callavio.card.R.string.Payment_Method) + "：" + data?.order?.paymentMethod
        }

        //右上聊天,第2个聊天按键
        tvChat.setOnClickListener {
            // This is the tvChat handler that takes effect, because it replaces the earlier one. A
            // null orderCode becomes "" before it goes into the bean. The status-specific message
            // buttons below build the same bean.
            val totalPriceFrg = tvPost.text.toString()
            val orderId = data?.order?.id.toString()
            val orderNumber = data?.order?.orderCode
            if (data?.order!!.commodityList != null) {
                if (data?.order!!.commodityList.size > 0) {
                    val root = ChatTransferDataBean(
                        data?.order!!.storeId,
                        data?.order!!.commodityList[0],
                        orderId,
                        orderNumber?:"",
                        data?.order?.orderStatus,  //status
                        data?.order?.orderStatusDes,  //orderStatusdes
                        totalPriceFrg,  //totalPrice
                        type,  //type
                        tvName.text.toString(), //seller_name
                        data?.order!!.orderAmount.toString() //order_total
                    )
                    //跳转到聊天界面
                    OrderButtonUtils.onTalkMessageOrderFour(this, root)
                }
            }
        }

        //倒计时默认隐藏
        tvTime.visibility = View.GONE
        (ivQ.parent as View).visibility = View.GONE
        //更多按钮
        tvMore.visibility = View.GONE
        //状态：
        when (data?.order?.orderStatus) {
            //未支付
            1 -> {
                // Unpaid: the blue pay button and the white message button are shown, and More
                // stays hidden. The countdown row, already hidden above, appears only if countdown
                // is positive.
                tvBlue.visibility = View.VISIBLE
                // countdown is in seconds, as setNormalStatusInfo multiplies it by 1000. A null
                // value is treated as 0, which leaves the timer row hidden.
                if ((data?.order?.countdown ?: 0L) > 0) {
                    tvTime.visibility = View.VISIBLE
                    (ivQ.parent as View).visibility = View.VISIBLE
                    // Replaces the status text with the close-order string plus a colon, so the
                    // countdown in tvTime reads as its value.
                    textStatus.text = ResourceUtils.getResources().getString(
                        R.string.close_order
                    ) + "： "
                    setNormalStatusInfo(data?.order?.countdown ?: 0L, tvTime)

                    // The help icon next to the timer calls showPayTimeOut with 6; status 3 uses
                    // the same helper with 60.
                    ivQ.setOnClickListener {
                        OrderButtonUtils.showPayTimeOut(this@TcgOrderDetailActivity, 6)
                    }
                }
                tvMore.visibility = View.GONE
                tvWhite.visibility = View.VISIBLE
                tvWhite.text = "留言"
                // Opens the order chat with the same bean fields as tvChat.
                tvWhite.setOnClickListener {
                    val totalPriceFrg = tvPost.text.toString()
                    val orderId = data?.order?.id.toString()
                    val orderNumber = data?.order?.orderCode
                    if (data?.order!!.commodityList != null) {
                        if (data?.order!!.commodityList.size > 0) {
                            val root = ChatTransferDataBean(
                                data?.order!!.storeId,
                                data?.order!!.commodityList[0],
                                orderId,
                                orderNumber?:"",
                                data?.order?.orderStatus,  //status
                                data?.order?.orderStatusDes,  //orderStatusdes
                                totalPriceFrg,  //totalPrice
                                type,  //type
                                tvName.text.toString(), //seller_name
                                data?.order!!.orderAmount.toString() //order_total
                            )
                            //跳转到聊天界面
                            OrderButtonUtils.onTalkMessageOrderFour(this@TcgOrderDetailActivity, root)
                        }
                    }
                }

                //去支付
                tvBlue.text = "立即支付"
                // Starts TcgOrderIdPayActivity with the order id, store id, name and logo. The
                // empty Bundle adds no extras.
                tvBlue.setOnClickListener {
                    val intent = Intent(this@TcgOrderDetailActivity, TcgOrderIdPayActivity::class.java)
                    val bundle = Bundle()
                    intent.putExtras(bundle)
                    intent.putExtra("orderId", data?.order?.id)
                    intent.putExtra("SellerId", data?.order?.storeId)
                    intent.putExtra("storeName", data?.order?.storeName)
                    intent.putExtra("storeLogo", data?.order?.storeLogo)
                    startActivity(intent)
                }
            }

            //待发货
            2 -> {
                // safeguardStatus 1 or 2 overrides the normal awaiting-shipment buttons: only a
                // blue message button remains, and the status text is replaced.
                if (data?.order?.safeguardStatus == 1
                    || data?.order?.safeguardStatus == 2
                ) {
                    //右边更多
                    tvMore.visibility = View.GONE
                    tvBlue.visibility = View.VISIBLE
                    //右边白色按鈕
                    tvWhite.visibility = View.GONE
                    textStatus.text = "退款中"
                    tvBlue.text = "留言"
                    tvBlue.setOnClickListener {
                        val totalPriceFrg = tvPost.text.toString()
                        val orderId = data?.order?.id.toString()
                        val orderNumber = data?.order?.orderCode
                        if (data?.order!!.commodityList != null) {
                            if (data?.order!!.commodityList.size > 0) {
                                val root = ChatTransferDataBean(
                                    data?.order!!.storeId,
                                    data?.order!!.commodityList[0],
                                    orderId,
                                    orderNumber?:"",
                                    data?.order?.orderStatus,  //status
                                    data?.order?.orderStatusDes,  //orderStatusdes
                                    totalPriceFrg,  //totalPrice
                                    type,  //type
                                    tvName.text.toString(), //seller_name
                                    data?.order!!.orderAmount.toString() //order_total
                                )
                                //跳转到聊天界面
                                OrderButtonUtils.onTalkMessageOrderFour(this@TcgOrderDetailActivity, root)
                            }
                        }
                    }
                } else {
                    // Normal awaiting-shipment state. Whether this is a self-pickup order decides
                    // the blue button and whether More is offered.
                    tvBlue.visibility = View.VISIBLE
                    //右边白色按鈕
                    tvWhite.visibility = View.VISIBLE
                    //右边更多
                    tvMore.visibility = View.VISIBLE
                    tvWhite.text = "留言"
                    if (data?.order?.selfPickup == true) {
                        // The pickup code is fetched through getPickUpCodeForTcg when deliveryCode
                        // is empty, and shown with showLookPick once it is present.
                        if (data?.order?.deliveryCode.isNullOrEmpty()) {
                            tvBlue.text = "获取提货码"
                            tvBlue.setOnClickListener {
                                OrderButtonUtils.getPickUpCodeForTcg(
                                    this@TcgOrderDetailActivity,
                                    data?.order?.id,
                                    data?.order
                                )
                            }
                        } else {
                            tvBlue.text = "查看提货码"
                            tvBlue.setOnClickListener { OrderButtonUtils.showLookPick(this@TcgOrderDetailActivity, data?.order?.deliveryCode) }
                        }
                        // The More dialog receives the three entries plus the order, the tvPost
                        // label, type, the store name and the amount. What each entry does is
                        // decided inside OrderButtonUtils.showMoreForTcgDialog.
                        tvMore.setOnClickListener { v: View? ->
                            moreList.clear()
                            moreList.add("申请退款")
                            moreList.add("留言")
                            moreList.add("取消")
                            OrderButtonUtils.showMoreForTcgDialog(
                                this@TcgOrderDetailActivity,
                                moreList,
                                data?.order,
                                tvPost.text.toString(),
                                type,
                                tvName.text.toString(),
                                data?.order!!.orderAmount.toString()
                            )
                        }
                    } else {
                        // Delivered orders in this state get refund on the blue button and message
                        // on the white one, and More is hidden again after being shown above.
                        tvBlue.visibility = View.VISIBLE
                        //右边白色按鈕
                        tvWhite.visibility = View.VISIBLE
                        //右边更多按鈕
                        tvMore.visibility = View.GONE
                        tvBlue.text = "申请退款"
                        tvWhite.text = "留言"
                        tvBlue.setOnClickListener { v ->
                            val intent = Intent(
                                this@TcgOrderDetailActivity,
                                TcgRequestRefundActivity::class.java
                            )
                            intent.putExtra("HeadPortrait", data?.order?.storeLogo)
                            intent.putExtra("SellRealName", data?.order?.storeName)
                            intent.putExtra("TotalPrice", data?.order?.orderAmount)
                            val bundle = Bundle()
                            // The refund screen receives the commodity list as a Serializable, or
                            // an empty ArrayList when it is null, along with the postage details
                            // and the order id.
                            bundle.putSerializable("intentSelectBean", (data?.order?.commodityList ?: ArrayList()) as Serializable)
                            intent.putExtras(bundle)
                            intent.putExtra("selfPickup", data?.order?.selfPickup as Serializable?)
                            intent.putExtra("postageType", data?.order?.postageType)
                            intent.putExtra("postage", data?.order?.postage)
                            intent.putExtra("OrderAmount", data?.order?.orderAmount as Serializable?)
                            intent.putExtra("OrderID", data?.order?.id)
                            startActivity(intent)
                        }
                        tvWhite.setOnClickListener {
                            val totalPriceFrg = tvPost.text.toString()
                            val orderId = data?.order?.id.toString()
                            val orderNumber = data?.order?.orderCode
                            if (data?.order!!.commodityList != null) {
                                if (data?.order!!.commodityList.size > 0) {
                                    val root = ChatTransferDataBean(
                                        data?.order!!.storeId,
                                        data?.order!!.commodityList[0],
                                        orderId,
                                        orderNumber?:"",
                                        data?.order?.orderStatus,  //status
                                        data?.order?.orderStatusDes,  //orderStatusdes
                                        totalPriceFrg,  //totalPrice
                                        type,  //type
                                        tvName.text.toString(), //seller_name
                                        data?.order!!.orderAmount.toString() //order_total
                                    )
                                    //跳转到聊天界面
                                    OrderButtonUtils.onTalkMessageOrderFour(this@TcgOrderDetailActivity, root)
                                }
                            }
                        }
                    }
                }
            }

            //待收货
            3 -> {
                // This check runs before safeguardStatus, so type "4" gives the refund layout
                // whatever the safeguard state is.
                if (type == "4") {
                    //右边更多
                    tvMore.visibility = View.GONE
                    tvBlue.visibility = View.VISIBLE
                    //右边白色按钮
                    tvWhite.visibility = View.GONE
                    textStatus.text = "退款中"
                    tvBlue.text = "留言"
                    tvBlue.setOnClickListener {
                        val totalPriceFrg = tvPost.text.toString()
                        val orderId = data?.order?.id.toString()
                        val orderNumber = data?.order?.orderCode
                        if (data?.order!!.commodityList != null) {
                            if (data?.order!!.commodityList.size > 0) {
                                val root = ChatTransferDataBean(
                                    data?.order!!.storeId,
                                    data?.order!!.commodityList[0],
                                    orderId,
                                    orderNumber?:"",
                                    data?.order?.orderStatus,  //status
                                    data?.order?.orderStatusDes,  //orderStatusdes
                                    totalPriceFrg,  //totalPrice
                                    type,  //type
                                    tvName.text.toString(), //seller_name
                                    data?.order!!.orderAmount.toString() //order_total
                                )
                                //跳转到聊天界面
                                OrderButtonUtils.onTalkMessageOrderFour(this@TcgOrderDetailActivity, root)
                            }
                        }
                    }
                } else if (data?.order?.safeguardStatus == 1
                    || data?.order?.safeguardStatus == 2
                ) {
                    // Cancels any countdown left over from an earlier bind before hiding tvTime,
                    // so a ticking timer cannot rewrite the hidden view.
                    timeList?.get(tvTime.hashCode())?.cancel()
                    tvTime.visibility = View.GONE
                    //右边更多按鈕
                    tvMore.visibility = View.GONE
                    tvBlue.visibility = View.VISIBLE
                    //右边白色按鈕
                    tvWhite.visibility = View.GONE
                    textStatus.text = "退款中"
                    tvBlue.text = "留言"
                    tvBlue.setOnClickListener {
                        val totalPriceFrg = tvPost.text.toString()
                        val orderId = data?.order?.id.toString()
                        val orderNumber = data?.order?.orderCode
                        if (data?.order!!.commodityList != null) {
                            if (data?.order!!.commodityList.size > 0) {
                                val root = ChatTransferDataBean(
                                    data?.order!!.storeId,
                                    data?.order!!.commodityList[0],
                                    orderId,
                                    orderNumber?:"",
                                    data?.order?.orderStatus,  //status
                                    data?.order?.orderStatusDes,  //orderStatusdes
                                    totalPriceFrg,  //totalPrice
                                    type,  //type
                                    tvName.text.toString(), //seller_name
                                    data?.order!!.orderAmount.toString() //order_total
                                )
                                //跳转到聊天界面
                                OrderButtonUtils.onTalkMessageOrderFour(this@TcgOrderDetailActivity, root)
                            }
                        }
                    }
                } else {
                    //右边更多
                    tvMore.visibility = View.VISIBLE
                    tvBlue.visibility = View.VISIBLE
                    //右边白色按鈕
                    tvWhite.visibility = View.VISIBLE
                    // A positive countdown shows the auto-confirm text and the timer. Otherwise
                    // the status text becomes a fixed shipped label and the timer row stays
                    // hidden.
                    if ((data?.order?.countdown ?: 0L) > 0) {
                        tvTime.visibility = View.VISIBLE
                        (ivQ.parent as View).visibility = View.VISIBLE
                        textStatus.text = "系统自动确认收货："
                        setNormalStatusInfo(data?.order?.countdown ?: 0L, tvTime)
                        ivQ.setOnClickListener {
                            OrderButtonUtils.showPayTimeOut(this@TcgOrderDetailActivity, 60)
                        }
                    } else {
                        textStatus.text = "已发货"
                    }
                    // Same More dialog and entries as in the self-pickup case of status 2.
                    tvMore.setOnClickListener { v: View? ->
                        moreList.clear()
                        moreList.add("申请退款")
                        moreList.add("留言")
                        moreList.add("取消")
                        OrderButtonUtils.showMoreForTcgDialog(
                            this@TcgOrderDetailActivity,
                            moreList,
                            data?.order,
                            tvPost.text.toString(),
                            type,
                            tvName.text.toString(),
                            data?.order!!.orderAmount.toString()
                        )
                    }
                    tvWhite.text = "查看物流"
                    // Reads the current user through Util.getUserInfo when clicked, and passes the
                    // user id with the order code, logistics code and company code to
                    // onExpressTcg.
                    tvWhite.setOnClickListener {
                        val userInfo = Util.getUserInfo(this@TcgOrderDetailActivity)
                        OrderButtonUtils.onExpressTcg(
                            this@TcgOrderDetailActivity,
                            data?.order?.orderCode,
                            userInfo.id.toString(),
                            data?.order?.logisticsCode,
                            data?.order?.logisticsCompanyCode
                        )
                    }
                    tvBlue.text = "确认收货"
                    // Confirming receipt goes through OrderButtonUtils.onReceiveTcgProduct with
                    // the order id. This screen is refreshed afterwards only by onResume or a
                    // posted TcgOrderDetailEvent.
                    tvBlue.setOnClickListener {
                        OrderButtonUtils.onReceiveTcgProduct(this@TcgOrderDetailActivity, data?.order?.id)
                    }
                }
            }

            // Statuses 4 and 5 reuse the blue button as a message button and hide the white one.
            // tvBlue's visibility is not set in this branch, and other status values match no
            // branch, leaving the buttons as they were.
            4, 5 -> {
                //右边白色按鈕
                tvWhite.visibility = View.GONE
                tvBlue.text = "留言"
                tvBlue.setOnClickListener {
                    val totalPriceFrg = tvPost.text.toString()
                    val orderId = data?.order?.id.toString()
                    val orderNumber = data?.order?.orderCode
                    if (data?.order!!.commodityList != null) {
                        if (data?.order!!.commodityList.size > 0) {
                            val root = ChatTransferDataBean(
                                data?.order!!.storeId,
                                data?.order!!.commodityList[0],
                                orderId,
                                orderNumber?:"",
                                data?.order?.orderStatus,  //status
                                data?.order?.orderStatusDes,  //orderStatusdes
                                totalPriceFrg,  //totalPrice
                                type,  //type
                                tvName.text.toString(), //seller_name
                                data?.order!!.orderAmount.toString() //order_total
                            )
                            //跳转到聊天界面
                            OrderButtonUtils.onTalkMessageOrderFour(this@TcgOrderDetailActivity, root)
                        }
                    }
                }
            }
        }

        // The customer service row opens the web page built in custom().
        lyCustom.setOnClickListener(View.OnClickListener { custom() })

        //自己的店铺订单隐藏操作按钮
        if (!data?.order!!.storeId.isNullOrEmpty()) {

            // Runs after the status branch so it can override it. When the signed-in user's
            // WyAccId equals the order's storeId, both action buttons and the parent rows of chat
            // and customer service are hidden.
            val worldBundle = Util.getUserInfo(this)
            if (worldBundle != null) {
                if ((worldBundle.WyAccId == data?.order!!.storeId)) {
                    //右边白色按鈕
                    tvWhite.visibility = View.GONE
                    tvBlue.visibility = View.GONE
                    (tvChat.parent as View).visibility = View.GONE
                    (ivCustom.parent as View).visibility = View.GONE
                }
            }
        }
    }

    /**
     * time is in seconds. Whole days are found by integer division of the millisecond value by
     * 86,400,000. At one day or more the text is set once in gray and does not count down. Under a
     * day a red CountDownTimer updates tvTime every second.
     */
    private fun setNormalStatusInfo(time: Long, tvTime: TextView) {
        val realTime = time * 1000
        // Example: 90,000 s gives 90,000,000 ms and days = 1, which takes the static branch. 3,600
        // s gives 3,600,000 ms and days = 0, which starts the ticking timer.
        val days = realTime / (60 * 60 * 1000 * 24)
        if (days > 0) {
            tvTime?.setTextColor(Color.parseColor("#333333"))
            tvTime.visibility = View.VISIBLE
            tvTime.text = OrderButtonUtils.getTimeDiffString(realTime)
        } else {
            //不足一天时按倒计时显示
            tvTime?.setTextColor(Color.parseColor("#E02020"))
            // Each tick formats the remaining milliseconds with getTimeDiffString. The last text
            // shown stays in place once the timer ends.
            val countDownTime = object : CountDownTimer(realTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    tvTime.text = OrderButtonUtils.getTimeDiffString(millisUntilFinished)
                }

                override fun onFinish() {
                    // Removes the finished timer from timeList so later cancels do not find it.
                    timeList?.remove(tvTime.hashCode())
                }
            }
            countDownTime.start()
            // Stored under tvTime's hash, which replaces any older entry. initView cancels the
            // older timer first, so the one being replaced is not left running unseen.
            timeList?.put(tvTime.hashCode(), countDownTime)
        }
    }

    //调起商家客服
    private fun custom() {
        // Opens a web page inside RegistrationProtocolActivity, with the URL built from the user
        // data stored in "userinfo" preferences.
        val intent = Intent(
            this@TcgOrderDetailActivity,
            RegistrationProtocolActivity::class.java
        )
        val sp = this.getSharedPreferences("userinfo", Context.MODE_MULTI_PROCESS)
        // The nickname is the stored realName, or "" when absent. It is wrapped as JSON
        // {"nickName": ...} and then URL-encoded as UTF-8, so it can be inserted safely as a query
        // value.
        val userData = URLEncoder.encode(JSONObject().put("nickName", sp.getString(
            "realName",
            ""
        ) ?: "").toString(), "UTF-8")
        // Starts from the Android ID and switches to the stored integer id when one exists
        // (anything other than -1). The resulting value can be a String or an Int, which is why it
        // is typed Any?.
        var faceUrl: Any? = AppConfigurationHelper.getAndroidID(this@TcgOrderDetailActivity)
        if (sp.getInt("id", -1) != -1)
        //从本地数据中获取用户id信息
            faceUrl = sp.getInt("id", -1)
        var s = HttpUrl.HTTP_URL_SEVEN_MOR
        // String.format fills HTTP_URL_SEVEN_MOR in order: the id, the encoded user data, an empty
        // value, a fixed page label, the language string and another empty value. The template
        // must accept six arguments in that order.
        s = String.format(
            s,
            faceUrl,
            userData,
            "",
            "TCG订单详情",
            resources.getString(R.string.string_seven_language),
            ""
        )
        // The activity reads the URL from the "webUrl" extra and its title from "activityTitle".
        intent.putExtra(
            "webUrl", s
        )
        intent.putExtra(
            "activityTitle", resources.getString(
                R.string.string_to_customer_service
            )
        )
        // Util.ActivitySkip is called right after startActivity, as in the seller-page clicks.
        startActivity(intent)
        Util.ActivitySkip(this@TcgOrderDetailActivity)
    }


}
