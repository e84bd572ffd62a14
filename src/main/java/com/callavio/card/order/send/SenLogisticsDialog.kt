/*
 * Shows three courier choices plus a cancel area, marks the one whose label was passed in, and
 * reports taps to a listener. getInstance creates a fresh dialog that carries the label under the
 * "name" argument. onCreate copies that label into name, and onViewCreated uses it to show exactly
 * one of three check icons before wiring the four click areas. Choosing an option only calls
 * onClickConfirm with that option's label and leaves the dialog open; the cancel area calls
 * onClickCancel and then dismisses.
 */
package com.callavio.card.order.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog

class SenLogisticsDialog : BaseAppDialog(){
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null
    private val moreList: MutableList<String> = ArrayList()
    /**
     * Default label, replaced in onCreate by whatever the arguments hold.
     */
    private var name="顺丰特快"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments this becomes the text "null", which matches neither label below and so
        // marks the third option.
        name = arguments?.get("name").toString()
    }

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.item_more_check, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exactly one icon ends up visible: iv1 and iv2 follow the first two labels, and any other
        // value, including the third option's label, shows iv3.
        if (name=="顺丰标快"){
            requireView().findViewById<ImageView>(R.id.iv1).visibility=View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv2).visibility=View.GONE
            requireView().findViewById<ImageView>(R.id.iv3).visibility=View.GONE
        }else if (name=="顺丰特快") {
            requireView().findViewById<ImageView>(R.id.iv2).visibility=View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv1).visibility=View.GONE
            requireView().findViewById<ImageView>(R.id.iv3).visibility=View.GONE
        }else{
            requireView().findViewById<ImageView>(R.id.iv3).visibility=View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv1).visibility=View.GONE
            requireView().findViewById<ImageView>(R.id.iv2).visibility=View.GONE
        }

        requireView().findViewById<FrameLayout>(R.id.fl1).setOnClickListener {
            onClickChooseBtnListener?.onClickConfirm("顺丰标快")
        }
        requireView().findViewById<FrameLayout>(R.id.f2).setOnClickListener {
            onClickChooseBtnListener?.onClickConfirm("顺丰特快")
        }
        requireView().findViewById<FrameLayout>(R.id.f3).setOnClickListener {
            onClickChooseBtnListener?.onClickConfirm("京东快递")
        }
        requireView().findViewById<FrameLayout>(R.id.f4).setOnClickListener {
            onClickChooseBtnListener?.onClickCancel()
            dismiss()
        }
    }

    /**
     * Builds and returns a new dialog rather than changing the one it is called on; the label is
     * stored as a Serializable so onCreate can read it back with get.
     */
    fun getInstance(  name:String):SenLogisticsDialog{
        val bundle = Bundle()
        bundle.putSerializable("name", name)
        val senLogisticsDialog = SenLogisticsDialog()
        senLogisticsDialog.arguments = bundle
        return senLogisticsDialog

    }


    /**
     * Returns this so the listener can be set in a chain after getInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): SenLogisticsDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

    interface OnClickChooseBtnListener {
        fun onClickConfirm(name: String)
        fun onClickCancel()
    }

}
