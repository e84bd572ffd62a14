/*
 * Closes the category drawer panel when the bound view gets a click outside the debounce window.
 * The drawer layout and the category panel are looked up by id on the activity at click time, so
 * both must exist in its current layout when the click arrives.
 */
package com.callavio.card.search

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.ui.weight.AdvancedDrawerLayout
import com.callavio.card.setLastClickTime

class SearchHomeActivityCloseCategoryDrawerClickListener(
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
            this.activity.findViewById<AdvancedDrawerLayout>(R.id.advancedDrawerLayout)
                .closeDrawer(this.activity.findViewById<LinearLayout>(R.id.llCategoryDrawerView))
        }
    }
}
