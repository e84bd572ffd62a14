/*
 * Throttles taps on clickedView: a click counts only if more than time ms have passed since that
 * view's last recorded click, or always when the view is Checkable. An accepted click records the
 * new time, passes data to the activity's viewClickManager and closes the category drawer.
 */
package com.callavio.card.search

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.bean.release.ItemDataBean
import com.callavio.card.kt.ui.weight.AdvancedDrawerLayout
import com.callavio.card.setLastClickTime

class SearchHomeActivityBindDataSingleClickListener(
    private val clickedView: View,
    private val time: Long,
    private val activity: SearchHomeActivity,
    private val data: ItemDataBean,
) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // For example, with time 500, a last click at 1000 and now 1400, the gap of 400 is not
            // above 500, so the tap is ignored.
            if (currentTimeMillis - clickedView.getLastClickTime() > time || clickedView is Checkable) {
                clickedView.setLastClickTime(currentTimeMillis)
                activity.viewClickManager.setResultData(data)
                activity.findViewById<AdvancedDrawerLayout>(R.id.advancedDrawerLayout).closeDrawer(activity.findViewById<LinearLayout>(R.id.llCategoryDrawerView))
            }
        }
}
