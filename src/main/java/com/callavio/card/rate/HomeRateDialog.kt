/*
 * Shows a dialog holding a single image: the layout's own, or a picture URL passed through
 * getInstance and loaded with Glide. The URL travels in the fragment arguments and is read back in
 * onCreate, so it is set before onViewCreated uses it. Tapping the image calls the listener's
 * onClickConfirm, stores a rate status of true through Util, and dismisses the dialog.
 */
package com.callavio.card.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.util.Util

class HomeRateDialog : BaseAppDialog() {

    private var rateImg: String = ""
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    
    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dialog_home_rate, container,false)
    }
    
    /**
     * Called on an existing instance but returns a new dialog, so the listener has to be set on
     * the returned one.
     */
    fun getInstance(rateImg: String?): HomeRateDialog {
        val args = Bundle()
        val fragment = HomeRateDialog()
        args.putSerializable("rateImg", rateImg)
        fragment.arguments = args
        return fragment
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The URL is read from the arguments rather than kept only in a field, so it survives when
        // the fragment is recreated from its arguments.
        rateImg = arguments?.getString("rateImg") ?: ""
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the picture getInstance was given; without one the default image stays.
        if (rateImg.isNotEmpty()) Glide.with(this).load(rateImg).into(requireView().findViewById<ImageView>(R.id.iv_home_rate))
        requireView().findViewById<ImageView>(R.id.iv_home_rate).setOnClickListener {
            onClickChooseBtnListener?.onClickConfirm()
            Util.setRateStatus(activity, true)
            dismiss()
        }
    }
    
    fun setOnClickChooseBtnListener(listener: OnClickChooseBtnListener?): HomeRateDialog {
        this.onClickChooseBtnListener = listener
        return this
    }
    
    interface OnClickChooseBtnListener {
        fun onClickConfirm()
        fun onClickCancel()
    }
    
    
}
