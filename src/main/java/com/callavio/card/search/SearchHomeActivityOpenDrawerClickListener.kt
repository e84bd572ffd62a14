/*
 * Opens the main drawer panel and loads the commodity categories unless the activity already holds
 * a non-empty dataBean. The drawer opens before the data check, so it shows at once with whatever
 * categories are already held. A null or empty dataBean triggers a new getCommodityCategories call
 * on every accepted click.
 */
package com.callavio.card.search

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.kt.ui.weight.AdvancedDrawerLayout
import com.callavio.card.setLastClickTime

class SearchHomeActivityOpenDrawerClickListener(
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
                .openDrawer(this.activity.findViewById<LinearLayout>(R.id.llDrawerView))
            // dataBean is read into a local, so the size check runs against one stable value.
            if (this.activity.dataBean != null) {
                val dataBean = this.activity.dataBean
                if (dataBean != null) {
                    if (dataBean.size > 0) {
                        return
                    }
                }
            }
            this.activity.getCommodityCategories()
        }
    }
}
