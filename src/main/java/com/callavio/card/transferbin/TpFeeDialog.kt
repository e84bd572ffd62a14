/*
 * Two-button fee dialog where, the other way round from TpDialog, tv_right only dismisses and
 * tv_left calls onClickConfirm on the listener from setOnClickChooseBtnListener without
 * dismissing. taskHow is passed through the arguments bundle built by getInstance.
 */
package com.callavio.card.transferbin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog

class TpFeeDialog : BaseAppDialog() {

    private var taskHow = 0

    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.dailog_tp_fee,container,false)
    }

    /**
     * Called on an existing instance but returns a new one carrying taskHow, so configure that
     * returned dialog.
     */
    fun getInstance(taskHow: Int) : TpFeeDialog {
        val bundle: Bundle = Bundle()
        bundle.putInt("taskHow",taskHow)
        val ftySuccessDailog = TpFeeDialog()
        ftySuccessDailog.arguments = bundle
        return ftySuccessDailog
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if arguments or the "taskHow" key are absent.
        taskHow = arguments?.get("taskHow") as Int
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_right).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {
            // Because of the safe call, a tap does nothing when no listener was set.
            onClickChooseBtnListener?.onClickConfirm()
        }
    }

    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): TpFeeDialog{
        this.onClickChooseBtnListener=onClickChooseBtnListener
        return this
    }

    interface OnClickChooseBtnListener{
        fun onClickCancel()

        fun onClickConfirm()
    }
}
