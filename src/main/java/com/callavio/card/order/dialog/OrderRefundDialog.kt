/*
 * Shows the dailog_order_sure_cancel layout as a confirm dialog for an order action. getInstance
 * stores taskHow, and onCreate reads it back. tv_right simply closes the dialog, while tv_left
 * hands the layout's loading indicator to the caller through the listener.
 */
package com.callavio.card.order.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.kt.listener.singleClick
import com.wang.avi.AVLoadingIndicatorView

class OrderRefundDialog: BaseAppDialog() {
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    private var taskHow = 0

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dailog_order_sure_cancel, container, false)
    }

    fun  getInstance(taskHow:Int):OrderRefundDialog {
        val args = Bundle()
        args.putInt("taskHow", taskHow)
        val fragment = OrderRefundDialog()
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
        requireView().findViewById<TextView>(R.id.tv_left).singleClick(2000L) {
            // The view is found under R.id.loading and typed as AVLoadingIndicatorView by the
            // parameter. The dialog does not dismiss itself here, so closing after confirmation is
            // left to the listener. With no listener set, the tap does nothing.
            onClickChooseBtnListener?.onClickConfirm(requireView().findViewById(R.id.loading))
        }




    }

    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): OrderRefundDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

    interface OnClickChooseBtnListener {
        /**
         * 确定按钮回调
         */
        fun onClickConfirm(view: AVLoadingIndicatorView)

        fun onClickCancel()
    }
}
