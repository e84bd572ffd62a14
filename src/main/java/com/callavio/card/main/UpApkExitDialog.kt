/*
 * A dialog fragment that shows a scrollable message passed in through the "taskHow" argument, with
 * a confirm button that calls a listener and a cancel button that closes the dialog. getInstance
 * builds a new fragment carrying that argument, onCreate reads it back, and onViewCreated puts it
 * into the title text.
 */
package com.callavio.card.main

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog

class UpApkExitDialog : BaseAppDialog() {
    private var taskHow = ""

    override fun onCreateView( inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dialog_up_apk,container, false)
    }

    /**
     * Despite its name, this is an instance method: it returns a new dialog and ignores the
     * receiver, so the listener must be set on the returned instance.
     */
    fun getInstance(taskHow: String): UpApkExitDialog {
        val args = Bundle()
        args.putString("taskHow", taskHow)
        val fragment = UpApkExitDialog()
        fragment.setArguments(args)
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // Missing arguments or a missing "taskHow" key make the cast to String throw.
        taskHow = bundle?.getString("taskHow") as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.text_title).movementMethod = ScrollingMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.text_title).setText(taskHow)

        val dialog = this;
        // Confirm only notifies the listener and does not dismiss the dialog, so the listener
        // decides what happens next.
        requireView().findViewById<Button>(R.id.checkupdate_yes).setOnClickListener { v ->
            if (onClickChooseBtnListener != null) {
                onClickChooseBtnListener!!.onClickConfirm()
        }}

        // Cancel dismisses the dialog without calling onClickCancel.
        requireView().findViewById<Button>(R.id.checkupdate_no).setOnClickListener { v ->  dialog.dismiss()}
    }

    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    /**
     * Returns this so the setter can be chained after getInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): UpApkExitDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

    interface OnClickChooseBtnListener {
        fun onClickCancel()
        fun onClickConfirm()
    }
}
