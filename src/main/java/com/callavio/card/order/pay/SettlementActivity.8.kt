package com.callavio.card.order.pay

import android.graphics.Paint
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.callavio.card.PayList
import com.callavio.card.R
import com.callavio.card.ServiceFee
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.ui.manager.SettlementManager
import com.callavio.card.util.AmountCalculation
import java.util.ArrayList

class SettlementActivity : BaseActivity() {

    /**
     * Defaults to 7. Only the value 13 turns on the password and balance checks in setFee; any
     * other value leaves the button enabled on those paths.
     */
    private var getServicePayType: Int = 7

    /**
     * 账户余额
     */
    private var accountBalance = 0.00

    private var settlementManager: SettlementManager? = null

    private var oderId: String = ""


    private var state = ""


    /**
     * 是否开启快捷支付
     */
    private var isOpenFastPay: Boolean? = null


    /**
     * setFee overwrites this with serviceablePrice before it decides the button state.
     */
    private var orderTotalPrice: String? = null // 订单最终的总额

    /**
     * 是否为出国订单
     */
    private var isOverseas: Boolean? = null

    /**
     * 钱包开通状态
     */
    private var openWallet: String? = null

    private var IsFristCheck: Boolean? = null

    /**
     * 是否设置支付密码
     */
    private var HasPassWord: String? = null

    /**
     * 选择的支付渠道
     */
    private var PayList: MutableList<PayList> = ArrayList()

    private var serviceablePrice: String = ""

    /**
     * 设置服务费
     */
    fun setFee(data: ServiceFee) {

        // serviceFee must not be null here: this line is outside the try, so a null throws out of
        // setFee. Zero or negative hides the service row, but the fee is still added to the total
        // below.
        if (data.serviceFee!! <= 0){
            findViewById<RelativeLayout>(R.id.rlService).visibility = View.GONE
        }else{
            findViewById<RelativeLayout>(R.id.rlService).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvServiceFee).text =
                "¥ ${AmountCalculation.decimal(data.serviceFee!!.toDouble())}"
            // Compares the formatted values, so amounts that differ only beyond the formatted
            // precision count as equal. The struck-through original price shows only when discount
            // is larger than serviceFee.
            if (AmountCalculation.decimal(data.discount!!) != AmountCalculation.decimal(data.serviceFee!!)) {
                if (AmountCalculation.decimal(data.discount!!) > AmountCalculation.decimal(data.serviceFee!!)) {
                    findViewById<TextView>(R.id.tvRaw).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvRaw).text =
                        "¥ ${AmountCalculation.decimal(data.discount!!)}"
                    // Assigning flags replaces all of the paint's existing flags with
                    // strike-through alone.
                    findViewById<TextView>(R.id.tvRaw).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    findViewById<TextView>(R.id.tvRaw).visibility = View.GONE
                }
            } else {
                findViewById<TextView>(R.id.tvRaw).visibility = View.GONE
            }
        }

        // The displayed total is allPrice plus serviceFee, formatted by decimal. settlementManager
        // must be set before setFee, or this throws outside the try.
        serviceablePrice = AmountCalculation.decimal(
            AmountCalculation.addTo(
                settlementManager!!.allPrice,
                data.serviceFee.toString()
            )
        )

        findViewById<TextView>(R.id.tvTotal).text = "¥ $serviceablePrice"


        // Both total labels show the same value. The fast-pay branch below may replace both with
        // "/".
        findViewById<TextView>(R.id.tvPayPrices).text = "¥ $serviceablePrice"

        try {
            // 更新订单信息
            orderTotalPrice = serviceablePrice
            // A non-empty oderId takes this path, which never looks at the channel, wallet or
            // fast-pay state.
            if (this.oderId.isNotEmpty()) {

                // With pay type 13 and no payment password ("0"), the button is disabled whatever
                // the balance. The balance check only runs once a password exists.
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

                    // Only the first selected channel decides the rules. Reading it needs a
                    // non-empty PayList; an empty list throws and is caught below.
                    if (PayList[0].channelName.equals("Adapay_fastpay")) {

                        if (isOpenFastPay == true) {
                            findViewById<SuperTextView>(R.id.tvGoToPays).text = "支付"
                            findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = true
                            findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.color_2059A1))
                        } else {
                            // Replaces the totals written above with "/" while fast pay is not
                            // opened, so the amount is hidden as well as the button being
                            // disabled.
                            findViewById<TextView>(R.id.tvTotal).text = "/ "

                            findViewById<TextView>(R.id.tvPayPrices).text = "/"

                            findViewById<SuperTextView>(R.id.tvGoToPays).text = "支付"
                            findViewById<SuperTextView>(R.id.tvGoToPays).isClickable = false
                            findViewById<SuperTextView>(R.id.tvGoToPays).setSolid(resources.getColor(R.color.c_F0F0F0))
                        }
                    } else if (PayList[0].channelName.equals("Adapay_cardhobby")) {

                        // A wallet status other than "1", including null, leaves the button
                        // disabled.
                        if (openWallet.equals("1")) {//已开启钱包

                            // Here the missing-password check applies whatever getServicePayType
                            // is, unlike the other branches, which only check it for type 13.
                            if ("0" == HasPassWord) {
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
           getTaxFee()
        }else{
            findViewById<RelativeLayout>(R.id.rlTax).visibility = View.GONE
        }

    }

}
