/*
 * Information dialog for the fee layout that closes when its ivInfo image is tapped.
 */
package com.callavio.card.transferbin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog

class TpInfoDialog : BaseAppDialog() {

    override fun onCreateView(
        inflater: LayoutInflater?,
        savedInstanceState: Bundle?,
        container: ViewGroup?
    ): View? {
        return inflater?.inflate(R.layout.dailog_tp_info_fee,container,false)
    }

    /**
     * Returns a new dialog rather than this one, with an empty arguments bundle.
     */
    fun getInstance() : TpInfoDialog {
        val bundle: Bundle = Bundle()
        val dialog = TpInfoDialog()
        dialog.arguments = bundle
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the only click handler set here; other views in the layout get none.
        requireView().findViewById<ImageView>(R.id.ivInfo).setOnClickListener {
            dismiss()
        }

    }


}
