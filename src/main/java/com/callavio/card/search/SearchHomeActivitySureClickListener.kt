/*
 * Calls the activity's sure() on an accepted click; the right-category listener reaches the same
 * call directly after storing a third-level choice.
 */
package com.callavio.card.search

import android.view.View
import android.widget.Checkable
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime

class SearchHomeActivitySureClickListener(
    private val clickView: View,
    private val time: Long,
    private val activity: SearchHomeActivity
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore clicks repeated within [time] ms; checkable views always pass
        if (currentTimeMillis - getLastClickTime(this.clickView) > this.time || this.clickView is Checkable) {
            // The new time is stored before sure() runs, so the debounce window counts from this
            // tap.
            setLastClickTime(this.clickView, currentTimeMillis)
            this.activity.sure()
        }
    }
}
