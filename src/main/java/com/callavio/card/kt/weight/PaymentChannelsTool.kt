/*
 * Shows a bottom-sheet dialog where the user picks a payment method, reports the choice through
 * RealImgClickListener as an integer code, and then closes. onCreate registers the dialog with
 * EventBus, hides the WeChat and Alipay rows, wires the click handlers and then starts two async
 * requests. The first request shows the enabled channel rows, and the second sets up the fast-pay
 * row from the user's real-name status. An AuEvents posted while the dialog is registered re-runs
 * the status check, and dismiss unregisters it. The listener must be set before the user taps a
 * row, or the choice is dropped while the dialog still closes.
 */
package com.callavio.card.kt.weight

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.callavio.card.PayList
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.singleClick
import com.callavio.card.kt.bean.release.AddressBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.order.pay.AuEvents
import com.callavio.card.user.authentication.FastPayAuthenticationActivity
import com.callavio.card.util.Util
import com.callavio.card.wallet.WalletInfoBean

import io.reactivex.disposables.Disposable

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class PaymentChannelsTool(context: Context) : Dialog(context, R.style.CustomDialog) {
    var mContext: Context = context
    lateinit var apt: BaseRecyclerAdapter<AddressBean>
    private var realImgClickListener: RealImgClickListener? = null
    /**
     * Starts false, then the status check sets it to true for a real-name member and false
     * otherwise, so it reflects the last completed check.
     */
    var isOpenFastPay: Boolean? = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tool_payment_channels_layout)
        EventBus.getDefault().register(this)
        // These rows stay hidden until getPayList finds the matching channel enabled, or until
        // that request fails.
        findViewById<TextView>(R.id.tvWeXin).visibility = View.GONE//微信屏蔽
        findViewById<TextView>(R.id.tvAiPay).visibility = View.GONE//支付宝屏蔽
        initView()
        getAuStatus()
        getPayList()

    }

    private fun getPayList() {
        // The channel list is requested for the user's MemberSource, so which rows appear depends
        // on the server's answer for that area.
        BaseLoadMode.get().loadData(RetrofitFac.getIData().GetPayChannelsByArea(Util.getUserInfo(mContext).MemberSource), object : BaseLoadListener<List<PayList>>{
            override fun subDis(d: Disposable) {

            }

            override fun success(data: List<PayList>?) {

                //微信Adapay_wechatpay；支付宝Adapay_alipay

                data?.forEach {
                    // Each pass only turns a row visible and never hides it again. For example, an
                    // enabled "Adapay_wechatpay" entry and a disabled "Adapay_alipay" entry leave
                    // only tvWeXin shown.
                    if (it.isEnable == true && it.channelName.equals("Adapay_wechatpay")){
                        findViewById<TextView>(R.id.tvWeXin).visibility = View.VISIBLE//微信
                    }
                }
                data?.forEach {
                    if (it.isEnable == true && it.channelName.equals("Adapay_alipay")){
                        findViewById<TextView>(R.id.tvAiPay).visibility = View.VISIBLE//支付宝
                    }
                }
            }

            override fun fail(message: String) {
                // When the request fails, both channels are shown as a fallback instead of leaving
                // no choice.
                findViewById<TextView>(R.id.tvWeXin).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvAiPay).visibility = View.VISIBLE
            }
        })
    }

    override fun dismiss() {
        super.dismiss()
        // This is paired with the register call in onCreate, so the subscriber stops receiving
        // events once the dialog is closed.
        EventBus.getDefault().unregister(this)
    }

    @Subscriber
    private fun update(s: AuEvents){
        // Re-querying here lets the fast-pay row refresh after an AuEvents is posted, for example
        // after the authentication screen, without reopening the dialog.
        getAuStatus()
    }
    //判断是否实名认证
    private fun getAuStatus() {
        val map = HashMap<String, Any?>()
        map["Id"] = Util.getUserIdFromSharedPreferce(context)
        // The request sends the user id twice: once inside a signed map under "Id", and once as a
        // plain string.
        BaseLoadMode.get().loadData(RetrofitFac.getIData().QueryRealMember(Util.signMapToString(map), Util.getUserIdFromSharedPreferce(context).toString()), object : BaseLoadListener<WalletInfoBean>{
            override fun subDis(d: Disposable) {

            }

            override fun success(data: WalletInfoBean?) {
                // The non-null assertion throws if success is called with null data.
                if (data!!.isRealMember){
                    isOpenFastPay = true
                    findViewById<TextView>(R.id.tvFastPayKai).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.llFastAll).visibility = View.VISIBLE
                    // A verified member's tap reports code 4 and closes the dialog.
                    findViewById<LinearLayout>(R.id.llFastAll)?.singleClick {
                        realImgClickListener?.realClick(4)
                        dismiss()
                    }
                }else{
                    isOpenFastPay = false
                    findViewById<TextView>(R.id.tvFastPayKai).visibility = View.VISIBLE
                    // An unverified member's tap opens the authentication screen but leaves this
                    // dialog open, so a later AuEvents can update it.
                    findViewById<LinearLayout>(R.id.llFastAll).setOnClickListener {
                        context.startActivity(Intent(context,FastPayAuthenticationActivity::class.java))
                    }
                }

            }

            override fun fail(message: String) {
                // When the status check fails, the fast-pay row and its divider are both hidden.
                findViewById<LinearLayout>(R.id.llFastAll).visibility = View.GONE
                findViewById<View>(R.id.lineFast).visibility = View.GONE
            }
        })

    }

    override fun show() {
        // The window attributes are changed only after super.show(), so the bottom gravity, full
        // width, wrap height and slide animation apply to the window being shown.
        super.show()
        //设置dialog宽度
        val attributes: WindowManager.LayoutParams? = window?.attributes
        val providerAttributes: WindowManager.LayoutParams? = window?.attributes
        if (providerAttributes != null) {
            providerAttributes.gravity = Gravity.BOTTOM
        }
        if (providerAttributes != null) {
            providerAttributes.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        if (providerAttributes != null) {
            providerAttributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        window?.attributes = providerAttributes
        if (attributes != null) {
            attributes.windowAnimations = R.style.take_photo_anim
        }
        if (attributes != null) {
            attributes.gravity = Gravity.BOTTOM
        }
        if (attributes != null) {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        if (attributes != null) {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        // Zero decor padding lets the sheet reach both screen edges at MATCH_PARENT width.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = attributes
    }

    /**
     * 初始化dialog控件
     */
    fun initView() {
        //选择支付宝
        findViewById<TextView>(R.id.tvAiPay)?.singleClick {
            // Each option reports its code first and then dismisses: 1 for Alipay, 2 for WeChat, 3
            // for PayPal.
            realImgClickListener?.realClick(1)
            dismiss()
        }
        //选择微信
        findViewById<TextView>(R.id.tvWeXin)?.singleClick {
            realImgClickListener?.realClick(2)
            dismiss()
        }
        //选择PayPal
        findViewById<TextView>(R.id.tvPayPal)?.singleClick {
            realImgClickListener?.realClick(3)
            dismiss()
        }
        //关闭dialog
        findViewById<ImageView>(R.id.image_close)?.singleClick {
            // The close button dismisses without calling the listener, so no code is reported.
            dismiss()
        }
    }

    interface RealImgClickListener {
        // 1支付宝  2微信  3paypal  4快捷支付
        fun realClick(type: Int?)
    }

    fun setRealImgClickListener(realImgClickListener: RealImgClickListener?) {
        this.realImgClickListener = realImgClickListener
    }
}
