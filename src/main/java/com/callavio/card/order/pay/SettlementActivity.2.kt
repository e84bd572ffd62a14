package com.callavio.card.order.pay

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.coorchice.library.SuperTextView
import com.callavio.card.PayList
import com.callavio.card.R
import com.callavio.card.ServiceFee
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.manager.SettlementManager
import com.callavio.card.util.LogUtil
import com.callavio.card.util.Util
import com.callavio.card.wallet.WalletHomeBean
import com.callavio.card.wallet.WalletInfoBean
import io.reactivex.disposables.Disposable

class SettlementActivity : BaseActivity() {

    var settlementManager: SettlementManager? = null
    private var PayList = mutableListOf<PayList>()
    private var formWhere: String = ""
    var oderId: String = ""
    private var memberSource: String? = ""
    var isRealMember: Boolean? = null
    var isOpenFastPay: Boolean? = null
    private var walletInfoBean: WalletInfoBean? = null
    private var HasPassWord: String? = null
    private var accountBalance: Double = 0.0


    /**
     * 获取支付方式列表
     */
    private fun getPayList() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetPayChannelsByArea(
                Util.getUserInfo(this).MemberSource
            ), object : BaseLoadListener<List<PayList>> {
                override fun fail(message: String?) {
                    // On failure, the selection is cleared to -1, the list is hidden and paying is
                    // blocked.
                    previousPosition = -1
                    payType = -1
                    findViewById<RecyclerView>(R.id.rvPayList).visibility = View.GONE
                    findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = false
                }

                override fun subDis(d: Disposable) {
                }

                override fun success(data: List<PayList>?) {
                    val userInfo = Util.getUserInfo(this@SettlementActivity)
                    findViewById<RecyclerView>(R.id.rvPayList).adapter = payListAdapter
                    if (data != null) {
                        // The list is cleared before refilling, so a repeated success does not
                        // duplicate channels.
                        PayList.clear()
                        // The pay button becomes active only when the server returned at least one
                        // channel. It is not disabled again if filtering leaves the list empty.
                        if (data.size > 0) {
                            findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = true
                            findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.color_2059A1))
                        }
                        // Area code 86 first drops paypal and then filters to the supported
                        // channels. Other areas keep paypal if the server sends it.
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

                        // Without an order id, the first channel is preselected.
                        if (oderId == "") {
                            payType = 0
                        } else {
                            PayList.forEachIndexed { index, list ->
                                payType = when (settlementManager!!.isGuarantee) {
                                    8 -> {
                                        if (list.channelName == "Adapay_wechatpay") {
                                            index
                                        } else {
                                            // Keeping the previous payType lets a matched index
                                            // survive later items that do not match.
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
                            if (form == 4) getFreestTaxAddress()
                        }

                        // These three requests start only after the channel list is filled,
                        // because each callback writes into the PayList items.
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
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getWalletInfo(
                Util.getUserIdFromSharedPreferce(this).toString(), Util.getUserInfo(
                    this
                ).Token
            ), object : BaseLoadListener<WalletInfoBean> {
                override fun fail(message: String?) {
                    // Wallet info is unavailable, so every channel is shown with the wallet closed
                    // and no password set.
                    PayList.forEach {
                        it.openWallet = false
                        it.hasPassWord = "0"
                        it.areaCode = ""
                        it.mobile = ""
                    }
                    payListAdapter.setNewData(PayList)
                    payListAdapter.notifyDataSetChanged()
                }

                override fun subDis(d: Disposable) {
                }

                override fun success(data: WalletInfoBean?) {
                    if (data == null)
                        return
                    walletInfoBean = data

                    // openWallet stays false here until the balance request succeeds and sets it
                    // to true.
                    PayList.forEach {
                        it.openWallet = false
                        it.hasPassWord = data.hasPassWord
                        it.areaCode = data.areaCode
                        it.mobile = data.mobile
                    }
                    openWallet = data.openWallet
                    HasPassWord = data.hasPassWord

                    // Only the string "1" counts as an opened wallet. Any other value shows the
                    // server error message and skips the balance query.
                    if (data.openWallet == "1") {
                        //查询余额
                        getAcctBalance()
                    } else {
                        PayList.forEach {
                            it.errorMsg = data.errorMsg
                            it.openWallet = false
                            it.hasPassWord = data.hasPassWord
                        }
                        payListAdapter.setNewData(PayList)
                        payListAdapter.notifyDataSetChanged()
                        // The warehouse fee is requested on every path after wallet handling
                        // except the wallet info failure path.
                        getWarehouseFee()
                    }
                }
            })
    }

    /**
     * 获取用户余额
     */
    fun getAcctBalance() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.getAcctBalance(
                Util.getUserInfo(this@SettlementActivity).Token,
                Util.getUserIdFromSharedPreferce(this@SettlementActivity).toString()
            ),
            object : BaseLoadListener<WalletHomeBean?> {
                override fun success(data: WalletHomeBean?) {
                    if (data == null) return
                    // The balance is copied onto every channel, so the adapter can show it on
                    // whichever row uses it.
                    PayList.forEachIndexed { _, list ->
                        list.hasPassWord = HasPassWord
                        list.openWallet = true
                        list.balance = data.balance.toString()
                    }
                    payListAdapter.setNewData(PayList)
                    payListAdapter.notifyDataSetChanged()
                    // A null balance throws here, after the list was already refreshed with the
                    // string "null".
                    accountBalance = data.balance?.toDouble()!!
                    //获取仓库费
                    getWarehouseFee()
                }

                override fun fail(message: String?) {
                    // A failed balance query shows the wallet as closed but still continues to the
                    // warehouse fee.
                    PayList.forEachIndexed { _, list ->
                        list.openWallet = false
                        list.hasPassWord = HasPassWord
                    }
                    payListAdapter.setNewData(PayList)
                    payListAdapter.notifyDataSetChanged()
                    //获取仓库费
                    getWarehouseFee()
                }

                override fun subDis(d: Disposable) {}
            })
    }

    /**
     * 获取实名认证状态
     */
    private fun getAuStatus() {
        //向服务器请求验证
        val map = HashMap<String, Any>()
        // The Id goes into the signed map and is also sent separately as a string.
        map["Id"] = Util.getUserIdFromSharedPreferce(this)
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.QueryRealMember(
                Util.signMapToString(
                    map
                ), "" + Util.getUserIdFromSharedPreferce(this)
            ),
            object : BaseLoadListener<WalletInfoBean> {
                override fun fail(message: String?) {
                    LogUtil.e("QueryRealMember :" + message)
                    PayList.forEachIndexed { _, list ->
                        list.openFastPay = false
                        // payType is copied into every item here. This is how the adapter learns
                        // the preselected index.
                        list.payType = payType
                    }
                    // The list becomes visible only once real-name status is known, whether the
                    // request succeeded or failed.
                    findViewById<RecyclerView>(R.id.rvPayList).visibility = View.VISIBLE
                    payListAdapter.setNewData(PayList)
                    payListAdapter.notifyDataSetChanged()
                }

                override fun subDis(d: Disposable) {
                }

                override fun success(data: WalletInfoBean?) {
                    LogUtil.e("QueryRealMember :success")
                    // The response must not be null. isRealMember is stored as the fast-pay flag.
                    isOpenFastPay = data!!.isRealMember
                    PayList.forEachIndexed { _, list ->
                        list.openFastPay = isOpenFastPay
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
        BaseLoadMode.get().loadData(RetrofitFac.iData.GetServiceList(Util.getUserInfo(this).MemberSource),
            object : BaseLoadListener<List<ServiceFee>?> {
                override fun success(data: List<ServiceFee>?) {
                    setServiceInfo(data)
                }
                // A failure leaves the service fee area unchanged.
                override fun fail(message: String?) {
                }
                override fun subDis(disposable: Disposable) {
                    // Only this request registers its disposable, so only it is cancelled through
                    // addDisposables.
                    addDisposables(disposable)
                }
            })
    }

    private fun setServiceInfo(data: List<ServiceFee>?) {
        // When coming from card details, a cross-border fee applies only if a seller source is
        // known and it differs from the buyer's MemberSource. An empty source counts as domestic.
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
            // For an existing order, businessType 2 selects the cross-border fee. Without an order
            // or manager, the domestic fee is used.
            if (oderId.isNotEmpty()&&settlementManager!=null &&settlementManager!!.businessType == 2){
                //业务类型为2时按跨境服务费计算
                setServiceNumber(data, true)
            }else{
                setServiceNumber(data, false)
            }
        }
    }

}
