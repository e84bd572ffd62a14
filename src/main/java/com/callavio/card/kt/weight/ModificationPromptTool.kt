/*
 * Shows a centered confirmation prompt with confirm and cancel buttons. Confirming runs the
 * optional callback set through setRealImgClickListener and then closes the dialog. Cancelling
 * only closes it.
 */
package com.callavio.card.kt.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.singleClick
import com.callavio.card.kt.bean.release.AddressBean

/**
 * 修改提示弹窗
 */
class ModificationPromptTool(context: Context) : Dialog(context, R.style.CustomDialog) {
    var mContext: Context = context
    /**
     * The callback is optional; while it is null, the confirm button only dismisses the dialog.
     */
    private var realImgClickListener: (() -> Unit)? = null

    lateinit var apt: BaseRecyclerAdapter<AddressBean>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tool_modification_prompt_layout)
        initView()
    }

    /**
     * Uses the same window setup as the bottom sheets, except that the gravity is CENTER, so the
     * prompt appears mid-screen at full width.
     */
    override fun show() {
        super.show()
        val dialogWindow = window

        val wl = dialogWindow?.attributes
        dialogWindow?.attributes = wl?.apply {
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        wl?.apply {
            windowAnimations = R.style.take_photo_anim // 添加动画
            gravity = Gravity.CENTER
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        dialogWindow?.attributes = wl
    }

    fun initView() {
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        findViewById<Button>(R.id.affirm_btn)?.singleClick {
            realImgClickListener?.invoke()
            dismiss()
        }
        // This id is taken from com.customer.R instead of the app's own R; if the layout has no
        // matching view, the safe call skips binding the cancel action.
        findViewById<Button>(com.customer.R.id.cancel_btn)?.singleClick {
            dismiss()
        }
    }

    /**
     * Can be called before or after show, because the click handler reads the field only when the
     * button is tapped.
     */
    fun setRealImgClickListener(realImgClickListener: (() -> Unit)?) {
        this.realImgClickListener = realImgClickListener
    }
}
