/*
 * Dialog button listener that closes its dialog, ignoring which button was pressed.
 */
package com.callavio.card.order.pay

import android.content.DialogInterface

object DismissDialogListenerSecond : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
