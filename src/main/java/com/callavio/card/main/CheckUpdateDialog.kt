/*
 * An update prompt that shows a description text and two buttons. getInstance puts the text into
 * the arguments under "Description". onCreate copies it into a lateinit field, and onViewCreated
 * puts it in a scrollable TextView. "No" dismisses and calls onClickCancel. "Yes" calls
 * onClickConfirm and leaves the dialog open, so closing it after a confirm is left to the
 * listener.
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

class CheckUpdateDialog : BaseAppDialog() {
    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dialog_update_apk, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scrolling movement method lets long text scroll inside the fixed TextView instead of
        // being cut off.
        requireView().findViewById<TextView>(R.id.checkupdate_text).movementMethod = ScrollingMovementMethod.getInstance();
        requireView().findViewById<TextView>(R.id.checkupdate_text).text = Description
        requireView().findViewById<Button>(R.id.checkupdate_no).setOnClickListener {
            dismiss()
            onClickChooseBtnListener?.onClickCancel()
        }
        // This handler calls no dismiss, so the dialog stays on screen after the listener runs.
        requireView().findViewById<Button>(R.id.checkupdate_yes).setOnClickListener {
            onClickChooseBtnListener?.onClickConfirm()
        }
    }

    fun getInstance(des: String): CheckUpdateDialog {
        val arg = Bundle()
        val fragment = CheckUpdateDialog()
        // The key must match the one onCreate reads; a differently spelled key leaves the field
        // unset.
        arg.putString("Description", des)
        fragment.arguments = arg
        return fragment
    }

    /**
     * Fragment lifecycle runs onCreate before onViewCreated, so this is assigned before the view
     * reads it.
     */
    private lateinit var Description: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog must be created through getInstance: with no arguments or no entry, the cast
        // of null to String throws.
        Description = arguments?.get("Description") as String
    }
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null

    interface OnClickChooseBtnListener {
        /**
         * The empty default bodies let an implementer override only the button it cares about.
         */
        fun onClickConfirm() {}
        fun onClickCancel() {}
    }

    /** Opens the update's download url in the browser (the home screen's confirm). */
    fun setDownloadUrl(url: String) {
        startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
    }

    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): CheckUpdateDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }
}
