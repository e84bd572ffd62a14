/*
 * Runnable that puts the activity into its error state. The title bar's left button finishes the
 * activity, lyTotal gets a listener and rl_error_all is made visible.
 */
package com.callavio.card.search

import android.view.View
import android.widget.LinearLayout
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.callavio.card.R

class SearchHomeActivityShowErrorRunnable(private val activity: SearchHomeActivity) : Runnable {
    override fun run() {
        activity.findViewById<TitleBar>(R.id.titleBarFor).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: View) {
                activity.finish()
            }

            override fun onTitleClick(titleBar: View) {}
            override fun onRightClick(titleBar: View) {}
        })
        // Setting a listener, even an empty one, makes lyTotal clickable, so it consumes taps on
        // it.
        activity.findViewById<LinearLayout>(R.id.lyTotal).setOnClickListener {}
        activity.findViewById<LinearLayout>(R.id.rl_error_all).visibility = View.VISIBLE
    }
}
