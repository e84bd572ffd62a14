package com.callavio.card.order.pay

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.callavio.card.IntegrationBean
import com.callavio.card.PayList
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.goods.GoodsEvent
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.kt.ui.manager.SettlementManager
import com.callavio.card.kt.weight.CouponSelectionTool
import com.callavio.card.order.detail.NewOrderDetailActivity
import com.callavio.card.user.authentication.AliAuthenticationActivity
import com.callavio.card.user.bank.FastPayBankListActivity
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.AnimCommon
import com.callavio.card.util.CustomDialog
import com.callavio.card.util.HttpGetDetail
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util
import com.callavio.card.wallet.WalletInfoBean
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import org.simple.eventbus.EventBus

// This excerpt of SettlementActivity covers the shop list adapter, the coupon picker,
// starting a payment and opening the order detail screen.
// Members used here but declared in other parts of the class:
//   var apt: BaseRecyclerAdapter<IntegrationBean>
//   val pay: PayUtils
class SettlementActivity : BaseActivity() {

    var couponSelectionTool: CouponSelectionTool? = null

    private var id_2: String? = null
    private var httpGetDetail: HttpGetDetail? = null
    private var memberSource: String = ""

    private var sellUserID: String? = null
    private var orderTotalPrice: String? = null
    private var form: Int = 0

    private var oderId: String = ""

    //提交购买发送的支付方式
    private var getServicePayType = 7
    /*最终支付方式：0：阿里支付；1：微信支付；2 paypal；3 快捷支付 4：商会钱包*/
    private var finallPayType = 0
    private var payType = -1
    private var PayList: List<PayList>? = ArrayList()
    private var productId: String = ""
    private var orderDetailId: String = ""
    private var isOverseas: Boolean? = null
    private var settlementManager: SettlementManager? = null

    /**
     * 展示商户列表
     */
    fun initAdapter() {
        findViewById<RecyclerView>(R.id.recyclerList).layoutManager = LinearLayoutManager(this@SettlementActivity)

        // Binds to the manager's shop list when the adapter is created; if settlementManager is
        // still null at this point the adapter gets a null list.
        apt = object : BaseRecyclerAdapter<IntegrationBean>(settlementManager?.shopInfoList) {
            override fun bindData(holder: BaseViewHolder, position: Int) {
                val data = datas[position]
                val title = holder.getView<TextView>(R.id.tvTitle)
                val price = holder.getView<TextView>(R.id.tvPrice)
                val number = holder.getView<TextView>(R.id.tvNumber)
                val couponText = holder.getView<TextView>(R.id.textView2)
                title.text = data.title
                Glide.with(this@SettlementActivity).load(data.image).error(R.drawable.image_default)
                    .into(holder.getView(R.id.iv_small))
                price.text = "￥${AmountCalculation.decimal(data.price)}"
                number.text = "X${data.number}"
                // The coupon label is shown only for items that carry a coupon, and hidden
                // otherwise so recycled rows do not keep a previous item's title.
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


    private fun getFreight() {//快递费
        httpGetDetail = HttpGetDetail(this)
        httpGetDetail?.getDetailForOrderId(productId, orderDetailId)
        // cardInf is asserted non-null. CN members load their address list (page 1, size 999);
        // every other memberSource value is passed on as the overseas address key.
        httpGetDetail!!.setCallBack { isChina, cardInf ->
            if (memberSource == "CN") { //国内地址
                val getMyAddress =
                    RetrofitFac.iData.getMyAddress("${Util.getUserIdFromSharedPreferce(this)}",
                        999,
                        1)
                BaseLoadMode.get().loadData(getMyAddress, FreightCnListener(this, cardInf!!))
            } else {
                val getMyAddress =
                    RetrofitFac.iData.getAddressOverseas("${memberSource}")
                BaseLoadMode.get()
                    .loadData(getMyAddress, FreightOverseasListener(this, cardInf!!))
            }

        }
    }

     fun showCouponDialog() {
        // The picker is created once and reused; its data and listener are set again on every
        // show.
        if (couponSelectionTool == null) {
            couponSelectionTool = CouponSelectionTool(this)
        }
        couponSelectionTool?.apply {
            show()
            setData(settlementManager?.addCouponList)
            setTitle(getString(R.string.string_on_used_coupon))
            setShowChoose(false)
            setItemCheckListener { mc ->
                couponSelectionTool?.dismiss()
            }

        }

    }

    //开始支付，先创建订单
    fun startPay() {
        showDialogLoad()

        //0:阿里；1:微信；2:Paypal；3：快捷；4：钱包
        PayList?.let {
            // payType starts at -1, so this index must be set to a valid position in PayList
            // before startPay runs; -1 or any index past the end throws. An empty PayList throws
            // as well.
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



        // An empty oderId means no order exists yet; otherwise the existing order is paid again
        // without creating a second one.
        if (oderId.isEmpty()) {
            // Fast pay without an order does not create one here; it hands form, address and id to
            // the bank list screen, which takes type 2 on both paths.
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
                // 7 the order is created the same way whatever channel was picked. isOverseas must
                // be set by now or this throws.
                settlementManager?.createOder(
                    form,
                    getServicePayType.toString(),
                    isOverseas!!,
                    id_2 ?: "",
                    { pay(it) }
                ) {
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
            pay(oderId)
        }

    }


    /**
     * Two requests in sequence: the margin account is fetched first and its result is passed on
     * with the permission config page (page 1, size 999).
     */
    private fun detailToGuarantee() {
        //                    获取用户保证金账户信息
        val walletInfoParam = RetrofitFac.iData.GetMarginAccountById( "${Util.getUserIdFromSharedPreferce(this@SettlementActivity)}")
        BaseLoadMode.get().loadData(walletInfoParam, object : BaseLoadListener<WalletInfoBean> {
            override fun success(dataaa: WalletInfoBean) {
                val walletByIdParam = RetrofitFac.iData.GetMarginPermissionConfigByPage(1, 999)
                BaseLoadMode.get().loadData(walletByIdParam, GuaranteePermissionListener(this@SettlementActivity, dataaa))
            }

            // A failure at either step is silent; the loading dialog was already dismissed by the
            // caller.
            override fun fail(message: String) {

            }

            override fun subDis(d: Disposable) {

            }
        })
    }


    //提示进行身份核验
    private fun detailToAu(){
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
        // The event is posted before payment starts, so listeners hear of it even if the payment
        // is later cancelled.
        EventBus.getDefault().post(GoodsEvent())
        // A total that formats to "0.00" skips every payment channel and opens the order detail
        // screen directly; a null total goes through decimal() here the same as any other value.
        if (AmountCalculation.decimal(settlementManager?.allPrice) == "0.00"){
            startOder(oderId)
        }else{
            // An unmatched finallPayType does nothing here, leaving the loading dialog shown from
            // startPay.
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
                    // The PayPal page takes the order number under a different query key depending
                    // on form: OrderID for form 2, orderno for all others.
                    if (form == 2) {
                        intent.putExtra("webUrl",HttpUrl.appendUrl(this, HttpUrl.HTTP_PAY_PAL) + "&OrderID=" + oderId)
                    }else{
                        intent.putExtra("webUrl",HttpUrl.appendUrl(this, HttpUrl.HTTP_PAY_PAL) + "&orderno=" + oderId)
                    }
                    intent.putExtra("oderId", oderId)
                    startActivity(intent)
                    // This screen finishes after handing off to PayPal or the wallet, so going
                    // back does not return to settlement; the fast pay branch leaves it open.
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
                4->{//钱包支付
                    dismissDialogLoad()
                    val intent = Intent(this, WalletPayActivity::class.java)
                    intent.putExtra("orderId", oderId)
                    intent.putExtra("orderTotalPrice", orderTotalPrice)
                    startActivity(intent)
                    finish()
                    Util.ActivitySkip(this)
                }
            }
        }
    }

    /**
     * Shared exit after a successful or free payment. The transition animation is set before
     * startActivity so it applies to this switch.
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
