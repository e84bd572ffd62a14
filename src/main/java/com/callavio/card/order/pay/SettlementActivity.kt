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

class SettlementActivity : BaseActivity() {
    var sellUserID: String? = null
    var id: String? = null
    var settlementManager: SettlementManager?=null
    var form = 0
    var AddressVersionCode: String? = null
    var overList: MutableList<OverseasAddressTranBean> = mutableListOf()
    lateinit var apt: BaseRecyclerAdapter<IntegrationBean>
    var freightBean: FreightBean? = null
    private var finallPayType = 0
    val PayList: MutableList<com.callavio.card.PayList> = ArrayList()
    var payListAdapter = PayListAdapter(R.layout.item_pay_info, PayList)
    var payType = -1
    var PreviousPosition = -1
    var getServicePayType = 7
    var formWhere: String = ""
    private var couponSelectionTool: CouponSelectionTool? = null
    var oderId: String = ""
    var memberSource: String? = ""
    var productId: String? = ""
    var orderDetailId: String? = ""
    var state: String? = ""
    var isOpenHuiFU: Boolean? = false
    var isRealMember: Boolean? = false
    var isOpenFastPay: Boolean? = false
    private var walletInfoBean: WalletInfoBean? = null
    private var serviceablePrice: String = ""
    var NewPostageMoney: String = "0.00"
    private var orderTotalPrice = "0.00"
    var isOverseas: Boolean? = false
    var openWallet: String? = "0"
    var IsCustomAdressNull: Boolean? = false
    var IsFristCheck: Boolean? = false
    var HasPassWord: String = "0"
    private var accountBalance: Double = 0.00
    private var httpGetDetail: HttpGetDetail? = null

    val pay: PayUtils by lazy {
        PayUtils(this)
    }

    override fun init() {
        EventBus.getDefault().register(this)
        //判断卖家是否开通汇付账户，未开通时隐藏支付按钮并显示提示
        isSellOpenHuiFu()
        changeHeader()
        initAdapter()
        if (form == 4) findViewById<LinearLayout>(R.id.lyOverseas).visibility =
            View.VISIBLE else findViewById<LinearLayout>(R.id.lyOverseas).visibility = View.GONE
        getAllData()
    }

    private fun getAllData(){
        // An empty oderId means a fresh checkout built from the "shopInfo" extra; a non-empty one
        // means paying an existing order, so shop data comes from the order detail instead.
        if (oderId.length == 0) {
            getPayList()
            settlementManager?.shopInfoList?.clear()
            // The cast assumes the "shopInfo" extra is present and holds a list of
            // IntegrationBean; if the extra is missing, the null cannot be cast to a non-null list
            // and this throws.
            settlementManager?.shopInfoList?.addAll(intent.extras?.getSerializable("shopInfo") as MutableList<IntegrationBean>)
            apt.notifyDataSetChanged()
            settlementManager?.getAddress(form, memberSource ?: ""){
                it?.let {
                    // Form 4 is the overseas flow: the fetched address is ignored here and
                    // getFreestTaxAddress is called instead, matching the lyOverseas section shown
                    // in init.
                    if (form == 4)
                        getFreestTaxAddress()
                    else
                        initAddress(it)
                }
            }
        } else {
            // Order detail is loaded before the pay list so the adapter refresh and pay-method
            // fetch see the order's data.
            settlementManager?.getOderDetail(oderId){
                apt.notifyDataSetChanged()
                getPayList()
            }
        }

        // The click listener is set on every getAllData call, which runs again whenever init is
        // re-entered from an event; each call replaces the previous listener.
        payListAdapter.setOnItemClickListener { _, _, payPosition ->
                if (!Util.isNetworkConnected(this)){
                    // Without a connection the pay button is disabled and greyed out, because the
                    // service fee for the chosen method cannot be fetched.
                    findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = false
                    findViewById<SuperTextView>(R.id.tvGoToPays).solid = resources.getColor(R.color.c_F0F0F0)
                    ToastUtils.show("服务费获取失败，请重新切换支付方式")
                    return@setOnItemClickListener
                }
                if(PayList ==null) return@setOnItemClickListener
                // Overseas checkout needs at least one address before a method can be picked,
                // since the fee depends on it; existing orders skip this check.
                if (oderId.isEmpty() &&  overList.size<=0&& isOverseas == true){
                    ToastUtils.show("请先填写地址")
                    return@setOnItemClickListener
                }
                // "Adapay_cardhobby" is the wallet channel. It needs an opened wallet and a set
                // payment password before it can be selected.
                if(PayList[payPosition].channelName == "Adapay_cardhobby"){ //钱包支付
                    if(PayList[payPosition] != null && PayList[payPosition].isOpenWallet == false){
                        val homeAdverDialog = WalletDialog()
                        val baseQuickAdapter = payListAdapter.getItem(payPosition)
                        val showAdvertisingDialog = homeAdverDialog.getInstance(baseQuickAdapter!!.errorMsg.toString())
                        showAdvertisingDialog?.show(supportFragmentManager, "homeAdvertisingDialog")
                    }else{
                        // HasPassWord "0" means no password is set, so the user is sent to set one
                        // and the selection is not applied.
                        if("0" == HasPassWord){ //密码为0 引导去设置
                            startActivity(Intent(this, ChangePasswordActivity::class.java).putExtra("from","NoPassword").putExtra("areaCode", walletInfoBean?.areaCode).putExtra("from","NoPassword").putExtra("mobile", walletInfoBean?.mobile))

                        }else{
                            // Every item gets the chosen position as its payType so the adapter
                            // can mark the selected row; getWarehouseFee then recalculates the fee
                            // for that method.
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
     * Both events rerun init, which reloads the seller check, header, adapter and all data after
     * authentication or a wallet password change.
     */
    @Subscriber
    private fun update(event : AuEvents){
        // init registers with EventBus again on each call.
        init()
    }
    @Subscriber
    private fun updateWallet(event : WalletPasswordEvents){
        init()
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Whether the seller has an Adapay account decides if paying is possible: success shows the
     * total and pay button, failure hides them and shows the no-pay tip. Any failure, including a
     * network error, is treated as not opened.
     */
    private fun isSellOpenHuiFu() {
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData().VerificationAdapayAccount(sellUserID?:""),
            object : BaseLoadListener<Any> {
                override fun success(`object`: Any) {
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

}
