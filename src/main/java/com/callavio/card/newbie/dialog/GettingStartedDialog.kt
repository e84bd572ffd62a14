/*
 * Dialog fragment that inflates the getting-started layout and forwards its two taps to an
 * optional listener. Tapping the frame calls onClickConfirm without closing the dialog. The close
 * icon dismisses first and then calls onClickCancel. The listener is set through a chaining
 * setter, and getInstance builds a fresh instance with empty arguments.
 */
package com.callavio.card.newbie.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog

class GettingStartedDialog : BaseAppDialog() {

    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dialog_getting_started, container, false)
    }

    /**
     * Called on an existing instance but returns a new one; the receiver itself is not used.
     */
    fun getInstance(): GettingStartedDialog {
        val args = Bundle()
        val fragment = GettingStartedDialog()
        fragment.arguments = args
        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog stays open on confirm, so the listener decides whether to dismiss it.
        requireView().findViewById<FrameLayout>(R.id.fl).setOnClickListener {
            onClickChooseBtnListener?.onClickConfirm()
        }

        requireView().findViewById<ImageView>(R.id.iv_getting_start_close).setOnClickListener {
            dismiss()
            onClickChooseBtnListener?.onClickCancel()
        }
    }

    fun setOnClickChooseBtnListener(listener: OnClickChooseBtnListener?): GettingStartedDialog {
        this.onClickChooseBtnListener = listener
        return this
    }

    interface OnClickChooseBtnListener {
        fun onClickCancel()
        fun onClickConfirm()
    }
}
