/*
 * Shows an AddressPickerView in a bottom sheet that the user cannot cancel. newInstance stores the
 * initial selection and the data url under "OrderByRule". onCreate reads them, and onCreateView
 * wires the picker and starts getAddressBean. A confirmed pick goes to the callback, and then the
 * dialog is dismissed. The callback and currAddress live in the companion, so every instance
 * shares them and they outlive each one. onDetach clears the callback.
 */
package com.example.sitepickerlib.fragement

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.example.sitepickerlib.AddressPickerView
import com.example.sitepickerlib.R
import com.example.sitepickerlib.getAddressBean
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val ARG_PARAM1 = "param1"

class BottomDialogFragment : BottomSheetDialogFragment() {
    private var param1: String? = ""
    private var url: String = ""
    private var addressView: AddressPickerView? = null
    interface OnAddressCallBack {
        fun addressCallBack(address: String, provinceCode: String, cityCode: String, districtCode: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialog)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            // Both factories store OrderByRule as a String, so the cast holds for fragments built
            // by them.
            url = arguments?.get("OrderByRule") as String
        }
        // Combined with setCancelable(false) on the dialog, back press and outside touches do not
        // close the sheet.
        isCancelable = false
    }
    /**
     * This builds a new fragment and leaves this one unchanged. It sets only OrderByRule, so
     * param1 reads back as null and the picker starts from currAddress.
     */
    fun getInstance(orderByRule: String): BottomSheetDialogFragment {
        val bundle = Bundle()
        bundle.putSerializable("OrderByRule", orderByRule)
        val bottom = BottomDialogFragment()
        bottom.arguments = bundle
        return bottom
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            // When shown, the sheet gets a transparent background and opens fully expanded. It
            // cannot be hidden by dragging, and its peek height is 800 pixels.
            dialog.setOnShowListener { layout ->
                val bottom = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                val color = context?.resources?.getColor(android.R.color.transparent)
                if (color != null) {
                    bottom?.setBackgroundColor(color)
                }
                bottom?.let {
                    try {
                        BottomSheetBehavior.from(it).apply {
                            this.state = BottomSheetBehavior.STATE_EXPANDED
                            isHideable = false
                            peekHeight = 800
                        }
                    } catch (e: Exception) {
                        Log.e("BottomDialog",e.stackTraceToString())
                    }
                }
            }
        }
        isCancelable
        dialog.setCancelable(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_my_dialog, container, false)
        addressView = view.findViewById<AddressPickerView?>(R.id.apvAddress)
        addressView?.initFragment(this)
        // An empty or absent param1 falls back to the shared currAddress. For example,
        // newInstance("", url) starts from whatever setCurrAddress last stored.
        addressView?.setCurrentSelect(param1?.takeIf { it.isNotEmpty() } ?: currAddress)
        // The data load runs only while an activity is attached, and it may finish after the
        // picker is shown.
        url?.let {
            activity?.let { act ->
                getAddressBean(it, act)
            }
        }
        // The choice goes to the callback that setCallBack gave; without one it is dropped.
        addressView?.setOnAddressPickerSure { address, provinceCode, cityCode, districtCode ->
            callback?.addressCallBack(address, provinceCode, cityCode, districtCode)
            dismiss()
        }
        return view
    }

    /**
     * Releases the picker and drops the view and callback references once detached.
     */
    override fun onDetach() {
        super.onDetach()
        addressView?.finish()
        addressView = null
        callback = null
    }

    /**
     * Stores into the companion field, replacing the callback of any other instance.
     */
    fun setCallBack(onAddressCallBack: OnAddressCallBack) {
        callback = onAddressCallBack
    }

    companion object {
        /**
         * This is shared by all instances, and onDetach of any instance sets it back to null.
         */
        var callback: OnAddressCallBack? = null
        /**
         * The fallback selection, which persists across dialogs until setCurrAddress changes it.
         */
        var currAddress = ""
        @JvmStatic
        fun newInstance(param1: String,orderByRule: String) =
            BottomDialogFragment().apply {
                // Arguments are set before attachment, so onCreate can read both keys.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString("OrderByRule", orderByRule)
                }
            }
    }

    fun setCurrAddress(toString: String) {
        currAddress = toString
    }
}
