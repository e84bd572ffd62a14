/*
 * Runs a search with the "startSearch" argument, then closes the main drawer panel and hides the
 * soft keyboard tied to the activity's editText. The search starts before the drawer closes, so
 * the request is issued while the drawer is still open.
 */
package com.callavio.card.search

import android.view.View
import android.widget.Checkable
import android.widget.EditText
import android.widget.LinearLayout
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.ui.weight.AdvancedDrawerLayout
import com.callavio.card.setLastClickTime
import com.callavio.card.util.Util

class SearchHomeActivitySearchAndCloseDrawerClickListener(
    private val clickView: View,
    private val time: Long,
    private val activity: SearchHomeActivity
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore clicks repeated within [time] ms; checkable views always pass
        if (currentTimeMillis - getLastClickTime(this.clickView) > this.time || this.clickView is Checkable) {
            // All three steps run only for accepted clicks; a rejected repeat leaves the drawer
            // and the keyboard as they are.
            setLastClickTime(this.clickView, currentTimeMillis)
            this.activity.startSearch("startSearch")
            this.activity.findViewById<AdvancedDrawerLayout>(R.id.advancedDrawerLayout)
                .closeDrawer(this.activity.findViewById<LinearLayout>(R.id.llDrawerView))
            Util.closeSoftKey(
                this.activity.findViewById<EditText>(R.id.editText),
                this.activity
            )
        }
    }
}
