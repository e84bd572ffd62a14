/*
 * A reusable dialog button handler. Which is ignored, so it fits any button.
 */
package com.callavio.card.user.vault

import android.content.DialogInterface

/**
 * 仅关闭对话框。
 */
internal class VaultDialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
