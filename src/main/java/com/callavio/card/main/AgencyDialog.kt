/*
 * A two-button confirmation dialog. It inflates its own layout. The left button only closes the
 * dialog. The right button closes it and then calls onClickConfirm on whatever listener was set
 * through the chainable setter.
 */
package com.callavio.card.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog

class AgencyDialog: BaseAppDialog() {

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dailog_tp_sure_agency, container, false)
    }

    /**
     * Builds and returns a separate dialog with an empty argument Bundle; the instance it is
     * called on is left unchanged.
     */
    fun getInstance(): AgencyDialog {
        val arg = Bundle()
        val fragment = AgencyDialog()
        fragment.arguments = arg
        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_right).setOnClickListener {
            // Dismissing runs before the callback, so the listener sees the dialog already
            // closing; a null listener makes this a plain close.
            dismiss()
            onClickChooseBtnListener?.onClickConfirm()
        }
    }
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null

    interface OnClickChooseBtnListener {
        fun onClickConfirm()
        fun onClickCancel()
    }

    /**
     * Returns the same dialog so the call can be chained onto getInstance before showing.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): AgencyDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }
}
