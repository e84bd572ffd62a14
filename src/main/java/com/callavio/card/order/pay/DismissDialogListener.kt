/*
 * Dialog button listener that only dismisses its dialog, whichever button fired.
 */
package com.callavio.card.order.pay

import android.content.DialogInterface

object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
