package com.callavio.card.order.pay

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.ui.manager.SettlementManager
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.Util
import java.util.regex.Pattern

class SettlementActivity : BaseActivity() {
    private var form = 0
    private var settlementManager: SettlementManager? = null
    private var oderId = ""
    private var memberSource = ""
    private var state: String? = ""
    var NewPostageMoney: String? = null
    private var isOverseas: Boolean? = null
    private var IsCustomAdressNull: Boolean? = null          //没有收货地址时为true

    @SuppressLint("SetTextI18n")
    fun setWarehouseFeeUI() {
        // Nothing is drawn until settlementManager exists. Later lines still use !! on its fields
        // and can throw if those are missing.
        if (settlementManager == null) return

        // The total and pay-price are written first from allPrice. The no-address branch below may
        // overwrite them with "/", so this order matters.
        findViewById<TextView>(com.callavio.card.R.id.tvTotal).text = "¥" + AmountCalculation.decimal(settlementManager?.allPrice)
        findViewById<TextView>(com.callavio.card.R.id.tvAisCount).text = "减" + AmountCalculation.decimal(settlementManager?.aisCount)
        findViewById<TextView>(com.callavio.card.R.id.tvPayPrices).text = "¥" + AmountCalculation.decimal(settlementManager?.allPrice)


        // With no shipping address, every fee and total shows "/" and isOverseas is forced to
        // true. This makes the address row show the arrow icon below, so the user can go on to
        // create an address.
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


        if (oderId.isNotEmpty()) {
            // This repeats the empty-address reset above on purpose, because everything after it
            // in the order branch would otherwise overwrite the placeholders. The address-present
            // branch picks the overseas or domestic style from oderData.isCustomAdress.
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
                // The two SuperTextView selectors are mutually exclusive. The active one gets a
                // white fill and a 1dp c_333333 stroke, and the inactive one gets c_F7F7F7 with a
                // zero-width stroke. Changing one without the other leaves both looking selected
                // or both unselected.
                if (settlementManager?.oderData?.isCustomAdress == true) {
                    this.isOverseas = true
                    findViewById<SuperTextView>(com.callavio.card.R.id.spUserA).solid = resources.getColor(com.callavio.card.R.color.white)
                    findViewById<SuperTextView>(com.callavio.card.R.id.spUserA).strokeColor = resources.getColor(com.callavio.card.R.color.c_333333)
                    findViewById<SuperTextView>(com.callavio.card.R.id.spUserA).strokeWidth =
                        resources.getDimension(com.callavio.card.R.dimen.dp_size_1)
                    findViewById<SuperTextView>(com.callavio.card.R.id.spKaTao).solid = resources.getColor(com.callavio.card.R.color.c_F7F7F7)
                    findViewById<SuperTextView>(com.callavio.card.R.id.spKaTao).strokeColor = resources.getColor(com.callavio.card.R.color.white)
                    findViewById<SuperTextView>(com.callavio.card.R.id.spKaTao).strokeWidth = resources.getDimension(com.callavio.card.R.dimen.public_space_value_0)
                    state = settlementManager?.oderData?.provice
                    val enName = settlementManager?.address?.nation
                    // For MO, TW and HK the nation prefix is left out and the label starts at
                    // province. For every other nation the full "nation-province-city" prefix is
                    // built. Both branches then run the same duplicate check.
                    if (enName.equals("MO") || enName.equals("TW") || enName.equals(
                            "HK"
                        )
                    ) {
                        findViewById<TextView>(com.callavio.card.R.id.tvAddress).text =
                            (settlementManager?.address?.provice ?: "") + "-" + (settlementManager?.address?.city ?: "") + (settlementManager?.address?.address ?: "")

                        // When the stored street address already contains "nation-province-city",
                        // the whole label is replaced with that address alone. This keeps the
                        // region from being shown twice.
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


                if (settlementManager?.addressFreightBean != null) {
                    if (settlementManager?.addressFreightBean?.postageMoneyStr != null) {
                        val m = p.matcher(
                            settlementManager?.addressFreightBean?.postageMoneyStr
                        )
                        val m1 = p2.matcher(
                            settlementManager?.addressFreightBean?.postageMoneyStr
                        )
                        // If the postage text holds any Chinese character or a space followed by a
                        // Latin letter, it is shown as it is, with no currency sign. Otherwise it
                        // is taken as a number and formatted, so "12.5" shows as "￥" plus
                        // AmountCalculation.decimal("12.5").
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
                    // NewPostageMoney is set whenever addressFreightBean exists, even if
                    // postageMoneyStr is null. In that case toString() stores the text "null", not
                    // a Kotlin null.
                    NewPostageMoney =
                        settlementManager?.addressFreightBean!!.postageMoneyStr.toString()
                }
            }

        }




        //是否海外收货地址设置样式
        if (isOverseas == true) {
            val drawable: Drawable = resources.getDrawable(com.callavio.card.R.mipmap.icon_backs)
            // setCompoundDrawables does not size the drawable, so bounds must be set first or the
            // icon will not show.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            findViewById<TextView>(com.callavio.card.R.id.tvAddress).setCompoundDrawables(
                null,
                null,
                drawable,
                null
            )
        } else {
            // With no arrow icon the row is only cleared for businessType 2 or form 4. Otherwise
            // any icon already on the row is left as it was.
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

        if (form == 1) {
            findViewById<TextView>(com.callavio.card.R.id.tvTip).visibility = View.VISIBLE
            findViewById<TextView>(com.callavio.card.R.id.tvTip).text =
                getString(com.callavio.card.R.string.string_gaibutuihuan)
        } else {
            // The deduction row is hidden for every form except 1, whatever the coupon list holds.
            findViewById<RelativeLayout>(com.callavio.card.R.id.rlAisCount).visibility = View.GONE
        }

        //二手商品提示
        if (oderId.isNotEmpty()) {
            if (settlementManager?.businessType != 2 && settlementManager?.allPrice!!.toDouble() >= 2000) {
                findViewById<TextView>(com.callavio.card.R.id.tvTip).visibility = View.VISIBLE
                findViewById<TextView>(com.callavio.card.R.id.tvTip).text =
                    getString(com.callavio.card.R.string.string_Used_goods_shop)
            } else {
                findViewById<TextView>(com.callavio.card.R.id.tvTip).visibility = View.GONE
            }
        } else {
            //会员来源与当前用户一致时判断金额
            if (memberSource.isNotEmpty() && Util.getUserInfo(this).MemberSource.equals(memberSource)) {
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

}
