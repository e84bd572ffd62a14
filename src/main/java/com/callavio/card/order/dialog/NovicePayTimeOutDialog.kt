/*
 * Shows a small dialog whose title and message are chosen from an integer order-state code. A
 * caller builds it with getInstance, which packs the code into the fragment arguments. onCreate
 * reads the code back into type, and onViewCreated maps it onto the tv_title and tv_content views
 * of the dailog_pay_time layout. The only wired button, tv_left, closes the dialog.
 * setOnClickChooseBtnListener returns the dialog itself so the call can be chained after
 * getInstance.
 */
package com.callavio.card.order.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.tencent.liteav.demo.beauty.utils.ResourceUtils

class NovicePayTimeOutDialog: BaseAppDialog() {
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    /**
     * State code read from the arguments in onCreate. It stays 0 until then, and 0 has no case of
     * its own in onViewCreated, so it would fall to the else branch.
     */
    private var type   = 0

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dailog_pay_time, container, false)
    }

    /**
     * Builds and returns a fresh dialog rather than configuring this one. putSerializable boxes
     * the Int, and onCreate reads it back with the plain get, so both sides only need to agree on
     * the key "type".
     */
    fun  getInstance(type:Int):NovicePayTimeOutDialog {
        val args = Bundle()
        args.putSerializable("type", type)
        val fragment = NovicePayTimeOutDialog()
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog must come from getInstance: with no arguments or no "type" entry, get yields
        // null and the cast to Int throws.
        type =  arguments?.get("type") as Int

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Title and message depend on the order state passed in as type
        when(type) {
            1->{
                requireView().findViewById<TextView>(R.id.tv_content).setText(getString(R.string.purchase))
                requireView().findViewById<TextView>(R.id.tv_title).setText(ResourceUtils.getResources().getString(R.string.own_buy_card_payment))
            }

            2->{
                requireView().findViewById<TextView>(R.id.tv_content).setText(getString(R.string.offer))
                requireView().findViewById<TextView>(R.id.tv_title).setText(ResourceUtils.getResources().getString(R.string.own_buy_card_payment))
            }
            3->{
                requireView().findViewById<TextView>(R.id.tv_content).setText(getString(R.string.Caution)+getString(R.string.offer))
                requireView().findViewById<TextView>(R.id.tv_title).setText(ResourceUtils.getResources().getString(R.string.close_order))
            }
            5->{
                requireView().findViewById<TextView>(R.id.tv_content).setText(getString(R.string.again))
                requireView().findViewById<TextView>(R.id.tv_title).setText(ResourceUtils.getResources().getString(R.string.close_order))
            }

            6->{
                // The message is a literal in the code, not a string resource, so locale-specific
                // resources do not change it.
                requireView().findViewById<TextView>(R.id.tv_content).setText("如您超时未支付，订单将自动关闭。")
                requireView().findViewById<TextView>(R.id.tv_title).setText(ResourceUtils.getResources().getString(R.string.close_order))
            }

            10->{
                requireView().findViewById<TextView>(R.id.tv_content).setText(getString(R.string.buyer))
                requireView().findViewById<TextView>(R.id.tv_title).setText(ResourceUtils.getResources().getString(R.string.own_buy_card_payment))
            }


            20->{
                requireView().findViewById<TextView>(R.id.tv_content).setText(getString(R.string.not_paid))
                requireView().findViewById<TextView>(R.id.tv_title).setText(ResourceUtils.getResources().getString(R.string.close_order))
            }

            30->{
                requireView().findViewById<TextView>(R.id.tv_content).setText(getString(R.string.countdown))
                requireView().findViewById<TextView>(R.id.tv_title).setText(ResourceUtils.getResources().getString(R.string.close_order))
            }
            50->{
                requireView().findViewById<TextView>(R.id.tv_content).setText(getString(R.string.system))
                requireView().findViewById<TextView>(R.id.tv_title).setText(ResourceUtils.getResources().getString(R.string.close_order))
            }

            60->{
                // Code 60 is the only case that sets both texts from literals and uses its own
                // title instead of own_buy_card_payment or close_order.
                requireView().findViewById<TextView>(R.id.tv_content).setText("订单将在倒计时结束后自动确认收货并完成")
                requireView().findViewById<TextView>(R.id.tv_title).setText("自动确认收货")
            }

            else->{
                // Any code without a case, such as 4 or 0, shows an empty message under the
                // close_order title.
                requireView().findViewById<TextView>(R.id.tv_content).setText("")
                requireView().findViewById<TextView>(R.id.tv_title).setText(ResourceUtils.getResources().getString(R.string.close_order))
            }
        }
        // Closing is this button's only effect, and the stored listener is not called from here.
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {
            dismiss()
        }


    }

    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?):NovicePayTimeOutDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

    /**
     * Both methods have empty default bodies, so an implementer may override only the one it
     * needs.
     */
    interface OnClickChooseBtnListener {
        /**
         * 确定按钮回调
         */
        fun onClickConfirm(number: Int, type: Int) {

        }

         fun onClickCancel() {

        }
    }
}
