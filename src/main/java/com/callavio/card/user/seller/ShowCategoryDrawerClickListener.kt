/*
 * Opens the category drawer on tap. After the debounce check, it swaps llClassCapacity for
 * llChoiceCategory and makes the AdvancedDrawerLayout and llCategoryDrawerView visible. It then
 * opens llCategoryDrawerView.
 */
package com.callavio.card.user.seller

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.callavio.card.R
import com.callavio.card.lastClickTime
import com.callavio.card.kt.ui.weight.AdvancedDrawerLayout

/** initView 里的点击监听：打开分类抽屉。 */
class ShowCategoryDrawerClickListener(
    private val clickedView: View,
    private val time: Long,
    private val activity: NewSellDetailInfoActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - clickedView.lastClickTime) > time ||
            clickedView is Checkable
        ) {
            clickedView.lastClickTime = currentTime
            activity.findViewById<LinearLayout>(R.id.llClassCapacity).setVisibility(View.GONE)
            activity.findViewById<LinearLayout>(R.id.llChoiceCategory).setVisibility(View.VISIBLE)
            // Visibility is restored on both views before openDrawer because the search-result
            // listener leaves llCategoryDrawerView GONE when it closes the drawer.
            activity.findViewById<AdvancedDrawerLayout>(R.id.advancedDrawerLayout)
                .setVisibility(View.VISIBLE)
            activity.findViewById<LinearLayout>(R.id.llCategoryDrawerView)
                .setVisibility(View.VISIBLE)
            activity.findViewById<AdvancedDrawerLayout>(R.id.advancedDrawerLayout)
                .openDrawer(activity.findViewById<LinearLayout>(R.id.llCategoryDrawerView))
        }
    }
}
