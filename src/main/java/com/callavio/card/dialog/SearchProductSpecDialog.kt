/*
 * Shows a dialog with a notice switch and a line of search counts, and passes switch changes and
 * submit taps to listeners set by the caller. getInstance puts the id, the switch state and the
 * two counts into the arguments bundle, and onCreate reads them back into the fields.
 * onViewCreated then fills the views from those fields and wires the close, switch and submit
 * controls. Callers chain the setOn… methods, and may call updateCount again while the view
 * exists.
 */
package com.callavio.card.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.singleClick

class SearchProductSpecDialog : BaseAppDialog() {
    /**
     * Java callers see this property's setter as setId.
     */
    @set:JvmName("setId")
    var id_2: String = ""
    var isNotice: Boolean = false
    lateinit var list : List<String>

    var totalCount: Int = 0
    var currentCount: Int = 0

    internal var onClickSubmitListener: OnSubmitListener? = null

    /**
     * Builds a new dialog rather than configuring this one, so call it on any instance and show
     * the returned dialog.
     */
    fun getInstance(id: String, isNotice: Boolean, totalCount: Int, currentCount: Int): SearchProductSpecDialog {
        val bundle = Bundle()
        bundle.putString("id", id)
        bundle.putBoolean("isNotice", isNotice)
        bundle.putInt("totalCount", totalCount)
        bundle.putInt("currentCount", currentCount)
        val floatDialog = SearchProductSpecDialog()
        floatDialog.arguments = bundle
        return floatDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key must be in the arguments, as getInstance sets them; a missing bundle or key
        // makes its cast fail here.
        id_2 = arguments?.get("id") as String
        isNotice = arguments?.get("isNotice") as Boolean
        totalCount = arguments?.get("totalCount") as Int
        currentCount = arguments?.get("currentCount") as Int
    }

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dialog_search_product_spec, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The switch is set before its listener is attached below, so this initial state doesn't
        // fire onClickConfirm.
        requireView().findViewById<Switch>(R.id.switch_open).isChecked = isNotice
        updateCount(totalCount, currentCount)
        requireView().findViewById<ImageView>(R.id.closeImg)?.singleClick {
            this.dismiss()
        }

        requireView().findViewById<Switch>(R.id.switch_open)
            .setOnCheckedChangeListener { _, isChecked ->
            onClickCheckedListener?.onClickConfirm(isChecked)
        }
        requireView().findViewById<SuperTextView>(R.id.rightBtn)?.singleClick {
            onClickSubmitListener?.onClickConfirm()
        }
    }

    private var onClickCheckedListener: OnCheckedListener? = null

    interface OnCheckedListener {
        fun onClickConfirm(data: Boolean)
    }

    /**
     * Returns this so the listener setters can be chained after getInstance.
     */
    fun setOnCheckedListener(onClickChooseBtnListener: OnCheckedListener?): SearchProductSpecDialog {
        onClickCheckedListener = onClickChooseBtnListener
        return this
    }

    interface OnSubmitListener {
        fun onClickConfirm()
    }

    fun setOnSubmitListener(onClickSubmitListener: OnSubmitListener?): SearchProductSpecDialog {
        this.onClickSubmitListener = onClickSubmitListener
        return this
    }

    /**
     * Does nothing while the dialog has no context. Otherwise it fills both format strings with
     * the counts and joins them with a full-width comma: maxCount 10 and currentCount 3 become the
     * max text with 10, "，", then the open text with 3.
     */
    fun updateCount(maxCount: Int, currentCount: Int) {
        context?.let {
            val maxFormat = getString(R.string.string_search_more_max)
            val openFormat =  getString(R.string.string_search_more_open)
            requireView().findViewById<TextView>(R.id.tv_count).text =
                maxFormat.format(maxCount.toString()) + "，"+ openFormat.format(currentCount.toString())
        }
    }
}
