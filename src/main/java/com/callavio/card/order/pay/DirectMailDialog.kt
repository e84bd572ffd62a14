/*
 * A two-button dialog that works with address entry. The right button starts
 * OverseasAddAddressActivity through the host activity with memberSource and request code 300,
 * then closes the dialog. The left button only closes it. memberSource reaches the dialog through
 * the arguments Bundle that getInstance fills and onCreate reads, so the value survives when the
 * fragment is recreated.
 */
package com.callavio.card.order.pay

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.callavio.card.R
import com.callavio.card.address.OverseasAddAddressActivity
import com.callavio.card.base.BaseAppDialog

class DirectMailDialog : BaseAppDialog() {

    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    private var memberSource: String = ""


    override fun onCreateView(
        inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?
    ): View? {

        return inflater?.inflate(R.layout.dailog_direct_mail_sure_cancel, container, false)

    }


    /**
     * Builds and returns a new dialog rather than configuring this one, so the caller must use the
     * returned instance.
     */
    fun getInstance(memberSource: String): DirectMailDialog {
        return DirectMailDialog().apply {
            arguments = Bundle().apply {
                putString("memberSource", memberSource)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Requires creation through getInstance. Without arguments, or with a non-String value,
        // this cast throws.
        memberSource = arguments?.get("memberSource") as String
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tv_right).setOnClickListener {

            val intent = Intent(activity, OverseasAddAddressActivity::class.java)
            intent.putExtra("memberSource" , ""+memberSource)
            // Started from the activity, not the dialog, so request code 300 is delivered to the
            // activity's onActivityResult after this dialog is dismissed.
            activity?.startActivityForResult(intent, 300)

            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_left).setOnClickListener {
            dismiss()
        }


    }

    /**
     * Returns this so the call can be chained, as in
     * getInstance(src).setOnClickChooseBtnListener(l).
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): DirectMailDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener

        return this
    }


    interface OnClickChooseBtnListener {

        fun onClickConfirm()

        fun onClickCancel()
    }
}
