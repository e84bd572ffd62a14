package com.callavio.card.order.pay

import android.view.View
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.callavio.card.PayList
import com.callavio.card.R
import com.callavio.card.ServiceFee
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

/**
 * Settlement screen: picks the service-fee channel code from the selected pay method, fetches
 * service and tax fees, and enables or disables the pay button from the result.
 */
class SettlementActivity : BaseActivity() {
    private var PayList: MutableList<PayList> = mutableListOf()
    /**
     * Index into PayList of the selected method; -1 means nothing is selected yet.
     */
    var payType: Int = -1
    private var serviceablePrice: String = ""
    private var oderId: String = ""
    private var state: String = ""
    private var isOpenHuiFU: Boolean? = null
    var NewPostageMoney: String? = null // 邮费
    // 服务费接口使用的支付通道类型
    var getServicePayType: Int = 7
    private var orderTotalPrice: String? = null // 改变价格后总额
    private var id_2: String? = null
    private var accountBalance: Double = 0.0
    private var HasPassWord: String? = null
    private fun getOrderServiceFee() {
        if (PayList != null && PayList.size > 0) {
            if (payType == -1) {
                getServicePayType = 7
            } else {
                //paypal = 3，汇付：支付宝 = 7、微信 = 8、cardhobby = 13、其他 = 11，未开汇付 = 5
                if (PayList[payType].channelName != null && PayList[payType].channelName == "paypal") {
                    // PayPal maps to 3 whether or not Huifu is open.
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
                    // With Huifu not open, every non-PayPal channel maps to 5.
                    getServicePayType = 5
                }
            }
        } else {
            getServicePayType = 7
        }
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData().GetServiceFeeByOrderID(oderId, NewPostageMoney, getServicePayType),
            object : BaseLoadListener<ServiceFee?>() {
                override fun success(data: ServiceFee?) {
                    if (data != null) {
                        // Only a non-null fee confirms the new selection; previousPosition becomes
                        // the fallback for the next failed request.
                        previousPosition = payType
                        setFee(data)
                    } else {
                        // On a null result the selection rolls back to the last confirmed one, and
                        // every item's payType is reset so the adapter redraws that choice.
                        setIsFristCheck(true)
                        payType = previousPosition
                        for (pa in PayList) {
                            pa.payType = previousPosition
                        }
                        payListAdapter.setNewData(PayList)
                        payListAdapter.notifyDataSetChanged()
                    }
                }

                // Network or server failure rolls back the same way as a null result, so the shown
                // method always matches the last fee that was applied.
                override fun fail(message: String) {
                    setIsFristCheck(true)
                    payType = previousPosition
                    for (pa in PayList) {
                        pa.payType = previousPosition
                    }
                    payListAdapter.setNewData(PayList)
                    payListAdapter.notifyDataSetChanged()
                }

                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }
            })
    }

    // 獲取稅款服務費
    private fun getTaxFee() {
        BaseLoadMode.get()
            .loadData(RetrofitFac.getIData().GetTaxPrice(oderId, id_2.toString(), state.toString()),
                object : BaseLoadListener<ServiceFee?>() {
                    public override fun success(data: ServiceFee?) {
                        // A null data or taxPrice throws here; a zero or negative tax hides the
                        // tax row instead of showing ¥ 0.
                        if (data?.taxPrice!!.toDouble() <= 0) {
                            findViewById<View>(R.id.rlTax).visibility = View.GONE
                        } else {
                            findViewById<View>(R.id.rlTax).visibility = View.VISIBLE
                            val taxFee = findViewById<TextView>(R.id.tvTaxFee)
                            taxFee.text = "¥ " + AmountCalculation.decimal(data?.taxPrice!!)
                            // Total = serviceablePrice + taxPrice, rounded by
                            // AmountCalculation.decimal; e.g. "100" + "5.5" gives the displayed
                            // "105.50" if decimal keeps two places.
                            val totalPrice = AmountCalculation.decimal(
                                AmountCalculation.addTo(
                                    serviceablePrice, data?.taxPrice.toString())
                            )
                            findViewById<TextView>(R.id.tvTotal).text = "¥ $totalPrice"
                            findViewById<TextView>(R.id.tvPayPrices).text = "¥ $totalPrice"
                            // 金额解析失败时不更新支付按钮
                            runCatching {
                                // orderTotalPrice is written before the button checks, so it keeps
                                // the taxed total even if parsing below throws.
                                orderTotalPrice = totalPrice
                                // The cardhobby channel (13) needs a payment password; "0" in
                                // HasPassWord disables the button while still labelled 支付.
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

                    // A failed tax request leaves the rows and button as previously shown.
                    public override fun fail(message: String) {}
                    public override fun subDis(d: Disposable) {
                        addDisposables(d)
                    }
                })
    }

    /**
     * 卡片详情页按商品获取服务费
     */
    private fun getCardDetailServiceFee() {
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
        BaseLoadMode.get().loadData(
            RetrofitFac.getIData().GetServiceFeeByCommodityID(Util.getUserIdFromSharedPreferce(this).toString(), id_2.toString(), NewPostageMoney, getServicePayType),
            object : BaseLoadListener<ServiceFee?>() {
                override fun success(data: ServiceFee?) {
                    if (data != null) {
                        // Confirms the selection only once a fee has been applied.
                        previousPosition = payType
                        setFee(data)
                    } else {
                        setIsFristCheck(true)
                        payType = previousPosition
                        for (pa in PayList) {
                            pa.payType = previousPosition
                        }
                        payListAdapter.setNewData(PayList)
                        payListAdapter.notifyDataSetChanged()
                    }
                }

                override fun fail(message: String) {
                    // Rolls the list back to the last confirmed selection.
                    setIsFristCheck(true)
                    payType = previousPosition
                    for (pa in PayList) {
                        pa.payType = previousPosition
                    }
                    payListAdapter.setNewData(PayList)
                    payListAdapter.notifyDataSetChanged()
                }

                override fun subDis(d: Disposable) {
                    addDisposables(d)
                }
            })
    }


}
