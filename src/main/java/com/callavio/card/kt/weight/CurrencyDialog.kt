/*
 * Reusable tip dialog with a title, a message, a confirm button and an optional cancel button.
 * Text and listeners can be stored before the dialog exists; onCreate looks up the views and
 * replays every stored value. Setter calls made after creation update the views immediately.
 * Before creation the view fields are null, so the setters only store their values. Cancel falls
 * back to dismissing the dialog when no listener is given, while confirm has no default action.
 */
package com.callavio.card.kt.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.callavio.card.R

/**
 * @describe 自定义通用弹窗样式类
 */
class CurrencyDialog(context: Context) : Dialog(context, R.style.CustomDialog) {

    var title: String? = null
    var content: String? = null
    var confirm: String? = null
    var cancel: String? = null
    /**
     * Null means the cancel button just dismisses the dialog.
     */
    private var cancelClick: View.OnClickListener? = null
    private var confirmClick: View.OnClickListener? = null

    private var tvTipsTitle: TextView? = null
    private var tvTips: TextView? = null
    private var tvCancel: TextView? = null
    private var viewLine: View? = null
    private var tvConfirm: TextView? = null
    /**
     * Defaults to false, so the cancel button and divider stay hidden unless setIsShowCancel(true)
     * is called.
     */
    private var isShowCancel: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_tips_dialog)
        init()
    }

    private fun init() {
        tvTipsTitle = findViewById(R.id.tv_tips_title)
        tvTips = findViewById(R.id.tv_tips)
        tvCancel = findViewById(com.customer.R.id.tv_cancel)
        viewLine = findViewById(R.id.view_line)
        tvConfirm = findViewById(com.customer.R.id.tv_confirm)

        // Runs after the findViewById calls so listeners attach to real views rather than null
        // fields.
        initListener()
        setViewData()
        setCancelType()
    }

    private fun setViewData() {
        setTitle()
        setTipsData()
        setConfirmData()
        setCancelData()

        setConfirmClick()
    }

    private fun initListener() {
        setCancelClick()
    }

    /**
     * cancel按钮监听
     */
    fun setCancelTvListener(cancelTvListener: View.OnClickListener?) {
        // Passing null restores the default dismiss behavior.
        cancelClick = cancelTvListener
        setCancelClick()
    }

    private fun setCancelClick() {
        if (cancelClick != null) {
            tvCancel?.setOnClickListener(cancelClick)
        } else {
            tvCancel?.setOnClickListener { dismiss() }
        }
    }

    /**
     * confirm按钮监听
     */
    fun setConfirmListener(confirmListener: View.OnClickListener?) {
        confirmClick = confirmListener
        setConfirmClick()
    }

    private fun setConfirmClick() {
        // A null listener is skipped, leaving any listener already on the button in place.
        confirmClick?.let {
            tvConfirm?.setOnClickListener(it)
        }
    }

    fun setTipsContent(content: String?) {
        this@CurrencyDialog.content = content
        setTipsData()
    }

    /**
     * 设置标题
     */
    fun setTipsTitle(text: String?) {
        title = text
        setTitle()
    }

    private fun setTitle() {
        // A null or empty title keeps the text defined in the layout; the other text setters below
        // follow the same rule.
        if (!title.isNullOrEmpty()) {
            tvTipsTitle?.text = title
        }
    }

    private fun setTipsData() {
        if (!content.isNullOrEmpty()) {
            tvTips?.text = content
        }
    }

    private fun setConfirmData() {
        if (!confirm.isNullOrEmpty()) {
            tvConfirm?.text = confirm
        }
    }

    private fun setCancelData() {
        if (!cancel.isNullOrEmpty()) {
            tvCancel?.text = cancel
        }
    }

    private fun setCancelType() {
        // The divider is hidden along with the button, so no stray line remains beside a lone
        // confirm button.
        if (isShowCancel) {
            tvCancel?.visibility = View.VISIBLE
            viewLine?.visibility = View.VISIBLE
        } else {
            tvCancel?.visibility = View.GONE
            viewLine?.visibility = View.GONE
        }
    }

    fun setConfirmText(text: String?) {
        confirm = text
        setConfirmData()
    }

    fun setCancelText(text: String?) {
        cancel = text
        setCancelData()
    }

    fun setIsShowCancel(isShowCancel: Boolean) {
        this.isShowCancel = isShowCancel
        setCancelType()
    }
}
