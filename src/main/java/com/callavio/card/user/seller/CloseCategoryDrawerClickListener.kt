/*
 * Debounced click handler that closes the category drawer of NewSellDetailInfoActivity. It keeps
 * the time of the last accepted click on the clicked view.
 */
package com.callavio.card.user.seller

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.callavio.card.R
import com.callavio.card.lastClickTime
import com.callavio.card.kt.ui.weight.AdvancedDrawerLayout

/** initView 里的点击监听：关闭分类抽屉。 */
class CloseCategoryDrawerClickListener(
    private val clickedView: View,
    private val time: Long,
    private val activity: NewSellDetailInfoActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        // Clicks closer than time ms to the last accepted one are ignored: with time 500, last
        // 1000 and now 1300 the gap is 300, so nothing happens. Checkable views always pass.
        if ((currentTime - clickedView.lastClickTime) > time ||
            clickedView is Checkable
        ) {
            clickedView.lastClickTime = currentTime
            // Only the category drawer view is hidden. advancedDrawerLayout itself stays visible,
            // unlike when the filter drawer closes.
            activity.findViewById<AdvancedDrawerLayout>(R.id.advancedDrawerLayout)
                .closeDrawer(activity.findViewById<LinearLayout>(R.id.llCategoryDrawerView))
            activity.findViewById<LinearLayout>(R.id.llCategoryDrawerView)
                .setVisibility(View.GONE)
        }
    }
}
