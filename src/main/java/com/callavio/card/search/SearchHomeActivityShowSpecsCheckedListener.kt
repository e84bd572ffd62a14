/*
 * Confirm callback for the spec dialog. It stores the chosen value in the shared Ref.BooleanRef,
 * so the caller holding that ref sees it, then asks the activity to save the notice for id.
 */
package com.callavio.card.search

import com.callavio.card.dialog.SearchProductSpecDialog
import kotlin.jvm.internal.Ref

class SearchHomeActivityShowSpecsCheckedListener(
    private val changeStatus: Ref.BooleanRef,
    private val activity: SearchHomeActivity,
    private val id: String,
    private val productSpecDialog: SearchProductSpecDialog
) :
    SearchProductSpecDialog.OnCheckedListener {
    override fun onClickConfirm(data: Boolean) {
        changeStatus.element = data
        activity.setNotice(id, changeStatus.element, productSpecDialog)
    }
}
