/*
 * Asks the user to confirm a transfer. getInstance packs the amount and recipient name into the
 * fragment arguments, onCreate reads them back, and onViewCreated shows them in the prompt and
 * wires the two buttons. Only the right button reaches the listener, by calling onClickConfirm.
 * The left button just dismisses without notifying it.
 */
package com.callavio.card.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog

class WalletTransferDialog : BaseAppDialog() {
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    private var money = ""
    private var name = ""
    override fun onCreateView(
        inflater: LayoutInflater?, savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.dailog_wallet_transfer_sure_cancel, container, false)
    }

    /**
     * Works as a factory even though it is an instance method. The receiver is not used, and the
     * values travel in the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    fun getInstance(money: String, name: String): WalletTransferDialog {
        val args = Bundle()
        args.putString("money", money)
        args.putString("name", name)
        val fragment = WalletTransferDialog()
        fragment.setArguments(args)
        return fragment
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the two strings that getInstance stored under the same keys.
        money = arguments?.get("money") as String
        name = arguments?.get("name") as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (getView()!!.findViewById<View>(R.id.tv_content) as TextView?)!!.text =
            " 确定向" + name + "转账" + money + "元？"
        // Confirm does nothing if no listener was set. The dialog stays open here, so the listener
        // has to dismiss it.
        getView()!!.findViewById<View>(R.id.tv_right).setOnClickListener {
            if (onClickChooseBtnListener != null)
                onClickChooseBtnListener!!.onClickConfirm()
        }
        getView()!!.findViewById<View>(R.id.tv_left).setOnClickListener { dismiss() }
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): WalletTransferDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

    interface OnClickChooseBtnListener {
        fun onClickCancel()
        fun onClickConfirm()
    }
}
