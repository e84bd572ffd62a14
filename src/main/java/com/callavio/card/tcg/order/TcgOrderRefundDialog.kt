/*
 * Shows a two-button confirmation dialog for an order. The right button reports onClickConfirm to
 * the listener set through setOnClickChooseBtnListener and does not close the dialog. The left
 * button only dismisses it, so the caller decides what a confirm does and when the dialog closes.
 */
package com.callavio.card.tcg.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.singleClick

class TcgOrderRefundDialog : BaseAppDialog() {
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    private var taskHow: Int = 0

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dailog_tcg_order_sure_cancel, container, false)
    }

    /**
     * Builds a new dialog that carries taskHow in its arguments. onCreate reads the value back and
     * casts it to Int, so a dialog created any other way throws there.
     */
    fun getInstance(taskHow: Int): TcgOrderRefundDialog {
        val bundle = Bundle()
        bundle.putInt("taskHow", taskHow)
        val moreDialog = TcgOrderRefundDialog()
        moreDialog.arguments = bundle
        return moreDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        taskHow = arguments?.get("taskHow") as Int
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no listener has been set, tapping this button does nothing.
        this.view!!.findViewById<TextView>(R.id.tv_right).setOnClickListener {
            onClickChooseBtnListener?.onClickConfirm()
        }
        // Cancel closes the dialog without notifying the listener.
        this.view!!.findViewById<TextView>(R.id.tv_left).singleClick {
            dismiss()
        }
    }

    /**
     * Returns this so the call can be chained onto getInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): TcgOrderRefundDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

    interface OnClickChooseBtnListener {
        fun onClickConfirm() //确认
        fun onClickCancel() //取消
    }
}
