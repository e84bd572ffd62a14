/*
 * Checkout screen: it lists the items, delivery address, fees, coupons and GBC deduction, then
 * lets the user pay through Alipay or WeChat, with a PayPal branch reached only when payType is 2.
 * SettlementManager holds the shared state (item list, address, prices, coupon list, GBC flag,
 * user info), and the activity only reads that state to render and to pass into payment calls.
 * initIntent must run before init, because it creates the manager that init, the adapter and every
 * callback use. With an empty oderId, items come from the intent, the default address is loaded,
 * then freight and fees are computed; with an oderId, the order details come from the server
 * instead. Paying creates the order first when needed, then opens the order detail screen and
 * finishes.
 */
package com.callavio.card.order.pay

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.callavio.card.AddressTranBean
import com.callavio.card.IntegrationBean
import com.callavio.card.OverseasAddressTranBean
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.address.ManagerReceiveAddressActivity
import com.callavio.card.bean.AcceptAddress
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.manager.SettlementManager
import com.callavio.card.kt.weight.CouponSelectionTool
import com.callavio.card.kt.weight.GBCSelectionTool
import com.callavio.card.order.detail.NewOrderDetailActivity
import com.callavio.card.singleClick
import com.callavio.card.util.AccountInfoRequest
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util

import io.reactivex.disposables.Disposable

import java.util.regex.Pattern

class XOfficeSettlementActivity : BaseActivity() {
    /**
     * Assigned in initAdapter, which init calls before any notifyDataSetChanged, so the lateinit
     * is set before first use.
     */
    lateinit var apt: BaseRecyclerAdapter<IntegrationBean>
    var settlementManager: SettlementManager? = null
    /**
     * pay() also handles 2 by opening PayPal, but no click handler in this class sets 2.
     */
    var payType: Int = 0//支付方式0支付宝1.微信
    @JvmField
    var overList: MutableList<OverseasAddressTranBean> = ArrayList()
    /**
     * Comes from the "form" extra, default -1; 1 lets a positive GBC balance turn deduction on, 2
     * selects the OrderID parameter for PayPal, and 4 strips the address row's drawables.
     */
    var form: Int = -1
    var formWhere = ""
    /**
     * Empty means a new order that is created when the user pays; otherwise it names an existing
     * order to reload and pay.
     */
    var oderId = ""
    var memberSource: String? = ""//用户来源
    var gbcSelectionTool: GBCSelectionTool? = null
    var couponSelectionTool: CouponSelectionTool? = null
    var productId: String? = ""
    var orderDetailId: String? = ""
    var id: String? = ""//商品id
    var state: String? = ""

    var sellUserID: String? = null
    /**
     * Set from the asynchronous seller check in isSellOpenHuiFu: true on success, false on
     * failure.
     */
    var isOpenHuiFU: Boolean? = false
    var addressVersionCode: String? = null

    /**
     * Created on first payment so the helper is bound to this activity only when it is needed.
     */
    val pay: PayUtils by lazy {
        PayUtils(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_office_xettlement
    }

    /**
     * Starts the user info and seller requests, builds the list, selects Alipay by default, then
     * loads data for either the new-order or the existing-order flow.
     */
    override fun init() {
        changeHeader()
        getUserInfo()
        isSellOpenHuiFu()
        initAdapter()
        payType = 0
        cleanerAll()
        findViewById<CheckBox>(R.id.rbBuyersAali).isChecked = true
        if (oderId.isEmpty()) {
            // The adapter shares this same list object, so adding to it and then notifying is
            // enough for the rows to appear.
            settlementManager?.shopInfoList?.let { it1 ->
                val b = intent.extras
                val intent = b?.getSerializable("shopInfo") as MutableList<IntegrationBean>
                it1.addAll(intent)
            }
            apt.notifyDataSetChanged()
            // Only a non-null result picks an address; otherwise the address row stays as it is.
            settlementManager?.getAddress(form, memberSource ?: "") {
                if (it != null) {
                    this.initAddress(it)
                }
            }
        } else {
            // For an existing order the manager fills its own state, and the fee UI and list are
            // redrawn from it.
            settlementManager?.getOderDetail(oderId) {
                setWarehouseFeeUI()
                apt.notifyDataSetChanged()
            }
        }

    }


    /**
     * Asks the server whether the seller's account passes verification, sending an empty id when
     * sellUserID is null; the result arrives asynchronously.
     */
    private fun isSellOpenHuiFu() {
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData()
                .VerificationAdapayAccount(sellUserID ?: ""),
            object : BaseLoadListener<Any> {
                override fun subDis(d: Disposable?) {
                }

                override fun fail(message: String?) {
                    isOpenHuiFU = false
                }

                override fun success(data: Any?) {
                    isOpenHuiFU = true
                }
            })
    }

    /**
     * Reads launch extras and creates the manager before init runs, since init and the adapter
     * depend on it.
     */
    override fun initIntent() {
        super.initIntent()
        settlementManager = SettlementManager(this@XOfficeSettlementActivity)
        form = intent.getIntExtra("form", -1)
        formWhere = intent.getStringExtra("formWhere").toString()
        oderId = intent.getStringExtra("oderId") ?: ""
        addressVersionCode = intent.getStringExtra("AddressVersionCode")
        sellUserID = intent.getStringExtra("sellUserID")

        productId = intent.getStringExtra("productId")
        orderDetailId = intent.getStringExtra("orderDetailId")
        id = intent.getStringExtra("id")
    }

    override fun initEvent() {
        super.initEvent()
        // Request code 200 here matches the check in onActivityResult.
        findViewById<ConstraintLayout>(R.id.constraintAddress)?.singleClick {
            Intent(
                this@XOfficeSettlementActivity,
                ManagerReceiveAddressActivity::class.java
            ).run {
                putExtra("isConfirmBuy", true)
                startActivityForResult(this, 200)
                Util.ActivitySkip(this@XOfficeSettlementActivity)
            }
        }
        findViewById<LinearLayout>(R.id.llALiPay)?.singleClick {
            // An existing order needs an address before the payment method can change, because the
            // fee recalculation depends on it.
            if (oderId.isNotEmpty() && settlementManager?.address == null) {
                ToastUtils.show("请先填写地址")
                return@singleClick
            }
            payType = 0
            cleanerAll()
            findViewById<CheckBox>(R.id.rbBuyersAali).isChecked = true
            // Fees are recomputed and redrawn on every switch of payment method.
            getWarehouseFee()
        }
        findViewById<LinearLayout>(R.id.llWXPay)?.singleClick {
            if (oderId.isNotEmpty() && settlementManager?.address == null) {
                ToastUtils.show("请先填写地址")
                return@singleClick
            }
            payType = 1
            cleanerAll()
            findViewById<CheckBox>(R.id.rbBuyersWX).isChecked = true
            getWarehouseFee()
        }
        findViewById<TextView>(R.id.tvGoToPays)?.singleClick {
            // An existing order with no address may still pay if overList has entries.
            if (oderId.isNotEmpty() && settlementManager?.address == null && overList.size <= 0) {
                ToastUtils.show("请先填写地址")
                return@singleClick
            }
            startPay()
        }
        findViewById<RelativeLayout>(R.id.rlGBC)?.singleClick {
            getGBCList()
        }
        findViewById<RelativeLayout>(R.id.rlAisCount)?.singleClick {
            showCouponDialog()
        }
    }

    /**
     * Does nothing until getUserInfo's callback has stored user info; the tool is built once and
     * reused, but its price is refreshed on every opening.
     */
    private fun getGBCList() {
        if (settlementManager?.userInfo == null) {
            return
        }
        if (gbcSelectionTool == null) {
            gbcSelectionTool =
                GBCSelectionTool(
                    this,
                    settlementManager?.userInfo!!
                )
        }
        gbcSelectionTool?.allPrice = settlementManager?.allPrice ?: "0.00"
        gbcSelectionTool?.show()
        gbcSelectionTool?.setItemCheckListener {
            // Item 1 turns deduction on and any other value turns it off; fees are then
            // recomputed.
            settlementManager?.isGBC = it == 1
            getWarehouseFee()
        }
    }

    /**
     * Shows the coupons in read-only form (no choose control); tapping an item just closes the
     * dialog.
     */
    private fun showCouponDialog() {
        if (couponSelectionTool == null) {
            couponSelectionTool = CouponSelectionTool(this@XOfficeSettlementActivity)
        }
        couponSelectionTool?.show()
        couponSelectionTool?.setData(settlementManager?.addCouponList)
        couponSelectionTool?.setTitle(getString(R.string.string_on_used_coupon))
        couponSelectionTool?.isShowChoose = false
        couponSelectionTool?.setItemCheckListener {
            couponSelectionTool?.dismiss()
        }
    }

    /**
     * Errors are swallowed so a layout without these header views still opens; the back button
     * finishes with the exit animation.
     */
    private fun changeHeader() {
        try {

            val v = findViewById<View>(R.id.header_item)
            v.findViewById<View>(R.id.et_search_market_header).visibility =
                View.GONE
            v.findViewById<View>(R.id.head_btn_back_and_title).visibility =
                View.VISIBLE
            val imageViewBack = v.findViewById<View>(R.id.image_back) as ImageButton
            imageViewBack.visibility = View.VISIBLE
            val textViewTitle = v.findViewById<View>(R.id.textView_component_name) as TextView
            textViewTitle.text = getString(R.string.string_settlement)
            imageViewBack.setOnClickListener {
                finish()
                Util.ActivityExit(this)
            }
        } catch (_: Exception) {
        }

    }

    /**
     * Picks the first address marked default; if none is marked, the current address is kept, yet
     * the UI refresh and freight request still run.
     */
    private fun initAddress(data: List<AddressTranBean>) {
        for (i in data.indices) {
            if (data[i].isDefault) {
                settlementManager?.address = data[i]
                break
            }
        }
        setUiAddress()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a confirmed pick from the address screen is handled; a cancelled pick leaves the
        // address unchanged.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            val acceptAddress: AcceptAddress? = intent?.getParcelableExtra("acceptAddress")
            settlementManager?.setAddress(acceptAddress)
            if (oderId.isEmpty()) {
                setUiAddress()
            } else {
                // For an existing order the new address is saved on the server together with
                // getServicePayType before the fee UI is redrawn.
                settlementManager?.upDataAddress(oderId, form, getServicePayType, false) {
                    setWarehouseFeeUI()
                }
            }
        }
    }

    /**
     * Shows the full nation-province-city address, then starts the freight, fee and redraw chain.
     */
    fun setUiAddress() {
        findViewById<TextView>(R.id.tvAddress).text = "${settlementManager?.address?.nation}-" +
                "${settlementManager?.address?.provice}-" +
                "${settlementManager?.address?.city}\n" +
                settlementManager?.address?.address
        findViewById<TextView>(R.id.tvName).text = settlementManager?.address?.consignee
        findViewById<TextView>(R.id.tvPhone).text = settlementManager?.address?.mobile
        getFreight()
    }

    /**
     * Sent as the service pay type when creating an order and when updating an existing order's
     * address; nothing in this class changes it.
     */
    var getServicePayType = 5
    /**
     * Recomputes fees from the current item list and form, then redraws every price field.
     */
    fun getWarehouseFee() {
        //获取展柜费
        settlementManager?.feeCalculation(settlementManager?.shopInfoList!!, form)
        setWarehouseFeeUI()
    }

    /**
     * Redraws totals, GBC text, coupon discount, freight and the contact fields from the manager,
     * replacing setUiAddress's longer text with just province and street.
     */
    fun setWarehouseFeeUI() {
        settlementManager?.run {
            if (isGBC) {
                findViewById<TextView>(R.id.tvGBCfd).text =
                    "抵扣￥${AmountCalculation.decimal(gbcPrice)}"
            } else {
                findViewById<TextView>(R.id.tvGBCfd).text =
                    "不抵扣"
            }
            findViewById<TextView>(R.id.tvTotal).text =
                "￥${AmountCalculation.decimal(allPrice)}"
            findViewById<TextView>(R.id.tvPayPrices).text =
                "￥${AmountCalculation.decimal(allPrice)}"
            findViewById<TextView>(R.id.tvName).text =
                address?.consignee
            findViewById<TextView>(R.id.tvPhone).text =
                address?.mobile
            findViewById<TextView>(R.id.tvAisCount).text =
                "减${AmountCalculation.decimal(aisCount)}"
            findViewById<TextView>(R.id.tvAddress).text =
                "${address?.provice}" +
                        " ${address?.address}"


            // Freight text with any CJK character, or with a space followed by a Latin letter, is
            // shown as is; otherwise it is formatted as money. For example "12 USD" has " U" and
            // is shown raw, while "12.5" gets the ￥ sign and decimal formatting.
            val pattern = Pattern.compile("[\u4E00-\u9FA5]")
            val pattern1 = Pattern.compile(" [a-zA-Z]")
            addressFreightBean?.let {
                it.postageMoneyStr?.run {
                    val matcher = pattern.matcher(this)
                    val matcher1 = pattern1.matcher(this)
                    if (!matcher.find() && !matcher1.find()) {
                        findViewById<TextView>(R.id.tvFreight).text =
                            "￥${
                                AmountCalculation.decimal(it.postageMoneyStr)
                            }"
                    } else {
                        findViewById<TextView>(R.id.tvFreight).text =
                            it.postageMoneyStr
                    }
                }
            }

            // When businessType is 2 or form is 4, the address row loses its drawables.
            val isShop = businessType == 2//myshop
            if (isShop || form == 4) {
                findViewById<TextView>(R.id.tvAddress).run {
                    this.setCompoundDrawables(null, null, null, null)
                }
            }
            // The coupon row is shown only when the manager has at least one coupon.
            if (addCouponList!!.size == 0) {
                findViewById<RelativeLayout>(R.id.rlAisCount).visibility =
                    View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.rlAisCount).visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Unchecks both boxes so that only the one checked right after stays on, making them act as a
     * single choice.
     */
    fun cleanerAll() {
        findViewById<CheckBox>(R.id.rbBuyersWX).isChecked = false
        findViewById<CheckBox>(R.id.rbBuyersAali).isChecked = false
    }

    /**
     * The adapter is given the manager's list object, so later changes to that list show after a
     * notify.
     */
    fun initAdapter() {
        findViewById<RecyclerView>(R.id.recyclerList).layoutManager =
            LinearLayoutManager(this@XOfficeSettlementActivity)
        apt = object :
            BaseRecyclerAdapter<IntegrationBean>(settlementManager?.shopInfoList) {
            override fun bindData(holder: BaseViewHolder?, pos: Int) {
                val resultBean = datas[pos]
                holder?.run {
                    val tvTitle = this.getView(com.customer.R.id.tvTitle) as TextView
                    val tvPrice = this.getView(R.id.tvPrice) as TextView
                    val tvNumber = this.getView(R.id.tvNumber) as TextView
                    val textView2 = this.getView(R.id.textView2) as TextView
                    tvTitle.text = resultBean.title
                    Glide.with(this@XOfficeSettlementActivity)
                        .load(resultBean.image)
                        .error(R.drawable.image_default)
                        .into(this.getView(R.id.image) as ImageView)
                    tvPrice.text = "￥${AmountCalculation.decimal(resultBean.price)}"
                    tvNumber.text = "X${resultBean.number}"
                    // The coupon title line is shown only for items that carry a coupon.
                    if (resultBean.myCouponBean != null) {
                        textView2.visibility = View.VISIBLE
                        textView2.text = resultBean.myCouponBean?.title
                    } else {
                        textView2.visibility = View.GONE
                    }
                }
            }

            override fun getLayoutId(): Int {
                return R.layout.item_rc_settiement_layout
            }
        }
        findViewById<RecyclerView>(R.id.recyclerList).adapter = apt
    }

    /**
     * Fetches freight for the current form and source, then recomputes fees when the answer
     * arrives.
     */
    private fun getFreight() {
        settlementManager?.getFreight(form, memberSource) {
            getWarehouseFee()
        }
    }

    /*
    开始支付
    * */
    private fun startPay() {
        // The loading dialog stays up through order creation; it is dismissed on creation failure
        // or inside the payment callbacks.
        showDialogLoad()
        if (oderId.isEmpty()) {//支付时被创建，创建这个订单
            // Passes form, the service pay type as text, false, and the item id (empty when null);
            // on success the new order id goes straight to pay().
            settlementManager?.createOder(
                form,
                getServicePayType.toString(),
                false,
                id ?: "",
                {
                    //成功创建订单
                    pay(it)
                },
                {
                    //失败
                    dismissDialogLoad()
                })
        } else {
            pay(oderId)
        }
    }

    /**
     * Picks the payment channel for the given order id, skipping payment when nothing is due.
     */
    fun pay(oderId: String?) {
        //支付渠道选取
        if (AmountCalculation.decimal(settlementManager?.allPrice) == "0.00") {
            startOder(oderId)
            return
        }
        when (payType) {
            0 -> {
                //支付宝支付
                pay.aliPay(
                    form,
                    oderId ?: "",
                    sellUserID ?: "",
                    intent
                ) {
                    dismissDialogLoad()
                    startOder(oderId)
                }
            }

            1 -> {
                pay.WeXinPay(
                    form,
                    oderId ?: "",
                    sellUserID ?: "",
                    intent
                ) {
                    dismissDialogLoad()
                    startOder(oderId)
                }
            }

            // PayPal runs in a web page: form 2 adds the id as OrderID, any other form as orderno,
            // and this screen finishes right after launching it.
            2 -> {
                //Paypal支付
                dismissDialogLoad()
                Intent(this, PayPalPayActivity::class.java).run {
                    putExtras(Bundle())
                    if (form == 2) {
                        putExtra(
                            "webUrl",
                            "${HttpUrl.appendUrl(this@XOfficeSettlementActivity, HttpUrl.HTTP_PAY_PAL)}&OrderID=${oderId}"
                        )
                    } else {
                        putExtra(
                            "webUrl",
                            "${HttpUrl.appendUrl(this@XOfficeSettlementActivity, HttpUrl.HTTP_PAY_PAL)}&orderno=${oderId}"
                        )
                    }
                    putExtra("oderId", oderId)
                    startActivity(this)
                }
                finish()
            }
        }
    }

    /*
    跳转订单详情
    * */
    private fun startOder(orderId: String?) {
        // Opens the order details for this id with the slide animation and finishes, so Back does
        // not return to checkout.
        Intent(this, NewOrderDetailActivity::class.java).run {
            putExtras(Bundle())
            putExtra("orderId", orderId)
            AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
            startActivity(this)
            Util.ActivitySkip(this@XOfficeSettlementActivity)
        }
        finish()
    }

    /*
    获取用户的信息
    * */
    fun getUserInfo() {
        // Loads the account asynchronously; the callback stores it in the manager, which unlocks
        // the GBC dialog.
        val accountInfoRequest: AccountInfoRequest =
            AccountInfoRequest(this)
        accountInfoRequest.httpRequest("" + Util.getUserIdFromSharedPreferce(this))
        accountInfoRequest.setCallBack { `object` ->
            settlementManager?.userInfo = `object`
            // A GBC balance that parses to above zero turns deduction on by default only when form
            // is 1; for example "12.5" with form 1 sets isGBC, while text that cannot be parsed is
            // ignored.
            `object`.GBC?.let {
                try {
                    val gbc = it.toDouble()
                    if (gbc > 0 && form == 1) {
                        settlementManager?.isGBC = true
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
