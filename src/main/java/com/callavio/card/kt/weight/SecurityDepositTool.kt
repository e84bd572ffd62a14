/*
 * Shows a centred, full-width dialog for the security-deposit layout that the user can only close.
 * cleanerImage dismisses it, using the same one-second per-view debounce as the other dialogs.
 */
package com.callavio.card.kt.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Checkable
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime

class SecurityDepositTool(context: Context) : Dialog(context, R.style.CustomDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tool_security_deposit_layout)
        findViewById<View>(R.id.cleanerImage)?.apply {
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                // The tap is handled only if more than 1000 ms have passed since the last handled
                // tap on this view, or the view is Checkable. For example, taps at 2000 and 2500
                // close the dialog once, on the first.
                if (currentTime - getLastClickTime(this) > 1000 || this is Checkable) {
                    setLastClickTime(this, currentTime)
                    this@SecurityDepositTool.dismiss()
                }
            }
        }
    }

    /**
     * Applied on every show: centre gravity, MATCH_PARENT width, WRAP_CONTENT height and the
     * take_photo_anim animation. Zero decor padding removes the side inset.
     */
    override fun show() {
        super.show()
        val window = window
        val lp = window?.attributes
        val attrs = window?.attributes
        attrs?.gravity = Gravity.CENTER
        attrs?.width = WindowManager.LayoutParams.MATCH_PARENT
        attrs?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attrs
        lp?.windowAnimations = R.style.take_photo_anim          //动画
        lp?.gravity = Gravity.CENTER
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }
}
