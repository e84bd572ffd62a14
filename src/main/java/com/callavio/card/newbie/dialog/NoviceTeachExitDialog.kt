/*
 * Shows a two-button confirmation dialog from the dailog_sure_cancel layout and carries a taskHow
 * integer through its fragment arguments. Build it with getInstance, attach a listener with the
 * chained setter, then show it. The right button closes the dialog, and the left one reports
 * confirm to the listener.
 */
package com.callavio.card.newbie.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog

class NoviceTeachExitDialog :BaseAppDialog(){
    private var taskHow = 0
    /**
     * Runs on any instance and returns a new dialog whose arguments Bundle holds taskHow; the
     * instance it is called on stays unchanged.
     */
    fun getInstance(taskHow: Int): NoviceTeachExitDialog {
        val args = Bundle()
        args.putInt("taskHow", taskHow)
        val fragment = NoviceTeachExitDialog()
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs the taskHow argument that getInstance puts in place.
        taskHow = arguments?.get("taskHow") as Int
    }
    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ) = inflater?.inflate(R.layout.dailog_sure_cancel,container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_right).setOnClickListener {
            dismiss()
        }
        // Confirm does not dismiss the dialog, so closing it is left to the listener or to the
        // right button.
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {
           onClickChooseBtnListener?.onClickConfirm()
        }
    }

    /**
     * Stays null until the setter runs; while it is null, the left button does nothing.
     */
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    fun setOnClickChooseBtnListener(listener: OnClickChooseBtnListener?):NoviceTeachExitDialog {
        onClickChooseBtnListener = listener
        return this
    }

    interface OnClickChooseBtnListener {
        fun onClickConfirm()
        fun onClickCancel()
    }
}
