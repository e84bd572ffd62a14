/*
 * Shows the dailog_order_keep_refund layout as a dialog whose only wired action is tv_right, which
 * closes it. getInstance stores taskHow with putInt, and onCreate reads it back. The dialog must
 * therefore be created through getInstance, or the cast of the missing value to Int throws.
 */
package com.callavio.card.order.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog

class OrderKeepRefundDialog: BaseAppDialog() {
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    private var taskHow = 0

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dailog_order_keep_refund, container, false)
    }

    fun getInstance(taskHow: Int):OrderKeepRefundDialog {
        val args = Bundle()
        args.putInt("taskHow", taskHow)
        val fragment = OrderKeepRefundDialog()
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        taskHow =  arguments?.get("taskHow") as Int

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        requireView().findViewById<TextView>(R.id.tv_right).setOnClickListener {
            dismiss()
        }

    }

    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?):OrderKeepRefundDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

    /**
     * Unlike the listener in NovicePayTimeOutDialog, both methods here are abstract, so every
     * implementer must supply both.
     */
    interface OnClickChooseBtnListener {
        /**
         * 确定按钮回调
         */
        fun onClickConfirm()

        fun onClickCancel()
    }
}
