/*
 * Shows a dialog of chat-history options and forwards each tap to one callback of a listener
 * registered with setOnClickChooseBtnListener. While no listener is set, the taps do nothing.
 */
package com.callavio.card.funchat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog

class ChatMessageRecordDialog : BaseAppDialog() {
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null

    /**
     * There is one callback per option; the tvChanel button maps to onCancel.
     */
    interface OnClickChooseBtnListener {
        fun onCancel()

        fun clearMessage()

        fun messageRecord()

        fun searchNativeRecord()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * This overrides BaseAppDialog's version, which takes savedInstanceState before container. A
     * null inflater yields a null view.
     */
    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.dialog_chat_message_record, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_message_record).setOnClickListener {
            onClickChooseBtnListener?.messageRecord()
        }

        view.findViewById<TextView>(R.id.tv_search_native_message).setOnClickListener {
            onClickChooseBtnListener?.searchNativeRecord()
        }

        view.findViewById<TextView>(R.id.tv_clear_message).setOnClickListener {
            onClickChooseBtnListener?.clearMessage()
        }

        view.findViewById<TextView>(R.id.tvChanel).setOnClickListener {
            onClickChooseBtnListener?.onCancel()
        }
    }

    /**
     * Returns the dialog so the call can be chained after construction, and passing null removes
     * the listener.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): ChatMessageRecordDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }
}
