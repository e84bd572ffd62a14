/*
 * Shows a bottom-sheet dialog where the user picks a payment channel, and reports the choice to
 * RealImgClickListener as a code: 1 for tvAiPay, 2 for tvWeXin and 3 for tvPayPal. onCreate first
 * lets initView set the PayPal and divider visibility from the constructor flags and wire the
 * click handlers. It then hides the two Adapay options and calls getPayList, whose server answer
 * decides which of them reappear. A tap on an option is debounced per view at one second, and the
 * dialog closes after the listener runs.
 */
package com.callavio.card.kt.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.callavio.card.PayList
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import com.callavio.card.kt.bean.release.AddressBean
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

class PaymentChannelsTwoTool(context: Context, val isPayWeChat: Boolean, val isPayPal: Boolean) : Dialog(context, R.style.CustomDialog) {

    lateinit var apt: BaseRecyclerAdapter<AddressBean>
    private var realImgClickListener: RealImgClickListener? = null

    /**
     * Used by getPayList to read the user's MemberSource, which selects the channel list by area.
     */
    var mContext: Context

    init {
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.tool_payment_channels_rate_layout)
        initView()
        // Overrides what initView just set for tvWeXin, so both Adapay options start hidden until
        // getPayList answers, while pay_line_wechat still follows isPayWeChat.
        findViewById<TextView>(R.id.tvWeXin).visibility = View.GONE
        findViewById<TextView>(R.id.tvAiPay).visibility = View.GONE
        getPayList()
    }

    /**
     * The callbacks only ever make tvWeXin and tvAiPay visible and never hide them again, so a
     * later answer cannot remove an option an earlier one showed.
     */
    private fun getPayList() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetPayChannelsByArea(Util.getUserInfo(mContext).MemberSource),
            object : BaseLoadListener<List<PayList>> {
                // If the request fails, both options are shown so the user still has a choice.
                override fun fail(message: String?) {
                    findViewById<TextView>(R.id.tvWeXin).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvAiPay).visibility = View.VISIBLE
                }
                // An option appears only if some entry is enabled and its channelName matches
                // exactly. For example, [{Adapay_alipay, enabled}, {Adapay_wechatpay, disabled}]
                // shows only tvAiPay, and an empty list leaves both hidden.
                override fun success(`object`: List<PayList>) {
                    `object`?.forEach {

                        if (it.isEnable == true && it.channelName.equals("Adapay_wechatpay"))
                            findViewById<TextView>(R.id.tvWeXin).visibility = View.VISIBLE

                    }
                    `object`?.forEach {

                        if (it.isEnable == true && it.channelName.equals("Adapay_alipay"))
                            findViewById<TextView>(R.id.tvAiPay).visibility =
                                View.VISIBLE
                    }
                }

                override fun subDis(disposable: Disposable) {
                }
            })


    }

    /**
     * Each time the dialog is shown, it is pinned to the bottom at full width and content height,
     * with the take_photo_anim animation.
     */
    override fun show() {
        super.show()
        val window = window
        val lp = window?.attributes
        val attrs = window?.attributes
        attrs?.gravity = Gravity.BOTTOM
        attrs?.width = WindowManager.LayoutParams.MATCH_PARENT
        attrs?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attrs

        lp?.windowAnimations = R.style.take_photo_anim          //动画
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height =
            WindowManager.LayoutParams.WRAP_CONTENT
        // Zeroing the decor view's padding lets the content reach both screen edges despite
        // MATCH_PARENT width.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }

    fun initView() {
        if (isPayWeChat) {
            findViewById<TextView>(R.id.tvWeXin).visibility = View.VISIBLE
            findViewById<View>(R.id.pay_line_wechat).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvWeXin).visibility = View.GONE
            findViewById<View>(R.id.pay_line_wechat).visibility = View.GONE
        }
        if (isPayPal) {
            findViewById<TextView>(R.id.tvPayPal).visibility = View.VISIBLE
            findViewById<View>(R.id.pay_line_payPal).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvPayPal).visibility = View.GONE
            findViewById<View>(R.id.pay_line_payPal).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvAiPay)?.apply {
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // A tap counts only if more than 1000 ms have passed since the last recorded tap
                // on this view. For example, last 5000 and now 5800 is ignored without updating
                // the time, while 6100 is handled. A Checkable view skips the check.
                if (currentTime - getLastClickTime(this) > 1000 || this is Checkable) {
                    setLastClickTime(this, currentTime)
                    // The listener runs before dismiss. With no listener set, the tap only closes
                    // the dialog.
                    realImgClickListener?.realClick(1)
                    this@PaymentChannelsTwoTool.dismiss()
                }
            }
        }

        findViewById<TextView>(R.id.tvWeXin)?.apply {
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if (currentTime - getLastClickTime(this) > 1000 || this is Checkable) {
                    setLastClickTime(this, currentTime)
                    // Same debounce as tvAiPay, but it reports code 2.
                    realImgClickListener?.realClick(2)
                    this@PaymentChannelsTwoTool.dismiss()
                }
            }
        }

        findViewById<TextView>(R.id.tvPayPal)?.apply {
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if (currentTime - getLastClickTime(this) > 1000 || this is Checkable) {
                    setLastClickTime(this, currentTime)
                    // Same debounce again, reporting code 3 for PayPal.
                    realImgClickListener?.realClick(3)
                    this@PaymentChannelsTwoTool.dismiss()
                }
            }
        }

        // The close button dismisses the dialog without calling the listener.
        findViewById<ImageView>(R.id.image_close)?.apply {
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if (currentTime - getLastClickTime(this) > 1000 || this is Checkable) {
                    setLastClickTime(this, currentTime)
                    this@PaymentChannelsTwoTool.dismiss()
                }
            }
        }

    }


    /**
     * Set this before the user can tap. Passing null makes every option only close the dialog.
     */
    fun setRealImgClickListener(realImgClickListener: RealImgClickListener?) {
        this.realImgClickListener = realImgClickListener
    }


    interface RealImgClickListener {
        fun realClick(type: Int?)
    }

}
