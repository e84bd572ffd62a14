/*
 * Shows a centered, full-width dialog in which tapping the tv_kf text opens the phone dialer with
 * that text as the number, then closes the dialog. The cancel and confirm buttons both only
 * dismiss it, and show() sets the window placement after the dialog is shown.
 */
package com.callavio.card.kt.weight

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.singleClick

class ShowTimeTool(context: Context) : Dialog(context,R.style.CustomDialog) {
    var mContext: Context = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tool_time_layout)
        findViewById<TextView?>(R.id.tv_kf)?.singleClick {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + it.text))
            mContext.startActivity(intent)
            this@ShowTimeTool.dismiss()
        }

        findViewById<Button>(R.id.cancel_btn)?.singleClick {
            this@ShowTimeTool.dismiss()
        }

        findViewById<Button>(R.id.confirm_btn)?.singleClick {
            this@ShowTimeTool.dismiss()
        }

    }

    /**
     * Centers the window at full width and content height, with the take_photo_anim animation and
     * no decor padding.
     */
    override fun show() {
        super.show()
        val layoutParams = window?.attributes
        val attart = window?.attributes
        attart?.gravity = Gravity.CENTER
        attart?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attart?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attart
        layoutParams?.windowAnimations = R.style.take_photo_anim
        layoutParams?.gravity = Gravity.CENTER
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = layoutParams
    }


}
