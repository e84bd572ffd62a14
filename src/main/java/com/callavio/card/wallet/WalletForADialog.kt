/*
 * Shows a confirm/cancel dialog whose message is handed in through getInstance, with the right
 * button opening OpenWalletWebActivity. getInstance puts the message into a new dialog's arguments
 * under "taskHow", and onCreate copies it into taskHow. onViewCreated then writes it to tv_content
 * and wires both buttons, so the dialog has to be built through getInstance. The right button
 * formats HttpUrl.HTTP_URL_aaaa with the user id from shared preferences and the user's token,
 * passes the result as the "webUrl" extra, and then dismisses the dialog.
 */
package com.callavio.card.wallet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.util.HttpUrl
import com.callavio.card.util.Util

class WalletForADialog : BaseAppDialog() {

    private var taskHow: String = ""
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null

    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.dailog_wallet_sure_cancel, container, false)
    }

    /**
     * Builds and returns a separate dialog; the instance it is called on is left unchanged.
     */
    fun getInstance(taskHow: String): WalletForADialog {
        val args = Bundle()
        args.putString("taskHow", taskHow)
        val baseAppDialog = WalletForADialog()
        baseAppDialog.arguments = args
        return baseAppDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in getInstance.
        taskHow = arguments?.get("taskHow") as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.tv_content).text = taskHow

        view.findViewById<TextView>(R.id.tv_right).text = "重新开通"
        view.findViewById<TextView>(R.id.tv_right).setOnClickListener {
            startActivity(
                Intent(
                    activity,
                    OpenWalletWebActivity::class.java
                ).putExtra(
                    "webUrl",
                    String.format(
                        HttpUrl.HTTP_URL_aaaa,
                        Util.getUserIdFromSharedPreferce(activity),
                        Util.getUserInfo(activity).Token
                    )
                )
            )
            dismiss()
        }


        view.findViewById<TextView>(R.id.tv_left).setOnClickListener {
            dismiss()
        }
    }


    interface OnClickChooseBtnListener {
        fun onClickCancel()
        fun onClickConfirm()
    }

    /**
     * Returns the same dialog so the call can be chained after getInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?) : WalletForADialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

}
