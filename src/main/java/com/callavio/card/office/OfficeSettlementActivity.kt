/*
 * Drives the checkout screen for one store's office-order goods in two modes chosen by the
 * "orderId" extra. With no orderId, the items come from intent extras, the default address is
 * fetched, freight is worked out locally from the store's postage rules, and paying first creates
 * the order on the server. With an orderId, the existing order is loaded from the server, address
 * changes are sent back and the order reloaded, and paying goes straight to the payment call. Both
 * modes share settlementManager's address and shopInfoList, payType and the payment rows that
 * getPayList reveals; a successful payment opens the order detail screen.
 */
package com.callavio.card.office

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.coorchice.library.SuperTextView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.toast.ToastUtils
import com.im.commonlib.utils.CommonArithUtils
import com.callavio.card.AddressTranBean
import com.callavio.card.IntegrationBean
import com.callavio.card.OfficeBean
import com.callavio.card.PayList
import com.callavio.card.PostBean
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.bean.AcceptAddress
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.manager.SettlementManager
import com.callavio.card.order.pay.PayUtils
import com.callavio.card.tcg.TcgAddressBean
import com.callavio.card.tcg.order.OrderIdProductBean
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import com.callavio.card.address.ManagerReceiveAddressActivity
import com.callavio.card.singleClick

import io.reactivex.disposables.Disposable

class OfficeSettlementActivity : BaseActivity() {
    var AddressVersionCode: String? = null
    /**
     * Sum of price times quantity over shopInfoList, recomputed by initView and getFreight before
     * each use; for example items at "12.5" x2 and "3" x1 give 28.0.
     */
    private var AllProductPrice = 0.0
    /**
     * Product sum plus the freight chosen in getFreight; this is the figure shown in tvTotal and
     * tvPayPrices for new orders.
     */
    private var AllToatlPrice = 0.0
    /**
     * Reassigned by every initAdapter call, so after initView refills the lists a fresh adapter is
     * bound over the same shopInfoList.
     */
    lateinit var apt: BaseRecyclerAdapter<IntegrationBean>
    var settlementManager: SettlementManager? = null
    /**
     * 0 means Alipay and 1 means WeChat Pay; selectAliPay and the WeChat row set it, and startPay
     * branches on it.
     */
    var payType = 1
    /**
     * Passed unchanged with memberSource to settlementManager.getAddress when no orderId is given.
     */
    var form = -1
    var memberSource: String? = ""
    var orderId = ""
    var productId: String? = ""
    var StoreId: String? = ""
    var state: String? = ""
    private val CommodityList: MutableList<OfficeBean> = ArrayList()
    /**
     * The orderList payload: startPay's new-order branch clears it and fills it with one entry,
     * and onActivityResult sends whatever it then holds with an address update.
     */
    private val officeOrderBeanList: MutableList<OfficePayOrderBean> = ArrayList()
    /**
     * Built on first use, which is only when a payment starts.
     */
    val pay: PayUtils by lazy {
        PayUtils(this)
    }
    /**
     * Commodity id, condition id and quantity per item, as sent to the server when a new order is
     * created; filled from the "officeBeansList" extra or rebuilt by initView.
     */
    var officeList: MutableList<OfficeBean> = ArrayList()

    /**
     * Province text of the chosen address, matched against the postage rules in getFreight;
     * setUiAddress and initView set it.
     */
    private var ProviceName = ""
    /**
     * settlementManager is created here, before the extras are copied into its shopInfoList, so
     * init and the click handlers can rely on it existing.
     */
    override fun initIntent() {
        super.initIntent()
        settlementManager = SettlementManager(this)
        orderId = intent.getStringExtra("orderId") ?: ""
        productId = intent.getStringExtra("productId")
        StoreId = intent.getStringExtra("StoreId")
        (intent.extras?.getSerializable("shopInfo") as MutableList<IntegrationBean>?)
            ?.let {
                // The "shopInfo" extra feeds the item list shown on screen, while
                // "officeBeansList" below feeds the order payload; the two are kept apart and only
                // initView rebuilds both together.
                settlementManager?.shopInfoList?.addAll(
                    it)
            }
        (intent.extras?.getSerializable("officeBeansList") as MutableList<OfficeBean>?)
            ?.let {
                officeList.addAll(it)
            }
    }

    /**
     * Wires the address row and the payment rows; the button's checks mirror startPay's own
     * address guard.
     */
    override fun initEvent() {
        super.initEvent()
        // Request code 200 is the one onActivityResult checks before taking the returned address.
        findViewById<ConstraintLayout>(R.id.constraintAddress)?.singleClick {
            val register = Intent(
                this@OfficeSettlementActivity,
                ManagerReceiveAddressActivity::class.java)
            register.putExtra("isConfirmBuy", true)
            startActivityForResult(register, 200)
            Util.ActivitySkip(this@OfficeSettlementActivity)
        }
        findViewById<LinearLayout>(R.id.llALiPay)?.singleClick {
            // Only an existing order needs an address before the way of paying can change; for a
            // new order Alipay can be picked without one.
            if (orderId.isNotEmpty()) {
                if (settlementManager?.address == null) {
                    ToastUtils.show("请先填写地址")
                    return@singleClick
                }
            }
            selectAliPay()
        }
        findViewById<LinearLayout>(R.id.llWXPay)?.singleClick {
            if (orderId.isNotEmpty()) {
                if (settlementManager?.address == null) {
                    ToastUtils.show("请先填写地址")
                    return@singleClick
                }
            }
            // Selecting WeChat Pay here mirrors selectAliPay: payType 1, the WeChat box ticked and
            // the Alipay box cleared.
            payType = 1
            findViewById<CheckBox>(R.id.rbBuyersWX).isChecked = true
            findViewById<CheckBox>(R.id.rbBuyersAali).isChecked = false
        }
        findViewById<SuperTextView>(R.id.tvGoToPays)?.singleClick {
            // Both rows stay hidden until getPayList reports an enabled channel, so both being
            // gone means no way of paying is known yet or none is enabled.
            if (findViewById<LinearLayout>(R.id.llWXPay).visibility == View.GONE
                && findViewById<LinearLayout>(R.id.llALiPay).visibility == View.GONE) {
                com.blankj.utilcode.util.ToastUtils.showShort("支付渠道错误")
            } else {
                if (settlementManager?.address == null) {
                    com.blankj.utilcode.util.ToastUtils.showShort("请选择地址")
                } else {
                    startPay()
                }
            }
        }
    }

    /**
     * Resets the payment rows to hidden with WeChat as the default choice, then starts the
     * pay-channel request and either the default address lookup (new order) or the order load
     * (existing order); both responses arrive in either order.
     */
    override fun init() {
        changeHeader()
        initAdapter()
        payType = 1
        // Hidden until getPayList shows the rows whose channels the server reports as enabled.
        findViewById<LinearLayout>(R.id.llALiPay).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llWXPay).visibility = View.GONE
        findViewById<CheckBox>(R.id.rbBuyersWX).isChecked = true
        findViewById<CheckBox>(R.id.rbBuyersAali).isChecked = false
        getPayList()
        orderId = intent.getStringExtra("orderId") ?: ""
        // An empty orderId means a new order: only this path fetches the saved addresses and,
        // through initAddress and setUiAddress, works out the freight.
        if (orderId.isEmpty()) {
            settlementManager?.getAddress(form, memberSource ?: "") {
                if (it != null) {
                    initAddress(it)
                }
            }
        } else {
            loadData()
        }
    }

    /** Alipay becomes the payment way, its box ticked and WeChat's cleared. */
    private fun selectAliPay() {
        payType = 0
        findViewById<CheckBox>(R.id.rbBuyersAali).isChecked = true
        findViewById<CheckBox>(R.id.rbBuyersWX).isChecked = false
    }

    /**
     * Asks for the pay channels of the user's MemberSource and shows a row per enabled channel;
     * channel names must match exactly, case included.
     */
    private fun getPayList() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetPayChannelsByArea(Util.getUserInfo(this).MemberSource),
            object : BaseLoadListener<List<PayList>> {
                override fun success(s: List<PayList>?) {
                    s?.forEach {
                        // Kept as a separate pass before the Alipay one so WeChat's visibility is
                        // settled when the Alipay pass decides whether to select Alipay by
                        // default.
                        if (it.isEnable == true && it.getChannelName().equals("Adapay_wechatpay", ignoreCase = false)) {
                            findViewById<LinearLayout>(R.id.llWXPay).visibility = View.VISIBLE
                        }
                    }
                    s?.forEach {
                        if (it.isEnable == true && it.getChannelName().equals("Adapay_alipay", ignoreCase = false)) {
                            findViewById<LinearLayout>(R.id.llALiPay).visibility = View.VISIBLE
                            if (findViewById<LinearLayout>(R.id.llWXPay).visibility == View.GONE) {
                                // performClick goes through the same singleClick handler, so for
                                // an existing order with no address it shows the address toast
                                // instead of switching payType; initView selects Alipay once the
                                // order's address has loaded.
                                findViewById<LinearLayout>(R.id.llALiPay).performClick()
                            }
                        }
                    }
                    // When neither channel is enabled the pay button is made unclickable and
                    // greyed out; nothing turns it back on later on this screen.
                    if (findViewById<LinearLayout>(R.id.llWXPay).visibility == View.GONE
                        && findViewById<LinearLayout>(R.id.llALiPay).visibility == View.GONE) {
                        findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = false
                        findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.c_F0F0F0))
                    }
                }

                override fun fail(errMsg: String?) {}
                override fun subDis(disposable: Disposable) {}
            })
    }

    /**
     * Reloads the existing order by orderId; a success repaints everything through initView and a
     * failure shows the server message.
     */
    fun loadData() {
        BaseLoadMode.get().loadData(RetrofitFac.iDataOfficial.officeGetOrdersById(orderId), object : BaseLoadListener<OrderIdProductBean> {
            override fun success(s: OrderIdProductBean?) {
                initView(s)
            }

            override fun fail(errMsg: String?) {
                ToastUtils.show(errMsg)
            }

            override fun subDis(disposable: Disposable) {

            }

        })
    }

    /**
     * Rebuilds the screen from a loaded order: address, item list, the order payload, freight
     * label and total, the last taken from the server's orderAmount rather than the local sum.
     */
    private fun initView(bean: OrderIdProductBean?) {

        // The order's own address message becomes the shared address, so the pay-row guards and
        // startPay see an address as soon as the order loads.
        settlementManager?.address = bean?.order?.addressMsg
        settlementManager?.address?.mobile = bean?.order?.addressMsg?.telephone.toString()
        settlementManager?.address?.address = bean?.order?.addressMsg?.addressDetail.toString()
        settlementManager?.address?.provice = bean?.order?.addressMsg?.provinceName.toString()
        // If the pay-channel response arrived first and only Alipay is enabled, the earlier
        // performClick was refused for lack of an address, so Alipay is selected here; if the
        // channels arrive later, performClick finds the address and succeeds.
        if (settlementManager?.address != null
            && findViewById<LinearLayout>(R.id.llWXPay).visibility == View.GONE
            && findViewById<LinearLayout>(R.id.llALiPay).visibility == View.VISIBLE) {
            selectAliPay()
        }

        // Both lists are cleared before refilling, so reloading after an address update does not
        // duplicate items.
        settlementManager?.shopInfoList?.clear()
        officeList.clear()

        // Each commodity shows the first condition's image, name and price; a commodity with no
        // conditions has no first entry, so getOrNull(0) yields null for those fields.
        bean?.order?.commodityList?.forEach {
            settlementManager?.shopInfoList?.add(
                IntegrationBean(
                    0,
                    it.quantity.toInt(),
                    it.bzCommodityBody?.conditions?.getOrNull(0)?.imgs?.getOrNull(0).toString(),
                    it.bzCommodityBody?.title.toString(),
                    it.bzCommodityBody?.conditions?.getOrNull(0)?.conditionName.toString(),
                    it.bzCommodityBody?.conditions?.getOrNull(0)?.price.toString(),
                    null
                ))
        }
        // Built from the same commodityList in the same order as the display list, so the two
        // lists line up item for item.
        bean?.order?.commodityList?.forEach {
            officeList.add(OfficeBean(it.quantity.toInt(),
                it.commodityId.toString(),
                it.bzCommodityBody?.conditions?.getOrNull(0)?.id.toString()))
        }

        // A new adapter is bound after the refill so the RecyclerView shows the rebuilt
        // shopInfoList.
        initAdapter()
        // The province name of the order's address decides whether the address line is shown or
        // the prompt to choose an address.
        if (bean?.order?.addressMsg?.provinceName != null) {
            findViewById<TextView>(R.id.tvAddress).text =
                (settlementManager?.address?.provinceName ?: "") + " \n" + (settlementManager?.address?.addressDetail
                    ?: "")
        } else {
            findViewById<TextView>(R.id.tvAddress).text = "请选择地址"
        }
        ProviceName = bean?.order?.addressMsg?.provinceName ?: ""
        findViewById<TextView>(R.id.tvName).text = settlementManager?.address?.consignee ?: ""
        // Telephone is preferred; mobile is shown only when telephone is null.
        if (settlementManager?.address?.telephone != null) {
            findViewById<TextView>(R.id.tvPhone).text = settlementManager?.address?.telephone ?: ""
        } else {
            findViewById<TextView>(R.id.tvPhone).text = settlementManager?.address?.mobile ?: ""
        }

        AllProductPrice = 0.00
        settlementManager?.shopInfoList?.forEach {
            AllProductPrice += it.price!!.toDouble() * it.number.toDouble()
        }

        // postageType "1" and "2" pick fixed labels; any other value, null included since the
        // nullable equals returns false, shows the order's postage formatted as money.
        if(bean?.order?.postageType.equals("1")){
            findViewById<TextView>(R.id.tvFreight).text = "到付"
        }else if(bean?.order?.postageType.equals("2")){
            findViewById<TextView>(R.id.tvFreight).text = "包邮"
        }else {
            findViewById<TextView>(R.id.tvFreight).text =
                "￥" + AmountCalculation.decimal(bean?.order?.postage.toString())
        }

        // The order must be present here, as the !! throws otherwise; the displayed total is
        // orderAmount passed through CommonArithUtils.formatPrice.
        bean?.order!!.run {
            val total = CommonArithUtils.formatPrice(this.orderAmount.toString())
            findViewById<TextView>(R.id.tvTotal).text = total.toString()
            findViewById<TextView>(R.id.tvPayPrices).text = total.toString()
        }

    }

    /**
     * Sets the layout manager and binds a new adapter over settlementManager's shopInfoList;
     * initView calls it again after refilling that list.
     */
    fun initAdapter() {
        findViewById<RecyclerView>(R.id.recyclerList).layoutManager = LinearLayoutManager(this)

        apt = object : BaseRecyclerAdapter<IntegrationBean>(settlementManager?.shopInfoList) {
            override fun getLayoutId(): Int {
                return R.layout.item_office_settiement_layout
            }

            @SuppressLint("SetTextI18n")
            override fun bindData(holder: BaseRecyclerAdapter.BaseViewHolder?, position: Int) {

                val busVo: IntegrationBean = datas[position]
                (holder?.getView(com.customer.R.id.tvTitle) as TextView).text = busVo.title
                (holder.getView(R.id.textView2) as TextView).text = busVo.conditionName

                (holder.getView(R.id.tvPrice) as TextView).text =
                    "￥" + AmountCalculation.decimal(busVo.price)

                // Falls back to image_default when the cover fails to load.
                Glide.with(this@OfficeSettlementActivity).load(busVo.image)
                    .error(R.drawable.image_default)
                    .into(holder.getView(R.id.ivCover) as ImageView)
                (holder.getView(R.id.tvNumber) as TextView).text = "X${busVo.number}"
            }
        }
        findViewById<RecyclerView>(R.id.recyclerList).adapter = apt
    }

    /**
     * The title bar's back arrow closes the screen; title and right clicks do nothing.
     */
    private fun changeHeader() {
        findViewById<TitleBar>(com.customer.R.id.titleBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View) {
                finish()
                Util.ActivityExit(this@OfficeSettlementActivity)
            }

            override fun onTitleClick(titleBar: View) {}
            override fun onRightClick(titleBar: View) {}
        })
    }

    /**
     * Takes the first address flagged as default; if none is flagged, the shared address is left
     * as it was, and setUiAddress still runs and asks for freight.
     */
    private fun initAddress(itemAddressBeans: List<AddressTranBean>) {
        for (i in itemAddressBeans.indices) {
            if (itemAddressBeans[i].isDefault) {
                settlementManager?.address = itemAddressBeans[i]
                break
            }
        }
        setUiAddress()
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the address screen started with request code 200 and confirmed with
        // RESULT_OK are used; a cancel leaves the current address in place.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            settlementManager?.setAddress(data?.getParcelableExtra<AcceptAddress>("acceptAddress"))
            // A new order only repaints the address and recomputes freight locally, while an
            // existing order pushes the new address to the server and reloads.
            if (orderId.isEmpty()) {
                setUiAddress()
            } else {
                // Copies the picked address into the server's address shape; these lines need
                // settlementManager and its address non-null, or the !! throws.
                val addressMsg = TcgAddressBean()
                addressMsg.addressId = settlementManager!!.address!!.id
                addressMsg.consignee = settlementManager!!.address!!.consignee
                addressMsg.telephone = settlementManager!!.address!!.mobile
                addressMsg.postalCode = settlementManager!!.address!!.zipCode
                addressMsg.proviceID = settlementManager!!.address!!.cityID
                addressMsg.cityID = settlementManager!!.address!!.cityID
                addressMsg.addressDetail = settlementManager!!.address!!.addressDetail
                if (settlementManager!!.address!!.provice != null) {
                    // the city name sits between the first and the last "-"
                    val provinceString: String = settlementManager!!.address!!.provice
                    // with fewer than two "-" the address's own city is sent
                    val provinceString1 = if (provinceString.indexOf("-") < provinceString.lastIndexOf("-")) provinceString.subSequence(
                        provinceString.indexOf("-") + 1,
                        provinceString.lastIndexOf("-")
                    ) else settlementManager!!.address!!.city
                    addressMsg.provinceName = settlementManager!!.address!!.provice
                    addressMsg.cityName = provinceString1.toString()
                } else {
                    addressMsg.cityName = ""
                    addressMsg.provinceName = settlementManager!!.address!!.nation
                }
                // The update carries the member id from shared preferences, the order id, the
                // address and officeOrderBeanList; only startPay's new-order branch fills that
                // list.
                val map: Map<String, Any> =
                    MapHelper().param(
                        "MemberId", "" + Util.getUserIdFromSharedPreferce(this))
                        .param("orderId", orderId)
                        .param("addressMsg", addressMsg)
                        .param("orderList", officeOrderBeanList)
                        .build()
                BaseLoadMode.get().loadData(
                    RetrofitFac.iDataOfficial.officeUpdateAddress(map),
                    object : BaseLoadListener<OrderIdProductBean> {
                        // The screen is repainted only from the reloaded order, not from this
                        // response's body.
                        override fun success(s: OrderIdProductBean?) {
                            loadData()
                        }

                        override fun fail(errMsg: String?) {
                            ToastUtils.show(errMsg)
                        }

                        override fun subDis(disposable: Disposable) {

                        }

                    })
            }
        }
    }

    /**
     * Writes the shared address into the address, name and phone views, stores its province for
     * freight matching, then asks for freight.
     */
    private fun setUiAddress() {

        // With no city the address line shows nation and province, then the street address on a
        // second line.
        if (settlementManager?.address?.city == null) {
            findViewById<TextView>(R.id.tvAddress).text =
                (settlementManager?.address?.nation ?: "") + " " + (settlementManager?.address?.provice
                    ?: "") + '\n' + (settlementManager?.address?.address ?: "")
        } else {
            findViewById<TextView>(R.id.tvAddress).text =
                (settlementManager?.address?.nation ?: "") + " " + (settlementManager?.address?.provice
                    ?: "") + " "
            settlementManager?.address?.city
            settlementManager?.address?.address
        }
        // Must be set before getFreight runs at the end of this method, since the postage rules
        // are matched against it.
        ProviceName = settlementManager?.address?.provice ?: ""
        findViewById<TextView>(R.id.tvName).text = settlementManager?.address?.consignee ?: ""
        findViewById<TextView>(R.id.tvPhone).text = (settlementManager?.address?.mobile ?: "")
        // Each address change therefore refreshes the freight and total for new orders.
        getFreight()
    }

    /**
     * Sums the items, shows that sum at once, then fetches the store's postage rules and adds the
     * freight that applies; StoreId must be non-null here, as the !! throws otherwise.
     */
    private fun getFreight() {
        AllProductPrice = 0.00
        settlementManager?.shopInfoList?.forEach {
            AllProductPrice += it.price!!.toDouble() * it.number.toDouble()
        }
        // Until the postage response arrives the total is the bare product sum in its raw Double
        // form, such as 28.0, without the "¥ " prefix.
        AllToatlPrice = AllProductPrice
        findViewById<TextView>(R.id.tvTotal).text = AllToatlPrice.toString()
        // The rules are looked up by StoreId, so every item on this screen is priced with one
        // store's postage.
        BaseLoadMode.get().loadData(
            RetrofitFac.iDataOfficial.GetPostageById(StoreId!!),
            object : BaseLoadListener<PostBean> {
                override fun success(s: PostBean?) {
                    if (s != null) {
                        // A rule whose province matches ProviceName is applied and the method
                        // returns; a non-matching rule is applied too but the loop goes on, so
                        // when nothing matches, the last rule decides. For rules [X, Y] with
                        // neither matching, Y's charge is shown; if Y matches, Y's charge is shown
                        // and the loop stops.
                        for (element in s.details.indices) {
                            findViewById<TextView>(R.id.tvFreight).visibility = View.VISIBLE

                            val provinceName = s.details[element].provinceName
                            val costType = s.details[element].costType
                            val freeDelivery = s.details[element].freeDelivery
                            val detailMinimumAmount = s.details[element].detailMinimumAmount
                            val cost = s.details[element].cost

                            // The rule's province loses the suffixes 省, 市, 自治区 and 特别行政区 before
                            // the substring test, so the shortened name only has to appear
                            // somewhere in ProviceName.
                            if (ProviceName.contains(
                                    provinceName.replace("省", "").replace("市", "").replace("自治区", "").replace("特别行政区", ""))) {
                                // costType "1" adds nothing and shows "到付"; otherwise freeDelivery
                                // with the sum at or above detailMinimumAmount adds nothing and
                                // shows "包邮", and any other case adds cost. With a sum of 28 and a
                                // minimum of 30, free delivery does not apply and cost is added.
                                if (costType == "1") {
                                    findViewById<TextView>(R.id.tvFreight).text = "到付"
                                    AllToatlPrice =
                                        AmountCalculation.addTo(AllProductPrice, 0.0)
                                    findViewById<TextView>(R.id.tvTotal).text =
                                        "¥ " + AmountCalculation.decimal(
                                            AllToatlPrice.toString())
                                    findViewById<TextView>(R.id.tvPayPrices).text =
                                        "¥ " + AmountCalculation.decimal(
                                            AllToatlPrice.toString())
                                    return
                                } else {
                                    if (freeDelivery) {
                                        if (AllProductPrice >= detailMinimumAmount) {
                                            findViewById<TextView>(R.id.tvFreight).text = "包邮"
                                            AllToatlPrice =
                                                AmountCalculation.addTo(AllProductPrice, 0.0)
                                            findViewById<TextView>(R.id.tvTotal).text =
                                                "¥ " + AmountCalculation.decimal(
                                                    AllToatlPrice.toString())
                                            findViewById<TextView>(R.id.tvPayPrices).text =
                                                "¥ " + AmountCalculation.decimal(
                                                    AllToatlPrice.toString())
                                            return
                                        } else {
                                            findViewById<TextView>(R.id.tvFreight).text = "¥${cost}元"
                                            AllToatlPrice =
                                                AmountCalculation.addTo(
                                                    AllProductPrice, cost)
                                            findViewById<TextView>(R.id.tvTotal).text =
                                                "¥ " + AmountCalculation.decimal(
                                                    AllToatlPrice.toString())
                                            findViewById<TextView>(R.id.tvPayPrices).text =
                                                "¥ " + AmountCalculation.decimal(
                                                    AllToatlPrice.toString())
                                            return
                                        }
                                    } else {
                                        findViewById<TextView>(R.id.tvFreight).text = "¥${cost}元"
                                        AllToatlPrice =
                                            AmountCalculation.addTo(
                                                AllProductPrice, cost)
                                        findViewById<TextView>(R.id.tvTotal).text =
                                            "¥ " + AmountCalculation.decimal(
                                                AllToatlPrice.toString())
                                        findViewById<TextView>(R.id.tvPayPrices).text =
                                            "¥ " + AmountCalculation.decimal(
                                                AllToatlPrice.toString())
                                        return
                                    }

                                }
                            } else {
                                // Same three-way choice as the matching branch, but without
                                // returning, so a later rule can still replace these values.
                                if (costType == "1") {
                                    findViewById<TextView>(R.id.tvFreight).text = "到付"
                                    AllToatlPrice =
                                        AmountCalculation.addTo(AllProductPrice, 0.0)
                                    findViewById<TextView>(R.id.tvTotal).text =
                                        "¥ " + AmountCalculation.decimal(
                                            AllToatlPrice.toString())
                                    findViewById<TextView>(R.id.tvPayPrices).text =
                                        "¥ " + AmountCalculation.decimal(
                                            AllToatlPrice.toString())
                                } else {
                                    if (freeDelivery) {
                                        if (AllProductPrice >= detailMinimumAmount) {
                                            findViewById<TextView>(R.id.tvFreight).text = "包邮"
                                            AllToatlPrice =
                                                AmountCalculation.addTo(AllProductPrice, 0.0)
                                            findViewById<TextView>(R.id.tvTotal).text =
                                                "¥ " + AmountCalculation.decimal(
                                                    AllToatlPrice.toString())
                                            findViewById<TextView>(R.id.tvPayPrices).text =
                                                "¥ " + AmountCalculation.decimal(
                                                    AllToatlPrice.toString())
                                        } else {
                                            findViewById<TextView>(R.id.tvFreight).text = "¥${cost}元"
                                            AllToatlPrice =
                                                AmountCalculation.addTo(
                                                    AllProductPrice, cost)
                                            findViewById<TextView>(R.id.tvTotal).text =
                                                "¥ " + AmountCalculation.decimal(
                                                    AllToatlPrice.toString())
                                            findViewById<TextView>(R.id.tvPayPrices).text =
                                                "¥ " + AmountCalculation.decimal(
                                                    AllToatlPrice.toString())
                                        }
                                    } else {
                                        findViewById<TextView>(R.id.tvFreight).text = "¥${cost}元"
                                        AllToatlPrice =
                                            AmountCalculation.addTo(
                                                AllProductPrice, cost)
                                        findViewById<TextView>(R.id.tvTotal).text =
                                            "¥ " + AmountCalculation.decimal(
                                                AllToatlPrice.toString())
                                        findViewById<TextView>(R.id.tvPayPrices).text =
                                            "¥ " + AmountCalculation.decimal(
                                                AllToatlPrice.toString())
                                    }
                                }
                            }
                        }
                    } else {
                        // A null response hides the freight label and leaves the total at the bare
                        // product sum shown earlier.
                        findViewById<TextView>(R.id.tvFreight).visibility = View.GONE
                    }
                }

                // On failure only a log line is written; the total keeps the bare product sum.
                override fun fail(errMsg: String?) {
                    LogUtils.e(errMsg.toString())
                }

                override fun subDis(disposable: Disposable) {}
            })
    }

    /**
     * Needs an address; a new order is first created on the server and the returned value is used
     * as the order id for payment, while an existing order pays with its known id at once.
     */
    fun startPay() {
        if (settlementManager?.address == null) {
            com.blankj.utilcode.util.ToastUtils.showShort("请先创建收货地址")
            return
        }
        showDialogLoad()
        // The loading dialog is dismissed on every path: at once for an existing order, or on the
        // create call's success or failure.
        if (orderId.isEmpty()) {
            officeOrderBeanList.clear()
            CommodityList.clear()
            // The whole cart goes into a single order entry for StoreId holding every item in
            // officeList.
            val officePayOrderBean = OfficePayOrderBean()
            officePayOrderBean.storeId = StoreId
            officePayOrderBean.commodityList.addAll(officeList)
            officeOrderBeanList.add(officePayOrderBean)

            val addressMsg = TcgAddressBean()
            addressMsg.addressId = settlementManager!!.address!!.id
            addressMsg.consignee = settlementManager!!.address!!.consignee
            addressMsg.telephone = settlementManager!!.address!!.mobile
            addressMsg.postalCode = settlementManager!!.address!!.zipCode
            addressMsg.proviceID = settlementManager!!.address!!.cityID
            addressMsg.cityID = settlementManager!!.address!!.cityID
            // Unlike the address-update path, this sends the address's address field as the detail
            // and falls back to provinceName instead of nation when provice is null.
            addressMsg.addressDetail = settlementManager!!.address!!.address
            if (settlementManager!!.address!!.provice != null) {
                // the city name sits between the first and the last "-"
                val provinceString: String = settlementManager!!.address!!.provice
                // with fewer than two "-" the address's own city is sent
                val provinceString1 = if (provinceString.indexOf("-") < provinceString.lastIndexOf("-")) provinceString.subSequence(
                    provinceString.indexOf("-") + 1,
                    provinceString.lastIndexOf("-")
                ) else settlementManager!!.address!!.city
                addressMsg.provinceName = settlementManager!!.address!!.provice
                addressMsg.cityName = provinceString1.toString()
            } else {
                addressMsg.cityName = ""
                addressMsg.provinceName = settlementManager!!.address!!.provinceName
            }
            val map: Map<String, Any> =
                MapHelper().param(
                    "MemberId", "" + Util.getUserIdFromSharedPreferce(this))
                    .param("NickName", Util.getUserInfo(this).realName)
                    .param("AddressMsg", addressMsg)
                    .param("orderList", officeOrderBeanList)
                    .build()

            // Creation sends the member id, the user's real name, the address and the order list
            // built above.
            BaseLoadMode.get().loadData(
                RetrofitFac.iDataOfficial.OfficeOrderCreate(map),
                object : BaseLoadListener<Any?> {
                    override fun success(s: Any?) {
                        dismissDialogLoad()
                        // The created order id is the response's toString; a null response only
                        // closes the dialog and starts no payment.
                        if (s != null) {
                            // payType 0 calls the Alipay flow and any other value the WeChat flow;
                            // either callback leads to the order detail screen.
                            if (payType == 0) {
                                pay.aliPayForOffice(s.toString(), "") {
                                    startOder(s.toString())
                                }
                            } else {
                                pay.payWxOffice(s.toString()) {
                                    startOder(s.toString())
                                }
                            }
                        }
                    }

                    override fun fail(errMsg: String?) {
                        dismissDialogLoad()
                        com.blankj.utilcode.util.ToastUtils.showShort(errMsg)
                    }

                    override fun subDis(disposable: Disposable) {}
                })
        } else {
            // An existing order needs no server call before paying, so the dialog is closed at
            // once.
            dismissDialogLoad()
            if (payType == 0) {
                pay.aliPayForOffice(orderId.toString(), "") {
                    startOder(orderId.toString())
                }
            } else {
                pay.payWxOffice(orderId) {
                    startOder(orderId.toString())
                }
            }
        }
    }

    /**
     * Opens the order detail screen for the given id with the slide-from-right animation, then
     * finishes so Back does not return to this checkout.
     */
    fun startOder(orderId : String) {

        val intent = Intent(this, OfficeOrderDetailActivity::class.java)
        val bundle = Bundle()
        intent.putExtras(bundle)
        intent.putExtra("orderId", orderId)
        // The animation pair is set before startActivity so the transition to the detail screen
        // uses it.
        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
        startActivity(intent)
        Util.ActivitySkip(this)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_office_settlement
    }
}
