/*
 * Uses the same two-button layout to ask for confirmation. The right button reports the choice to
 * the listener through onClickConfirm and then closes, and the left button only closes. The
 * listener must be set through setOnClickChooseBtnListener before the click. memberSource is
 * passed in arguments by getInstance and read in onCreate.
 */
package com.callavio.card.order.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog

class DirectMailForOrderDialog : BaseAppDialog() {

    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    private var memberSource: String = ""


    override fun onCreateView(
        inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?
    ): View? {

        return inflater?.inflate(R.layout.dailog_direct_mail_sure_cancel, container, false)

    }


    fun getInstance(memberSource: String): DirectMailForOrderDialog {
        return DirectMailForOrderDialog().apply {
            arguments = Bundle().apply {
                putString("memberSource", memberSource)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Throws if the dialog was not built by getInstance, because then arguments is null and
        // the cast fails.
        memberSource = arguments?.get("memberSource") as String
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tv_right).setOnClickListener {

            // With no listener set, the click only dismisses the dialog.
            onClickChooseBtnListener?.onClickConfirm()

            dismiss()
        }

        // Closes without notifying the listener, so onClickCancel is not called from here.
        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {
            dismiss()
        }


    }

    /**
     * Returns this for chaining after getInstance. The listener is only read when the right button
     * is clicked.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): DirectMailForOrderDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener

        return this
    }


    interface OnClickChooseBtnListener {

        fun onClickConfirm()

        fun onClickCancel()
    }
}
