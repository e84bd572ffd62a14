/*
 * A two-button dialog that reports taps to an optional listener. Build it through getInstance,
 * which stores taskHow in the arguments, and onCreate reads that value back. The left button
 * notifies and then dismisses, while the right button only notifies, so closing after confirm is
 * left to the listener.
 */
package com.callavio.card.tcg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog

class TcgClearAllShopCartDialog:BaseAppDialog() {
    private var taskHow =0
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null

    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.dailog_tp_sure_tcg_cancel, container, false)
    }


    /**
     * Called on an existing instance but returns a separate new dialog carrying i in its
     * arguments.
     */
    fun getInstance(i: Int): TcgClearAllShopCartDialog {
        val bundle = Bundle()
        bundle.putInt("taskHow",i)
        val newInstance = TcgClearAllShopCartDialog()
        newInstance.arguments = bundle
        return newInstance
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails when arguments or the key are absent, so a dialog not built through
        // getInstance crashes here.
        taskHow = arguments?.get("taskHow") as Int
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<TextView>(R.id.tv_left).setOnClickListener {
            onClickChooseBtnListener?.onClickCancel()
            dismiss()
        }

        // Unlike the cancel button, confirm does not dismiss the dialog.
        this.view!!.findViewById<TextView>(R.id.tv_right).setOnClickListener {
            onClickChooseBtnListener?.onClickConfirm()
        }

    }

    /**
     * Returns this so it can be chained after getInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): TcgClearAllShopCartDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }


    interface OnClickChooseBtnListener {
        fun onClickConfirm()
        fun onClickCancel()
    }
}
