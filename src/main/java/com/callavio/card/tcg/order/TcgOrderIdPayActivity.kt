/*
 * Loads an existing store order by its order id and lets the user pay for it. On create, three
 * requests run in a nested chain: a token, then the store's postage rules and phone, then the
 * order, which fills the product list, the totals and the address. A separate request loads the
 * payment channels enabled for the member's area and shows the matching Alipay and WeChat rows.
 * Turning the self-pickup switch or picking a new address posts an address update to the server,
 * and a successful delivery update reruns the whole load chain. Paying passes the order id to
 * PayUtils, and its callback opens the order detail screen and closes this one.
 */
package com.callavio.card.tcg.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.toast.ToastUtils as HjqToastUtils
import com.callavio.card.AddressTranBean
import com.callavio.card.IntegrationBean
import com.callavio.card.PayList
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.bean.AcceptAddress
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.manager.SettlementManager
import com.callavio.card.kt.utils.MyInputFilter
import com.callavio.card.order.pay.PayUtils
import com.callavio.card.tcg.CommodityBean
import com.callavio.card.tcg.TcgPayOrderBean
import com.callavio.card.tcg.TcgPostBean
import com.callavio.card.tcg.TcgSellerBean
import com.callavio.card.tcg.TcgUserInfoBean
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import com.callavio.card.singleClick
import com.callavio.card.address.ManagerReceiveAddressActivity

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_tcg_settlement.*

class TcgOrderIdPayActivity : BaseActivity() {

    var AddressVersionCode: String? = null
    // Follows the switch and is read by the pay button to skip the channel and address checks.
    var isSelfPickup: Boolean = false

    var settlementManager: SettlementManager? = null

    // Assigned only when the order response is non-null; setUiAddress reads it and is reached only
    // after that assignment.
    lateinit var newData: OrderIdProductBean

    // Goods subtotal without postage, rebuilt from the order lines as quantity times unit price;
    // lines of 2 × 12.5 and 1 × 30 give 55.0.
    var price: Double = 0.0
    // Total item count across all order lines, shown in tvNumber.
    var sum: Int = 0

    // Taken from the store response and passed to the order detail screen after payment.
    var StorePhone: String = ""

    lateinit var apt: BaseRecyclerAdapter<IntegrationBean>
    private var tcgOrderBeanList: MutableList<TcgPayOrderBean> = ArrayList()


    // Returned by gettoken and sent with every later store request; it stays empty until that call
    // succeeds.
    var token: String = ""
    private var SellerId: String = ""
    var storeName: String = ""
    var storeLogo: String = ""
    // Read from the intent; a missing extra becomes the text "null" through toString.
    var orderId: String = ""


    // 0 selects Alipay and 1, the default, WeChat; set by the channel rows and read by startOder.
    var payType: Int = 1

    // Copied from the current address in setUiAddress and matched against the postage rules in
    // setPostMoney.
    var ProvinceName: String? = ""

    override fun init() {

        // When on, hides the address block, shows the subtotal with no postage and tells the
        // server the order is self-pickup. When off, it does this only if an address is known: it
        // re-sends that address and recomputes postage. With no address, nothing is posted and the
        // shown totals stay as they were.
        mySwitchView.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                //自提
                constraintAddress.visibility = View.GONE
                tvPost.text = "自提"
                val payPrice: String = price.toDouble().toString()
                tvPayPrices.text = MyInputFilter.decimal(payPrice)
                tvTotal.text = "¥" + MyInputFilter.decimal(payPrice)
                changeAddress(true, null)

            } else {
                constraintAddress.visibility = View.VISIBLE
                settlementManager?.address?.let {
                    changeAddress(false, it)
                    setPostMoney()
                }

            }
            // Set when the server update has only been started, not when it succeeds, so the pay
            // path follows the switch even if that update fails.
            isSelfPickup = isChecked
        }

        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View?) {
                finish()
                Util.ActivityExit(this@TcgOrderIdPayActivity)
            }

            override fun onTitleClick(titleBar: View?) {
            }

            override fun onRightClick(titleBar: View?) {
            }
        })

        tvGoToPays.setOnClickListener {
            if (isSelfPickup) {
                startOder()
            } else {
                // Both rows stay hidden from onCreate until getPayList finds an enabled channel or
                // fails.
                if (llWXPay.visibility == View.GONE && llALiPay.visibility == View.GONE) {
                    ToastUtils.showShort("支付渠道错误")
                    return@setOnClickListener
                }
                if (settlementManager?.address == null) {
                    ToastUtils.showShort("请选择地址")
                    return@setOnClickListener
                }
                startOder()
            }
        }

        llALiPay?.singleClick {
            // The address guard runs only while oderId is non-empty; otherwise a click sets
            // payType and checks this row's radio button while unchecking the other.
            if (oderId.isNotEmpty() && settlementManager?.address == null) {
                HjqToastUtils.show("请先填写地址")
                return@singleClick
            }
            payType = 0
            rbBuyersAali.isChecked = true
            rbBuyersWX.isChecked = false
        }
        llWXPay?.singleClick {
            if (oderId.isNotEmpty() && settlementManager?.address == null) {
                HjqToastUtils.show("请先填写地址")
                return@singleClick
            }
            payType = 1
            rbBuyersAali.isChecked = false
            rbBuyersWX.isChecked = true
        }
    }

    // Shows the loader and dispatches on payType. On callback, both branches dismiss the loader,
    // open TcgOrderDetailActivity with orderId and StorePhone, and finish this screen. In this
    // method the loader is dismissed only inside those callbacks.
    private fun startOder() {
        showDialogLoad()

        if (payType == 0) {
            pay.aliPayForTcg(orderId, token) {
                // Only the Alipay path sets this flag on the order list screen.
                TcgOrderListActivity.ARG_PARAM1 = "ok"
                dismissDialogLoad()
                val intent = Intent(this, TcgOrderDetailActivity::class.java)
                intent.putExtras(Bundle())
                intent.putExtra("orderId", orderId)
                intent.putExtra("StorePhone", StorePhone)
                AnimCommon.set(
                    R.anim.activity_in_from_right,
                    R.anim.activity_out_to_left
                )
                startActivity(intent)
                Util.ActivitySkip(this)
                finish()
            }
        } else {
            pay.payWxTcg(orderId) {
                dismissDialogLoad()
                val intent = Intent(this, TcgOrderDetailActivity::class.java)
                intent.putExtras(Bundle())
                intent.putExtra("orderId", orderId)
                intent.putExtra("StorePhone", StorePhone)
                AnimCommon.set(
                    R.anim.activity_in_from_right,
                    R.anim.activity_out_to_left
                )
                startActivity(intent)
                Util.ActivitySkip(this)
                finish()
            }
        }
    }

    // Created on first payment and bound to this activity.
    val pay: PayUtils by lazy {
        PayUtils(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Created before getData so the order response has somewhere to store its address.
        settlementManager = SettlementManager(this)
        // Both rows start hidden; getPayList shows the ones that are enabled.
        llALiPay?.visibility = View.GONE
        llWXPay?.visibility = View.GONE
        getData()
        getPayList()
    }

    // The channel rows check for an address only when this is non-empty.
    var oderId: String = ""

    // Runs alongside getData. If the request fails, both channels are shown so the user can still
    // choose one. If it succeeds, a row is shown only for an enabled channel whose name matches
    // exactly.
    private fun getPayList() {
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData().GetPayChannelsByArea(Util.getUserInfo(this).MemberSource),
            object :
                BaseLoadListener<List<PayList>> {
                override fun fail(message: String?) {
                    llALiPay?.visibility = View.VISIBLE
                    llWXPay?.visibility = View.VISIBLE
                }

                override fun success(data: List<PayList>?) {
                    data?.forEach {
                        if (it.isEnable == true && it.getChannelName().equals("Adapay_wechatpay")) {
                            llWXPay?.visibility = View.VISIBLE
                        }
                    }
                    // This pass runs after the WeChat pass so it can see whether WeChat is
                    // visible. If Alipay is the only channel, performClick selects it, because
                    // payType would otherwise stay at its WeChat default.
                    data?.forEach {
                        if (it.isEnable == true && it.getChannelName().equals("Adapay_alipay")) {
                            llALiPay?.visibility = View.VISIBLE
                            if (llWXPay?.visibility == View.GONE) {
                                llALiPay?.performClick()
                            }
                        }
                    }
                    // With no channel at all, the pay button is made unclickable and greyed out.
                    if (llWXPay?.visibility == View.GONE && llALiPay?.visibility == View.GONE) {
                        tvGoToPays.isClickable = false
                        tvGoToPays.setSolid(resources.getColor(R.color.c_F0F0F0));
                    }
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }

            })
    }

    /**
     * 地址设置邮费
     */
    var tcgPostBeans = mutableListOf<TcgPostBean>()
    // Takes the first rule whose province name, stripped of its province, city or region suffix,
    // is contained in ProvinceName. A costType of "1" shows pay-on-delivery and adds nothing. A
    // free-delivery rule adds nothing once price reaches detailMinimumAmount and adds cost below
    // it. Any other rule adds cost. For example, price 80 with a rule of free over 99 and cost
    // "10" gives a total of 90.
    private fun setPostMoney() {
        if (tcgPostBeans.size > 0) {
            val size: Int = tcgPostBeans.size
            for (i in 0 until size) {
                // Requires ProvinceName to be non-null; setUiAddress copies it from the address's
                // province.
                var provinceName = ProvinceName!!
                if (provinceName.contains(
                    tcgPostBeans[i]!!.provinceName
                        .replace("省", "")
                        .replace("市", "")
                        .replace("自治区", "")
                        .replace("特别行政区", "")
                )) {
                    if (tcgPostBeans[i].costType == "1") {
                        tvPost.text = "到付"
                        var fm = AmountCalculation.addTo(
                            price.toString(), "0"
                        ).toString()
                        tvTotal.text = "¥" + MyInputFilter.decimal(fm)
                        tvPayPrices.text = fm
                        return
                    } else {
                        if (tcgPostBeans[i].isFreeDelivery ){
                            if (price >= tcgPostBeans[i].detailMinimumAmount) {
                                tvPost.text = "包邮"
                                var fm = AmountCalculation.addTo(
                                    price.toString(), "0"
                                ).toString()
                                tvTotal.text = "¥" + MyInputFilter.decimal(fm)
                                tvPayPrices.text = fm
                                return
                            } else {
                                tvPost.text = "¥" + tcgPostBeans[i].cost
                                var fm = AmountCalculation.addTo(
                                    price.toString(), tcgPostBeans[i].cost
                                ).toString()
                                tvTotal.text = "¥" + MyInputFilter.decimal(fm)
                                tvPayPrices.text = fm
                                return
                            }
                        }else{
                            tvPost.text = "¥" + tcgPostBeans[i].cost
                            var fm = AmountCalculation.addTo(
                                price.toString(),
                                tcgPostBeans[i].cost
                            ).toString()
                            tvTotal.text = "¥" + MyInputFilter.decimal(fm)
                            tvPayPrices.text = fm
                            return
                        }
                    }
                } else {
                    // For a non-matching entry, the first rule's unstripped name is tested
                    // instead. If it matches, the totals are written without returning, so a later
                    // matching entry can still overwrite them.
                    if (ProvinceName!!.contains(tcgPostBeans[0].provinceName )) {
                        if (tcgPostBeans[0].costType == "1") {
                            tvPost.text = "到付"
                            var fm = AmountCalculation.addTo(
                                price.toString(), "0"
                            ).toString()
                            tvTotal.text = "¥" + MyInputFilter.decimal(fm)
                            tvPayPrices.text = fm
                        }else{
                            if (tcgPostBeans[0].isFreeDelivery){
                                if (price >= tcgPostBeans[0].detailMinimumAmount) {
                                    tvPost.text = "包邮"
                                    var fm = AmountCalculation.addTo(
                                        price.toString(), "0"
                                    ).toString()
                                    tvTotal.text = "¥" + MyInputFilter.decimal(fm)
                                    tvPayPrices.text = fm
                                } else {
                                    tvPost.text = tcgPostBeans[i].cost + "元"
                                    var fm = AmountCalculation.addTo(
                                        price.toString(), tcgPostBeans[i].cost
                                    ).toString()
                                    tvTotal.text = "¥" + MyInputFilter.decimal(fm)
                                    tvPayPrices.text = fm
                                }
                            }else{
                                tvPost.text = tcgPostBeans[i].cost + "元"
                                var fm = AmountCalculation.addTo(
                                    price.toString(),
                                    tcgPostBeans[i].cost
                                ).toString()
                                tvTotal.text = "¥" + MyInputFilter.decimal(fm)
                                tvPayPrices.text = fm
                            }
                        }
                    }
                }
            }
        } else {
            // With no rules, the labels keep whatever setUiAddress or the switch wrote.
            return
        }
    }

    // Each request starts only inside the previous one's success, because the later calls need the
    // token and the order display needs the postage rules. It runs again after a successful
    // delivery-address update, which refreshes every field.
    private fun getData() {
        var map = MapHelper().param("appid", "YOUR_APP_ID").param("appkey", "YOUR_APP_KEY").build()
        BaseLoadMode.get()
            .loadData(
                RetrofitFac.getIDataTcg().gettoken(
                    map
                ), object : BaseLoadListener<TcgUserInfoBean> {
                    override fun fail(failMsg: String?) {
                        ToastUtils.showShort(failMsg)
                    }

                    override fun success(data: TcgUserInfoBean?) {
                        // A null token becomes the text "null".
                        token = data?.token.toString()

                        //获取邮费类型
                        BaseLoadMode.get().loadData(RetrofitFac.getIDataTcg().GetStoreById(token, SellerId), object :
                            BaseLoadListener<TcgSellerBean?> {
                            override fun success(data: TcgSellerBean?) {
                                StorePhone = data?.storePhone.toString()
                                // The rules are replaced, not appended, so reloads do not
                                // duplicate them; a null store response throws in the line below.
                                tcgPostBeans.clear()
                                tcgPostBeans.addAll(data!!.postageDetails)

                                BaseLoadMode.get()
                                    .loadData(RetrofitFac.getIDataTcg().GetOrdersById(token, orderId), object :
                                        BaseLoadListener<OrderIdProductBean> {
                                        override fun success(data: OrderIdProductBean?) {
                                            if (data != null) {
                                                newData = data
                                                storeName = data.store.storeName.toString()
                                                storeLogo = data.store.storeLogo.toString()

                                                // The server's address for the order goes into the
                                                // manager, so the pay button's address check sees
                                                // it.
                                                settlementManager?.address = data.order.addressMsg

                                                // Any failure while parsing quantities or prices is
                                                // shown in a toast, leaving the list, total and address
                                                // display as they were.
                                                try {
                                                    // Cleared first so that a reload does not duplicate
                                                    // lines in the list the adapter shows.
                                                    CommodityList.clear()
                                                    if (data.order.commodityList.size > 0) {
                                                        val commodityList = data.order.commodityList

                                                        if (commodityList.size > 0) {
                                                            for (i in commodityList) {
                                                                CommodityList.add(i)
                                                            }
                                                            recyclerList.adapter = (TcgForOrderIdAdapter(
                                                                R.layout.item_rc_tcg_settiement_layout,
                                                                CommodityList
                                                            ))
                                                            // Price and count are reset before summing, so each
                                                            // reload computes fresh totals.
                                                            this@TcgOrderIdPayActivity.price = 0.0

                                                            this@TcgOrderIdPayActivity.sum = 0

                                                            for (i in CommodityList) {
                                                                this@TcgOrderIdPayActivity.price =
                                                                    this@TcgOrderIdPayActivity.price + i.quantity.toInt().toDouble() * i.price.toDouble()
                                                                sum += i.quantity.toInt()
                                                            }
                                                            tvNumber.text = sum.toString()

                                                        }
                                                        // Reached only when the order has at least one line.
                                                        setUiAddress()
                                                    }
                                                } catch (e: Exception) {
                                                    ToastUtils.showShort(e.message)
                                                }

                                            }
                                        }

                                        override fun fail(message: String?) {
                                            ToastUtils.showShort(message)
                                        }

                                        override fun subDis(d: Disposable?) {
                                            addDisposables(d)
                                        }

                                    });
                            }

                            // A store failure is silent, and the order itself is then never
                            // loaded.
                            override fun fail(failMsg: String?) {

                            }

                            override fun subDis(d: Disposable?) {
                                addDisposables(d)
                            }

                        })
                    }

                    override fun subDis(d: Disposable?) {
                        addDisposables(d)
                    }

                })
    }

    /**
     * 处理界面地址显示
     */
    fun setUiAddress() {
        // Local copy of the nullable field for the checks below.
        val settlementManager = settlementManager
        if (settlementManager?.address != null) {
            ProvinceName = settlementManager?.address?.provinceName
            //省市
            tvAddress.text =
                (settlementManager?.address?.provinceName + " " + settlementManager?.address?.addressDetail).replace(
                    "null",
                    ""
                )
            //收件人
            tvName.text = settlementManager?.address?.consignee
            //收件电话
            tvPhone.text = settlementManager?.address?.mobile
        } else {
            //无地址
            tvAddress.text = "请选择地址"
        }
        val data = newData
        // performClick toggles the switch and fires its listener, which posts self-pickup to the
        // server and sets isSelfPickup.
        if (data.order.selfPickup) {
            //自提
            mySwitchView.performClick()
            constraintAddress.visibility = View.GONE
            tvPost.text = "自提"
            tvPayPrices.text = MyInputFilter.decimal(price.toString())
            tvTotal.text = "¥" + MyInputFilter.decimal(price.toString())
        } else {
            constraintAddress.visibility = View.VISIBLE
            // "1" shows pay-on-delivery, "2" shows free shipping, and anything else shows the
            // postage amount.
            if (data.order.postageType.equals("1")) {
                tvPost.text = "到付"
            } else if (data.order.postageType.equals("2")) {
                tvPost.text = "包邮"
            } else {
                tvPost.text =
                    "¥" + MyInputFilter.decimal(data.order.postage.toString())
            }
            val decimal = price.toString()
            // The order's postage is added whatever the label says; price 55 with postage 8 gives
            // 63.
            val newText = AmountCalculation.addTo(decimal, data.order.postage).toString()
            tvTotal.text = "¥" + MyInputFilter.decimal(newText)
            tvPayPrices.text = newText
        }

    }

    // The same list instance is handed to TcgForOrderIdAdapter, so it holds what the list shows.
    var CommodityList: MutableList<CommodityBean> = mutableListOf<CommodityBean>()

    override fun getLayoutId() = R.layout.activity_tcg_settlement

    override fun initIntent() {
        super.initIntent()
        // Missing extras become the text "null".
        orderId = intent.getStringExtra("orderId").toString()
        SellerId = intent.getStringExtra("SellerId").toString()

    }

    override fun initEvent() {
        super.initEvent()
        // Opens the address manager in confirm-buy mode; request code 200 is matched in
        // onActivityResult.
        constraintAddress?.singleClick {
            val intent = Intent(this, ManagerReceiveAddressActivity::class.java)
            intent.putExtra("isConfirmBuy", true)
            startActivityForResult(
                intent,
                200
            )

            Util.ActivitySkip(this)
        }

    }


    /**
     * 切换是否自提
     */
    private fun changeAddress(isSelfPickup: Boolean, addressTranBean: AddressTranBean?) {
        showDialogLoad()
        if (isSelfPickup) {
            // Prefixing "" turns the user id into a string.
            var map = MapHelper().param("MemberId", "" + Util.getUserIdFromSharedPreferce(this@TcgOrderIdPayActivity))
                .param("isSelfPickup", true).param("OrderId", orderId).build()
                    BaseLoadMode.get().loadData(RetrofitFac.getIDataTcg().UpdateAddress(token,map), object :
                BaseLoadListener<Any> {
                override fun success(data: Any?) {
                    dismissDialogLoad()
                }

                override fun fail(failMsg: String?) {
                    dismissDialogLoad()
                    ToastUtils.showShort(failMsg)
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
        } else {
            var map = MapHelper().param("MemberId", "" + Util.getUserIdFromSharedPreferce(this@TcgOrderIdPayActivity))
                .param("isSelfPickup", false).param("OrderId", orderId).param("AddressMsg", addressTranBean)
                .build()
            BaseLoadMode.get()
                .loadData(RetrofitFac.getIDataTcg().UpdateAddress(token,map), object :
                BaseLoadListener<Any> {
                override fun success(data: Any?) {
                    dismissDialogLoad()
                    settlementManager?.address = addressTranBean
                    getData()
                }

                override fun fail(failMsg: String?) {
                    dismissDialogLoad()
                    ToastUtils.showShort(failMsg)
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed pick from the address manager's request 200 is handled.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            val selectAddress: AcceptAddress? = data?.getParcelableExtra("acceptAddress")
            // Missing fields default to "" or 0. Address, mobile, province and id each fill two
            // slots, and the last id is a string that reads "null" when nothing was picked.
            var addressTranBean = AddressTranBean(
                selectAddress?.address ?: "",
                selectAddress?.city ?: "",
                0,
                selectAddress?.consignee ?: "",
                selectAddress?.id ?: 0,
                false,
                selectAddress?.mobile ?: "",
                selectAddress?.Nation ?: "",
                0,
                selectAddress?.provice ?: "",
                0,
                selectAddress?.zipCode ?: "",
                selectAddress?.address ?: "",
                selectAddress?.mobile ?: "",
                selectAddress?.provice ?: "",
                "" + selectAddress?.id
            )
            // The address is stored locally only after the server update succeeds, so the pay
            // button's address check follows the server record.
            changeAddress(false, addressTranBean);
        }
    }
}
