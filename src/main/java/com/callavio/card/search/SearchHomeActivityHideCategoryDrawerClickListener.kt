/*
 * Closes the category drawer and removes its panel from layout, so the panel takes no space once
 * the drawer has shut. A repeat click within the debounce window changes nothing.
 */
package com.callavio.card.search

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.ui.weight.AdvancedDrawerLayout
import com.callavio.card.setLastClickTime

class SearchHomeActivityHideCategoryDrawerClickListener(
    private val clickView: View,
    private val time: Long,
    private val activity: SearchHomeActivity
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore clicks repeated within [time] ms; checkable views always pass
        if (currentTimeMillis - getLastClickTime(this.clickView) > this.time || this.clickView is Checkable) {
            // The panel is looked up twice on an accepted click, once for closeDrawer and once for
            // the visibility change, and both lookups resolve against the activity's current
            // layout.
            setLastClickTime(this.clickView, currentTimeMillis)
            this.activity.findViewById<AdvancedDrawerLayout>(R.id.advancedDrawerLayout)
                .closeDrawer(this.activity.findViewById<LinearLayout>(R.id.llCategoryDrawerView))
            // Hides the drawer view after closeDrawer is requested.
            this.activity.findViewById<LinearLayout>(R.id.llCategoryDrawerView).visibility = View.GONE
        }
    }
}
