/*
 * Shows a permission prompt dialog inflated from dailog_permisson, with a right and a left button.
 * The right button looks up the layout's loading indicator and passes it to the registered
 * OnClickChooseBtnListener through onClickConfirm. For that to happen, setOnClickChooseBtnListener
 * must be called before the button is tapped. The left button only dismisses the dialog.
 */
package com.callavio.card.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.kt.listener.singleClick
import com.wang.avi.AVLoadingIndicatorView

/**
 * 一个弹窗
 */
class PermissonDialog : BaseAppDialog() {

    /**
     * Stays null until setOnClickChooseBtnListener is called; while it is null, tapping the right
     * button does nothing.
     */
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null

    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.dailog_permisson, container, false)
    }

    /**
     * Builds a new dialog with an empty argument bundle instead of returning the instance it is
     * called on.
     */
    fun getInstance(): PermissonDialog {
        val args = Bundle()
        val fragment = PermissonDialog()
        fragment.setArguments(args)
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_right)
            .setOnClickListener {
                onClickChooseBtnListener?.let {
                    val progress =
                        requireView().findViewById<AVLoadingIndicatorView>(R.id.loading)
                    onClickChooseBtnListener?.onClickConfirm(progress)
                }
            }
        requireView().findViewById<TextView>(R.id.tv_left).singleClick({
            this@PermissonDialog.dismiss()
        })
    }

    /**
     * 选择事件
     * */
    interface OnClickChooseBtnListener {
        fun onClickConfirm(view: AVLoadingIndicatorView)

        fun onClickCancel()
    }


    /**
     * Returns the dialog itself so the call can be chained after construction.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): PermissonDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

}
