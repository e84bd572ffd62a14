/*
 * Shows a two-button confirmation dialog after an upload. Callers build it through newInstance,
 * which stores the type in the arguments and sets whether the back key and outside touches can
 * cancel it. They then attach a listener with the chaining setter. The right button calls
 * onClickConfirm before dismissing, and the left button only dismisses.
 */
package com.callavio.card.seller

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog

/**
 * @name UploadOkDialog
 */
class UploadOkDialog  : BaseAppDialog(){

    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    private var type = "1"
    companion object{
        /**
         * canCancel defaults to true and controls both the back key and touches outside the
         * dialog.
         */
        fun newInstance(type : String,canCancel : Boolean = true) : UploadOkDialog{
            val dialog = UploadOkDialog()
            val args = Bundle()
            args.putString("type",type)
            dialog.arguments = args
            dialog.setCanCancelForBackKey(canCancel)
            dialog.setCanceledOnTouchOutside(canCancel)
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        val root: View? = inflater?.inflate(R.layout.dailog_ok_upload, container, false)
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the value stored by newInstance. A dialog created without a type argument
        // fails this cast.
        type = arguments?.get("type") as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getView()!!.findViewById<SuperTextView>(R.id.tv_right).setOnClickListener {
            // The listener is optional. With none set, the button still dismisses the dialog.
            onClickChooseBtnListener?.onClickConfirm()
            this@UploadOkDialog.dismiss()
        }
        getView()!!.findViewById<SuperTextView>(R.id.tv_left).setOnClickListener {
            this@UploadOkDialog.dismiss()
        }
    }

    interface OnClickChooseBtnListener{
        fun onClickConfirm()
        fun onClickCancel()
    }

    /**
     * Returns the dialog so the call can be chained after newInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?) :  UploadOkDialog{
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

}
