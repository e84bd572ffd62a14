/*
 * Runs the checkout screen for one store's cart: it loads a token, the store's postage table, the
 * cart items and the user's saved addresses, then shows the goods total plus postage. getData
 * chains these requests so that each one starts only after the previous one succeeds. setProduct,
 * initAddress and setUiAddress refresh the totals through setPostMoney, which reads the shared
 * price, ProvinceName and tcgPostBeans. getPayList loads the payment channels at the same time; it
 * reveals the Alipay and WeChat rows, and those rows set payType. On the pay button, goPay posts
 * one store order with either an address or the self-pickup flag, hands the returned order id to
 * PayUtils, and then opens TcgOrderDetailActivity.
 */
package com.callavio.card.tcg.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable

import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.OnTitleBarListener
import com.callavio.card.AddressTranBean
import com.callavio.card.IntegrationBean
import com.callavio.card.PayList
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.address.ManagerReceiveAddressActivity
import com.callavio.card.bean.AcceptAddress
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.manager.SettlementManager
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.order.pay.PayUtils
import com.callavio.card.tcg.CommodityBean
import com.callavio.card.tcg.TagProductAdapter
import com.callavio.card.tcg.TcgAddressBean
import com.callavio.card.tcg.TcgMainListBean
import com.callavio.card.tcg.TcgPayOrderBean
import com.callavio.card.tcg.TcgPostBean
import com.callavio.card.tcg.TcgSellerBean
import com.callavio.card.tcg.TcgUserInfoBean
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_tcg_settlement.*

//结算页面
class NewTcgProductPayActivity : BaseActivity() {
    // Store id from the intent; it is used for the store lookup and the cart query, and as storeId
    // in the order.
    lateinit var SellerId: String//卖家ID
    lateinit var apt: BaseRecyclerAdapter<IntegrationBean>
    // Set first from the intent, then replaced by the token fetched in getData; every TCG request
    // and the Alipay call send it.
    lateinit var token: String
    private lateinit var storeName: String
    private lateinit var storeLogo: String
    // Created only after the cart loads in getData, so until then the address checks in goPay and
    // in the pay-row listeners see no address.
    var settlementManager: SettlementManager? = null
    // Filled from the store record and passed on to the order detail screen.
    var StorePhone = ""

    // Goods total before postage; setProduct adds each kept item's num times newPrice to it.
    var price = 0.0
    // Item count shown in tvNumber, summed from each kept item's num.
    var sum = 0
    // Holds the single store order sent as orderList; goPay clears it before adding, so repeated
    // taps still send one entry.
    private var tcgOrderBeanList: MutableList<TcgPayOrderBean> = mutableListOf()
    private var orderId = ""

    // 支付方式 0 支付宝 1 微信
    var payType = 1
    // Mirrors mySwitchView; goPay reads it to choose between address delivery and self-pickup.
    var isSelfPickup = false

    // Copied from the selected address's provice in setUiAddress; setPostMoney matches it against
    // the postage table, and a null or empty value only shows the pending-postage label.
    var ProvinceName: String? = ""//订单省份
    var AddressVersionCode: String? = null

    var oderId = ""
    // Replaced as a whole from the store's postageDetails each time the store record loads.
    var tcgPostBeans: MutableList<TcgPostBean> = mutableListOf()//邮费价格表
    // Cart items whose quantitySold is not "0", filled in setProduct; the list adapter shows this
    // list and the order copies it.
    private var CommodityList: MutableList<CommodityBean> = mutableListOf()//商品

    //支付管理
    val pay: PayUtils by lazy {
        // Created on first access, which is the first payment call.
        PayUtils(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tcg_settlement
    }

    override fun init() {
        // Turning self-pickup on hides the address row and shows the goods price alone as the
        // total; turning it off recalculates postage from the current address.
        mySwitchView.setOnCheckedChangeListener { buttonView, isChecked ->
            // 处理开关状态变化事件
            if (isChecked) {
                // 开关处于开启状态
                constraintAddress.visibility = View.GONE
                tvPost.text = "自提"
                //邮费为自提金额
                tvPayPrices.text = MyInputFilter.decimal(price.toString())
                tvTotal.text = "¥" + MyInputFilter.decimal(price.toString())
            } else {
                // 开关处于关闭状态
                constraintAddress.visibility = View.VISIBLE
                //计算邮费
                setPostMoney()
            }
            // setPostMoney does not read this flag, so storing it after the UI update does not
            // change the totals.
            isSelfPickup = isChecked
        }
        // Back in the title bar closes the screen and applies the exit transition through
        // Util.ActivityExit.
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {

            override fun onLeftClick(v: View) {
                finish()
                Util.ActivityExit(this@NewTcgProductPayActivity)
            }

            override fun onTitleClick(v: View) {}
            override fun onRightClick(v: View) {}
        })
        //立即支付
        tvGoToPays.setOnClickListener {
            // Both rows stay hidden until getPayList finds an enabled channel, so this check
            // blocks paying before the channels load or when none is enabled.
            if (llWXPay.visibility == View.GONE && llALiPay.visibility == View.GONE) {
                ToastUtils.showShort("支付渠道错误")
                return@setOnClickListener
            }
            goPay()
        }

        // 支付宝
        val view = findViewById<View>(R.id.llALiPay)
        // Choosing Alipay sets payType to 0, checks its radio button and unchecks WeChat.
        view?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val selectTime = System.currentTimeMillis()
                    // A tap that comes less than 1000 ms after the last handled one on this view
                    // is ignored, unless the view is Checkable; a tap 600 ms later is dropped, and
                    // one 1200 ms later runs.
                    if (selectTime - view.getLastClickTime() > 1000 || view is Checkable) {
                        view.setLastClickTime(selectTime)

                        // The address check runs only when oderId is non-empty; in that case a
                        // missing address stops the channel from changing.
                        if (oderId.isNotEmpty())
                            if (settlementManager?.address == null) {
                                com.hjq.toast.ToastUtils.show("请先填写地址")
                                return
                            }
                        payType = 0
                        rbBuyersAali.isChecked = true
                        rbBuyersWX.isChecked = false
                    }
                }
            })
        }

        // 微信支付
        val view1 = findViewById<View>(R.id.llWXPay)
        // Works like the Alipay row, with the same tap and address guards, but sets payType to 1.
        view1?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val selectTime = System.currentTimeMillis()
                    if (selectTime - view1.getLastClickTime() > 1000 || view1 is Checkable) {
                        view1.setLastClickTime(selectTime)

                        if (oderId.isNotEmpty())
                            if (settlementManager?.address == null) {
                                com.hjq.toast.ToastUtils.show("请先填写地址")
                                return
                            }
                        payType = 1
                        rbBuyersAali.isChecked = false
                        rbBuyersWX.isChecked = true
                    }
                }
            })
        }
    }
    //点击立即支付
    private fun goPay() {
        // A delivery order needs a selected address before anything is sent; self-pickup skips
        // this check.
        if (!isSelfPickup) {
            if (settlementManager?.address == null) {
                ToastUtils.showShort("请先创建收货地址")
                return
            }
            // The loading dialog is dismissed when the order request fails or inside the payment
            // step's completion.
            showDialogLoad()
            // Each tap builds a new store order from this store's id, name and logo and the
            // current cart.
            val bean = TcgPayOrderBean()
            tcgOrderBeanList.clear()
            bean.storeId = SellerId
            bean.storeName = storeName
            bean.storeLogo = storeLogo
            // When num is set, it is copied into quantity, so the order sends the same count that
            // setProduct used for sum and price.
            CommodityList.forEach {
                if (it.num == null) {
                    it.quantity = it.quantity
                } else
                    it.quantity = it.num
            }
            bean.commodityList.addAll(CommodityList)
            tcgOrderBeanList.add(bean)
            if (isSelfPickup) {
                val map = MapHelper().param("MemberId", "" + Util.getUserIdFromSharedPreferce(this))
                    .param(
                        "isSelfPickup",
                        isSelfPickup
                    )
                    .param(
                        "NickName",
                        Util.getUserInfo(this).realName
                    )
                    .param("AddressMsg", "")
                    .param("orderList", tcgOrderBeanList)
                    .build()
                BaseLoadMode.get().loadData(
                    RetrofitFac.iDataTcg.OrderCreate(token, map),
                    object : BaseLoadListener<Any?> {
                        override fun success(data: Any?) {
                            if (data != null) {
                                if (payType == 0) {
                                    pay.aliPayForTcg(
                                        data.toString(),
                                        token
                                    ) {
                                        dismissDialogLoad()
                                        startOder(data.toString())
                                    }
                                } else {
                                    pay.payWxTcg(data.toString()) {
                                        dismissDialogLoad()
                                        startOder(data.toString())
                                    }
                                }
                            }
                        }

                        override fun fail(message: String?) {
                            dismissDialogLoad()
                            ToastUtils.showShort(message)
                        }

                        override fun subDis(d: Disposable?) {}
                    }
                )
            } else {
                // Builds the delivery address sent as AddressMsg from the selected address; the !!
                // reads require id, cityID and address to be present.
                val bean1 = TcgAddressBean()
                bean1.addressId = settlementManager?.address?.id!!
                bean1.consignee = settlementManager?.address?.consignee
                bean1.telephone = settlementManager?.address?.mobile
                bean1.postalCode = settlementManager?.address?.zipCode
                bean1.proviceID = settlementManager?.address?.cityID!!
                bean1.cityID = settlementManager?.address?.cityID!!
                bean1.addressDetail = settlementManager?.address?.address!!
                if (settlementManager?.address?.provice != null) {
                    // Takes the text between the first and the last '-' as the city. For "A-B-C",
                    // start is 2 and end is 3, which gives "B". With no dash or only one dash,
                    // maxOf makes end equal to start, so the city is empty instead of the range
                    // being invalid.
                    val startIndex = settlementManager?.address?.provice!!.indexOf("-") + 1
                    val endIndex = maxOf(startIndex, settlementManager?.address?.provice!!.lastIndexOf("-"))
                    val substring: CharSequence =
                        settlementManager?.address?.provice!!.subSequence(
                            startIndex,
                            endIndex
                        )
                    // The province name sent is the whole provice string, dashes included.
                    bean1.provinceName = settlementManager?.address?.provice!!
                    bean1.cityName = substring.toString()
                } else {
                    // An address without provice uses nation as the province name and sends an
                    // empty city.
                    bean1.cityName = ""
                    bean1.provinceName = settlementManager?.address?.nation
                }
                // MemberId comes from shared preferences and NickName from the stored user's
                // realName; orderList holds the single store order.
                val map = MapHelper().param("MemberId", "" + Util.getUserIdFromSharedPreferce(this))
                    .param(
                        "isSelfPickup",
                        isSelfPickup
                    )
                    .param(
                        "NickName",
                        Util.getUserInfo(this).realName
                    )
                    .param("AddressMsg", bean1)
                    .param("orderList", tcgOrderBeanList)
                    .build()
                // The response data is used as the order id: it goes to PayUtils for the chosen
                // channel, and once payment calls back, to the order detail screen.
                BaseLoadMode.get().loadData(
                    RetrofitFac.iDataTcg.OrderCreate(token, map),
                    object : BaseLoadListener<Any?> {
                        override fun success(data: Any?) {
                            if (data != null) {
                                if (payType == 0) {
                                    pay.aliPayForTcg(
                                        data.toString(),
                                        token
                                    ) {
                                        dismissDialogLoad()
                                        startOder(data.toString())
                                    }
                                } else {
                                    pay.payWxTcg(data.toString()) {
                                        dismissDialogLoad()
                                        startOder(data.toString())
                                    }
                                }
                            }
                        }

                        // On failure the dialog closes and the server message is shown, and the
                        // user stays on this screen to try again.
                        override fun fail(message: String?) {
                            dismissDialogLoad()
                            ToastUtils.showShort(message)
                        }

                        override fun subDis(d: Disposable?) {}
                    }
                )
            }
        } else {
            // Self-pickup path: it builds the same store order but needs no address before
            // sending.
            showDialogLoad()
            //自提
            val bean = TcgPayOrderBean()
            tcgOrderBeanList.clear()
            bean.storeId = SellerId
            bean.storeName = storeName
            bean.storeLogo = storeLogo
            CommodityList.forEach {
                if (it.num == null) {
                    it.quantity = it.quantity
                } else
                    it.quantity = it.num
            }
            bean.commodityList.addAll(CommodityList)
            tcgOrderBeanList.add(bean)
            if (isSelfPickup) {
                // Self-pickup sends an empty string as AddressMsg instead of an address bean.
                val map = MapHelper().param("MemberId", "" + Util.getUserIdFromSharedPreferce(this))
                    .param(
                        "isSelfPickup",
                        isSelfPickup
                    )
                    .param(
                        "NickName",
                        Util.getUserInfo(this).realName
                    )
                    .param("AddressMsg", "")
                    .param("orderList", tcgOrderBeanList)
                    .build()
                BaseLoadMode.get().loadData(
                    RetrofitFac.iDataTcg.OrderCreate(token, map),
                    object : BaseLoadListener<Any?> {
                        override fun success(data: Any?) {
                            if (data != null) {
                                if (payType == 0) {
                                    pay.aliPayForTcg(
                                        data.toString(),
                                        token
                                    ) {
                                        dismissDialogLoad()
                                        startOder(data.toString())
                                    }
                                } else {
                                    // In this path WeChat goes through payHuiFuWX with the
                                    // argument 5, and the detail screen opens right after that
                                    // call instead of inside a payment callback.
                                    pay.payHuiFuWX(data.toString(),5)
                                    dismissDialogLoad()
                                    startOder(data.toString())
                                }
                            }
                        }

                        override fun fail(message: String?) {
                            dismissDialogLoad()
                            ToastUtils.showShort(message)
                        }

                        override fun subDis(d: Disposable?) {}
                    }
                )
            } else {
                //地址bean
                val bean1 = TcgAddressBean()
                bean1.addressId = settlementManager?.address?.id!!
                bean1.consignee = settlementManager?.address?.consignee
                bean1.telephone = settlementManager?.address?.mobile
                bean1.postalCode = settlementManager?.address?.zipCode
                bean1.proviceID = settlementManager?.address?.cityID!!
                bean1.cityID = settlementManager?.address?.cityID!!
                bean1.addressDetail = settlementManager?.address?.address!!
                if (settlementManager?.address?.provice != null) {
                    val startIndex = settlementManager?.address?.provice!!.indexOf("-") + 1
                    val endIndex = maxOf(startIndex, settlementManager?.address?.provice!!.lastIndexOf("-"))
                    val substring: CharSequence =
                        settlementManager?.address?.provice!!.subSequence(
                            startIndex,
                            endIndex
                        )
                    bean1.provinceName = settlementManager?.address?.provice!!
                    bean1.cityName = substring.toString()
                } else {
                    bean1.cityName = ""
                    bean1.provinceName = settlementManager?.address?.nation
                }
                val map = MapHelper().param("MemberId", "" + Util.getUserIdFromSharedPreferce(this))
                    .param(
                        "isSelfPickup",
                        isSelfPickup
                    )
                    .param(
                        "NickName",
                        Util.getUserInfo(this).realName
                    )
                    .param("AddressMsg", bean1)
                    .param("orderList", tcgOrderBeanList)
                    .build()
                BaseLoadMode.get().loadData(
                    RetrofitFac.iDataTcg.OrderCreate(token, map),
                    object : BaseLoadListener<Any?> {
                        override fun success(data: Any?) {
                            if (data != null) {
                                if (payType == 0) {
                                    pay.aliPayForTcg(
                                        data.toString(),
                                        token
                                    ) {
                                        dismissDialogLoad()
                                        startOder(data.toString())
                                    }
                                } else {
                                    pay.payHuiFuWX(data.toString(),5)
                                    dismissDialogLoad()
                                    startOder(data.toString())
                                }
                            }
                        }

                        override fun fail(message: String?) {
                            dismissDialogLoad()
                            ToastUtils.showShort(message)
                        }

                        override fun subDis(d: Disposable?) {}
                    }
                )
            }
        }
    }

    // 跳转订单详情
    fun startOder(orderId: String) {
        // Opens the detail screen for the new order along with the store phone, then finishes this
        // screen so that back does not return to checkout.
        Intent(this@NewTcgProductPayActivity, TcgOrderDetailActivity::class.java)
                .also {
                    it.putExtras(Bundle())
                    it.putExtra("orderId", orderId)
                    it.putExtra("StorePhone", StorePhone)
                    AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
                    startActivity(it)
                    Util.ActivitySkip(this@NewTcgProductPayActivity)
                    finish()
                }
    }

    // Both pay rows start hidden; getPayList reveals only the enabled channels while getData loads
    // the order contents in parallel.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        llALiPay.visibility = View.GONE
        llWXPay.visibility = View.GONE
        getData()
        getPayList()
    }

    // 获取支付渠道
    private fun getPayList() {
        // Asks for the payment channels that match the user's MemberSource.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetPayChannelsByArea(Util.getUserInfo(this).MemberSource),
            object : BaseLoadListener<List<PayList>?> {
                override fun success(data: List<PayList>?) {
                    data?.forEach {
                        // WeChat is checked in a separate first pass so that the Alipay pass below
                        // can tell whether the WeChat row is shown.
                        if (it.isEnable == true && it.channelName == "Adapay_wechatpay") {
                            llWXPay.visibility = View.VISIBLE
                        }
                    }
                    data?.forEach {
                        if (it.isEnable == true && it.channelName == "Adapay_alipay") {
                            llALiPay.visibility = View.VISIBLE
                            // When Alipay is the only channel, this click runs its row listener
                            // and selects it, so payType becomes 0 instead of the default 1. For
                            // example, with only Adapay_alipay enabled, WeChat stays hidden and
                            // Alipay ends up checked.
                            if (llWXPay.visibility == View.GONE)
                                llALiPay.performClick()
                        }
                    }

                    // With no enabled channel, the pay button is greyed out and made unclickable.
                    if (llWXPay.visibility == View.GONE && llALiPay.visibility == View.GONE) {
                        tvGoToPays.isClickable = false
                        tvGoToPays.solid = resources.getColor(R.color.c_F0F0F0)
                    }
                }

                // If the channel list cannot be loaded, both rows are shown so that the user can
                // still pick one.
                override fun fail(message: String?) {
                    llALiPay.visibility = View.VISIBLE
                    llWXPay.visibility = View.VISIBLE
                }

                override fun subDis(d: Disposable?) {}
            }
        )
    }

    //计算邮费
    private fun setPostMoney() {
        //判断是否到付 是否包邮
        if (ProvinceName.isNullOrEmpty()) {
            // No province yet, so only a placeholder label is set and the totals are left
            // unchanged.
            tvPost.text = "邮费按收件地计算"
        } else if (tcgPostBeans.size > 0) {
            // The first matching row decides the postage and returns. Rows that do not match apply
            // the first row's cost type, free-delivery rules and cost, so
            // if nothing matches, the labels left are those written on the last row's pass.
            for (i in 0 until tcgPostBeans.size) {
                // A row matches when ProvinceName contains the row's provinceName with the
                // suffixes 省, 市, 自治区 and 特别行政区 removed; a row "X省" becomes "X" and matches
                // "X省-Y市". A row that strips down to an empty string matches any name.
                if (ProvinceName!!.contains(
                        tcgPostBeans[i].provinceName.replace("省", "")
                            .replace("市", "")
                            .replace("自治区", "")
                            .replace("特别行政区", "")
                    )
                ) {
                    //到付 不加邮费
                    if (tcgPostBeans[i].costType == "1") {
                        // Cost type "1" adds no postage, so the total equals price.
                        tvPost.text = "到付"
                        val sumPrice: String? =
                            AmountCalculation.addTo(price.toString(), "0").toString()
                        tvTotal.text = "¥" + MyInputFilter.decimal("$sumPrice")
                        tvPayPrices.text = sumPrice
                    }
                    //包邮 如果大于等于包邮金额的算到总价里面
                    else if (tcgPostBeans[i].isFreeDelivery) {
                        // Free delivery applies only at or above detailMinimumAmount. With a
                        // minimum of 99, a price of 120 shows free postage and a total of 120,
                        // while a price of 50 with cost "10" shows ¥10 and a total of 60.
                        if (price >= tcgPostBeans[i].detailMinimumAmount) {
                            tvPost.text = "包邮"
                            val sumPrice: String? =
                                AmountCalculation.addTo(price.toString(), "0").toString()
                            tvTotal.text = "¥" + MyInputFilter.decimal("$sumPrice")
                            tvPayPrices.text = sumPrice
                        } else {
                            tvPost.text = "¥" + tcgPostBeans[i].cost
                            val sumPrice: String? =
                                AmountCalculation.addTo(
                                    price.toString(),
                                    tcgPostBeans[i].cost
                                )
                                    .toString()
                            tvTotal.text = "¥" + MyInputFilter.decimal("$sumPrice")
                            tvPayPrices.text = sumPrice
                        }
                    } else {
                        tvPost.text = "¥" + tcgPostBeans[i].cost
                        val sumPrice: String? =
                            AmountCalculation.addTo(price.toString(), tcgPostBeans[i].cost)
                                .toString()
                        tvTotal.text = "¥" + MyInputFilter.decimal("$sumPrice")
                        tvPayPrices.text = sumPrice
                    }
                    // Returning at the first match stops later rows and the fallback from
                    // overwriting the labels.
                    return
                } else {
                    // This fallback reads rules and cost from row 0.
                    if (tcgPostBeans[0].costType == "1") {
                        tvPost.text = "到付"
                        val sumPrice: String? =
                            AmountCalculation.addTo(price.toString(), "0").toString()
                        tvTotal.text = "¥" + MyInputFilter.decimal("$sumPrice")
                        tvPayPrices.text = sumPrice
                    } else if (tcgPostBeans[0].isFreeDelivery) {
                        if (price >= tcgPostBeans[0].detailMinimumAmount) {
                            tvPost.text = "包邮"
                            val sumPrice: String? =
                                AmountCalculation.addTo(price.toString(), "0").toString()
                            tvTotal.text = "¥" + MyInputFilter.decimal("$sumPrice")
                            tvPayPrices.text = sumPrice
                        } else {
                            // The fallback writes the cost with 元 after the number, while a
                            // matched row writes it with a ¥ prefix.
                            tvPost.text = tcgPostBeans[0].cost + "元"
                            val sumPrice: String? =
                                AmountCalculation.addTo(
                                    price.toString(),
                                    tcgPostBeans[0].cost
                                )
                                    .toString()
                            tvTotal.text = "¥" + MyInputFilter.decimal("$sumPrice")
                            tvPayPrices.text = sumPrice
                        }
                    } else {
                        tvPost.text = tcgPostBeans[0].cost + "元"
                        val sumPrice: String? =
                            AmountCalculation.addTo(price.toString(), tcgPostBeans[0].cost)
                                .toString()
                        tvTotal.text = "¥" + MyInputFilter.decimal("$sumPrice")
                        tvPayPrices.text = sumPrice
                    }
                }
            }
        }
    }

    // Runs the token, store-record and cart requests in sequence, each one started from the
    // previous one's success, and then loads the addresses. A failure at any step only shows a
    // toast and ends the chain.
    private fun getData() {
        // Requests a TCG token using an app id and key; the result replaces the intent token for
        // all later calls.
        val map = MapHelper().param("appid", "YOUR_APP_ID").param("appkey", "YOUR_APP_KEY").build()
        BaseLoadMode.get().loadData(
            RetrofitFac.iDataTcg.gettoken(
                map
            ), object : BaseLoadListener<TcgUserInfoBean?> {
                override fun success(data: TcgUserInfoBean?) {
                    // If the response is null, this becomes the text "null", because toString on a
                    // null value returns that.
                    token = data?.token.toString()
                    BaseLoadMode.get().loadData(
                        RetrofitFac.iDataTcg.GetStoreById(
                            token,
                            SellerId
                        ), object : BaseLoadListener<TcgSellerBean?> {
                            override fun success(data: TcgSellerBean?) {
                                //获取客服电话
                                StorePhone = data?.storePhone.toString()
                                //获取到付信息
                                tcgPostBeans.clear()
                                // postageDetails must be non-null; the old table is cleared first
                                // so that rows do not pile up across loads.
                                tcgPostBeans.addAll(data?.postageDetails!!)
                                //获取商品信息
                                BaseLoadMode.get().loadData(
                                    RetrofitFac.iDataTcg.ShoppingCartGetListByPagee(
                                        token,
                                        Util.getUserIdFromSharedPreferce(this@NewTcgProductPayActivity).toString(),
                                        SellerId,
                                        1,
                                        999
                                    ), object : BaseLoadListener<MutableList<TcgMainListBean>?> {
                                        // The cart is fetched as page 1 with size 999, so the
                                        // whole cart for this user and store arrives in one call.
                                        // setProduct then fills the items and totals before the
                                        // address manager is created.
                                        override fun success(data: MutableList<TcgMainListBean>?) {
                                            setProduct(data)
                                            // 获取收货地址
                                            settlementManager = SettlementManager(this@NewTcgProductPayActivity)
                                            settlementManager?.getAddress(0, Util.getUserInfo(this@NewTcgProductPayActivity).MemberSource ?: "") { list ->
                                                if (list != null)
                                                    initAddress(list)
                                            }
                                        }

                                        override fun fail(message: String?) { ToastUtils.showShort(message) }
                                        override fun subDis(d: Disposable?) {}
                                    }
                                )
                            }

                            override fun fail(message: String?) { ToastUtils.showShort(message) }
                            override fun subDis(d: Disposable?) {}
                        }
                    )
                }

                override fun fail(message: String?) { ToastUtils.showShort(message) }
                override fun subDis(d: Disposable?) {}
            }
        )
    }

    // Only the first entry's commodities are used, and items whose quantitySold is exactly "0" are
    // dropped.
    fun setProduct(data: List<TcgMainListBean>?) {
        if (data != null) {
            CommodityList.clear()
            // Any exception in this block, such as one from a conversion, is caught and ignored,
            // which leaves whatever had been filled up to that point.
            try {
                if (data.size > 0) {
                    val commodityList = data[0].commodityList
                    if (commodityList.size > 0) {
                        commodityList.forEach {
                            if (!it.quantitySold.equals("0"))
                                CommodityList.add(it)
                        }
                        // The adapter gets the same CommodityList instance that the order later
                        // copies.
                        recyclerList.adapter =
                            TagProductAdapter(R.layout.item_rc_tcg_settiement_layout, CommodityList)
                        CommodityList.forEach {
                            // Example: num 2 at newPrice 10.5 and num 1 at newPrice 3 add 24.0 to
                            // price and 3 to sum.
                            price += it.num.toInt().toDouble() * it.newPrice.toDouble()
                            sum += it.num.toInt()
                        }
                        tvNumber.text = sum.toString()
                        //计算邮费
                        setPostMoney()
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    //初始化地址
    fun initAddress(data: List<AddressTranBean>) {
        // The first address marked default becomes the selected one, and its address text is
        // copied into addressDetail. If none is marked default, setUiAddress still runs with
        // whatever address the manager already holds.
        if (data.size > 0) {
            for (i in data.indices) {
                if (data[i].isDefault) {
                    settlementManager?.address = data[i]
                    settlementManager?.address?.addressDetail = settlementManager?.address!!.address
                    break
                }
            }
            setUiAddress()
        } else {
            // With no saved addresses, the user is prompted to create one and the totals show the
            // goods price alone.
            tvAddress.text = "请先创建收货地址"
            tvPost.text = "邮费按收件地址计算"
            tvTotal.text = "¥" + MyInputFilter.decimal("$price")
            tvPayPrices.text = price.toString()
        }
    }

    // Puts the selected address into the header views and into ProvinceName, then recalculates
    // postage for it; this runs after the initial load and after an address is picked.
    fun setUiAddress() {
        // 设置收货地址相关
        ProvinceName = settlementManager?.address?.provice
        // An address without provice shows nation in front of the street address.
        if (settlementManager?.address?.provice != null)
            tvAddress.text =
                settlementManager?.address?.provice + " " + settlementManager?.address?.address
        else
            tvAddress.text =
                settlementManager?.address?.nation + " " + settlementManager?.address?.address
        tvName.text = settlementManager?.address?.consignee
        tvPhone.text = settlementManager?.address?.mobile
        //计算邮费
        setPostMoney()
    }

    override fun initIntent() {
        super.initIntent()
        // toString turns a missing extra into the text "null", so these lateinit fields are always
        // assigned here.
        token = intent.getStringExtra("token").toString()
        SellerId = intent.getStringExtra("SellerId").toString()
        storeName = intent.getStringExtra("storeName").toString()
        storeLogo = intent.getStringExtra("storeLogo").toString()
        orderId = "${intent.getStringExtra("orderId")}"
    }

    override fun initEvent() {
        super.initEvent()

        // 切换地址
        val view = findViewById<View>(R.id.constraintAddress)
        view?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val selectTime = System.currentTimeMillis()
                    // Uses the same 1000 ms tap guard as the pay rows.
                    if (selectTime - view.getLastClickTime() > 1000 || view is Checkable) {
                        view.setLastClickTime(selectTime)

                        // Opens the address manager in confirm-buy mode with request code 200,
                        // which onActivityResult checks for.
                        val intent =
                            Intent(this@NewTcgProductPayActivity, ManagerReceiveAddressActivity::class.java)
                        intent.putExtra("isConfirmBuy", true)
                        startActivityForResult(intent, 200)
                        Util.ActivitySkip(this@NewTcgProductPayActivity)
                    }
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a successful result for request 200 replaces the address.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            val acceptAddress: AcceptAddress? = intent?.getParcelableExtra("acceptAddress")
            // Turns the returned AcceptAddress into an AddressTranBean, using empty strings or 0
            // for missing fields and false for the default flag; address, mobile, provice and id
            // each fill two parameters.
            val address = AddressTranBean(
                acceptAddress?.address ?: "", acceptAddress?.city ?: "", 0,
                acceptAddress?.consignee ?: "", acceptAddress?.id ?: 0, false,
                acceptAddress?.mobile ?: "",
                acceptAddress?.Nation ?: "", 0, acceptAddress?.provice ?: "", 0,
                acceptAddress?.zipCode ?: "",
                acceptAddress?.address ?: "", acceptAddress?.mobile ?: "", acceptAddress?.provice ?: "", acceptAddress?.id.toString()
            )
            // Setting the manager's address and calling setUiAddress refreshes the province-based
            // postage; the assignment does nothing while settlementManager is still null.
            settlementManager?.address = address
            setUiAddress()
        }
    }
}
