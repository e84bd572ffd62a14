/*
 * Shows the country list in a RecyclerView. getInstance builds a fresh dialog holding the list.
 * setOnClickChooseBtnListener, which returns the dialog for chaining, sets who receives the chosen
 * code. onViewCreated binds the list and handles row taps.
 */
package com.callavio.card.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R
import com.callavio.card.adapter.RegisterNationAdapter
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.bean.Entity

/**
 * Country calling-code picker of the register and reset-password screens. A row hands its code to
 * the listener and closes the dialog; the last row (code -1) only closes it.
 */
class RegisterListMoreDialog : BaseAppDialog() {
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    private var list: MutableList<Entity> = mutableListOf()

    /**
     * Creates and returns a new dialog. The instance it is called on keeps its own list and
     * listener, so the listener must be set on the returned dialog.
     */
    fun getInstance(list: MutableList<Entity>): RegisterListMoreDialog {
        val dialog = RegisterListMoreDialog()
        // The dialog keeps a reference to the caller's list, not a copy, and its rows read from
        // it.
        dialog.list = list
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        // With no inflater the dialog has no view.
        return inflater?.inflate(R.layout.dialog_order_list_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = RegisterNationAdapter(R.layout.item_more, list)
        val rvMore = view.findViewById<RecyclerView>(R.id.rv_more)
        rvMore.layoutManager = LinearLayoutManager(context)
        rvMore.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val phoneCode = list[position].phoneCode
            // The code is sent as text, for example 86 becomes "86". With no listener set, a tap
            // only closes the dialog.
            if (phoneCode != -1) onClickChooseBtnListener?.onClickConfirm("" + phoneCode)
            dismiss()
        }
    }

    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): RegisterListMoreDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

    interface OnClickChooseBtnListener {
        fun onClickConfirm(phonecode: String)
    }
}
