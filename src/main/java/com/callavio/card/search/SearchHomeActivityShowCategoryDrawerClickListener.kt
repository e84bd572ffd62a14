/*
 * Switches the drawer to its category-choice content and opens the category panel. llClassCapacity
 * is removed from layout and llChoiceCategory is shown, and only then is the drawer opened, so the
 * panel appears with the choice view already in place.
 */
package com.callavio.card.search

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.ui.weight.AdvancedDrawerLayout
import com.callavio.card.setLastClickTime

class SearchHomeActivityShowCategoryDrawerClickListener(
    private val clickView: View,
    private val time: Long,
    private val activity: SearchHomeActivity
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore clicks repeated within [time] ms; checkable views always pass
        if (currentTimeMillis - getLastClickTime(this.clickView) > this.time || this.clickView is Checkable) {
            setLastClickTime(this.clickView, currentTimeMillis)
            // Each view is looked up again on every accepted click, so a missing id in the current
            // layout throws here.
            this.activity.findViewById<LinearLayout>(R.id.llClassCapacity).visibility = View.GONE
            this.activity.findViewById<LinearLayout>(R.id.llChoiceCategory).visibility = View.VISIBLE
            this.activity.findViewById<AdvancedDrawerLayout>(R.id.advancedDrawerLayout)
                .openDrawer(this.activity.findViewById<LinearLayout>(R.id.llCategoryDrawerView))
        }
    }
}
