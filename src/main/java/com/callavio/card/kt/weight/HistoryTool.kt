/*
 * Shows a bottom sheet with a close icon and a vertical list of Histories entries. The list and
 * its HistoryAdapter are built in onCreate, and setData then replaces the adapter's contents. For
 * the data to appear, setData has to be called after the dialog has been shown at least once.
 */
package com.callavio.card.kt.weight

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.Histories
import com.callavio.card.R
import com.callavio.card.singleClick
import android.content.Context
import com.callavio.card.kt.adapter.BaseRecAdapter
import com.callavio.card.kt.ui.adapter.HistoryAdapter

/**
 * 历史记录弹窗
 */
class HistoryTool(context: Context) : Dialog(context, R.style.CustomDialog) {
    var mContext: Context = context

    /**
     * Stays null until initAdapter runs from onCreate; any setData call before that is silently
     * ignored by the safe call.
     */
    var apt: BaseRecAdapter<Histories>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tool_history_layout)
        findViewById<ImageView>(R.id.image_close)?.singleClick {
            dismiss()
        }
        initAdapter()
    }

    override fun show() {
        super.show()
        val dialogWindow = window

        val wl = dialogWindow?.attributes
        dialogWindow?.attributes = wl?.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        wl?.apply {
            windowAnimations = R.style.take_photo_anim // 添加动画
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        dialogWindow?.attributes = wl
    }
    fun initAdapter(){
        val lm =  LinearLayoutManager(mContext)
        // A LinearLayoutManager created with the default vertical orientation stacks the history
        // rows top to bottom.
        findViewById<RecyclerView>(R.id.im_history).layoutManager = lm
        apt = HistoryAdapter()
        findViewById<RecyclerView>(R.id.im_history).adapter = apt
    }
    fun setData(list: List<Histories>) {
        // Passes the adapter a new mutable copy, so later changes to the caller's list do not
        // reach the adapter.
        apt?.setData(list.toMutableList())
    }
}
