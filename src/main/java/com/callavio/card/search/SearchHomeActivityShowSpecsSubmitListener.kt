/*
 * Submit callback for the spec dialog that only dismisses the dialog it was built with.
 */
package com.callavio.card.search

import com.callavio.card.dialog.SearchProductSpecDialog

class SearchHomeActivityShowSpecsSubmitListener(
    private val productSpecDialog: SearchProductSpecDialog,
) :
    SearchProductSpecDialog.OnSubmitListener {
    override fun onClickConfirm() {
        productSpecDialog.dismiss()
    }
}
