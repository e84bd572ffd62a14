package com.callavio.card.order.pay

import com.callavio.card.PayList
import com.callavio.card.ServiceFee
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.order.adapter.PayListAdapter

// Checkout screen. setServiceNumber sets or clears the extra service-fee text on each pay
// channel for the buyer's and seller's sources, then refreshes the pay list adapter.
class SettlementActivity : BaseActivity() {

    /**
     * This is the same list instance the adapter was built with, so changes to fee here are
     * visible to the adapter even before setNewData.
     */
    private var PayList: MutableList<PayList> = mutableListOf()
    /**
     * The adapter starts from the empty PayList. The final step of setServiceNumber hands it the
     * updated list.
     */
    private var payListAdapter: PayListAdapter? = PayListAdapter(com.callavio.card.R.layout.item_pay_info, PayList)
    /**
     * The empty string matches no sellerSource under equals. Until it is set, every rule that
     * checks memberSource is skipped.
     */
    private var memberSource = ""
    private var isOpenHuiFU: Boolean? = null

    /**
     * Rewrites fee on the PayList entries in place, matched by channelName ignoring case, then
     * pushes the same list back to the adapter. isCross picks cross-source rules (sellerSource !=
     * buyerSource) or same-source rules (sellerSource == buyerSource). A null data leaves every
     * fee untouched but still refreshes the adapter. A matching ServiceFee with a null fee throws
     * at the !! check.
     */
    private fun setServiceNumber(data: MutableList<ServiceFee>?, isCross:Boolean) {
        if(isCross){    //跨库交易订单
            // Items are applied in list order, and each matching item overwrites the fee text it
            // targets. If two items map to the same channel, the later one wins.
            data?.forEach { item ->
                //计算银行转账快捷支付费用 （买手付手续费）
                if (item.sellerSource != item.buyerSource
                    && item.payType == "汇付快捷支付"
                    && memberSource.equals(item.sellerSource, false)
                ) {
                    // A fee of zero or less counts as no fee and clears the text.
                    if(item.fee!! > 0){
                        //有手续费，不显示预估费用说明
                        PayList.forEach {
                            if (it.channelName.equals("Adapay_fastpay", false)) {
                                // fee is shown as a ratio times 100. For example, fee 0.006 gives
                                // "需额外支付0.6%服务费". The value comes from the default
                                // Double-to-string conversion, so float error can appear, for
                                // example 0.07*100 prints 7.000000000000001.
                                it.fee = "需额外支付${item.fee!!*100}%服务费"
                            }
                        }
                    }else{
                        //无手续费，恢复为name显示
                        PayList.forEach {
                            if (it.channelName.equals("Adapay_fastpay", false)) {
                                // An empty string clears the text so the row falls back to its
                                // name display. This reset matters because PayList keeps earlier
                                // text between calls.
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
                // isOpenHuiFU is nullable, and only an explicit true takes this branch. Both null
                // and false use the else branch, which handles 快捷支付 only.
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
                }
            }
        }else{  //本库交易
            // This loop mirrors the cross-source loop but uses == between sellerSource and
            // buyerSource.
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
                // This check is placed after the closing brace of the 汇付快捷支付 check, as its own if.
                // It runs for every item, not only after a 汇付快捷支付 match.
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
                // In the same-source branch the 汇付微信, 汇付支付宝 and 汇付余额支付 checks do not compare
                // memberSource with sellerSource, so they apply whatever memberSource holds. Every
                // other rule in this method requires that match.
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
        // A channel with no matching ServiceFee keeps whatever fee text it already had. Only the
        // matched rows change before this refresh.
        payListAdapter?.let {
            it.setNewData(PayList)
            it.notifyDataSetChanged()
        }
    }

}
