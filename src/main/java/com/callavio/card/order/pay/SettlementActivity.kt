/*
 * Runs a checkout screen: it loads the items (from the intent or from an existing order), the
 * buyer's address, the allowed pay channels and their fees, then prices the order and starts
 * payment. Most work is a chain of asynchronous requests whose callbacks write shared fields such
 * as PayList, payType, getServicePayType, isOpenHuiFU, HasPassWord and accountBalance, and then
 * call the next step. The usual chain is getPayList, then the wallet, real-name and fee-table
 * lookups, then getWarehouseFee, setWarehouseFeeUI, a service-fee request, setFee and, for
 * overseas addresses, getTaxFee. startPay creates the order when oderId is empty, and pay hands
 * off to the chosen channel's helper or screen.
 */
package com.callavio.card.order.pay

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.hjq.toast.ToastUtils
import com.callavio.card.FreightBean
import com.callavio.card.IntegrationBean
import com.callavio.card.OverseasAddressTranBean
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.manager.SettlementManager
import com.callavio.card.kt.weight.CouponSelectionTool
import com.callavio.card.order.adapter.PayListAdapter
import com.callavio.card.user.authentication.FastPayAuthenticationActivity
import com.callavio.card.util.HttpGetDetail
import com.callavio.card.util.Util
import com.callavio.card.wallet.ChangePasswordActivity
import com.callavio.card.wallet.WalletDialog
import com.callavio.card.wallet.WalletInfoBean
import io.reactivex.disposables.Disposable
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.PayList
import com.callavio.card.ServiceFee
import com.callavio.card.util.LogUtil
import com.callavio.card.wallet.WalletHomeBean
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.callavio.card.AddressTranBean
import com.callavio.card.bean.AcceptAddress
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import com.callavio.card.util.AmountCalculation
import java.util.regex.Pattern
import android.graphics.Paint
import java.util.ArrayList
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.callavio.card.goods.GoodsEvent
import com.callavio.card.order.detail.NewOrderDetailActivity
import com.callavio.card.user.authentication.AliAuthenticationActivity
import com.callavio.card.user.bank.FastPayBankListActivity
import com.callavio.card.user.merchants.RegistrationProtocolActivity
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.HttpUrl
import com.callavio.card.address.ManagerReceiveAddressActivity

class SettlementActivity : BaseActivity() {
    /**
     * Value of the sellUserID extra; the account check in isSellOpenHuiFu sends it (or an empty
     * string when null), and pay passes it to the Alipay and WeChat helpers.
     */
    var sellUserID: String? = null
    var id: String? = null
    /**
     * Holds the item list, the chosen address, the computed prices, the coupon list and the loaded
     * order data that this screen reads and redraws. It is created in initIntent, so every use
     * here goes through ?. or !!.
     */
    var settlementManager: SettlementManager?=null
    /**
     * Checkout mode from the form extra, 1 when absent. Values tested here: 1 keeps the coupon
     * row, 2 makes the PayPal link use OrderID instead of orderno, and 4 takes the member-area
     * address route through getFreestTaxAddress and shows lyOverseas.
     */
    var form = 0
    var AddressVersionCode: String? = null
    //海外地址列表
    var overList: MutableList<OverseasAddressTranBean> = mutableListOf()
    /**
     * Assigned in initAdapter. init calls initAdapter before getAllData, and getAllData notifies
     * apt, so that order in init has to stay.
     */
    lateinit var apt: BaseRecyclerAdapter<IntegrationBean>
    var freightBean: FreightBean? = null
    /*最终支付方式：0：阿里支付；1：微信支付；2 paypal；3 快捷支付 4：商会钱包*/
    private var finallPayType = 0
    /**
     * Pay channels that survived the filter in getPayList. payType and previousPosition are
     * indexes into this list, and the wallet, real-name and fee lookups write their flags onto its
     * elements before handing it back to payListAdapter.
     */
    val PayList: MutableList<com.callavio.card.PayList> = ArrayList()
    /**
     * Constructed with PayList; after every change to PayList the code calls setNewData(PayList)
     * and notifyDataSetChanged so the rows are redrawn.
     */
    var payListAdapter = PayListAdapter(R.layout.item_pay_info, PayList)
    /**
     * Index of the chosen channel in PayList, -1 when none. getPayList sets 0 for a new checkout
     * and the index matching settlementManager.isGuarantee for an existing order; taps overwrite
     * it, and a rejected fee request rolls it back to previousPosition.
     */
    var payType = -1
    /**
     * Last payType whose service-fee request came back with data. getOrderServiceFee and
     * getCardDetailServiceFee restore payType from it on a null reply or a failure; a failed
     * channel load resets it to -1.
     */
    var previousPosition = -1
    //输入的默认的支付方式：
    var getServicePayType = 7
    /**
     * Built with a string template, so a missing extra becomes the text "null". setServiceInfo
     * compares it with "卡片详情" to choose its cross-border rule.
     */
    var formWhere: String = ""
    private var couponSelectionTool: CouponSelectionTool? = null
    //订单号
    var oderId: String = ""
    /**
     * Compared with the user's own MemberSource for the cross-border fee rule and the used-goods
     * tip, with sellerSource in setServiceNumber, and with "CN", "MO" and "TW" to choose address
     * routes.
     */
    var memberSource: String? = ""
    var productId: String? = ""
    var orderDetailId: String? = ""
    /**
     * Region sent to GetTaxPrice. setFee requests tax only when it is not equal to the empty
     * string, so getTaxAddress's single space and setWarehouseFeeUI's "" lead to different
     * outcomes.
     */
    var state: String? = ""
    /**
     * Written only by isSellOpenHuiFu's reply. Until that reply arrives it stays false, so fee
     * texts in setServiceNumber and the codes in the fee methods follow the closed-account rules
     * for any call made earlier.
     */
    var isOpenHuiFU: Boolean? = false
    var isRealMember: Boolean? = false
    /**
     * 是否开启快捷支付
     */
    var isOpenFastPay: Boolean? = false
    /**
     * Last wallet-info reply; its areaCode and mobile are passed to the password screen when the
     * wallet has no password.
     */
    private var walletInfoBean: WalletInfoBean? = null
    /**
     * Item total plus service fee as formatted in setFee. The wallet balance is compared with it,
     * and getTaxFee adds tax to it for the final total.
     */
    private var serviceablePrice: String = ""
    /**
     * Postage text sent with both service-fee requests. In this class only setWarehouseFeeUI
     * changes it, and only for an existing order with an address.
     */
    var NewPostageMoney: String = "0.00" // 邮费
    /**
     * setFee overwrites this with serviceablePrice before it decides the button state.
     */
    // 订单最终的总额
    private var orderTotalPrice = "0.00" // 改变价格后总额
    /**
     * 是否为出国订单
     */
    var isOverseas: Boolean? = null
    /**
     * 钱包开通状态
     */
    var openWallet: String? = "0"
    /**
     * True after getTaxAddress finds no member-area address. setWarehouseFeeUI then shows "/" for
     * every price and a prompt instead of the address; onActivityResult clears it when an overseas
     * address comes back for an existing order.
     */
    var IsCustomAdressNull: Boolean? = false //没有收货地址时为true
    /**
     * Becomes true on a channel tap and on each fee rollback. For a new checkout, setFee then
     * judges the pay button by getServicePayType instead of by the first channel in PayList.
     */
    var IsFristCheck: Boolean? = false
    /**
     * 是否设置支付密码
     */
    var HasPassWord: String = "0"
    /**
     * 账户余额
     */
    private var accountBalance: Double = 0.00
    /**
     * Replaced by a new HttpGetDetail on each getFreight call.
     */
    private var httpGetDetail: HttpGetDetail? = null

    /**
     * Created on first use with this activity. Inside the pay(oderId) method, the name pay refers
     * to this property, so pay.aliPay and pay.WeXinPay call the helper and not the method.
     */
    val pay: PayUtils by lazy {
        PayUtils(this)
    }

    /**
     * Value of the id extra. It is sent as the item id to the item-based fee request, the tax
     * request and order creation, and passed to the fast-pay screen; id_2.toString() sends the
     * text "null" when the extra is absent.
     */
    private var id_2: String? = null

    /**
     * Runs at start and again on every AuEvents and WalletPasswordEvents, so each step here has to
     * cope with a second run: lists are cleared and refilled, and the click listener is set again.
     * initAdapter must precede getAllData because getAllData notifies apt.
     */
    override fun init() {
        EventBus.getDefault().register(this)
        //判断卖家是否开通汇付账户，未开通时隐藏支付按钮并显示提示
        isSellOpenHuiFu()
        changeHeader()
        initAdapter()
        // init sets lyOverseas from form, and initEvent sets it again from memberSource; whichever
        // of the two runs later decides what the user sees.
        if (form == 4) findViewById<LinearLayout>(R.id.lyOverseas).visibility =
            View.VISIBLE else findViewById<LinearLayout>(R.id.lyOverseas).visibility = View.GONE
        getAllData()
    }

    /**
     * Loads the screen's data along one of two routes. A new checkout reads the items from the
     * shopInfo extra and asks for the default address; an existing order loads its detail first
     * and requests the pay channels only in that callback. Both routes reach getPayList, whose
     * reply fires the wallet, real-name and fee-table lookups.
     */
    private fun getAllData(){
        if (oderId.length == 0) {
            // On a new checkout the channel request starts before the items and address are
            // filled, so its reply and the address reply can arrive in either order.
            getPayList()
            settlementManager?.shopInfoList?.clear()
            // The item list is refilled in place and apt is notified right after. The cast throws
            // if the shopInfo extra is missing or is not a list; element types are not checked
            // here.
            settlementManager?.shopInfoList?.addAll(intent.extras?.getSerializable("shopInfo") as MutableList<IntegrationBean>)
            apt.notifyDataSetChanged()
            // form 4 ignores the returned list and re-reads the member-area addresses, because
            // getFreestTaxAddress decides between the custom and the default address. Other forms
            // take the default entry through initAddress. A null reply draws nothing.
            settlementManager?.getAddress(form, memberSource ?: ""){
                it?.let {
                    if (form == 4)
                        getFreestTaxAddress()
                    else
                        initAddress(it)
                }
            }
        } else {
            // For an existing order the item list comes from the order detail, so apt is notified
            // before the channels are requested.
            settlementManager?.getOderDetail(oderId){
                apt.notifyDataSetChanged()
                getPayList()
            }
        }

        // A tap only proposes a channel. Selecting it calls getWarehouseFee, which ends in a
        // service-fee request: a reply with data keeps payType, while a null reply or a failure
        // restores previousPosition.
        payListAdapter.setOnItemClickListener { _, _, payPosition ->
                if (!Util.isNetworkConnected(this)){
                    findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = false
                    findViewById<SuperTextView>(R.id.tvGoToPays).solid = resources.getColor(R.color.c_F0F0F0)
                    ToastUtils.show("服务费获取失败，请重新切换支付方式")
                    return@setOnItemClickListener
                }
                if(PayList ==null) return@setOnItemClickListener
                // On a new overseas checkout no channel can be chosen until a member-area address
                // is loaded.
                if (oderId.isEmpty() &&  overList.size<=0&& isOverseas == true){
                    ToastUtils.show("请先填写地址")
                    return@setOnItemClickListener
                }
                // Wallet channel: a closed wallet shows WalletDialog with the element's errorMsg;
                // an open wallet whose password flag is "0" opens the password screen with the
                // wallet's area code and mobile. Only an open wallet with a password is selected.
                if(PayList[payPosition].channelName == "Adapay_cardhobby"){ //钱包支付
                    if(PayList[payPosition] != null && PayList[payPosition].isOpenWallet == false){
                        val homeAdverDialog = WalletDialog()
                        val baseQuickAdapter = payListAdapter.getItem(payPosition)
                        val showAdvertisingDialog = homeAdverDialog.getInstance(baseQuickAdapter!!.errorMsg.toString())
                        showAdvertisingDialog?.show(supportFragmentManager, "homeAdvertisingDialog")
                    }else{
                        if("0" == HasPassWord){ //密码为0 引导去设置
                            startActivity(Intent(this, ChangePasswordActivity::class.java).putExtra("from","NoPassword").putExtra("areaCode", walletInfoBean?.areaCode).putExtra("from","NoPassword").putExtra("mobile", walletInfoBean?.mobile))

                        }else{
                            // Selection writes the index into payType and onto every element so
                            // the adapter can mark the chosen row, then getWarehouseFee recomputes
                            // prices and asks for the fee of the new channel.
                            IsFristCheck = true
                            payType = payPosition
                            for (mutableListPay in PayList) {
                                mutableListPay.payType = payPosition
                            }
                            payListAdapter.setNewData(PayList)
                            payListAdapter.notifyDataSetChanged()
                            getWarehouseFee()
                        }
                    }
                }else if(PayList[payPosition].channelName == "Adapay_fastpay" && isOpenFastPay == false){   //快捷支付未开启
                    startActivity(Intent(this, FastPayAuthenticationActivity::class.java))
                } else {
                    IsFristCheck = true
                    payType = payPosition
                    for (mutableListPay in PayList) {
                        mutableListPay.payType = payPosition
                    }
                    payListAdapter.setNewData(PayList)
                    payListAdapter.notifyDataSetChanged()
                    getWarehouseFee()
                }
            }
    }

    /**
     * Both subscribers rerun init, which reloads the channels, address and prices from scratch.
     */
    @Subscriber
    private fun update(event : AuEvents){
        init()
    }
    @Subscriber
    private fun updateWallet(event : WalletPasswordEvents){
        init()
    }
    /**
     * Removes the EventBus registration made in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Checks the seller's account for sellUserID. Success shows the totals and the pay button and
     * hides tvTipNoPay; any failure hides them and shows the tip. The outcome is stored in
     * isOpenHuiFU, which changes fee texts and pay codes, but only for steps that run after this
     * reply.
     */
    private fun isSellOpenHuiFu() {
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData().VerificationAdapayAccount(sellUserID?:""),
            object : BaseLoadListener<Any> {
                override fun success(`object`: Any?) {
                    isOpenHuiFU = true
                    if (isOpenHuiFU == true) {
                        findViewById<TextView>(R.id.tvTipNoPay).visibility = View.GONE
                        findViewById<TextView>(R.id.tvToal).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvPayPrices).visibility = View.VISIBLE
                        findViewById<SuperTextView>(R.id.tvGoToPays).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tvTipNoPay).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvToal).visibility = View.GONE
                        findViewById<TextView>(R.id.tvPayPrices).visibility = View.GONE
                        findViewById<SuperTextView>(R.id.tvGoToPays).visibility = View.GONE
                    }
                }

                override fun fail(msg: String?) {
                    isOpenHuiFU = false
                    if (isOpenHuiFU == true) {
                        findViewById<TextView>(R.id.tvTipNoPay).visibility = View.GONE
                        findViewById<TextView>(R.id.tvToal).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvPayPrices).visibility = View.VISIBLE
                        findViewById<SuperTextView>(R.id.tvGoToPays).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tvTipNoPay).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tvToal).visibility = View.GONE
                        findViewById<TextView>(R.id.tvPayPrices).visibility = View.GONE
                        findViewById<SuperTextView>(R.id.tvGoToPays).visibility = View.GONE
                    }
                }

                override fun subDis(disposable: Disposable?) {}
            })
    }


    /**
     * 获取支付方式列表
     */
    private fun getPayList() {
        // Loads the pay channels for the user's MemberSource. The reply filters them, picks a
        // starting selection and triggers the lookups that decorate the list and price the screen.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetPayChannelsByArea(
                Util.getUserInfo(this).MemberSource
            ), object : BaseLoadListener<List<PayList>> {
                // A failed load clears the selection and hides the list, and the pay button stays
                // unclickable until a later successful load.
                override fun fail(message: String?) {
                    previousPosition = -1
                    payType = -1
                    findViewById<RecyclerView>(R.id.rvPayList).visibility = View.GONE
                    findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = false
                }

                override fun subDis(d: Disposable?) {
                }

                // A null list leaves everything as it was. Otherwise PayList is rebuilt,
                // unsupported channels are dropped, a starting channel is chosen and three lookups
                // are started, and their replies update the list again.
                override fun success(data: List<PayList>?) {
                    val userInfo = Util.getUserInfo(this@SettlementActivity)
                    findViewById<RecyclerView>(R.id.rvPayList).adapter = payListAdapter
                    if (data != null) {
                        PayList.clear()
                        // The button is enabled when the server sent at least one channel, counted
                        // before filtering.
                        if (data.size > 0) {
                            findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = true
                            findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.color_2059A1))
                        }
                        // Area code 86 removes PayPal first; both branches then keep only the five
                        // channel names startPay handles. Example: [paypal, Adapay_alipay, other]
                        // leaves [Adapay_alipay] for area 86 and [paypal, Adapay_alipay]
                        // otherwise. The casts require the delivered list to be mutable, because
                        // removeIf throws on a read-only list.
                        if (userInfo.AreaCode=="86"){
                            //区号86的用户不显示paypal
                            (data as MutableList<PayList>).removeIf {
                                it.channelName == "paypal"
                            }
                            //只保留支持的支付渠道
                            (data as MutableList<PayList>).removeIf {
                                it.channelName != "Adapay_alipay"&&it.channelName != "paypal"&&it.channelName != "Adapay_wechatpay"&&it.channelName != "Adapay_fastpay"&&it.channelName != "Adapay_cardhobby"
                            }
                            PayList.addAll(data)
                        }else{
                            (data as MutableList<PayList>).removeIf {
                                it.channelName != "Adapay_alipay"&&it.channelName != "paypal"&&it.channelName != "Adapay_wechatpay"&&it.channelName != "Adapay_fastpay"&&it.channelName != "Adapay_cardhobby"
                            }
                            PayList.addAll(data)
                        }

                        // A new checkout starts on the first channel. For an existing order every
                        // element whose name matches the isGuarantee code writes its index, and an
                        // unknown code sets 0. Example: isGuarantee 8 with [Adapay_alipay,
                        // Adapay_wechatpay] gives 1. A known code with no matching element leaves
                        // payType unchanged, which is -1 on the first load.
                        if (oderId == "") {
                            payType = 0
                        } else {
                            PayList.forEachIndexed { index, list ->
                                payType = when (settlementManager!!.isGuarantee) {
                                    8 -> {
                                        if (list.channelName == "Adapay_wechatpay") {
                                            index
                                        } else {
                                            payType
                                        }
                                    }
                                    3 -> {
                                        if (list.channelName == "paypal") {
                                            index
                                        } else {
                                            payType
                                        }
                                    }
                                    7 -> {
                                        if (list.channelName == "Adapay_alipay") {
                                            index
                                        } else {
                                            payType
                                        }
                                    }
                                    11 -> {
                                        if (list.channelName == "Adapay_fastpay") {
                                            index
                                        } else {
                                            payType
                                        }
                                    }
                                    13 -> {
                                        if (list.channelName == "Adapay_cardhobby") {
                                            index
                                        } else {
                                            payType
                                        }
                                    }
                                    else -> 0
                                }
                            }
                            // The order route of getAllData skips getAddress, so form 4 orders
                            // re-read the member-area addresses here.
                            if (form == 4) getFreestTaxAddress()
                        }

                        // These three requests run independently. A successful getWalletInfo ends
                        // in getWarehouseFee, which prices the screen, while getAuStatus and
                        // getServiceHow only update the list elements.
                        getAuStatus()
                        getWalletInfo()
                        getServiceHow()
                    }
                }
            }
        )
    }

    /**
     * 获取钱包基本信息
     */
    fun getWalletInfo() {
        // Loads the wallet state and copies it onto the channel elements. An open wallet ("1")
        // continues to getAcctBalance; any other state prices the screen straight away.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getWalletInfo(
                Util.getUserIdFromSharedPreferce(this).toString(), Util.getUserInfo(
                    this
                ).Token
            ), object : BaseLoadListener<WalletInfoBean> {
                // On failure every element is marked closed with no password, so a wallet tap
                // shows WalletDialog. The screen is not priced from this path.
                override fun fail(message: String?) {
                    PayList.forEach {
                        it.isOpenWallet = false
                        it.hasPassWord = "0"
                        it.areaCode = ""
                        it.mobile = ""
                    }
                    payListAdapter.setNewData(PayList)
                    payListAdapter.notifyDataSetChanged()
                }

                override fun subDis(d: Disposable?) {
                }

                // A null reply changes nothing. The wallet fields are written onto every element,
                // and the click handler reads them from the element at the tapped position, which
                // for the wallet is the Adapay_cardhobby element.
                override fun success(data: WalletInfoBean?) {
                    if (data == null)
                        return
                    walletInfoBean = data

                    // isOpenWallet stays false here; only a successful getAcctBalance sets it to
                    // true.
                    PayList.forEach {
                        it.isOpenWallet = false
                        it.hasPassWord = data.hasPassWord
                        it.areaCode = data.areaCode
                        it.mobile = data.mobile
                    }
                    openWallet = data.openWallet
                    HasPassWord = data.hasPassWord

                    // "1" fetches the balance next. Any other value stores errorMsg for
                    // WalletDialog and prices the screen without a balance.
                    if (data.openWallet == "1") {
                        //查询余额
                        getAcctBalance()
                    } else {
                        PayList.forEach {
                            it.errorMsg = data.errorMsg
                            it.isOpenWallet = false
                            it.hasPassWord = data.hasPassWord
                        }
                        payListAdapter.setNewData(PayList)
                        payListAdapter.notifyDataSetChanged()
                        getWarehouseFee()
                    }
                }
            })
    }

    /**
     * 获取用户余额
     */
    fun getAcctBalance() {
        // Both outcomes end in getWarehouseFee, so the screen is priced whether or not the balance
        // arrives. On success each element gets the password flag, isOpenWallet true and the
        // balance text.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getAcctBalance(
                Util.getUserInfo(this@SettlementActivity).Token,
                Util.getUserIdFromSharedPreferce(this@SettlementActivity).toString()
            ),
            object : BaseLoadListener<WalletHomeBean> {
                override fun success(data: WalletHomeBean?) {
                    if (data == null) return
                    PayList.forEachIndexed { _, list ->
                        list.hasPassWord = HasPassWord
                        list.isOpenWallet = true
                        list.balance = data.balance.toString()
                    }
                    payListAdapter.setNewData(PayList)
                    payListAdapter.notifyDataSetChanged()
                    // accountBalance is the value setFee and getTaxFee compare with the total when
                    // the code is 13. A null balance throws at !! after the list has already been
                    // redrawn, and then getWarehouseFee is not reached.
                    accountBalance = data.balance?.toDouble()!!
                    //获取仓库费
                    getWarehouseFee()
                }

                // On failure accountBalance keeps its last value, 0.0 at first, and the wallet
                // counts as closed for the click handler.
                override fun fail(message: String?) {
                    PayList.forEachIndexed { _, list ->
                        list.isOpenWallet = false
                        list.hasPassWord = HasPassWord
                    }
                    payListAdapter.setNewData(PayList)
                    payListAdapter.notifyDataSetChanged()
                    //获取仓库费
                    getWarehouseFee()
                }

                override fun subDis(d: Disposable?) {}
            })
    }

    /**
     * 获取实名认证状态
     */
    private fun getAuStatus() {
        //向服务器请求验证
        val map = HashMap<String, Any>()
        // The user id travels twice: inside the map that Util.signMapToString signs, and as a
        // plain string argument.
        map["Id"] = Util.getUserIdFromSharedPreferce(this)
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.QueryRealMember(
                Util.signMapToString(
                    map
                ), "" + Util.getUserIdFromSharedPreferce(this)
            ),
            object : BaseLoadListener<WalletInfoBean> {
                // Failure treats fast pay as not opened. Both outcomes show the list and copy the
                // current payType onto every element, so the preselected channel is drawn.
                override fun fail(message: String?) {
                    LogUtil.e("QueryRealMember :" + message)
                    PayList.forEachIndexed { _, list ->
                        list.isOpenFastPay = false
                        list.payType = payType
                    }
                    findViewById<RecyclerView>(R.id.rvPayList).visibility = View.VISIBLE
                    payListAdapter.setNewData(PayList)
                    payListAdapter.notifyDataSetChanged()
                }

                override fun subDis(d: Disposable?) {
                }

                override fun success(data: WalletInfoBean?) {
                    LogUtil.e("QueryRealMember :success")
                    // A null reply throws here. isRealMember becomes isOpenFastPay, which the
                    // click handler and setFee both check.
                    isOpenFastPay = data!!.isRealMember
                    PayList.forEachIndexed { _, list ->
                        list.isOpenFastPay = isOpenFastPay
                        list.payType = payType

                    }
                    findViewById<RecyclerView>(R.id.rvPayList).visibility = View.VISIBLE
                    payListAdapter.setNewData(PayList)

                    payListAdapter.notifyDataSetChanged()
                }
            }
        )
    }

    /**
     * 获取服务费
     */
    fun getServiceHow() {
        // Loads the fee table for the user's MemberSource and passes it to setServiceInfo; a
        // failure leaves the fee texts as they were. It runs from getPayList and again from
        // initAddress.
        BaseLoadMode.get().loadData(RetrofitFac.iData.GetServiceList(Util.getUserInfo(this).MemberSource),
            object : BaseLoadListener<List<ServiceFee>> {
                override fun success(data: List<ServiceFee>?) {
                    setServiceInfo(data)
                }
                override fun fail(message: String?) {
                }
                override fun subDis(disposable: Disposable?) {
                    addDisposables(disposable)
                }
            })
    }

    /**
     * Picks cross-border or same-source fee rules. When formWhere is "卡片详情" the trade counts as
     * cross-border if memberSource is set and differs from the user's MemberSource; elsewhere only
     * an existing order with businessType 2 does. Example: user source "CN", memberSource "TW" and
     * formWhere "卡片详情" give isCross true.
     */
    private fun setServiceInfo(data: List<ServiceFee>?) {
        if ("卡片详情"==formWhere){
            if (!memberSource.isNullOrEmpty()){
                if (Util.getUserInfo(this).MemberSource != memberSource){
                    //跨境购买，取跨境服务费
                    setServiceNumber(data, true)
                }else{
                    //非跨境购买
                    setServiceNumber(data, false)
                }
            }else{
                setServiceNumber(data, false)
            }
        }else{
            if (oderId.isNotEmpty()&&settlementManager!=null &&settlementManager!!.businessType == 2){
                //业务类型为2时按跨境服务费计算
                setServiceNumber(data, true)
            }else{
                setServiceNumber(data, false)
            }
        }
    }

    // Checkout screen. setServiceNumber sets or clears the extra service-fee text on each pay
    // channel for the buyer's and seller's sources, then refreshes the pay list adapter.

    private fun setServiceNumber(data: List<ServiceFee>?, isCross:Boolean) {
        if(isCross){    //跨库交易订单
            data?.forEach { item ->
                //计算银行转账快捷支付费用 （买手付手续费）
                if (item.sellerSource != item.buyerSource
                    && item.payType == "汇付快捷支付"
                    && memberSource.equals(item.sellerSource, false)
                ) {
                    // The fee is a rate: 0.05 is written as "需额外支付5.0%服务费". A null fee on a
                    // matching row throws at !!.
                    if(item.fee!! > 0){
                        //有手续费，不显示预估费用说明
                        PayList.forEach {
                            if (it.channelName.equals("Adapay_fastpay", false)) {
                                it.fee = "需额外支付${item.fee!!*100}%服务费"
                            }
                        }
                    }else{
                        //无手续费，恢复为name显示
                        PayList.forEach {
                            if (it.channelName.equals("Adapay_fastpay", false)) {
                                it.fee = ""
                            }
                        }
                    }
                }
                //计算paypal费用 （买手付手续费）
                if (item.sellerSource != item.buyerSource
                    && item.payType == "Paypal"
                    && memberSource.equals(item.sellerSource, false)
                ) {
                    if(item.fee!! > 0){
                        //有手续费，不显示预估费用说明
                        PayList.forEach {
                            if (it.channelName.equals("paypal", false)) {
                                it.fee = "需额外支付${item.fee!!*100}%服务费"
                            }
                        }
                    }else{
                        //无手续费，恢复为name显示
                        PayList.forEach {
                            if (it.channelName.equals("paypal", false)) {
                                it.fee = ""
                            }
                        }
                    }
                }
                // With isOpenHuiFU true, the WeChat, Alipay and wallet rows apply; otherwise only
                // the "快捷支付" row can change the fast-pay text. The PayPal and "汇付快捷支付" rows above
                // apply either way.
                if(isOpenHuiFU==true){      //汇付引流开启
                    //计算银行转账 微信 费用（买手付手续费）
                    if (item.sellerSource!= item.buyerSource
                        && item.payType == "汇付微信"
                        && memberSource.equals(item.sellerSource, false)
                    ) {
                        if(item.fee!! > 0){
                            //有手续费，不显示预估费用说明
                            PayList.forEach {
                                if (it.channelName.equals("Adapay_wechatpay", false)) {
                                    it.fee = "需额外支付${item.fee!!*100}%服务费"
                                }
                            }
                        }else{
                            //无手续费，恢复为name显示
                            PayList.forEach {
                                if (it.channelName.equals("Adapay_wechatpay", false)) {
                                    it.fee = ""
                                }
                            }
                        }
                    }
                    //计算银行转账 支付宝 费用（买手付手续费）
                    if (item.sellerSource!= item.buyerSource
                        && item.payType == "汇付支付宝"
                        && memberSource.equals(item.sellerSource, false)
                    ) {
                        if(item.fee!! > 0){
                            //有手续费，不显示预估费用说明
                            PayList.forEach {
                                if (it.channelName.equals("Adapay_alipay", false)) {
                                    it.fee = "需额外支付${item.fee!!*100}%服务费"
                                }
                            }
                        }else{
                            //无手续费，恢复为name显示
                            PayList.forEach {
                                if (it.channelName.equals("Adapay_alipay", false)) {
                                    it.fee = ""
                                }
                            }
                        }
                    }
                    //总余额支付（用户付手续费）
                    if (item.sellerSource != item.buyerSource
                        && item.payType == "汇付余额支付"
                        && memberSource.equals(item.sellerSource, false)
                    ) {
                        if(item.fee!! > 0){
                            //有手续费，不显示预估费用说明
                            PayList.forEach {
                                if (it.channelName.equals("Adapay_cardhobby", false)) {
                                    it.fee = "需额外支付${item.fee!!*100}%服务费"
                                }
                            }
                        }else{
                            //无手续费，恢复为name显示
                            PayList.forEach {
                                if (it.channelName.equals("Adapay_cardhobby", false)) {
                                    it.fee = ""
                                }
                            }
                        }
                    }
                }else{  //汇付引流关闭
                    //快捷支付（用户付手续费）
                    if (item.sellerSource != item.buyerSource
                        && item.payType == "快捷支付"
                        && memberSource.equals(item.sellerSource, false)
                    ) {
                        if(item.fee!! > 0){
                            //有手续费，不显示预估费用说明
                            PayList.forEach {
                                if (it.channelName.equals("Adapay_fastpay", false)) {
                                    it.fee = "需额外支付${item.fee!!*100}%服务费"
                                }
                            }
                        }else{
                            //无手续费，恢复为name显示
                            PayList.forEach {
                                if (it.channelName.equals("Adapay_fastpay", false)) {
                                    it.fee = ""
                                }
                            }
                        }
                    }
                }
            }
        }else{  //本库交易
            // Same-source rules. Unlike the cross-border branch, the WeChat, Alipay and wallet
            // rows below match without comparing memberSource with sellerSource.
            data?.forEach { item ->
                //计算银行转账快捷支付费用 （买手付手续费）
                if (item.sellerSource == item.buyerSource
                    && item.payType == "汇付快捷支付"
                    && memberSource.equals(item.sellerSource, false)
                ) {
                    if(item.fee!! > 0){
                        //有手续费，不显示预估费用说明
                        PayList.forEach {
                            if (it.channelName.equals("Adapay_fastpay", false)) {
                                it.fee = "需额外支付${item.fee!!*100}%服务费"
                            }
                        }
                    }else{
                        //无手续费，恢复为name显示
                        PayList.forEach {
                            if (it.channelName.equals("Adapay_fastpay", false)) {
                                it.fee = ""
                            }
                        }
                    }
                }   //计算paypal费用 （买手付手续费）
                if (item.sellerSource == item.buyerSource
                    && item.payType == "Paypal"
                    && memberSource.equals(item.sellerSource, false)
                ) {
                    if(item.fee!! > 0){
                        //有手续费，不显示预估费用说明
                        PayList.forEach {
                            if (it.channelName.equals("paypal", false)) {
                                it.fee = "需额外支付${item.fee!!*100}%服务费"
                            }
                        }
                    }else{
                        //无手续费，恢复为name显示
                        PayList.forEach {
                            if (it.channelName.equals("paypal", false)) {
                                it.fee = ""
                            }
                        }
                    }
                }
                // As in the cross-border branch, isOpenHuiFU chooses between the three
                // account-channel rows and the single "快捷支付" row.
                if(isOpenHuiFU==true) {     //汇付引流开启
                    //计算银行转账 微信 费用（买手付手续费）
                    if (item.sellerSource == item.buyerSource
                        && item.payType == "汇付微信"
                    ) {
                        if(item.fee!! > 0){
                            //有手续费，不显示预估费用说明
                            PayList.forEach {
                                if (it.channelName.equals("Adapay_wechatpay", false)) {
                                    it.fee = "需额外支付${item.fee!!*100}%服务费"
                                }
                            }
                        }else{
                            //无手续费，恢复为name显示
                            PayList.forEach {
                                if (it.channelName.equals("Adapay_wechatpay", false)) {
                                    it.fee = ""
                                }
                            }
                        }
                    }
                    //计算银行转账 支付宝 费用（买手付手续费）
                    if (item.sellerSource == item.buyerSource
                        && item.payType == "汇付支付宝"
                    ) {
                        if(item.fee!! > 0){
                            //有手续费，不显示预估费用说明
                            PayList.forEach {
                                if (it.channelName.equals("Adapay_alipay", false)) {
                                    it.fee = "需额外支付${item.fee!!*100}%服务费"
                                }
                            }
                        }else{
                            //无手续费，恢复为name显示
                            PayList.forEach {
                                if (it.channelName.equals("Adapay_alipay", false)) {
                                    it.fee = ""
                                }
                            }
                        }
                    }
                    //总余额支付（用户付手续费）
                    if (item.sellerSource == item.buyerSource
                        && item.payType == "汇付余额支付"
                    ) {
                        if(item.fee!! > 0){
                            //有手续费，不显示预估费用说明
                            PayList.forEach {
                                if (it.channelName.equals("Adapay_cardhobby", false)) {
                                    it.fee = "需额外支付${item.fee!!*100}%服务费"
                                }
                            }
                        }else{
                            //无手续费，恢复为name显示
                            PayList.forEach {
                                if (it.channelName.equals("Adapay_cardhobby", false)) {
                                    it.fee = ""
                                }
                            }
                        }
                    }
                }else{      //汇付引流关闭
                    //快捷支付（用户付手续费）
                    if (item.sellerSource == item.buyerSource
                        && item.payType == "快捷支付"
                        && memberSource.equals(item.sellerSource, false)
                    ) {
                        if(item.fee!! > 0){
                            //有手续费，不显示预估费用说明
                            PayList.forEach {
                                if (it.channelName.equals("Adapay_fastpay", false)) {
                                    it.fee = "需额外支付${item.fee!!*100}%服务费"
                                }
                            }
                        }else{
                            //无手续费，恢复为name显示
                            PayList.forEach {
                                if (it.channelName.equals("Adapay_fastpay", false)) {
                                    it.fee = ""
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs for both branches and for a null table, so the list is always redrawn with the
        // current fee texts.
        payListAdapter?.let {
            it.setNewData(PayList)
            it.notifyDataSetChanged()
        }
    }

    /**
     * Creates settlementManager and reads every extra the screen uses. form falls back to 1 and
     * oderId to an empty string; the other values stay null when absent.
     */
    override fun initIntent() {
        super.initIntent()
        settlementManager = SettlementManager(this)

        form = intent.getIntExtra("form", 1)
        formWhere = "${intent.getStringExtra("formWhere")}"
        oderId = intent.getStringExtra("oderId") ?: ""
        AddressVersionCode = intent.getStringExtra("AddressVersionCode")
        sellUserID = intent.getStringExtra("sellUserID")
        productId = intent.getStringExtra("productId")
        orderDetailId = intent.getStringExtra("orderDetailId")
        id_2 = intent.getStringExtra("id")
        memberSource = intent.getStringExtra("memberSource")
    }

    /**
     * Wires the address, coupon, pay and address-type buttons to listener classes that each
     * receive the view, 1000 and this activity.
     */
    override fun initEvent() {
        super.initEvent()
        //地址：海外/港澳台地址编辑或国内地址列表
        findViewById<ConstraintLayout>(R.id.constraintAddress)?.let { it.setOnClickListener(AddressClickListener(it, 1000, this)) }

        //使用优惠券
        findViewById<RelativeLayout>(R.id.rlAisCount)?.let { it.setOnClickListener(CouponClickListener(it, 1000, this)) }

        //去支付：先选支付渠道、填好地址再开始支付
        findViewById<SuperTextView>(R.id.tvGoToPays)?.let { it.setOnClickListener(GoToPayClickListener(it, 1000, this)) }

        // A null memberSource leaves lyOverseas as init set it; "MO" and "TW" show it and other
        // sources hide it.
        if (memberSource != null) {
            if (memberSource == "MO" || memberSource == "TW") {
                findViewById<LinearLayout>(R.id.lyOverseas).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.lyOverseas).visibility = View.GONE
            }
        }

        //寄卡淘：切回默认（国内）地址
        findViewById<SuperTextView>(R.id.spKaTao)?.let { it.setOnClickListener(DefaultAddressClickListener(it, 1000, this)) }

        //自定义地址（税费地址）
        findViewById<SuperTextView>(R.id.spUserA)?.let { it.setOnClickListener(CustomAddressClickListener(it, 1000, this)) }
    }

    /**
     * Loads the user's member-area addresses for memberSource and uses the first one as the
     * checkout address. An empty reply blanks the address and prices; a null reply throws at
     * data?.size!!. A new checkout goes on through initAddress, while an existing order sends the
     * address to the server and redraws in setWarehouseFeeUI.
     */
    fun getTaxAddress() {
        BaseLoadMode.get()
            .loadData(
                RetrofitFac.getIData().GetMemberAreasPageByMemberId(
                    "" + Util.getUserIdFromSharedPreferce(this), "" + memberSource
                ), object : BaseLoadListener<List<OverseasAddressTranBean>> {
                    override fun fail(message: String?) {
                        ToastUtils.show(message)

                    }

                    override fun success(data: List<OverseasAddressTranBean>?) {

                        // spUserA gets the selected look and spKaTao the unselected one, as in the
                        // custom-address branch of setWarehouseFeeUI.
                        findViewById<SuperTextView>(R.id.spUserA).setSolid(resources.getColor(R.color.white))
                        findViewById<SuperTextView>(R.id.spUserA).setStrokeColor(resources.getColor(R.color.c_333333))
                        findViewById<SuperTextView>(R.id.spUserA).setStrokeWidth(resources.getDimension(R.dimen.dp_size_1))

                        findViewById<SuperTextView>(R.id.spKaTao).setSolid(resources.getColor(R.color.c_F7F7F7))
                        findViewById<SuperTextView>(R.id.spKaTao).setStrokeColor(resources.getColor(R.color.white))
                        findViewById<SuperTextView>(R.id.spKaTao).setStrokeWidth(resources.getDimension(R.dimen.public_space_value_0))

                        if (data != null) {
                            // Appends; getFreestTaxAddress is the method that replaces the list.
                            overList.addAll(data)
                        }
                        //现在确定数据为空和不为空来做对应的业务逻辑
                        if (data?.size!! <= 0) {
                            // No address: isOverseas is set true, state becomes a single space,
                            // and each price shows "/". Nothing is sent to the server and
                            // setWarehouseFeeUI is not called from here.
                            IsCustomAdressNull = true
                            isOverseas = true
                            state = " "
                            findViewById<TextView>(R.id.tvAddress).text = "请先创建收货地址"
                            findViewById<TextView>(R.id.tvName).text = "  "
                            findViewById<TextView>(R.id.tvPhone).text = " "
                            findViewById<TextView>(R.id.tvTaxFee).text = "/ "
                            findViewById<TextView>(R.id.tvFreight).text = "/ "
                            findViewById<TextView>(R.id.tvServiceFee).text = "/"
                            findViewById<TextView>(R.id.tvRaw).text = " "
                            findViewById<TextView>(R.id.tvTotal).text = "/ "
                            findViewById<TextView>(R.id.tvPayPrices).text = "/"
                        } else {
                            IsCustomAdressNull = false
                            isOverseas = true
                            // Only the first address is used. Its null parts are blanked before
                            // the concatenations so they do not print "null"; state takes State
                            // before that blanking.
                            state = data?.get(0)!!.State
                            var mList = mutableListOf<AddressTranBean>()
                            try {
                                if (data[0].Country == null) {
                                    data[0].Country = ""
                                }
                                if (data[0].State == null) {
                                    data[0].State = ""
                                }
                                if (data[0].City == null) {
                                    data[0].City = ""
                                }
                                if (data[0].StreetAddress == null) {
                                    data[0].StreetAddress = ""
                                }
                                if (data[0].UserName == null) {
                                    data[0].UserName = ""
                                }
                                if (data[0].Phone == null) {
                                    data[0].Phone = ""
                                }
                                if (data[0].StreetAddress2 == null) {
                                    data[0].StreetAddress2 = ""
                                }

                                // MO, TW and HK leave out the country. State "S", City "C",
                                // StreetAddress "A" and StreetAddress2 "B" give "S-C AB"; for any
                                // other Country "X" the result is "X-S-C AB". The same parts fill
                                // the other constructor arguments, and _id comes last.
                                if (data[0].Country.equals("MO") || data[0].Country.equals("TW") || data[0].Country.equals("HK")) {
                                    val address = AddressTranBean(
                                        data[0].State + "-" + data[0].City
                                                + " " + data[0].StreetAddress + data[0].StreetAddress2,
                                        data[0].City,
                                        0,
                                        data[0].UserName,
                                        0,
                                        true,
                                        data[0].Phone,
                                        data[0].Country,
                                        0,
                                        data[0].State,
                                        0,
                                        data[0].ZipCode,
                                        data[0].StreetAddress + data[0].StreetAddress2,
                                        data[0].Phone,
                                        data[0].State, data[0]._id
                                    )
                                    settlementManager?.address = address
                                    mList.add(address)
                                } else {
                                    val address = AddressTranBean(
                                        data[0].Country + "-" + data[0].State + "-" + data[0].City
                                                + " " + data[0].StreetAddress + data[0].StreetAddress2,
                                        data[0].City,
                                        0,
                                        data[0].UserName,
                                        0,
                                        true,
                                        data[0].Phone,
                                        data[0].Country,
                                        0,
                                        data[0].State,
                                        0,
                                        data[0].ZipCode,
                                        data[0].StreetAddress + data[0].StreetAddress2,
                                        data[0].Phone,
                                        data[0].State, data[0]._id
                                    )
                                    settlementManager?.address = address
                                    mList.add(address)
                                }


                                // settlementManager.address already holds the new address from the
                                // lines above, so for a new checkout initAddress replaces it only
                                // when a default entry is found. An existing order sends it with
                                // the current code; isOverseas was set true just above, so the !!
                                // holds. Any exception in this block is swallowed.
                                if (oderId.isEmpty()) {
                                    initAddress(mList)
                                } else {
                                    //之前就创建好了订单的
                                    settlementManager?.upDataAddress(
                                        oderId, form,
                                        getServicePayType, isOverseas!!
                                    ) { setWarehouseFeeUI() }

                                }


                            } catch (ex: Exception) {
                            }
                        }

                    }

                    override fun subDis(d: Disposable?) {
                    }
                }
            )

    }

    /**
     * Replaces overList with the member-area addresses, then picks an address mode by simulating a
     * button tap. On a new checkout MO and TW buyers start on the custom address. An existing
     * order keeps its stored mode and calls getTaxAddress directly for a custom one; every other
     * case taps spKaTao. A null reply does nothing.
     */
    private fun getFreestTaxAddress() {//  判断自己是不是澳门或者是台湾的，有设置过个人地址
        BaseLoadMode.get()
            .loadData(
                RetrofitFac.getIData().GetMemberAreasPageByMemberId(
                    "" + Util.getUserIdFromSharedPreferce(this), "" + memberSource
                ), object : BaseLoadListener<List<OverseasAddressTranBean>> {
                    override fun fail(message: String?) {
                        ToastUtils.show(message)
                    }

                    override fun success(data: List<OverseasAddressTranBean>?) {
                        if (data == null) return
                        overList.clear()//  个人地址列表
                        overList.addAll(data)
                        Util.getUserInfo(this@SettlementActivity)
                        // performClick runs the listener set in initEvent, so the mode change goes
                        // through the same code as a real tap.
                        if (memberSource == "MO" || memberSource == "TW") {
                            if (oderId.isEmpty()) {
                                findViewById<SuperTextView>(R.id.spUserA).performClick()
                            } else {
                                if (settlementManager?.oderData?.isCustomAdress == true
                                ) {
                                    getTaxAddress()
                                } else {
                                    findViewById<SuperTextView>(R.id.spKaTao).performClick()
                                }
                            }
                        } else {
                            findViewById<SuperTextView>(R.id.spKaTao).performClick()
                        }
                    }

                    override fun subDis(d: Disposable?) {
                    }
                }
            )

    }

    /**
     * Adjusts the shared header layout: hides the search box and shows the back button and the
     * settlement title. Back finishes the screen and runs Util.ActivityExit.
     */
    private fun changeHeader() {
        val headerLayout = findViewById<View>(R.id.header_item)
        headerLayout.findViewById<View>(R.id.et_search_market_header).visibility =
            View.GONE
        val model = headerLayout.findViewById<View>(R.id.head_btn_back_and_title)
        model.visibility = View.VISIBLE
        val backButton = headerLayout.findViewById<View>(R.id.image_back) as ImageButton
        backButton.visibility = View.VISIBLE
        (headerLayout.findViewById<View>(R.id.text_header) as TextView).text =
            getString(R.string.string_settlement)


        backButton.setOnClickListener {
            finish()
            Util.ActivityExit(this)
        }
    }

    /**
     * Requests the fee table again, then takes the first address flagged as default and draws it.
     * With no default entry, settlementManager.address keeps its previous value. setUiAddress then
     * starts getFreight.
     */
    fun initAddress(data: List<AddressTranBean>) {
        //p取仓库的费用
        getServiceHow()
        //获取默认的地址进行数据的渲染
        for (j in data.indices) {
            if (data[j].isDefault) {
                settlementManager?.address = data[j]
                break
            }
        }
        setUiAddress()


    }

    /**
     * Request 200 returns a domestic AcceptAddress and 300 an overseas one. A new checkout redraws
     * locally. An existing order pushes the address to the server only when isOverseas is set, so
     * while isOverseas is still null the chosen address is stored in the manager but not sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200 && resultCode == RESULT_OK) {
            val acceptAddress: AcceptAddress? = data?.getParcelableExtra("acceptAddress")
            settlementManager?.setAddress(acceptAddress)

            if (oderId.isEmpty()) {//  创建订单时选择地址
                setUiAddress()
            } else {
                isOverseas?.let {
                    //之前就创建好了订单的
                    settlementManager?.upDataAddress(oderId, form,
                        getServicePayType, it
                    ) { setWarehouseFeeUI() }
                }
            }
        } else if (requestCode == 300 && resultCode == RESULT_OK) {
            // For a new checkout, getTaxAddress reloads the list from the server and takes its
            // first entry instead of using the returned address directly.
            val overSeasaddress =
                data?.getSerializableExtra("acceptAddress") as OverseasAddressTranBean?
            settlementManager?.setOverAddress(overSeasaddress)
            if (oderId.isEmpty()) {
                getTaxAddress()
            } else {
                isOverseas?.let {
                    // A returned address clears the no-address state, so setWarehouseFeeUI draws
                    // it after the update.
                    if (overSeasaddress != null) {
                        //之前就创建好了订单的
                        IsCustomAdressNull = false
                    }
                    settlementManager?.upDataAddress(oderId, form,
                        getServicePayType, it
                    ) { setWarehouseFeeUI() }

                }
            }

        }
    }

    /**
     * Draws the address, name and phone, then asks for freight. Errors while building the address
     * text are swallowed, and the name, phone and freight steps still run.
     */
    fun setUiAddress() {
        try {
            // Overseas: the address field is shown alone; getTaxAddress builds it with country,
            // state and city already included.
            if (isOverseas == true) {
                findViewById<TextView>(R.id.tvAddress).text = (settlementManager?.address?.address ?: "")
            } else {
                // MO, TW and HK leave out the nation: provice "P", city "C" and address "A" give
                // "P-C", a line break, then "A". For another nation "X" the result is "X-P-C" and
                // the line. A null city drops its part.
                if (settlementManager?.address?.nation == "MO" || settlementManager?.address?.nation == "TW" || settlementManager?.address?.nation == "HK") {
                    if (settlementManager?.address?.city == null) {
                        findViewById<TextView>(R.id.tvAddress).text = ((settlementManager?.address?.provice ?: "")
                                + "\n" + (settlementManager?.address?.address ?: ""))
                    } else {
                        findViewById<TextView>(R.id.tvAddress).text = ((settlementManager?.address?.provice ?: "").toString() +"-"+ (settlementManager?.address?.city ?: "")
                                    .toString() + "\n" + (settlementManager?.address?.address ?: ""))
                    }
                } else {
                    if (settlementManager?.address?.city == null) {
                        findViewById<TextView>(R.id.tvAddress).text = ((settlementManager?.address?.nation ?: "")
                                .toString() + "-" + (settlementManager?.address?.provice ?: "") .toString()+ "\n" + (settlementManager?.address?.address ?: ""))
                    } else {
                        findViewById<TextView>(R.id.tvAddress).text = ((settlementManager?.address?.nation ?: "").toString() + "-" + (settlementManager?.address?.provice ?: "") .toString()
                                    .toString() + "-" + (settlementManager?.address?.city ?: "").toString()
                                    + "\n" + (settlementManager?.address?.address ?: ""))
                    }
                }
            }
        } catch (_: Exception) {
        }
        // Name and phone fall back to empty text when there is no address.
        findViewById<TextView>(R.id.tvName).text = (settlementManager?.address?.consignee
                ?: "")
        findViewById<TextView>(R.id.tvPhone).text = (settlementManager?.address?.mobile ?: "")

        // getFreight runs after each address redraw.
        getFreight()
    }


    /**
     * Has settlementManager compute the price fields from the item list for this form, then
     * redraws. shopInfoList!! throws when the manager has no list. Channel taps and wallet replies
     * all come through here.
     */
    fun getWarehouseFee() {
        settlementManager?.apply {
            feeCalculation(shopInfoList!!, form)
        }
        setWarehouseFeeUI()
    }

    /**
     * Redraws the totals, address block, icon, coupon row and tips, then requests the service fee;
     * setFee's reply replaces the totals again. It runs after fee calculation and after each
     * server address update.
     */
    @SuppressLint("SetTextI18n")
    fun setWarehouseFeeUI() {
        if (settlementManager == null) return

        // tvTotal and tvPayPrices first show allPrice alone, before the service fee and tax are
        // known; aisCount appears as the deduction.
        findViewById<TextView>(com.callavio.card.R.id.tvTotal).text = "¥" + AmountCalculation.decimal(settlementManager?.allPrice)
        findViewById<TextView>(com.callavio.card.R.id.tvAisCount).text = "减" + AmountCalculation.decimal(settlementManager?.aisCount)
        findViewById<TextView>(com.callavio.card.R.id.tvPayPrices).text = "¥" + AmountCalculation.decimal(settlementManager?.allPrice)


        // No member-area address: every price becomes "/" and the prompt replaces the address.
        // isOverseas is forced true and state cleared to "", so setFee hides the tax row instead
        // of asking for tax.
        if (IsCustomAdressNull == true) {
            this.isOverseas = true
            state = ""
            findViewById<TextView>(com.callavio.card.R.id.tvAddress).text = "请先创建收货地址"
            findViewById<TextView>(com.callavio.card.R.id.tvName).text = ""
            findViewById<TextView>(com.callavio.card.R.id.tvPhone).text = ""    //清空手机号
            findViewById<TextView>(com.callavio.card.R.id.tvTaxFee).text = "/ "
            findViewById<TextView>(com.callavio.card.R.id.tvFreight).text = "/ "
            findViewById<TextView>(com.callavio.card.R.id.tvServiceFee).text = "/"
            findViewById<TextView>(com.callavio.card.R.id.tvRaw).text = ""
            findViewById<TextView>(com.callavio.card.R.id.tvTotal).text = "/ "
            findViewById<TextView>(com.callavio.card.R.id.tvPayPrices).text = "/"
        } else {
            findViewById<TextView>(com.callavio.card.R.id.tvName).text = settlementManager?.address?.consignee   //姓名
            findViewById<TextView>(com.callavio.card.R.id.tvPhone).text = settlementManager?.address?.mobile      //手机号

        }


        // For an existing order the address and freight come from settlementManager. A custom
        // address draws spUserA as selected and builds a nation-province-city line; otherwise
        // spKaTao is drawn as selected and the text is province, a space and address.
        if (oderId.isNotEmpty()) {
            if (IsCustomAdressNull == true) {
                this.isOverseas = true
                state = ""
                findViewById<TextView>(com.callavio.card.R.id.tvAddress).text = "请先创建收货地址"
                findViewById<TextView>(com.callavio.card.R.id.tvName).text = ""
                findViewById<TextView>(com.callavio.card.R.id.tvPhone).text = ""    //清空手机号
                findViewById<TextView>(com.callavio.card.R.id.tvTaxFee).text = "/ "
                findViewById<TextView>(com.callavio.card.R.id.tvFreight).text = "/ "
                findViewById<TextView>(com.callavio.card.R.id.tvServiceFee).text = "/"
                findViewById<TextView>(com.callavio.card.R.id.tvRaw).text = ""
                findViewById<TextView>(com.callavio.card.R.id.tvTotal).text = "/ "
                findViewById<TextView>(com.callavio.card.R.id.tvPayPrices).text = "/"
            } else {
                // Example for a custom address: nation "X", provice "P", city "C" and address "A"
                // show "X-P-CA"; with nation "MO", "TW" or "HK" the text is "P-CA".
                if (settlementManager?.oderData?.isCustomAdress == true) {
                    this.isOverseas = true
                    findViewById<SuperTextView>(com.callavio.card.R.id.spUserA).solid = resources.getColor(com.callavio.card.R.color.white)
                    findViewById<SuperTextView>(com.callavio.card.R.id.spUserA).strokeColor = resources.getColor(com.callavio.card.R.color.c_333333)
                    findViewById<SuperTextView>(com.callavio.card.R.id.spUserA).strokeWidth =
                        resources.getDimension(com.callavio.card.R.dimen.dp_size_1)
                    findViewById<SuperTextView>(com.callavio.card.R.id.spKaTao).solid = resources.getColor(com.callavio.card.R.color.c_F7F7F7)
                    findViewById<SuperTextView>(com.callavio.card.R.id.spKaTao).strokeColor = resources.getColor(com.callavio.card.R.color.white)
                    findViewById<SuperTextView>(com.callavio.card.R.id.spKaTao).strokeWidth = resources.getDimension(com.callavio.card.R.dimen.public_space_value_0)
                    // The order's stored province becomes the tax region for getTaxFee.
                    state = settlementManager?.oderData?.provice
                    val enName = settlementManager?.address?.nation
                    if (enName.equals("MO") || enName.equals("TW") || enName.equals(
                            "HK"
                        )
                    ) {
                        findViewById<TextView>(com.callavio.card.R.id.tvAddress).text =
                            (settlementManager?.address?.provice ?: "") + "-" + (settlementManager?.address?.city ?: "") + (settlementManager?.address?.address ?: "")

                        // When the stored address already contains "nation-provice-city", it is
                        // shown alone so the prefix is not printed twice. Example: nation "X",
                        // provice "P", city "C" and address "X-P-C A" show "X-P-C A" instead of
                        // "X-P-CX-P-C A".
                        if (settlementManager?.address?.address.toString()
                                .contains("${settlementManager?.address?.nation ?: ""}-${settlementManager?.address?.provice ?: ""}-${settlementManager?.address?.city ?: ""}")
                        ) {
                            findViewById<TextView>(com.callavio.card.R.id.tvAddress).text =
                                settlementManager?.address?.address ?: ""
                        }
                    } else {
                        findViewById<TextView>(com.callavio.card.R.id.tvAddress).text =
                            "${settlementManager?.address?.nation ?: ""}-${settlementManager?.address?.provice ?: ""}-${settlementManager?.address?.city ?: ""}${settlementManager?.address?.address ?: ""}"
                        if (settlementManager?.address?.address.toString()
                                .contains("${settlementManager?.address?.nation ?: ""}-${settlementManager?.address?.provice ?: ""}-${settlementManager?.address?.city ?: ""}")
                        ) {
                            findViewById<TextView>(com.callavio.card.R.id.tvAddress).text =
                                settlementManager?.address?.address ?: ""
                        }
                    }
                } else {
                    // A non-custom order counts as domestic, so the tax lookup in setFee is
                    // skipped.
                    this.isOverseas = false
                    findViewById<SuperTextView>(com.callavio.card.R.id.spKaTao).solid = resources.getColor(com.callavio.card.R.color.white)
                    findViewById<SuperTextView>(com.callavio.card.R.id.spKaTao).strokeColor = resources.getColor(com.callavio.card.R.color.c_333333)
                    findViewById<SuperTextView>(com.callavio.card.R.id.spKaTao).strokeWidth =
                        resources.getDimension(com.callavio.card.R.dimen.dp_size_1)

                    findViewById<SuperTextView>(com.callavio.card.R.id.spUserA).strokeColor = resources.getColor(com.callavio.card.R.color.white)
                    findViewById<SuperTextView>(com.callavio.card.R.id.spUserA).strokeWidth =
                        resources.getDimension(com.callavio.card.R.dimen.public_space_value_0)
                    findViewById<SuperTextView>(com.callavio.card.R.id.spUserA).solid = resources.getColor(com.callavio.card.R.color.c_F7F7F7)

                    findViewById<TextView>(com.callavio.card.R.id.tvAddress).text =
                        "${settlementManager?.address?.provice ?: ""} ${settlementManager?.address?.address ?: ""}"
                }

                //运费文本含汉字或“空格+字母”时原样显示，否则按金额显示
                val p =
                    Pattern.compile("[\u4e00-\u9fa5]")
                val p2 =
                    Pattern.compile(" [a-zA-Z]")


                // Example for the patterns above: "12" is shown as "￥" plus
                // AmountCalculation.decimal of it, while text containing a CJK character, or a
                // space followed by a Latin letter such as " k", is shown as sent.
                if (settlementManager?.addressFreightBean != null) {
                    if (settlementManager?.addressFreightBean?.postageMoneyStr != null) {
                        val m = p.matcher(
                            settlementManager?.addressFreightBean?.postageMoneyStr
                        )
                        val m1 = p2.matcher(
                            settlementManager?.addressFreightBean?.postageMoneyStr
                        )
                        // find() matches anywhere in the text, so one such character or pair is
                        // enough to show the text unformatted.
                        if (m.find() || m1.find()) {
                            findViewById<TextView>(com.callavio.card.R.id.tvFreight).text =
                                settlementManager!!.addressFreightBean!!.postageMoneyStr
                        } else {
                            findViewById<TextView>(com.callavio.card.R.id.tvFreight).text =
                                "￥" + AmountCalculation.decimal(
                                    settlementManager?.addressFreightBean!!.postageMoneyStr
                                )
                        }
                    }
                    // The raw postage text, descriptive or not, becomes NewPostageMoney for the
                    // next fee request. A null postageMoneyStr becomes the text "null".
                    NewPostageMoney =
                        settlementManager?.addressFreightBean!!.postageMoneyStr.toString()
                }
            }

        }




        //是否海外收货地址设置样式
        if (isOverseas == true) {
            // Overseas addresses get icon_backs to the right of the address. setBounds is needed
            // because setCompoundDrawables draws with the bounds already set on the drawable.
            val drawable: Drawable = resources.getDrawable(com.callavio.card.R.mipmap.icon_backs)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            findViewById<TextView>(com.callavio.card.R.id.tvAddress).setCompoundDrawables(
                null,
                null,
                drawable,
                null
            )
        } else {
            // Domestic addresses lose the icon only for businessType 2 or form 4; in every other
            // case the current icon stays.
            if (settlementManager?.businessType == 2 || form == 4) {
                findViewById<TextView>(com.callavio.card.R.id.tvAddress).setCompoundDrawables(
                    null,
                    null,
                    null,
                    null
                )
            }
        }

        //是否显示爱思币抵扣
        if (settlementManager?.addCouponList!!.size == 0) {
            findViewById<RelativeLayout>(com.callavio.card.R.id.rlAisCount).visibility = View.GONE
        } else {
            findViewById<RelativeLayout>(com.callavio.card.R.id.rlAisCount).visibility = View.VISIBLE
        }

        // addCouponList!! above throws when it is null. Only form 1 keeps the coupon row; every
        // other form hides it whatever the list holds. The used-goods block below sets tvTip again
        // in every branch.
        if (form == 1) {
            findViewById<TextView>(com.callavio.card.R.id.tvTip).visibility = View.VISIBLE
            findViewById<TextView>(com.callavio.card.R.id.tvTip).text =
                getString(com.callavio.card.R.string.string_gaibutuihuan)
        } else {
            findViewById<RelativeLayout>(com.callavio.card.R.id.rlAisCount).visibility = View.GONE
        }

        //二手商品提示
        if (oderId.isNotEmpty()) {
            // Used-goods tip from 2000 up. For an existing order it needs businessType other than
            // 2; for a new checkout memberSource must equal the user's MemberSource. Example:
            // allPrice "2000.00" shows string_Used_goods_shop and "1999.99" hides tvTip. A null
            // allPrice throws at !!.
            if (settlementManager?.businessType != 2 && settlementManager?.allPrice!!.toDouble() >= 2000) {
                findViewById<TextView>(com.callavio.card.R.id.tvTip).visibility = View.VISIBLE
                findViewById<TextView>(com.callavio.card.R.id.tvTip).text =
                    getString(com.callavio.card.R.string.string_Used_goods_shop)
            } else {
                findViewById<TextView>(com.callavio.card.R.id.tvTip).visibility = View.GONE
            }
        } else {
            //会员来源与当前用户一致时判断金额
            if (!memberSource.isNullOrEmpty() && Util.getUserInfo(this).MemberSource.equals(memberSource)) {
                // A null or empty memberSource, or a different source, hides the tip without
                // looking at the price.
                if (settlementManager?.allPrice!!.toDouble() >= 2000) {
                    findViewById<TextView>(com.callavio.card.R.id.tvTip).visibility = View.VISIBLE
                    findViewById<TextView>(com.callavio.card.R.id.tvTip).text =
                        getString(com.callavio.card.R.string.string_Used_goods_shop)
                } else {
                    findViewById<TextView>(com.callavio.card.R.id.tvTip).visibility = View.GONE
                }
            } else {
                findViewById<TextView>(com.callavio.card.R.id.tvTip).visibility = View.GONE
            }
        }


        //获取物流服务费
        if (oderId.isNotEmpty()) getOrderServiceFee()
        else getCardDetailServiceFee()
    }


    /**
     * Turns the chosen channel into a pay code, asks for the order's service fee with the current
     * postage, and applies a reply with data in setFee. Example: with [paypal, Adapay_alipay,
     * Adapay_wechatpay], payType 2 gives 8 when isOpenHuiFU is true and 5 when it is not; payType
     * 0 gives 3 either way. payType -1 or an empty list gives 7.
     */
    private fun getOrderServiceFee() {
        if (PayList != null && PayList.size > 0) {
            if (payType == -1) {
                getServicePayType = 7
            } else {
                //paypal = 3，汇付：支付宝 = 7、微信 = 8、cardhobby = 13、其他 = 11，未开汇付 = 5
                if (PayList[payType].channelName != null && PayList[payType].channelName == "paypal") {
                    getServicePayType = 3
                } else if (payType == -1) {
                    getServicePayType = 11
                } else if (isOpenHuiFU == true) {
                    if (PayList[payType].channelName != null && PayList[payType].channelName == "Adapay_alipay") {
                        getServicePayType = 7
                    } else if (PayList[payType].channelName != null && PayList[payType].channelName == "Adapay_wechatpay") {
                        getServicePayType = 8
                    } else if (PayList[payType].channelName != null && PayList[payType].channelName == "Adapay_cardhobby") {
                        getServicePayType = 13
                    } else {
                        getServicePayType = 11
                    }
                } else {
                    getServicePayType = 5
                }
            }
        } else {
            getServicePayType = 7
        }
        // The order id, the postage text and the code are the only inputs; the server returns the
        // fee and any discount for that channel.
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData().GetServiceFeeByOrderID(oderId, NewPostageMoney, getServicePayType),
            object : BaseLoadListener<ServiceFee> {
                // A reply with data confirms the choice as previousPosition. A null reply or a
                // failure restores previousPosition on payType and every element, but
                // getServicePayType keeps the code just sent, and startPay and later button checks
                // use that code.
                override fun success(data: ServiceFee?) {
                    if (data != null) {
                        previousPosition = payType
                        setFee(data)
                    } else {
                        IsFristCheck = true
                        payType = previousPosition
                        for (pa in PayList) {
                            pa.payType = previousPosition
                        }
                        payListAdapter.setNewData(PayList)
                        payListAdapter.notifyDataSetChanged()
                    }
                }

                // Any failure is handled like a null reply: the choice is rolled back and the list
                // redrawn, with no message.
                override fun fail(message: String?) {
                    IsFristCheck = true
                    payType = previousPosition
                    for (pa in PayList) {
                        pa.payType = previousPosition
                    }
                    payListAdapter.setNewData(PayList)
                    payListAdapter.notifyDataSetChanged()
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
    }

    // 獲取稅款服務費
    private fun getTaxFee() {
        // Asks for the tax on this order or item (oderId, id_2) in region state. Zero or less
        // hides the tax row and keeps setFee's totals. Otherwise the tax is shown, added to
        // serviceablePrice for both totals, stored as orderTotalPrice for wallet pay, and the pay
        // button is judged again against the new sum.
        BaseLoadMode.get()
            .loadData(RetrofitFac.getIData().GetTaxPrice(oderId, id_2.toString(), state.toString()),
                object : BaseLoadListener<ServiceFee> {
                    public override fun success(data: ServiceFee?) {
                        // A null reply or taxPrice throws at !!, and the totals from setFee
                        // remain.
                        if (data?.taxPrice!!.toDouble() <= 0) {
                            findViewById<View>(R.id.rlTax).visibility = View.GONE
                        } else {
                            findViewById<View>(R.id.rlTax).visibility = View.VISIBLE
                            val taxFee = findViewById<TextView>(R.id.tvTaxFee)
                            taxFee.text = "¥ " + AmountCalculation.decimal(data?.taxPrice!!)
                            val totalPrice = AmountCalculation.decimal(
                                AmountCalculation.addTo(
                                    serviceablePrice, data?.taxPrice.toString())
                            )
                            findViewById<TextView>(R.id.tvTotal).text = "¥ $totalPrice"
                            findViewById<TextView>(R.id.tvPayPrices).text = "¥ $totalPrice"
                            // 金额解析失败时不更新支付按钮
                            runCatching {
                                orderTotalPrice = totalPrice
                                // Wallet code 13 with the password flag "0" disables first; code
                                // 13 with a balance below the sum shows "余额不足". Example: balance
                                // 100.0 and a sum of "120.00" disables paying. Every other code
                                // enables the button.
                                if (getServicePayType == 13 && "0" == HasPassWord) {
                                    findViewById<SuperTextView>(R.id.tvGoToPays)
                                        .text = "支付"
                                    findViewById<SuperTextView>(R.id.tvGoToPays)
                                        .isClickable = false
                                    findViewById<SuperTextView>(R.id.tvGoToPays)
                                        .setSolid( resources.getColor(R.color.c_F0F0F0))
                                } else if(getServicePayType == 13 && accountBalance < totalPrice.toDouble()){
                                    findViewById<SuperTextView>(R.id.tvGoToPays)
                                        .isClickable = false
                                    findViewById<SuperTextView>(R.id.tvGoToPays)
                                        .setSolid( resources.getColor(R.color.c_F0F0F0))
                                    findViewById<SuperTextView>(R.id.tvGoToPays)
                                        .text = "余额不足"
                                }
                                else{
                                    findViewById<SuperTextView>(R.id.tvGoToPays)
                                        .setText("支付")
                                    findViewById<SuperTextView>(R.id.tvGoToPays)
                                        .isClickable = true
                                    findViewById<SuperTextView>(R.id.tvGoToPays)
                                        .setSolid( resources.getColor(R.color.color_2059A1))
                                }
                            }
                        }
                    }

                    public override fun fail(message: String?) {}
                    public override fun subDis(d: Disposable?) {
                        addDisposables(d)
                    }
                })
    }

    /**
     * 卡片详情页按商品获取服务费
     */
    private fun getCardDetailServiceFee() {
        // Same channel-to-code mapping as getOrderServiceFee. Since no order exists yet, the fee
        // is priced by user id and the item id id_2.
        if (PayList != null && PayList.size > 0) {
            if (payType == -1) {
                getServicePayType = 7
            } else {
                //paypal = 3，汇付：支付宝 = 7、微信 = 8、cardhobby = 13、其他 = 11，未开汇付 = 5
                if (PayList[payType].channelName != null && PayList[payType].channelName == "paypal") {
                    getServicePayType = 3
                } else if (payType == -1) {
                    getServicePayType = 11
                } else if (isOpenHuiFU == true) {
                    if (PayList[payType].channelName != null && PayList[payType].channelName == "Adapay_alipay") {
                        getServicePayType = 7
                    } else if (PayList[payType].channelName != null && PayList[payType].channelName == "Adapay_wechatpay") {
                        getServicePayType = 8
                    } else if (PayList[payType].channelName != null && PayList[payType].channelName == "Adapay_cardhobby") {
                        getServicePayType = 13
                    } else {
                        getServicePayType = 11
                    }
                } else {
                    getServicePayType = 5
                }
            }
        } else {
            getServicePayType = 7
        }
        // Reply handling is the same as for orders: data confirms previousPosition and goes to
        // setFee, while a null reply or a failure rolls the choice back.
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData().GetServiceFeeByCommodityID(Util.getUserIdFromSharedPreferce(this).toString(), id_2.toString(), NewPostageMoney, getServicePayType),
            object : BaseLoadListener<ServiceFee> {
                override fun success(data: ServiceFee?) {
                    if (data != null) {
                        previousPosition = payType
                        setFee(data)
                    } else {
                        IsFristCheck = true
                        payType = previousPosition
                        for (pa in PayList) {
                            pa.payType = previousPosition
                        }
                        payListAdapter.setNewData(PayList)
                        payListAdapter.notifyDataSetChanged()
                    }
                }

                override fun fail(message: String?) {
                    IsFristCheck = true
                    payType = previousPosition
                    for (pa in PayList) {
                        pa.payType = previousPosition
                    }
                    payListAdapter.setNewData(PayList)
                    payListAdapter.notifyDataSetChanged()
                }

                override fun subDis(d: Disposable?) {
                    addDisposables(d)
                }
            })
    }

    /**
     * 设置服务费
     */
    fun setFee(data: ServiceFee) {

        // serviceFee!! throws on null. A fee of zero or less hides the service row but is still
        // added to the total below.
        if (data.serviceFee!! <= 0){
            findViewById<RelativeLayout>(R.id.rlService).visibility = View.GONE
        }else{
            findViewById<RelativeLayout>(R.id.rlService).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvServiceFee).text =
                "¥ ${AmountCalculation.decimal(data.serviceFee!!.toDouble())}"
            // The discount is struck through beside the fee only when it differs from the fee and
            // is larger. Example: fee 5 and discount 8 show both; fee 8 and discount 5 show only
            // the fee. discount!! throws on null when the fee is positive.
            if (AmountCalculation.decimal(data.discount!!) != AmountCalculation.decimal(data.serviceFee!!)) {
                if (AmountCalculation.decimal(data.discount!!).toDouble() > AmountCalculation.decimal(data.serviceFee!!).toDouble()) {
                    findViewById<TextView>(R.id.tvRaw).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvRaw).text =
                        "¥ ${AmountCalculation.decimal(data.discount!!)}"
                    // Assigning paint.flags replaces every paint flag with the strike-through
                    // flag.
                    findViewById<TextView>(R.id.tvRaw).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    findViewById<TextView>(R.id.tvRaw).visibility = View.GONE
                }
            } else {
                findViewById<TextView>(R.id.tvRaw).visibility = View.GONE
            }
        }

        // serviceablePrice becomes allPrice plus the service fee, formatted. It stays the
        // displayed total unless getTaxFee later adds tax.
        serviceablePrice = AmountCalculation.decimal(
            AmountCalculation.addTo(
                settlementManager!!.allPrice,
                data.serviceFee.toString()
            )
        )

        findViewById<TextView>(R.id.tvTotal).text = "¥ $serviceablePrice"


        findViewById<TextView>(R.id.tvPayPrices).text = "¥ $serviceablePrice"

        try {
            // 更新订单信息
            orderTotalPrice = serviceablePrice
            if (this.oderId.isNotEmpty()) {

                // Existing orders, and new checkouts after a tap or rollback, share one rule:
                // wallet code 13 needs a password and a balance of at least the total, and any
                // other code enables paying. Example: password set and balance 50.0 with total
                // "49.99" enables "支付"; "50.01" shows "余额不足".
                if (getServicePayType == 13 && HasPassWord == "0") {
                    findViewById<SuperTextView>(R.id.tvGoToPays).text = "支付"
                    findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = false
                    findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.c_F0F0F0))
                } else if (getServicePayType == 13) {
                    if (accountBalance < serviceablePrice.toDouble()) {
                        findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = false
                        findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.c_F0F0F0))
                        findViewById<SuperTextView>(R.id.tvGoToPays).text = "余额不足"
                    } else {
                        findViewById<SuperTextView>(R.id.tvGoToPays).text = "支付"
                        findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = true
                        findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.color_2059A1))
                    }
                } else {
                    findViewById<SuperTextView>(R.id.tvGoToPays).text = "支付"
                    findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = true
                    findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.color_2059A1))
                }


            } else {

                // 是否为首单修改支付方式
                if (IsFristCheck == true) {

                    // Same rule as for existing orders, reached once IsFristCheck is true.
                    if (getServicePayType == 13 && HasPassWord == "0") {
                        findViewById<SuperTextView>(R.id.tvGoToPays).text = "支付"
                        findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = false
                        findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.c_F0F0F0))
                    } else if (getServicePayType == 13) {
                        if (accountBalance < serviceablePrice.toDouble()) {
                            findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = false
                            findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.c_F0F0F0))
                            findViewById<SuperTextView>(R.id.tvGoToPays).text = "余额不足"
                        } else {
                            findViewById<SuperTextView>(R.id.tvGoToPays).text = "支付"
                            findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = true
                            findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.color_2059A1))
                        }
                    } else {
                        findViewById<SuperTextView>(R.id.tvGoToPays).text = "支付"
                        findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = true
                        findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.color_2059A1))
                    }

                } else {

                    // Before any tap, a new checkout is judged by the first channel, which
                    // getPayList preselected. Fast pay needs isOpenFastPay true; otherwise both
                    // totals turn to "/" and the button is disabled.
                    if (PayList[0].channelName.equals("Adapay_fastpay")) {

                        if (isOpenFastPay == true) {
                            findViewById<SuperTextView>(R.id.tvGoToPays).text = "支付"
                            findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = true
                            findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.color_2059A1))
                        } else {
                            findViewById<TextView>(R.id.tvTotal).text = "/ "

                            findViewById<TextView>(R.id.tvPayPrices).text = "/"

                            findViewById<SuperTextView>(R.id.tvGoToPays).text = "支付"
                            findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = false
                            findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.c_F0F0F0))
                        }
                    } else if (PayList[0].channelName.equals("Adapay_cardhobby")) {

                        // The wallet needs openWallet "1" and a password. The balance is checked
                        // only when the code is 13, which the fee methods set only when
                        // isOpenHuiFU is true; with code 5 the button is enabled without a balance
                        // check.
                        if (openWallet.equals("1")) {//已开启钱包

                            if ("0" == HasPassWord) {
                                findViewById<SuperTextView>(R.id.tvGoToPays).text = "支付"
                                findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = false
                                findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.c_F0F0F0))
                            } else if (getServicePayType == 13) {
                                // Example: code 13, balance 0.0 because the balance request
                                // failed, and total "10.00" shows "余额不足".
                                if (accountBalance < serviceablePrice.toDouble()) {
                                    findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = false
                                    findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.c_F0F0F0))
                                    findViewById<SuperTextView>(R.id.tvGoToPays).text = "余额不足"
                                } else {
                                    findViewById<SuperTextView>(R.id.tvGoToPays).text = "支付"
                                    findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = true
                                    findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.color_2059A1))
                                }
                            } else {
                                findViewById<SuperTextView>(R.id.tvGoToPays).text = "支付"
                                findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = true
                                findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.color_2059A1))
                            }
                        } else {
                            findViewById<SuperTextView>(R.id.tvGoToPays).text = "支付"
                            findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = false
                            findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.c_F0F0F0))
                        }
                    } else {

                        if (getServicePayType == 13 && HasPassWord == "0") {
                            findViewById<SuperTextView>(R.id.tvGoToPays).text = "支付"
                            findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = false
                            findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.c_F0F0F0))
                        } else if (getServicePayType == 13) {
                            if (accountBalance < serviceablePrice.toDouble()) {
                                findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = false
                                findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.c_F0F0F0))
                                findViewById<SuperTextView>(R.id.tvGoToPays).text = "余额不足"
                            } else {
                                findViewById<SuperTextView>(R.id.tvGoToPays).text = "支付"
                                findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = true
                                findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.color_2059A1))
                            }
                        } else {
                            findViewById<SuperTextView>(R.id.tvGoToPays).text = "支付"
                            findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = true
                            findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.color_2059A1))
                        }

                    }

                }

            }

        } catch (e: Throwable) {
            // 按钮状态更新失败时保持原样
        }


        // 关税
        if (isOverseas == true && !state.equals("")){
           // Tax is requested only for overseas addresses whose state is not "". A null state also
           // passes, since equals on a null String? returns false, and GetTaxPrice then receives
           // "null". getTaxFee may then override the totals set above.
           getTaxFee()
        }else{
            findViewById<RelativeLayout>(R.id.rlTax).visibility = View.GONE
        }

    }

    /**
     * 展示商户列表
     */
    fun initAdapter() {
        // Lists the items held in settlementManager.shopInfoList, showing title, image, unit
        // price, quantity and applied coupon. getAllData refills that list and notifies apt.
        findViewById<RecyclerView>(R.id.recyclerList).layoutManager = LinearLayoutManager(this@SettlementActivity)

        // When settlementManager is null the adapter gets null as its data.
        apt = object : BaseRecyclerAdapter<IntegrationBean>(settlementManager?.shopInfoList) {
            override fun bindData(holder: BaseViewHolder, position: Int) {
                val data = datas[position]
                val title = holder.getView(R.id.tvTitle) as TextView
                val price = holder.getView(R.id.tvPrice) as TextView
                val number = holder.getView(R.id.tvNumber) as TextView
                val couponText = holder.getView(R.id.textView2) as TextView
                title.text = data.title
                Glide.with(this@SettlementActivity).load(data.image).error(R.drawable.image_default)
                    .into(holder.getView(R.id.iv_small) as ImageView)
                price.text = "￥${AmountCalculation.decimal(data.price)}"
                number.text = "X${data.number}"
                // The coupon label appears only when the item carries a coupon, and then shows
                // that coupon's title.
                if (data.myCouponBean != null) {
                    couponText.visibility = View.VISIBLE
                    couponText.text = data.myCouponBean?.title
                } else {
                    couponText.visibility = View.GONE
                }
            }

            override fun getLayoutId(): Int {
                return R.layout.item_rc_settiement_layout
            }
        }
        findViewById<RecyclerView>(R.id.recyclerList).adapter = apt
    }


    /**
     * Fetches the item detail for productId and orderDetailId, and in the callback loads the
     * buyer's addresses: the domestic list when memberSource is "CN", otherwise the overseas list
     * for memberSource.
     */
    private fun getFreight() {//快递费
        httpGetDetail = HttpGetDetail(this)
        httpGetDetail?.getDetailForOrderId(productId, orderDetailId)
        // The listener classes receive this activity and the item detail. A null detail throws at
        // cardInf!!, and the isChina argument is not read here.
        httpGetDetail!!.setCallBack { isChina, cardInf ->
            if (memberSource == "CN") { //国内地址
                val getMyAddress =
                    RetrofitFac.iData.getMyAddress("${Util.getUserIdFromSharedPreferce(this)}",
                        999,
                        1)
                BaseLoadMode.get().loadData(getMyAddress, FreightAddressListener(this, cardInf!!))
            } else {
                val getMyAddress =
                    RetrofitFac.iData.getAddressOverseas("${memberSource}")
                BaseLoadMode.get()
                    .loadData(getMyAddress, FreightOverseasListener(this, cardInf!!))
            }

        }
    }

     /**
      * Keeps a single CouponSelectionTool and shows it with addCouponList under the used-coupon
      * title, with isShowChoose false. Tapping an item only closes the dialog; this method applies
      * no coupon.
      */
     fun showCouponDialog() {
        if (couponSelectionTool == null) {
            couponSelectionTool = CouponSelectionTool(this)
        }
        couponSelectionTool?.apply {
            show()
            setData(settlementManager?.addCouponList)
            setTitle(getString(R.string.string_on_used_coupon))
            isShowChoose = false
            setItemCheckListener { mc ->
                couponSelectionTool?.dismiss()
            }

        }

    }

    //开始支付，先创建订单
    fun startPay() {
        // Shows the loading dialog, maps the chosen channel to finallPayType, then creates the
        // order on a new checkout or pays the existing one. payType must index PayList: -1 or an
        // empty list throws before anything is sent.
        showDialogLoad()

        //0:阿里；1:微信；2:Paypal；3：快捷；4：钱包
        PayList?.let {
            // Example: with [Adapay_alipay, Adapay_cardhobby] and payType 1, finallPayType becomes
            // 4. A name outside the five handled ones falls back to 0, the Alipay route.
            when (it[payType].channelName) {

                "Adapay_alipay" -> {//支付宝

                    finallPayType = 0

                }
                "Adapay_fastpay" -> {//快捷支付

                    finallPayType = 3

                }
                "Adapay_wechatpay" -> {//微信
                    finallPayType = 1

                }
                "paypal" -> {//Paypal

                    finallPayType = 2

                }

                "Adapay_cardhobby" -> {//钱包支付
                    finallPayType = 4

                }
                else -> {
                    finallPayType = 0
                }
            }
        }



        // New checkouts create an order, except fast pay, which instead hands the form, overseas
        // flag, item id and both address ids to the bank-list screen with type 2.
        if (oderId.isEmpty()) {
            // The loading dialog is dismissed before leaving, and this screen stays open behind
            // the bank list.
            if (finallPayType == 3) { //快捷支付 若未创建则跳转
                dismissDialogLoad()
                val intent = Intent(this, FastPayBankListActivity::class.java).apply {
                    putExtra("form", form)
                    putExtra("isOverseas", isOverseas)
                    putExtra("type", 2)
                    putExtra("id", id_2)
                    putExtra("addressID",settlementManager?.address?.iD)
                    putExtra("AddressId",settlementManager?.address?.addressId)
                }


                startActivity(intent)
                Util.ActivitySkip(this)

            } else {
                // getServicePayType, not finallPayType, is sent to the server; with the default of
                // 7 the order is created the same way whatever channel was picked. isOverseas is
                // still null for a domestic checkout, which counts as not overseas as elsewhere.
                settlementManager?.createOder(
                    form,
                    getServicePayType.toString(),
                    isOverseas == true,
                    id_2 ?: "",
                    { pay(it) }
                ) {
                    // The error text is searched for "-100", which asks for identity verification,
                    // and "-101", which loads margin account data. One message can trigger both;
                    // any other error only closes the loading dialog.
                    dismissDialogLoad()
//                    提示用户 您还未审核需要跳转到审核去
                    if (it.contains("-100")) {
                        detailToAu()


                    }
                 if (it.contains("-101")) {

                        detailToGuarantee()
                 }


                }
            }
        } else {
            // An existing order skips creation and goes straight to payment with its id.
            pay(oderId)
        }

    }


    /**
     * Loads the user's margin account, then GetMarginPermissionConfigByPage with 1 and 999, and
     * passes the account data to DetailToGuaranteeSuccessListener. A failed account request is
     * silent, and the second request is not sent.
     */
    private fun detailToGuarantee() {
        //                    获取用户保证金账户信息
        val walletInfoParam = RetrofitFac.iData.GetMarginAccountById( "${Util.getUserIdFromSharedPreferce(this@SettlementActivity)}")
        BaseLoadMode.get().loadData(walletInfoParam, object : BaseLoadListener<WalletInfoBean> {
            override fun success(dataaa: WalletInfoBean?) {
                // This request runs only after the account reply, so the listener always receives
                // that reply, even when it is null.
                val walletByIdParam = RetrofitFac.iData.GetMarginPermissionConfigByPage(1, 999)
                BaseLoadMode.get().loadData(walletByIdParam, DetailToGuaranteeSuccessListener(this@SettlementActivity, dataaa))
            }

            override fun fail(message: String?) {

            }

            override fun subDis(d: Disposable?) {

            }
        })
    }


    //提示进行身份核验
    private fun detailToAu(){
        // Confirm opens AliAuthenticationActivity with from set to "NoNeedPay"; cancel only closes
        // the dialog. The loading dialog was already dismissed before this point.
        val builder = CustomDialog.Builder(this)
        builder.setMessage("为保障交易安全，请进行身份核验")
        builder.setPositiveButton("确定") { dialog, w ->
            dialog.dismiss()

            var ali = Intent(this, AliAuthenticationActivity::class.java)
            ali.putExtra("from", "NoNeedPay")
            startActivity(ali)




//            实名认证 AliAuthenticationActivity

        }
        builder.setNegativeButton("取消") { dialog, w -> dialog.dismiss() }
        builder.create().show()

    }

    //用户自己选择支付方式进行支付
    fun pay(oderId: String?) {
        // Posts GoodsEvent, then either skips payment for a zero total or dispatches on
        // finallPayType as set by startPay. The oderId parameter shadows the field, so a newly
        // created id is used here without being stored.
        EventBus.getDefault().post(GoodsEvent())
        // A total that formats as "0.00" opens the order detail directly with no payment step.
        if (AmountCalculation.decimal(settlementManager?.allPrice) == "0.00"){
            startOder(oderId)
        }else{
            // Alipay and WeChat keep the loading dialog until their callback opens the order
            // detail. PayPal and wallet pay finish this screen, while fast pay leaves it open
            // behind the bank list.
            when (finallPayType) {
                0 -> {
                    //阿里支付
                    pay.aliPay(form, oderId ?: "", sellUserID ?: "", intent) {
                        dismissDialogLoad()
                        startOder(oderId)
                    }
                }
                1 -> {
                    //微信支付
                    pay.WeXinPay(form, oderId ?: "", sellUserID ?: "", intent) {
                        dismissDialogLoad()
                        startOder(oderId)
                    }
                }
                2->{
                    dismissDialogLoad()
                    val intent = Intent(this, PayPalPayActivity::class.java)
                    intent.putExtras(Bundle())
                    // form 2 sends the id as OrderID and every other form as orderno, appended to
                    // the PayPal page address built by HttpUrl.appendUrl.
                    if (form == 2) {
                        intent.putExtra("webUrl",HttpUrl.appendUrl(this, HttpUrl.HTTP_PAY_PAL) + "&OrderID=" + oderId)
                    }else{
                        intent.putExtra("webUrl",HttpUrl.appendUrl(this, HttpUrl.HTTP_PAY_PAL) + "&orderno=" + oderId)
                    }
                    intent.putExtra("oderId", oderId)
                    startActivity(intent)
                    finish()
                }
                3->{ //快捷支付
                    dismissDialogLoad()
                    val intent = Intent(this, FastPayBankListActivity::class.java)
                    intent.putExtra("orderId", oderId)
                    intent.putExtra("type", 2)
                    startActivity(intent)
                    Util.ActivitySkip(this)
                }
                // Wallet pay opens its own screen with the order id and total, rather than paying
                // from here.
                4->{//钱包支付
                    dismissDialogLoad()
                    val intent = Intent(this, WalletPayActivity::class.java)
                    intent.putExtra("orderId", oderId)
                    // orderTotalPrice includes tax when getTaxFee ran after setFee, and is the
                    // service-fee total otherwise.
                    intent.putExtra("orderTotalPrice", orderTotalPrice)
                    startActivity(intent)
                    finish()
                    Util.ActivitySkip(this)
                }
            }
        }
    }

    /**
     * Opens the order detail for oderId with the right-to-left slide set before startActivity,
     * then finishes this screen.
     */
    private fun startOder(oderId:String?) {
        val intent = Intent(this, NewOrderDetailActivity::class.java).apply {

            putExtras(Bundle())
            putExtra("orderId", oderId)
        }
        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
        startActivity(intent)
        Util.ActivitySkip(this@SettlementActivity)
        finish()
    }

    override fun getLayoutId() = R.layout.activity_settlement

}
