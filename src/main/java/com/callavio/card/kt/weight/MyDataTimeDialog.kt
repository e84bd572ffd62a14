/*
 * Shows a full-width dialog docked at the bottom that hosts a MyDataTime view and forwards the
 * string it reports on click to the Datas callback. onCreate inflates the layout, finds titleTime
 * and wires it in initView, so titleTime stays null until the first show.
 */
package com.callavio.card.kt.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.callavio.card.R

class MyDataTimeDialog(context: Context, themeResId: Int) : Dialog(context, themeResId),
    View.OnClickListener {
    var titleTime: MyDataTime? = null
    private var datad: Datas? = null

    fun setDateBack(dateBack: Datas?) {
        datad = dateBack
    }

    interface Datas {
        fun data(startTime: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.data_time_layout)
        titleTime = findViewById(R.id.titleTime)
        initView()
    }

    public override fun show() {
        super.show()
        val attributes = window?.attributes
        val params = window?.attributes
        window?.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        params?.gravity = Gravity.BOTTOM
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        attributes?.windowAnimations = R.style.NullAnimationDialog
        attributes?.gravity = Gravity.BOTTOM
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = attributes
    }

    /**
     * Before the first show titleTime is still null, so this call does nothing; call it after
     * show() to preselect a time.
     */
    fun setTime(startTime: String) {
        titleTime?.setSelectData(startTime)
    }

    fun initView() {
        titleTime?.setOnClickData {
            // setDateBack must have supplied a non-null callback before the user picks, since the
            // !! throws otherwise.
            datad!!.data(it)
        }
    }

    override fun onClick(v: View) {
    }
}
