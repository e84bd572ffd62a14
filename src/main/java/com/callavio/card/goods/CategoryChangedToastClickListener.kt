/*
 * Shows a view toast on EnterProductActivity that explains the effect of changing category. The
 * toast is debounced so repeated taps within interval ms do not stack toasts.
 */
package com.callavio.card.goods

import android.view.View
import android.widget.Checkable
import com.callavio.card.R
import com.callavio.card.getLastClickTime
import com.callavio.card.setLastClickTime

class CategoryChangedToastClickListener(private val target: View, private val interval: Long,private val activity: EnterProductActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if ((currentTime - target.getLastClickTime()) > interval || target is Checkable) {
            // Only a click more than interval ms after the last accepted one reaches the toast.
            // Checkable targets always do.
            target.setLastClickTime(currentTime)
            // 进行点击事件后的逻辑处理
            // 提示更换类目后的影响
                activity.showViewToast(activity.getString(R.string.strings_After_changing_the_category))

        }
    }

}
