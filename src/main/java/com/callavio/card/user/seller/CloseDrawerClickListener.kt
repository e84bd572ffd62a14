/*
 * Debounced click handler that closes the filter drawer of NewSellDetailInfoActivity and then
 * hides the whole drawer layout. The clicked view keeps the time of the last accepted click.
 */
package com.callavio.card.user.seller

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.callavio.card.R
import com.callavio.card.lastClickTime
import com.callavio.card.kt.ui.weight.AdvancedDrawerLayout

/** initView 里的点击监听：关闭筛选抽屉。 */
class CloseDrawerClickListener(
    private val clickedView: View,
    private val time: Long,
    private val activity: NewSellDetailInfoActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        // A gap of more than time ms is required: with time 500, clicks at 1000 and 1400 accept
        // only the first. Checkable views always pass.
        if ((currentTime - clickedView.lastClickTime) > time ||
            clickedView is Checkable
        ) {
            clickedView.lastClickTime = currentTime
            activity.findViewById<AdvancedDrawerLayout>(R.id.advancedDrawerLayout)
                .closeDrawer(activity.findViewById<LinearLayout>(R.id.llDrawerView))
            // After closing, the whole drawer layout is set to GONE. The open-filter click makes
            // it visible again first.
            activity.findViewById<AdvancedDrawerLayout>(R.id.advancedDrawerLayout)
                .setVisibility(View.GONE)
        }
    }
}
