/*
 * Shows one piece of text in a dialog. getInstance stores the text in the argument bundle,
 * onCreate reads it into des, and onViewCreated puts it in tv_content and makes tv_right close the
 * dialog.
 */
package com.callavio.card.user.vault

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.wang.avi.AVLoadingIndicatorView

//显示说明文字
class XiaCIDialog : BaseAppDialog() {

    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        // attachToRoot is false because the dialog host attaches the view itself; a null inflater
        // gives a null view.
        val view = inflater?.inflate(R.layout.dailog_xia_ci, container, false)
        return view
    }


    private var des: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments survive recreation, so the text comes back after a rotation; a missing key
        // gives an empty string.
        des = arguments?.getString("des") ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_right).setOnClickListener {
            dismiss()
        }

        view.findViewById<TextView>(R.id.tv_content).setText(des)


    }

    interface OnClickChooseBtnListener {
        fun onClickCancel()
        fun onClickConfirm(btnYes: AVLoadingIndicatorView?)
    }

    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null

    /**
     * Returns the dialog so the call can be chained after getInstance.
     */
    fun setOnClickChooseBtnListener(listener: OnClickChooseBtnListener?): XiaCIDialog {
        onClickChooseBtnListener = listener
        return this
    }

    companion object {
        fun getInstance(des: String) : XiaCIDialog {
            val args = Bundle().apply {
                putString("des", des)
            }
            val dialog = XiaCIDialog().apply {
                arguments = args
            }
            return dialog
        }
    }
}
