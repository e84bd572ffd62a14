/*
 * Bottom-anchored dialog with a switch, a text button and a close icon, which reports the switch
 * and text-button taps to a single RealImgClickListener as fixed strings. onCreate sets the
 * content view and wires the views through initAdapter, so setData and the other findViewById
 * callers need the dialog to have been created first. show then stretches the window across the
 * bottom of the screen with an animation. list, apt and clickItem hold a selected index that
 * setSort finds by matching codes and setChick pushes to the adapter.
 */
package com.callavio.card.kt.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Checkable
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.bean.release.AddressBean
import com.callavio.card.setLastClickTime

class SellerFlowMoreToolDiaglog(context: Context) : Dialog(context, R.style.CustomDialog) {
    lateinit var apt: BaseRecyclerAdapter<AddressBean>
    private var realImgClickListener: RealImgClickListener? = null

    lateinit var list: MutableList<AddressBean>
    var clickItem: Int = 0
    var isNotice = false
    var mContext = context
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tool_sort_more_layout)
        initAdapter()
        findViewById<ImageView>(R.id.image_close)?.let{
            it.setOnClickListener {
                val nowTime = System.currentTimeMillis()
                // A tap counts only if more than 1000 ms have passed since the time recorded for
                // this view; for example, taps at 0 ms and 600 ms close the dialog once. Checkable
                // views always pass.
                if (nowTime - getLastClickTime(it) > 1000 || it is Checkable) {
                    setLastClickTime(it, nowTime)
                    cancel()
                    dismiss()
                }
            }}
    }
    override fun show() {
        super.show()

        val attributes = window?.attributes

        val lp = window?.attributes
        // Gravity, width and height are set after super.show() so they act on the window that now
        // exists.
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.setAttributes(lp)

        // The second block adds the enter/exit animation and clears decor padding so the sheet
        // reaches the screen edges.
        attributes?.windowAnimations = R.style.take_photo_anim
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = attributes
    }

    fun initAdapter() {
        findViewById<Switch>(R.id.switch_open).setOnClickListener {
            // The tap is only reported and the dialog stays open; the checked state is pushed in
            // through setData.
            realImgClickListener?.realClick("置顶")
        }
        findViewById<TextView>(R.id.tvQuXiao).setOnClickListener {
            realImgClickListener?.realClick("取消关注")
            dismiss()
        }
    }

    fun setData(data :Boolean) {
        isNotice = data
        findViewById<Switch>(R.id.switch_open).setChecked(data)
    }

    fun setSort(sort: String,sortType:String) {
        var i=0;
        list?.forEach {
            // Each entry whose eCode and eName both match selects its index. With several matches
            // the last one wins, so matches at 1 and 3 leave clickItem at 3.
            if(it.eCode.equals(sort)&&it.eName.equals(sortType)){
                setChick(i)
            }
            i++
        }
    }
    fun setChick(index: Int) {
        clickItem = index
        // A full refresh lets the adapter redraw with the new clickItem.
        apt.notifyDataSetChanged()
    }

    interface RealImgClickListener {
        fun realClick(data: String)
    }

    fun setRealImgClickListener(realImgClickListener: RealImgClickListener?) {
        this.realImgClickListener = realImgClickListener
    }
}
