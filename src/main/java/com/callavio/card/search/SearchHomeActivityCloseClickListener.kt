/*
 * Finishes the search activity when the bound view is clicked, after the same debounce check the
 * other search listeners use.
 */
package com.callavio.card.search

import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime
import com.callavio.card.util.Util

class SearchHomeActivityCloseClickListener(
    private val clickView: View,
    private val time: Long,
    private val activity: SearchHomeActivity
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore clicks repeated within [time] ms; checkable views always pass
        if (currentTimeMillis - getLastClickTime(this.clickView) > this.time || this.clickView is Checkable) {
            // For a non-checkable view the time is stored before finishing, so a second tap that
            // arrives while the activity is closing falls inside the window and is dropped.
            setLastClickTime(this.clickView, currentTimeMillis)
            this.activity.finish()
            Util.ActivityExit(this.activity)
        }
    }
}
