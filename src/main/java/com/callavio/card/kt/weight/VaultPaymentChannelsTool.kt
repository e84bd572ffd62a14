/*
 * Bottom-sheet dialog that lets the user pick a payment channel and hands the choice back as an
 * Int through channelClickListener: 1 for the tvAiPay row and 2 for the tvWeXin row. onCreate
 * first hides every channel row, then requests the channels available to the user's MemberSource,
 * and the asynchronous reply decides which rows reappear. If the request fails, both rows are
 * shown so the sheet still offers a choice. A tap on a row or on the close icon dismisses the
 * dialog.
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
import android.widget.LinearLayout
import android.widget.TextView
import com.callavio.card.PayList
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.setLastClickTime
import com.callavio.card.util.Util
import io.reactivex.disposables.Disposable

class VaultPaymentChannelsTool(context: Context) : Dialog(context, R.style.CustomDialog) {

    private val mContext = context
    private var channelClickListener: ((Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tool_payment_channels_layout)
        initView()
        loadPayChannels()
    }

    private fun initView() {
        // Everything starts hidden so no row shows before the request answers. The PayPal row, its
        // divider, llFastAll and lineFast are never made visible again by this class.
        findViewById<TextView>(R.id.tvWeXin).visibility = View.GONE
        findViewById<TextView>(R.id.tvAiPay).visibility = View.GONE
        findViewById<TextView>(R.id.tvPayPal).visibility = View.GONE
        findViewById<View>(R.id.pay_line_payPal).visibility = View.GONE
        findViewById<LinearLayout>(R.id.llFastAll).visibility = View.GONE
        findViewById<View>(R.id.lineFast).visibility = View.GONE

        findViewById<TextView>(R.id.tvAiPay)?.setOnClickListener {
            val now = System.currentTimeMillis()
            // The same 1000 ms per-view debounce used on the close icon applies here: a second tap
            // within a second is ignored, so one choice cannot fire the listener twice.
            if (now - getLastClickTime(it) > 1000 || it is Checkable) {
                setLastClickTime(it, now)
                // The listener is read at tap time, so setChannelClickListener may be called after
                // the dialog is shown.
                channelClickListener?.invoke(1)
                dismiss()
            }
        }

        findViewById<TextView>(R.id.tvWeXin)?.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - getLastClickTime(it) > 1000 || it is Checkable) {
                setLastClickTime(it, now)
                channelClickListener?.invoke(2)
                dismiss()
            }
        }

        findViewById<ImageView>(R.id.image_close)?.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - getLastClickTime(it) > 1000 || it is Checkable) {
                setLastClickTime(it, now)
                dismiss()
            }
        }
    }

    private fun loadPayChannels() {
        BaseLoadMode.get().loadData(
            RetrofitFac.iData.GetPayChannelsByArea(Util.getUserInfo(mContext).MemberSource),
            object : BaseLoadListener<List<PayList>?> {
                override fun success(data: List<PayList>?) {
                    // Null data becomes an empty list, entries whose isEnable is not true are
                    // dropped, null names are removed, and the set collapses duplicates. Example:
                    // an enabled "Adapay_wechatpay" entry plus a disabled "Adapay_alipay" entry
                    // gives {"Adapay_wechatpay"}, so only tvWeXin is shown.
                    val channels = data.orEmpty()
                        .filter { it.isEnable == true }
                        .mapNotNull { it.channelName }
                        .toSet()

                    findViewById<TextView>(R.id.tvAiPay).visibility =
                        if (channels.contains("Adapay_alipay")) View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.tvWeXin).visibility =
                        if (channels.contains("Adapay_wechatpay")) View.VISIBLE else View.GONE
                    findViewById<TextView>(R.id.tvPayPal).visibility = View.GONE
                    findViewById<View>(R.id.pay_line_payPal).visibility = View.GONE
                }

                override fun fail(errMsg: String?) {
                    // A failed request shows both rows instead of leaving the sheet with no
                    // option.
                    findViewById<TextView>(R.id.tvWeXin).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvAiPay).visibility = View.VISIBLE
                }

                override fun subDis(d: Disposable) {}
            }
        )
    }

    override fun show() {
        super.show()
        // With no window there is nothing to style. The attributes are edited after super.show()
        // and written back by the final assignment so they apply to the created window.
        val attributes = window?.attributes ?: return
        attributes.gravity = Gravity.BOTTOM
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.windowAnimations = R.style.take_photo_anim
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = attributes
    }

    fun setChannelClickListener(listener: ((Int) -> Unit)?) {
        channelClickListener = listener
    }
}
