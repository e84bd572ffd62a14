/*
 * Dialog fragment with a cancel and a confirm text button that forward to an optional listener,
 * which is set by the chaining setter. Cancel dismisses before calling onClickCancel. Confirm
 * calls onClickConfirm and leaves the dialog open.
 */
package com.callavio.card.newbie.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.newbie.model.Advertisement

class NewUserCertificationDialog : BaseAppDialog() {

    private var banner: Advertisement? = null

    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dialog_home_user_cerification, container, false)
    }

    /**
     * Returns a new instance with empty arguments; the receiver is not used.
     */
    fun getInstance(): NewUserCertificationDialog {
        val args = Bundle()
        val fragment = NewUserCertificationDialog()
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            onClickChooseBtnListener?.onClickCancel()
        }

        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // The dialog is not dismissed here, so the listener must close it if needed.
            onClickChooseBtnListener?.onClickConfirm()
        }
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    fun setOnClickChooseBtnListener(listener: OnClickChooseBtnListener?): NewUserCertificationDialog {
        this.onClickChooseBtnListener = listener
        return this
    }

    interface OnClickChooseBtnListener {
        fun onClickCancel()
        fun onClickConfirm()

    }

}
