/*
 * Runs a checkout screen that either builds a new order from a serializable "shopInfo" item list
 * in the launching intent or, when an "oderId" extra is present, reloads an existing order.
 * SettlementManager, created in initIntent, holds the item list, the chosen address, the freight
 * bean and the totals, and this activity copies them into views. The RecyclerView adapter is built
 * over the list returned by the manager's getShopInfoList. An address change flows from
 * ManagerReceiveAddressActivity through onActivityResult, then a freight and fee recalculation,
 * then setWarehouseFeeUI. Paying creates the order if needed, then routes by payType to Alipay,
 * WeChat or a PayPal web page, or straight to the order detail screen when the total is zero.
 */
package com.callavio.card.newbie

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.callavio.card.bean.UserInfo
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.manager.SettlementManager
import com.callavio.card.order.detail.NewOrderDetailActivity
import com.callavio.card.order.pay.PayPalPayActivity
import com.callavio.card.order.pay.PayUtils
import com.callavio.card.singleClick
import com.callavio.card.util.AccountInfoRequest
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable
import java.util.regex.Matcher
import java.util.regex.Pattern

class NewbieSettlementActivity : BaseActivity() {
    /**
     * Selected payment channel as read by pay(): 0 is Alipay, 1 is WeChat, 2 opens the PayPal web
     * page; init and the Alipay row reset it to 0.
     */
    var payType = 0
    lateinit var apt: BaseRecyclerAdapter<IntegrationBean>
    var settlementManager: SettlementManager? = null
    @JvmField
    var overList: List<OverseasAddressTranBean> = ArrayList()
    /**
     * Passed unchanged to createOder (as the string "5") and to upDataAddress.
     */
    var getServicePayType = 5
    var form = -1
    var formWhere = ""
    /**
     * Empty means new-order mode; any value switches init, the click guards and startPay to the
     * existing-order path.
     */
    var oderId = ""
    var memberSource: String? = ""
    var productId: String? = ""
    var orderDetailId: String? = ""
    var state: String? = ""
    var id: String? = null
    var AddressVersionCode: String? = null
    var sellUserID: String? = null
    var isOpenHuiFU: Boolean? = false
    /**
     * Created on first use, so PayUtils receives the fully constructed activity.
     */
    val pay: PayUtils by lazy {
        PayUtils(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_newbie_settlement
    }

    /**
     * Relies on settlementManager having been created in initIntent; every call goes through ?. so
     * a null manager skips that step instead of failing.
     */
    override fun init() {
        changeHeader()
        getUserInfo()
        isSellOpenHuiFu() //判断卖家是否开启汇付

        initAdapter()

        payType = 0

        cleanerAll()
        // Alipay is the default selection, matching payType = 0 above.
        findViewById<CheckBox>(R.id.rbBuyersAali).isChecked = true


        if (oderId.isEmpty()) {

            val list = settlementManager?.getShopInfoList()
            val extras = intent.extras
            // Requires the intent to carry a "shopInfo" extra that is a list of IntegrationBean;
            // the items are appended to the manager's list, not replacing it.
            list?.addAll(extras?.getSerializable("shopInfo") as MutableList<IntegrationBean>)
            // Refreshes the rows from the adapter's list, which initAdapter took from the same
            // getShopInfoList call.
            apt.notifyDataSetChanged()

            // Only a non-null address list is applied; initAddress then keeps the default entry.
            settlementManager?.getAddress(form, memberSource ?: "") {
                if (it != null) {
                    initAddress(it)
                }
            }
        } else {
            // For an existing order the manager loads the detail itself, so only the totals and
            // rows need redrawing when it returns.
            settlementManager?.getOderDetail(oderId) {
                setWarehouseFeeUI()
                apt.notifyDataSetChanged()
            }
        }
    }

    // 判断卖家是否开启汇付
    private fun isSellOpenHuiFu() {
        // The result arrives asynchronously: success sets isOpenHuiFU to true and any failure sets
        // it to false. A null sellUserID is sent as an empty string.
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.VerificationAdapayAccount(sellUserID ?: ""), object : BaseLoadListener<Any> {
                override fun fail(msg: String?) {
                    isOpenHuiFU = false
                }

                override fun success(o: Any?) {
                    isOpenHuiFU = true
                }

                override fun subDis(d: Disposable?) {
                }
            }
        )
    }

    override fun initIntent() {
        super.initIntent()
        settlementManager = SettlementManager(this)
        // -1 when the caller passed no "form"; several branches compare form against 1, 2 and 4.
        form = intent.getIntExtra("form", -1)
        // Wrapped in a template, so a missing extra becomes the text "null" rather than a null
        // value.
        formWhere = "${intent.getStringExtra("formWhere")}"
        oderId = intent.getStringExtra("oderId") ?: ""
        AddressVersionCode = intent.getStringExtra("AddressVersionCode")
        sellUserID = intent.getStringExtra("sellUserID")
        productId = intent.getStringExtra("productId")
        orderDetailId = intent.getStringExtra("orderDetailId")
        id = intent.getStringExtra("id")
    }

    override fun initEvent() {
        super.initEvent()

        // Request code 200 is the one onActivityResult checks for the picked address.
        findViewById<ConstraintLayout>(R.id.constraintAddress)?.singleClick {
            val newIntent = Intent(this@NewbieSettlementActivity, ManagerReceiveAddressActivity::class.java)
            newIntent.putExtra("isConfirmBuy", true)
            startActivityForResult(newIntent, 200)
            Util.ActivitySkip(this@NewbieSettlementActivity)
        }

        findViewById<LinearLayout>(R.id.llALiPay)?.singleClick {
            if (oderId.isNotEmpty()) {
                // In existing-order mode a channel can only be chosen once an address exists; a
                // null manager also shows the toast.
                settlementManager?.getAddress() ?: run {
                    ToastUtils.show("请先填写地址")
                    return@singleClick
                }
            }

            payType = 0
            // cleanerAll unchecks both boxes so that only the box set next stays checked.
            cleanerAll()
            findViewById<CheckBox>(R.id.rbBuyersAali).isChecked = true

            // Recalculates fees for the newly chosen channel and redraws the totals.
            getWarehouseFee()
        }

        findViewById<LinearLayout>(R.id.llWXPay)?.singleClick {
            if (oderId.isNotEmpty()) {
                settlementManager?.getAddress() ?: run {
                    ToastUtils.show("请先填写地址")
                    return@singleClick
                }
            }

            payType = 1
            cleanerAll()
            findViewById<CheckBox>(R.id.rbBuyersWX).isChecked = true

            getWarehouseFee()
        }

        findViewById<TextView>(R.id.tvGoToPays)?.singleClick {
            if (oderId.isNotEmpty()) {
                // For an existing order, a non-empty overList is accepted in place of an address;
                // a new order goes straight to startPay.
                if (settlementManager?.getAddress() == null && overList.size <= 0) {
                    ToastUtils.show("请先填写地址")
                    return@singleClick
                }
            }

            startPay()
        }

    }

    private fun changeHeader() {
        // Any missing view in the header throws inside this block and is swallowed, leaving the
        // header partly set up rather than crashing the screen.
        try {
            val titleBar = findViewById<View>(R.id.header_item)
            titleBar.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
            val imgHeadBtnBackAndTitle = titleBar.findViewById<View>(R.id.head_btn_back_and_title)
            imgHeadBtnBackAndTitle.visibility = View.VISIBLE

            // 获取自定义标题栏中的返回按钮和中心标题
            val imageBack = titleBar.findViewById<ImageButton>(R.id.image_back)
            // If the lookup fails, the title is left as it was and the back button is still set up.
            val centerTextView = titleBar.findViewById<TextView>(R.id.text_title)
            imageBack.visibility = View.VISIBLE
            centerTextView?.text = getString(R.string.string_settlement);
            // Closes the screen with the shared exit animation instead of relying on the system
            // back handling.
            imageBack.setOnClickListener {
                finish()
                Util.ActivityExit(this)
            }
        } catch (e: Exception) {

        }
    }

    private fun initAddress(list: List<AddressTranBean>) {
        // Picks the first address flagged IsDefault; if none is flagged, the manager keeps its
        // previous address, yet the UI is still refreshed.
        for (i in list.indices) {
            if (list[i].IsDefault) {
                settlementManager?.address = list[i]
                break
            }
        }
        setUiAddress()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                val acceptAddress: AcceptAddress? = data?.getParcelableExtra("acceptAddress")
                // A cancelled picker or any other request code leaves the address untouched.
                settlementManager?.setAddress(acceptAddress)

                if (oderId.isEmpty()) {
                    setUiAddress()
                } else {
                    //修改地址
                    settlementManager?.upDataAddress(oderId, form, getServicePayType, false) {
                        setWarehouseFeeUI()
                    }
                }
            }
        }
    }

    fun setUiAddress() {
        // Shows "nation-province-city" on one line and the street address on the next;
        // setWarehouseFeeUI later overwrites this with a shorter format.
        findViewById<TextView>(R.id.tvAddress).text =
            "${settlementManager?.getAddress()?.nation}-${settlementManager?.getAddress()?.Provice}-${settlementManager?.getAddress()?.city}\n${settlementManager?.getAddress()?.address}"

        findViewById<TextView>(R.id.tvName).text = settlementManager?.getAddress()?.consignee
        findViewById<TextView>(R.id.tvPhone).text = settlementManager?.getAddress()?.mobile
        // Starts the chain getFreight, then getWarehouseFee, then setWarehouseFeeUI, so a new
        // address always ends with redrawn totals.
        getFreight()
    }


    fun getWarehouseFee() {
        // Requires a non-null manager and item list, since the !! throws otherwise.
        settlementManager?.feeCalculation(settlementManager?.getShopInfoList()!!, form)
        setWarehouseFeeUI()
    }

    fun setWarehouseFeeUI() {

        // Without a manager there is nothing to display, so the views keep their current text.
        settlementManager ?: return

        // Total and amount to pay both show getAllPrice, so they always match.
        findViewById<TextView>(R.id.tvTotal).text = "￥" + AmountCalculation.decimal(settlementManager?.getAllPrice())
        findViewById<TextView>(R.id.tvPayPrices).text = "￥" + AmountCalculation.decimal(settlementManager?.getAllPrice())

        findViewById<TextView>(R.id.tvName).text = settlementManager?.getAddress()?.consignee
        findViewById<TextView>(R.id.tvPhone).text = settlementManager?.getAddress()?.mobile
        findViewById<TextView>(R.id.tvAddress).text =
            "${settlementManager?.getAddress()?.Provice} ${settlementManager?.getAddress()?.address}"
        // The two patterns decide whether the freight value is a text message or a number.
        val regex = "[\u4e00-\u9fa5]" // 所有中文汉字
        val regex1 = " [a-zA-Z]" // 空格加英文字母
        val pattern = Pattern.compile(regex)
        val pattern1 = Pattern.compile(regex1)
        settlementManager?.addressFreightBean?.let { bean ->

            bean.getPostageMoneyStr()?.let {
                val matcher: Matcher = pattern.matcher(it)
                val matcher1: Matcher = pattern1.matcher(it)
                // For example "Free shipping" contains a space followed by a letter and is shown
                // as is, while "12.50" matches neither pattern and is shown as "￥" plus the
                // decimal-formatted amount. Note that "Free" alone would not match and would be
                // formatted as a number.
                if (matcher.find() || matcher1.find()) {
                    findViewById<TextView>(R.id.tvFreight).text = bean.getPostageMoneyStr()
                } else {
                    findViewById<TextView>(R.id.tvFreight).text = "￥" + AmountCalculation.decimal(bean.getPostageMoneyStr())
                }
            }

        }

        // For BusinessType 2 or form 4 the address row loses its compound drawables.
        if (settlementManager?.BusinessType==2 || form == 4 ){
            findViewById<TextView>(R.id.tvAddress).setCompoundDrawables(null, null, null, null)
        }
    }

    fun cleanerAll() {
        //微信
        findViewById<CheckBox>(R.id.rbBuyersWX).isChecked = false

        //支付宝
        findViewById<CheckBox>(R.id.rbBuyersAali).isChecked = false
    }

    fun initAdapter() {
        // The adapter shares the manager's item list, so changes to that list followed by
        // notifyDataSetChanged are what update the rows.
        findViewById<RecyclerView>(R.id.recyclerList).layoutManager = LinearLayoutManager(this)
        val shopInfoList = settlementManager?.getShopInfoList()
        apt = object : BaseRecyclerAdapter<IntegrationBean>(shopInfoList) {
            override fun getLayoutId(): Int {
                return R.layout.item_rc_settiement_layout
            }

            override fun bindData(holder: BaseViewHolder?, position: Int) {
                val shopInfo = datas[position]
                val tvTitle = holder?.getView(R.id.tvTitle) as TextView
                val itemTvPrice = holder?.getView(R.id.itemTvPrice) as TextView
                val itemTvNum = holder?.getView(R.id.itemTvNum) as TextView
                val textView2 = holder?.getView(R.id.textView2) as TextView
                tvTitle.text = shopInfo.title

                val ivTuPian = holder?.getView(R.id.ivTuPian) as ImageView
                // A failed image load shows image_default instead of leaving the slot blank.
                Glide.with(this@NewbieSettlementActivity).load(shopInfo.image).error(R.drawable.image_default)
                    .into(ivTuPian)
                itemTvPrice.text = "￥" + AmountCalculation.decimal(shopInfo.price)
                itemTvNum.text = "X" + shopInfo.number
                ivTuPian.visibility = View.VISIBLE
                itemTvPrice.visibility = View.VISIBLE
                itemTvNum.visibility = View.VISIBLE
                // The coupon line is shown only when the item carries a coupon, and is hidden
                // otherwise so recycled rows do not keep an old title.
                if (shopInfo.myCouponBean != null) {
                    textView2.visibility = View.VISIBLE
                    val myCouponBean = shopInfo.myCouponBean
                    textView2.text = myCouponBean?.title
                } else {
                    textView2.visibility = View.GONE
                }
            }
        }
        findViewById<RecyclerView>(R.id.recyclerList).adapter = apt
    }


    private fun getFreight() {
        // The callback recalculates fees once the freight for the current form and memberSource is
        // known.
        settlementManager?.getFreight(form, memberSource) { getWarehouseFee() }
    }

    fun startPay() {
        // The loading dialog is dismissed by the createOder failure callback, the payment
        // callbacks or the PayPal branch.
        showDialogLoad()
        if (oderId.isEmpty()) {
            // A new order is created first and its returned id goes to pay(); a null id is passed
            // as an empty string.
            settlementManager?.createOder(form, getServicePayType.toString(), false, id ?: "", {
                pay(it)
            }) {
                dismissDialogLoad()
            }
        } else {
            pay(oderId)
        }
    }

    fun pay(oderId: String?) {
        // 判断支付是否为0元
        if (AmountCalculation.decimal(settlementManager?.getAllPrice()) == "0.00") {
            startOder(oderId)
            return
        }

        when (payType) {
            0 -> {//支付宝支付
                // On completion the dialog is closed and the order detail is opened.
                pay.aliPay(form, oderId ?: "", sellUserID ?: "", intent) {
                    dismissDialogLoad()
                    startOder(oderId)
                }
            }

            1 -> {//微信
                pay.WeXinPay(form, oderId ?: "", sellUserID ?: "", intent) {
                    dismissDialogLoad()
                    startOder(oderId)
                }
            }

            2 -> {//pay支付
                dismissDialogLoad()
                val intent = Intent(this, PayPalPayActivity::class.java)
                intent.putExtras(Bundle())
                if (form == 2) {
                    // The order parameter name depends on form: "OrderID" when form is 2,
                    // "orderno" otherwise.
                    intent.putExtra("webUrl", HttpUrl.appendUrl(this, HttpUrl.HTTP_PAY_PAL) + "&OrderID=" + oderId)
                } else {
                    intent.putExtra("webUrl", HttpUrl.appendUrl(this, HttpUrl.HTTP_PAY_PAL) + "&orderno=" + oderId)
                }
                intent.putExtra("oderId", oderId)
                startActivity(intent)
                // The checkout screen is closed so returning from PayPal does not land back here.
                finish()
            }

        }
    }

    private fun startOder(orderId: String?) {
        val intent = Intent(this, NewOrderDetailActivity::class.java)
        intent.putExtras(Bundle())
        // The detail screen reads the id under "orderId", not the "oderId" key this screen uses.
        intent.putExtra("orderId", orderId)
        AnimCommon.set(R.anim.activity_in_from_right, R.anim.activity_out_to_left)
        startActivity(intent)
        Util.ActivitySkip(this)
        // Finishing here removes checkout from the back stack once an order exists.
        finish()
    }

    fun getUserInfo() {
        AccountInfoRequest(this).apply {
            // The user id read from shared preferences is converted to a string by the "" prefix.
            httpRequest("" + Util.getUserIdFromSharedPreferce(this@NewbieSettlementActivity))
            setCallBack { userInfo: UserInfo ->
                settlementManager?.userInfo = userInfo
                // isGBC is set only when GBC parses to a number above zero and form is 1; text
                // that fails to parse is ignored by the catch, and isGBC is never reset to false
                // here.
                if (!userInfo.GBC.isNullOrEmpty()) {
                    try {
                        if (userInfo.GBC.toDouble() > 0 && form == 1) {
                            settlementManager?.isGBC = true
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
