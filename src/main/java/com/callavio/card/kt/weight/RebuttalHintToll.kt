/*
 * Shows a centred hint dialog with a message text and a close button. The layout is inflated in
 * onCreate, which runs when the dialog is first shown, so setMessage works only after show().
 */
package com.callavio.card.kt.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime

class RebuttalHintToll(context: Context) : Dialog(context, R.style.CustomDialog) {

    private var checkListener: ((String) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.tool_rebuttal_layout)
        // The close button is debounced per view: it dismisses only if more than 1000 ms have
        // passed since its last handled tap, or the view is Checkable. For example, a second tap
        // 400 ms after a handled one is ignored.
        findViewById<ImageView>(R.id.image_close)?.apply {
            setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if (currentTime - getLastClickTime(this) > 1000 || this is Checkable) {
                    setLastClickTime(this, currentTime)
                    this@RebuttalHintToll.dismiss()
                }
            }
        }
    }

    /**
     * Looks up tv_messages in the content view set by onCreate. Calling it before the dialog is
     * first shown finds no view.
     */
    fun setMessage(msg: String) {
        findViewById<TextView>(R.id.tv_messages).text = msg
    }

    /**
     * Each time the dialog is shown, it is centred at full width and content height with the
     * take_photo_anim animation. The decor view's padding is cleared so the width really spans the
     * screen.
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

    fun setSelectCheckListener(checkListener: ((String) -> Unit)?) {
        this.checkListener = checkListener
    }

}
