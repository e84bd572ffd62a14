/*
 * Prompts the user to open or reopen the wallet and launches OpenWalletWebActivity when they
 * agree. The message comes from taskHow, which getInstance passes through the fragment arguments
 * and onCreate reads back. An empty value selects the default open prompt. The confirm button
 * builds the verification URL from the stored user id and token, and the cancel button only
 * dismisses.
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

class WalletDialog : BaseAppDialog() {
    private var taskHow: String = ""
    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, viewGroup: ViewGroup?): View? {
        val rootView: View? = inflater?.inflate(R.layout.dailog_wallet_sure_cancel, viewGroup, false)
        return rootView
    }

    /**
     * Returns a fresh dialog carrying taskHow; the instance it is called on is left unchanged.
     */
    fun getInstance(taskHow: String): WalletDialog? {
        val bundle = Bundle().apply {
            putString("taskHow", taskHow)
        }
        val fragment = WalletDialog()
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        taskHow = arguments?.get("taskHow") as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty taskHow shows the default not-yet-opened message with the open label. Any other
        // text is shown as the message itself, and the button reads as reopen.
        if ("" == taskHow) {
            requireView().findViewById<TextView>(R.id.tv_content).text = " 您暂未开通钱包，是否现在开通？"
            requireView().findViewById<TextView>(R.id.tv_right).text = "去开通"
        } else {
            requireView().findViewById<TextView>(R.id.tv_content).text = taskHow
            requireView().findViewById<TextView>(R.id.tv_right).text = "重新开通"
        }
        requireView().findViewById<TextView>(R.id.tv_right).setOnClickListener {
            val intent = Intent(activity, OpenWalletWebActivity::class.java)
            var url: String = HttpUrl.VERIFY_URL
            // VERIFY_URL is used as a format string. Its first placeholder receives the user id
            // and the second the token, in that order.
            url = String.format(
                url,
                Util.getUserInfo(activity).id,
                Util.getUserInfo(activity).Token
            )
            intent.putExtra("webUrl", url)
            // The dialog stays open after starting the web screen; within this class only tv_left
            // dismisses it.
            startActivity(intent)
        }
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {
            dismiss()
        }
    }

    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null

    fun setOnClickChooseBtnListener(listener: OnClickChooseBtnListener?): WalletDialog? {
        onClickChooseBtnListener = listener
        return this
    }

    interface OnClickChooseBtnListener {
        fun onClickCancel()
        fun onClickConfirm()
    }
}
