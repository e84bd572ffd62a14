/*
 * Opens the filter drawer on tap. After the debounce check, it shows the AdvancedDrawerLayout and
 * opens llDrawerView inside it. It calls getCommodityCategories only while activity.dataBean is
 * null, so every open repeats the request until dataBean has been set.
 */
package com.callavio.card.user.seller

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.callavio.card.R
import com.callavio.card.lastClickTime
import com.callavio.card.kt.ui.weight.AdvancedDrawerLayout

// ===========================================================================
// initView 里的点击监听：打开筛选抽屉，尚无分类数据时先加载分类。
// ===========================================================================
class OpenDrawerClickListener(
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
            // The layout is set to VISIBLE first because openDrawer alone does not change its
            // visibility.
            activity.findViewById<AdvancedDrawerLayout>(R.id.advancedDrawerLayout)
                .setVisibility(View.VISIBLE)
            activity.findViewById<AdvancedDrawerLayout>(R.id.advancedDrawerLayout)
                .openDrawer(activity.findViewById<LinearLayout>(R.id.llDrawerView))
            if (activity.dataBean == null) {
                activity.getCommodityCategories()
            }
        }
    }
}
