/*
 * A full-screen image dialog whose picture is passed in the "SmallImg" argument. onCreate reads
 * the argument and onViewCreated loads it with GlideImageLoader.displayVideo. The close icon
 * dismisses and calls onClickCancel. Tapping the picture first calls onClickConfirm, then calls
 * Util.setIsReport with the current year, then dismisses.
 */
package com.callavio.card.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.kt.weight.CalendarUtil
import com.callavio.card.util.Util
import com.netease.nim.uikit.common.media.imagepicker.loader.GlideImageLoader

class NewReportDialog : BaseAppDialog() {
    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dialog_home_advertising, container, false)
    }

    fun getInstance(SmallImg: String): NewReportDialog {
        val arg = Bundle()
        val fragment = NewReportDialog()
        // The String goes in with putSerializable, and onCreate reads it back with a plain get and
        // a cast.
        arg.putSerializable("SmallImg", SmallImg)
        fragment.arguments = arg
        return fragment
    }
    private var SmallImg: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creating the dialog without getInstance leaves no entry, and the cast of null to String
        // then throws.
        SmallImg = arguments?.get("SmallImg") as String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GlideImageLoader.displayVideo(requireView().findViewById(R.id.iv_home_advertising), SmallImg)
        requireView().findViewById<ImageView>(R.id.iv_home_close).setOnClickListener {
            dismiss()
            onClickChooseBtnListener?.onClickCancel()
        }
        requireView().findViewById<ImageView>(R.id.iv_home_advertising).setOnClickListener {
            // The listener runs before the year is recorded and before the dialog is dismissed.
            onClickChooseBtnListener?.onClickConfirm()
            Util.setIsReport(activity, CalendarUtil.getYear())
            dismiss()
        }
    }

    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null

    interface OnClickChooseBtnListener {
        fun onClickConfirm()
        fun onClickCancel()
    }

    /**
     * Returns the same dialog so the setter can be chained onto getInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): NewReportDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }
}
