/*
 * Shows a success notice from dialog_user_cerification_successful that the user can't cancel and
 * that closes when its image is tapped. Get a new dialog through the instance property, attach a
 * listener with the chained setter, then show it. The tap dismisses the dialog and then reports
 * confirm to the listener.
 */
package com.callavio.card.newbie.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog

class UserCertificationSuccessfulDialog :BaseAppDialog(){
    /**
     * Each read creates a new dialog with an empty arguments Bundle, unrelated to the instance it
     * is read from.
     */
    val instance : UserCertificationSuccessfulDialog
        get() {
            val args = Bundle()
            val fragment = UserCertificationSuccessfulDialog()
            fragment.arguments = args
            return fragment
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches won't close it, so the image tap is the way out in this
        // class.
        isCancelable=false
    }
    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ) = inflater?.inflate(R.layout.dialog_user_cerification_successful,container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.iv_cerification_successful).setOnClickListener {
            // Dismissal is requested before the listener runs; with a null listener the tap only
            // dismisses.
            dismiss()
           onClickChooseBtnListener?.onClickConfirm()
        }
    }

    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    fun setOnClickChooseBtnListener(listener: OnClickChooseBtnListener?): UserCertificationSuccessfulDialog {
        onClickChooseBtnListener = listener
        return this
    }

    interface OnClickChooseBtnListener {
        fun onClickConfirm()
        fun onClickCancel()
    }
}
